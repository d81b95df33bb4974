/*
 * Declares place-scoped reads and writes for widgets and their gadget links, where inserts
 * overwrite any row with the same key.
 */
package es.zenmefen.grupoon.db.Widget;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface WidgetDao {
    /**
     * Joins on both widgetId and iPlaceId because a widget is only unique within a place.
     */
    @Query("SELECT W.* FROM GadgetWidgetJoin GWJ JOIN Widget W ON " +
            "GWJ.widgetId = W.widgetId AND GWJ.iPlaceId = W.iPlaceId" +
            " WHERE GWJ.gadgetId=:gadgetId AND W.iPlaceId=:iPlaceId" +
            " ORDER BY W.name")
    List<Widget> getGadgetWidgetJoin(int gadgetId, String iPlaceId);

    @Query("SELECT * FROM Widget WHERE iPlaceId =:iPlaceId")
    List<Widget> selectAll(String iPlaceId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Widget> widgets);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllGadgetsWidgets(List<GadgetWidgetJoin> gadgetWidgetJoins);

    /**
     * Removes only Widget rows; GadgetWidgetJoin has no foreign key to Widget, so link rows for
     * the place stay.
     */
    @Query("DELETE FROM Widget WHERE iPlaceId=:iPlaceId")
    void delete(String iPlaceId);
}
