/*
 * Room data access for WeatherDB: insert overwrites any row with the same iPlaceId, and
 * selectOneByIplaceId returns that row or null.
 */
package es.zenmefen.grupoon.db.Weather;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

@Dao
public interface WeatherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WeatherDB weather);

    @Query("SELECT * FROM WeatherDB WHERE iPlaceId=:iPlaceId LIMIT 1")
    WeatherDB selectOneByIplaceId(String iPlaceId);
}
