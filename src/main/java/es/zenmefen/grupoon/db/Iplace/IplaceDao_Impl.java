/*
 * Stores, updates and reads rows of the Iplace table through a Room database, implementing the
 * IplaceDao interface. The constructor prepares every write statement up front: two insertion
 * adapters with the same columns but different conflict handling, a deletion adapter keyed on
 * iPlaceId, and eight shared statements for targeted updates and deletes. Each write method
 * acquires its statement, opens a transaction, binds arguments from index 1, executes, commits,
 * and returns the statement in a finally block. Each read method runs a pooled query and copies
 * all nineteen columns of every row into a new Iplace using the same conversions. Two of the reads
 * return LiveData that runs its query again whenever the Iplace table is reported as changed.
 */
package es.zenmefen.grupoon.db.Iplace;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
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
 * The unchecked warnings come from the adapter fields being declared with raw types while the
 * instances assigned to them are typed to Iplace.
 */
@SuppressWarnings("unchecked")
public class IplaceDao_Impl implements IplaceDao {
  /**
   * Database that owns every statement and query in this class; transactions, cursors and change
   * tracking all go through it, so it must stay open for as long as this object is used.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Iplace rows with INSERT OR REPLACE, so an entity whose key already exists
   * replaces the stored row. It is used by insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfIplace;

  /**
   * Same column list and binding as the adapter above, but with INSERT OR IGNORE, so a conflicting
   * row is kept and the new one is dropped. It is used only by insertDemo.
   */
  private final EntityInsertionAdapter __insertionAdapterOfIplace_1;

