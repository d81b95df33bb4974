/*
 * Implements NotificationDao over a RoomDatabase with fixed SQL strings: two insertion adapters,
 * three reusable update statements and a set of SELECTs filtered by iPlace. Writes run inside a
 * transaction that is ended in finally, and shared statements are acquired before each use and
 * released after it. Reads bind the iPlace id through __acquireForIplace, then map rows with
 * __readNotifications or take one int with __queryInt; the list and count helpers close the cursor
 * and release the query when done. selectNotifications alone returns LiveData, which recomputes
 * after any change Room reports for the Notification table.
 */
package es.zenmefen.grupoon.db.Notification;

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
public class NotificationDao_Impl implements NotificationDao {
  /**
   * Shared by every method; all statements and transactions below go through it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert: OR ABORT makes a row that breaks a key or constraint fail the statement, and
   * the transaction is then rolled back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNotification;

  /**
   * Used by insertAll: OR IGNORE skips rows that conflict, so one duplicate does not stop the rest
   * of the list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNotification_1;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire and release,
   * so it is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  private final SharedSQLiteStatement __preparedStmtOfMarkNotificationAsRead;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Notification`(`idNotification`,`idiPlace`,`title`,`body`,`alert`,`level`,`launchDate`,`screenShots`,`cloudNotificationCode`,`read`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        __bindNotification(stmt, value);
      }
    };
    this.__insertionAdapterOfNotification_1 = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Notification`(`idNotification`,`idiPlace`,`title`,`body`,`alert`,`level`,`launchDate`,`screenShots`,`cloudNotificationCode`,`read`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        __bindNotification(stmt, value);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification WHERE idiPlace=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every notification of the iPlace as read in one statement.
        final String _query = "UPDATE Notification SET read = 1 WHERE idiPlace = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotificationAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notification SET read = 1 WHERE idiPlace = ? AND idNotification = ?";
        return _query;
      }
    };
  }

  // Both insertion adapters bind the same columns; only their conflict clause differs.
  private static void __bindNotification(SupportSQLiteStatement stmt, Notification value) {
    // Positions follow the INSERT column list; position 1 is idNotification, bound as a primitive,
    // so it is never null.
    stmt.bindLong(1, value.getIdNotification());
    if (value.getIdiPlace() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getIdiPlace());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTitle());
    }
    if (value.getBody() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getBody());
    }
    if (value.getAlert() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getAlert());
    }
    if (value.getLevel() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getLevel());
    }
    if (value.getLaunchDate() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getLaunchDate());
    }
    if (value.getScreenShots() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getScreenShots());
    }
    if (value.getCloudNotificationCode() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.getCloudNotificationCode());
    }
    final Integer _tmp;
    // The Boolean is stored as 1, 0 or NULL, and __readNotifications maps it back, so NULL stays
    // distinct from false.
    _tmp = value.getRead() == null ? null : (value.getRead() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, _tmp);
    }
    // getDescription never returns null, so an absent description is stored as "".
    stmt.bindString(11, value.getDescription());
  }

  @Override
  public void insert(Notification notification) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
    // leaving the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Notification> notifications) {
    __db.beginTransaction();
    try {
      // All rows share one transaction, so readers see the whole list appear at once.
      __insertionAdapterOfNotification_1.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String iPlaceId) {
    __executeForIplace(__preparedStmtOfDelete, iPlaceId);
  }

  @Override
  public void markAsRead(String iPlaceId) {
    __executeForIplace(__preparedStmtOfMarkAsRead, iPlaceId);
  }

  /**
   * Binds iPlaceId to the single placeholder of a shared statement and runs it as an update or
   * delete; delete and markAsRead differ only in the statement they pass. A null id binds NULL,
   * and idiPlace = NULL matches no rows, so nothing changes.
   */
  private void __executeForIplace(SharedSQLiteStatement _shared, String iPlaceId) {
    final SupportSQLiteStatement _stmt = _shared.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the update throws, so the next caller can reuse
      // the statement.
      _shared.release(_stmt);
    }
  }

  @Override
  public void markNotificationAsRead(String iPlaceId, int notificationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkNotificationAsRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _argIndex = 2;
      // The second placeholder is idNotification; both conditions must match, so only one
      // notification of one iPlace is marked.
      _stmt.bindLong(_argIndex, notificationId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkNotificationAsRead.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Notification>> selectNotifications(String iPlaceId) {
    // Bound once here and kept for the life of the LiveData; it is released only in finalize, not
    // after each compute.
    final RoomSQLiteQuery _statement = __acquireForIplace("SELECT * FROM Notification WHERE idiPlace = ? ORDER BY idNotification DESC", iPlaceId);
    return new ComputableLiveData<List<Notification>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Notification> compute() {
        // The observer is registered on the first compute only; the tracker holds it weakly, and
        // this LiveData keeps it reachable through the field.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Notification") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to Notification, for any iPlace, marks the data stale and causes a new
              // compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          return __readNotifications(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Notification> selectAllNotifications(String iPlaceId) {
    return __queryForIplace("SELECT * FROM Notification WHERE idiPlace = ? ORDER BY idNotification DESC", iPlaceId);
  }

  @Override
  public List<Notification> selectNotRead(String iPlaceId) {
    // read IS NULL is included because a notification with no read flag is stored as NULL, which
    // read = 0 alone would skip.
    return __queryForIplace("SELECT * FROM Notification WHERE idiPlace = ? AND (read = 0 OR read IS NULL) ORDER BY idNotification DESC", iPlaceId);
  }

  @Override
  public List<Notification> selectNotificationsInfo(String iPlaceId) {
    // The level queries differ only in the constant compared with level; rows whose level is NULL
    // match none of them.
    return __queryForIplace("SELECT * FROM Notification WHERE idiPlace = ? AND level = 1 ORDER BY idNotification DESC", iPlaceId);
  }

  @Override
  public List<Notification> selectNotificationsWarning(String iPlaceId) {
    return __queryForIplace("SELECT * FROM Notification WHERE idiPlace = ? AND level = 2 ORDER BY idNotification DESC", iPlaceId);
  }

  @Override
  public List<Notification> selectNotificationsError(String iPlaceId) {
    return __queryForIplace("SELECT * FROM Notification WHERE idiPlace = ? AND level = 3 ORDER BY idNotification DESC", iPlaceId);
  }

  @Override
  public List<Notification> selectNotificationsFatal(String iPlaceId) {
    return __queryForIplace("SELECT * FROM Notification WHERE idiPlace = ? AND level = 4 ORDER BY idNotification DESC", iPlaceId);
  }

  private static RoomSQLiteQuery __acquireForIplace(String _sql, String iPlaceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    return _statement;
  }

  private List<Notification> __queryForIplace(String _sql, String iPlaceId) {
    final RoomSQLiteQuery _statement = __acquireForIplace(_sql, iPlaceId);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readNotifications(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<Notification> __readNotifications(Cursor _cursor) {
    // Column indexes are looked up by name once per cursor, so the column order of SELECT * does
    // not matter; a missing column throws IllegalArgumentException.
    final int _cursorIndexOfIdNotification = _cursor.getColumnIndexOrThrow("idNotification");
    final int _cursorIndexOfIdiPlace = _cursor.getColumnIndexOrThrow("idiPlace");
    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
    final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
    final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
    final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
    final int _cursorIndexOfLaunchDate = _cursor.getColumnIndexOrThrow("launchDate");
    final int _cursorIndexOfScreenShots = _cursor.getColumnIndexOrThrow("screenShots");
    final int _cursorIndexOfCloudNotificationCode = _cursor.getColumnIndexOrThrow("cloudNotificationCode");
    final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
    // getCount sizes the list to the number of rows before the loop.
    final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Notification _item;
      _item = new Notification();
      _item.setIdNotification(_cursor.getInt(_cursorIndexOfIdNotification));
      _item.setIdiPlace(_cursor.getString(_cursorIndexOfIdiPlace));
      _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
      _item.setBody(_cursor.getString(_cursorIndexOfBody));
      // Nullable columns are checked with isNull first, because getInt cannot return null and the
      // NULL case would be lost.
      _item.setAlert(_cursor.isNull(_cursorIndexOfAlert) ? null : _cursor.getInt(_cursorIndexOfAlert));
      _item.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel));
      _item.setLaunchDate(_cursor.isNull(_cursorIndexOfLaunchDate) ? null : _cursor.getLong(_cursorIndexOfLaunchDate));
      _item.setScreenShots(_cursor.getString(_cursorIndexOfScreenShots));
      _item.setCloudNotificationCode(_cursor.isNull(_cursorIndexOfCloudNotificationCode) ? null : _cursor.getInt(_cursorIndexOfCloudNotificationCode));
      _item.setRead(_cursor.isNull(_cursorIndexOfRead) ? null : _cursor.getInt(_cursorIndexOfRead) != 0);
      _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public int getAllCountNotificationsNotRead() {
    // Counts across all iPlaces, so no argument is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Notification WHERE read = 0 OR read IS NULL", 0);
    return __queryInt(_statement);
  }

  @Override
  public int getCountNotificationsNotRead(String iPlaceId) {
    return __queryInt(__acquireForIplace("SELECT COUNT(*) FROM Notification WHERE (read = 0 OR read IS NULL) AND idiPlace = ?", iPlaceId));
  }

  @Override
  public int selectMaxIdNotification(String iPlaceId) {
    // Gives the highest idNotification of the iPlace, or 0 when it has none, through __queryInt;
    // for example, ids 3, 7 and 5 give 7.
    return __queryInt(__acquireForIplace("SELECT idNotification FROM Notification WHERE idiPlace = ? ORDER BY idNotification DESC LIMIT 1", iPlaceId));
  }

  // An empty result reads as 0, as Room does for an int return type.
  private int __queryInt(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The caller's query is released here, so it must not be used after __queryInt returns.
      _statement.release();
    }
  }
}
