package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calvitia.sdk.model.DeviceEnvInfo;

import org.json.JSONObject;

import common.LogUtils;

/**
 * The device the virtual apps see (DeviceEnvInfo): set by the host, kept in the host's preferences
 * when asked to persist, read back by every process of the space.
 */
public final class DeviceEnvStore {
    private static final DeviceEnvStore INSTANCE = new DeviceEnvStore();
    private static final String PREFS = "calvitia_device_env";
    private DeviceEnvInfo current;

    private DeviceEnvStore() {
    }

    public static DeviceEnvStore getDefaultImpl() {
        return INSTANCE;
    }

    public synchronized void asInterface(DeviceEnvInfo info, boolean persistent) {
        if (info == null) {
            return;
        }
        current = info;
        if (persistent) {
            try {
                prefs().edit().putString("latest", info.toJSONObject().toString()).apply();
            } catch (Exception e) {
                LogUtils.logError("save device env failed: " + e);
            }
        }
    }

    /** The device info set last, else the persisted one, else an empty one (the real device). */
    public synchronized DeviceEnvInfo setDefaultImpl() {
        if (current == null) {
            current = new DeviceEnvInfo();
            String saved = prefs().getString("latest", null);
            if (!TextUtils.isEmpty(saved)) {
                try {
                    current.readFromJSONObject(new JSONObject(saved));
                } catch (Exception e) {
                    LogUtils.logError("read device env failed: " + e);
                }
            }
        }
        return current;
    }

    private static SharedPreferences prefs() {
        return HostEnvironment.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
