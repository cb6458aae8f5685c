package common

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import com.easy.abroad.MainApplication

/**
 * 状态栏与导航栏样式
 */
object StatusBarUtils {

    /** 设置状态栏颜色，浅色背景时使用深色图标 */
    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
        setLightStatusBar(activity, isLightColor(color))
    }

    /**
     * @param transparent 状态栏透明，内容延伸到状态栏下
     * @param fullScreen 隐藏状态栏
     * @param lightStatusBar 深色状态栏图标
     * @param lightNavigationBar 深色导航栏图标
     */
    @JvmStatic
    fun setStatusBar(
        window: Window,
        transparent: Boolean,
        fullScreen: Boolean,
        lightStatusBar: Boolean,
        lightNavigationBar: Boolean
    ) {
        var flags = window.decorView.systemUiVisibility
        if (transparent) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        if (fullScreen) flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = flags
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = lightStatusBar
            isAppearanceLightNavigationBars = lightNavigationBar
        }
    }

    /** 状态栏图标颜色：light 为 true 时使用深色图标 */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }

    /** 系统是否处于深色模式 */
    @JvmStatic
    fun isNightMode(): Boolean =
        MainApplication.getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES

    private fun isLightColor(color: Int): Boolean =
        Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 >= 186
}
