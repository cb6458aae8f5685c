/*
 * initCrashReport configures Bugly, sets the initialized flag that log depends on, attaches user
 * data and, in the main process, routes engine events to onCrashEvent. onCrashEvent passes every
 * event to AppProcessMonitor. It posts crashes and warnings through postException, which drops
 * empty values, and also tracks crashes as analytics event A5001. The many @JvmStatic aliases all
 * funnel into reportException. LogDelegate lets LogUtils output reach the Bugly log through log.
 */
package core

import common.AppProcess
import common.LogUtils
import common.trackEvent
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.tendcloud.tenddata.TalkingDataSDK
import java.util.Arrays
import java.util.Locale
import o.AppProcessMonitor
import o.ChannelHelper
import o.EngineEventConstants
import util.DeviceUtils

/**
 * Sets up Bugly in this process and attaches user data; in the main process it also receives crash
 * and warning events from the calvitia SDK.
 */
object CrashReporter {

    /**
     * Passed to Bugly init and setIsDevelopmentDevice; log also writes only while this is false.
     */
    private const val IS_DEBUG = false

    /**
     * Becomes true right after CrashReport.initCrashReport returns; until then log drops every
     * call.
     */
    private var initialized: Boolean = false

    private val supportedAbis: String = Arrays.toString(Build.SUPPORTED_ABIS)

    // 埋点中异常堆栈数据的最大长度
    const val MAX_DATA_LENGTH: Int = 2048

    fun initCrashReport(application: Application) {
        try {
            if (AppProcess.shouldSkipInit()) {
                return
            }
            val strategy = CrashReport.UserStrategy(application)
            strategy.setDeviceModel(Build.BRAND + " " + Build.MODEL)
            strategy.setAppChannel(ChannelHelper.getChannel(application))
            // The device ID given to Bugly is TalkingData's device ID, while the user ID set below
            // comes from DeviceUtils.
            strategy.setDeviceID(TalkingDataSDK.getDeviceId(application))
            // These two settings make Bugly capture ANR traces and record the main thread's stack
            // for ANRs.
            strategy.setEnableCatchAnrTrace(true)
            strategy.setEnableRecordAnrMainStack(true)

            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", IS_DEBUG, strategy)
            // Set before the user-data calls, so if one of them throws, log is already active
            // while the catch reports the error.
            initialized = true
            // 手动传递额外自定义数据
            CrashReport.putUserData(
                application,
                "sdk_version_code",
                com.calvitia.sdk.EngineFacade.getService().getSdkVersionCode().toString()
            )
            CrashReport.putUserData(application, "package_name", AppProcess.packageName())
            CrashReport.putUserData(application, "process_name", AppProcess.processName())
            CrashReport.putUserData(application, "pid", AppProcess.pid().toString())
            CrashReport.putUserData(application, "supported_abis", supportedAbis)
            CrashReport.putUserData(application, "init_time", System.currentTimeMillis().toString())
            CrashReport.putUserData(application, "build_id", "2406171814")
            CrashReport.putUserData(application, "country", Locale.getDefault().country)
            CrashReport.putUserData(
                application,
                "sdk_identifier",
                com.calvitia.sdk.EngineFacade.getService().getSdkToken()
            )
            CrashReport.putUserData(application, "build_display", Build.DISPLAY)
            CrashReport.putUserData(application, "system_uid", Process.myUid().toString())
            CrashReport.setIsDevelopmentDevice(application, IS_DEBUG)

            val userId = DeviceUtils.getDeviceUniqueId(AppProcess.context())
            CrashReport.setUserId(userId)
            // Only the main process subscribes, so other processes get Bugly but never handle
            // engine events.
            if (AppProcess.isMainProcess()) {
                com.calvitia.sdk.EngineFacade.getService().addEventListener { event, extras ->
                    onCrashEvent(event, extras)
                }
            }
        } catch (e: Exception) {
            // Setup failures are posted as caught exceptions through reportException, not rethrown
            // to the Application.
            reportException(e)
        }
    }

