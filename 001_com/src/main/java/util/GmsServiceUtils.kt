package util

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.calvitia.sdk.EngineFacade
import com.tencent.mmkv.MMKV
import common.AppProcess
import common.LogUtils
import common.MmkvStore
import common.ServiceStarter
import core.CrashReporter
import helper.SelfLaunchHelper
import java.io.File

// Helpers of CommonUtils.kt that nothing in the tree calls and that name classes no file defines
// (GcmController, SELinuxUtil, KeepAliveController.onKill): kept in their own file, out of the
// build, so that CommonUtils.kt builds.

fun isSeLinuxApp(packageName: String) = SELinuxUtil.instance.privateApps().contains(packageName)

/**
 * The flag is cleared before the delete is attempted. The deletion therefore runs at most once,
 * even if it throws.
 */
fun transferMicroGSp(){
    val delMicroGSp = MMKV.defaultMMKV().decodeBool("delmicorg", true)
    if (delMicroGSp){
        MMKV.defaultMMKV().encode("delmicorg", false)
        try {
            val path = EngineFacade.getService().getPackageDir("com.google.android.gms", EngineFacade.DIR_SDCARD_EXTERNAL_OBB)
            val microGSpFile = File(path, "/shared_prefs/micorg.xml")
            LogUtils.e(FileUtils.delete(microGSpFile))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}

/**
 * Each component step has its own try, so one failure does not stop the rest.
 * GcmController.setGcmEnabled(false) is outside any try, so its exception ends the method before
 * the components change. The 50 ms sleep blocks the calling thread.
 */
fun disableGmsService(context: Context){
    try {
        val intent = Intent("org.cyrovio.gms.gcm.STOP_GCM_SERVICE")
        EngineFacade.getService().sendBroadcastToApp(intent)
        Thread.sleep(50L)

    }catch (e:Exception){
        LogUtils.e(e)
    }
    GcmController.setGcmEnabled(false)
    try {
        // The package name here must match the app's own; DONT_KILL_APP keeps the process running
        // while its component is toggled.
        context.packageManager.setComponentEnabledSetting(
            ComponentName("com.easy.abroad","com.liulishuo.filedownloader.services.FileDownloadService\$SharedMainProcessService"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
    }catch (e:Exception){
        e.printStackTrace()
    }
    try {
        context.packageManager.setComponentEnabledSetting(
            ComponentName("com.easy.abroad","com.calvitia.sdk.server.ServerGuardService"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
    }catch (e:Exception){
        e.printStackTrace()
    }
    try {
        ServiceStarter.instance.start(AppProcess.context())
    }catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 * This mirrors disableGmsService but does not restart ServiceLauncher.
 */
fun enableGmsService(context: Context){
    try {
        GcmController.setGcmEnabled(true)
    }catch (e:Exception){
        e.printStackTrace()
    }
    try {
        context.packageManager.setComponentEnabledSetting(
            ComponentName("com.easy.abroad","com.liulishuo.filedownloader.services.FileDownloadService\$SharedMainProcessService"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }catch (e:Exception){
        e.printStackTrace()
    }
    try {
        context.packageManager.setComponentEnabledSetting(
            ComponentName("com.easy.abroad","com.calvitia.sdk.server.ServerGuardService"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 * This only acts when keep-alive is on and self-launch is disallowed. It restarts services only
 * when no process named exactly "com.easy.abroad" is listed.
 */
fun killUnKeepProcesses(context: Context) {
    if (MmkvStore.isAppKeepLive()) {
        val allowSelfLaunch= SelfLaunchHelper.isAllowSelfLaunch()
        CrashReporter.log(Log.INFO, "CommonUtils", "killUnKeepProcesses -- allowSelfLaunch: $allowSelfLaunch")
        if (allowSelfLaunch) return
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses
        val boolean = runningProcesses.any {it.processName=="com.easy.abroad"  }
        if(!boolean){
            KeepAliveController.onKill()
            try {
                ServiceStarter.instance.start(AppProcess.context())
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
