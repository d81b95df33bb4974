/*
 * Declares the Room queries for tanks and their delivery logs. Inserts replace on key clashes,
 * updates refresh readings by tankId and iPlace, and reads come either as LiveData or as plain
 * lists.
 */
package es.zenmefen.grupoon.db.Tank;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface TankDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTank(Tank tank);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTankDeliveryLog(TankDeliveryLog deliveryLog);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Tank> tanks);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllTankDeliveries(List<TankDeliveryLog> tankDeliveries);

    /**
     * Clears tanks of every iPlace, and the cascade removes their delivery logs too.
     */
    @Query("DELETE FROM Tank")
    void deleteAll();

    @Query("DELETE FROM Tank WHERE  iPlaceId=:iPlaceId")
    void delete(String iPlaceId);

    /**
     * Matches on tankId, not on the key tankWidgetId. Name, capacity and sync stay as they are,
     * and no row changes if the pair is missing.
     */
    @Query("UPDATE Tank SET temperature = :temperature , productVolume = :productVolume , productHeight = :productHeight , waterVolume = :waterVolume, waterHeight = :waterHeight, updated = :updated WHERE tankId= :tankId AND iPlaceId= :iPlaceId")
    void updateTank(Double temperature, Double productVolume, Double productHeight, Double waterVolume, Double waterHeight, Long updated, int tankId, String iPlaceId);

    /**
     * Room emits a fresh list whenever the Tank table changes. The method below runs the same
     * query once and returns at once.
     */
    @Query("SELECT * FROM Tank WHERE iPlaceId=:iPlaceId ORDER BY name")
    LiveData<List<Tank>> selectAllTanksFromIplace(String iPlaceId);

    @Query("SELECT * FROM Tank WHERE iPlaceId=:iPlaceId ORDER BY name")
    List<Tank> selectTanksFromIplace(String iPlaceId);

    /**
     * True when the iPlace has a tank. With no row, the boxed result is null rather than false.
     */
    @Query("SELECT 1 FROM Tank WHERE iPlaceId=:iPlaceId LIMIT 1")
    Boolean checkIfHasRows(String iPlaceId);

    /**
     * Compares the log's tankId, which holds the widget id, so callers pass tankWidgetId here.
     */
    @Query("SELECT * FROM TankDeliveryLog WHERE tankId=:tankId AND iPlaceId=:iPlaceId")
    List<TankDeliveryLog> selectDeliveriesFromTank(int tankId, String iPlaceId);
}
