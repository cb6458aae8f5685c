package common

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenHelper {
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
}
