/*
 * Static helpers that vibrate once, play a pattern or cancel, all through one Vibrator fetched
 * lazily from the app context. Each call silently does nothing when the system returns no vibrator
 * service.
 */
package app;

import common.AppProcess;
import static android.Manifest.permission.VIBRATE;

import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.RequiresPermission;

public final class VibratorUtils {

    private VibratorUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @RequiresPermission(VIBRATE)
    public static void vibrate(final long milliseconds) {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;
        vibrator.vibrate(milliseconds);
    }

    @RequiresPermission(VIBRATE)
    public static void vibrate(final long[] pattern, final int repeat) {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;
        vibrator.vibrate(pattern, repeat);
    }

    @RequiresPermission(VIBRATE)
    public static void cancel() {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;
        vibrator.cancel();
    }

    /**
     * Cached after the first non-null lookup; a null result is looked up again on the next call.
     */
    private static Vibrator vibrator;

    private static Vibrator getVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) AppProcess.context().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

}
