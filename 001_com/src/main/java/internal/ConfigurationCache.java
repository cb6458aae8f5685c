package internal;

import android.content.res.Configuration;
import android.content.res.Resources;

import common.LogUtils;

/**
 * The size configurations (width, height and smallest-width buckets) an app's resources declare,
 * read from Resources.getSizeConfigurations.
 */
public final class ConfigurationCache {
    private ConfigurationCache() {
    }

    public static Configuration[] create(Resources resources) {
        try {
            return (Configuration[]) Resources.class.getMethod("getSizeConfigurations").invoke(resources);
        } catch (Exception e) {
            LogUtils.warn(e);
            return null;
        }
    }
}
