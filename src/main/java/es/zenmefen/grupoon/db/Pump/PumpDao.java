/*
 * Declares the Room queries for pumps and their fuelling options, all scoped by iPlace id. Inserts
 * replace on key clashes, and the two updates refresh live readings without touching names.
 */
package es.zenmefen.grupoon.db.Pump;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface PumpDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPump(Pump pump);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFuellingOption(FuellingOption fuellingOption);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Pump> pumps);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllFuellingOptions(List<FuellingOption> fuellingOptions);

    @Query("DELETE FROM Pump WHERE  iPlaceId=:iplace_id")
    void delete(String iplace_id);

    /**
     * Matches on pumpId, not on the key pumpWidgetId, and leaves name and sync as they are. If no
     * pump has that pair, nothing changes.
     */
    @Query("UPDATE Pump SET status = :status , mode = :mode , volumeToday = :volumeToday , moneyToday = :moneyToday, updated = :updated WHERE pumpId= :pumpId AND iPlaceId= :iPlaceId")
    void updatePump(String status, String mode, Double volumeToday, Double moneyToday, Long updated, int pumpId, String iPlaceId);

    /**
     * The subquery turns pumpId into the pump's pumpWidgetId, which is the value
     * FuellingOption.pumpId holds. Example: a pump with pumpId 7 and pumpWidgetId 3 in place P,
     * called with pumpId 7, updates P's options whose pumpId is 3.
     */
    @Query("UPDATE FuellingOption SET status = :status, volumeToday = :volumeToday WHERE pumpId IN (SELECT pumpWidgetId FROM Pump WHERE pumpId = :pumpId AND Pump.iPlaceId = FuellingOption.iPlaceId) AND iPlaceId= :iPlaceId AND fuellingOptionId = :fuellingOptionId")
    void updateFuellingOption(boolean status, Double volumeToday, String iPlaceId, int fuellingOptionId, int pumpId);

    /**
     * Room re-runs this query and emits a new list whenever the Pump table changes.
     */
    @Query("SELECT * FROM Pump WHERE iPlaceId=:iPlaceId")
    LiveData<List<Pump>> selectAllPumpsFromIplace(String iPlaceId);

    /**
     * Compares FuellingOption.pumpId directly, so callers pass the widget id here, unlike for
     * updateFuellingOption.
     */
    @Query("SELECT * FROM FuellingOption WHERE pumpId=:pumpId AND iPlaceId=:iPlaceId")
    List<FuellingOption> selectFuellingOptionsFromPump(int pumpId, String iPlaceId);

    /**
     * Yields true when the iPlace has at least one pump. With no row, the boxed result is null
     * rather than false.
     */
    @Query("SELECT 1 FROM Pump WHERE iPlaceId=:iPlaceId LIMIT 1")
    Boolean checkIfHasRows(String iPlaceId);
}
