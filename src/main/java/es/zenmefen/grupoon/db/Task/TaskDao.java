/*
 * Room data access for tasks and their triggers and rules, with each query keyed by place id and,
 * for triggers and rules, also by task id. Every insert replaces a row whose primary key already
 * exists instead of failing.
 */
package es.zenmefen.grupoon.db.Task;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface TaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Task task);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Task> all);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllTaskTrigger(List<TaskTrigger> all);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllTaskRules(List<TaskRule> all);


    /**
     * Removes only Task rows for the place; triggers and rules refer to them through cascading
     * foreign keys.
     */
    @Query("DELETE FROM Task WHERE  iPlaceId=:iPlaceId")
    void delete(String iPlaceId);

    @Query("SELECT * FROM Task WHERE iPlaceId =:iPlaceId ORDER BY name")
    List<Task> selectAll(String iPlaceId);


    @Query("SELECT * FROM TaskTrigger WHERE iPlaceId =:iPlaceId AND taskId = :taskId")
    List<TaskTrigger> selectTaskTriggersForTask(String iPlaceId, int taskId);

    @Query("SELECT * FROM TaskRule WHERE iPlaceId =:iPlaceId AND taskId = :taskId")
    List<TaskRule> selectTaskRulesForTask(String iPlaceId, int taskId);

    /**
     * activated is passed as 1 or 0, the form the flag takes in the table.
     */
    @Query("UPDATE Task SET activated = :activated WHERE taskId = :taskId AND iPlaceId = :iPlaceId ")
    void updateTask(int activated, int taskId, String iPlaceId);


}
