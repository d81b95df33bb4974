/*
 * Room data access for the Iplace table: inserts, deletes and single-column updates keyed by
 * iPlaceId, plus lists ordered by name and split by type. The two LiveData queries are re-run by
 * Room when the Iplace table changes, while the List and single-row forms read once on the calling
 * thread.
 */
package es.zenmefen.grupoon.db.Iplace;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface IplaceDao {

    /**
     * REPLACE overwrites a stored row with the same iPlaceId, whereas insertDemo keeps the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Iplace iplace);

    /**
     * IGNORE leaves an existing row with the same iPlaceId untouched, so inserting the demo place
     * again keeps the stored one as it is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertDemo(Iplace demoIplace);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Iplace... iplaces);

    @Delete
    void delete(Iplace... iplaces);

    /**
     * keepBackground is passed as an int; selectAllWithKeepBackgroundButLogged finds only rows set
     * to 1.
     */
    @Query("UPDATE Iplace SET keepBackground = :keepBackground WHERE iPlaceId = :iPlaceId")
    void updateKeepBackground(int keepBackground, String iPlaceId);

    @Query("UPDATE Iplace SET latitude = :latitude , longitude = :longitude WHERE iPlaceId = :iPlaceId")
    void updatePartialIplace(String iPlaceId, double latitude, double longitude);

    /**
     * The literal 1 matches Iplace.TYPE_CLOUD.
     */
    @Query("DELETE FROM Iplace WHERE type = 1")
    void deleteAllCloudType();

    @Query("DELETE FROM Iplace WHERE iPlaceId = :iPlaceId")
    void delete(String iPlaceId);

    /**
     * The code and its change time are written in one statement, so they stay paired.
     */
    @Query("UPDATE Iplace SET cloudNotificationCode = :_code, lastStatusChange = :status WHERE iPlaceId =:iPlaceId")
    void updateCodeNotification(int _code, Long status, String iPlaceId);

    @Query("UPDATE Iplace SET needSync = :needSync WHERE iPlaceId =:iPlaceId")
    void updateNeedSync(boolean needSync, String iPlaceId);

    @Query("UPDATE Iplace SET syncAt = :time WHERE iPlaceId =:iPlaceId")
    void updateSyncAt(Long time, String iPlaceId);

    @Query("UPDATE Iplace SET updatedAt = :time WHERE iPlaceId =:iPlaceId")
    void updateUpdatedAt(Long time, String iPlaceId);

    @Query("SELECT * FROM Iplace ORDER BY name ")
    List<Iplace> selectAll();

    @Query("SELECT * FROM Iplace WHERE type = 1 ORDER BY name")
    List<Iplace> selectAllCloud();

    @Query("SELECT * FROM Iplace WHERE type = 1 ORDER BY name")
    LiveData<List<Iplace>> selectAllCloudType();

    @Query("SELECT * FROM Iplace WHERE type = 0 ORDER BY name")
    LiveData<List<Iplace>> selectAllLocalType();

    @Query("SELECT * FROM Iplace WHERE type = :type ORDER BY name")
    List<Iplace> selectAllIplacesByType(int type);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM Iplace WHERE iPlaceId = :id LIMIT 1")
    Iplace selectByUUID(String id);

    /**
     * A null logged id makes the != comparison unknown in SQL, so no rows are returned.
     */
    @Query("SELECT * FROM Iplace WHERE keepBackground = 1 AND iPlaceId != :logged ORDER BY name")
    List<Iplace> selectAllWithKeepBackgroundButLogged(String logged);
}
