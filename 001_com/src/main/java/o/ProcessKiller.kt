package o

import android.os.Bundle
import android.os.Message
import android.os.SystemClock
import com.calvitia.sdk.EngineFacade
import common.LogUtils
import core.ProcessKeepAliveConfig
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps a record of every app running in the space and its processes, and kills the background
 * ones that the keep-alive level of the current free memory no longer allows. All work runs on the
 * "ProcessKiller" thread of KillerHandler; the message codes are those of KillerHandler.
 */
object ProcessKiller {
    private const val TAG = "ProcessKiller"
    private val handler by lazy(KillerHandlerFactory)

    val appRecords: MutableList<AppRecord> = CopyOnWriteArrayList()

    /** Set by whoever watches the battery, before it posts code 14. */
    @Volatile
    var isCharging = false

    /** A configured background kill delay turns killing the host on background on. */
    val isKillOnBackground: Boolean
        get() = ProcessKeepAliveConfig.getBackgroundKillDelay() > 0

    fun postMessage(what: Int, obj: Any? = null, data: Bundle? = null) {
        val msg = Message.obtain(handler, what, obj)
        data?.let { msg.data = it }
        handler.sendMessage(msg)
    }

    /** A later request replaces one of the same code that is still waiting. */
    fun postMessageDelayed(what: Int, delay: Long) {
        handler.removeMessages(what)
        handler.sendEmptyMessageDelayed(what, delay)
    }

    /**
     * Visible apps and whitelisted apps within their minutes are kept. Of the other apps, lowest adj
     * first, as many stay as the keep-alive level allows (foregroundCount while the host is in the
     * foreground, backgroundCount otherwise), each with at most backgroundLimit processes, its main
     * process first; the rest are killed through the engine. With no level (free memory above every
     * threshold) nothing is killed.
     */
    fun killProcesses(code: Int) {
        if (!ProcessKeepAliveConfig.isAppProcessManagerEnabled()) return
        val level = ProcessKeepAliveConfig.getKeepAliveLevel() ?: return
        val now = SystemClock.uptimeMillis()
        val whiteList = ProcessKeepAliveConfig.getAppPackageWhiteList()
        val candidates = appRecords.filter { record ->
            !record.isVisible() && whiteList.none { (packageName, minutes) ->
                packageName == record.packageName && now - record.backgroundSince() < minutes * 60_000L
            }
        }.sortedWith(compareBy<AppRecord> { it.adj }.thenByDescending { it.backgroundSince() })
        val keep = if (ProcessUtils.isInForeground()) level.foregroundCount else level.backgroundCount
        log("killProcesses code=$code keep=$keep ${candidates.joinToString(transform = AdjFormatter)}")
        candidates.forEachIndexed { index, record ->
            if (index >= keep) {
                log("kill app ${record.packageName}")
                EngineFacade.getService().forceStopPackage(record.packageName)
                appRecords.remove(record)
            } else {
                record.processes.sortedBy { it.processName != record.packageName }
                    .drop(level.backgroundLimit)
                    .forEach {
                        log("kill process ${it.processName}")
                        EngineFacade.getService().killProcess(it.processName)
                        record.processes.remove(it)
                    }
            }
        }
    }

    /** Drops the processes that the engine no longer runs, and the apps left with none. */
    fun checkProcesses() {
        val running = EngineFacade.getService().getRunningAppProcesses().map { it.processName }
        appRecords.forEach { record -> record.processes.removeAll { it.processName !in running } }
        appRecords.removeAll { it.processes.isEmpty() }
    }

    /** After an app is shown or hidden, the kill runs once the kill interval has passed. */
    fun onVisibilityChanged() {
        postMessageDelayed(1, ProcessKeepAliveConfig.getKillProcessIntervalTime())
    }

    /** While charging the memory loop (code 4) runs. */
    fun onChargingStarted() {
        postMessage(4)
    }

    fun onChargingStopped() {
        handler.removeMessages(4)
    }

    fun log(msg: String) {
        LogUtils.d(TAG, msg)
    }

    fun logInfo(msg: String) {
        LogUtils.i(TAG, msg)
    }

    fun logError(e: Throwable) {
        LogUtils.e(TAG, e.toString())
    }

    class AppRecord(val packageName: String, val isRepackage: Boolean) {
        val processes: MutableList<ProcessRecord> = CopyOnWriteArrayList()

        /**
         * 0 while shown; in the background the time offset of the longest background time reached
         * (ProcessKeepAliveConfig.getProcessTimeOffsets, minutes to adj), 1 before the first one.
         */
        val adj: Int
            get() {
                if (isVisible()) return 0
                val minutes = (SystemClock.uptimeMillis() - backgroundSince()) / 60_000L
                return ProcessKeepAliveConfig.getProcessTimeOffsets().sortedBy { it.first }
                    .lastOrNull { minutes >= it.first }?.second ?: 1
            }

        fun isVisible() = processes.any { it.isVisible }

        fun backgroundSince() = processes.maxOfOrNull { it.backgroundSince } ?: 0L

        /** A process that starts again under its name replaces the old one. */
        fun addProcess(process: ProcessRecord) {
            processes.removeAll { it.processName == process.processName }
            processes.add(process)
        }

        /** The named process has ended. */
        fun onProcessEvent(processName: String) {
            processes.removeAll { it.processName == processName }
        }
    }

    class ProcessRecord(
        val packageName: String,
        val processName: String,
        val pid: Int,
        val isRepackage: Boolean = false,
    ) {
        /** From start, and again from each time it is hidden. */
        var backgroundSince = SystemClock.uptimeMillis()
            private set

        var isVisible = false
            set(value) {
                if (field && !value) backgroundSince = SystemClock.uptimeMillis()
                field = value
            }
    }
}
