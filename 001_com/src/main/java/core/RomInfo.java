/*
 * Reports the platform API level and the vendor ROM of the running device. The isAtLeast checks
 * read Build.VERSION, and a preview build one level below the target counts as reaching it, using
 * getPreviewSdkInt. The vendor checks inspect Build fields or system properties read through
 * SystemPropertiesReader. One check instead loads a vendor class by reflection and compares a
 * brand string.
 */
package core;

import android.os.Build;
import android.os.Build.VERSION;
import android.text.TextUtils;

public final class RomInfo {

    /**
     * Returns 0 below API 23, where PREVIEW_SDK_INT does not exist. Because i is set to 0 before
     * the field is read, a throwable raised by that read also returns 0.
     */
    public static int getPreviewSdkInt() {
        int i = 1;
        if (VERSION.SDK_INT < 23) {
            return 0;
        }
        try {
            i = 0;
            return VERSION.PREVIEW_SDK_INT;
        } catch (Throwable unused) {
            return i;
        }
    }

    public static boolean isPreviewSdk() {
        return getPreviewSdkInt() > 0;
    }

    /**
     * A level-26 build with PREVIEW_SDK_INT 1 passes, while a final level-26 build does not.
     * isAtLeast28 through isAtLeast34 apply the same rule, each one level higher.
     */
    public static boolean isAtLeast27() {
        int i = VERSION.SDK_INT;
        return i > 26 || (i == 26 && getPreviewSdkInt() > 0);
    }

    /**
     * Also true on level-25 builds whose release string is "O". Any level from 26 upward passes.
     */
    public static boolean isAtLeastO() {
        int i = VERSION.SDK_INT;
        return (i == 25 && TextUtils.equals(VERSION.RELEASE, "O")) || i >= 26;
    }

    /**
     * Calls the vendor class's static getOsBrand with no arguments and compares the result with
     * the expected brand string. A missing class or method, or any other failure, leaves the
     * result false.
     */
    public static boolean isHarmonyOs() {
        boolean z = false;
        try {
            Class cls = Class.forName("com.huawei.system.BuildEx");
            if ("harmony".equals(cls.getMethod("getOsBrand", new Class[0]).invoke(cls, new Object[0]))) {
                z = true;
            }
        } catch (Throwable unused) {
        }
        return z;
    }

    public static boolean isAtLeast28() {
        int i = VERSION.SDK_INT;
        return i > 27 || (i == 27 && getPreviewSdkInt() > 0);
    }

    public static boolean isAtLeast29() {
        int i = VERSION.SDK_INT;
        return i > 28 || (i == 28 && getPreviewSdkInt() > 0);
    }

    public static boolean isAtLeast30() {
        int i = VERSION.SDK_INT;
        return i > 29 || (i == 29 && getPreviewSdkInt() > 0);
    }

    public static boolean isAtLeast31() {
        int i = VERSION.SDK_INT;
        return i > 30 || (i == 30 && getPreviewSdkInt() > 0);
    }

    public static boolean isAtLeast32() {
        int i = VERSION.SDK_INT;
        return i > 31 || (i == 31 && getPreviewSdkInt() > 0);
    }

    public static boolean isAtLeast33() {
        int i = VERSION.SDK_INT;
        return i > 32 || (i == 32 && getPreviewSdkInt() > 0);
    }

    public static boolean isAtLeast34() {
        int i = VERSION.SDK_INT;
        return i > 33 || (i == 33 && getPreviewSdkInt() > 0);
    }

    public static boolean isSamsung() {
        return "samsung".equalsIgnoreCase(Build.BRAND) || "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The display string is uppercased before the prefix test, so the match ignores case. A null
     * property, which is what the reader returns on failure, counts as no match.
     */
    public static boolean isEmui() {
        if (Build.DISPLAY.toUpperCase().startsWith("EMUI")) {
            return true;
        }
        String version = SystemPropertiesReader.get("ro.build.version.emui");
        if (version != null && version.contains("EmotionUI")) {
            return true;
        }
        return false;
    }

    /**
     * Returns -1 when the ROM check fails or the property is absent.
     */
    public static int getEmuiApiLevel() {
        return isEmui() ? SystemPropertiesReader.getInt("ro.build.hw_emui_api_level", -1) : -1;
    }

    /**
     * When the property is missing, the default 0 makes this false.
     */
    public static boolean isMiui() {
        return SystemPropertiesReader.getInt("ro.miui.ui.version.code", 0) > 0;
    }

    public static boolean isFlyme() {
        return Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /**
     * TextUtils.isEmpty treats null as empty, so failed property reads count as absent.
     */
    public static boolean isOppo() {
        return !TextUtils.isEmpty(SystemPropertiesReader.get("ro.build.version.opporom")) || !TextUtils.isEmpty(SystemPropertiesReader.get("ro.rom.different.version"));
    }

    public static boolean is360Os() {
        String version = SystemPropertiesReader.get("ro.build.uiversion");
        return version != null && version.toUpperCase().contains("360UI");
    }

    public static boolean isLetv() {
        return Build.MANUFACTURER.equalsIgnoreCase("Letv");
    }

    public static boolean isVivo() {
        return !TextUtils.isEmpty(SystemPropertiesReader.get("ro.vivo.os.build.display.id"));
    }

    /**
     * Gives "33_0" on a final release and "33_1" on a preview. Below API 23 the preview part is
     * always "0".
     */
    public static String getSdkVersionTag() {
        if (VERSION.SDK_INT >= 23) {
            return VERSION.SDK_INT + "_" + VERSION.PREVIEW_SDK_INT;
        }
        return VERSION.SDK_INT + "_0";
    }
}
