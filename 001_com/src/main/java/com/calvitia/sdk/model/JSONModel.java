package com.calvitia.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model that is stored and sent as a JSON object: the engine persists settings this way and
 * passes install and uninstall configs to the server as JSON strings.
 */
public interface JSONModel {
    void readFromJSONObject(JSONObject jsonObject) throws JSONException;

    JSONObject toJSONObject() throws JSONException;

    /**
     * A missing or JSON-null value reads as null, where optString would give "" or "null".
     */
    static String getStringOrNull(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return null;
        }
        return jsonObject.optString(key);
    }
}
