package internal;

import o.HostEnvironment;

/**
 * The package whose installs go to the reserved APK folders: the host itself.
 */
public final class ReservedPackage {
    private ReservedPackage() {
    }

    public static String getPackageName() {
        return HostEnvironment.getHostPackageName();
    }
}
