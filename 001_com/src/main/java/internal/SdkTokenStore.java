package internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import o.HostEnvironment;

/**
 * The engine's install token: made once per host install and kept in the host's preferences.
 */
public final class SdkTokenStore {
    private SdkTokenStore() {
    }

    public static synchronized String getToken() {
        SharedPreferences prefs = HostEnvironment.getContext().getSharedPreferences("calvitia_sdk", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