    private fun onCrashEvent(event: Int, extras: Bundle) {
        // Every event type, not just crashes and warnings, goes to AppProcessMonitor before the
        // pid lookup.
        AppProcessMonitor.onEvent(event, extras)
        val pid = extras.getInt("base_info_pid")
        // May be null when no activity is known for the pid; the analytics branch turns null into
        // "".
        val topActivity = AppProcessMonitor.findActivityName(pid)

        // 1005为崩溃事件，1010为警告事件
        if (1005 == event || 1010 == event) {
            val crashType = extras.getString("crash_type") ?: "undefined"
            val appPkg = extras.getString("base_info_package_name")
            val appProcessName = extras.getString("base_info_process_name")
            val appVersionName = extras.getString("base_info_version_name")
            val appVersionCode = extras.getLong("base_info_version_code")
            val threadName = extras.getString("thread_name")
            val threadId = extras.getString("thread_id")
            val errorName = extras.getString(if (1005 == event) "crash_name" else "warn_title")
            val errorMessage = extras.getString(if (1005 == event) "crash_message" else "warn_message")
            val stackTrace = extras.getString("stack_trace")
            val eventIdentifier = if (1005 == event) "APP" else "WARN"
            val customHashMap = mapOf(
                "crash_type" to crashType,
                "thread_name" to threadName,
                "thread_id" to threadId,
                "current_package_name" to appPkg,
                "current_process_name" to appProcessName,
                "on_crash_time" to System.currentTimeMillis().toString(),
                "current_app_version" to appVersionName,
                "foreground_activity" to topActivity,
                "current_app_version_code" to appVersionCode.toString(),
            )
            val betaTag = if (Build.DISPLAY?.contains("log") == true) {
                "[BetaDevice]"
            } else {
                ""
            }
            // postException removes the null or empty values from customHashMap before sending.
            postException(
                "[${eventIdentifier}][$appPkg]$betaTag $errorName",
                errorMessage,
                stackTrace,
                customHashMap
            )
            // Only crashes (1005) are tracked as A5001; warnings are posted to Bugly only.
            if (1005 == event) {
                trackEvent("A5001") { arrayMap, _ ->
                    arrayMap["pkgName"] = appPkg.toString()
                    arrayMap["appVersion"] = appVersionName.toString()
                    arrayMap["exception"] = errorName.toString()
                    arrayMap["pid"] = pid.toString()
                    arrayMap["processName"] = appProcessName.toString()
                    // The stack is cut to its first 2048 characters; a null stack becomes "null".
                    arrayMap["exceptionData"] = stackTrace?.take(MAX_DATA_LENGTH).toString()
                    arrayMap["foregroundActivity"] = topActivity ?: ""
                    arrayMap["eventType"] = extras.getString("crash_type") ?: "undefined"
                }
            }
        } else {
            // Any other event is only written to the Bugly log at DEBUG, with its constant name
            // and the bundle as text.
            log(
                Log.DEBUG,
                "onReceivedEvent",
                "${
                    "type = ${EngineEventConstants.getConstantName(event)}($event), " +
                            "extras = ${EngineEventConstants.bundleToString(extras)}"
                }"
            )
        }
    }

    /**
     * Levels other than the five listed, such as Log.ASSERT, are ignored without notice.
     */
    fun log(level: Int, tag: String, msg: String) {
        if (initialized && !IS_DEBUG) {
            when (level) {
                Log.VERBOSE -> BuglyLog.v(tag, msg)
                Log.DEBUG -> BuglyLog.d(tag, msg)
                Log.INFO -> BuglyLog.i(tag, msg)
                Log.WARN -> BuglyLog.w(tag, msg)
                Log.ERROR -> BuglyLog.e(tag, msg)
            }
        }
    }

    @JvmStatic
    fun reportException(e: Throwable?) {
        e?.let {
            CrashReport.postCatchedException(it)
            if (LogUtils.isDebugEnabled()) {
                LogUtils.printException(it)
            }
        }
    }

    // The names other callers report a caught exception under; each posts it like reportException.
    @JvmStatic fun report(e: Throwable?) = reportException(e)

    /**
     * With no throwable, the message is wrapped in a new Exception whose stack trace starts at
     * this call.
     */
    @JvmStatic fun report(msg: String?, e: Throwable? = null) = reportException(e ?: Exception(msg))

    @JvmStatic fun log(e: Throwable?) = reportException(e)

    @JvmStatic fun logException(e: Throwable?) = reportException(e)

    @JvmStatic fun logError(e: Throwable?) = reportException(e)

    @JvmStatic fun handle(e: Throwable?) = reportException(e)

    @JvmStatic fun error(e: Throwable?) = reportException(e)

    @JvmStatic fun warn(e: Throwable?) = reportException(e)

    /**
     * A null or empty title posts nothing at all.
     */
    fun postException(title: String?, errorMessage: String?, stackTrace: String?, customHashMap: Map<String, String?>?) {
        if (!title.isNullOrEmpty()) {
            // The copy keeps the key order of mapOf and skips null or empty values; for example, a
            // null thread_id leaves no thread_id key.
            val result: LinkedHashMap<String, String>? = customHashMap?.let {
                val newHashMap = LinkedHashMap<String, String>()
                for (entry in customHashMap.entries) {
                    val value = entry.value
                    if (value.isNullOrEmpty()) {
                        continue
                    }
                    newHashMap[entry.key] = value
                }
                newHashMap
            }
            CrashReport.postException(4, title, errorMessage, stackTrace, result)
        }
    }
    
    /**
     * Plugs into LogUtils; isEnabled is always true, so log's initialized and IS_DEBUG checks are
     * the only filter.
     */
    class LogDelegate : LogUtils.LogPrinter {

        override fun print(level: Int, tag: String, msg: String) {
            log(level, tag, msg)
        }
        
        override fun isEnabled(): Boolean {
            return true
        }
    }
}
