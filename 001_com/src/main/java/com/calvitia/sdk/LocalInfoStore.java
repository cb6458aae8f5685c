package com.calvitia.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import internal.SdkTokenStore;
import o.HostEnvironment;

/**
 * Describes the engine in this process as JSON: host package, process, engine version and token.
 */
final class LocalInfoStore {
    private static final LocalInfoStore INSTANCE = new LocalInfoStore();

    static LocalInfoStore getInstance() {
        return INSTANCE;
    }

    String readLocalInfo() {
        try {
            JSONObject info = new JSONObject();
            info.put("host", HostEnvironment.getHostPackageName());
            info.put("process", HostEnvironment.getProcessName());
            info.put("versionName", BuildInfo.VERSION_NAME);
            info.put("versionCode", BuildInfo.VERSION_CODE);
            info.put("token", SdkTokenStore.getToken());
            return info.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
