package common

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/** Window set-up of the see-through screens that only carry dialogs. */
object WindowHelper {

    /**
     * transparentBars draws the content under see-through status and navigation bars, fullScreen
     * hides the status bar, lightStatusBar gives it dark icons and hideNavigation hides the
     * navigation bar.
     */
    fun configureWindow(window: Window, transparentBars: Boolean, fullScreen: Boolean, lightStatusBar: Boolean, hideNavigation: Boolean) {
        var flags = window.decorView.systemUiVisibility
        if (transparentBars) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (lightStatusBar) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (hideNavigation) flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.decorView.systemUiVisibility = flags
    }
}
