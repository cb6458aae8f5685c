/*
 * Tracks app processes from numbered events that arrive as Bundles, and keeps three pieces of
 * state: start times by pid, a stack of foreground activity records, and accumulated foreground
 * time by pid. onStart pushes a record onto the stack, and onStop adds the elapsed time to the
 * pid's total and pops the record if it is on top. When a process dies, its running and foreground
 * durations are computed, all of its state is cleared, and an event is reported with any crash
 * info. A launch event marks a package as pending, so a later scheduling event for that package
 * queues a delayed failed-startup report that the pid's start event can cancel.
 */
package o

import common.EventTracker
import common.logError
import common.logInfo
import common.logWarn
import helper.CrashRecorder
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object AppProcessMonitor {
    private val TAG = "App-APR"
    /**
     * The top holds the most recently started activity; each access except the onStop search locks
     * on the stack itself.
     */
    private val foregroundStack = Stack<ActivityRecord>()
    /**
     * Foreground milliseconds per pid, summed over onStop events; addAndGet returns the running
     * total for the log line.
     */
    private val foregroundDurations = LinkedHashMap<Int, AtomicLong>()
    /**
     * Uptime at each pid's start event, read and removed when the process dies.
     */
    private val startTimes = LinkedHashMap<Int, Long>()

    private val crashRecorder by lazy { CrashRecorder() }
    /**
     * Created lazily, so the thread only starts on the first schedule or cancel call; messages on
     * it use the pid as their what code.
     */
    private val reportHandler by lazy {
        val handlerThread = HandlerThread("startupFailed")
        handlerThread.start()
        ReportHandler(handlerThread.looper)
    }

    /**
     * Returns the first match counting from the top of the stack, or null when none matches.
     */
    fun findActivityName(pid: Int?): String? {
        val activityInfo = synchronized(foregroundStack) { foregroundStack.lastOrNull {
            it.pid == pid
        } }
        return activityInfo?.className
    }

    fun onEvent(eventId: Int?, bundle: Bundle?) {
        // Events without an id or bundle are dropped silently.
        if (eventId == null || bundle == null) return
        try {
            when {
                1008 == eventId -> {
                    recordStart(bundle)
                }
                1006 == eventId -> {
                    handleLifecycle(bundle)
                }
                1007 == eventId -> {
                    handleProcessDied(bundle)
                }
                1005 == eventId -> {
                    // Records which activity was in front when the crash event arrived, so the
                    // later death report can attach it.
                    val pid = bundle.getInt("base_info_pid")
                    val activityName = findActivityName(pid)
                    crashRecorder.putCrashOccurredInfo(pid, activityName)
                }
                1016 == eventId -> {
                    scheduleReport(bundle)
                }
                1004 == eventId -> {
                    // Only start_launch_app is acted on; other event names fall through.
                    when (bundle.getString("event_name")) {
                        "start_launch_app" -> {
                            bundle.getString("package_name")?.let {
                                pendingPackages.add(it)
                            }
                        }
                    }
                }
            }
        } catch (exp: Exception) {
            (TAG + " onReceivedEvent -> ${exp.message}").logError()
        }
    }

    private fun recordStart(bundle: Bundle) {
        val pid = bundle.getInt("base_info_pid")
        // Bundle.getInt yields 0 for a missing key, so absent or non-positive pids are ignored.
        if (pid > 0) {
            startTimes[pid] = SystemClock.uptimeMillis()
            // The pid started, so any failed-startup message queued under this pid is dropped.
            cancelReport(pid)
        }
    }

    private fun handleLifecycle(bundle: Bundle) {
        try {
            val objectId = bundle.getString("object_id")
            val methodName = bundle.getString("method_name")
            val className = bundle.getString("class_name")
            val processName = bundle.getString("base_info_process_name")
            val pid = bundle.getInt("base_info_pid")

            when {
                "onStart" == methodName -> {
                    synchronized(foregroundStack) {
                        val info = ActivityRecord(pid, objectId, processName, className)
                        foregroundStack.push(info)
                        (TAG + " foreground activity -> $info").logInfo()
                    }
                }
                "onStop" == methodName -> {
                    // Stack iteration runs from the bottom, so this finds the oldest record with
                    // the objectId, and time is only added when its pid matches the event's pid.
                    foregroundStack.firstOrNull {
                        it.objectId == objectId
                    }?.let { activeInfo ->
                        if (activeInfo.pid == pid) {
                            // For example, a record startTime of 1000 and an uptime of 4500 add
                            // 3500 ms to this pid's total.
                            val duration = SystemClock.uptimeMillis() - activeInfo.startTime
                            val total = foregroundDurations.getOrPut(pid) { AtomicLong() }.addAndGet(duration)
                            (TAG + " foreground duration ${duration}ms, total = ${total}ms -> $activeInfo ").logInfo()
                        }
                    }

                    // Pops only when the stopped activity is on top; a matching record lower in
                    // the stack stays in place.
                    if (peekForeground()?.objectId == objectId) {
                        val info = popForeground()
                        (TAG + " background activity -> $info, current foreground activity = ${peekForeground()}").logInfo()
                    }
                }
            }
        } catch (exp: Exception) {
            (TAG + " activity lifecycle error -> ${exp.message}").logError()
        }
    }

    private fun handleProcessDied(bundle: Bundle) {
        val pid = bundle.getInt("pid")
        val processName = bundle.getString("process_name")
        // Same getInt rule: a missing pid reads as 0 and ends handling here.
        if (pid <= 0) {
            return
        }

        val now = SystemClock.uptimeMillis()
        val startAt = startTimes.getOrDefault(pid, 0L)
        // With no recorded start, running time is 0 and a warning is logged, but the report below
        // is still sent; a start at 10000 and now at 25000 gives 15000.
        val runningTime = if (startAt > 0L) now - startAt else 0L
        val foregroundDuration = foregroundDurations[pid]?.get() ?: 0L

        // Clearing all per-pid state means a reused pid starts from zero.
        startTimes.remove(pid)
        foregroundDurations.remove(pid)
        synchronized(foregroundStack) { foregroundStack.removeAll { it.pid == pid } }
        if (runningTime <= 0L) {
            (TAG + " [$processName($pid)] event invalid, foreground = ${foregroundDuration}ms running = ${runningTime}ms ").logWarn()
        }

        val packageName = bundle.getString("package_name")
        if (packageName != null && packageName.isNotEmpty()) {
            if (processName != null && processName.isNotEmpty()) {
                // Sent only with non-empty package and process names; the crash fields are added
                // only when crashRecorder returns a record, with a null activity written as empty.
                EventTracker.report(AppProcessMonitor, "A40010") { params, _ ->
                    crashRecorder.onProcessDied(pid)?.let { record ->
                        params["processDiedCauseBy"] = "crash"
                        params["foregroundActivity"] = record.foregroundActivity ?: ""
                    }
                    params["pkgName"] = packageName
                    params["processName"] = processName
                    params["processRunningDuration"] = runningTime.toString()
                    params["processForegroundDuration"] = foregroundDuration.toString()
                    params["deviceUptime"] = SystemClock.uptimeMillis().toString()
                }
            }
        }
        (TAG + " [$processName($pid)] process died event request, foreground = ${foregroundDuration}ms running = ${runningTime}ms").logInfo()
    }

    /**
     * Stack.pop and peek throw on an empty stack, so both helpers return null instead.
     */
    private fun popForeground() = synchronized(foregroundStack) {
        try {
            foregroundStack.pop()
        } catch (e: Exception) {
            null
        }
    }

    private fun peekForeground() = synchronized(foregroundStack) {
        try {
            foregroundStack.peek()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Filled by launch events and consumed by scheduleReport, so each launch schedules at most one
     * report.
     */
    private val pendingPackages = ConcurrentHashMap.newKeySet<String>()

    // Reports a failed startup unless a start event for the same pid cancels it within 30 seconds.
    private fun scheduleReport(bundle: Bundle?) {
        bundle ?: return
        val pkgName = bundle.getString("base_info_package_name") ?: ""
        // Packages without a prior launch event are skipped, and removal stops a repeated event
        // from scheduling a second report.
        if (!pendingPackages.contains(pkgName)) {
            return
        }
        pendingPackages.remove(pkgName)

        val pid = bundle.getInt("base_info_pid")
        val msg = reportHandler.obtainMessage()
        msg.data = bundle
        // Using the pid as what lets cancelReport match this message; the delay is 30000 ms.
        msg.what = pid
        reportHandler.sendMessageDelayed(msg, 30000L)
    }

    private fun cancelReport(pid: Int) {
        // Removes every pending message whose what equals the pid.
        reportHandler.removeMessages(pid)
    }
}
