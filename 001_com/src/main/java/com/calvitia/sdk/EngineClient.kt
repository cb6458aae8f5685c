/*
 * Forwards SDK calls to process-wide singletons: package install and queries to
 * PackageManagerClient, activity and process control to ActivityManagerProxy, accounts to
 * AccountStore, broadcasts to BroadcastClient, permission results to VirtualPermissionManager, and
 * configuration to ServiceConfigManager and DeviceEnvStore. HostEnvironment.write() splits several
 * paths. When it is true, system-property and network rules go straight into Native and events
 * stay in the local EventDispatcher. When it is false, those rule calls do nothing and events
 * travel through ServerConnection or HostEventSender. A few methods derive a value before
 * delegating, such as the install referrer, a package directory's source path or a launch window
 * background.
 */
package com.calvitia.sdk

import common.LogUtils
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
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils

import com.calvitia.sdk.jni.Native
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
import java.util.regex.Pattern

import o.ProcessUsageCollector
import o.ProcessUsage
import o.InternalStyleable
import o.ServerDeathCallback
import o.InstrumentationStarter
import o.ServerConnection
import o.HostEnvironment
import o.ContentSyncClient
import internal.AccountStore
import o.IBroadcastReceiver
import o.HostEventSender
import o.DeviceEnvStore
import o.StubProcessClient
import o.EngineEventListener
import o.UserManagerInternal
import o.ServiceConfigManager
import core.UserManagerHelper
import core.BroadcastClient
import core.PackageManagerClient
import core.VirtualPermissionManager
import app.EventDispatcher
import o.ActivityManagerProxy

/**
 * Each override forwards to a singleton obtained fresh on every call, so nothing is cached here.
 * Where a method checks HostEnvironment.write(), the false branch takes a different route or does
 * nothing at all.
 */
internal class EngineClient : SdkServiceImpl() {
    override fun getCurrentProcessName(): String {
        // Both conditions must hold before the virtual client's name is used. Because &&
        // short-circuits, StubProcessClient's hasInit() is not consulted when write() is
        // false. Otherwise the value comes from HostEnvironment.IconCompatParcelizer().
        return if (HostEnvironment.write() && StubProcessClient.getInst().hasInit()) StubProcessClient.getInst()
            .getVirtualClientProcessName() else HostEnvironment.getProcessName()
    }

    override fun getCurrentPackageName(): String {
        // This uses the same two-part gate as write(). The fallback here is
        // HostEnvironment.asBinder(), which is also the default referrer in the install overload.
        return if (HostEnvironment.write() && StubProcessClient.getInst().hasInit()) StubProcessClient.getInst()
            .getVirtualClientPkgName() else HostEnvironment.asBinder()
    }

    override fun isServerAvailable(): Boolean {
        // Availability is whatever the current ServerConnection reports. isApplicationRunning and
        // isActivityRunning use this as their first gate.
        return ServerConnection.setDefaultImpl().asBinder()
    }

    override fun setServerDeathCallback(healthStatsParceler: ServerDeathCallback) {
        ServerConnection.setDefaultImpl().getDefaultImpl(healthStatsParceler)
    }

    override fun setDeviceEnvInfo(deviceEnvInfo: DeviceEnvInfo, firstInit: Boolean) {
        DeviceEnvStore.getDefaultImpl().asInterface(deviceEnvInfo, firstInit)
    }

    override fun getDeviceEnvInfo(): DeviceEnvInfo {
        return DeviceEnvStore.getDefaultImpl().setDefaultImpl()
    }

    override fun updateConfiguration(configurationContext: ConfigurationContext, firstInit: Boolean) {
        ServiceConfigManager.getInstance().updateConfiguration(configurationContext, firstInit)
    }

    override fun getConfiguration(): ConfigurationContext {
        return ServiceConfigManager.getInstance().getConfiguration()
    }

    override fun updatePackageConfiguration(configuration: PackageConfiguration, firstInit: Boolean) {
        ServiceConfigManager.getInstance().updatePackageConfiguration(configuration, firstInit)
    }

    override fun getPackageConfiguration(): PackageConfiguration {
        return ServiceConfigManager.getInstance().getPackageConfiguration()
    }

    override fun overrideSystemProperty(key: String?, value: String?) {
        // A null or empty key is dropped before write() is consulted, so no native call is made
        // for it.
        if (TextUtils.isEmpty(key)) {
            return
        }
        if (HostEnvironment.write()) {
            // Null and empty values both become the empty string, so the native layer is never
            // handed null. When write() is false the override is silently ignored.
            Native.addNativeProp(key, if (TextUtils.isEmpty(value)) "" else value)
        }
    }

