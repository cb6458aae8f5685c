package util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Converts an install config's string extras to and from a JSON object. Null stays null.
 */
public final class JsonExtras {
    private JsonExtras() {
    }

    public static Map<String, String> convert(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Map<String, String> map = new java.util.LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }

    public static JSONObject convert(Map<String, String> map) {
        return map == null ? null : new JSONObject(map);
    }
}
