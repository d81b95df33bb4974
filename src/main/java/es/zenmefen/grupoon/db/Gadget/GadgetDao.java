/*
 * Declares every Room query on Gadget, each scoped to one iPlace by its id. Sections, widgets and
 * elements reach gadgets through joins on gadgetId plus iPlaceId. ApiCloudService pairs
 * removeAllFavorites with updateFavorite to rewrite the favorite set.
 */
package es.zenmefen.grupoon.db.Gadget;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface GadgetDao {

    /**
     * A row with the same gadgetId and iPlaceId replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Gadget> gadgets);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Gadget gadget);

    @Query("DELETE FROM Gadget WHERE gadgetId=:gadgetId AND iPlaceId=:iPlaceId")
    void deleteGadget(int gadgetId, String iPlaceId);

    /**
     * ApiCloudService calls this before setting the favorites the cloud lists.
     */
    @Query("UPDATE Gadget SET favorite = 0 WHERE iPlaceId=:iPlaceId")
    void removeAllFavorites(String iPlaceId);

    @Query("UPDATE Gadget SET favorite = :favorite WHERE gadgetId=:gadgetId AND iPlaceId=:iPlaceId")
    void updateFavorite(Boolean favorite, int gadgetId, String iPlaceId);

    @Query("DELETE FROM Gadget WHERE iPlaceId=:iPlaceId")
    void delete(String iPlaceId);

    @Query("SELECT * FROM Gadget WHERE gadgetId = :gadgetId AND iPlaceId =:iPlaceId")
    Gadget select(int gadgetId, String iPlaceId);

    /**
     * The join matches on gadgetId alone, but the WHERE clause ties both sides to the same iPlace.
     * DISTINCT keeps a gadget linked to the section more than once down to a single row.
     */
    @Query("SELECT DISTINCT G.* FROM Gadget G INNER JOIN GadgetSectionJoin GSJ ON G.gadgetId = GSJ.gadgetId  WHERE GSJ.iPlaceId=:iPlaceId  AND G.iPlaceId=:iPlaceId AND GSJ.sectionId=:sectionId ORDER BY name")
    List<Gadget> selectAllGadgetsByIplaceInSectionOrderByName(String iPlaceId, int sectionId);

    /**
     * Rows are sorted by type name first and then by gadget name.
     */
    @Query("SELECT DISTINCT G.* FROM Gadget G INNER JOIN GadgetSectionJoin GSJ ON G.gadgetId = GSJ.gadgetId AND G.iPlaceId = GSJ.iPlaceId WHERE G.iPlaceId=:iPlaceId AND GSJ.sectionId=:sectionId ORDER BY typeName, G.name")
    List<Gadget> selectAllGadgetsByIplaceInSectionOrderByType(String iPlaceId, int sectionId);

    /**
     * Gadgets come ordered by widget name and then by their position in that widget. Inner joins
     * leave out any gadget that belongs to no widget.
     */
    @Query("SELECT DISTINCT G.* FROM Gadget G INNER JOIN GadgetSectionJoin GSJ ON G.gadgetId = GSJ.gadgetId AND G.iPlaceId = GSJ.iPlaceId INNER JOIN GadgetWidgetJoin GWJ ON G.gadgetId = GWJ.gadgetId AND G.iPlaceId = GWJ.iPlaceId INNER JOIN Widget W ON W.widgetId = GWJ.widgetId AND W.iPlaceId = GWJ.iPlaceId  WHERE G.iPlaceId=:iPlaceId AND GSJ.sectionId=:sectionId ORDER BY W.name , GWJ.position")
    List<Gadget> selectAllGadgetsByIplaceInSectionGroupedByWidget(String iPlaceId, int sectionId);

    /**
     * Only rows holding exactly 1 are counted, so null favorites are not included.
     */
    @Query("SELECT COUNT (*) FROM Gadget G WHERE iPlaceId=:iPlaceId AND favorite = 1")
    int countFavorites(String iPlaceId);

    @Query("SELECT * FROM Gadget WHERE iPlaceId=:iPlaceId AND favorite = 1 ORDER BY name")
    List<Gadget> selectAllFavoriteGadgets(String iPlaceId);

    @Query("SELECT * FROM Gadget WHERE iPlaceId=:iPlaceId AND favorite = 1 ORDER BY name")
    List<Gadget> selectFavorites(String iPlaceId);

    @Query("SELECT G.* FROM Gadget G INNER JOIN GadgetSectionJoin GSJ ON G.gadgetId = GSJ.gadgetId AND G.iPlaceId = GSJ.iPlaceId WHERE G.iPlaceId=:iPlaceId AND GSJ.sectionId=:sectionId ORDER BY name")
    List<Gadget> selectGadgetsInSection(String iPlaceId, int sectionId);

    /**
     * A gadget counts as erroneous when any of its elements has status 0. DISTINCT lists a gadget
     * with several such elements only once.
     */
    @Query("SELECT DISTINCT G.* FROM Gadget G INNER JOIN Element E ON E.gadgetId = G.gadgetId AND E.iPlaceId = G.iPlaceId WHERE G.iPlaceId = :iPlaceId AND E.status = 0")
    List<Gadget> selectErroneous(String iPlaceId);

    @Query("SELECT * FROM Gadget WHERE iPlaceId = :iPlaceId AND type = :type")
    List<Gadget> selectByType(String iPlaceId, int type);

    @Query("SELECT G.gadgetId FROM Gadget G JOIN Element E ON G.gadgetId = E.gadgetId AND G.iPlaceId = E.iPlaceId WHERE G.iPlaceId = :iPlaceId AND E.elementId = :elementId")
    List<Integer> selectGadgetsIdByElement(String iPlaceId, String elementId);

    @Query("SELECT gadgetId FROM Gadget WHERE iPlaceId=:iPlaceId AND favorite = 1 ORDER BY name")
    List<Integer> selectAllFavoriteGadgetsIds(String iPlaceId);

    /**
     * For example, favorites 2, 5 and 9 with gadgetId 5 give 2 and 9, sorted by name.
     */
    @Query("SELECT gadgetId FROM Gadget WHERE iPlaceId=:iPlaceId AND favorite = 1 AND gadgetId!=:gadgetId ORDER BY name")
    List<Integer> selectAllFavoriteGadgetsIdsBut(String iPlaceId, int gadgetId);
}
