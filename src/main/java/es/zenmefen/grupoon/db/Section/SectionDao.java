/*
 * Declares the Room queries for sections of an iPlace: bulk upsert, delete by place, reads that
 * walk the tree, and the per-section flags that hide a gadget type.
 */
package es.zenmefen.grupoon.db.Section;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface SectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Section> sections);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSectionGadgetTypeHidden(SectionGadgetTypeHidden sectionHidden);

    @Query("DELETE FROM Section WHERE  iPlaceId=:iPlaceId")
    void delete(String iPlaceId);

    /**
     * Removes only the row matching all three values. With no such row, nothing happens.
     */
    @Query("DELETE FROM SectionGadgetTypeHidden WHERE iPlaceId = :iPlaceId AND sectionId = :sectionId AND gadgetType = :gadgetType")
    void deleteSectionGadgetTypeHidden(String iPlaceId, int sectionId, int gadgetType);

    /**
     * Ordered by name, so callers get a stable alphabetical list.
     */
    @Query("SELECT * FROM Section WHERE iPlaceId=:iPlaceId ORDER BY name")
    List<Section> selectAllByIplaceId(String iPlaceId);

    @Query("SELECT * FROM Section WHERE sectionId=:sectionId AND iPlaceId=:iPlaceId ")
    Section selectByIplaceId(int sectionId, String iPlaceId);

    /**
     * Joins on sectionId with both sides limited to the same iPlace, and DISTINCT folds repeats.
     * Example: section 2 linked to gadgets 5 and 9 gives two join rows but one result.
     */
    @Query("SELECT DISTINCT S.* FROM Section S INNER JOIN GadgetSectionJoin GSJ ON S.sectionId = GSJ.sectionId WHERE S.iPlaceId=:iPlaceId AND GSJ.iPlaceId=:iPlaceId ORDER BY name")
    List<Section> selectAllHavingGadgets(String iPlaceId);

    /**
     * Returns null when no section has a null parent. If several do, LIMIT 1 picks any one of
     * them.
     */
    @Query("SELECT * FROM Section WHERE parent IS NULL AND iPlaceId=:iPlaceId LIMIT 1")
    Section selectRootSection(String iPlaceId);

    /**
     * Returns the direct children only. Callers must repeat the call to go deeper.
     */
    @Query("SELECT * FROM Section WHERE parent =:parent AND iPlaceId=:iPlaceId ORDER BY name")
    List<Section> selectSectionsByParent(int parent, String iPlaceId);

    /**
     * EXISTS gives 0 or 1, which maps to false or true, so the result is never null.
     */
    @Query("SELECT EXISTS ( SELECT 1 FROM SectionGadgetTypeHidden WHERE iPlaceId = :iPlaceId AND sectionId = :sectionId AND gadgetType = :gadgetType)")
    boolean existSectionGadgetTypeHidden(String iPlaceId, int sectionId, int gadgetType);
}
