/*
 * Implements GadgetRuleDao on a RoomDatabase. Writes go through one insertion adapter built in the
 * constructor and reused on every call. Reads acquire a pooled RoomSQLiteQuery, bind the
 * arguments, walk the Cursor and copy each row into a new object. A null iPlaceId argument is
 * bound as SQL NULL, and since `= NULL` never matches in SQL, such a read returns an empty list.
 */
package es.zenmefen.grupoon.db.Rule;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class GadgetRuleDao_Impl implements GadgetRuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGadgetRuleJoin;

  public GadgetRuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indices must follow the column order in the INSERT text: ruleId 1, gadgetId 2,
    // iPlaceId 3, position 4. Changing one without the other writes values into the wrong columns.
    this.__insertionAdapterOfGadgetRuleJoin = new EntityInsertionAdapter<GadgetRuleJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GadgetRuleJoin`(`ruleId`,`gadgetId`,`iPlaceId`,`position`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GadgetRuleJoin value) {
        stmt.bindLong(1, value.getRuleId());
        stmt.bindLong(2, value.getGadgetId());
        // bindString is not given null here. A null value goes through bindNull instead.
        if (value.getIPlaceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIPlaceId());
        }
        stmt.bindLong(4, value.getPosition());
      }
    };
  }

  @Override
  public void insertAll(List<GadgetRuleJoin> gadgetRule) {
    // The whole list is inserted inside one transaction, so it commits as a unit. If any row
    // throws, setTransactionSuccessful is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGadgetRuleJoin.insert(gadgetRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Rule> getRulesForGadget(int gadgetId, String iPlaceId) {
    final String _sql = "SELECT R.* FROM Rule R INNER JOIN GadgetRuleJoin GRJ ON R.ruleId = GRJ.ruleId AND R.iPlaceId = GRJ.iPlaceId WHERE GRJ.gadgetId =? AND GRJ.iPlaceId = ? ORDER BY GRJ.position DESC";
    // The argument count passed to acquire (2) must equal the number of `?` placeholders in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gadgetId);
    _argIndex = 2;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    // With R.* only Rule's columns are selected, so rows map to Rule and position is used for
    // ordering only.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up once before the loop. getColumnIndexOrThrow throws if a
      // column is absent, and the finally block still runs.
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("ruleId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      // getCount presizes the list to the exact number of rows. An empty result gives an empty
      // list, never null.
      final List<Rule> _result = new ArrayList<Rule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rule _item;
        _item = new Rule();
        final int _tmpRuleId;
        _tmpRuleId = _cursor.getInt(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws. Without
      // release the query object would not return to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GadgetRuleJoin> selectAll(String iPlaceId) {
    // Returns every link of the iPlaceId across all gadgets, ordered by position descending.
    final String _sql = "SELECT * FROM GadgetRuleJoin WHERE iPlaceId =? ORDER BY position DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("ruleId");
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      // Each row becomes a fresh GadgetRuleJoin filled through its setters, in the same order as
      // the columns are read.
      final List<GadgetRuleJoin> _result = new ArrayList<GadgetRuleJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GadgetRuleJoin _item;
        _item = new GadgetRuleJoin();
        final int _tmpRuleId;
        _tmpRuleId = _cursor.getInt(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as getRulesForGadget: close the cursor, then release the query.
      _cursor.close();
      _statement.release();
    }
  }
}
