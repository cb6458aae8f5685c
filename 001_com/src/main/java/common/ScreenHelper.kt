package common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

object ScreenHelper {
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        // Returns 0 when the context yields no WindowManager.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0

        val outMetrics = Point()
        // 给 outMetrics 赋值，后面通过 outMetrics 获取宽高
        wm.defaultDisplay.getSize(outMetrics)

        // Width for the current rotation, so it swaps with height when the device turns.
        return outMetrics.x
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0

        val outMetrics = Point()
        // 给 outMetrics 赋值，后面通过 outMetrics 获取宽高
        wm.defaultDisplay.getSize(outMetrics)

        return outMetrics.y
    }

    // ---- the other screen and density helpers callers use ----

    /** Width of the screen in pixels, from the system display metrics. */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    /** The UI_MODE_NIGHT_* bits of the current configuration. */
    @JvmStatic
    fun getNightMode(): Int = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    /** True on devices with a hinge sensor, i.e. foldables. */
    @JvmStatic
    fun isFoldable(activity: Activity): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    @JvmStatic
    fun isFoldableScreen(activity: Activity): Boolean = isFoldable(activity)

    /** Two columns on screens 600 dp wide or wider, else one. */
    @JvmStatic
    fun getColumnCount(context: Context): Int =
        if (context.resources.configuration.screenWidthDp >= 600) 2 else 1

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