    override fun blockSystemProperties(vararg str: String) {
        if (HostEnvironment.write()) {
            for (key in str) {
                // An empty key returns from the whole method, not just this iteration. For ("a",
                // "", "b") only "a" reaches the block list, and "b" is never added.
                if (TextUtils.isEmpty(key)) {
                    return
                }
                Native.addBlockPropKey(key)
            }
        }
    }

    override fun allowSystemProperties(vararg str: String) {
        if (HostEnvironment.write()) {
            for (key in str) {
                // This uses the same early return as blockSystemProperties, so keys after the
                // first empty one are never added to the allowed list.
                if (TextUtils.isEmpty(key)) {
                    return
                }
                Native.addAllowedPropKey(key)
            }
        }
    }

    /**
     * The config goes to EventDispatcher when write() is true and to ServerConnection
     * otherwise, never to both.
     */
    override fun addEventListener(visibleClientConfig: EngineEventListener) {
        if (HostEnvironment.write()) {
            EventDispatcher.addLocalListener(visibleClientConfig)
        } else {
            // In the remote case the listener is registered with ServerConnection and is not
            // placed in EventDispatcher.
            ServerConnection.setDefaultImpl().asBinder(visibleClientConfig)
        }
    }

    override fun removeEventListener(visibleBaseConfig: EngineEventListener) {
        // Removal follows the same write() switch as addEventListener. A listener is removed from
        // where it was added only if write() gives the same answer at both calls.
        if (HostEnvironment.write()) {
            EventDispatcher.removeLocalListener(visibleBaseConfig)
        } else {
            ServerConnection.setDefaultImpl().getDefaultImpl(visibleBaseConfig)
        }
    }

    override fun dispatchEvent(value: Int, arrayOfObject: Bundle) {
        // Locally the event goes to EventDispatcher's listeners. Otherwise HostEventSender
        // receives the same id and bundle.
        if (HostEnvironment.write()) {
            EventDispatcher.dispatchEvent(value, arrayOfObject)
        } else {
            HostEventSender.onTransact(value, arrayOfObject)
        }
    }

    override fun isPackageInstalled(packageName: String): Boolean {
        return PackageManagerClient.getInstance().isPackageInstalled(packageName)
    }

    override fun isInstallationInProgress(packageName: String): Boolean {
        return PackageManagerClient.getInstance().isInstallationInProgress(packageName)
    }

    /**
     * A null installConfig still installs, using the HostEnvironment.asBinder() fallback as the
     * referrer.
     */
    override fun installPackageWithConfig(packageName: String?, installConfig: InstallConfig?): ResultParcel? {
        var referrer: String?
        referrer = if (installConfig == null) {
            HostEnvironment.asBinder()
        } else {
            installConfig.getReferrer()
        }
        // Only the referrer is derived above. installConfig itself, null or not, is still handed
        // to installWithConfig alongside it.
        return PackageManagerClient.getInstance().installWithConfig(
            packageName, installConfig,
            referrer
        )
    }

    override fun uninstallPackage(packageName: String): Boolean {
        // This goes through uninstallPackageWithConfig with a null config and reduces the result
        // to isSucceed(). A null ResultParcel makes !! throw NullPointerException instead of
        // returning false.
        return uninstallPackageWithConfig(packageName, null as UnInstallConfig?)!!.isSucceed()
    }

    override fun uninstallPackageWithConfig(packageName: String?, unInstallConfig: UnInstallConfig?): ResultParcel? {
        return PackageManagerClient.getInstance().uninstallPackage(packageName, unInstallConfig)
    }

    override fun getPackageDir(path: String, packageName: String?): File? {
        // The second argument is whatever PackageManagerClient.getReferrer returns for the same
        // path, passed on as sourcePath.
        return getPackageDirWithReferrer(path, PackageManagerClient.getInstance().getReferrer(path), packageName)
    }

    override fun getFirstPackageForReferrer(packageName: String): String {
        // The declared return type is a non-null String, so !! turns a null lookup result into a
        // NullPointerException.
        return PackageManagerClient.getInstance().getFirstNameForReferrer(packageName)!!
    }

