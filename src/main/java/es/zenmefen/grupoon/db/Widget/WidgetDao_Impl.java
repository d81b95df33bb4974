/*
 * Implements WidgetDao over a RoomDatabase. The constructor builds two insertion adapters and a
 * shared delete statement once, and every write call reuses them. Reads bind a pooled query, map
 * each cursor row into a Widget, and release the cursor and query in a finally block. Each write
 * runs in its own transaction, so a batch either commits in full or is rolled back.
 */
package es.zenmefen.grupoon.db.Widget;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class WidgetDao_Impl implements WidgetDao {
  private final RoomDatabase __db;

  /**
   * Both adapters use INSERT OR REPLACE, so an existing row with the same primary key is replaced.
   * For example, inserting widget 3 of place p twice keeps the second name.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWidget;

  private final EntityInsertionAdapter __insertionAdapterOfGadgetWidgetJoin;

  /**
   * Holds one compiled DELETE that acquire hands out and release takes back, so calls share it
   * instead of compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidget = new EntityInsertionAdapter<Widget>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Widget`(`widgetId`,`iPlaceId`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget value) {
        // Parameter numbers follow the column order in createQuery; changing one without the other
        // would store values in the wrong columns.
        stmt.bindLong(1, value.getWidgetId());
        if (value.getIPlaceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIPlaceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfGadgetWidgetJoin = new EntityInsertionAdapter<GadgetWidgetJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GadgetWidgetJoin`(`gadgetId`,`widgetId`,`position`,`iPlaceId`,`elementId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GadgetWidgetJoin value) {
        // The id and position fields are primitive ints and always bound as integers; only the two
        // string fields need a null check.
        stmt.bindLong(1, value.getGadgetId());
        stmt.bindLong(2, value.getWidgetId());
        stmt.bindLong(3, value.getPosition());
        if (value.getIPlaceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIPlaceId());
        }
        if (value.getElementId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getElementId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Widget WHERE iPlaceId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Widget> widgets) {
    // One transaction for the whole list makes the insert all or nothing. If any row fails,
    // endTransaction runs without the success mark and rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidget.insert(widgets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllGadgetsWidgets(List<GadgetWidgetJoin> gadgetWidgetJoins) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGadgetWidgetJoin.insert(gadgetWidgetJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String iPlaceId) {
    // Released in the finally block after the transaction ends, so the statement is returned even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // Deletes every Widget row of the place in one statement, and a null argument matches no
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Widget> getGadgetWidgetJoin(int gadgetId, String iPlaceId) {
    final String _sql = "SELECT W.* FROM GadgetWidgetJoin GWJ JOIN Widget W ON GWJ.widgetId = W.widgetId AND GWJ.iPlaceId = W.iPlaceId WHERE GWJ.gadgetId=? AND W.iPlaceId=? ORDER BY W.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // gadgetId goes to the first placeholder and iPlaceId to the second, matching their order in
    // the SQL text.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gadgetId);
    _argIndex = 2;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWidgetId = _cursor.getColumnIndexOrThrow("widgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // The list is presized from the row count, and a query that matches nothing yields an empty
      // list, not null.
      final List<Widget> _result = new ArrayList<Widget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Widget _item;
        _item = new Widget();
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _item.setWidgetId(_tmpWidgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        // name may be null because its field carries no non-null rule, and SQLite sorts such rows
        // first under ORDER BY W.name.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Widget> selectAll(String iPlaceId) {
    // Unlike getGadgetWidgetJoin, this query has no ORDER BY, so rows come back in whatever order
    // SQLite returns.
    final String _sql = "SELECT * FROM Widget WHERE iPlaceId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWidgetId = _cursor.getColumnIndexOrThrow("widgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<Widget> _result = new ArrayList<Widget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Widget _item;
        _item = new Widget();
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _item.setWidgetId(_tmpWidgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every exit path, including an exception while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }
}
