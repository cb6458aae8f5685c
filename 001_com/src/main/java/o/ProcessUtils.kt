package o

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * The host's own process state, for the process killer.
 */
object ProcessUtils {
    /** The host, or an app of the space that it shows, has an activity started. */
    fun isInForeground() = !ActivityTracker.isBackground

    /** Ends the host's other processes, then this one. */
    fun killSelf(context: Context) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.runningAppProcesses?.forEach {
            if (it.uid == Process.myUid() && it.pid != Process.myPid()) Process.killProcess(it.pid)
        }
        Process.killProcess(Process.myPid())
    }
}
