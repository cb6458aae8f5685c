/*
 * Runs on a looper thread and turns integer message codes into ProcessKiller actions: kill passes,
 * a check pass, a repeating memory-logging loop, visibility and charging updates, registering a
 * process under its app record, and a gated self-kill when in the background. Code 4 reschedules
 * itself, so one post starts a periodic loop. Visibility changes for the abroad package lead to
 * code 9, which runs the abroad helper and then drops that package's record. Code 10010 carries a
 * message and delay pair and re-sends the inner message to this handler only when a running app
 * passes the referrer test.
 */
package o

import common.AppProcess
import android.os.Handler
import android.os.Looper
import android.os.Message
import common.LogUtils
import core.ProcessKeepAliveConfig

class KillerHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                1 -> {
                    // Codes 1, 2, 3 and 5 each pass their own message code unchanged to
                    // killProcesses.
                    ProcessKiller.killProcesses(1)
                }
                2 -> {
                    ProcessKiller.killProcesses(2)
                }
                3 -> {
                    ProcessKiller.killProcesses(3)
                }
                4 -> {
                    val instance = ProcessKiller
                    val instanceMemory = ProcessKeepAliveConfig
                    // availMem is in bytes and is divided twice by 1024, e.g. 536870912 bytes is
                    // logged as 512 MiB.
                    val availMem = instanceMemory.getMemoryInfo().availMem
                    instance.logInfo("Loop Time Frame ${availMem / 1024 / 1024} MiB")
                    instance.killProcesses(4)
                    // If killProcesses throws, the catch skips this re-post and the loop stops
                    // until code 4 is posted again.
                    instance.postMessageDelayed(4, instanceMemory.getLoopIntervalTime())
                }
                8 -> {
                    // A non-String obj ends handling silently; otherwise the name is forwarded to
                    // every app record.
                    val notifyProcess = msg.obj as? String ?: return
                    ProcessKiller.appRecords.forEach {
                        it.onProcessEvent(notifyProcess)
                    }
                }
                9 -> {
                    val context = AppProcess.context()
                    AbroadAppHelper.onCheck(context)
                    // The abroad records are removed only after the helper has run.
                    ProcessKiller.appRecords.removeAll(AbroadPackageCheck)
                }
                5 -> {
                    ProcessKiller.killProcesses(5)
                }
                7 -> {
                    ProcessKiller.checkProcesses()
                }
                10 -> {
                    ProcessKiller.log("MESSAGE_APP_VISIBLE")
                    // A non-String obj returns here after the log line above has already been
                    // written.
                    val packageName = msg.obj as? String ?: return
                    LogUtils.d("MESSAGE_APP_VISIBLE ${packageName}")
                    ProcessKiller.appRecords.forEach {
                        it.processes.forEach { processInfo ->
                            if (processInfo.packageName == msg.obj) {
                                processInfo.isVisible = true
                            }
                        }
                    }
                    // Called even when no process matched.
                    ProcessKiller.onVisibilityChanged()
                    // Becoming visible posts code 9 at once, while becoming invisible (code 11)
                    // posts it after the configured three-minute delay.
                    if (packageName == "com.easy.abroad") {
                        ProcessKiller.postMessage(9)
                    }
                }
                11 -> {
                    ProcessKiller.log("MESSAGE_APP_INVISIBLE")
                    val packageName = msg.obj as? String ?: return
                    ProcessKiller.appRecords.forEach {
                        it.processes.forEach { processInfo ->
                            if (processInfo.packageName == msg.obj) {
                                processInfo.isVisible = false
                            }
                        }
                    }
                    ProcessKiller.onVisibilityChanged()
                    if (packageName == "com.easy.abroad") {
                        ProcessKiller.postMessageDelayed(
                            9,
                            ProcessKeepAliveConfig.getThreeMinutesMillis()
                        )
                    }
                }
                12 -> {
                    // A missing packageName or processName abandons registration; a missing pid
                    // reads as 0 and repackageApp defaults to false.
                    val packageName = msg.data.getString("packageName") ?: return
                    val processName = msg.data.getString("processName") ?: return
                    val pid = msg.data.getInt("pid")
                    val repackageApp = msg.data.getBoolean("repackageApp", false)
                    var packageInfo = ProcessKiller.appRecords
                        .find { it.packageName == packageName}
                    // The first process of a package creates its record with that process's
                    // repackage flag; later processes reuse the record and leave its flag
                    // unchanged.
                    if (packageInfo == null) {
                        packageInfo = ProcessKiller.AppRecord(packageName, repackageApp)
                        ProcessKiller.appRecords.add(packageInfo)
                    }
                    val processInfo = ProcessKiller.ProcessRecord(
                        packageName,
                        processName,
                        pid,
                        isRepackage = repackageApp
                    )
                    packageInfo.addProcess(processInfo)
                }
                13 -> {
                    LogUtils.d("MESSAGE_KILL_CJY_ON_BACKGROUND")
                    // The background time is reset to 0 whether or not the self-kill happens.
                    BackgroundTracker.setBackgroundTime(0L)
                    // Self-kill requires both kill-on-background being enabled and ProcessUtils
                    // reporting the app not in the foreground.
                    if (ProcessKiller.isKillOnBackground
                        && !ProcessUtils.isInForeground()
                    ) {
                        LogUtils.d("MESSAGE_KILL_CJY_ON_BACKGROUND", "开始自杀")
                        val instance = AppProcess.context()
                        ProcessUtils.killSelf(instance)
                    }
                }

                14 -> {
                    LogUtils.d("充电= ${ProcessKiller.isCharging}")
                    // The charging state is read from ProcessKiller when the message is handled,
                    // not carried in the message.
                    if (ProcessKiller.isCharging) {
                        ProcessKiller.onChargingStarted()
                    } else {
                        ProcessKiller.onChargingStopped()
                    }

                }

                10010 -> {
                    ProcessKiller.log("MESSAGE_DISPATCH")
                    // With the app process manager disabled, the message is dropped without
                    // dispatch.
                    if (!ProcessKeepAliveConfig.isAppProcessManagerEnabled()) return
                    // The first element is cast to Message and the second to Number; a wrong type
                    // throws ClassCastException, which the catch below logs.
                    val messageAndDelay = msg.obj as? Pair<*, *> ?: return
                    val dispatchMessage = messageAndDelay.first as Message
                    val delay = (messageAndDelay.second as Number).toLong()
                    // Processes whose first package is the abroad app or Google Play services are
                    // ignored; a process with an empty pkgList has a null name and is kept.
                    val runningProcesses = com.calvitia.sdk.EngineFacade.getService().getRunningAppProcesses().filterNot {
                        val packageName = it.pkgList.firstOrNull()
                        packageName == "com.easy.abroad" || packageName == "com.google.android.gms"
                    }
                    if (runningProcesses.isEmpty()) {
                        ProcessKiller.log("running process not found")
                        return
                    }
                    // The installed list, with null treated as empty and three packages excluded,
                    // is used only to look up referrers.
                    val systemPackages = com.calvitia.sdk.EngineFacade.getService()
                        .getInstalledPackageDetails(0).orEmpty()
                        .filterNot {
                            it.packageName == "com.google.android.gms"
                                    || it.packageName == "com.android.vending"
                                    || it.packageName == "com.gbox.android.helper"
                        }
                    // forward the message once a running app has no referrer or was referred by the abroad app
                    val isDispatch = runningProcesses.isNotEmpty() && runningProcesses.any {
                        // A running app with no installed entry also gets a null referrer and so
                        // passes, e.g. app A with referrer "x" fails but app B missing from
                        // systemPackages triggers dispatch.
                        val referrer = systemPackages.find { pkg -> pkg.packageName == it.pkgList.firstOrNull() }?.referrer
                        referrer == null || referrer == "com.easy.abroad"
                    }
                    if (isDispatch) {
                        ProcessKiller.log("send message")
                        // The inner message goes back to this same handler, so its own what code
                        // is handled by this method after delay milliseconds.
                        sendMessageDelayed(dispatchMessage, delay)
                    }
                    // Logged whether or not the message was forwarded.
                    ProcessKiller.log("dispatch")
                }

            }
        } catch (e: Exception) {
            ProcessKiller.logError(e)
        }
    }
}
