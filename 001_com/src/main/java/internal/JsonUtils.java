/*
 * Converts between string maps or lists and org.json objects. Each converter returns null for null
 * input, and the OrEmpty and OrDefault variants turn that null into a fresh empty collection or
 * the given default. Values read back go through optString, so non-string values come back in
 * string form.
 */
package internal;

import common.LogUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject toJsonObject(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                // putOpt skips entries whose key or value is null. Any exception is logged and the
                // remaining entries are still added.
                jsonObject.putOpt(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
        return jsonObject;
    }

    public static JSONArray toJsonArray(List<String> list) {
        if (list == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (String value : list) {
            jsonArray.put(value);
        }
        return jsonArray;
    }

    public static List<String> toList(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            // Only the values are kept, in the object's key iteration order; the keys are
            // discarded.
            list.add(jsonObject.optString(it.next()));
        }
        return list;
    }

    public static List<String> toListOrEmpty(JSONObject jsonObject) {
        List<String> list = toList(jsonObject);
        // A new empty list is created on each null result, so callers may change it freely.
        return list == null ? new ArrayList<>() : list;
    }

    public static Map<String, String> toMap(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // LinkedHashMap preserves the order in which the JSON object yields its keys.
        Map<String, String> map = new LinkedHashMap<>();
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String key = it.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    public static Map<String, String> toMapOrDefault(JSONObject jsonObject, Map<String, String> orDefault) {
        Map<String, String> map = toMap(jsonObject);
        // The given default is returned as is, even when it is null.
        return map == null ? orDefault : map;
    }

    public static Map<String, String> toMapOrEmpty(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject);
        return map == null ? new LinkedHashMap<>() : map;
    }

}
