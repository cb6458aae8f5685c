/*
 * Holds the host's global configuration and a per-package configuration map, each kept in memory
 * and optionally saved as JSON in its own SharedPreferences file. A setter updates the in-memory
 * value and, when persistent is true, writes the JSON. A getter reads memory first, then falls
 * back to the stored JSON, then to the type's DEFAULT_CONFIG, and caches the result.
 * isEventSubscribed reads the global configuration through the same getter.
 */
package o;

import common.JsonUtils;
import common.LogUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

/**
 * Config配置管理器
 */
public class ConfigurationManager extends IConfigurationManager.Stub {

    /**
     * Created on first getDefault call while holding the class lock, then reused.
     */
    private static ConfigurationManager sInstance;

    private final SharedPreferences mLatestConfigPrefs;
    private final SharedPreferences mPackageConfigPrefs;

    private ConfigurationContext mConfiguration;
    /**
     * Keyed by package name; an entry stays until setPackageConfiguration replaces it, so stored
     * JSON is read at most once per package.
     */
    private final ArrayMap<String, PackageConfiguration> mPackageConfigurationCache;

    public static ConfigurationManager getDefault() {
        synchronized (ConfigurationManager.class) {
            if (null == sInstance) {
                sInstance = new ConfigurationManager();
            }
        }
        return sInstance;
    }

    public ConfigurationManager() {
        mPackageConfigurationCache = new ArrayMap<>();
        // The "configuration" file holds only the key "latest"; "package_config" uses each package
        // name as its key.
        mLatestConfigPrefs = HostEnvironment.asInterface().getSharedPreferences("configuration", Context.MODE_PRIVATE);
        mPackageConfigPrefs = HostEnvironment.asInterface().getSharedPreferences("package_config", Context.MODE_PRIVATE);
    }

    @Override
    public void setConfiguration(ConfigurationContext configuration, boolean persistent) {
        // A null argument leaves the current configuration unchanged and writes nothing.
        if (null == configuration) return;
        mConfiguration = configuration;

        // 把最新的配置信息写入到sp中
        if (persistent) {
            SharedPreferences.Editor editor = mLatestConfigPrefs.edit();
            // apply() writes in the background, so the value reaches disk after this method
            // returns.
            editor.putString("latest", JsonUtils.toJson(configuration)).apply();
        }
    }

    @Override
    public ConfigurationContext getConfiguration() {
        // Only the first call reads the stored JSON; after that the cached value is returned, even
        // if the stored JSON changes.
        if (mConfiguration == null) {
            ConfigurationContext configuration = loadCurrentConfiguration();
            if (configuration == null) {
                configuration = ConfigurationContext.DEFAULT_CONFIG;
            }
            mConfiguration = configuration;
        }
        return mConfiguration;
    }

    private ConfigurationContext loadCurrentConfiguration() {
        try {
            String latest = mLatestConfigPrefs.getString("latest", null);
            if (!TextUtils.isEmpty(latest)) {
                return JsonUtils.fromJson(latest, ConfigurationContext.class);
            }
        } catch (Exception e) {
            // Parse failures are logged and yield null, so the caller uses DEFAULT_CONFIG.
            LogUtils.printError(e);
        }
        return null;
    }

    @Override
    public void setPackageConfiguration(String packageName, PackageConfiguration configuration, boolean persistent) {
        if (configuration == null) {
            return;
        }
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("set package configuration [");
            builder.append(packageName);
            String message = builder.append("] persistent = ").append(persistent).append(", config = ").append(configuration).toString();
            LogUtils.printDebug(message, new Object[0]);
            // The cache is updated even when persistent is false, so a non-persistent value lasts
            // only while this instance lives.
            mPackageConfigurationCache.put(packageName, configuration);

            if (persistent) {
                mPackageConfigPrefs.edit().putString(packageName, JsonUtils.toJson(configuration)).apply();
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }

    @Override
    public PackageConfiguration getPackageConfiguration(String packageName) {
        try {
            PackageConfiguration configuration = mPackageConfigurationCache.get(packageName);
            if (configuration == null) {
                configuration = loadPackageConfiguration(packageName);
                if (configuration == null) {
                    configuration = PackageConfiguration.DEFAULT_CONFIG;
                }
                // The default is cached too, so a package with nothing stored reads the stored
                // JSON only once.
                mPackageConfigurationCache.put(packageName, configuration);
            }
            return configuration;
        } catch (Exception e) {
            LogUtils.printError(e);
            // The default returned here is not cached, so the next call tries the lookup again.
            return PackageConfiguration.DEFAULT_CONFIG;
        }
    }

    private PackageConfiguration loadPackageConfiguration(String packageName) {
        String config = mPackageConfigPrefs.getString(packageName, null);
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        // Parse exceptions propagate to the catch in getPackageConfiguration.
        return JsonUtils.fromJson(config, PackageConfiguration.class);
    }

    public boolean isEventSubscribed(int eventType) {
        ConfigurationContext configuration = getConfiguration();
        if (configuration == null) return true;

        // With no subscription list, every event type counts as subscribed; with list {1, 3}, type
        // 3 returns true and type 2 returns false.
        if (configuration.getSubscribeEventTypes() != null) {
            int[] subscribeEventTypes = configuration.getSubscribeEventTypes();
            for (int type : subscribeEventTypes) {
                if (type == eventType) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }
}
