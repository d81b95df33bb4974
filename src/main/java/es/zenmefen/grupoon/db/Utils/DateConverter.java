/*
 * Lets Room store Date fields as epoch-millisecond Long values and read them back, mapping null to
 * null both ways.
 */
package es.zenmefen.grupoon.db.Utils;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
