/*
 * Converts Cursor query results to JSON. toJsonArray advances the cursor row by row and calls
 * toJson on each row, which maps column names to string, long or double values.
 */
package app;

import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JsonUtil
 */
public class CursorJsonUtils {
    /**
     * 将数据一行转换成json数据
     */
    public static JSONObject toJson(final Cursor cursor) {
        final JSONObject obj = new JSONObject();
        // 取出数据列
        String[] columnsName = cursor.getColumnNames();
        for (String cn : columnsName) {
            //根据列名取得列索引
            int index = cursor.getColumnIndex(cn);
            // If getColumnIndex returns -1 for a column name, that column is skipped.
            if (-1 == index) {
                continue;
            }

            int type = cursor.getType(index);
            try {
                // Only string, integer and float columns are written. Null and blob columns match
                // no branch, so their keys are left out of the object.
                if (Cursor.FIELD_TYPE_STRING == type) {//字符串类型
                    obj.putOpt(cn, cursor.getString(index));
                } else if (Cursor.FIELD_TYPE_INTEGER == type) {//整形类型，注意字段没有长短类型，对于数据库来说，他给你什么类型你就应该读什么类型
                    obj.putOpt(cn, cursor.getLong(index));
                } else if (Cursor.FIELD_TYPE_FLOAT == type) {//浮点数类型
                    obj.putOpt(cn, cursor.getDouble(index));
                }
            } catch (Exception e) {
                // A failure on one column is printed, and the loop goes on with the next column.
                e.printStackTrace();
            }
        }
        return obj;
    }

    /**
     * 将游标转换成json数据
     */
    public static JSONArray toJsonArray(final Cursor cursor) {
        if (null != cursor) {
            try {
                final JSONArray jsArr = new JSONArray();
                // moveToNext reads from the cursor's current position, so rows it has already
                // passed are not included.
                while (cursor.moveToNext()) {
                    jsArr.put(toJson(cursor));
                }
                return jsArr;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // A null cursor or an exception gives null. An empty cursor gives an empty array.
        return null;
    }
}
