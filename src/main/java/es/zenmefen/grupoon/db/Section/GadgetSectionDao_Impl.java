/*
 * Implements GadgetSectionDao. A single INSERT OR REPLACE statement binds section id, gadget id
 * and iPlace id by position. insertAll writes the whole list in one transaction, so one failing
 * row, such as a foreign-key violation, rolls back the entire list.
 */
package es.zenmefen.grupoon.db.Section;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

@SuppressWarnings("unchecked")
public class GadgetSectionDao_Impl implements GadgetSectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGadgetSectionJoin;

  public GadgetSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGadgetSectionJoin = new EntityInsertionAdapter<GadgetSectionJoin>(__db) {
      @Override
      public String createQuery() {
        // The bind indexes follow this column order: 1 is sectionId, 2 is gadgetId, 3 is iPlaceId.
        return "INSERT OR REPLACE INTO `GadgetSectionJoin`(`sectionId`,`gadgetId`,`iPlaceId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GadgetSectionJoin value) {
        stmt.bindLong(1, value.getSectionId());
        stmt.bindLong(2, value.getGadgetId());
        if (value.getIPlaceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIPlaceId());
        }
      }
    };
  }

  @Override
  public void insertAll(List<GadgetSectionJoin> gadgetSections) {
    __db.beginTransaction();
    try {
      // Executes once per link. A repeated link replaces the identical row, so the list may
      // contain duplicates.
      __insertionAdapterOfGadgetSectionJoin.insert(gadgetSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
