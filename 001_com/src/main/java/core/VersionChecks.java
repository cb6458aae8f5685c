package core;

import android.os.Build;

/**
 * Android version gates of the PendingIntent trampolines.
 */
public final class VersionChecks {

    private VersionChecks() {
    }

    /** From Android 12 (API 31) every PendingIntent must say whether it is mutable or immutable. */
    public static boolean requiresMutabilityFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
