package o

import android.content.Context
import core.ProcessKeepAliveConfig

/**
 * The check that runs when the host app is shown, and three minutes after it is hidden: a shown
 * host clears its background time; a host still in the background starts its background time and
 * asks for the background kill (code 13 of KillerHandler) after the configured delay.
 */
object AbroadAppHelper {
    fun onCheck(context: Context) {
        if (ProcessUtils.isInForeground()) {
            BackgroundTracker.setBackgroundTime(0L)
            return
        }
        if (BackgroundTracker.getBackgroundTime() == 0L) {
            ProcessKiller.log("${context.packageName} in background")
            BackgroundTracker.setBackgroundTime(System.currentTimeMillis())
            ProcessKiller.postMessageDelayed(13, ProcessKeepAliveConfig.getBackgroundKillDelay())
        }
    }
}
