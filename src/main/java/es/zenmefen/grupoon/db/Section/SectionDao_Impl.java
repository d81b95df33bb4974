/*
 * Implements SectionDao over a Room database for two tables, Section and SectionGadgetTypeHidden,
 * and keeps every row scoped to a place through its iPlaceId column. Writes use INSERT OR REPLACE
 * insertion adapters or pooled DELETE statements. Each write runs inside
 * beginTransaction/setTransactionSuccessful/endTransaction, so an exception rolls it back. Reads
 * acquire a RoomSQLiteQuery, bind arguments by position, run it on the shared database and map
 * cursor rows to Section objects by column name. Every read closes its cursor and releases its
 * query in a finally block. All members work through the single RoomDatabase given to the
 * constructor, and every read and delete filters on iPlaceId.
 */
package es.zenmefen.grupoon.db.Section;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SectionDao_Impl implements SectionDao {
    /**
     * Single database handle; every transaction, statement and query in this class runs against
     * it.
     */
    private final RoomDatabase __db;
    /**
     * Writes Section rows; its bind method fixes which field goes to which placeholder of its
     * INSERT.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSection;
    private final EntityInsertionAdapter __insertionAdapterOfSectionGadgetTypeHidden;
    /**
     * Shared statements are compiled once and reused; each use must pair acquire() with release(),
     * as the delete methods do in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSectionGadgetTypeHidden;

    public SectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
            public String createQuery() {
                // OR REPLACE makes a primary-key clash delete the old row and insert the new one,
                // so re-inserting a section overwrites it instead of throwing. The column list
                // order defines the 1-based indexes used in bind below.
                return "INSERT OR REPLACE INTO `Section`(`sectionId`,`iPlaceId`,`name`,`parent`,`icon`) VALUES (?,?,?,?,?)";
            }

            // Nullable fields are bound as NULL explicitly instead of passing null to bindString
            // or bindLong. The primitive sectionId is always bound.
            public void bind(SupportSQLiteStatement stmt, Section value) {
                stmt.bindLong(1, value.getSectionId());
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

                // A null parent is stored as SQL NULL, which is the marker selectRootSection
                // searches for. Any other value is widened from Integer to long.
                if (value.getParent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getParent());
                }


                if (value.getIcon() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIcon());
                }
            }
        };
        this.__insertionAdapterOfSectionGadgetTypeHidden = new EntityInsertionAdapter<SectionGadgetTypeHidden>(__db) {
            public String createQuery() {
                // The three columns are this entity's whole primary key, so replacing an identical
                // triple leaves the table unchanged.
                return "INSERT OR REPLACE INTO `SectionGadgetTypeHidden`(`sectionId`,`iPlaceId`,`gadgetType`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, SectionGadgetTypeHidden value) {
                stmt.bindLong(1, value.getSectionId());
                // The getter is declared @NonNull, but the null check still turns a null into SQL
                // NULL rather than an exception from bindString.
                if (value.getIPlaceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIPlaceId());
                }
                stmt.bindLong(3, value.getGadgetType());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes every Section row belonging to one place in a single statement.
                String _query = "DELETE FROM Section WHERE  iPlaceId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSectionGadgetTypeHidden = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // All three columns of the primary key are matched, so at most one row is deleted
                // per call.
                String _query = "DELETE FROM SectionGadgetTypeHidden WHERE iPlaceId = ? AND sectionId = ? AND gadgetType = ?";
                return _query;
            }
        };
    }

    /**
     * One transaction covers the whole list, so either every section is written or, if any insert
     * throws, none are. An empty list just commits an empty transaction.
     */
    public void insertAll(List<Section> sections) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfSection.insert(sections);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one hide marker. Inserting an existing triple replaces it, so repeated calls are
     * harmless.
     */
    public void insertSectionGadgetTypeHidden(SectionGadgetTypeHidden sectionHidden) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfSectionGadgetTypeHidden.insert(sectionHidden);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void delete(String iPlaceId) {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // A null id binds NULL, and iPlaceId=NULL is never true in SQL, so a null argument
            // deletes nothing.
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

    /**
     * Deletes the marker for one (place, section, gadget type) triple. If no such row exists, the
     * statement affects zero rows and still commits.
     */
    public void deleteSectionGadgetTypeHidden(String iPlaceId, int sectionId, int gadgetType) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSectionGadgetTypeHidden.acquire();
        __db.beginTransaction();
        try {
            if (iPlaceId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, iPlaceId);
            }
            _stmt.bindLong(2, sectionId);
            _stmt.bindLong(3, gadgetType);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSectionGadgetTypeHidden.release(_stmt);
        }
    }

    /**
     * Returns the place's sections sorted by name. With no matches the list is empty, never null,
     * and a null iPlaceId also yields an empty list.
     */
    public List<Section> selectAllByIplaceId(String iPlaceId) {
        final String _sql = "SELECT * FROM Section WHERE iPlaceId=? ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (iPlaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iPlaceId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved once by name before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing from the result.
            final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
            final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
            final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
            // getCount() only sizes the list up front; rows are still added one by one as the
            // cursor advances.
            final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Section _item;
                _item = new Section();
                final int _tmpSectionId;
                _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                _item.setSectionId(_tmpSectionId);
                final String _tmpIPlaceId;
                _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
                _item.setIPlaceId(_tmpIPlaceId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);

                final Integer _tmpParent;
                // getInt returns 0 for NULL, so without this check a root section would read back
                // as having parent 0.
                if (_cursor.isNull(_cursorIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _cursor.getInt(_cursorIndexOfParent);
                }
                _item.setParent(_tmpParent);


                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the RoomSQLiteQuery in finally frees both even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one section by its id within a place. It returns null when nothing matches, and if
     * several rows match only the first is mapped.
     */
    public Section selectByIplaceId(final int sectionId, final String iPlaceId) {
        final String _sql = "SELECT * FROM Section WHERE sectionId=? AND iPlaceId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sectionId);
        _argIndex = 2;
        if (iPlaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iPlaceId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
            final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
            final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
            final Section _result;
            // moveToFirst() is false on an empty result, which is the case that returns null.
            if (_cursor.moveToFirst()) {
                _result = new Section();
                final int _tmpSectionId;
                _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                _result.setSectionId(_tmpSectionId);
                final String _tmpIPlaceId;
                _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
                _result.setIPlaceId(_tmpIPlaceId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);

                final Integer _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _cursor.getInt(_cursorIndexOfParent);
                }
                _result.setParent(_tmpParent);

                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _result.setIcon(_tmpIcon);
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
     * The inner join keeps only sections with at least one GadgetSectionJoin row in the same
     * place. DISTINCT collapses the duplicates the join produces: a section linked to two gadgets
     * yields two joined rows but one Section. The same iPlaceId is bound to both placeholders
     * because binding is positional.
     */
    public List<Section> selectAllHavingGadgets(String iPlaceId) {
        final String _sql = "SELECT DISTINCT S.* FROM Section S " +
                "INNER JOIN GadgetSectionJoin GSJ ON S.sectionId = GSJ.sectionId " +
                "WHERE S.iPlaceId=? AND GSJ.iPlaceId=? ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (iPlaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iPlaceId);
        }
        // Second placeholder (GSJ.iPlaceId) gets the same value as the first, so both sides of the
        // join are limited to one place.
        _argIndex = 2;
        if (iPlaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iPlaceId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
            final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
            final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
            final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Section _item;
                _item = new Section();
                final int _tmpSectionId;
                _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                _item.setSectionId(_tmpSectionId);
                final String _tmpIPlaceId;
                _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
                _item.setIPlaceId(_tmpIPlaceId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final Integer _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _cursor.getInt(_cursorIndexOfParent);
                }
                _item.setParent(_tmpParent);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The root is the section whose parent is NULL. LIMIT 1 returns a single row, and with no
     * ORDER BY, which root comes back is unspecified if a place has several. It returns null when
     * the place has none.
     */
    public Section selectRootSection(String iPlaceId) {
        final String _sql = "SELECT * FROM Section WHERE parent IS NULL AND iPlaceId=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (iPlaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iPlaceId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
            final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
            final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
            final Section _result;
            if (_cursor.moveToFirst()) {
                _result = new Section();
                final int _tmpSectionId;
                _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                _result.setSectionId(_tmpSectionId);
                final String _tmpIPlaceId;
                _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
                _result.setIPlaceId(_tmpIPlaceId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final Integer _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _cursor.getInt(_cursorIndexOfParent);
                }
                _result.setParent(_tmpParent);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _result.setIcon(_tmpIcon);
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
     * Lists direct children of one parent, ordered by name. Because parent is bound as a number
     * and parent = NULL never matches, roots cannot be fetched here; selectRootSection covers that
     * case.
     */
    public List<Section> selectSectionsByParent(final int parent, String iPlaceId) {
        final String _sql = "SELECT * FROM Section WHERE parent =? AND iPlaceId=? ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, parent);
        _argIndex = 2;
        if (iPlaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iPlaceId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
            final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
            final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
            final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Section _item;
                _item = new Section();
                final int _tmpSectionId;
                _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                _item.setSectionId(_tmpSectionId);
                final String _tmpIPlaceId;
                _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
                _item.setIPlaceId(_tmpIPlaceId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final Integer _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _cursor.getInt(_cursorIndexOfParent);
                }
                _item.setParent(_tmpParent);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * SELECT EXISTS always yields a single row holding 0 or 1, which is mapped to false or true.
     * For example, a stored triple (place, 5, 2) with arguments (place, 5, 2) gives 1, so the
     * method returns true.
     */
    public boolean existSectionGadgetTypeHidden(String iPlaceId, int sectionId, int gadgetType) {
        final String _sql = "SELECT EXISTS ( SELECT 1 FROM SectionGadgetTypeHidden WHERE iPlaceId = ? AND sectionId = ? AND gadgetType = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (iPlaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iPlaceId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, sectionId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, gadgetType);
        final Cursor _cursor = __db.query(_statement);
        try {
            final boolean _result;
            // The empty-cursor branch defaults to false, so the method never throws for a missing
            // row.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is the EXISTS value; any nonzero value counts as true.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
