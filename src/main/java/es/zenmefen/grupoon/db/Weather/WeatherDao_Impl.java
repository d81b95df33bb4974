/*
 * Implements WeatherDao on the RoomDatabase passed in. Inserts go through an adapter that prepares
 * one INSERT OR REPLACE statement and binds the seven WeatherDB fields by position, inside a
 * transaction. The lookup binds the id and reads the first matching row by column name into a new
 * WeatherDB through its setters. It returns null when nothing matches, and the cursor and
 * statement are released even if reading throws.
 */
package es.zenmefen.grupoon.db.Weather;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class WeatherDao_Impl implements WeatherDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWeatherDB;

  public WeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery fixes the bind positions 1 to 7 below, so adding a field
    // means changing both together.
    this.__insertionAdapterOfWeatherDB = new EntityInsertionAdapter<WeatherDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WeatherDB`(`iPlaceId`,`locationName`,`temperature`,`humidity`,`wind`,`iconName`,`updated`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherDB value) {
        // Each nullable field is bound as SQL NULL instead, since bindString rejects null and
        // bindLong takes a primitive long.
        if (value.getIPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIPlaceId());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationName());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemperature());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHumidity());
        }
        if (value.getWind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWind());
        }
        if (value.getIconName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconName());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdated());
        }
      }
    };
  }

  @Override
  public void insert(final WeatherDB weather) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back; otherwise endTransaction commits it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherDB.insert(weather);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WeatherDB selectOneByIplaceId(String iPlaceId) {
    final String _sql = "SELECT * FROM WeatherDB WHERE iPlaceId=? LIMIT 1";
    // Takes a pooled query object sized for one argument; it must be handed back with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iPlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iPlaceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name, so a table missing any of these columns throws
      // here before a row is read.
      final int _cursorIndexOfIPlaceId = _cursor.getColumnIndexOrThrow("iPlaceId");
      final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("locationName");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfHumidity = _cursor.getColumnIndexOrThrow("humidity");
      final int _cursorIndexOfWind = _cursor.getColumnIndexOrThrow("wind");
      final int _cursorIndexOfIconName = _cursor.getColumnIndexOrThrow("iconName");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
      final WeatherDB _result;
      // moveToFirst is false when no row has that id, and the method then returns null.
      if(_cursor.moveToFirst()) {
        _result = new WeatherDB();
        final String _tmpIPlaceId;
        _tmpIPlaceId = _cursor.getString(_cursorIndexOfIPlaceId);
        _result.setIPlaceId(_tmpIPlaceId);
        final String _tmpLocationName;
        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        _result.setLocationName(_tmpLocationName);
        final String _tmpTemperature;
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _result.setTemperature(_tmpTemperature);
        final String _tmpHumidity;
        _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
        _result.setHumidity(_tmpHumidity);
        final String _tmpWind;
        _tmpWind = _cursor.getString(_cursorIndexOfWind);
        _result.setWind(_tmpWind);
        final String _tmpIconName;
        _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        _result.setIconName(_tmpIconName);
        final Long _tmpUpdated;
        // The isNull check keeps a NULL updated as null rather than a number, so
        // shouldPerformUpdate still reports the row as due.
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _result.setUpdated(_tmpUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
