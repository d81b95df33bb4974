/*
 * Implements TaskDao against a RoomDatabase with SQL strings. Insertion adapters build INSERT OR
 * REPLACE statements from entity getters, shared statements serve the delete and update calls, and
 * each select binds its arguments, walks a cursor and copies each row into a new entity through
 * its setters. Every write runs inside a transaction that commits only if setTransactionSuccessful
 * is reached, so an exception rolls it back. The delete, update and select methods return their
 * pooled statements and close cursors in finally blocks, which keeps those objects reusable after
 * a failure.
 */
package es.zenmefen.grupoon.db.Task;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class TaskDao_Impl implements TaskDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE for Task; one instance serves both single and list
   * inserts.
   */
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  /**
   * The trigger and rule adapters each bind four columns: place id, task id, their own id and one
   * text column.
   */
  private final EntityInsertionAdapter<TaskTrigger> __insertionAdapterOfTaskTrigger;

  private final EntityInsertionAdapter<TaskRule> __insertionAdapterOfTaskRule;

  /**
   * SharedSQLiteStatement compiles its query once and hands out the same statement while it is not
   * in use, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTask;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Task`(`iPlaceId`,`taskId`,`activated`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Bind positions follow the column order in the query: 1 is place id, 2 is task id, 3 is
        // activated and 4 is name. A null getter value is bound as SQL NULL.
        if (value.getIPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIPlaceId());
        }
        stmt.bindLong(2, value.getTaskId());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; selectAll reads any
        // nonzero value back as true.
        _tmp = value.isActivated() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__insertionAdapterOfTaskTrigger = new EntityInsertionAdapter<TaskTrigger>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TaskTrigger`(`iPlaceId`,`taskId`,`taskTriggerId`,`expression`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskTrigger value) {
        if (value.getIPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIPlaceId());
        }
        stmt.bindLong(2, value.getTaskId());
        // The trigger id is the third key column beside place id and task id, so the triggers of
        // one task differ only by it.
        stmt.bindLong(3, value.getTaskTriggerId());
        if (value.getExpression() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpression());
        }
      }
    };
    this.__insertionAdapterOfTaskRule = new EntityInsertionAdapter<TaskRule>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TaskRule`(`iPlaceId`,`taskId`,`taskRuleId`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskRule value) {
        if (value.getIPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIPlaceId());
        }
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getTaskRuleId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Task WHERE  iPlaceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Task SET activated = ? WHERE taskId = ? AND iPlaceId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(Task task) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Task> all) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // them stored; an empty list writes nothing.
      __insertionAdapterOfTask.insert(all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllTaskTrigger(List<TaskTrigger> all) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskTrigger.insert(all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllTaskRules(List<TaskRule> all) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskRule.insert(all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String iPlaceId) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it is freed even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // A null place id binds NULL, and because iPlaceId = NULL is never true in SQL, nothing is
      // deleted.
      if (iPlaceId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, iPlaceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateTask(int activated, int taskId, String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTask.acquire();
    __db.beginTransaction();
    try {
      // Arguments bind in the query's order: activated, then taskId, then iPlaceId. For example,
      // updateTask(1, 7, p) sets activated to 1 on the row keyed (7, p) and changes no row if that
      // key is absent.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, activated);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, taskId);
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
      __preparedStmtOfUpdateTask.release(_stmt);
    }
  }

  @Override
  public List<Task> selectAll(String iPlaceId) {
    final String _sql = "SELECT * FROM Task WHERE iPlaceId =? ORDER BY name";
    // RoomSQLiteQuery.acquire takes a query object from a shared pool for one argument; the
    // release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, so the result does not depend on the column
      // order of SELECT *; a missing column throws.
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfActivated = _cursor.getColumnIndexOrThrow("activated");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // The list is sized to the row count, so a place with no tasks yields an empty list and
      // never null.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final boolean _tmpActivated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActivated);
        // Any nonzero stored value reads as true, for example 1 or 2; only 0 reads as false.
        _tmpActivated = _tmp != 0;
        _item.setActivated(_tmpActivated);
        final String _tmpName;
        // A NULL name comes back as null, and the ascending ORDER BY places such rows first.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskTrigger> selectTaskTriggersForTask(String iPlaceId, int taskId) {
    // Filters by both parts of the parent task's key, so triggers with the same task id under
    // another place are excluded.
    final String _sql = "SELECT * FROM TaskTrigger WHERE iPlaceId =? AND taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, taskId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfTaskTriggerId = _cursor.getColumnIndexOrThrow("taskTriggerId");
      final int _cursorIndexOfExpression = _cursor.getColumnIndexOrThrow("expression");
      final List<TaskTrigger> _result = new ArrayList<TaskTrigger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskTrigger _item;
        _item = new TaskTrigger();
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final int _tmpTaskTriggerId;
        _tmpTaskTriggerId = _cursor.getInt(_cursorIndexOfTaskTriggerId);
        _item.setTaskTriggerId(_tmpTaskTriggerId);
        final String _tmpExpression;
        _tmpExpression = _cursor.getString(_cursorIndexOfExpression);
        _item.setExpression(_tmpExpression);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskRule> selectTaskRulesForTask(String iPlaceId, int taskId) {
    // Same shape as the trigger query but reads taskRuleId and name instead of taskTriggerId and
    // expression; rows come back in no fixed order because there is no ORDER BY.
    final String _sql = "SELECT * FROM TaskRule WHERE iPlaceId =? AND taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, taskId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfTaskRuleId = _cursor.getColumnIndexOrThrow("taskRuleId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<TaskRule> _result = new ArrayList<TaskRule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskRule _item;
        _item = new TaskRule();
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final int _tmpTaskRuleId;
        _tmpTaskRuleId = _cursor.getInt(_cursorIndexOfTaskRuleId);
        _item.setTaskRuleId(_tmpTaskRuleId);
        final String _tmpName;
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
}
