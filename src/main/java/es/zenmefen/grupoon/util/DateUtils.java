package es.zenmefen.grupoon.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates in epoch milliseconds as text in the phone's time zone; a null date gives "".
 */
public class DateUtils {

    public static String getShortDateString(Long date) {
        return format("dd/MM HH:mm", date);
    }

    public static String getUpdateDateString(Long date) {
        return format("dd/MM/yyyy HH:mm:ss", date);
    }

    private static String format(String pattern, Long date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(date));
    }
}
