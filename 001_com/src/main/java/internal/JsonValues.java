package internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 纯Json安全的取值
 */
public final class JsonValues {
    //json值类型
    private static final byte TYPE_BOOLEAN = 0;
    /**
     * getValue's switch dispatches on these codes, and an unknown code returns the default.
     */
    private static final byte TYPE_INT = 0 + 1;
    private static final byte TYPE_LONG = 0 + 2;
    private static final byte TYPE_DOUBLE = 0 + 3;
    private static final byte TYPE_STRING = 0 + 4;
    private static final byte TYPE_JSON_OBJECT = 0 + 5;
    private static final byte TYPE_JSON_ARRAY = 0 + 6;

    /**
     * Throws even when called through reflection, so no instance can exist.
     */
    private JsonValues() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    //------------------------------------------------Json--------------------------------------------------//

    /**
     * @param object json单独对象,无用检查判断
     * @return 是否为json对象
     */
    public static <T> boolean isObject(T object) {
        return object instanceof JSONObject;
    }

    /**
     * @param object json单独对象,无用检查判断
     * @return 是否为json数组
     */
    public static <T> boolean isArray(T object) {
        return object instanceof JSONArray;
    }

    /**
     * json取值
     *
     * @param object json
     * @param key    键
     * @return 值
     */
    public static boolean getBoolean(JSONObject object, String key) {
        return getBoolean(object, key, false);
    }

    /**
     * json取值
     *
     * @param object       json
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
        // The cast holds because TYPE_BOOLEAN makes getValue return either a Boolean or the
        // Boolean default.
        return getValue(object, key, defaultValue, TYPE_BOOLEAN);
    }

    /**
     * json取值
     *
     * @param jsonStr json串
     * @param key     键
     * @return 值
     */
    public static boolean getBoolean(String jsonStr, String key) {
        return getBoolean(jsonStr, key, false);
    }

    /**
     * json取值
     *
     * @param jsonStr      json串
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static boolean getBoolean(String jsonStr, String key, boolean defaultValue) {
        return getValue(jsonStr, key, defaultValue, TYPE_BOOLEAN);
    }

    /**
     * json取值
     *
     * @param object json
     * @param key    键
     * @return 值
     */
    public static int getInt(JSONObject object, String key) {
        // Returns -1 for a missing key, and also when the value cannot be coerced to int.
        return getInt(object, key, -1);
    }

    /**
     * json取值
     *
     * @param object       json
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static int getInt(JSONObject object, String key, int defaultValue) {
        // Android's org.json coerces numbers: numeric strings are parsed and doubles truncated, so
        // 3.9 and "3" give 3.
        return (int) getValue(object, key, defaultValue, TYPE_INT);
    }

    /**
     * json取值
     *
     * @param jsonStr json串
     * @param key     键
     * @return 值
     */
    public static int getInt(String jsonStr, String key) {
        return getInt(jsonStr, key, -1);
    }

    /**
     * json取值
     *
     * @param jsonStr      json串
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static int getInt(String jsonStr, String key, int defaultValue) {
        return (int) getValue(jsonStr, key, defaultValue, TYPE_INT);
    }

    /**
     * json取值
     *
     * @param object json
     * @param key    键
     * @return 值
     */
    public static long getLong(JSONObject object, String key) {
        return getLong(object, key, -1);
    }

    /**
     * json取值
     *
     * @param object       json
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static long getLong(JSONObject object, String key, long defaultValue) {
        return (long) getValue(object, key, defaultValue, TYPE_LONG);
    }

    /**
     * json取值
     *
     * @param jsonStr json串
     * @param key     键
     * @return 值
     */
    public static long getLong(String jsonStr, String key) {
        return getLong(jsonStr, key, -1);
    }

    /**
     * json取值
     *
     * @param jsonStr      json串
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static long getLong(String jsonStr, String key, long defaultValue) {
        return (long) getValue(jsonStr, key, defaultValue, TYPE_LONG);
    }

    /**
     * json取值
     *
     * @param object json
     * @param key    键
     * @return 值
     */
    public static double getDouble(JSONObject object, String key) {
        return getDouble(object, key, -1);
    }

    /**
     * json取值
     *
     * @param object       json
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static double getDouble(JSONObject object, String key, double defaultValue) {
        return (double) getValue(object, key, defaultValue, TYPE_DOUBLE);
    }

    /**
     * json取值
     *
     * @param jsonStr json串
     * @param key     键
     * @return 值
     */
    public static double getDouble(String jsonStr, String key) {
        return getDouble(jsonStr, key, -1);
    }

