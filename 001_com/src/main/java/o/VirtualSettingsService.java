package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.provider.Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VirtualSettingsService extends AnticipateInterpolator.Activity {
    private static VirtualSettingsService instance;
    private final Set<String> keys;
    private final Map<String, SharedPreferences> preferencesByDomain;

    /**
     * Creation is guarded by the class lock, so concurrent first calls share one instance.
     */
    public static VirtualSettingsService getDefault() {
        synchronized (VirtualSettingsService.class) {
            if (instance == null) {
                instance = new VirtualSettingsService();
            }
        }
        return instance;
    }

    public VirtualSettingsService() {
        keys = new HashSet<>();
        preferencesByDomain = new HashMap<>();
        init();
    }

    public void init() {
        keys.add("secure");
        keys.add("global");
        keys.add("config");
        // Each supported domain is backed by its own preferences file.
        for (String useCase : keys) {
            Context context = HostEnvironment.asInterface();
            preferencesByDomain.put(useCase, context.getSharedPreferences("settings_provider_" + useCase, 0));
        }
    }

    @Override
    public boolean isDomainExist(String useCase) throws RemoteException {
        // Only the three domains registered in init are recognised.
        return keys.contains(useCase);
    }

    @Override
    public void putSettingsString(String useCase, String valueToWrite, String value) throws RemoteException {
        // The domain is checked before the key, so a null or unknown domain is reported even when
        // the key is also null.
        if (useCase == null) {
            throw new RemoteException("domain is null");
        }
        if (!preferencesByDomain.containsKey(useCase)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", useCase));
        }
        if (valueToWrite == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", useCase));
        }
        SharedPreferences preferences = preferencesByDomain.get(useCase);
        // A null value removes the key.
        if (value != null) {
            preferences.edit().putString(valueToWrite, value).apply();
        } else {
            preferences.edit().remove(valueToWrite).apply();
        }
    }

    @Override
    public int setConfigStringsForPrefix(String weight, Map<String, String> map) {
        SharedPreferences preferences = preferencesByDomain.get("config");
        int count = 0;
        for (String str : map.keySet()) {
            // Each entry is stored under the prefix joined to its name and committed separately.
            // For example, prefix "a/" with {x, y} stores "a/x" and "a/y" and returns 2.
            preferences.edit().putString(weight + str, map.get(str)).apply();
            count++;
        }
        return count;
    }

    @Override
    public String getSettingsString(String nameStr, String string) throws RemoteException {
        if (nameStr == null) {
            throw new RemoteException("domain is null");
        }
        if (!preferencesByDomain.containsKey(nameStr)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", nameStr));
        }
        if (string == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", nameStr));
        }
        // A stored value, even an empty string, overrides the system setting. Only a missing key
        // falls through.
        String result = preferencesByDomain.get(nameStr).getString(string, null);
        // Fall back to the system settings when the domain has no stored value.
        if (result == null) {
            if ("secure".equals(nameStr)) {
                result = Settings.Secure.getString(HostEnvironment.asInterface().getContentResolver(), string);
            } else if ("global".equals(nameStr)) {
                result = Settings.Global.getString(HostEnvironment.asInterface().getContentResolver(), string);
            } else if (PrintAttributes.isEnabled() && "config".equals(nameStr)) {
                StaticMethodRef<String> configReader = SettingsConfigRef.Application.getString;
                if (configReader != null) {
                    result = configReader.invoke(new Object[]{HostEnvironment.asInterface().getContentResolver(), string});
                }
            }
        }
        return result;
    }
}