    override fun getPackageDetailInfo(packageName: String, flags: Int): PackageDetailInfo? {
        return PackageManagerClient.getInstance().getPackageDetail(packageName, flags)
    }

    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? {
        return PackageManagerClient.getInstance().getPackageInfo(packageName, flags)
    }

    override fun getApplicationInfo(packageName: String, flags: Int): ApplicationInfo? {
        return PackageManagerClient.getInstance().getApplicationInfo(packageName, flags)
    }

    override fun getInstalledPackages(flags: Int): List<PackageInfo> {
        return PackageManagerClient.getInstance().getInstalledPackages(flags)
    }

    override fun getInstalledPackageDetails(flags: Int): List<PackageDetailInfo>? {
        return PackageManagerClient.getInstance().getInstalledPackageDetails(flags)
    }

    override fun getInstalledPackageNames(): List<String>? {
        return PackageManagerClient.getInstance().installedPackageNames
    }

    override fun queryIntentActivities(intent: Intent, flags: Int): List<ResolveInfo>? {
        return PackageManagerClient.getInstance().queryIntentActivities(intent, flags)
    }

    override fun getLaunchActivityInfo(packageName: String): ActivityInfo? {
        val launch = PackageManagerClient.getInstance().getLaunchActivityInfo(packageName)
        // A package without a launch ResolveInfo yields null rather than throwing.
        return launch?.activityInfo
    }

    override fun getLaunchIntent(packageName: String): Intent? {
        return PackageManagerClient.getInstance().getLaunchIntent(packageName)
    }

    override fun launchApplication(packageName: String?) {
        try {
            // A null or empty name returns quietly before anything is logged.
            if (TextUtils.isEmpty(packageName)) {
                return
            }
            LogUtils.printDebug("launch application [$packageName] ${SystemClock.uptimeMillis()}")
            val intent = PackageManagerClient.getInstance()
                .getLaunchIntent(packageName)
            // If there is no launch intent, !! throws NullPointerException, and the catch below
            // logs it as a warning. No exception from this method reaches the caller.
            ActivityManagerProxy.getInst().startActivity(intent!!)
        } catch (e: Exception) {
            LogUtils.printWarning(e)
        }
    }

    override fun bringAppToFront(packageName: String) {
        ActivityManagerProxy.getInst().frontActivity(packageName)
    }

    override fun forceStopPackage(packageName: String) {
        ActivityManagerProxy.getInst().forceStopPackage(packageName)
    }

    override fun killApplication(packageName: String) {
        ActivityManagerProxy.getInst().killApplication(packageName)
    }

    override fun killProcess(processName: String) {
        ActivityManagerProxy.getInst().killProcess(processName)
    }

    override fun isApplicationRunning(packageName: String, isRemote: Boolean): Boolean {
        // && short-circuits here. With no server the answer is false and ActivityManagerProxy is
        // never asked.
        return isServerAvailable() && ActivityManagerProxy.getInst()
            .isApplicationRunning(packageName, isRemote)
    }

    override fun isActivityRunning(packageName: String): Boolean {
        // This uses the same server-first gate as isApplicationRunning.
        return isServerAvailable() && ActivityManagerProxy.getInst().isActivityRunning(packageName)
    }

    override fun getRunningPackageNames(): List<String> {
        return ActivityManagerProxy.getInst().getRunningPackageNames()
    }

    override fun getRunningProcessNames(): List<String> {
        return ActivityManagerProxy.getInst().getRunningProcessNames()
    }

    override fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo> {
        return ActivityManagerProxy.getInst().getRunningAppProcesses()
    }

    override fun getRunningAppProcessInfo(pid: Int): ActivityManager.RunningAppProcessInfo? {
        return ActivityManagerProxy.getInst().getRunningAppProcessInfo(pid)
    }

    override fun getRunningServices(max: Int): List<ActivityManager.RunningServiceInfo>? {
        return ActivityManagerProxy.getInst().getRunningServices(max)
    }

    override fun getTasks(max: Int): List<ActivityManager.RunningTaskInfo> {
        return ActivityManagerProxy.getInst().getTasks(max)
    }

    override fun startActivity(intent: Intent) {
        ActivityManagerProxy.getInst().startActivity(intent)
    }

    override fun startActivityWithConfig(intent: Intent, startActivityConfig: StartActivityConfig) {
        ActivityManagerProxy.getInst().startActivity(intent, startActivityConfig)
    }

