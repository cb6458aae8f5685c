package internal;

import o.RapporConfig;

/**
 * The package whose installs go to the reserved APK folders: the host itself.
 */
public final class ReservedPackage {
    private ReservedPackage() {
    }

    public static String getPackageName() {
        return RapporConfig.getHostPackageName();
    }
}
