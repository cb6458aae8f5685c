package common

import android.app.Activity

/** The page name reported for a screen that was opened without naming the page it came from. */
object DefaultPage {
    @JvmStatic
    fun of(activity: Activity): String = activity.javaClass.simpleName
}
