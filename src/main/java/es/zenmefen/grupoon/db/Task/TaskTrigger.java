/*
 * Room entity holding one expression string for a task of a place; the string is stored and
 * returned as is and is never parsed here. Its key extends the parent task's (taskId, iPlaceId)
 * pair with taskTriggerId, and that pair is an indexed foreign key to Task with cascading update
 * and delete.
 */
package es.zenmefen.grupoon.db.Task;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

@Entity(
        primaryKeys = {"taskId", "taskTriggerId", "iPlaceId"}
        , foreignKeys = {
        @ForeignKey(entity = Task.class,
                parentColumns = {"taskId","iPlaceId"},
                childColumns = {"taskId", "iPlaceId"},
                onUpdate = ForeignKey.CASCADE,
                onDelete = ForeignKey.CASCADE)
}
        , indices = {@Index({"taskId", "iPlaceId"})}
)

public class TaskTrigger {
    // Non-null and given a default, so a new trigger never holds null in this key column.
    @NonNull
    private String iPlaceId = "";
    private int taskId;
    private int taskTriggerId;
    private String expression;

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskTriggerId() {
        return taskTriggerId;
    }

    public void setTaskTriggerId(int taskTriggerId) {
        this.taskTriggerId = taskTriggerId;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }
}
