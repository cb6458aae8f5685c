/*
 * Small helpers that turn report values into strings or numbers, mapping null or blank input to ""
 * or 0.
 */
package o;

import java.text.SimpleDateFormat;

public class Utils {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");

    public static String formatTimestamp(long timestamp) {
        return dateFormat.format(timestamp);
    }

    public static String validOrEmpty(String value) {
        // The literal text "null" counts as missing like blank text; other values return
        // untrimmed.
        if (value == null || value.trim().isEmpty() || value.equals("null")) {
            return "";
        }
        return value;
    }

    public static String toStringOrEmpty(Boolean obj) {
        return obj == null ? "" : obj.toString();
    }

    public static long toLongOrZero(Long ts) {
        return ts == null ? 0l : ts.longValue();
    }
}
