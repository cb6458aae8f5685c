package o;

import com.blankj.utilcode.util.Utils;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * - 手机屏幕帮助类
 *
 */
public final class ScreenBrightnessUtils {

    private ScreenBrightnessUtils() {
        throw new java.lang.UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 检测是否开启自动亮度
     *
     * @return true为开启,false为关闭
     */
    public static boolean isAutoBrightnessEnabled() {
        boolean isAutoBrightness = false;
        try {
            // Manual mode gives false, and so does a missing setting.
            isAutoBrightness = Settings.System.getInt(Utils.getApp()
                    .getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return isAutoBrightness;
    }

    /**
     * 設置屏幕的自動亮度
     *
     * @param enabled 是否開啟自動亮度
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean setAutoBrightnessEnabled(boolean enabled) {
        // Writing system settings needs the WRITE_SETTINGS grant. The result says whether the
        // write went through.
        return Settings.System.putInt(
                Utils.getApp().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                enabled ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
        );
    }

    /**
     * 获取屏幕亮度值
     *
     * @return 屏幕亮度值
     */
    public static int getBrightness() {
        int rawBrightness = 0;
        try {
            // A missing setting yields 0, which cannot be told apart from the lowest brightness.
            rawBrightness = Settings.System.getInt(Utils.getApp().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return rawBrightness;
    }

    /**
     * 设置屏幕亮度值
     *
     * @param brightness 亮度值
     */
    public static boolean setBrightness(@IntRange(from = 0, to = 255) int brightness) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        boolean ret = Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        // Observers of the brightness URI are notified so they pick up the new value.
        resolver.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null);
        return ret;
    }

    /**
     * 設置指定Window的亮度
     *
     * @param window     Window對象
     * @param brightness 亮度值
     */
    public static void setWindowBrightness(@NonNull Window window, @IntRange(from = 0, to = 255) int brightness) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window brightness is a 0–1 fraction: 128 becomes about 0.502, and 255 becomes 1.0.
        lp.screenBrightness = brightness / 255f;
        window.setAttributes(lp);
    }

    /**
     * 获取指定Window的亮度值
     *
     * @param window Window對象
     * @return 亮度值
     */
    public static int getWindowBrightness(@NonNull Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        float brightness = lp.screenBrightness;
        // A negative value means the window follows the system setting, so that setting is read
        // instead. Positive values are truncated, e.g. 0.5 gives 127.
        return brightness < 0 ? getBrightness() : (int) (brightness * 255);
    }
}
