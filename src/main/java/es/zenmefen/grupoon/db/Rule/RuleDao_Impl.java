/*
 * Implements RuleDao on a RoomDatabase, building one insertion adapter and two shared delete
 * statements in the constructor and reusing them. Inserts bind each Rule into an INSERT OR REPLACE
 * inside a transaction. Deletes acquire a shared statement, bind it, run executeUpdateDelete in a
 * transaction and hand the statement back. selectAll copies cursor rows into new Rule objects.
 */
package es.zenmefen.grupoon.db.Rule;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class RuleDao_Impl implements RuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRule;

  /**
   * A SharedSQLiteStatement keeps one compiled statement for reuse. Every acquire must be paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRule;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRule = new EntityInsertionAdapter<Rule>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Rule`(`ruleId`,`name`,`iPlaceId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rule value) {
        // Indices follow the INSERT column list: ruleId 1, name 2, iPlaceId 3.
        stmt.bindLong(1, value.getRuleId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIPlaceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIPlaceId());
        }
      }
    };
    this.__preparedStmtOfDeleteRule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Rule WHERE ruleId=? AND iPlaceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Rule WHERE  iPlaceId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Rule> rules) {
    // One transaction covers the whole list. A throwing row leaves setTransactionSuccessful
    // unreached, so endTransaction rolls back all rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRule.insert(rules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRule(int ruleId, String iPlaceId) {
    // The statement is acquired before the transaction opens. It is released in the finally block
    // after endTransaction, so a failing bind or execute still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRule.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ruleId);
      _argIndex = 2;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // The returned count of deleted rows is ignored, so deleting a rule that is absent simply
      // removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRule.release(_stmt);
    }
  }

  @Override
  public void delete(String iPlaceId) {
    // Same acquire, transaction and release pattern as deleteRule, with only the iPlaceId bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Rule> selectAll(String iPlaceId) {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM Rule WHERE iPlaceId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are located by name once. A missing column throws before any row is read.
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("ruleId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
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
      // Closing the cursor and releasing the query run even when row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