  /**
   * Deletes by the iPlaceId read from each entity. No other field of the entity is used for
   * matching, so two Iplace objects with the same id delete the same row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfIplace;

  /**
   * Each shared statement below wraps one fixed SQL string. acquire hands out a compiled statement
   * and release gives it back for reuse, so every caller pairs the two calls in a try/finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateKeepBackground;

  /**
   * Writes only latitude and longitude and leaves every other column of the matched row unchanged.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePartialIplace;

  /**
   * Takes no arguments and removes every row whose type is 1 in a single statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCloudType;

  /**
   * Deletes by an id string alone, while the deletion adapter above needs a whole Iplace instance.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Writes cloudNotificationCode and lastStatusChange in one statement, so both columns change
   * together or neither does.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCodeNotification;

  /**
   * Sets needSync for one row; the boolean is turned into 1 or 0 by updateNeedSync before it is
   * bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNeedSync;

  /**
   * Sets syncAt for one row; a null time is bound as SQL NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncAt;

  /**
   * Sets updatedAt for one row; a null time is bound as SQL NULL, in the same way as for syncAt.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUpdatedAt;

  /**
   * Builds the adapters and statements without touching the database. createQuery is called when a
   * statement is first acquired and compiled, so an error in any SQL string shows up on first use
   * and not here.
   */
  public IplaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that pairs the REPLACE query with the binding of all nineteen fields.
    this.__insertionAdapterOfIplace = new EntityInsertionAdapter<Iplace>(__db) {
      @Override
      public String createQuery() {
        // Column names and placeholders are positional: placeholder n receives the value bound at
        // index n in bind below, so adding or reordering a column means changing the list, the
        // placeholder count and bind together. With OR REPLACE, SQLite deletes the row that
        // conflicts and then inserts the new one, so every column takes the new entity's values,
        // NULLs included.
        return "INSERT OR REPLACE INTO `Iplace`(`iPlaceId`,`username`,`password`,`ip1`,`ip2`,`name`,`jwt`,`needSync`,`ipetrolData`,`tokenCreatedAt`,`updatedAt`,`syncAt`,`lastStatusChange`,`keepBackground`,`type`,`cloudNotificationCode`,`idUser`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's fields to indexes 1 to 19 in the same order as the column list. String
      // and boxed fields map Java null to SQL NULL, and primitive fields are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Iplace value) {
        // A null id is bound as NULL instead of being skipped, so every later field keeps its
        // index.
        if (value.getIPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIPlaceId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getIp1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIp1());
        }
        if (value.getIp2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIp2());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getJwt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJwt());
        }
        // Primitive booleans are stored as integers, true as 1 and false as 0. The read methods
        // turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isNeedSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIpetrolData() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // tokenCreatedAt can be stored as NULL. updatedAt and syncAt below are bound with no null
        // check.
        if (value.getTokenCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTokenCreatedAt());
        }
        stmt.bindLong(11, value.getUpdatedAt());
        stmt.bindLong(12, value.getSyncAt());
        if (value.getLastStatusChange() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastStatusChange());
        }
        // keepBackground has three states: null stays NULL, true becomes 1 and false becomes 0.
        // Only rows holding 1 match the query in selectAllWithKeepBackgroundButLogged.
        final Integer _tmp_2;
        if (value.getKeepBackground() == null) {
          _tmp_2 = null;
        } else {
          // Unboxing happens only on this branch, after the null check above, so a null
          // keepBackground never reaches the ternary.
          _tmp_2 = value.getKeepBackground() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // type, cloudNotificationCode and idUser are bound as integers without a null check. The
        // type value is what the type = 0 and type = 1 queries later filter on.
        stmt.bindLong(15, value.getType());
        stmt.bindLong(16, value.getCloudNotificationCode());
        stmt.bindLong(17, value.getIdUser());
        // The coordinates are bound as SQL REAL values. updatePartialIplace can later overwrite
        // just these two columns.
        stmt.bindDouble(18, value.getLatitude());
        stmt.bindDouble(19, value.getLongitude());
      }
    };
    // Binding mirrors the replace adapter field for field; only the conflict clause returned by
    // createQuery differs.
    this.__insertionAdapterOfIplace_1 = new EntityInsertionAdapter<Iplace>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, inserting an entity whose key is already stored leaves the existing row
        // as it was and raises no error, so insertDemo never overwrites a saved row.
        return "INSERT OR IGNORE INTO `Iplace`(`iPlaceId`,`username`,`password`,`ip1`,`ip2`,`name`,`jwt`,`needSync`,`ipetrolData`,`tokenCreatedAt`,`updatedAt`,`syncAt`,`lastStatusChange`,`keepBackground`,`type`,`cloudNotificationCode`,`idUser`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Iplace value) {
        // The key is bound the same way as in the replace adapter, so both adapters detect
        // conflicts on the same value.
        if (value.getIPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIPlaceId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getIp1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIp1());
        }
        if (value.getIp2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIp2());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getJwt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJwt());
        }
        // The boolean-to-integer mapping matches the replace adapter, so rows written by either
        // adapter read back the same way.
        final int _tmp;
        _tmp = value.isNeedSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIpetrolData() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getTokenCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTokenCreatedAt());
        }
        stmt.bindLong(11, value.getUpdatedAt());
        stmt.bindLong(12, value.getSyncAt());
        if (value.getLastStatusChange() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastStatusChange());
        }
        // The three-state conversion matches the replace adapter, so a null keepBackground is
        // stored as NULL here too.
        final Integer _tmp_2;
        if (value.getKeepBackground() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getKeepBackground() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // The field order from here to the end must stay in step with the replace adapter and the
        // column list, or values would land in the wrong columns.
        stmt.bindLong(15, value.getType());
        stmt.bindLong(16, value.getCloudNotificationCode());
        stmt.bindLong(17, value.getIdUser());
        stmt.bindDouble(18, value.getLatitude());
        stmt.bindDouble(19, value.getLongitude());
      }
    };
    // Room deletes by primary key, so binding only iPlaceId here shows that iPlaceId is the key.
    // handleMultiple runs this statement once for each entity passed in.
    this.__deletionAdapterOfIplace = new EntityDeletionOrUpdateAdapter<Iplace>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Iplace` WHERE `iPlaceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Iplace value) {
        // A null id binds NULL, and iPlaceId = NULL is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getIPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIPlaceId());
        }
      }
    };
    this.__preparedStmtOfUpdateKeepBackground = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value arrives as an int, so the caller chooses the stored number. Reads map 0 to
        // false and any other value to true, and this statement can never write NULL.
        final String _query = "UPDATE Iplace SET keepBackground = ? WHERE iPlaceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePartialIplace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are latitude, longitude, then id. updatePartialIplace binds in that
        // order even though its own parameters put the id first.
        final String _query = "UPDATE Iplace SET latitude = ? , longitude = ? WHERE iPlaceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCloudType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The type value 1 is written into the SQL, so this statement has no placeholders and
        // binds nothing.
        final String _query = "DELETE FROM Iplace WHERE type = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on iPlaceId like the deletion adapter; a NULL argument matches no row.
        final String _query = "DELETE FROM Iplace WHERE iPlaceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCodeNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in order: notification code, lastStatusChange, id.
        final String _query = "UPDATE Iplace SET cloudNotificationCode = ?, lastStatusChange = ? WHERE iPlaceId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNeedSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the 1 or 0 flag, then the id.
        final String _query = "UPDATE Iplace SET needSync = ? WHERE iPlaceId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the time, which may be NULL, then the id.
        final String _query = "UPDATE Iplace SET syncAt = ? WHERE iPlaceId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUpdatedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-placeholder layout as the syncAt statement, applied to updatedAt.
        final String _query = "UPDATE Iplace SET updatedAt = ? WHERE iPlaceId =?";
        return _query;
      }
    };
  }

  /**
   * Even a single insert runs in a transaction. If binding or execution throws,
   * setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
   * back.
   */
  @Override
  public void insert(Iplace iplace) {
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so calling this twice with the same id leaves one row holding
      // the second entity's values.
      __insertionAdapterOfIplace.insert(iplace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert, but uses the IGNORE adapter: an entity whose id is already
   * stored is dropped without error.
   */
  @Override
  public void insertDemo(Iplace demoIplace) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfIplace_1.insert(demoIplace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are written inside one transaction. For example, if the second of three entities
   * throws, the first is rolled back too and nothing is stored. An empty array commits an empty
   * transaction.
   */
  @Override
  public void insertAll(Iplace... iplaces) {
    __db.beginTransaction();
    try {
      // Each entity uses REPLACE, so two entities in the array with the same id leave only the
      // later one stored.
      __insertionAdapterOfIplace.insert(iplaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given entity by its iPlaceId inside one transaction. Entities with no matching
   * row are passed over without error, and an exception part way rolls back the earlier deletions.
   */
  @Override
  public void delete(Iplace... iplaces) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfIplace.handleMultiple(iplaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released after endTransaction, both in a
   * pattern where release runs in finally, so it is handed back even when execution throws.
   */
  @Override
  public void updateKeepBackground(int keepBackground, String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKeepBackground.acquire();
    __db.beginTransaction();
    try {
      // Placeholder indexes start at 1, as SQLite requires.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, keepBackground);
      _argIndex = 2;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // executeUpdateDelete returns the number of changed rows, but the value is dropped, so an
      // unknown id goes unreported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is no longer in use when it is handed
      // back.
      __preparedStmtOfUpdateKeepBackground.release(_stmt);
    }
  }

  /**
   * Changes only the coordinates of the row with this id. Note the binding order below, which
   * differs from the parameter order.
   */
  @Override
  public void updatePartialIplace(String iPlaceId, double latitude, double longitude) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartialIplace.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Latitude goes to placeholder 1 and longitude to 2, matching SET latitude = ?, longitude =
      // ? in the SQL.
      _stmt.bindDouble(_argIndex, latitude);
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, longitude);
      _argIndex = 3;
      if (iPlaceId == null) {
        // A null id matches no row, so the call then changes nothing and reports nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePartialIplace.release(_stmt);
    }
  }

  /**
   * Removes every row with type 1 in one transaction. Rows of any other type, including 0, stay.
   */
  @Override
  public void deleteAllCloudType() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCloudType.acquire();
    __db.beginTransaction();
    try {
      // There are no arguments to bind; the statement runs as compiled.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCloudType.release(_stmt);
    }
  }

  /**
   * Deletes by id without needing an Iplace instance. It reaches the same row as the entity-based
   * delete for an equal id.
   */
  @Override
  public void delete(String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Passing null binds NULL, and iPlaceId = NULL matches nothing, so no row is removed.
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

  /**
   * Sets the notification code and lastStatusChange of one row together. _code is always written,
   * while a null status stores NULL in lastStatusChange.
   */
  @Override
  public void updateCodeNotification(int _code, Long status, String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCodeNotification.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, _code);
      _argIndex = 2;
      // lastStatusChange is read back as a boxed Long, so the NULL written here comes back as null
      // and not 0.
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, status);
      }
      _argIndex = 3;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCodeNotification.release(_stmt);
    }
  }

  /**
   * Stores the flag as 1 or 0 for one row, in the same encoding the insert adapters use for
   * needSync.
   */
  @Override
  public void updateNeedSync(boolean needSync, String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNeedSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // true becomes 1 and false becomes 0; the read methods treat any non-zero value as true.
      _tmp = needSync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNeedSync.release(_stmt);
    }
  }

  /**
   * Sets syncAt for one row. A null time is bound as SQL NULL and is not replaced by 0.
   */
  @Override
  public void updateSyncAt(Long time, String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncAt.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (time == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, time);
      }
      _argIndex = 2;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncAt.release(_stmt);
    }
  }

  /**
   * Sets updatedAt for one row, with the same null handling and transaction pattern as
   * updateSyncAt.
   */
  @Override
  public void updateUpdatedAt(Long time, String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpdatedAt.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (time == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, time);
      }
      _argIndex = 2;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpdatedAt.release(_stmt);
    }
  }

  /**
   * Reads run without an explicit transaction. The query is taken from Room's pool with zero
   * arguments and must be released only after its cursor is closed, which the finally block does
   * in that order.
   */
  @Override
  public List<Iplace> selectAll() {
    // ORDER BY name uses SQLite's default binary collation, so uppercase sorts before lowercase
    // ("Zeta" comes before "alpha"), and rows whose name is NULL come first.
    final String _sql = "SELECT * FROM Iplace ORDER BY name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if any of these nineteen columns is missing, so a schema mismatch
      // fails before a single row is read.
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfIp1 = _cursor.getColumnIndexOrThrow("ip1");
      final int _cursorIndexOfIp2 = _cursor.getColumnIndexOrThrow("ip2");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfJwt = _cursor.getColumnIndexOrThrow("jwt");
      final int _cursorIndexOfNeedSync = _cursor.getColumnIndexOrThrow("needSync");
      final int _cursorIndexOfIpetrolData = _cursor.getColumnIndexOrThrow("ipetrolData");
      final int _cursorIndexOfTokenCreatedAt = _cursor.getColumnIndexOrThrow("tokenCreatedAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfSyncAt = _cursor.getColumnIndexOrThrow("syncAt");
      final int _cursorIndexOfLastStatusChange = _cursor.getColumnIndexOrThrow("lastStatusChange");
      final int _cursorIndexOfKeepBackground = _cursor.getColumnIndexOrThrow("keepBackground");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCloudNotificationCode = _cursor.getColumnIndexOrThrow("cloudNotificationCode");
      final int _cursorIndexOfIdUser = _cursor.getColumnIndexOrThrow("idUser");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // getCount sizes the list in advance. An empty table gives an empty list, never null.
      final List<Iplace> _result = new ArrayList<Iplace>(_cursor.getCount());
      // Each row becomes a fresh Iplace, so the caller can change the returned objects without
      // touching the database.
      while(_cursor.moveToNext()) {
        final Iplace _item;
        _item = new Iplace();
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpIp1;
        _tmpIp1 = _cursor.getString(_cursorIndexOfIp1);
        _item.setIp1(_tmpIp1);
        final String _tmpIp2;
        _tmpIp2 = _cursor.getString(_cursorIndexOfIp2);
        _item.setIp2(_tmpIp2);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpJwt;
        _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
        _item.setJwt(_tmpJwt);
        final boolean _tmpNeedSync;
        final int _tmp;
        // Any non-zero integer reads as true: a stored 1 or 2 both give true, and only 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp != 0;
        _item.setNeedSync(_tmpNeedSync);
        final boolean _tmpIpetrolData;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIpetrolData);
        _tmpIpetrolData = _tmp_1 != 0;
        _item.setIpetrolData(_tmpIpetrolData);
        final Long _tmpTokenCreatedAt;
        // isNull is checked first so that a NULL column becomes null and not a numeric value; the
        // boxed Long keeps "no value" apart from 0.
        if (_cursor.isNull(_cursorIndexOfTokenCreatedAt)) {
          _tmpTokenCreatedAt = null;
        } else {
          _tmpTokenCreatedAt = _cursor.getLong(_cursorIndexOfTokenCreatedAt);
        }
        _item.setTokenCreatedAt(_tmpTokenCreatedAt);
        final long _tmpUpdatedAt;
        // updatedAt and syncAt are read straight into primitives with no NULL check.
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpSyncAt;
        _tmpSyncAt = _cursor.getLong(_cursorIndexOfSyncAt);
        _item.setSyncAt(_tmpSyncAt);
        final Long _tmpLastStatusChange;
        if (_cursor.isNull(_cursorIndexOfLastStatusChange)) {
          _tmpLastStatusChange = null;
        } else {
          _tmpLastStatusChange = _cursor.getLong(_cursorIndexOfLastStatusChange);
        }
        _item.setLastStatusChange(_tmpLastStatusChange);
        final Boolean _tmpKeepBackground;
        final Integer _tmp_2;
        // Reverses the three-state binding: NULL gives null, 0 gives false, and any other number
        // gives true.
        if (_cursor.isNull(_cursorIndexOfKeepBackground)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKeepBackground);
        }
        if (_tmp_2 == null) {
          _tmpKeepBackground = null;
        } else {
          _tmpKeepBackground = _tmp_2 != 0;
        }
        _item.setKeepBackground(_tmpKeepBackground);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpCloudNotificationCode;
        _tmpCloudNotificationCode = _cursor.getInt(_cursorIndexOfCloudNotificationCode);
        _item.setCloudNotificationCode(_tmpCloudNotificationCode);
        final int _tmpIdUser;
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        _item.setIdUser(_tmpIdUser);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      // The finally block below still runs after this return, so the cursor and query are freed
      // even on the success path.
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled query is never handed out
      // again while a cursor still uses it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as selectAll, limited to rows whose type is 1. It reads once and does not follow
   * later changes, unlike selectAllCloudType, which runs the same SQL through LiveData.
   */
  @Override
  public List<Iplace> selectAllCloud() {
    final String _sql = "SELECT * FROM Iplace WHERE type = 1 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound because the type value 1 is written into the SQL.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfIp1 = _cursor.getColumnIndexOrThrow("ip1");
      final int _cursorIndexOfIp2 = _cursor.getColumnIndexOrThrow("ip2");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfJwt = _cursor.getColumnIndexOrThrow("jwt");
      final int _cursorIndexOfNeedSync = _cursor.getColumnIndexOrThrow("needSync");
      final int _cursorIndexOfIpetrolData = _cursor.getColumnIndexOrThrow("ipetrolData");
      final int _cursorIndexOfTokenCreatedAt = _cursor.getColumnIndexOrThrow("tokenCreatedAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfSyncAt = _cursor.getColumnIndexOrThrow("syncAt");
      final int _cursorIndexOfLastStatusChange = _cursor.getColumnIndexOrThrow("lastStatusChange");
      final int _cursorIndexOfKeepBackground = _cursor.getColumnIndexOrThrow("keepBackground");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCloudNotificationCode = _cursor.getColumnIndexOrThrow("cloudNotificationCode");
      final int _cursorIndexOfIdUser = _cursor.getColumnIndexOrThrow("idUser");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // The list is empty, not null, when no row has type 1.
      final List<Iplace> _result = new ArrayList<Iplace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Iplace _item;
        _item = new Iplace();
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpIp1;
        _tmpIp1 = _cursor.getString(_cursorIndexOfIp1);
        _item.setIp1(_tmpIp1);
        final String _tmpIp2;
        _tmpIp2 = _cursor.getString(_cursorIndexOfIp2);
        _item.setIp2(_tmpIp2);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpJwt;
        _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
        _item.setJwt(_tmpJwt);
        final boolean _tmpNeedSync;
        final int _tmp;
        // needSync is decoded the same way as in selectAll, so 0 gives false and anything else
        // gives true.
        _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp != 0;
        _item.setNeedSync(_tmpNeedSync);
        final boolean _tmpIpetrolData;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIpetrolData);
        _tmpIpetrolData = _tmp_1 != 0;
        _item.setIpetrolData(_tmpIpetrolData);
        final Long _tmpTokenCreatedAt;
        if (_cursor.isNull(_cursorIndexOfTokenCreatedAt)) {
          _tmpTokenCreatedAt = null;
        } else {
          _tmpTokenCreatedAt = _cursor.getLong(_cursorIndexOfTokenCreatedAt);
        }
        _item.setTokenCreatedAt(_tmpTokenCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpSyncAt;
        _tmpSyncAt = _cursor.getLong(_cursorIndexOfSyncAt);
        _item.setSyncAt(_tmpSyncAt);
        final Long _tmpLastStatusChange;
        if (_cursor.isNull(_cursorIndexOfLastStatusChange)) {
          _tmpLastStatusChange = null;
        } else {
          _tmpLastStatusChange = _cursor.getLong(_cursorIndexOfLastStatusChange);
        }
        _item.setLastStatusChange(_tmpLastStatusChange);
        final Boolean _tmpKeepBackground;
        final Integer _tmp_2;
        // A NULL keepBackground stays null on the entity, which leaves it apart from both true and
        // false.
        if (_cursor.isNull(_cursorIndexOfKeepBackground)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKeepBackground);
        }
        if (_tmp_2 == null) {
          _tmpKeepBackground = null;
        } else {
          _tmpKeepBackground = _tmp_2 != 0;
        }
        _item.setKeepBackground(_tmpKeepBackground);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpCloudNotificationCode;
        _tmpCloudNotificationCode = _cursor.getInt(_cursorIndexOfCloudNotificationCode);
        _item.setCloudNotificationCode(_tmpCloudNotificationCode);
        final int _tmpIdUser;
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        _item.setIdUser(_tmpIdUser);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      // Rows come back sorted by name with the same binary collation as selectAll.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData instead of a list. The query runs in compute, not here, so calling this
   * method does no database work on its own.
   */
  @Override
  public LiveData<List<Iplace>> selectAllCloudType() {
    final String _sql = "SELECT * FROM Iplace WHERE type = 1 ORDER BY name";
    // This query object is kept for the whole life of the LiveData because every recompute reuses
    // it; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Iplace>>() {
      // Stored in a field so that it stays reachable while the LiveData lives. The tracker keeps
      // only a weak reference to it.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Iplace> compute() {
        // The null check means registration happens once, on the first compute, however often
        // compute runs again later.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Iplace") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to the Iplace table, including those made by this class's own methods,
              // marks the data stale and schedules compute to run again with fresh rows.
              invalidate();
            }
          };
          // addWeakObserver lets the tracker drop this observer once the LiveData is no longer
          // referenced, with no explicit removal call.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs outside any transaction. The cursor is closed each time, but the query is not
        // released, because the next compute needs it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfIp1 = _cursor.getColumnIndexOrThrow("ip1");
          final int _cursorIndexOfIp2 = _cursor.getColumnIndexOrThrow("ip2");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfJwt = _cursor.getColumnIndexOrThrow("jwt");
          final int _cursorIndexOfNeedSync = _cursor.getColumnIndexOrThrow("needSync");
          final int _cursorIndexOfIpetrolData = _cursor.getColumnIndexOrThrow("ipetrolData");
          final int _cursorIndexOfTokenCreatedAt = _cursor.getColumnIndexOrThrow("tokenCreatedAt");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final int _cursorIndexOfSyncAt = _cursor.getColumnIndexOrThrow("syncAt");
          final int _cursorIndexOfLastStatusChange = _cursor.getColumnIndexOrThrow("lastStatusChange");
          final int _cursorIndexOfKeepBackground = _cursor.getColumnIndexOrThrow("keepBackground");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCloudNotificationCode = _cursor.getColumnIndexOrThrow("cloudNotificationCode");
          final int _cursorIndexOfIdUser = _cursor.getColumnIndexOrThrow("idUser");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // Each recompute builds a new list, so observers never see an earlier list change in
          // place.
          final List<Iplace> _result = new ArrayList<Iplace>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Iplace _item;
            _item = new Iplace();
            final String _tmpIPlaceId;
            _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
            _item.setIPlaceId(_tmpIPlaceId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpIp1;
            _tmpIp1 = _cursor.getString(_cursorIndexOfIp1);
            _item.setIp1(_tmpIp1);
            final String _tmpIp2;
            _tmpIp2 = _cursor.getString(_cursorIndexOfIp2);
            _item.setIp2(_tmpIp2);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpJwt;
            _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            _item.setJwt(_tmpJwt);
            final boolean _tmpNeedSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
            // needSync decoding matches the other reads: 0 gives false and any other number gives
            // true.
            _tmpNeedSync = _tmp != 0;
            _item.setNeedSync(_tmpNeedSync);
            final boolean _tmpIpetrolData;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIpetrolData);
            _tmpIpetrolData = _tmp_1 != 0;
            _item.setIpetrolData(_tmpIpetrolData);
            final Long _tmpTokenCreatedAt;
            if (_cursor.isNull(_cursorIndexOfTokenCreatedAt)) {
              _tmpTokenCreatedAt = null;
            } else {
              _tmpTokenCreatedAt = _cursor.getLong(_cursorIndexOfTokenCreatedAt);
            }
            _item.setTokenCreatedAt(_tmpTokenCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpSyncAt;
            _tmpSyncAt = _cursor.getLong(_cursorIndexOfSyncAt);
            _item.setSyncAt(_tmpSyncAt);
            final Long _tmpLastStatusChange;
            if (_cursor.isNull(_cursorIndexOfLastStatusChange)) {
              _tmpLastStatusChange = null;
            } else {
              _tmpLastStatusChange = _cursor.getLong(_cursorIndexOfLastStatusChange);
            }
            _item.setLastStatusChange(_tmpLastStatusChange);
            final Boolean _tmpKeepBackground;
            final Integer _tmp_2;
            // Same three-state decoding as the list-returning reads, so observers get null for a
            // NULL keepBackground.
            if (_cursor.isNull(_cursorIndexOfKeepBackground)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfKeepBackground);
            }
            if (_tmp_2 == null) {
              _tmpKeepBackground = null;
            } else {
              _tmpKeepBackground = _tmp_2 != 0;
            }
            _item.setKeepBackground(_tmpKeepBackground);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpCloudNotificationCode;
            _tmpCloudNotificationCode = _cursor.getInt(_cursorIndexOfCloudNotificationCode);
            _item.setCloudNotificationCode(_tmpCloudNotificationCode);
            final int _tmpIdUser;
            _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
            _item.setIdUser(_tmpIdUser);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            _result.add(_item);
          }
          // The returned list becomes the LiveData's new value, and active observers then receive
          // it.
          return _result;
        } finally {
          // The query is not released here, unlike in the one-shot reads, because this same object
          // is reused on the next invalidation.
          _cursor.close();
        }
      }

      // Release is deferred until this object is garbage collected, because until then compute may
      // run again with the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same pattern as selectAllCloudType, with rows whose type is 0. It registers its own observer
   * on the Iplace table, so a write to a row of any type recomputes this list too.
   */
  @Override
  public LiveData<List<Iplace>> selectAllLocalType() {
    final String _sql = "SELECT * FROM Iplace WHERE type = 0 ORDER BY name";
    // The type value 0 is written into the SQL, so the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Iplace>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Iplace> compute() {
        if (_observer == null) {
          // The observer watches the whole Iplace table, not just rows with type 0, so unrelated
          // writes also cause a recompute.
          _observer = new InvalidationTracker.Observer("Iplace") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A fresh cursor is opened on every recompute against the same long-lived query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfIp1 = _cursor.getColumnIndexOrThrow("ip1");
          final int _cursorIndexOfIp2 = _cursor.getColumnIndexOrThrow("ip2");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfJwt = _cursor.getColumnIndexOrThrow("jwt");
          final int _cursorIndexOfNeedSync = _cursor.getColumnIndexOrThrow("needSync");
          final int _cursorIndexOfIpetrolData = _cursor.getColumnIndexOrThrow("ipetrolData");
          final int _cursorIndexOfTokenCreatedAt = _cursor.getColumnIndexOrThrow("tokenCreatedAt");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final int _cursorIndexOfSyncAt = _cursor.getColumnIndexOrThrow("syncAt");
          final int _cursorIndexOfLastStatusChange = _cursor.getColumnIndexOrThrow("lastStatusChange");
          final int _cursorIndexOfKeepBackground = _cursor.getColumnIndexOrThrow("keepBackground");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCloudNotificationCode = _cursor.getColumnIndexOrThrow("cloudNotificationCode");
          final int _cursorIndexOfIdUser = _cursor.getColumnIndexOrThrow("idUser");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // An empty list, not null, is published when no row has type 0.
          final List<Iplace> _result = new ArrayList<Iplace>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Iplace _item;
            _item = new Iplace();
            final String _tmpIPlaceId;
            _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
            _item.setIPlaceId(_tmpIPlaceId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpIp1;
            _tmpIp1 = _cursor.getString(_cursorIndexOfIp1);
            _item.setIp1(_tmpIp1);
            final String _tmpIp2;
            _tmpIp2 = _cursor.getString(_cursorIndexOfIp2);
            _item.setIp2(_tmpIp2);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpJwt;
            _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            _item.setJwt(_tmpJwt);
            final boolean _tmpNeedSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp != 0;
            _item.setNeedSync(_tmpNeedSync);
            final boolean _tmpIpetrolData;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIpetrolData);
            _tmpIpetrolData = _tmp_1 != 0;
            _item.setIpetrolData(_tmpIpetrolData);
            final Long _tmpTokenCreatedAt;
            if (_cursor.isNull(_cursorIndexOfTokenCreatedAt)) {
              _tmpTokenCreatedAt = null;
            } else {
              _tmpTokenCreatedAt = _cursor.getLong(_cursorIndexOfTokenCreatedAt);
            }
            _item.setTokenCreatedAt(_tmpTokenCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpSyncAt;
            _tmpSyncAt = _cursor.getLong(_cursorIndexOfSyncAt);
            _item.setSyncAt(_tmpSyncAt);
            final Long _tmpLastStatusChange;
            if (_cursor.isNull(_cursorIndexOfLastStatusChange)) {
              _tmpLastStatusChange = null;
            } else {
              _tmpLastStatusChange = _cursor.getLong(_cursorIndexOfLastStatusChange);
            }
            _item.setLastStatusChange(_tmpLastStatusChange);
            final Boolean _tmpKeepBackground;
            final Integer _tmp_2;
            // A NULL keepBackground is passed on as null, not false.
            if (_cursor.isNull(_cursorIndexOfKeepBackground)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfKeepBackground);
            }
            if (_tmp_2 == null) {
              _tmpKeepBackground = null;
            } else {
              _tmpKeepBackground = _tmp_2 != 0;
            }
            _item.setKeepBackground(_tmpKeepBackground);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpCloudNotificationCode;
            _tmpCloudNotificationCode = _cursor.getInt(_cursorIndexOfCloudNotificationCode);
            _item.setCloudNotificationCode(_tmpCloudNotificationCode);
            final int _tmpIdUser;
            _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
            _item.setIdUser(_tmpIdUser);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            _result.add(_item);
          }
          // The new list is delivered to observers in place of the previous one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only at garbage collection, for the same reason as in selectAllCloudType.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The type is bound at runtime, so any integer works, including values other than 0 and 1. A
   * value no row holds gives an empty list.
   */
  @Override
  public List<Iplace> selectAllIplacesByType(int type) {
    final String _sql = "SELECT * FROM Iplace WHERE type = ? ORDER BY name";
    // The pooled query is acquired with room for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 receives the requested type; since type is a primitive int, a NULL is never
    // bound here.
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfIp1 = _cursor.getColumnIndexOrThrow("ip1");
      final int _cursorIndexOfIp2 = _cursor.getColumnIndexOrThrow("ip2");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfJwt = _cursor.getColumnIndexOrThrow("jwt");
      final int _cursorIndexOfNeedSync = _cursor.getColumnIndexOrThrow("needSync");
      final int _cursorIndexOfIpetrolData = _cursor.getColumnIndexOrThrow("ipetrolData");
      final int _cursorIndexOfTokenCreatedAt = _cursor.getColumnIndexOrThrow("tokenCreatedAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfSyncAt = _cursor.getColumnIndexOrThrow("syncAt");
      final int _cursorIndexOfLastStatusChange = _cursor.getColumnIndexOrThrow("lastStatusChange");
      final int _cursorIndexOfKeepBackground = _cursor.getColumnIndexOrThrow("keepBackground");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCloudNotificationCode = _cursor.getColumnIndexOrThrow("cloudNotificationCode");
      final int _cursorIndexOfIdUser = _cursor.getColumnIndexOrThrow("idUser");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // Sized from the cursor; an empty list when no row matches.
      final List<Iplace> _result = new ArrayList<Iplace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Iplace _item;
        _item = new Iplace();
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpIp1;
        _tmpIp1 = _cursor.getString(_cursorIndexOfIp1);
        _item.setIp1(_tmpIp1);
        final String _tmpIp2;
        _tmpIp2 = _cursor.getString(_cursorIndexOfIp2);
        _item.setIp2(_tmpIp2);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpJwt;
        _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
        _item.setJwt(_tmpJwt);
        final boolean _tmpNeedSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp != 0;
        _item.setNeedSync(_tmpNeedSync);
        final boolean _tmpIpetrolData;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIpetrolData);
        _tmpIpetrolData = _tmp_1 != 0;
        _item.setIpetrolData(_tmpIpetrolData);
        final Long _tmpTokenCreatedAt;
        if (_cursor.isNull(_cursorIndexOfTokenCreatedAt)) {
          _tmpTokenCreatedAt = null;
        } else {
          _tmpTokenCreatedAt = _cursor.getLong(_cursorIndexOfTokenCreatedAt);
        }
        _item.setTokenCreatedAt(_tmpTokenCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpSyncAt;
        _tmpSyncAt = _cursor.getLong(_cursorIndexOfSyncAt);
        _item.setSyncAt(_tmpSyncAt);
        final Long _tmpLastStatusChange;
        if (_cursor.isNull(_cursorIndexOfLastStatusChange)) {
          _tmpLastStatusChange = null;
        } else {
          _tmpLastStatusChange = _cursor.getLong(_cursorIndexOfLastStatusChange);
        }
        _item.setLastStatusChange(_tmpLastStatusChange);
        final Boolean _tmpKeepBackground;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKeepBackground)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKeepBackground);
        }
        if (_tmp_2 == null) {
          _tmpKeepBackground = null;
        } else {
          _tmpKeepBackground = _tmp_2 != 0;
        }
        _item.setKeepBackground(_tmpKeepBackground);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpCloudNotificationCode;
        _tmpCloudNotificationCode = _cursor.getInt(_cursorIndexOfCloudNotificationCode);
        _item.setCloudNotificationCode(_tmpCloudNotificationCode);
        final int _tmpIdUser;
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        _item.setIdUser(_tmpIdUser);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      // Rows are ordered by name, with NULL names first, as in the other list reads.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most one entity. When no row matches, including when id is null because iPlaceId =
   * NULL never holds, it returns null instead of throwing.
   */
  @Override
  public Iplace selectByUUID(String id) {
    // LIMIT 1 stops SQLite after the first match; since iPlaceId is the delete key, at most one
    // row is expected to match anyway.
    final String _sql = "SELECT * FROM Iplace WHERE iPlaceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs outside a transaction, so the row reflects whatever was last committed.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfIp1 = _cursor.getColumnIndexOrThrow("ip1");
      final int _cursorIndexOfIp2 = _cursor.getColumnIndexOrThrow("ip2");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfJwt = _cursor.getColumnIndexOrThrow("jwt");
      final int _cursorIndexOfNeedSync = _cursor.getColumnIndexOrThrow("needSync");
      final int _cursorIndexOfIpetrolData = _cursor.getColumnIndexOrThrow("ipetrolData");
      final int _cursorIndexOfTokenCreatedAt = _cursor.getColumnIndexOrThrow("tokenCreatedAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfSyncAt = _cursor.getColumnIndexOrThrow("syncAt");
      final int _cursorIndexOfLastStatusChange = _cursor.getColumnIndexOrThrow("lastStatusChange");
      final int _cursorIndexOfKeepBackground = _cursor.getColumnIndexOrThrow("keepBackground");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCloudNotificationCode = _cursor.getColumnIndexOrThrow("cloudNotificationCode");
      final int _cursorIndexOfIdUser = _cursor.getColumnIndexOrThrow("idUser");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final Iplace _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new Iplace();
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _result.setIPlaceId(_tmpIPlaceId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpIp1;
        _tmpIp1 = _cursor.getString(_cursorIndexOfIp1);
        _result.setIp1(_tmpIp1);
        final String _tmpIp2;
        _tmpIp2 = _cursor.getString(_cursorIndexOfIp2);
        _result.setIp2(_tmpIp2);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpJwt;
        _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
        _result.setJwt(_tmpJwt);
        final boolean _tmpNeedSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp != 0;
        _result.setNeedSync(_tmpNeedSync);
        final boolean _tmpIpetrolData;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIpetrolData);
        _tmpIpetrolData = _tmp_1 != 0;
        _result.setIpetrolData(_tmpIpetrolData);
        final Long _tmpTokenCreatedAt;
        if (_cursor.isNull(_cursorIndexOfTokenCreatedAt)) {
          _tmpTokenCreatedAt = null;
        } else {
          _tmpTokenCreatedAt = _cursor.getLong(_cursorIndexOfTokenCreatedAt);
        }
        _result.setTokenCreatedAt(_tmpTokenCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpSyncAt;
        _tmpSyncAt = _cursor.getLong(_cursorIndexOfSyncAt);
        _result.setSyncAt(_tmpSyncAt);
        final Long _tmpLastStatusChange;
        if (_cursor.isNull(_cursorIndexOfLastStatusChange)) {
          _tmpLastStatusChange = null;
        } else {
          _tmpLastStatusChange = _cursor.getLong(_cursorIndexOfLastStatusChange);
        }
        _result.setLastStatusChange(_tmpLastStatusChange);
        // The same three-state decoding applies to the single entity as to the list reads.
        final Boolean _tmpKeepBackground;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKeepBackground)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKeepBackground);
        }
        if (_tmp_2 == null) {
          _tmpKeepBackground = null;
        } else {
          _tmpKeepBackground = _tmp_2 != 0;
        }
        _result.setKeepBackground(_tmpKeepBackground);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpCloudNotificationCode;
        _tmpCloudNotificationCode = _cursor.getInt(_cursorIndexOfCloudNotificationCode);
        _result.setCloudNotificationCode(_tmpCloudNotificationCode);
        final int _tmpIdUser;
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        _result.setIdUser(_tmpIdUser);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
      } else {
        // A null result is the only sign that no row was found; callers must check for it before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool after the cursor closes, on both the found and not-found
      // paths.
      _statement.release();
    }
  }

  /**
   * Returns rows whose keepBackground is exactly 1 and whose id differs from logged. Rows with
   * keepBackground NULL or 0 are left out, and so are rows holding another non-zero number such as
   * 2, even though those read back as true.
   */
  @Override
  public List<Iplace> selectAllWithKeepBackgroundButLogged(String logged) {
    // If logged is null, iPlaceId != NULL is never true, so the list is empty. When logged is set,
    // rows whose own iPlaceId is NULL are also excluded, since comparing NULL yields no match.
    final String _sql = "SELECT * FROM Iplace WHERE keepBackground = 1 AND iPlaceId != ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logged == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The logged id is bound as a string; when it matches no row, every row with keepBackground
      // 1 is returned.
      _statement.bindString(_argIndex, logged);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfIp1 = _cursor.getColumnIndexOrThrow("ip1");
      final int _cursorIndexOfIp2 = _cursor.getColumnIndexOrThrow("ip2");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfJwt = _cursor.getColumnIndexOrThrow("jwt");
      final int _cursorIndexOfNeedSync = _cursor.getColumnIndexOrThrow("needSync");
      final int _cursorIndexOfIpetrolData = _cursor.getColumnIndexOrThrow("ipetrolData");
      final int _cursorIndexOfTokenCreatedAt = _cursor.getColumnIndexOrThrow("tokenCreatedAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfSyncAt = _cursor.getColumnIndexOrThrow("syncAt");
      final int _cursorIndexOfLastStatusChange = _cursor.getColumnIndexOrThrow("lastStatusChange");
      final int _cursorIndexOfKeepBackground = _cursor.getColumnIndexOrThrow("keepBackground");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCloudNotificationCode = _cursor.getColumnIndexOrThrow("cloudNotificationCode");
      final int _cursorIndexOfIdUser = _cursor.getColumnIndexOrThrow("idUser");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // The list is empty, not null, when no row passes both conditions.
      final List<Iplace> _result = new ArrayList<Iplace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Iplace _item;
        _item = new Iplace();
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpIp1;
        _tmpIp1 = _cursor.getString(_cursorIndexOfIp1);
        _item.setIp1(_tmpIp1);
        final String _tmpIp2;
        _tmpIp2 = _cursor.getString(_cursorIndexOfIp2);
        _item.setIp2(_tmpIp2);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpJwt;
        _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
        _item.setJwt(_tmpJwt);
        final boolean _tmpNeedSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
        _tmpNeedSync = _tmp != 0;
        _item.setNeedSync(_tmpNeedSync);
        final boolean _tmpIpetrolData;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIpetrolData);
        _tmpIpetrolData = _tmp_1 != 0;
        _item.setIpetrolData(_tmpIpetrolData);
        final Long _tmpTokenCreatedAt;
        if (_cursor.isNull(_cursorIndexOfTokenCreatedAt)) {
          _tmpTokenCreatedAt = null;
        } else {
          _tmpTokenCreatedAt = _cursor.getLong(_cursorIndexOfTokenCreatedAt);
        }
        _item.setTokenCreatedAt(_tmpTokenCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpSyncAt;
        _tmpSyncAt = _cursor.getLong(_cursorIndexOfSyncAt);
        _item.setSyncAt(_tmpSyncAt);
        final Long _tmpLastStatusChange;
        if (_cursor.isNull(_cursorIndexOfLastStatusChange)) {
          _tmpLastStatusChange = null;
        } else {
          _tmpLastStatusChange = _cursor.getLong(_cursorIndexOfLastStatusChange);
        }
        _item.setLastStatusChange(_tmpLastStatusChange);
        final Boolean _tmpKeepBackground;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKeepBackground)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKeepBackground);
        }
        if (_tmp_2 == null) {
          _tmpKeepBackground = null;
        } else {
          // Rows that reach this point always hold keepBackground 1, so the entity gets true.
          _tmpKeepBackground = _tmp_2 != 0;
        }
        _item.setKeepBackground(_tmpKeepBackground);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpCloudNotificationCode;
        _tmpCloudNotificationCode = _cursor.getInt(_cursorIndexOfCloudNotificationCode);
        _item.setCloudNotificationCode(_tmpCloudNotificationCode);
        final int _tmpIdUser;
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        _item.setIdUser(_tmpIdUser);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      // The list is sorted by name with the same binary collation as the other reads.
      return _result;
    } finally {
      // The cursor closes before the query is released, as in every one-shot read in this class.
      _cursor.close();
      _statement.release();
    }
  }
}
