/*
 * Stores and reads pumps and their fuelling options in a Room database. The constructor builds two
 * insert adapters and three reusable statements once, and every later write uses them. Each write
 * method runs inside its own transaction, and the transaction is ended in a finally block, so a
 * statement that throws is rolled back instead of committed. Arguments are bound in the order of
 * the SQL placeholders, and a null string or boxed number becomes SQL NULL. Reads either return a
 * list at once or, for the pumps of a place, a LiveData that queries again each time the Pump
 * table changes.
 */
package es.zenmefen.grupoon.db.Pump;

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

@SuppressWarnings("unchecked")
public class PumpDao_Impl implements PumpDao {
  /**
   * The database that every adapter, statement and query runs on; its transactions and its
   * invalidation tracker are shared by all the methods below.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes on a key replaces the stored row instead of
   * making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPump;

  private final EntityInsertionAdapter __insertionAdapterOfFuellingOption;

  /**
   * The three shared statements are compiled once and handed out by acquire(); each method gives
   * its statement back with release() in a finally block so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePump;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFuellingOption;

  public PumpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPump = new EntityInsertionAdapter<Pump>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers used in bind(): pumpId is 1 and sync is
        // 10.
        return "INSERT OR REPLACE INTO `Pump`(`pumpId`,`pumpWidgetId`,`iPlaceId`,`name`,`status`,`mode`,`volumeToday`,`moneyToday`,`updated`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pump value) {
        // The two ids are bound with no null check; the other eight values are checked, and a null
        // one is written as SQL NULL.
        stmt.bindLong(1, value.getPumpId());
        stmt.bindLong(2, value.getPumpWidgetId());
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
          stmt.bindString(5, value.getStatus());
        }
        if (value.getMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMode());
        }
        if (value.getVolumeToday() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVolumeToday());
        }
        if (value.getMoneyToday() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getMoneyToday());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdated());
        }
        if (value.getSync() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSync());
        }
      }
    };
    this.__insertionAdapterOfFuellingOption = new EntityInsertionAdapter<FuellingOption>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow this column order, which bind() below must match.
        return "INSERT OR REPLACE INTO `FuellingOption`(`fuellingOptionId`,`pumpId`,`name`,`iPlaceId`,`status`,`volumeToday`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FuellingOption value) {
        stmt.bindLong(1, value.getFuellingOptionId());
        stmt.bindLong(2, value.getPumpId());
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
        final Integer _tmp;
        // The Boolean status is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL. selectFuellingOptionsFromPump reads any non-zero value back as true.
        _tmp = value.getStatus() == null ? null : (value.getStatus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getVolumeToday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVolumeToday());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every pump of one place. This statement does not touch any FuellingOption row.
        final String _query = "DELETE FROM Pump WHERE  iPlaceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePump = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only status, mode, volumeToday, moneyToday and updated change; name, pumpWidgetId and
        // sync keep their stored values. The row is matched by both pumpId and iPlaceId, so a pair
        // with no match changes no rows.
        final String _query = "UPDATE Pump SET status = ? , mode = ? , volumeToday = ? , moneyToday = ?, updated = ? WHERE pumpId= ? AND iPlaceId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFuellingOption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound pumpId is a Pump.pumpId, but FuellingOption.pumpId is compared with that
        // pump's pumpWidgetId in the option's place. If no Pump row of that place has the id, the
        // subquery is empty and nothing is updated.
        final String _query = "UPDATE FuellingOption SET status = ?, volumeToday = ? WHERE pumpId IN (SELECT pumpWidgetId FROM Pump WHERE pumpId = ? AND Pump.iPlaceId = FuellingOption.iPlaceId) AND iPlaceId= ? AND fuellingOptionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPump(Pump pump) {
    // The insert is committed only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPump.insert(pump);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFuellingOption(FuellingOption fuellingOption) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFuellingOption.insert(fuellingOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Pump> pumps) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if one row throws, none of the rows is
      // kept.
      __insertionAdapterOfPump.insert(pumps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllFuellingOptions(List<FuellingOption> fuellingOptions) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFuellingOption.insert(fuellingOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String iplace_id) {
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it is never returned while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // With a null place the WHERE clause reads iPlaceId = NULL, which SQL never treats as true,
      // so nothing is deleted.
      if (iplace_id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, iplace_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updatePump(String status, String mode, Double volumeToday, Double moneyToday,
                         Long updated, int pumpId, String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePump.acquire();
    __db.beginTransaction();
    try {
      // Indexes 1 to 7 match the UPDATE in order: status, mode, volumeToday, moneyToday, updated,
      // pumpId, iPlaceId.
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (mode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mode);
      }
      _argIndex = 3;
      if (volumeToday == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, volumeToday);
      }
      _argIndex = 4;
      if (moneyToday == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, moneyToday);
      }
      _argIndex = 5;
      if (updated == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, updated);
      }
      _argIndex = 6;
      _stmt.bindLong(_argIndex, pumpId);
      _argIndex = 7;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePump.release(_stmt);
    }
  }

  @Override
  public void updateFuellingOption(boolean status, Double volumeToday, String iPlaceId,
                                   int fuellingOptionId, int pumpId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFuellingOption.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Uses the same 1/0 encoding as the FuellingOption insert adapter.
      _stmt.bindLong(_argIndex, status ? 1L : 0L);
      _argIndex = 2;
      if (volumeToday == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, volumeToday);
      }
      _argIndex = 3;
      // Index 3 is the pumpId inside the subquery, not the option's own column. For example,
      // (true, 12.5, "p", 4, 7) sets status 1 and volumeToday 12.5 on option 4 of place "p", but
      // only where its pumpId equals the pumpWidgetId of pump 7 in "p".
      _stmt.bindLong(_argIndex, pumpId);
      _argIndex = 4;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, fuellingOptionId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFuellingOption.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Pump>> selectAllPumpsFromIplace(String iPlaceId) {
    // A null place binds NULL, which matches no row, so the LiveData delivers an empty list.
    final String _sql = "SELECT * FROM Pump WHERE iPlaceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    // ComputableLiveData calls compute() when the LiveData becomes active and again after each
    // invalidate(). It posts each result to the LiveData's observers.
    return new ComputableLiveData<List<Pump>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Pump> compute() {
        // The observer is created and registered only on the first compute. It is added as a weak
        // observer, so the tracker does not keep this LiveData alive. Any change to the Pump table
        // calls invalidate(), which runs the same bound query again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Pump") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is reused on every recompute, so it is not released here after
        // the query.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // result; this turns a schema mismatch into an error instead of wrong fields.
          final int _cursorIndexOfPumpId = _cursor.getColumnIndexOrThrow("pumpId");
          final int _cursorIndexOfPumpWidgetId = _cursor.getColumnIndexOrThrow("pumpWidgetId");
          final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
          final int _cursorIndexOfVolumeToday = _cursor.getColumnIndexOrThrow("volumeToday");
          final int _cursorIndexOfMoneyToday = _cursor.getColumnIndexOrThrow("moneyToday");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          // The list is sized from the row count, and an empty result gives an empty list, never
          // null.
          final List<Pump> _result = new ArrayList<Pump>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pump _item;
            _item = new Pump();
            final int _tmpPumpId;
            _tmpPumpId = _cursor.getInt(_cursorIndexOfPumpId);
            _item.setPumpId(_tmpPumpId);
            final int _tmpPumpWidgetId;
            _tmpPumpWidgetId = _cursor.getInt(_cursorIndexOfPumpWidgetId);
            _item.setPumpWidgetId(_tmpPumpWidgetId);
            final String _tmpIPlaceId;
            _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
            _item.setIPlaceId(_tmpIPlaceId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
            final Double _tmpVolumeToday;
            // Checking isNull first keeps a NULL column as null in the entity instead of turning
            // it into a number.
            if (_cursor.isNull(_cursorIndexOfVolumeToday)) {
              _tmpVolumeToday = null;
            } else {
              _tmpVolumeToday = _cursor.getDouble(_cursorIndexOfVolumeToday);
            }
            _item.setVolumeToday(_tmpVolumeToday);
            final Double _tmpMoneyToday;
            if (_cursor.isNull(_cursorIndexOfMoneyToday)) {
              _tmpMoneyToday = null;
            } else {
              _tmpMoneyToday = _cursor.getDouble(_cursorIndexOfMoneyToday);
            }
            _item.setMoneyToday(_tmpMoneyToday);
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
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this object is finalized, because compute() may run
        // it again at any time before then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<FuellingOption> selectFuellingOptionsFromPump(int pumpId, String iPlaceId) {
    // Runs at once on the calling thread. Here pumpId is compared directly with
    // FuellingOption.pumpId, unlike the subquery used by updateFuellingOption.
    final String _sql = "SELECT * FROM FuellingOption WHERE pumpId=? AND iPlaceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pumpId);
    _argIndex = 2;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFuellingOptionId = _cursor.getColumnIndexOrThrow("fuellingOptionId");
      final int _cursorIndexOfPumpId = _cursor.getColumnIndexOrThrow("pumpId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfVolumeToday = _cursor.getColumnIndexOrThrow("volumeToday");
      final List<FuellingOption> _result = new ArrayList<FuellingOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FuellingOption _item;
        _item = new FuellingOption();
        final int _tmpFuellingOptionId;
        _tmpFuellingOptionId = _cursor.getInt(_cursorIndexOfFuellingOptionId);
        _item.setFuellingOptionId(_tmpFuellingOptionId);
        final int _tmpPumpId;
        _tmpPumpId = _cursor.getInt(_cursorIndexOfPumpId);
        _item.setPumpId(_tmpPumpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final Boolean _tmpStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Any non-zero stored value becomes true, 0 becomes false, and NULL stays null.
        _tmpStatus = _tmp == null ? null : _tmp != 0;
        _item.setStatus(_tmpStatus);
        final Double _tmpVolumeToday;
        if (_cursor.isNull(_cursorIndexOfVolumeToday)) {
          _tmpVolumeToday = null;
        } else {
          _tmpVolumeToday = _cursor.getDouble(_cursorIndexOfVolumeToday);
        }
        _item.setVolumeToday(_tmpVolumeToday);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, so it is released right after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Boolean checkIfHasRows(String iPlaceId) {
    // Selects the constant 1 from at most one row, so the query does not read the rest of the
    // place's pumps.
    final String _sql = "SELECT 1 FROM Pump WHERE iPlaceId=? LIMIT 1";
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
      // The selected column is always 1, so the result is true when the place has any pump and
      // null, not false, when it has none. Callers must treat null as "no rows".
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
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
}
