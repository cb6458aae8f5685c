package o;

import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Passes a settings value that a virtual app changed on to the observers of that value. The action
 * is the settings provider's call method ("PUT_global", "DELETE_secure", …); its table part picks
 * the settings table.
 */
public final class SettingSyncHandler {
    private static SettingSyncHandler instance;

    public static SettingSyncHandler getInstance() {
        synchronized (SettingSyncHandler.class) {
            if (instance == null) {
                instance = new SettingSyncHandler();
            }
        }
        return instance;
    }

    /** 1 when the observers of the value were told, 0 when the action names no settings table. */
    public int syncSetting(String action, String key) {
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(key)) {
            return 0;
        }
        String table = action.substring(action.indexOf('_') + 1);
        Uri base;
        if (table.equals("global")) {
            base = Settings.Global.CONTENT_URI;
        } else if (table.equals("secure")) {
            base = Settings.Secure.CONTENT_URI;
        } else if (table.equals("system")) {
            base = Settings.System.CONTENT_URI;
        } else {
            return 0;
        }
        HostEnvironment.getContext().getContentResolver().notifyChange(Uri.withAppendedPath(base, key), null);
        return 1;
    }
}