    /**
     * json取值
     *
     * @param jsonStr      json串
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static double getDouble(String jsonStr, String key, double defaultValue) {
        return (double) getValue(jsonStr, key, defaultValue, TYPE_DOUBLE);
    }

    /**
     * json取值
     *
     * @param object json
     * @param key    键
     * @return 值
     */
    public static String getString(JSONObject object, String key) {
        // A missing key gives "", not null.
        return getString(object, key, "");
    }

    /**
     * json取值
     *
     * @param object       json
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static String getString(JSONObject object, String key, String defaultValue) {
        // Android's getString turns non-string values into text, so 5 becomes "5".
        return getValue(object, key, defaultValue, TYPE_STRING);
    }

    /**
     * json取值
     *
     * @param jsonStr json串
     * @param key     键
     * @return 值
     */
    public static String getString(String jsonStr, String key) {
        return getString(jsonStr, key, "");
    }

    public static String getString(String jsonStr, String key, String defaultValue) {
        return getValue(jsonStr, key, defaultValue, TYPE_STRING);
    }

    /**
     * json取值
     *
     * @param object       json
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static JSONObject getJsonObject(JSONObject object, String key, JSONObject defaultValue) {
        return getValue(object, key, defaultValue, TYPE_JSON_OBJECT);
    }

    /**
     * json取值
     *
     * @param jsonStr      json串
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static JSONObject getJsonObject(String jsonStr, String key, JSONObject defaultValue) {
        return getValue(jsonStr, key, defaultValue, TYPE_JSON_OBJECT);
    }

    /**
     * json取值
     *
     * @param object       json
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static JSONArray getJsonArray(JSONObject object, String key, JSONArray defaultValue) {
        return getValue(object, key, defaultValue, TYPE_JSON_ARRAY);
    }

    /**
     * json取值
     *
     * @param jsonStr      json串
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    public static JSONArray getJsonArray(String jsonStr, String key, JSONArray defaultValue) {
        return getValue(jsonStr, key, defaultValue, TYPE_JSON_ARRAY);
    }

    /**
     * json取值
     *
     * @param object       json
     * @param key          键
     * @param defaultValue 默认值
     * @param type         类型
     * @param <T>          值类型
     * @return 值
     */
    private static <T> T getValue(JSONObject object, String key, T defaultValue, byte type) {
        // A null object or a null or empty key returns the default without a lookup. A missing key
        // or an unconvertible value raises JSONException, which is printed and turned into the
        // default.
        if (object == null || key == null || key.length() == 0) return defaultValue;
        try {
            switch (type) {
                case TYPE_BOOLEAN:
                    // Also accepts the strings "true" and "false" in any case.
                    return (T) Boolean.valueOf(object.getBoolean(key));
                case TYPE_INT:
                    return (T) Integer.valueOf(object.getInt(key));
                case TYPE_LONG:
                    return (T) Long.valueOf(object.getLong(key));
                case TYPE_DOUBLE:
                    return (T) Double.valueOf(object.getDouble(key));
                case TYPE_STRING:
                    return (T) object.getString(key);
                case TYPE_JSON_OBJECT:
                    return (T) object.getJSONObject(key);
                case TYPE_JSON_ARRAY:
                    return (T) object.getJSONArray(key);
                default:
                    return defaultValue;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * json取值
     *
     * @param jsonStr      json串
     * @param key          键
     * @param defaultValue 默认值
     * @param type         类型
     * @param <T>          值类型
     * @return 值
     */
    private static <T> T getValue(String jsonStr, String key, T defaultValue, byte type) {
        // Parses the string again on every call, so repeated lookups on one string each pay a full
        // parse. Invalid JSON gives the default.
        if (jsonStr == null || jsonStr.length() == 0) return defaultValue;
        if (key == null || key.length() == 0) return defaultValue;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            return getValue(jsonObject, key, defaultValue, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 格式化json(Json转字符串时,默认转化为4)
     *
     * @param jsonStr json串
     * @return 格式化后的json串
     */
    public static String format(String jsonStr) {
        // The default indent is 4 spaces.
        return format(jsonStr, 4);
    }

    /**
     * 格式化json
     *
     * @param jsonStr    json串
     * @param indentSpac 缩放空格数目
     * @return 格式化后的json串
     */
    public static String format(String jsonStr, int indentSpac) {
        // jsonStr must be non-null, since only JSONException is caught. The first non-whitespace
        // character decides: '{' parses an object, '[' an array, and anything else returns the
        // input untouched. Invalid JSON also returns the input.
        try {
            int size = jsonStr.length();
            for (int i = 0; i < size; i++) {
                char c = jsonStr.charAt(i);
                if (c == '{') {
                    return new JSONObject(jsonStr).toString(indentSpac);
                } else if (c == '[') {
                    return new JSONArray(jsonStr).toString(indentSpac);
                } else if (!Character.isWhitespace(c)) {
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }
}
