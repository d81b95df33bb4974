/*
 * Declares the camera writes: bulk insert and removal of all cameras of one iPlace.
 */
package es.zenmefen.grupoon.db.Camera;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface CameraDao {

    /**
     * A row with the same cameraId and iPlaceId is overwritten rather than causing a conflict
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Camera> cameras);

    @Query("DELETE FROM Camera WHERE iPlaceId=:iPlaceId")
    void delete(String iPlaceId);
}
