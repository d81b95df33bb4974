/*
 * Room entity for a named rule that belongs to one task of one place. Its key adds taskRuleId to
 * the parent task's (taskId, iPlaceId) pair, which is also the indexed foreign key, so updating or
 * deleting that Task row cascades to its rules. TaskDao reads rules per task, and they are
 * attached to Task in memory.
 */
package es.zenmefen.grupoon.db.Task;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

@Entity(
        primaryKeys = {"taskId", "taskRuleId", "iPlaceId"}
        , foreignKeys = {
        @ForeignKey(entity = Task.class,
                parentColumns = {"taskId","iPlaceId"},
                childColumns = {"taskId", "iPlaceId"},
                onUpdate = ForeignKey.CASCADE,
                onDelete = ForeignKey.CASCADE)
}
        , indices = {@Index({"taskId", "iPlaceId"})}
)
public class TaskRule {
    @NonNull
    private String iPlaceId = "";
    private int taskId;
    // Unique only within one task of one place.
    private int taskRuleId;
    private String name;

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

    public int getTaskRuleId() {
        return taskRuleId;
    }

    public void setTaskRuleId(int taskRuleId) {
        this.taskRuleId = taskRuleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
