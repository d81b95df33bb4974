/*
 * Implements CameraDao on a RoomDatabase. The insert adapter and the delete statement are prepared
 * once in the constructor and reused by both methods. Each call runs inside its own transaction,
 * which is committed only when it reaches setTransactionSuccessful.
 */
package es.zenmefen.grupoon.db.Camera;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import java.util.List;

@SuppressWarnings("unchecked")
public class CameraDao_Impl implements CameraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCamera;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CameraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCamera = new EntityInsertionAdapter<Camera>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the bind indexes used below, 1 through 5.
        return "INSERT OR REPLACE INTO `Camera`(`cameraId`,`name`,`url`,`type`,`iPlaceId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Camera value) {
        stmt.bindLong(1, value.getCameraId());
        // Null strings are bound as SQL NULL, since bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getType());
        if (value.getIPlaceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIPlaceId());
        }
      }
    };
    // One compiled statement is shared: each delete acquires it and releases it when done.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Camera WHERE iPlaceId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Camera> cameras) {
    // The whole list is written in one transaction, so either every camera is stored or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCamera.insert(cameras);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and "iPlaceId = NULL" is never true in SQL, so that call deletes no
      // rows.
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, which makes it available to the
      // next call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
