package core

import android.content.Intent
import common.AppProcess

/**
 * Whether an app on the device takes an intent.
 */
object IntentUtil {
    @JvmStatic
    fun canResolve(intent: Intent): Boolean =
        intent.resolveActivity(AppProcess.context().packageManager) != null
}
