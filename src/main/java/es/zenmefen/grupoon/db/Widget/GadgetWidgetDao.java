/*
 * Declares the Room query that lists one place's gadget–widget links in ascending position order.
 */
package es.zenmefen.grupoon.db.Widget;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface GadgetWidgetDao {
    @Query("SELECT * FROM GadgetWidgetJoin WHERE iPlaceId =:iPlaceId ORDER BY position")
    List<GadgetWidgetJoin> selectAll(String iPlaceId);
}
