package util;

import o.RapporConfig;

/**
 * The referrer an install names when the caller gives none: the host app itself.
 */
public final class ReferrerDefaults {
    private ReferrerDefaults() {
    }

    public static String defaultReferrer() {
        return RapporConfig.getHostPackageName();
    }
}