    override fun startService(intent: Intent) {
        // HostEnvironment.asInterface() is passed as the first argument. It is the same object whose
        // getPackageManager() the icon lookup in read uses.
        ActivityManagerProxy.getInst()
            .startService(HostEnvironment.asInterface(), intent)
    }

    override fun bindService(
        intent: Intent?,
        serviceConnection: ServiceConnection?,
        flags: Int
    ) {
        // The signature accepts nulls, but !! on intent and serviceConnection throws
        // NullPointerException before the proxy is reached.
        ActivityManagerProxy.getInst().bindService(
            HostEnvironment.asInterface(), intent!!, serviceConnection!!, flags
        )
    }

    override fun getWindowBackground(packageName: String): Drawable? {
        try {
            val launch = PackageManagerClient.getInstance().getLaunchActivityInfo(packageName)
            launch?.let {
                val activityInfo = launch.activityInfo
                var themeId = activityInfo.theme
                // A theme id of 0 means the activity declares no theme of its own, so the
                // application's theme is used instead.
                if (themeId == 0) {
                    themeId = activityInfo.applicationInfo.theme
                }
                // The target app's Resources are loaded through the host's PackageManager. A new
                // Theme is created on each call, so only the resolved themeId shapes the
                // attributes read.
                val typedArray = HostEnvironment.asInterface().getPackageManager().getResourcesForApplication(activityInfo.applicationInfo)
                    .newTheme().obtainStyledAttributes(themeId, InternalStyleable.Styleable.Window.get())
                val drawable = typedArray.getDrawable(InternalStyleable.Styleable.Window_windowBackground.get())
                // The drawable is taken before recycle(), because a recycled TypedArray can no
                // longer be queried.
                typedArray.recycle()
                return drawable
            }
        } catch (e: UnsupportedOperationException) {
        } catch (e: Exception) {
            // UnsupportedOperationException is swallowed without logging, and every other
            // exception is logged. Both fall through to the null return, as does a package with no
            // launch activity.
            LogUtils.printWarning(e)
        }
        return null
    }

    override fun clearUserData(packageName: String) {
        PackageManagerClient.getInstance().clearUserData(packageName)
    }

    override fun sendBroadcastToApp(intent: Intent) {
        ActivityManagerProxy.getInst().sendBroadcastToApp(intent)
    }

    override fun getAccounts(accountType: String?, authTokenType: String?): Array<Account?>? {
        return AccountStore.getDefault().getAccounts(accountType, authTokenType)
    }

    override fun getAllAccounts(): Array<Account?>? {
        // Passing null for both filters is the same call getAccounts makes when neither type is
        // given.
        return AccountStore.getDefault().getAccounts(null, null)
    }

    override fun removeAccountExplicitly(account: Account?): Boolean {
        return AccountStore.getDefault().removeAccountExplicitly(account)
    }

    override fun getPassword(account: Account?): String {
        return AccountStore.getDefault().getPassword(account)
    }

