/*
 * Implements PricePoleDao over one RoomDatabase. Each upsert uses an EntityInsertionAdapter whose
 * INSERT OR REPLACE statement is filled column by column from the entity's getters, and it runs
 * the whole list inside a single transaction. The delete reuses a shared prepared statement. Every
 * method begins a transaction, marks it successful only after the work, and ends it in finally, so
 * an exception rolls back every row written in that call. The adapters and statement are built
 * once in the constructor and kept for the DAO's life.
 */
package es.zenmefen.grupoon.db.PricePole;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import java.util.List;

@SuppressWarnings("unchecked")
public class PricePoleDao_Impl implements PricePoleDao {
  private final RoomDatabase __db;

  /**
   * Holds the upsert statement for the PricePole table; bind fills its seven placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPricePole;

  private final EntityInsertionAdapter __insertionAdapterOfPriceOption;

  /**
   * One compiled DELETE statement, handed out by acquire and returned by release on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PricePoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPricePole = new EntityInsertionAdapter<PricePole>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes: pricePoleWidgetId is 1 and sync is 7.
        // Adding a column means changing this list and bind together.
        return "INSERT OR REPLACE INTO `PricePole`(`pricePoleWidgetId`,`pricePoleId`,`iPlaceId`,`name`,`status`,`updated`,`sync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PricePole value) {
        // The two ids are primitives and bound directly. Each nullable value is checked first and
        // bound as NULL, because unboxing a null wrapper for bindLong would throw a
        // NullPointerException.
        stmt.bindLong(1, value.getPricePoleWidgetId());
        stmt.bindLong(2, value.getPricePoleId());
        if (value.getIPlaceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIPlaceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStatus());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdated());
        }
        if (value.getSync() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSync());
        }
      }
    };
    this.__insertionAdapterOfPriceOption = new EntityInsertionAdapter<PriceOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PriceOption`(`priceOptionId`,`pricePoleId`,`name`,`price`,`gradeId`,`iPlaceId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceOption value) {
        stmt.bindLong(1, value.getPriceOptionId());
        stmt.bindLong(2, value.getPricePoleId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          // The price goes in as a double, so SQLite stores a REAL value.
          stmt.bindDouble(4, value.getPrice());
        }
        if (value.getGradeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGradeId());
        }
        if (value.getIPlaceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIPlaceId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PricePole WHERE iPlaceId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<PricePole> pricePoles) {
    __db.beginTransaction();
    try {
      // Binds and executes the statement once per element. An empty list writes nothing, and the
      // transaction still commits.
      __insertionAdapterOfPricePole.insert(pricePoles);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception. Without setTransactionSuccessful, this call rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllPriceOptions(List<PriceOption> priceOptions) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceOption.insert(priceOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String iPlaceId) {
    // Takes the shared statement, or a fresh one if it is busy. It must be released in finally, or
    // it stays locked.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL. In SQL, iPlaceId = NULL is never true, so delete(null) removes no
      // rows.
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // The affected-row count returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
