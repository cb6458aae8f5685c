/*
 * Looks up the activity system service from the app context, returning null unless it is an
 * ActivityManager.
 */
package app

import common.AppProcess
import android.app.ActivityManager

object ActivityManagerProvider : () -> ActivityManager? {
    override fun invoke(): ActivityManager? {
        return AppProcess.context()
            .getSystemService("activity") as? ActivityManager
    }
}
