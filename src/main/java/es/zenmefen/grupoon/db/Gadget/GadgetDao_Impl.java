/*
 * Stores and reads Gadget rows in a Room-managed SQLite database, with every read, update and
 * delete filtered to one iPlaceId. The constructor builds one insertion adapter and four shared
 * UPDATE/DELETE statements, all bound to the same RoomDatabase. Each write method acquires its
 * statement, binds arguments in placeholder order, runs it inside a transaction and releases it in
 * a finally block. Each read method takes a pooled RoomSQLiteQuery, walks the Cursor into Gadget
 * objects or Integer ids, and closes the cursor and releases the query in finally. The confirm and
 * favorite Booleans are stored as 1, 0 or NULL and read back as true, false or null.
 */
package es.zenmefen.grupoon.db.Gadget;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GadgetDao over a single RoomDatabase. Every field is final and set in the
 * constructor, so an instance stays tied to the database it was built with.
 */
public class GadgetDao_Impl implements GadgetDao {
  /**
   * The database behind every transaction and query here. It is also passed to each statement
   * helper as its owner.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Gadget objects through INSERT OR REPLACE. Both insert and insertAll use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGadget;

  /**
   * Holds the DELETE keyed on gadgetId plus iPlaceId. Only deleteGadget uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGadget;

  /**
   * Holds the UPDATE that zeroes favorite for a whole place. Only removeAllFavorites uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllFavorites;

  /**
   * Holds the UPDATE that sets favorite for one gadget of one place. Only updateFavorite uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  /**
   * Holds the DELETE that drops every Gadget row of a place. Only delete uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Runs no SQL. It only pairs each helper with __db and the text its createQuery returns, so
   * later calls can reuse one compiled statement per operation instead of re-parsing SQL each
   * time.
   */
  public GadgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGadget = new EntityInsertionAdapter<Gadget>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers used in bind: gadgetId is 1, iPlaceId 2,
        // name 3, and so on up to typeName at 11. Adding or reordering a column means renumbering
        // every bind call below. Under OR REPLACE, SQLite deletes an existing row that collides on
        // a unique or primary key before inserting, so re-inserting a Gadget overwrites all eleven
        // columns instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `Gadget`(`gadgetId`,`iPlaceId`,`name`,`confirm`,`favorite`,`decimalsFormat`,`literal`,`activeIcon`,`inactiveIcon`,`type`,`typeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gadget value) {
        // gadgetId goes through bindLong with no null check, so getGadgetId must yield a number.
        // The same holds for type at index 10.
        stmt.bindLong(1, value.getGadgetId());
        // Absent text fields bind SQL NULL rather than an empty string, so a later read gets null
        // back and can tell "unset" apart from "".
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
        // Turns the Boolean into an Integer: true becomes 1, false becomes 0, null stays null.
        // Keeping null here stores NULL, so a Gadget whose confirm is null reads back as null and
        // not as false.
        final Integer _tmp;
        if (value.getConfirm() == null) {
          _tmp = null;
        } else {
          _tmp = value.getConfirm() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Same mapping for favorite. The 1 written for true is the only value that satisfies the
        // favorite = 1 filters in countFavorites and the favorite lists.
        final Integer _tmp_1;
        if (value.getFavorite() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // decimalsFormat, literal and both icon fields follow the same rule: null binds NULL,
        // anything else binds its text unchanged.
        if (value.getDecimalsFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDecimalsFormat());
        }
        if (value.getLiteral() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLiteral());
        }
        if (value.getActiveIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActiveIcon());
        }
        if (value.getInactiveIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInactiveIcon());
        }
        // type is always bound as a number. typeName at 11 is a separate text column, so the two
        // are never checked against each other here.
        stmt.bindLong(10, value.getType());
        if (value.getTypeName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeName());
        }
      }
    };
    // Requires both gadgetId and iPlaceId. A gadgetId alone could match rows belonging to other
    // places.
    this.__preparedStmtOfDeleteGadget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Gadget WHERE gadgetId=? AND iPlaceId=?";
        return _query;
      }
    };
    // Sets favorite to 0 on every row of the place, including rows that held NULL. After it runs,
    // no row of that place reads back with favorite null.
    this.__preparedStmtOfRemoveAllFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Gadget SET favorite = 0 WHERE iPlaceId=?";
        return _query;
      }
    };
    // Placeholder 1 is the new flag, 2 is gadgetId and 3 is iPlaceId. updateFavorite binds in
    // exactly that order.
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Gadget SET favorite = ? WHERE gadgetId=? AND iPlaceId=?";
        return _query;
      }
    };
    // Removes every gadget of a place whatever its gadgetId. The other tables named in the queries
    // below are not touched.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Gadget WHERE iPlaceId=?";
        return _query;
      }
    };
  }

  /**
   * Wraps the whole list in one transaction. If inserting any element throws, endTransaction runs
   * without setTransactionSuccessful and none of the list's rows are kept. An empty list just
   * opens and commits an empty transaction.
   */
  @Override
  public void insertAll(List<Gadget> gadgets) {
    // beginTransaction sits before the try, so the finally block only calls endTransaction for a
    // transaction that actually started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGadget.insert(gadgets);
      // Success is marked only after insert returns. If the insert throws, this line is skipped
      // and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertAll with the same commit-or-rollback rule. A Gadget that collides
   * with an existing row replaces it instead of failing.
   */
  @Override
  public void insert(Gadget gadget) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGadget.insert(gadget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row matching both gadgetId and place. A missing row is not an error.
   */
  @Override
  public void deleteGadget(int gadgetId, String iPlaceId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. That returns the shared statement even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGadget.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, gadgetId);
      _argIndex = 2;
      // A null iPlaceId binds NULL. Because NULL = NULL is not true in SQL, such a call deletes
      // nothing, and the same holds for the other methods that compare iPlaceId with =.
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // The affected-row count from executeUpdateDelete is discarded, so callers cannot tell
      // whether the gadget existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGadget.release(_stmt);
    }
  }

  /**
   * Clears all favorites of one place in a single statement. A place with no gadgets simply
   * updates zero rows.
   */
  @Override
  public void removeAllFavorites(String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllFavorites.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // Run inside the transaction, so a failure leaves every favorite flag of the place as it was
      // instead of partly cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllFavorites.release(_stmt);
    }
  }

  /**
   * Sets or clears favorite on one gadget. For example, updateFavorite(true, 7, "p") binds 1, 7
   * and "p" and marks gadget 7 of place p. Passing null stores NULL, which later reads back as
   * favorite null and is not counted by countFavorites.
   */
  @Override
  public void updateFavorite(Boolean favorite, int gadgetId, String iPlaceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    __db.beginTransaction();
    try {
      // _argIndex steps through 1, 2 and 3 to match the placeholder order in the UPDATE text.
      // Changing that SQL means changing the order of these binds.
      int _argIndex = 1;
      final Integer _tmp;
      // Same true→1, false→0, null→NULL mapping as insert, so this method and insert store the
      // flag identically.
      if (favorite == null) {
        _tmp = null;
      } else {
        _tmp = favorite ? 1 : 0;
      }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, gadgetId);
      _argIndex = 3;
      if (iPlaceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iPlaceId);
      }
      // Updates at most the rows matching both keys. When nothing matches it changes nothing and
      // returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavorite.release(_stmt);
    }
  }

  /**
   * Removes every Gadget row of a place. It uses the same acquire, transaction and release order
   * as the other writes, so the statement is always handed back.
   */
  @Override
  public void delete(String iPlaceId) {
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

  /**
   * Returns the Gadget for this id and place, or null when no row matches.
   */
  @Override
  public Gadget select(int gadgetId, String iPlaceId) {
    final String _sql = "SELECT * FROM Gadget WHERE gadgetId = ? AND iPlaceId =?";
    // The 2 is the placeholder count and must equal the number of ? marks in _sql. release in
    // finally returns the pooled query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gadgetId);
    _argIndex = 2;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    // Runs as a plain read with no explicit transaction. The finally block closes the cursor even
    // when a column lookup throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A renamed or
      // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfDecimalsFormat = _cursor.getColumnIndexOrThrow("decimalsFormat");
      final int _cursorIndexOfLiteral = _cursor.getColumnIndexOrThrow("literal");
      final int _cursorIndexOfActiveIcon = _cursor.getColumnIndexOrThrow("activeIcon");
      final int _cursorIndexOfInactiveIcon = _cursor.getColumnIndexOrThrow("inactiveIcon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final Gadget _result;
      // moveToFirst is false on an empty result, which is the only path to a null return. Any rows
      // after the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new Gadget();
        final int _tmpGadgetId;
        // gadgetId is read with getInt and no isNull check, unlike confirm and favorite below.
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _result.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _result.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Boolean _tmpConfirm;
        final Integer _tmp;
        // getInt returns a primitive, so without this isNull check a NULL flag could never become
        // a null Boolean.
        if (_cursor.isNull(_cursorIndexOfConfirm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConfirm);
        }
        // Any nonzero integer maps to true: 1 gives true, 0 gives false, 2 gives true and NULL
        // gives null. A stored 2 would therefore read as a favorite yet fail the favorite = 1
        // filters used elsewhere.
        _tmpConfirm = _tmp == null ? null : _tmp != 0;
        _result.setConfirm(_tmpConfirm);
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setFavorite(_tmpFavorite);
        final String _tmpDecimalsFormat;
        _tmpDecimalsFormat = _cursor.getString(_cursorIndexOfDecimalsFormat);
        _result.setDecimalsFormat(_tmpDecimalsFormat);
        final String _tmpLiteral;
        _tmpLiteral = _cursor.getString(_cursorIndexOfLiteral);
        _result.setLiteral(_tmpLiteral);
        final String _tmpActiveIcon;
        _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
        _result.setActiveIcon(_tmpActiveIcon);
        final String _tmpInactiveIcon;
        _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
        _result.setInactiveIcon(_tmpInactiveIcon);
        final int _tmpType;
        // type is read as a primitive int, matching the non-null bindLong used when it is written.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _result.setTypeName(_tmpTypeName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gadgets of a place linked to a section, sorted by name. DISTINCT collapses a gadget that has
   * more than one matching link row.
   */
  @Override
  public List<Gadget> selectAllGadgetsByIplaceInSectionOrderByName(String iPlaceId, int sectionId) {
    // The join matches on gadgetId only. The place is enforced by giving the same iPlaceId to both
    // GSJ.iPlaceId and G.iPlaceId, which yields the same rows as joining on both columns.
    final String _sql = "SELECT DISTINCT G.* FROM Gadget G INNER JOIN GadgetSectionJoin GSJ ON G.gadgetId = GSJ.gadgetId  WHERE GSJ.iPlaceId=?  AND G.iPlaceId=? AND GSJ.sectionId=? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // One iPlaceId argument fills two placeholders, 1 and 2, so both place filters always agree.
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 2;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 3;
    // sectionId takes placeholder 3. acquire was given 3 to match the three ? marks.
    _statement.bindLong(_argIndex, sectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfDecimalsFormat = _cursor.getColumnIndexOrThrow("decimalsFormat");
      final int _cursorIndexOfLiteral = _cursor.getColumnIndexOrThrow("literal");
      final int _cursorIndexOfActiveIcon = _cursor.getColumnIndexOrThrow("activeIcon");
      final int _cursorIndexOfInactiveIcon = _cursor.getColumnIndexOrThrow("inactiveIcon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      // The list is sized from getCount. An empty result gives an empty list, never null.
      final List<Gadget> _result = new ArrayList<Gadget>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in ORDER BY
      // order.
      while(_cursor.moveToNext()) {
        final Gadget _item;
        _item = new Gadget();
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpConfirm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConfirm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConfirm);
        }
        // Same nonzero-is-true rule for confirm. The list items carry exactly what is stored, with
        // no defaulting of null flags.
        _tmpConfirm = _tmp == null ? null : _tmp != 0;
        _item.setConfirm(_tmpConfirm);
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpDecimalsFormat;
        _tmpDecimalsFormat = _cursor.getString(_cursorIndexOfDecimalsFormat);
        _item.setDecimalsFormat(_tmpDecimalsFormat);
        final String _tmpLiteral;
        _tmpLiteral = _cursor.getString(_cursorIndexOfLiteral);
        _item.setLiteral(_tmpLiteral);
        final String _tmpActiveIcon;
        _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
        _item.setActiveIcon(_tmpActiveIcon);
        final String _tmpInactiveIcon;
        _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
        _item.setInactiveIcon(_tmpInactiveIcon);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        // Items are appended in cursor order, so the returned list keeps the name sort.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Gadget> selectAllGadgetsByIplaceInSectionOrderByType(String iPlaceId, int sectionId) {
    // Join rows match on gadgetId and the gadget's place, and on sectionId. Rows sort by the
    // typeName text, not the numeric type, with the name breaking ties.
    final String _sql = "SELECT DISTINCT G.* FROM Gadget G INNER JOIN GadgetSectionJoin GSJ ON G.gadgetId = GSJ.gadgetId AND G.iPlaceId = GSJ.iPlaceId WHERE G.iPlaceId=? AND GSJ.sectionId=? ORDER BY typeName, G.name";
    // Two placeholders: the place and sectionId. Unlike the name-ordered variant, the join
    // condition itself ties GSJ's place to G's, so the place is bound only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, sectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfDecimalsFormat = _cursor.getColumnIndexOrThrow("decimalsFormat");
      final int _cursorIndexOfLiteral = _cursor.getColumnIndexOrThrow("literal");
      final int _cursorIndexOfActiveIcon = _cursor.getColumnIndexOrThrow("activeIcon");
      final int _cursorIndexOfInactiveIcon = _cursor.getColumnIndexOrThrow("inactiveIcon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final List<Gadget> _result = new ArrayList<Gadget>(_cursor.getCount());
      // Each row becomes a fresh Gadget. No object is reused between iterations, so callers may
      // keep and change list items independently.
      while(_cursor.moveToNext()) {
        final Gadget _item;
        _item = new Gadget();
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpConfirm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConfirm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConfirm);
        }
        _tmpConfirm = _tmp == null ? null : _tmp != 0;
        _item.setConfirm(_tmpConfirm);
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // favorite is decoded the same way as in select. Gadgets that were never favorited but
        // were inserted with a non-null flag read false, not null.
        _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpDecimalsFormat;
        _tmpDecimalsFormat = _cursor.getString(_cursorIndexOfDecimalsFormat);
        _item.setDecimalsFormat(_tmpDecimalsFormat);
        final String _tmpLiteral;
        _tmpLiteral = _cursor.getString(_cursorIndexOfLiteral);
        _item.setLiteral(_tmpLiteral);
        final String _tmpActiveIcon;
        _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
        _item.setActiveIcon(_tmpActiveIcon);
        final String _tmpInactiveIcon;
        _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
        _item.setInactiveIcon(_tmpInactiveIcon);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The numeric type is set along with typeName, so callers get both even though the list
        // order uses only the text.
        _item.setType(_tmpType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keeps a gadget only if it is in the section and also linked through GadgetWidgetJoin to a
   * Widget row of the same place. Section gadgets with no widget link are left out. Rows sort by
   * widget name, then by the link's position within that widget.
   */
  @Override
  public List<Gadget> selectAllGadgetsByIplaceInSectionGroupedByWidget(String iPlaceId,
      int sectionId) {
    // Every join condition carries the place on both sides, so links and widgets of other places
    // cannot join in. DISTINCT G.* removes duplicate gadget rows that extra widget or section
    // links would otherwise produce.
    final String _sql = "SELECT DISTINCT G.* FROM Gadget G INNER JOIN GadgetSectionJoin GSJ ON G.gadgetId = GSJ.gadgetId AND G.iPlaceId = GSJ.iPlaceId INNER JOIN GadgetWidgetJoin GWJ ON G.gadgetId = GWJ.gadgetId AND G.iPlaceId = GWJ.iPlaceId INNER JOIN Widget W ON W.widgetId = GWJ.widgetId AND W.iPlaceId = GWJ.iPlaceId  WHERE G.iPlaceId=? AND GSJ.sectionId=? ORDER BY W.name , GWJ.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // iPlaceId fills the single place placeholder, and sectionId follows at index 2.
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, sectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfDecimalsFormat = _cursor.getColumnIndexOrThrow("decimalsFormat");
      final int _cursorIndexOfLiteral = _cursor.getColumnIndexOrThrow("literal");
      final int _cursorIndexOfActiveIcon = _cursor.getColumnIndexOrThrow("activeIcon");
      final int _cursorIndexOfInactiveIcon = _cursor.getColumnIndexOrThrow("inactiveIcon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      // Rows arrive already grouped by widget name, so callers can split the list into groups by
      // watching for the widget to change.
      final List<Gadget> _result = new ArrayList<Gadget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gadget _item;
        _item = new Gadget();
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpConfirm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConfirm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConfirm);
        }
        _tmpConfirm = _tmp == null ? null : _tmp != 0;
        _item.setConfirm(_tmpConfirm);
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // Favorite decoding here matches every other reader, so one gadget shows the same flag in
        // every list.
        _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpDecimalsFormat;
        _tmpDecimalsFormat = _cursor.getString(_cursorIndexOfDecimalsFormat);
        _item.setDecimalsFormat(_tmpDecimalsFormat);
        final String _tmpLiteral;
        _tmpLiteral = _cursor.getString(_cursorIndexOfLiteral);
        _item.setLiteral(_tmpLiteral);
        final String _tmpActiveIcon;
        _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
        _item.setActiveIcon(_tmpActiveIcon);
        final String _tmpInactiveIcon;
        _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
        _item.setInactiveIcon(_tmpInactiveIcon);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        _result.add(_item);
      }
      // The list holds only Gadget columns. The widget name and position used for sorting are not
      // returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows of a place whose favorite equals exactly 1. Rows holding 0 or NULL are not
   * counted.
   */
  @Override
  public int countFavorites(String iPlaceId) {
    // The alias G is declared but unqualified columns resolve to it anyway, since Gadget is the
    // only table in the query.
    final String _sql = "SELECT COUNT (*) FROM Gadget G WHERE iPlaceId=? AND favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the else branch is only a fallback. For a place with
      // no favorites that row holds 0.
      if(_cursor.moveToFirst()) {
        // Column 0 is the sole COUNT value, so no column name lookup is needed.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Full Gadget rows for the favorites of a place, sorted by name.
   */
  @Override
  public List<Gadget> selectAllFavoriteGadgets(String iPlaceId) {
    // Only rows storing exactly 1 pass the filter, so each returned Gadget reads back with
    // favorite true.
    final String _sql = "SELECT * FROM Gadget WHERE iPlaceId=? AND favorite = 1 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfDecimalsFormat = _cursor.getColumnIndexOrThrow("decimalsFormat");
      final int _cursorIndexOfLiteral = _cursor.getColumnIndexOrThrow("literal");
      final int _cursorIndexOfActiveIcon = _cursor.getColumnIndexOrThrow("activeIcon");
      final int _cursorIndexOfInactiveIcon = _cursor.getColumnIndexOrThrow("inactiveIcon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      // Capacity comes from getCount, so an empty place returns an empty list.
      final List<Gadget> _result = new ArrayList<Gadget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gadget _item;
        _item = new Gadget();
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpConfirm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConfirm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConfirm);
        }
        _tmpConfirm = _tmp == null ? null : _tmp != 0;
        _item.setConfirm(_tmpConfirm);
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // Every row here holds 1 in favorite, so this line always yields true for this query.
        _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpDecimalsFormat;
        _tmpDecimalsFormat = _cursor.getString(_cursorIndexOfDecimalsFormat);
        _item.setDecimalsFormat(_tmpDecimalsFormat);
        final String _tmpLiteral;
        _tmpLiteral = _cursor.getString(_cursorIndexOfLiteral);
        _item.setLiteral(_tmpLiteral);
        final String _tmpActiveIcon;
        _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
        _item.setActiveIcon(_tmpActiveIcon);
        final String _tmpInactiveIcon;
        _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
        _item.setInactiveIcon(_tmpInactiveIcon);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        _result.add(_item);
      }
      // The list order matches selectAllFavoriteGadgetsIds for the same place, because both sort
      // favorites by name.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL as selectAllFavoriteGadgets, so the two return equal lists in the same
   * order.
   */
  @Override
  public List<Gadget> selectFavorites(String iPlaceId) {
    final String _sql = "SELECT * FROM Gadget WHERE iPlaceId=? AND favorite = 1 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    // A read with no transaction. A favorite flag changed between two calls shows up in whichever
    // call runs second.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfDecimalsFormat = _cursor.getColumnIndexOrThrow("decimalsFormat");
      final int _cursorIndexOfLiteral = _cursor.getColumnIndexOrThrow("literal");
      final int _cursorIndexOfActiveIcon = _cursor.getColumnIndexOrThrow("activeIcon");
      final int _cursorIndexOfInactiveIcon = _cursor.getColumnIndexOrThrow("inactiveIcon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final List<Gadget> _result = new ArrayList<Gadget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gadget _item;
        _item = new Gadget();
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpConfirm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConfirm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConfirm);
        }
        _tmpConfirm = _tmp == null ? null : _tmp != 0;
        _item.setConfirm(_tmpConfirm);
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // favorite always decodes to true here, because the WHERE clause admits only stored 1s.
        _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpDecimalsFormat;
        _tmpDecimalsFormat = _cursor.getString(_cursorIndexOfDecimalsFormat);
        _item.setDecimalsFormat(_tmpDecimalsFormat);
        final String _tmpLiteral;
        _tmpLiteral = _cursor.getString(_cursorIndexOfLiteral);
        _item.setLiteral(_tmpLiteral);
        final String _tmpActiveIcon;
        _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
        _item.setActiveIcon(_tmpActiveIcon);
        final String _tmpInactiveIcon;
        _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
        _item.setInactiveIcon(_tmpInactiveIcon);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same join as the type-ordered query but without DISTINCT. A gadget with two
   * GadgetSectionJoin rows for this section and place therefore appears twice. Results are ordered
   * by name.
   */
  @Override
  public List<Gadget> selectGadgetsInSection(String iPlaceId, int sectionId) {
    final String _sql = "SELECT G.* FROM Gadget G INNER JOIN GadgetSectionJoin GSJ ON G.gadgetId = GSJ.gadgetId AND G.iPlaceId = GSJ.iPlaceId WHERE G.iPlaceId=? AND GSJ.sectionId=? ORDER BY name";
    // Two placeholders: the place, then sectionId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, sectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfDecimalsFormat = _cursor.getColumnIndexOrThrow("decimalsFormat");
      final int _cursorIndexOfLiteral = _cursor.getColumnIndexOrThrow("literal");
      final int _cursorIndexOfActiveIcon = _cursor.getColumnIndexOrThrow("activeIcon");
      final int _cursorIndexOfInactiveIcon = _cursor.getColumnIndexOrThrow("inactiveIcon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final List<Gadget> _result = new ArrayList<Gadget>(_cursor.getCount());
      // One Gadget is built per joined row, which is what allows repeated gadgets when link rows
      // repeat.
      while(_cursor.moveToNext()) {
        final Gadget _item;
        _item = new Gadget();
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpConfirm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConfirm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConfirm);
        }
        _tmpConfirm = _tmp == null ? null : _tmp != 0;
        _item.setConfirm(_tmpConfirm);
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpDecimalsFormat;
        _tmpDecimalsFormat = _cursor.getString(_cursorIndexOfDecimalsFormat);
        _item.setDecimalsFormat(_tmpDecimalsFormat);
        final String _tmpLiteral;
        _tmpLiteral = _cursor.getString(_cursorIndexOfLiteral);
        _item.setLiteral(_tmpLiteral);
        final String _tmpActiveIcon;
        _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
        _item.setActiveIcon(_tmpActiveIcon);
        final String _tmpInactiveIcon;
        _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
        _item.setInactiveIcon(_tmpInactiveIcon);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        _result.add(_item);
      }
      // An empty list means no link rows for this section and place, or a null place.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gadgets of a place that own at least one Element row with status 0. DISTINCT keeps one copy
   * per gadget even when several of its elements match.
   */
  @Override
  public List<Gadget> selectErroneous(String iPlaceId) {
    // The Element join matches on both gadgetId and place. There is no ORDER BY, so the list order
    // is whatever SQLite produces.
    final String _sql = "SELECT DISTINCT G.* FROM Gadget G INNER JOIN Element E ON E.gadgetId = G.gadgetId AND E.iPlaceId = G.iPlaceId WHERE G.iPlaceId = ? AND E.status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfDecimalsFormat = _cursor.getColumnIndexOrThrow("decimalsFormat");
      final int _cursorIndexOfLiteral = _cursor.getColumnIndexOrThrow("literal");
      final int _cursorIndexOfActiveIcon = _cursor.getColumnIndexOrThrow("activeIcon");
      final int _cursorIndexOfInactiveIcon = _cursor.getColumnIndexOrThrow("inactiveIcon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      // Only Gadget columns are mapped; the matching Element rows are not returned.
      final List<Gadget> _result = new ArrayList<Gadget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gadget _item;
        _item = new Gadget();
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpConfirm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConfirm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConfirm);
        }
        _tmpConfirm = _tmp == null ? null : _tmp != 0;
        _item.setConfirm(_tmpConfirm);
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpDecimalsFormat;
        _tmpDecimalsFormat = _cursor.getString(_cursorIndexOfDecimalsFormat);
        _item.setDecimalsFormat(_tmpDecimalsFormat);
        final String _tmpLiteral;
        _tmpLiteral = _cursor.getString(_cursorIndexOfLiteral);
        _item.setLiteral(_tmpLiteral);
        final String _tmpActiveIcon;
        _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
        _item.setActiveIcon(_tmpActiveIcon);
        final String _tmpInactiveIcon;
        _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
        _item.setInactiveIcon(_tmpInactiveIcon);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        _result.add(_item);
      }
      // An empty list means no element of the place currently has status 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on the integer type column, not on typeName. There is no ORDER BY, so the order is
   * unspecified.
   */
  @Override
  public List<Gadget> selectByType(String iPlaceId, int type) {
    final String _sql = "SELECT * FROM Gadget WHERE iPlaceId = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 2;
    // type is bound as a long. Example: selectByType("p", 3) returns every gadget of place p whose
    // stored type is 3.
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGadgetId = _cursor.getColumnIndexOrThrow("gadgetId");
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfDecimalsFormat = _cursor.getColumnIndexOrThrow("decimalsFormat");
      final int _cursorIndexOfLiteral = _cursor.getColumnIndexOrThrow("literal");
      final int _cursorIndexOfActiveIcon = _cursor.getColumnIndexOrThrow("activeIcon");
      final int _cursorIndexOfInactiveIcon = _cursor.getColumnIndexOrThrow("inactiveIcon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final List<Gadget> _result = new ArrayList<Gadget>(_cursor.getCount());
      // Each match becomes a full Gadget, including its typeName, even though only the number was
      // filtered.
      while(_cursor.moveToNext()) {
        final Gadget _item;
        _item = new Gadget();
        final int _tmpGadgetId;
        _tmpGadgetId = _cursor.getInt(_cursorIndexOfGadgetId);
        _item.setGadgetId(_tmpGadgetId);
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _item.setIPlaceId(_tmpIPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpConfirm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConfirm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConfirm);
        }
        _tmpConfirm = _tmp == null ? null : _tmp != 0;
        _item.setConfirm(_tmpConfirm);
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpDecimalsFormat;
        _tmpDecimalsFormat = _cursor.getString(_cursorIndexOfDecimalsFormat);
        _item.setDecimalsFormat(_tmpDecimalsFormat);
        final String _tmpLiteral;
        _tmpLiteral = _cursor.getString(_cursorIndexOfLiteral);
        _item.setLiteral(_tmpLiteral);
        final String _tmpActiveIcon;
        _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
        _item.setActiveIcon(_tmpActiveIcon);
        final String _tmpInactiveIcon;
        _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
        _item.setInactiveIcon(_tmpInactiveIcon);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        _result.add(_item);
      }
      // Returns an empty list when the place has no gadget of that type.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the gadget ids of a place that join to Element rows carrying this elementId.
   * There is no DISTINCT, so a gadget linked by several matching Element rows appears once per
   * row.
   */
  @Override
  public List<Integer> selectGadgetsIdByElement(String iPlaceId, String elementId) {
    final String _sql = "SELECT G.gadgetId FROM Gadget G JOIN Element E ON G.gadgetId = E.gadgetId AND G.iPlaceId = E.iPlaceId WHERE G.iPlaceId = ? AND E.elementId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 2;
    // elementId is nullable like iPlaceId. A null binds NULL, and the = comparison then matches
    // nothing, giving an empty list.
    if (elementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, elementId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // No column name lookup here: the query selects a single column, read at index 0.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL in column 0 becomes a null list entry instead of being skipped, so the list size
        // always equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ids of the place's favorite gadgets in name order. Position i matches item i of
   * selectAllFavoriteGadgets for the same place.
   */
  @Override
  public List<Integer> selectAllFavoriteGadgetsIds(String iPlaceId) {
    // Sorts by name even though only gadgetId is selected, so ids come out in display-name order
    // rather than numeric order.
    final String _sql = "SELECT gadgetId FROM Gadget WHERE iPlaceId=? AND favorite = 1 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each row adds exactly one entry, so the list length equals countFavorites for the same
      // place at the same moment.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as selectAllFavoriteGadgetsIds minus one gadget. Example: favorites 3, 5 and 9 with
   * gadgetId 5 give [3, 9] in name order. A gadgetId that is not a favorite, such as 4, leaves all
   * three.
   */
  @Override
  public List<Integer> selectAllFavoriteGadgetsIdsBut(String iPlaceId, int gadgetId) {
    final String _sql = "SELECT gadgetId FROM Gadget WHERE iPlaceId=? AND favorite = 1 AND gadgetId!=? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    _argIndex = 2;
    // gadgetId fills the != placeholder at index 2, after the place.
    _statement.bindLong(_argIndex, gadgetId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        // Null entries can appear only if gadgetId is NULL in storage; ids written through insert
        // are always numbers.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