    override fun getUserData(account: Account?, authTokenType: String?): String {
        return AccountStore.getDefault().getUserData(account, authTokenType)
    }

    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter) {
        BroadcastClient.getInstance().registerReceiver(receiver, filter)
    }

    override fun registerAppReceiver(receiver: IBroadcastReceiver.Stub, vararg str: String?) {
        BroadcastClient.getInstance().registerApp(receiver, *str)
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver?) {
        BroadcastClient.getInstance().unregisterReceiver(receiver)
    }

    override fun unregisterAppReceiver(receiver: IBroadcastReceiver.Stub) {
        BroadcastClient.getInstance().unregisterApp(receiver)
    }

    override fun sendBroadcast(intent: Intent) {
        BroadcastClient.getInstance().sendBroadcast(intent)
    }

    override fun sendBroadcast(intent: Intent, withoutAbortBroadcast: Boolean) {
        BroadcastClient.getInstance().sendBroadcast(intent, withoutAbortBroadcast)
    }

    override fun sendActivityResult(
        who: IBinder?,
        resultWho: String?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // who and resultWho must be non-null, or !! throws. data may be null and passes through
        // unchanged.
        ActivityManagerProxy.getInst()
            .sendResult(who!!, resultWho!!, requestCode, resultCode, data)
    }

    override fun getDangerousPermissions(packageName: String): Array<String> {
        // A null permission list becomes an empty array, so callers never receive null.
        return PackageManagerClient.getInstance().getDangerousPermissions(packageName) ?: arrayOf()
    }

    override fun checkPermission(packageName: String, ability: String): Int {
        // The manager takes the arguments in the other order: ability first, packageName second.
        return VirtualPermissionManager.getInstance().checkPermission(ability, packageName)
    }

    override fun checkPermissions(packageName: String, grantedUris: Array<String>): IntArray {
        return VirtualPermissionManager.getInstance().checkPermissions(packageName, grantedUris)
    }

    override fun setPermissionResult(fromHost: String, fromPackage: String, toHost: Int) {
        // The single package and result are wrapped in one-element arrays, so the batch
        // setPermissionResults call handles both forms.
        VirtualPermissionManager.getInstance().setPermissionResults(fromHost, arrayOf(fromPackage), intArrayOf(toHost))
    }

    override fun setPermissionResultForAllPackages(fromPkg: String, toHost: Int) {
        // The literal "*" fills the fromHost slot, and the given package name becomes the
        // one-element package list.
        setPermissionResult("*", fromPkg, toHost)
    }

    override fun setPermissionResults(fromHost: String, fromPackage: Array<String>, toHost: IntArray) {
        VirtualPermissionManager.getInstance().setPermissionResults(fromHost, fromPackage, toHost)
    }

    override fun setPermissionResultsForAllPackages(fromHost: Array<String>, fromPackage: IntArray) {
        // The first array becomes the package list and the IntArray the results, with "*" in the
        // fromHost slot.
        setPermissionResults("*", fromHost, fromPackage)
    }

    override fun buildRequestPermissionsResultIntent(fromHost: Array<String>, fromPackage: IntArray): Intent {
        return VirtualPermissionManager.getInstance().buildRequestPermissionsResultIntent(fromHost, fromPackage)
    }

    override fun getProcessUsage(): ProcessUsage {
        return ProcessUsageCollector.setDefaultImpl()
    }


    override fun requestSync(account: Account, spName: String, spBundle: Bundle) {
        ContentSyncClient.onTransact()
            .asBinder(account, spName, spBundle)
    }

    override fun queryBroadcastReceivers(
        intent: Intent,
        pkgName: String,
        minVersion: Int,
        maxVersion: Int
    ): List<ResolveInfo> {
        return PackageManagerClient.getInstance()
            .queryReceivers(intent, pkgName, minVersion, maxVersion)
    }

    override fun queryIntentServices(
        uri: Intent,
        pkgName: String,
        minVersion: Int,
        maxVersion: Int
    ): List<ResolveInfo> {
        return PackageManagerClient.getInstance()
            .queryServices(uri, pkgName, minVersion, maxVersion)
    }

    override fun getInstrumentationInfo(componentName: ComponentName, flags: Int): InstrumentationInfo? {
        return PackageManagerClient.getInstance().getInstrumentation(componentName, flags)
    }

    override fun getPackageEnvironmentInfo(packageName: String?): EnvironmentInfo? {
        return PackageManagerClient.getInstance().getPackageEnvironment(packageName)
    }

    override fun setClientOptionListener(userManager: UserManagerInternal) {
        UserManagerHelper.asInterface(userManager)
    }

    override fun blockNetworkAccess(packageName: String?) {
        // Covers the whole port range 0..65535
        blockNetworkAddress(packageName, "255.255.255.255", 0, 65535)
    }

    override fun blockNetworkAddress(
        packageName: String?,
        dstAddress: String?,
        startPort: Int,
        endPort: Int
    ) {
        // An empty package name stops before any native rule is added. When write() is false the
        // whole call does nothing.
        if (TextUtils.isEmpty(packageName)) {
            return
        }
        if (HostEnvironment.write()) {
            // Full IPv6 addresses use the inet6 block list, everything else the inet4 one
            val pattern = "^([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$|^:$"
            // The pattern accepts only the full eight-group form, such as "fe80:0:0:0:0:0:0:1", or
            // the lone string ":". Compressed forms like "::1" fall to the inet4 branch, and so
            // does a null address.
            if (dstAddress != null && Pattern.matches(pattern, dstAddress)) {
                Native.addBlockedInet6Address(packageName, dstAddress, startPort, endPort)
            } else {
                Native.addBlockedInetAddress(packageName, dstAddress, startPort, endPort)
            }
        }
    }

    override fun runInstrumentation(instrumentation: Instrumentation, newApplication: Bundle) {
        // A new InstrumentationStarter is built for each call. Nothing is kept between calls.
        InstrumentationStarter(instrumentation, newApplication).onTransact()
    }
}
