package es.zenmefen.grupoon.db.Utils;

public class StringUtils {

    /**
     * Checks if a String is not empty (""), not null and not whitespace only.
     *
     * @param str the String to check, may be null
     * @return {@code true} if the String is
     * not empty and not null and is not whitespace
     */
    public static boolean isNotBlank(final String str) {
        // A null check comes first so trim is never called on null. trim strips characters up to
        // U+0020, so " \t\n" counts as blank.
        return str != null && !str.trim().isEmpty();
    }
}
