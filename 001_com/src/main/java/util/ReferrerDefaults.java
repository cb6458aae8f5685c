package util;

import o.HostEnvironment;

/**
 * The referrer an install names when the caller gives none: the host app itself.
 */
public final class ReferrerDefaults {
    private ReferrerDefaults() {
    }

    public static String defaultReferrer() {
        return HostEnvironment.getHostPackageName();
    }
}
