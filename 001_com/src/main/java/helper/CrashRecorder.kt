/*
 * Pairs crash reports with later process deaths. putCrashOccurredInfo stores the pid with the
 * uptime of the crash and the foreground activity. onProcessDied hands that record back only if
 * the death arrives within TIMEOUT_MILLIS. Both methods lock the instance and prune expired
 * records first, so stale entries never match.
 */
package helper

import common.LogUtils
import android.os.SystemClock

class CrashRecorder {

    companion object {
        private const val TAG = "CrashDiedRecorder"
        private const val TIMEOUT_MILLIS = 1000
    }

    private val crashRecords = LinkedHashMap<Int, CrashOccurredInfo>()

    data class CrashOccurredInfo(val timeMilli: Long, val pid: Int, val foregroundActivity: String?)

    fun putCrashOccurredInfo(pid: Int, topActivity: String?) {
        // Non-positive pids are ignored; a repeated pid overwrites the earlier record with a fresh
        // time.
        if (pid <= 0) {
            return
        }
        synchronized(this) {
            removeOverTimeCrashPid()
            val timeMillis = SystemClock.uptimeMillis()
            LogUtils.d(
                TAG,
                "putCrashOccurredInfo -- pid: $pid , timeMillis: $timeMillis ,  foregroundActivity:$topActivity"
            )
            crashRecords[pid] = CrashOccurredInfo(timeMillis, pid, topActivity)
        }
    }

    fun onProcessDied(pid: Int): CrashOccurredInfo? {
        synchronized(this) {
            removeOverTimeCrashPid()
            // Example: a record stored at 5000 ms is returned for a death at 5800 ms. For a death
            // at 6200 ms it has already been pruned, so null is returned.
            val crashOccurredInfo = crashRecords.remove(pid)
            LogUtils.d(TAG, "onProcessDied -- crashOccurredInfo: $crashOccurredInfo")
            return crashOccurredInfo
        }
    }

    // Drops records older than TIMEOUT_MILLIS
    private fun removeOverTimeCrashPid() {
        val currentTimeMillis = SystemClock.uptimeMillis()
        val shouldDelete = crashRecords.filter {
            // The comparison is strictly greater, so a record exactly 1000 ms old is kept.
            currentTimeMillis - it.value.timeMilli > TIMEOUT_MILLIS
        }
        val shouldDeletePidList = shouldDelete.keys.toList()
        LogUtils.d(TAG, "removeOverTimeCrashPid -- shouldDeletePidList: $shouldDeletePidList")
        for (pid in shouldDeletePidList) {
            crashRecords.remove(pid)
        }
    }

}
