/*
 * Implements ElementDao on top of a RoomDatabase. Writes go through an insertion adapter or one of
 * two shared prepared statements, created once in the constructor. Each write is wrapped in its
 * own transaction that commits only if the statement finishes. Reads build a pooled query, bind
 * its arguments in placeholder order and copy each cursor row into a new Element through its
 * setters. They then close the cursor and release the query in a finally block. Column names in
 * the SQL and in the cursor lookups must match the Element fields; a change to Element needs
 * matching changes in every query and in every mapping loop.
 */
package es.zenmefen.grupoon.db.Element;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class ElementDao_Impl implements ElementDao {
  // Database that runs every statement here; its beginTransaction, setTransactionSuccessful and
  // endTransaction calls bracket each write.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by both insert and insertAll.
  private final EntityInsertionAdapter __insertionAdapterOfElement;

  // Shared statements are reused across calls: each use must acquire one and release it
  // afterwards, or it cannot be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateElement;

  public ElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElement = new EntityInsertionAdapter<Element>(__db) {
      @Override
      public String createQuery() {
        // The ten columns listed here fix the bind indices 1 to 10 used in bind below; adding a
        // column to Element needs both places updated in the same order.
        return "INSERT OR REPLACE INTO `Element`(`elementId`,`iPlaceId`,`value`,`updatedValue`,`status`,`updatedStatus`,`sectionName`,`gadgetId`,`position`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Element value) {
        if (value.getElementId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getElementId());
        }
        if (value.getIPlaceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIPlaceId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // Primitive fields cannot be null and are bound directly; the int fields status, gadgetId
        // and position are widened to long.
        stmt.bindLong(4, value.getUpdatedValue());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getUpdatedStatus());
        if (value.getSectionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSectionName());
        }
        stmt.bindLong(8, value.getGadgetId());
        stmt.bindLong(9, value.getPosition());
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
      }
    };
    // Single-argument delete; its only placeholder is the iPlaceId bound in delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Element WHERE iPlaceId=?";
        return _query;
      }
    };
    // Placeholder order is value, updatedValue, status, updatedStatus, elementId, iPlaceId, which
    // updateElement follows through _argIndex 1 to 6.
    this.__preparedStmtOfUpdateElement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Element SET value = ? , updatedValue = ? , status = ? , updatedStatus = ? WHERE elementId= ? AND iPlaceId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Element element) {
    // setTransactionSuccessful is reached only if insert did not throw; endTransaction in finally
    // then commits, or rolls back when it was skipped.
    __db.beginTransaction();
    try {
      __insertionAdapterOfElement.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Element> elements) {
    __db.beginTransaction();
    try {
      // All elements go in under one transaction, so a failure on any of them undoes the rows
      // already written by this call; an empty list writes nothing and commits.
      __insertionAdapterOfElement.insert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String iPlaceId) {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null iPlaceId binds NULL, and "iPlaceId = NULL" is never true in SQL, so such a call
      // deletes no rows.
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // The count of deleted rows this returns is discarded; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateElement(String value, long updatedValue, int status, long updatedStatus,
      String elementId, String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElement.acquire();
    __db.beginTransaction();
    try {
      // Each _argIndex matches a placeholder in the shared UPDATE; e.g. updateElement("5", 100, 1,
      // 200, "e1", "p1") binds 1="5", 2=100, 3=1, 4=200, 5="e1", 6="p1".
      int _argIndex = 1;
      // A null value stores SQL NULL in the value column, while null elementId or iPlaceId makes
      // the WHERE match nothing.
      if (value == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, value);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, updatedValue);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, updatedStatus);
      _argIndex = 5;
      if (elementId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, elementId);
      }
      _argIndex = 6;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // When no row has this elementId and iPlaceId, nothing changes and no error is raised; when
      // several gadgets share them, all of those rows are updated.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction so the statement is not reused while its transaction is
      // still open.
      __preparedStmtOfUpdateElement.release(_stmt);
    }
  }

  @Override
  public List<Element> selectAll(String iPlaceId) {
    // Reads run outside any explicit transaction; rows come back grouped by gadgetId, then by
    // position within each gadget.
    final String _sql = "SELECT * FROM Element WHERE iPlaceId =? ORDER BY gadgetId,position";
    // The 1 is the number of bind arguments the pooled query must hold; release in finally returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result, so a schema without one of these names fails before any row is read.
      final int _cursorIndexOfElementId = _cursor.getColumnIndexOrThrow("elementId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUpdatedValue = _cursor.getColumnIndexOrThrow("updatedValue");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedStatus = _cursor.getColumnIndexOrThrow("updatedStatus");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // Sized to the row count to avoid growing the list; with no matching rows the method returns
      // an empty list, not null.
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and stops at
      // the end.
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final String _tmpElementId;
        // A NULL column comes back as null here and is passed to the @NonNull setter unchecked.
        _tmpElementId = _cursor.getString(_cursorIndexOfElementId);
        _item.setElementId(_tmpElementId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final long _tmpUpdatedValue;
        _tmpUpdatedValue = _cursor.getLong(_cursorIndexOfUpdatedValue);
        _item.setUpdatedValue(_tmpUpdatedValue);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdatedStatus;
        _tmpUpdatedStatus = _cursor.getLong(_cursorIndexOfUpdatedStatus);
        _item.setUpdatedStatus(_tmpUpdatedStatus);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _item.setSectionName(_tmpSectionName);
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if a column
      // lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Element> selectElementsById(String iPlaceId, String elementId) {
    // elementId is bound first to match the SQL, although the method takes iPlaceId first.
    final String _sql = "SELECT * FROM Element WHERE elementId = ? AND iPlaceId = ?";
    // Two bind arguments: elementId at index 1, iPlaceId at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (elementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, elementId);
    }
    _argIndex = 2;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfElementId = _cursor.getColumnIndexOrThrow("elementId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUpdatedValue = _cursor.getColumnIndexOrThrow("updatedValue");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedStatus = _cursor.getColumnIndexOrThrow("updatedStatus");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // Empty when nothing matches; more than one item when the element exists under several
      // gadgets of the iPlace.
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final String _tmpElementId;
        _tmpElementId = _cursor.getString(_cursorIndexOfElementId);
        _item.setElementId(_tmpElementId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final long _tmpUpdatedValue;
        _tmpUpdatedValue = _cursor.getLong(_cursorIndexOfUpdatedValue);
        _item.setUpdatedValue(_tmpUpdatedValue);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdatedStatus;
        _tmpUpdatedStatus = _cursor.getLong(_cursorIndexOfUpdatedStatus);
        _item.setUpdatedStatus(_tmpUpdatedStatus);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _item.setSectionName(_tmpSectionName);
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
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

  @Override
  public Element selectElementById(String iPlaceId, String elementId) {
    // LIMIT 1 keeps at most one row; with no ORDER BY, which gadget's copy comes back is left to
    // SQLite.
    final String _sql = "SELECT * FROM Element WHERE elementId = ? AND iPlaceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (elementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, elementId);
    }
    _argIndex = 2;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfElementId = _cursor.getColumnIndexOrThrow("elementId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUpdatedValue = _cursor.getColumnIndexOrThrow("updatedValue");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedStatus = _cursor.getColumnIndexOrThrow("updatedStatus");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final Element _result;
      // moveToFirst returns false on an empty result, which selects the null branch.
      if(_cursor.moveToFirst()) {
        _result = new Element();
        final String _tmpElementId;
        _tmpElementId = _cursor.getString(_cursorIndexOfElementId);
        _result.setElementId(_tmpElementId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _result.setIPlaceId(_tmpIPlaceId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final long _tmpUpdatedValue;
        _tmpUpdatedValue = _cursor.getLong(_cursorIndexOfUpdatedValue);
        _result.setUpdatedValue(_tmpUpdatedValue);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpUpdatedStatus;
        _tmpUpdatedStatus = _cursor.getLong(_cursorIndexOfUpdatedStatus);
        _result.setUpdatedStatus(_tmpUpdatedStatus);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _result.setSectionName(_tmpSectionName);
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _result.setGadgetId(_tmpGadgetId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
      } else {
        // Callers get null, not an exception, when the element is absent.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released even when mapping fails, like the other reads.
      _statement.release();
    }
  }

  @Override
  public List<Element> selectElementsByGadgetId(String iPlaceId, int gadgetId) {
    // Results are sorted by position only, since gadgetId and iPlaceId are fixed by the filter.
    final String _sql = "SELECT * FROM Element WHERE gadgetId = ? AND iPlaceId = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // gadgetId is bound first to match the SQL placeholder order; the int is bound as a long.
    _statement.bindLong(_argIndex, gadgetId);
    _argIndex = 2;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfElementId = _cursor.getColumnIndexOrThrow("elementId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUpdatedValue = _cursor.getColumnIndexOrThrow("updatedValue");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedStatus = _cursor.getColumnIndexOrThrow("updatedStatus");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // Empty list when the gadget has no elements in this iPlace.
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final String _tmpElementId;
        _tmpElementId = _cursor.getString(_cursorIndexOfElementId);
        _item.setElementId(_tmpElementId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final long _tmpUpdatedValue;
        _tmpUpdatedValue = _cursor.getLong(_cursorIndexOfUpdatedValue);
        _item.setUpdatedValue(_tmpUpdatedValue);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdatedStatus;
        _tmpUpdatedStatus = _cursor.getLong(_cursorIndexOfUpdatedStatus);
        _item.setUpdatedStatus(_tmpUpdatedStatus);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _item.setSectionName(_tmpSectionName);
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query so that later reads can reuse it.
      _statement.release();
    }
  }
}
