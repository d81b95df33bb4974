/*
 * Stores and reads `Tank` and `TankDeliveryLog` rows in SQLite through Room's `RoomDatabase`,
 * implementing `TankDao`. The constructor builds the reusable write statements once around the
 * single shared database. Each write runs inside its own transaction, through either an insertion
 * adapter or a pooled shared statement. Reads bind their parameters into a pooled
 * `RoomSQLiteQuery`, walk the `Cursor` and fill entity objects column by column. One read returns
 * `LiveData` that requeries whenever the `Tank` table changes; the other reads run synchronously
 * on the calling thread and return plain values.
 */
package es.zenmefen.grupoon.db.Tank;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are raw `EntityInsertionAdapter` types, so calling `insert` with a typed
 * entity or list raises unchecked warnings that this annotation silences.
 */
@SuppressWarnings("unchecked")
public class TankDao_Impl implements TankDao {
  /**
   * Single database shared by every statement here; transactions, query execution and the
   * invalidation tracker used by the `LiveData` read all come from it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its `INSERT OR REPLACE` once and reuses it for each `Tank` passed in. A row that
   * collides with an existing key or unique constraint is replaced instead of making the insert
   * fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTank;

  private final EntityInsertionAdapter __insertionAdapterOfTankDeliveryLog;

  /**
   * Shared statements hand out one compiled statement through `acquire()`. Every `acquire()` must
   * be paired with `release()` so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTank;

  public TankDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a `Tank` onto the 12 placeholders of its insert, in the exact column order listed in
    // the SQL.
    this.__insertionAdapterOfTank = new EntityInsertionAdapter<Tank>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions are tied to the `bind` indexes below. Adding or reordering a
        // column here means renumbering every `bind` call to match.
        return "INSERT OR REPLACE INTO `Tank`(`tankId`,`tankWidgetId`,`name`,`iPlaceId`,`temperature`,`capacity`,`productVolume`,`productHeight`,`waterVolume`,`waterHeight`,`updated`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tank value) {
        // `tankId` and `tankWidgetId` are bound without a null check. Every later column turns a
        // null getter result into SQL NULL.
        stmt.bindLong(1, value.getTankId());
        stmt.bindLong(2, value.getTankWidgetId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIPlaceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIPlaceId());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(5);
        } else {
          // The `Double` is unboxed only after the null check, so a missing value becomes NULL
          // rather than throwing.
          stmt.bindDouble(5, value.getTemperature());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getCapacity());
        }
        if (value.getProductVolume() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getProductVolume());
        }
        if (value.getProductHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getProductHeight());
        }
        if (value.getWaterVolume() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getWaterVolume());
        }
        if (value.getWaterHeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getWaterHeight());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(11);
        } else {
          // `updated` and `sync` are stored as SQLite integers through `bindLong`.
          stmt.bindLong(11, value.getUpdated());
        }
        if (value.getSync() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSync());
        }
      }
    };
    // Maps a `TankDeliveryLog` onto 21 placeholders, in the same order as the column list of its
    // insert SQL.
    this.__insertionAdapterOfTankDeliveryLog = new EntityInsertionAdapter<TankDeliveryLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TankDeliveryLog`(`tankDeliveryLogId`,`iPlaceId`,`tankId`,`name`,`endDate`,`volume`,`tcCorrVol`,`startDate`,`startVolume`,`endVolume`,`startDensity`,`endDensity`,`startTCDensity`,`endTCDensity`,`startTemp`,`endTemp`,`delivProdTemp`,`saleAdjustedVolume`,`saleAdjustedTCVol`,`saleVolume`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TankDeliveryLog value) {
        // The log id is a string and may be null, in which case NULL is bound at position 1.
        if (value.getTankDeliveryLogId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTankDeliveryLogId());
        }
        if (value.getIPlaceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIPlaceId());
        }
        // `tankId`, `endDate`, `startDate` and `updated` are bound with no null branch. All the
        // measurement columns between them are nullable.
        stmt.bindLong(3, value.getTankId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getEndDate());
        if (value.getVolume() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVolume());
        }
        if (value.getTcCorrVol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getTcCorrVol());
        }
        stmt.bindLong(8, value.getStartDate());
        if (value.getStartVolume() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getStartVolume());
        }
        if (value.getEndVolume() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getEndVolume());
        }
        if (value.getStartDensity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getStartDensity());
        }
        if (value.getEndDensity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getEndDensity());
        }
        if (value.getStartTCDensity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getStartTCDensity());
        }
        if (value.getEndTCDensity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getEndTCDensity());
        }
        if (value.getStartTemp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getStartTemp());
        }
        if (value.getEndTemp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getEndTemp());
        }
        if (value.getDelivProdTemp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getDelivProdTemp());
        }
        if (value.getSaleAdjustedVolume() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getSaleAdjustedVolume());
        }
        if (value.getSaleAdjustedTCVol() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getSaleAdjustedTCVol());
        }
        if (value.getSaleVolume() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getSaleVolume());
        }
        stmt.bindLong(21, value.getUpdated());
      }
    };
    // Statement that empties the whole `Tank` table, whatever its `iPlaceId`; `TankDeliveryLog`
    // rows are not touched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Tank";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL `iPlaceId = NULL` is never true, so binding null here deletes no rows.
        final String _query = "DELETE FROM Tank WHERE  iPlaceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTank = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites only the measurement columns plus `updated`. `name`, `capacity`,
        // `tankWidgetId` and `sync` keep their stored values. A pair of `tankId` and `iPlaceId`
        // that matches no row changes nothing, and no error is raised.
        final String _query = "UPDATE Tank SET temperature = ? , productVolume = ? , productHeight = ? , waterVolume = ?, waterHeight = ?, updated = ? WHERE tankId= ? AND iPlaceId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTank(final Tank tank) {
    // The transaction makes the insert commit as one unit. If `insert` throws,
    // `setTransactionSuccessful` is skipped and `endTransaction` in the finally block rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTank.insert(tank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTankDeliveryLog(final TankDeliveryLog deliveryLog) {
    __db.beginTransaction();
    try {
      // The same commit-or-roll-back pattern as `insertTank`, applied to one delivery log row.
      __insertionAdapterOfTankDeliveryLog.insert(deliveryLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Tank> tanks) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through rolls back
      // every row already inserted. An empty list inserts nothing and still commits.
      __insertionAdapterOfTank.insert(tanks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllTankDeliveries(final List<TankDeliveryLog> tankDeliveries) {
    __db.beginTransaction();
    try {
      // All delivery logs in the list commit together or not at all, matching `insertAll`.
      __insertionAdapterOfTankDeliveryLog.insert(tankDeliveries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released in the finally block
    // after `endTransaction`. That returns it to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so callers cannot tell whether any rows
      // were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null `iPlaceId` binds NULL, and the `WHERE` clause then matches nothing.
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateTank(final Double temperature, final Double productVolume,
      final Double productHeight, final Double waterVolume, final Double waterHeight,
      final Long updated, final int tankId, final String iPlaceId) {
    // Positions 1 to 8 follow the placeholders of the `UPDATE` in order: five measurements,
    // `updated`, then the two `WHERE` keys. Each `_argIndex` assignment must stay aligned with
    // that SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTank.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument writes NULL to the column; it does not leave the stored value unchanged.
      // For example, `temperature=null` with `productVolume=500.0` stores NULL and 500.0.
      if (temperature == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, temperature);
      }
      _argIndex = 2;
      if (productVolume == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, productVolume);
      }
      _argIndex = 3;
      if (productHeight == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, productHeight);
      }
      _argIndex = 4;
      if (waterVolume == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, waterVolume);
      }
      _argIndex = 5;
      if (waterHeight == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, waterHeight);
      }
      _argIndex = 6;
      if (updated == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, updated);
      }
      _argIndex = 7;
      // `tankId` is a primitive `int`, so it is always bound, widened to a long.
      _stmt.bindLong(_argIndex, tankId);
      _argIndex = 8;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // Runs inside the transaction, so a failed update leaves the row exactly as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTank.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Tank>> selectAllTanksFromIplace(final String iPlaceId) {
    final String _sql = "SELECT * FROM Tank WHERE iPlaceId=? ORDER BY name";
    // The pooled query holds one argument slot. It is bound once here and reused by every
    // recompute, so it is released only in `finalize`, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    // `ComputableLiveData` runs `compute()` off the main thread when the `LiveData` becomes
    // active, and again after each `invalidate()`. The result is posted to observers.
    return new ComputableLiveData<List<Tank>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Tank> compute() {
        // The observer is created lazily on the first compute and stored in a field. The tracker
        // holds it only weakly, so this field is what keeps it reachable while the `LiveData`
        // lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Tank") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to `Tank`, even one for a different `iPlaceId`, triggers a full requery
              // of this list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A null `iPlaceId` was bound as NULL, so this query always returns an empty list for it.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per compute. A column missing from the
          // result set makes `getColumnIndexOrThrow` throw instead of reading the wrong column.
          final int _cursorIndexOfTankId = _cursor.getColumnIndexOrThrow("tankId");
          final int _cursorIndexOfTankWidgetId = _cursor.getColumnIndexOrThrow("tankWidgetId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
          final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
          final int _cursorIndexOfCapacity = _cursor.getColumnIndexOrThrow("capacity");
          final int _cursorIndexOfProductVolume = _cursor.getColumnIndexOrThrow("productVolume");
          final int _cursorIndexOfProductHeight = _cursor.getColumnIndexOrThrow("productHeight");
          final int _cursorIndexOfWaterVolume = _cursor.getColumnIndexOrThrow("waterVolume");
          final int _cursorIndexOfWaterHeight = _cursor.getColumnIndexOrThrow("waterHeight");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          // The list is presized to the cursor's row count so it does not grow while rows are
          // added.
          final List<Tank> _result = new ArrayList<Tank>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tank _item;
            _item = new Tank();
            _item.setTankId(_cursor.getInt(_cursorIndexOfTankId));
            _item.setTankWidgetId(_cursor.getInt(_cursorIndexOfTankWidgetId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setIPlaceId(_cursor.getString(_cursorIndexOfIPlaceId));
            final Double _tmpTemperature;
            // Checking `isNull` before `getDouble` keeps SQL NULL as a Java null instead of a
            // primitive default value. Each nullable column below follows the same pattern.
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            }
            _item.setTemperature(_tmpTemperature);
            final Double _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getDouble(_cursorIndexOfCapacity);
            }
            _item.setCapacity(_tmpCapacity);
            final Double _tmpProductVolume;
            if (_cursor.isNull(_cursorIndexOfProductVolume)) {
              _tmpProductVolume = null;
            } else {
              _tmpProductVolume = _cursor.getDouble(_cursorIndexOfProductVolume);
            }
            _item.setProductVolume(_tmpProductVolume);
            final Double _tmpProductHeight;
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _tmpProductHeight = null;
            } else {
              _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _item.setProductHeight(_tmpProductHeight);
            final Double _tmpWaterVolume;
            if (_cursor.isNull(_cursorIndexOfWaterVolume)) {
              _tmpWaterVolume = null;
            } else {
              _tmpWaterVolume = _cursor.getDouble(_cursorIndexOfWaterVolume);
            }
            _item.setWaterVolume(_tmpWaterVolume);
            final Double _tmpWaterHeight;
            if (_cursor.isNull(_cursorIndexOfWaterHeight)) {
              _tmpWaterHeight = null;
            } else {
              _tmpWaterHeight = _cursor.getDouble(_cursorIndexOfWaterHeight);
            }
            _item.setWaterHeight(_tmpWaterHeight);
            final Long _tmpUpdated;
            // `updated` and `sync` come back as `Long`, with NULL preserved as null.
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _item.setUpdated(_tmpUpdated);
            final Long _tmpSync;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmpSync = null;
            } else {
              _tmpSync = _cursor.getLong(_cursorIndexOfSync);
            }
            _item.setSync(_tmpSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every compute, but the query stays bound for the next
          // recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query back to Room only when this `ComputableLiveData` is
        // garbage-collected. Until then the query is held out of the pool.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Tank> selectTanksFromIplace(final String iPlaceId) {
    final String _sql = "SELECT * FROM Tank WHERE iPlaceId=? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    // Runs on the calling thread and blocks until every row has been read into the list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTankId = _cursor.getColumnIndexOrThrow("tankId");
      final int _cursorIndexOfTankWidgetId = _cursor.getColumnIndexOrThrow("tankWidgetId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfCapacity = _cursor.getColumnIndexOrThrow("capacity");
      final int _cursorIndexOfProductVolume = _cursor.getColumnIndexOrThrow("productVolume");
      final int _cursorIndexOfProductHeight = _cursor.getColumnIndexOrThrow("productHeight");
      final int _cursorIndexOfWaterVolume = _cursor.getColumnIndexOrThrow("waterVolume");
      final int _cursorIndexOfWaterHeight = _cursor.getColumnIndexOrThrow("waterHeight");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final List<Tank> _result = new ArrayList<Tank>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tank _item;
        _item = new Tank();
        _item.setTankId(_cursor.getInt(_cursorIndexOfTankId));
        _item.setTankWidgetId(_cursor.getInt(_cursorIndexOfTankWidgetId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setIPlaceId(_cursor.getString(_cursorIndexOfIPlaceId));
        final Double _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        _item.setTemperature(_tmpTemperature);
        final Double _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getDouble(_cursorIndexOfCapacity);
        }
        _item.setCapacity(_tmpCapacity);
        final Double _tmpProductVolume;
        if (_cursor.isNull(_cursorIndexOfProductVolume)) {
          _tmpProductVolume = null;
        } else {
          _tmpProductVolume = _cursor.getDouble(_cursorIndexOfProductVolume);
        }
        _item.setProductVolume(_tmpProductVolume);
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.setProductHeight(_tmpProductHeight);
        final Double _tmpWaterVolume;
        if (_cursor.isNull(_cursorIndexOfWaterVolume)) {
          _tmpWaterVolume = null;
        } else {
          _tmpWaterVolume = _cursor.getDouble(_cursorIndexOfWaterVolume);
        }
        _item.setWaterVolume(_tmpWaterVolume);
        final Double _tmpWaterHeight;
        if (_cursor.isNull(_cursorIndexOfWaterHeight)) {
          _tmpWaterHeight = null;
        } else {
          _tmpWaterHeight = _cursor.getDouble(_cursorIndexOfWaterHeight);
        }
        _item.setWaterHeight(_tmpWaterHeight);
        final Long _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _item.setUpdated(_tmpUpdated);
        final Long _tmpSync;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmpSync = null;
        } else {
          _tmpSync = _cursor.getLong(_cursorIndexOfSync);
        }
        _item.setSync(_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query is released right after the cursor closes, because nothing reuses it once
      // the method returns.
      _statement.release();
    }
  }

  @Override
  public Boolean checkIfHasRows(final String iPlaceId) {
    // `LIMIT 1` stops SQLite after the first matching row, so the check does not depend on how
    // many tanks share the `iPlaceId`.
    final String _sql = "SELECT 1 FROM Tank WHERE iPlaceId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // The null branch maps a NULL column to a null result. Since the selected value is the
        // constant 1, only the non-null branch can be taken here.
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TankDeliveryLog> selectDeliveriesFromTank(final int tankId, final String iPlaceId) {
    final String _sql = "SELECT * FROM TankDeliveryLog WHERE tankId=? AND iPlaceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The bind order matches the SQL: `tankId` at position 1, then `iPlaceId` at position 2. A
    // null `iPlaceId` makes the whole query return an empty list.
    _statement.bindLong(_argIndex, tankId);
    _argIndex = 2;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // All 21 column positions are looked up by name before the loop, and each one must exist in
      // the result set.
      final int _cursorIndexOfTankDeliveryLogId = _cursor.getColumnIndexOrThrow("tankDeliveryLogId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfTankId = _cursor.getColumnIndexOrThrow("tankId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfTcCorrVol = _cursor.getColumnIndexOrThrow("tcCorrVol");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfStartVolume = _cursor.getColumnIndexOrThrow("startVolume");
      final int _cursorIndexOfEndVolume = _cursor.getColumnIndexOrThrow("endVolume");
      final int _cursorIndexOfStartDensity = _cursor.getColumnIndexOrThrow("startDensity");
      final int _cursorIndexOfEndDensity = _cursor.getColumnIndexOrThrow("endDensity");
      final int _cursorIndexOfStartTCDensity = _cursor.getColumnIndexOrThrow("startTCDensity");
      final int _cursorIndexOfEndTCDensity = _cursor.getColumnIndexOrThrow("endTCDensity");
      final int _cursorIndexOfStartTemp = _cursor.getColumnIndexOrThrow("startTemp");
      final int _cursorIndexOfEndTemp = _cursor.getColumnIndexOrThrow("endTemp");
      final int _cursorIndexOfDelivProdTemp = _cursor.getColumnIndexOrThrow("delivProdTemp");
      final int _cursorIndexOfSaleAdjustedVolume = _cursor.getColumnIndexOrThrow("saleAdjustedVolume");
      final int _cursorIndexOfSaleAdjustedTCVol = _cursor.getColumnIndexOrThrow("saleAdjustedTCVol");
      final int _cursorIndexOfSaleVolume = _cursor.getColumnIndexOrThrow("saleVolume");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
      final List<TankDeliveryLog> _result = new ArrayList<TankDeliveryLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TankDeliveryLog _item;
        _item = new TankDeliveryLog();
        _item.setTankDeliveryLogId(_cursor.getString(_cursorIndexOfTankDeliveryLogId));
        _item.setIPlaceId(_cursor.getString(_cursorIndexOfIPlaceId));
        _item.setTankId(_cursor.getInt(_cursorIndexOfTankId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        // `endDate`, `startDate` and `updated` are read with a plain `getLong` and no null check,
        // matching how they are bound on insert.
        _item.setEndDate(_cursor.getLong(_cursorIndexOfEndDate));
        // Every nullable `Double` measurement below is copied through an `isNull` check, so stored
        // NULLs reach the entity as null.
        final Double _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final Double _tmpTcCorrVol;
        if (_cursor.isNull(_cursorIndexOfTcCorrVol)) {
          _tmpTcCorrVol = null;
        } else {
          _tmpTcCorrVol = _cursor.getDouble(_cursorIndexOfTcCorrVol);
        }
        _item.setTcCorrVol(_tmpTcCorrVol);
        _item.setStartDate(_cursor.getLong(_cursorIndexOfStartDate));
        final Double _tmpStartVolume;
        if (_cursor.isNull(_cursorIndexOfStartVolume)) {
          _tmpStartVolume = null;
        } else {
          _tmpStartVolume = _cursor.getDouble(_cursorIndexOfStartVolume);
        }
        _item.setStartVolume(_tmpStartVolume);
        final Double _tmpEndVolume;
        if (_cursor.isNull(_cursorIndexOfEndVolume)) {
          _tmpEndVolume = null;
        } else {
          _tmpEndVolume = _cursor.getDouble(_cursorIndexOfEndVolume);
        }
        _item.setEndVolume(_tmpEndVolume);
        final Double _tmpStartDensity;
        if (_cursor.isNull(_cursorIndexOfStartDensity)) {
          _tmpStartDensity = null;
        } else {
          _tmpStartDensity = _cursor.getDouble(_cursorIndexOfStartDensity);
        }
        _item.setStartDensity(_tmpStartDensity);
        final Double _tmpEndDensity;
        if (_cursor.isNull(_cursorIndexOfEndDensity)) {
          _tmpEndDensity = null;
        } else {
          _tmpEndDensity = _cursor.getDouble(_cursorIndexOfEndDensity);
        }
        _item.setEndDensity(_tmpEndDensity);
        final Double _tmpStartTCDensity;
        if (_cursor.isNull(_cursorIndexOfStartTCDensity)) {
          _tmpStartTCDensity = null;
        } else {
          _tmpStartTCDensity = _cursor.getDouble(_cursorIndexOfStartTCDensity);
        }
        _item.setStartTCDensity(_tmpStartTCDensity);
        final Double _tmpEndTCDensity;
        if (_cursor.isNull(_cursorIndexOfEndTCDensity)) {
          _tmpEndTCDensity = null;
        } else {
          _tmpEndTCDensity = _cursor.getDouble(_cursorIndexOfEndTCDensity);
        }
        _item.setEndTCDensity(_tmpEndTCDensity);
        final Double _tmpStartTemp;
        if (_cursor.isNull(_cursorIndexOfStartTemp)) {
          _tmpStartTemp = null;
        } else {
          _tmpStartTemp = _cursor.getDouble(_cursorIndexOfStartTemp);
        }
        _item.setStartTemp(_tmpStartTemp);
        final Double _tmpEndTemp;
        if (_cursor.isNull(_cursorIndexOfEndTemp)) {
          _tmpEndTemp = null;
        } else {
          _tmpEndTemp = _cursor.getDouble(_cursorIndexOfEndTemp);
        }
        _item.setEndTemp(_tmpEndTemp);
        final Double _tmpDelivProdTemp;
        if (_cursor.isNull(_cursorIndexOfDelivProdTemp)) {
          _tmpDelivProdTemp = null;
        } else {
          _tmpDelivProdTemp = _cursor.getDouble(_cursorIndexOfDelivProdTemp);
        }
        _item.setDelivProdTemp(_tmpDelivProdTemp);
        final Double _tmpSaleAdjustedVolume;
        if (_cursor.isNull(_cursorIndexOfSaleAdjustedVolume)) {
          _tmpSaleAdjustedVolume = null;
        } else {
          _tmpSaleAdjustedVolume = _cursor.getDouble(_cursorIndexOfSaleAdjustedVolume);
        }
        _item.setSaleAdjustedVolume(_tmpSaleAdjustedVolume);
        final Double _tmpSaleAdjustedTCVol;
        if (_cursor.isNull(_cursorIndexOfSaleAdjustedTCVol)) {
          _tmpSaleAdjustedTCVol = null;
        } else {
          _tmpSaleAdjustedTCVol = _cursor.getDouble(_cursorIndexOfSaleAdjustedTCVol);
        }
        _item.setSaleAdjustedTCVol(_tmpSaleAdjustedTCVol);
        final Double _tmpSaleVolume;
        if (_cursor.isNull(_cursorIndexOfSaleVolume)) {
          _tmpSaleVolume = null;
        } else {
          _tmpSaleVolume = _cursor.getDouble(_cursorIndexOfSaleVolume);
        }
        _item.setSaleVolume(_tmpSaleVolume);
        _item.setUpdated(_cursor.getLong(_cursorIndexOfUpdated));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in the finally block, so both are freed
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
