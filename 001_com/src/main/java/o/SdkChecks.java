package o;

import android.os.Build;

/**
 * Android version gates of the service proxies; each check is inclusive of its level.
 */
public final class SdkChecks {

    private SdkChecks() {
    }

    public static boolean isApi24OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isApi26OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isApi28OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isApi30OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isApi33OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * AppWidgetProviderInfo.widgetFeatures and descriptionRes exist from Android 9 (API 28).
     */
    public static boolean isWidgetFeaturesSupported() {
        return isApi28OrLater();
    }
}
