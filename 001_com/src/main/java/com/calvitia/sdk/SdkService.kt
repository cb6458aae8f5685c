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

/**
 * This is the full set of operations behind the SDK calls. Many names are overloaded only by
 * parameter types, so a call with null arguments may need a cast to choose one, as the isInstalled
 * implementation does with UnInstallConfig.
 */
interface SdkService {
    fun setDefaultImpl(healthStatsParceler: ServerDeathCallback)
    fun isHostReady(): Boolean
    fun write(): String
    fun RemoteActionCompatParcelizer(): String
    fun Api26Impl()
    fun setDefaultImpl(context: ConfigurationContext, firstInit: Boolean)
    fun onTransact(): ConfigurationContext
    fun getDefaultImpl(configuration: PackageConfiguration, firstInit: Boolean)
    fun ResultReceiver(): PackageConfiguration
    fun setDefaultImpl(deviceEnvInfo: DeviceEnvInfo, firstInit: Boolean)
    fun getDefaultImpl(): DeviceEnvInfo
    fun asInterface(context: ConfigurationContext)
    /**
     * A call with exactly two strings resolves to this overload rather than the vararg one. Kotlin
     * prefers the non-vararg candidate, so asBinder("a", "b") stores a key/value pair.
     */
    fun asBinder(key: String?, value: String?)
    fun asBinder(vararg str: String)
    /**
     * Overload choice decides behaviour here. Two strings resolve to onTransact(accountType,
     * authTokenType) and one string resolves to onTransact(packageName: String?). Only three or
     * more strings, or a spread array, reach this vararg version.
     */
    fun onTransact(vararg str: String)
    fun onTransact(visibleClientConfig: EngineEventListener)
    fun getDefaultImpl(visibleBaseConfig: EngineEventListener)
    fun asBinder(value: Int, arrayOfObject: Bundle)
    fun isInstalled(packageName: String): Boolean
    fun ActivityViewModelLazyKt(packageName: String): Boolean
    fun currentPackageName(): String
    fun getDefaultImpl(packageName: String?, config: InstallConfig?): ResultParcel?
    fun isUninstalled(packageName: String): Boolean
    fun asBinder(packageName: String?, config: UnInstallConfig?): ResultParcel?
    fun asInterface(resourceId: String, packageName: String?): File?
    fun asBinder(path: String, sourcePath: String?, packageName: String?): File?
    fun RemoteActionCompatParcelizer(packageName: String): String
    fun asBinder(packageName: String, flags: Int): PackageDetailInfo?
    fun getDefaultImpl(packageName: String, flags: Int): PackageInfo?
    fun setDefaultImpl(packageName: String, flags: Int): ApplicationInfo?
    fun onTransact(flags: Int): List<PackageInfo>
    fun asInterface(flags: Int): List<PackageDetailInfo>?
    fun asInterface(): List<String>?
    fun getDefaultImpl(intent: Intent, flags: Int): List<ResolveInfo>?
    fun ResultReceiver(packageName: String): ActivityInfo?
    fun write(packageName: String): Intent?
    fun setPipParamsSourceRectHint(packageName: String?)
    fun asInterface(packageName: String)
    fun getDefaultImpl(packageName: String)
    /**
     * The empty message means callers get a deprecation warning with no replacement named.
     */
    @Deprecated("")
    fun clearPackage(packageName: String)
    fun invoke(processName: String)
    fun Api19Impl(): String
    fun setDefaultImpl(packageName: String, isRemote: Boolean): Boolean
    fun viewModels(packageName: String): Boolean
    fun IconCompatParcelizer(): List<String>
    fun invoke(): List<String>
    fun read(): List<ActivityManager.RunningAppProcessInfo>
    fun getDefaultImpl(pid: Int): ActivityManager.RunningAppProcessInfo?
    fun setDefaultImpl(max: Int): List<ActivityManager.RunningServiceInfo>?
    fun asBinder(max: Int): List<ActivityManager.RunningTaskInfo>
    fun setDefaultImpl(intent: Intent)
    fun asBinder(intent: Intent, startActivityConfig: StartActivityConfig)
    fun onTransact(intent: Intent)
    fun setDefaultImpl(intent: Intent?, serviceConnection: ServiceConnection?, flags: Int)
    fun read(packageName: String): Drawable?
    fun asBinder(packageName: String)
    fun getDefaultImpl(intent: Intent)
    fun onTransact(accountType: String?, authTokenType: String?): Array<Account?>?
    fun asBinder(): Array<Account?>?
    fun asInterface(account: Account?): Boolean
    fun onTransact(account: Account?): String
    fun getDefaultImpl(account: Account?, authTokenType: String?): String
    fun asInterface(receiver: BroadcastReceiver?, filter: IntentFilter)
    fun onTransact(receiver: IBroadcastReceiver.Application, vararg str: String?)
    fun asInterface(receiver: BroadcastReceiver?)
    fun getDefaultImpl(receiver: IBroadcastReceiver.Application)
    fun asInterface(intent: Intent)
    fun asBinder(intent: Intent, withoutAbortBroadcast: Boolean)
    fun onTransact(who: IBinder?, resultWho: String?, requestCode: Int, resultCode: Int, data: Intent?)
    fun ActivityViewModelLazyKt(): Instrumentation
    fun setDefaultImpl(packageName: String): Array<String>
    fun setDefaultImpl(packageName: String, ability: String): Int
    fun setDefaultImpl(packageName: String, grantedUris: Array<String>): IntArray
    fun asBinder(fromHost: String, fromPackage: String, toHost: Int)
    /**
     * This is the single-package form of asBinder(fromHost, fromPackage, toHost).
     */
    fun asInterface(fromPkg: String, toHost: Int)
    fun onTransact(fromHost: String, fromPackage: Array<String>, toHost: IntArray)
    fun asBinder(fromHost: Array<String>, fromPackage: IntArray)
    fun asInterface(fromHost: Array<String>, fromPackage: IntArray): Intent
    fun setDefaultImpl(): ProcessUsage
    fun asInterface(account: Account, spName: String, spBundle: Bundle)
    fun asInterface(uri: Intent, pkgName: String, minVersion: Int, maxVersion: Int): List<ResolveInfo>
    fun asBinder(uri: Intent, pkgName: String, minVersion: Int, maxVersion: Int): List<ResolveInfo>
    fun onTransact(componentName: ComponentName, flags: Int): InstrumentationInfo?
    fun IconCompatParcelizer(packageName: String?): EnvironmentInfo?
    fun getDefaultImpl(userManager: UserManagerInternal)
    /**
     * This is the shorthand for the four-argument form with a fixed address and ports.
     */
    fun onTransact(packageName: String?)
    fun asInterface(packageName: String?, dstAddress: String?, startPort: Int, endPort: Int)
    fun setDefaultImpl(instrumentation: Instrumentation, newApplication: Bundle)
    fun asBinder(deviceEnvInfo: DeviceEnvInfo)
    fun asInterface(configuration: PackageConfiguration)
    fun asInterface(first: Boolean, second: Boolean)
    fun getDefaultImpl(first: Boolean, second: Boolean)
    fun getDefaultImpl(pids: IntArray): Array<Debug.MemoryInfo>?
    fun isAttachedToWindow(packageName: String): ResultParcel?
    fun isAttachedToWindow(): String?
    fun onTransact(name: String, type: Class<ShellCommandResolver>)
    fun viewModels(): Int
    fun Api26Impl(name: String): Boolean

    /**
     * These are const vals, inlined into every caller at compile time. Changing a value has no
     * effect on already compiled callers until they are rebuilt.
     */
    companion object {
        const val asBinder: String = "sdcard_external_obb"
        const val getDefaultImpl: String = "external_obb"
        const val IconCompatParcelizer: String = "source"
        const val asInterface: String = "data"
        const val setDefaultImpl: String = "external_data"
        const val onTransact: String = "sdcard_external_data"
    }
}
