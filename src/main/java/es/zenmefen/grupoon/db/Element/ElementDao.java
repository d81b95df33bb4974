/*
 * Declares the queries on Element, all filtered by iPlaceId: a replacing insert, a delete per
 * iPlace, an update of value and status, and lookups by iPlace, by element and by gadget.
 */
package es.zenmefen.grupoon.db.Element;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

/**
 * Interfaz para consultas a la base de datos
 * relativas al objeto {@link Element}
 */
@Dao
public interface ElementDao {

    /**
     * REPLACE means that inserting an Element whose (elementId, gadgetId, iPlaceId) already exists
     * overwrites that whole row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Element element);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Element> elements);

    /**
     * Removes every element of the given iPlace, across all its gadgets.
     */
    @Query("DELETE FROM Element WHERE iPlaceId=:iPlaceId")
    void delete(String iPlaceId);

    /**
     * Matches on elementId and iPlaceId only, not gadgetId, so it changes every gadget's copy of
     * the element; e.g. rows (e1, gadget 3, p1) and (e1, gadget 4, p1) both get the new value.
     * sectionName, position and name stay as they were.
     */
    @Query("UPDATE Element SET value = :value , updatedValue = :updatedValue , status = :status , updatedStatus = :updatedStatus WHERE elementId= :elementId AND iPlaceId=:iPlaceId")
    void updateElement(String value, long updatedValue, int status, long updatedStatus, String elementId, String iPlaceId);

    @Query("SELECT * FROM Element WHERE iPlaceId =:iPlaceId ORDER BY gadgetId,position")
    List<Element> selectAll(String iPlaceId);

    /**
     * Returns every gadget's row for the element, in no stated order; the list is empty when
     * nothing matches.
     */
    @Query("SELECT * FROM Element WHERE elementId = :elementId AND iPlaceId = :iPlaceId")
    List<Element> selectElementsById(String iPlaceId, String elementId);

    /**
     * Same filter as selectElementsById but returns only the first matching row, or null when
     * there is none.
     */
    @Query("SELECT * FROM Element WHERE elementId = :elementId AND iPlaceId = :iPlaceId LIMIT 1")
    Element selectElementById(String iPlaceId, String elementId);

    @Query("SELECT * FROM Element WHERE gadgetId = :gadgetId AND iPlaceId = :iPlaceId ORDER BY position")
    List<Element> selectElementsByGadgetId(String iPlaceId, int gadgetId);

}
