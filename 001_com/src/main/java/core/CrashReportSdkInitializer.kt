/*
 * Turns on the CrashReporter2 crash SDK only when the config's useCrashReportSdk flag is true. It
 * then tags reports with device, build, process and engine SDK data. initCrashReportSdk does
 * everything in order: build the config, init, attach user data, and register the engine listener
 * last. Only in the main process do engine crash and warning events reach reportEvent, which posts
 * each one as an exception. Any exception during setup is swallowed, so a failure partway keeps
 * the steps already done and reports nothing.
 */
package core

import common.LogUtils
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import java.util.Arrays
import java.util.Locale

object CrashReportSdkInitializer {

    private const val IS_DEBUG = false

    /**
     * Computed once, when the object is first used, as a bracketed list such as "[arm64-v8a,
     * armeabi-v7a]".
     */
    private val supportedAbis: String = Arrays.toString(Build.SUPPORTED_ABIS)

    fun initCrashReportSdk(application: Application) {
        try {
            if (AppProcess.shouldSkipInit()) {
                return
            }
            val useCrashReportSdk = ConfigManager.getConfig().getUseCrashReportSdk()
            LogUtils.log("CrashReportSDKInitializer -- useCrashReportSdk: $useCrashReportSdk")
            // Comparing with true means a null config value disables reporting, the same as false.
            if (useCrashReportSdk != true) {
                return
            }
            // The user ID, device model ("brand model"), channel, main-process flag and a 5000 ms
            // timeout all go into the SDK config before init.
            val strategy = CrashReportConfig.Builder(application.applicationContext).setUserId(
                UserIdUtil.getUserId(AppProcess.context())
            )
                .setDeviceModel(Build.BRAND + " " + Build.MODEL)
                .setAppChannel(ChannelUtil.instance.getChannel(application))
                .setMainProcess(AppProcess.isMainProcess())
                .setTimeoutMillis(5000L).build()

            CrashReporter2.init(application, "YOUR_CRASH_SDK_APP_KEY", IS_DEBUG, strategy)

            CrashReporter2.putUserData(
                "sdk_version_code",
                com.calvitia.sdk.EngineFacade.getService().getSdkVersionCode().toString()
            )
            CrashReporter2.putUserData("package_name", AppProcess.packageName())
            CrashReporter2.putUserData("process_name", AppProcess.processName())
            CrashReporter2.putUserData("pid", AppProcess.pid().toString())
            CrashReporter2.putUserData("supported_abis", supportedAbis)
            CrashReporter2.putUserData("init_time", System.currentTimeMillis().toString())
            CrashReporter2.putUserData("build_id", "2406171814")
            CrashReporter2.putUserData("country", Locale.getDefault().country)
            CrashReporter2.putUserData(
                "sdk_identifier",
                com.calvitia.sdk.EngineFacade.getService().getSdkToken()
            )
            CrashReporter2.putUserData("build_display", Build.DISPLAY)
            CrashReporter2.putUserData("system_uid", Process.myUid().toString())

            // Registered after init and the user data, so forwarded events never reach
            // CrashReporter2 before it is set up.
            registerCrashListener()
        } catch (e: Exception) {
            // 初始化失败时忽略
        }
    }

    private fun registerCrashListener() {
        // Other processes still initialize the SDK but never subscribe to engine events.
        if (!AppProcess.isMainProcess()) {
            return
        }
        com.calvitia.sdk.EngineFacade.getService().addEventListener { event, extras ->
            reportEvent(event, extras)
        }
    }

    private fun reportEvent(event: Int, extras: Bundle) {
        // Bundle.getInt returns 0 when the pid key is absent, and the tracker is then asked about
        // pid 0.
        val pid = extras.getInt("base_info_pid")
        val topActivity = ForegroundActivityTracker.instance.getForegroundActivity(pid)

        // 1005为崩溃事件，1010为警告事件
        if (1005 == event || 1010 == event) {
            val crashType = extras.getString("crash_type") ?: "undefined"
            val appPkg = extras.getString("base_info_package_name")
            val appProcessName = extras.getString("base_info_process_name")
            val appVersionName = extras.getString("base_info_version_name")
            val appVersionCode = extras.getLong("base_info_version_code")
            val threadName = extras.getString("thread_name")
            val threadId = extras.getString("thread_id")
            // Event 1005 (crash) reads crash_name and crash_message; event 1010 (warning) reads
            // warn_title and warn_message.
            val errorName = extras.getString(if (1005 == event) "crash_name" else "warn_title")
            val errorMessage = extras.getString(if (1005 == event) "crash_message" else "warn_message")
            val stackTrace = extras.getString("stack_trace")
            val eventIdentifier = if (1005 == event) "APP" else "WARN"
            // Values other than crash_type may be null; the map is passed to postException as
            // built.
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
                "exception_type_name" to eventIdentifier
            )
            // A Build.DISPLAY containing "log" adds the [BetaDevice] tag to the title; a null
            // DISPLAY counts as not beta.
            val betaTag = if (Build.DISPLAY?.contains("log") == true) {
                "[BetaDevice]"
            } else {
                ""
            }
            // For example, event 1005 from package com.example.app with crash_name
            // "NullPointerException" on a normal device gives the title "[APP][com.example.app]
            // NullPointerException".
            CrashReporter2.postException(
                "[${eventIdentifier}][$appPkg]$betaTag $errorName",
                errorMessage,
                stackTrace,
                customHashMap
            )
        }
    }
}
