package o

import android.content.Context

/** Whether the app runs on an unfolded foldable (or another screen at least 600dp wide at its narrowest). */
object FoldScreenUtil {
    @JvmStatic
    fun isFoldScreen(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
