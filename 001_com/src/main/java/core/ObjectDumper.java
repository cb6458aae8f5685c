/*
 * Turns Android framework objects into readable text for logging, and measures how large
 * Parcelables are once marshalled. describe picks a formatter by runtime type and falls back to
 * toString. The Intent and JobParameters formatters pass their extras to describeBundle, which
 * sends array values to arrayToString. The public dumpCursor and dumpValues take a prefix string,
 * and describe calls them with an empty one. Sizes come from the byte arrays that
 * ParcelBytes.marshall returns.
 */
package core;

import common.LogUtils;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

public class ObjectDumper {

    /**
     * Any exception or error raised while formatting is caught, and its message is returned
     * instead. That message can be null. A Bundle reaches describeBundle through the BaseBundle
     * check, because Bundle extends BaseBundle.
     */
    public static String describe(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            if (obj instanceof Intent) {
                return describeIntent((Intent) obj);
            }
            if (obj instanceof BaseBundle) {
                return describeBundle((BaseBundle) obj);
            }
            if (obj instanceof Cursor) {
                return describeCursor((Cursor) obj);
            }
            if (obj instanceof ContentValues) {
                return describeValues((ContentValues) obj);
            }
            if (obj instanceof JobParameters) {
                return describeJob((JobParameters) obj);
            }
            return obj.toString();
        } catch (Throwable e) {
            return e.getMessage();
        }
    }

    /**
     * Extras may be null, and describeBundle prints them as "null".
     */
    private static String describeJob(JobParameters jobParameters) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("JobParameters { jobId = ");
        stringBuilder.append(jobParameters.getJobId());
        stringBuilder.append(", extras = ");
        stringBuilder.append(describeBundle(jobParameters.getExtras()));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Each entry is written as "key = value, ". The trailing separator is cut once the loop ends.
     * For example, keys a=1 and b=[2, 3] give "Bundle {\na = 1, b = [2, 3]\n}", and an empty
     * bundle gives "Bundle {\n\n}".
     */
    private static String describeBundle(BaseBundle baseBundle) {
        if (baseBundle == null) {
            return "null";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Bundle {\n");
        Set<String> keySet = baseBundle.keySet();
        // Without this guard, the delete below would cut the "{\n" that was just written when the
        // bundle has no keys.
        if (!keySet.isEmpty()) {
            for (String str : keySet) {
                stringBuilder.append(str);
                stringBuilder.append(" = ");
                Object obj = baseBundle.get(str);
                if (obj instanceof int[]) {
                    stringBuilder.append(Arrays.toString((int[]) obj));
                } else if (obj instanceof float[]) {
                    stringBuilder.append(Arrays.toString((float[]) obj));
                // An array's own toString shows only its type and hash, so other arrays go
                // through arrayToString.
                } else if (obj == null || !obj.getClass().isArray()) {
                    stringBuilder.append(obj);
                } else {
                    stringBuilder.append(arrayToString(obj));
                }
                stringBuilder.append(", ");
            }
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        }
        stringBuilder.append("\n}");
        return stringBuilder.toString();
    }

    /**
     * Each primitive array type needs its own Arrays.toString overload. Any other array holds
     * references, so the final cast to Object[] covers all of them. Nested arrays inside it still
     * print through their own toString.
     */
    private static String arrayToString(Object obj) {
        if (obj instanceof int[]) {
            return Arrays.toString((int[]) obj);
        }
        if (obj instanceof float[]) {
            return Arrays.toString((float[]) obj);
        }
        if (obj instanceof String[]) {
            return Arrays.toString((String[]) obj);
        }
        if (obj instanceof long[]) {
            return Arrays.toString((long[]) obj);
        }
        if (obj instanceof double[]) {
            return Arrays.toString((double[]) obj);
        }
        if (obj instanceof byte[]) {
            return Arrays.toString((byte[]) obj);
        }
        if (obj instanceof char[]) {
            return Arrays.toString((char[]) obj);
        }
        if (obj instanceof short[]) {
            return Arrays.toString((short[]) obj);
        }
        if (obj instanceof boolean[]) {
            return Arrays.toString((boolean[]) obj);
        }
        return Arrays.toString((Object[]) obj);
    }

    /**
     * Writes one field per line. A field the Intent lacks prints as "null", because
     * StringBuilder.append(Object) writes "null" for a null argument.
     */
    private static String describeIntent(Intent intent) {
        if (intent == null) {
            return "null";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Intent {\n");
        stringBuilder.append("action = ");
        stringBuilder.append(intent.getAction());
        stringBuilder.append("\n");
        stringBuilder.append("package = ");
        stringBuilder.append(intent.getPackage());
        stringBuilder.append("\n");
        stringBuilder.append("type = ");
        stringBuilder.append(intent.getType());
        stringBuilder.append("\n");
        stringBuilder.append("data = ");
        stringBuilder.append(intent.getData());
        stringBuilder.append("\n");
        stringBuilder.append("component = ");
        stringBuilder.append(intent.getComponent());
        stringBuilder.append("\n");
        stringBuilder.append("categorie = ");
        stringBuilder.append(intent.getCategories());
        stringBuilder.append("\n");
        stringBuilder.append("extras = ");
        stringBuilder.append(describeBundle(intent.getExtras()));
        stringBuilder.append("\n}");
        return stringBuilder.toString();
    }

    private static String describeCursor(Cursor cursor) {
        return dumpCursor("", cursor);
    }

    /**
     * Starts from the prefix and advances with moveToNext from the cursor's current position. It
     * writes one "name = value" line for each column of each row. The cursor is left past its last
     * row, so dumping the same cursor again yields only the prefix unless it is moved back first.
     * A null cursor gives the prefix followed by " null".
     */
    public static String dumpCursor(String str, Cursor cursor) {
        StringBuilder stringBuilder = new StringBuilder(str);
        if (cursor == null) {
            stringBuilder.append(" null");
        } else {
            while (cursor.moveToNext()) {
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    stringBuilder.append("\n");
                    stringBuilder.append(cursor.getColumnName(i));
                    stringBuilder.append(" = ");
                    stringBuilder.append(cursor.getString(i));
                }
            }
        }
        return stringBuilder.toString();
    }

    private static String describeValues(ContentValues contentValues) {
        return dumpValues("", contentValues);
    }

    /**
     * Writes one "key = value" line per key after the prefix. Unlike dumpCursor, it has no null
     * check, so a null ContentValues throws NullPointerException at keySet.
     */
    public static String dumpValues(String str, ContentValues contentValues) {
        StringBuilder stringBuilder = new StringBuilder(str);
        for (String key : contentValues.keySet()) {
            stringBuilder.append("\n");
            stringBuilder.append(key);
            stringBuilder.append(" = ");
            stringBuilder.append(contentValues.get(key));
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the length of the marshalled bytes. It returns -1 when the input is null or when
     * marshall returns null.
     */
    public static long parcelSize(Parcelable parcelable) {
        if (parcelable != null) {
            byte[] bytes = ParcelBytes.marshall(parcelable);
            if (bytes != null) {
                return (long) bytes.length;
            }
        }
        return -1;
    }

    /**
     * The -1 from a null element is added in like any other size, so sizes 120 and null sum to
     * 119. A null array throws NullPointerException.
     */
    public static long totalParcelSize(Parcelable[] parcelables) {
        long total = 0;
        for (Parcelable parcelable : parcelables) {
            total += parcelSize(parcelable);
        }
        return total;
    }

    /**
     * getFields walks public fields, including inherited ones, and reads each one by reflection. A
     * field that fails to read is logged with its name, and the loop goes on. The method returns 0
     * in every case.
     */
    public static long measureFields(Parcelable parcelable) {
        for (Field field : parcelable.getClass().getFields()) {
            field.getName();
            try {
                Object obj = field.get(parcelable);
                if (obj != null) {
                    if (obj instanceof String) {
                        int length = ((String) obj).getBytes().length;
                    } else if (!(obj instanceof Long) && !(obj instanceof Integer) && (obj instanceof Double)) {
                    }
                }
            } catch (Exception e) {
                LogUtils.log(field.getName() + " length failed -> " + e.getMessage());
            }
        }
        return 0;
    }
}
