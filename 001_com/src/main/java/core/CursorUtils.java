/*
 * Converts Android Cursor rows into JSON, plain Java values, an in-memory MatrixCursor copy or
 * readable debug text, and copies or dumps ContentValues. rowToJson serves cursorToJsonArray, and
 * getValue serves copyCursor. The iterating methods advance the given cursor with moveToNext from
 * its current position and never close it. Failures inside the JSON and copy helpers are printed
 * and swallowed rather than thrown.
 */
package core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.json.JSONArray;
import org.json.JSONObject;

public class CursorUtils {
    public static JSONObject rowToJson(Cursor cursor) {
        JSONObject row = new JSONObject();
        for (String columnName : cursor.getColumnNames()) {
            int columnIndex = cursor.getColumnIndex(columnName);
            // getColumnIndex returns -1 for an unknown name, and this check skips such columns.
            if (columnIndex != -1) {
                int type = cursor.getType(columnIndex);
                try {
                    // Type codes follow Cursor: 3 is string, 1 is integer and 2 is float, so null
                    // (0) and blob (4) columns are left out of the JSON object.
                    if (3 == type) {
                        row.putOpt(columnName, cursor.getString(columnIndex));
                    } else if (1 == type) {
                        row.putOpt(columnName, cursor.getLong(columnIndex));
                    } else if (2 == type) {
                        row.putOpt(columnName, cursor.getDouble(columnIndex));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return row;
    }

    public static JSONArray cursorToJsonArray(Cursor cursor) {
        if (cursor != null) {
            // Only rows after the cursor's current position are read, so a cursor already at its
            // end gives an empty array. A null cursor or any exception gives null.
            try {
                JSONArray array = new JSONArray();
                while (cursor.moveToNext()) {
                    array.put(rowToJson(cursor));
                }
                return array;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Object getValue(Cursor cursor, int columnIndex) {
        int type = cursor.getType(columnIndex);
        if (3 == type) {
            return cursor.getString(columnIndex);
        }
        if (1 != type) {
            // Float columns come back as Float, blobs as byte arrays, and null columns as null.
            return 2 == type ? Float.valueOf(cursor.getFloat(columnIndex)) : 4 == type ? cursor.getBlob(columnIndex) : null;
        }
        long value = cursor.getLong(columnIndex);
        // Integers inside int range are narrowed, so 42 becomes Integer 42 while 3000000000 stays
        // a Long.
        return (value < -2147483648L || value > 2147483647L) ? Long.valueOf(value) : Integer.valueOf((int) value);
    }

    @Deprecated
    public static Cursor copyCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                // The row count is only a capacity hint, and rows are added one at a time below.
                MatrixCursor matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
                while (cursor.moveToNext()) {
                    Object[] row = new Object[cursor.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = getValue(cursor, i);
                    }
                    matrixCursor.addRow(row);
                }
                return matrixCursor;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after the copy whether it succeeded or failed, re-executing the source
                // cursor's query.
                cursor.requery();
            }
        }
        return null;
    }

    public static ContentValues copy(ContentValues src) {
        if (src != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.putAll(src);
            return contentValues;
        }
        return null;
    }

    public static String dump(Cursor cursor) {
        return dump("", cursor);
    }

    public static String dump(String comment, Cursor cursor) {
        // Each row adds one line per column as name = value, read with getString.
        StringBuilder builder = new StringBuilder(comment);
        if (cursor == null) {
            builder.append(" null");
        } else {
            while (cursor.moveToNext()) {
                int count = cursor.getColumnCount();
                for (int i = 0; i < count; i++) {
                    builder.append("\n");
                    builder.append(cursor.getColumnName(i));
                    builder.append(" = ");
                    builder.append(cursor.getString(i));
                }
            }
        }
        return builder.toString();
    }

    public static String dump(ContentValues src) {
        return dump("", src);
    }

    public static String dump(String comment, ContentValues contentValues) {
        StringBuilder builder = new StringBuilder(comment);
        for (String key : contentValues.keySet()) {
            builder.append("\n");
            builder.append(key);
            builder.append(" = ");
            builder.append(contentValues.get(key));
        }
        return builder.toString();
    }
}
