package o

import android.os.SystemClock

/** An activity of a virtual app that came to the foreground, as AppProcessMonitor keeps it. */
data class ActivityRecord(
    val pid: Int,
    val objectId: String?,
    val processName: String?,
    val className: String?
) {
    /** When it came to the foreground (uptime). */
    val startTime: Long = SystemClock.uptimeMillis()
}
