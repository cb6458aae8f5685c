/*
 * Holds process-wide crash settings in static fields, plus a map of extra key/value pairs that put
 * fills and toJson serialises. Both methods lock on the class, so reads and writes of the map
 * never overlap.
 */
package o;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来添加额外数据
 */
public class CrashExtras {

    public static Context context;

    public static String processName;

    public static CrashReportConfig config;

    public static boolean debug = false;

    /**
     * Guarded by the CrashExtras class lock; put and toJson are its only users.
     */
    private static final Map<String, String> extras = new HashMap<>();

    /**
     * 用来添加额外数据
     */
    public static void put(final String key, final String value) {
        synchronized (CrashExtras.class) {
            // Null or whitespace-only keys and values are dropped silently, and a repeated key
            // overwrites the earlier value.
            if (key == null || key.trim().isEmpty()) {
                return;
            }
            if (value == null || value.trim().isEmpty()) {
                return;
            }

            extras.put(key, value);
        }
    }

    public static String toJson() {
        synchronized (CrashExtras.class) {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                // Keys can never be null here because put rejects them, so this check and the
                // empty catch only guard the loop.
                if (entry.getKey() == null) {
                    continue;
                }

                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                }
            }

            return json.toString();
        }
    }
}
