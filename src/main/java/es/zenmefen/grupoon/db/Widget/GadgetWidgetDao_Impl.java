/*
 * Runs GadgetWidgetDao's link query on a RoomDatabase and turns each result row into a
 * GadgetWidgetJoin, keeping the rows in the position order SQLite returns. The database handle is
 * the only state kept. Each call acquires its own pooled query and cursor, and releases both
 * before returning.
 */
package es.zenmefen.grupoon.db.Widget;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class GadgetWidgetDao_Impl implements GadgetWidgetDao {
  private final RoomDatabase __db;

  public GadgetWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<GadgetWidgetJoin> selectAll(String iPlaceId) {
    final String _sql = "SELECT * FROM GadgetWidgetJoin WHERE iPlaceId =? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and because "iPlaceId = NULL" is never true in SQL the call
    // then returns an empty list.
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop, and a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfWidgetId = _cursor.getColumnIndexOrThrow("widgetId");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfElementId = _cursor.getColumnIndexOrThrow("elementId");
      final List<GadgetWidgetJoin> _result = new ArrayList<GadgetWidgetJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GadgetWidgetJoin _item;
        _item = new GadgetWidgetJoin();
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _item.setWidgetId(_tmpWidgetId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpElementId;
        _tmpElementId = _cursor.getString(_cursorIndexOfElementId);
        _item.setElementId(_tmpElementId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
