/*
 * Declares the operations the SDK exposes: process identity, engine and device configuration,
 * system-property and network rules, event listeners, package install and queries, activity and
 * process control, accounts, broadcasts, permission results, instrumentation and logging switches.
 * Several operations come in pairs, where one form adds a parameter such as a firstInit flag, a
 * config object, a referrer path or an isRemote switch. EngineClient overrides methods with these
 * signatures and routes them to its singletons. The companion object holds six directory key
 * strings.
 */
package com.calvitia.sdk

import android.accounts.Account
import android.app.ActivityManager
import android.app.Instrumentation
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.InstrumentationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Debug
import android.os.IBinder

import com.calvitia.sdk.model.ConfigurationContext
import com.calvitia.sdk.model.DeviceEnvInfo
import com.calvitia.sdk.model.EnvironmentInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageConfiguration
import com.calvitia.sdk.model.PackageDetailInfo
import com.calvitia.sdk.model.ResultParcel
import com.calvitia.sdk.model.StartActivityConfig
import com.calvitia.sdk.model.UnInstallConfig

import java.io.File

import o.ProcessUsage
import o.ShellCommandResolver
import o.ServerDeathCallback
import o.IBroadcastReceiver
import o.EngineEventListener
import o.UserManagerInternal

interface SdkService {
    fun setServerDeathCallback(healthStatsParceler: ServerDeathCallback)
    fun isServerAvailable(): Boolean
    fun getCurrentProcessName(): String
    fun getCurrentPackageName(): String
    fun enableEngine()
    /**
     * This is paired with the single-argument updateConfiguration below. Only this form carries
     * firstInit, which EngineClient hands unchanged to ServiceConfigManager.
     */
    fun updateConfiguration(context: ConfigurationContext, firstInit: Boolean)
    fun getConfiguration(): ConfigurationContext
    fun updatePackageConfiguration(configuration: PackageConfiguration, firstInit: Boolean)
    fun getPackageConfiguration(): PackageConfiguration
    /**
     * This is paired with the single-argument setDeviceEnvInfo further down. Only this form
     * carries firstInit, which EngineClient passes on to DeviceEnvStore.
     */
    fun setDeviceEnvInfo(deviceEnvInfo: DeviceEnvInfo, firstInit: Boolean)
    fun getDeviceEnvInfo(): DeviceEnvInfo
    fun updateConfiguration(context: ConfigurationContext)
    /**
     * In EngineClient a null or empty key is ignored, and a null value is stored as the empty
     * string.
     */
    fun overrideSystemProperty(key: String?, value: String?)
    /**
     * In EngineClient the first empty entry ends processing, so any keys after it are skipped.
     */
    fun blockSystemProperties(vararg str: String)
    fun allowSystemProperties(vararg str: String)
    fun addEventListener(visibleClientConfig: EngineEventListener)
    fun removeEventListener(visibleBaseConfig: EngineEventListener)
    /**
     * EngineClient delivers the event locally or through HostEventSender, depending on
     * HostEnvironment.write().
     */
    fun dispatchEvent(value: Int, arrayOfObject: Bundle)
    /**
     * This returns the isSucceed() flag of uninstallPackageWithConfig called with a null config.
     */
    fun uninstallPackage(packageName: String): Boolean
    fun isInstallationInProgress(packageName: String): Boolean
    fun getLocalInfoJson(): String
    /**
     * A null config is allowed. EngineClient then takes the referrer from
     * HostEnvironment.asBinder().
     */
    fun installPackageWithConfig(packageName: String?, config: InstallConfig?): ResultParcel?
    fun isPackageInstalled(packageName: String): Boolean
    fun uninstallPackageWithConfig(packageName: String?, config: UnInstallConfig?): ResultParcel?
    fun getPackageDir(resourceId: String, packageName: String?): File?
    fun getPackageDirWithReferrer(path: String, sourcePath: String?, packageName: String?): File?
    fun getFirstPackageForReferrer(packageName: String): String
    fun getPackageDetailInfo(packageName: String, flags: Int): PackageDetailInfo?
    fun getPackageInfo(packageName: String, flags: Int): PackageInfo?
    fun getApplicationInfo(packageName: String, flags: Int): ApplicationInfo?
    fun getInstalledPackages(flags: Int): List<PackageInfo>
    fun getInstalledPackageDetails(flags: Int): List<PackageDetailInfo>?
    fun getInstalledPackageNames(): List<String>?
    fun queryIntentActivities(intent: Intent, flags: Int): List<ResolveInfo>?
    fun getLaunchActivityInfo(packageName: String): ActivityInfo?
    fun getLaunchIntent(packageName: String): Intent?
    fun launchApplication(packageName: String?)
    fun bringAppToFront(packageName: String)
    fun forceStopPackage(packageName: String)
    /**
     * The deprecation carries an empty message, so no replacement is named.
     */
    @Deprecated("")
    fun killApplication(packageName: String)
    fun killProcess(processName: String)
    fun getSdkVersionName(): String
    /**
     * This overloads isApplicationRunning(name) by adding isRemote. EngineClient returns false
     * here while the server is unavailable.
     */
    fun isApplicationRunning(packageName: String, isRemote: Boolean): Boolean
    fun isActivityRunning(packageName: String): Boolean
    fun getRunningPackageNames(): List<String>
    fun getRunningProcessNames(): List<String>
    fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo>
    fun getRunningAppProcessInfo(pid: Int): ActivityManager.RunningAppProcessInfo?
    fun getRunningServices(max: Int): List<ActivityManager.RunningServiceInfo>?
    fun getTasks(max: Int): List<ActivityManager.RunningTaskInfo>
    fun startActivity(intent: Intent)
    fun startActivityWithConfig(intent: Intent, startActivityConfig: StartActivityConfig)
    fun startService(intent: Intent)
    fun bindService(intent: Intent?, serviceConnection: ServiceConnection?, flags: Int)
    /**
     * EngineClient returns null when the package has no launch activity or the theme lookup fails.
     */
    fun getWindowBackground(packageName: String): Drawable?
    fun clearUserData(packageName: String)
    fun sendBroadcastToApp(intent: Intent)
    fun getAccounts(accountType: String?, authTokenType: String?): Array<Account?>?
    fun getAllAccounts(): Array<Account?>?
    fun removeAccountExplicitly(account: Account?): Boolean
    fun getPassword(account: Account?): String
    fun getUserData(account: Account?, authTokenType: String?): String
    fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter)
    fun registerAppReceiver(receiver: IBroadcastReceiver.Stub, vararg str: String?)
    fun unregisterReceiver(receiver: BroadcastReceiver?)
    fun unregisterAppReceiver(receiver: IBroadcastReceiver.Stub)
    fun sendBroadcast(intent: Intent)
    fun sendBroadcast(intent: Intent, withoutAbortBroadcast: Boolean)
    fun sendActivityResult(who: IBinder?, resultWho: String?, requestCode: Int, resultCode: Int, data: Intent?)
    fun getInstrumentation(): Instrumentation
    fun getDangerousPermissions(packageName: String): Array<String>
    /**
     * The result is an Int. EngineClient passes ability before packageName to
     * VirtualPermissionManager.
     */
    fun checkPermission(packageName: String, ability: String): Int
    fun checkPermissions(packageName: String, grantedUris: Array<String>): IntArray
    fun setPermissionResult(fromHost: String, fromPackage: String, toHost: Int)
    /**
     * EngineClient implements this as setPermissionResult with "*" as the host.
     */
    fun setPermissionResultForAllPackages(fromPkg: String, toHost: Int)
    fun setPermissionResults(fromHost: String, fromPackage: Array<String>, toHost: IntArray)
    fun setPermissionResultsForAllPackages(fromHost: Array<String>, fromPackage: IntArray)
    fun buildRequestPermissionsResultIntent(fromHost: Array<String>, fromPackage: IntArray): Intent
    fun getProcessUsage(): ProcessUsage
    fun requestSync(account: Account, spName: String, spBundle: Bundle)
    /**
     * EngineClient passes minVersion and maxVersion, together with the package name, straight to
     * PackageManagerClient.queryReceivers.
     */
    fun queryBroadcastReceivers(uri: Intent, pkgName: String, minVersion: Int, maxVersion: Int): List<ResolveInfo>
    fun queryIntentServices(uri: Intent, pkgName: String, minVersion: Int, maxVersion: Int): List<ResolveInfo>
    fun getInstrumentationInfo(componentName: ComponentName, flags: Int): InstrumentationInfo?
    fun getPackageEnvironmentInfo(packageName: String?): EnvironmentInfo?
    fun setClientOptionListener(userManager: UserManagerInternal)
    fun blockNetworkAccess(packageName: String?)
    /**
     * In EngineClient, full eight-group IPv6 addresses go to the inet6 list and everything else to
     * the inet4 list, but only when write() is true and the package name is non-empty.
     */
    fun blockNetworkAddress(packageName: String?, dstAddress: String?, startPort: Int, endPort: Int)
    fun runInstrumentation(instrumentation: Instrumentation, newApplication: Bundle)
    fun setDeviceEnvInfo(deviceEnvInfo: DeviceEnvInfo)
    fun updatePackageConfiguration(configuration: PackageConfiguration)
    fun setLogEnabled(first: Boolean, second: Boolean)
    fun broadcastLogEnabled(first: Boolean, second: Boolean)
    fun getProcessMemoryInfo(pids: IntArray): Array<Debug.MemoryInfo>?
    fun installPackage(packageName: String): ResultParcel?
    fun getSdkToken(): String?
    fun registerShellCommand(name: String, type: Class<ShellCommandResolver>)
    fun getSdkVersionCode(): Int
    fun isApplicationRunning(name: String): Boolean

    /**
     * These are compile-time constants, so callers can reference them as SdkService.DIR_DATA and
     * so on without an instance.
     */
    companion object {
        const val DIR_SDCARD_EXTERNAL_OBB: String = "sdcard_external_obb"
        const val DIR_EXTERNAL_OBB: String = "external_obb"
        const val DIR_SOURCE: String = "source"
        const val DIR_DATA: String = "data"
        const val DIR_EXTERNAL_DATA: String = "external_data"
        const val DIR_SDCARD_EXTERNAL_DATA: String = "sdcard_external_data"
    }
}
