/*
 * Room entity for a task row that belongs to one Iplace. Its key is the pair of task id and place
 * id, so the same task id may repeat across places, and updating or deleting the place cascades to
 * its tasks. Only the id, activated flag and name are columns; the trigger and rule lists are
 * filled in memory from separate tables.
 */
package es.zenmefen.grupoon.db.Task;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

import java.util.List;

@Entity(
        primaryKeys = {"taskId", "iPlaceId"}
        , foreignKeys = {
        @ForeignKey(entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onUpdate = ForeignKey.CASCADE,
                onDelete = ForeignKey.CASCADE)

}
        , indices = @Index("iPlaceId"))
public class Task {
    @NonNull
    private String iPlaceId = "";
    // Not unique on its own, only together with iPlaceId.
    private int taskId;
    private boolean activated;
    private String name;

    // These are not columns, so they stay null after a database read until the caller sets them,
    // as TasksFragment does with the DAO's per-task queries.
    @Ignore
    private List<TaskTrigger> taskTriggers;

    @Ignore
    private List<TaskRule> taskRules;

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

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TaskTrigger> getTaskTriggers() {
        return taskTriggers;
    }

    public void setTaskTriggers(List<TaskTrigger> taskTriggers) {
        this.taskTriggers = taskTriggers;
    }

    public List<TaskRule> getTaskRules() {
        return taskRules;
    }

    public void setTaskRules(List<TaskRule> taskRules) {
        this.taskRules = taskRules;
    }
}
