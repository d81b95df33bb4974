/*
 * Declares the Room data access for price poles and their price options: two bulk upserts that
 * replace rows on key clashes, and a delete of every pole of one iPlace.
 */
package es.zenmefen.grupoon.db.PricePole;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface PricePoleDao {

    /**
     * REPLACE deletes any row with the same primary key before inserting, so saving a list again
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PricePole> pricePoles);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllPriceOptions(List<PriceOption> priceOptions);

    /**
     * Their price options go with them through the cascade.
     */
    @Query("DELETE FROM PricePole WHERE iPlaceId=:iPlaceId")
    void delete(String iPlaceId);
}
