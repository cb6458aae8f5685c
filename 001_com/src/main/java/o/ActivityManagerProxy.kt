/*
 * A client-side front end that sends activity, service, process, task, broadcast and
 * content-provider requests to a remote "activity" virtual service through the
 * IVirtualActivityManager returned by asInterface(). Most methods cast that interface and make one
 * remote call; on any exception they report it to CrashReporter and return a neutral value such as
 * false, null, -1, START_FAILURE or an empty list. Activity starts go through one shared
 * ActivityManagerDelegate, whose target is set again on every delegate() call. Finishing and
 * result handling find the local Activity by token and walk its mParent chain through reflection.
 * Service binding wraps the app's ServiceConnection in a ServiceConnectionWrapper kept in a
 * companion-level map, and unbindService looks it up there, so both calls must receive the same
 * connection object.
 */
package o

import core.CrashReporter
import core.UserIds
import android.app.Activity
import android.app.ActivityManager
import android.app.IInstrumentationWatcher
import android.app.IUiAutomationConnection
import android.content.ComponentName
import android.content.Context
import android.content.IIntentReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.pm.IPackageDataObserver
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException

import com.calvitia.sdk.model.StartActivityConfig
import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData
import core.PackageManagerClient
import internal.ActivityReflection
import internal.ServiceIntentFactory

/**
 * Built only through getInst, because the constructor is private; "activity" is the service name
 * handed to VirtualServiceClient.
 */
class ActivityManagerProxy private constructor() : VirtualServiceClient("activity") {

    /**
     * A single delegate object for the whole instance; its target is overwritten on each
     * delegate() call, so every caller shares the same object.
     */
    private val delegate = ActivityManagerDelegate()

    /**
     * Turns a raw binder into the typed interface with the AIDL Stub.asInterface, which returns
     * null for a null binder.
     */
    override fun setDefaultImpl(binder: IBinder?): IInterface? {
        return toManager(binder)
    }

    fun toManager(binder: IBinder?): IVirtualActivityManager? {
        return IVirtualActivityManager.Stub.asInterface(binder)
    }

    fun delegate(): ActivityManagerDelegate {
        // The target is set on every call, so the delegate uses whatever asInterface() returns at
        // that moment instead of a value stored earlier.
        delegate.setTarget(asInterface() as IVirtualActivityManager?)
        return delegate
    }

    fun startActivity(intent: Intent): Int {
        return delegate().startActivity(intent)
    }

    fun startActivity(intent: Intent, config: StartActivityConfig): Int {
        return delegate().startActivity(intent, config)
    }

    fun startActivityFromInfo(
        intent: Intent,
        activityInfo: ActivityInfo,
        token: IBinder?,
        options: Bundle?,
        resultWho: String?,
        requestCode: Int,
        userId: String
    ): Int {
        return delegate().startActivityFromInfo(
            intent,
            activityInfo,
            token,
            options,
            resultWho,
            requestCode,
            userId
        )
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, token: IBinder): Int {
        return delegate().startActivityForResult(intent, requestCode, token)
    }

    fun startActivityIntentSender(
        caller: IBinder?,
        intent: Intent?,
        resolvedType: IBinder?,
        resultTo: String?,
        resultCode: Int,
        options: Bundle?,
        fillInIntent: Int,
        userId: Int
    ): Boolean {
        // Arguments are passed on unchanged and in the same order. Casting a null interface
        // throws, and that exception also lands in the catch, which reports it and returns false.
        return try {
            (asInterface() as IVirtualActivityManager).startActivityIntentSender(
                caller,
                intent,
                resolvedType,
                resultTo,
                resultCode,
                options,
                fillInIntent,
                userId
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    fun startActivityFromHistory(intent: Intent?) {
        try {
            (asInterface() as IVirtualActivityManager).startActivityFromHistory(intent)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    /**
     * The host package name is always sent as the first argument, ahead of the caller's process
     * and package names.
     */
    fun bindProcess(processName: String?, packageName: String?): Boolean {
        return try {
            (asInterface() as IVirtualActivityManager).bindProcess(
                HostEnvironment.getHostPackageName(),
                processName,
                packageName
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    /**
     * Returns false and reports when no Activity is registered for the token. Otherwise the result
     * is taken from the top-most parent, but it is still dispatched under the original token with
     * flags 0.
     */
    fun finishActivity(token: IBinder?): Boolean {
        var activity = findActivity(token)
        if (activity == null) {
            CrashReporter.report("finishActivity fail, activity = null")
            return false
        }
        // Finish through the top-most parent activity
        while (true) {
            // The walk stops at the first Activity whose mParent is null. For example, with child
            // C inside parent P, where P has no parent, the result code and data read from P are
            // dispatched for C's token.
            val parent = ActivityReflection.mParent.get(activity)
            if (parent == null) {
                val finishRet = ActivityResultDispatcher.dispatchResult(
                    token, ActivityReflection.mResultCode.get(activity),
                    ActivityReflection.mResultData.get(activity), 0
                )
                // The root is marked finished after dispatch whatever finishRet is, so the flag is
                // set even when dispatch fails.
                ActivityReflection.mFinished.set(activity, true)
                return finishRet
            }
            activity = parent
        }
    }

    @JvmOverloads
    fun setResult(token: IBinder?, resultCode: Int, data: Intent?, flags: Int = 0): Boolean {
        var activity = findActivity(token)
        if (activity == null) {
            // No local or remote Activity is known, so the caller's values and flags go straight
            // to the dispatcher.
            return ActivityResultDispatcher.dispatchResult(
                token,
                resultCode,
                data,
                flags
            )
        }
        // The result stored on the top-most parent activity takes precedence
        while (true) {
            val parent = ActivityReflection.mParent.get(activity)
            if (parent == null) {
                val finishRet = ActivityResultDispatcher.dispatchResult(
                    token, ActivityReflection.mResultCode.get(activity),
                    ActivityReflection.mResultData.get(activity), flags
                )
                // As in finishActivity, the root is marked finished whether or not the dispatch
                // succeeded.
                ActivityReflection.mFinished.set(activity, true)
                return finishRet
            }
            activity = parent
        }
    }

    // Looks in the local ActivityThread first, then asks the virtual activity manager
    fun findActivity(token: IBinder?): Activity? {
        // The returned object serves as the ActivityThread instance whose mActivities map is keyed
        // by activity token.
        val currentActivityThread = HostEnvironment.onTransact()
        val binder = ActivityThreadReflection.mActivities[currentActivityThread][token]
        if (binder != null) {
            // The value stored under the token is read back through
            // ActivityClientRecordReflection.activity to obtain the Activity.
            return ActivityThreadReflection.ActivityClientRecordReflection.activity[binder]
        }
        return InternalActivityManager.getInst().findActivityByToken(token)
    }

    fun getCallingPackage(token: IBinder?): String? {
        return try {
            (asInterface() as IVirtualActivityManager).getCallingPackage(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun getCallingActivity(token: IBinder?, originTask: String?): ComponentName? {
        return try {
            (asInterface() as IVirtualActivityManager).getCallingActivity(token, originTask)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun activityResumed(token: IBinder?) {
        try {
            (asInterface() as IVirtualActivityManager).activityResumed(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun finishActivityAffinity(token: IBinder?): Boolean {
        return try {
            (asInterface() as IVirtualActivityManager).finishActivityAffinity(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    fun onApplicationBinded(packageName: String?) {
        try {
            (asInterface() as IVirtualActivityManager).onApplicationBinded(packageName)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun isApplicationRunning(packageName: String?, includeCurrent: Boolean): Boolean {
        return try {
            (asInterface() as IVirtualActivityManager).isApplicationRunning(
                packageName,
                includeCurrent
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    fun isActivityRunning(className: String?): Boolean {
        return try {
            (asInterface() as IVirtualActivityManager).isActivityRunning(className)
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    fun frontActivity(packageName: String?) {
        try {
            (asInterface() as IVirtualActivityManager).frontActivity(packageName)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    /**
     * The current user id from UserIds is always added, so callers cannot name another user here.
     */
    fun forceStopPackage(packageName: String?) {
        try {
            (asInterface() as IVirtualActivityManager).forceStopPackage(
                packageName, UserIds.currentUserId()
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun killApplication(packageName: String?) {
        try {
            (asInterface() as IVirtualActivityManager).killApplication(packageName)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun killProcess(packageName: String?) {
        try {
            (asInterface() as IVirtualActivityManager).killProcess(packageName)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    /**
     * The remote list is returned as it arrives; a failure gives a fresh empty ArrayList rather
     * than null.
     */
    fun getRunningPackageNames(): List<String> {
        return try {
            (asInterface() as IVirtualActivityManager).runningPackageNames
        } catch (e: Exception) {
            CrashReporter.report(e)
            ArrayList()
        }
    }

    fun getRunningProcessNames(): List<String> {
        return try {
            (asInterface() as IVirtualActivityManager).runningProcessNames
        } catch (e: Exception) {
            CrashReporter.report(e)
            ArrayList()
        }
    }

    fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo> {
        return try {
            (asInterface() as IVirtualActivityManager).runningAppProcesses
        } catch (e: Exception) {
            CrashReporter.report(e)
            ArrayList()
        }
    }

    fun getRunningAppProcessInfo(pid: Int): ActivityManager.RunningAppProcessInfo? {
        return try {
            (asInterface() as IVirtualActivityManager).getRunningAppProcessInfo(pid)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun activityCreated(token: IBinder?, activityToken: IBinder?, userId: Int) {
        try {
            (asInterface() as IVirtualActivityManager).activityCreated(
                token, activityToken, userId
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun activityFinish(token: IBinder?) {
        try {
            (asInterface() as IVirtualActivityManager).activityFinish(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    /**
     * Resolution is always scoped to the current user id.
     */
    fun resolveActivityInfo(intent: Intent?, flags: Int): ActivityInfo? {
        return try {
            (asInterface() as IVirtualActivityManager).resolveActivityInfo(
                intent,
                flags,
                UserIds.currentUserId()
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    /**
     * There are two paths. With multi-user enabled, the intent is tagged with the user id and
     * bound directly with the app's own connection, and no wrapper is registered. Otherwise the
     * service is resolved, its process is set up, a rewritten intent is bound with a wrapper, and
     * false is returned when resolution finds nothing.
     */
    fun bindService(
        context: Context,
        intent: Intent,
        connection: ServiceConnection,
        flags: Int
    ): Boolean {
        val userId = UserIds.currentUserId()
        if (HostEnvironment.isMultiUserEnabled()) {
            // The extra is written into the caller's Intent object itself, so the caller sees the
            // change after this returns.
            intent.putExtra("_calvitia_user_id_", userId)
            return context.bindService(intent, connection, flags)
        }
        // The wrapper is registered before resolution, so it stays in the map even when this call
        // returns false.
        val wrapper: ServiceConnection = getOrCreateWrapper(connection)
        val info = PackageManagerClient.getInstance().resolveServiceInfo(intent, userId)
        if (info != null) {
            // initProcess runs first to set up the service's package and process. Its Int result,
            // which is -1 when the remote call fails, becomes the first argument of the rewritten
            // intent.
            val realIntent = ServiceIntentFactory.createBindIntent(
                initProcess(info.packageName, info.processName),
                info,
                intent,
                flags,
                userId,
                ServiceConnectionDispatcher.getDispatcher(
                    context,
                    wrapper,
                    flags
                )
            )
            // Binding with the wrapper lets proxied service binders be unpacked before the app's
            // connection sees them.
            return context.bindService(realIntent, wrapper, flags)
        }
        return false
    }

    fun unbindService(context: Context, connection: ServiceConnection?) {
        try {
            // unwrap returns the registered wrapper, or the connection itself when none matches.
            // This fits multi-user bindings, which used the raw connection. A null connection
            // fails at !!, and that is only logged.
            context.unbindService(unwrap(connection!!))
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Follows the same resolve-then-initProcess path as bindService, but without a wrapper. An
     * unresolved intent does nothing, and a null context fails at !! inside the catch.
     */
    fun startService(context: Context?, intent: Intent?) {
        try {
            val userId = UserIds.currentUserId()
            val info = PackageManagerClient.getInstance().resolveServiceInfo(intent, userId)
            if (info != null) {
                val realIntent: Intent = ServiceIntentFactory.createServiceIntent(
                    initProcess(info.packageName, info.processName),
                    info,
                    intent,
                    userId
                )
                context!!.startService(realIntent)
            }
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    /**
     * Returns -1 on failure, and the report includes the current isAlive() state to show whether
     * the remote side was reachable.
     */
    fun queryStubIdByPkgNameAndProcessName(packageName: String?, processName: String?): Int {
        return try {
            (asInterface() as IVirtualActivityManager).queryStubIdByPkgNameAndProcessName(
                packageName,
                processName
            )
        } catch (e: Exception) {
            CrashReporter.report("initProcess isAlive = " + isAlive(), e)
            -1
        }
    }

    /**
     * Returns -1 on failure. bindService and startService pass that value into their intent
     * builders unchanged.
     */
    fun initProcess(packageName: String?, processName: String?): Int {
        return try {
            (asInterface() as IVirtualActivityManager).initProcess(
                packageName,
                processName
            )
        } catch (e: Exception) {
            CrashReporter.report("initProcess isAlive = " + isAlive(), e)
            -1
        }
    }

    fun getTaskInfo(taskId: Int): AppTaskInfo? {
        return try {
            (asInterface() as IVirtualActivityManager).getTaskInfo(taskId)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun getTaskInfoList(packageName: String?): List<AppTaskInfo>? {
        return try {
            (asInterface() as IVirtualActivityManager).getTaskInfoList(packageName)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun getActivityClassForToken(token: IBinder?): ComponentName? {
        return try {
            (asInterface() as IVirtualActivityManager).getActivityClassForToken(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun getActivityInfoForToken(token: IBinder?): ActivityInfo? {
        return try {
            (asInterface() as IVirtualActivityManager).getActivityInfoForToken(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun activityDestroyed(token: IBinder?) {
        try {
            (asInterface() as IVirtualActivityManager).activityDestroyed(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun getPackageForToken(token: IBinder?): String? {
        return try {
            (asInterface() as IVirtualActivityManager).getPackageForToken(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun addOrUpdateIntentSender(intentSenderData: IntentSenderData?) {
        try {
            (asInterface() as IVirtualActivityManager).addOrUpdateIntentSender(
                intentSenderData, UserIds.currentUserId()
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun removeIntentSender(token: IBinder?) {
        try {
            (asInterface() as IVirtualActivityManager).removeIntentSender(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun sendResult(
        token: IBinder,
        who: String,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // This body has no catch, so exceptions raised by the delegate reach the caller.
        delegate().sendResult(token, who, requestCode, resultCode, data)
    }

    @Deprecated("")
    fun sendResult(token: IBinder?, who: String?, requestCode: Int) {
        // Sends a null data Intent with flags 0 through the reflective path.
        val data: Intent? = null
        this.sendResultReflective(token, who, requestCode, data, 0)
    }

    @Deprecated("")
    fun sendResultReflective(
        token: IBinder?,
        who: String?,
        requestCode: Int,
        data: Intent?,
        flags: Int
    ) {
        // Acts only when the token maps to a known Activity, and does nothing otherwise. There is
        // no catch here, so failures of the reflective invoke reach the caller.
        val activity = findActivity(token)
        if (activity != null) {
            val activityThread = HostEnvironment.onTransact()
            // Calls sendActivityResult on the current ActivityThread by reflection. No result code
            // is given beyond what data carries.
            ActivityThreadReflection.sendActivityResult.invoke(
                activityThread,
                token,
                who,
                requestCode,
                data,
                flags
            )
        }
    }

    fun startActivities(
        intents: Array<Intent>?,
        resolvedTypes: Array<String>?,
        token: IBinder?,
        options: Bundle?,
        callingPackage: String?,
        userId: Int
    ): Int {
        return try {
            (asInterface() as IVirtualActivityManager).startActivities(
                intents,
                resolvedTypes,
                token,
                options,
                callingPackage,
                userId
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
            // Failures are mapped to the dispatcher's START_FAILURE constant rather than to -1.
            ActivityResultDispatcher.START_FAILURE
        }
    }

    fun getIntentSender(token: IBinder?): IntentSenderData? {
        return try {
            (asInterface() as IVirtualActivityManager).getIntentSender(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun getServices(packageName: String?, type: Int, userId: Int): List<ActivityManager.RunningServiceInfo> {
        try {
            // A null list from the remote side, or a failure, yields an empty list. Each entry is
            // converted with asBinder.
            val serviceInfoExes =
                (asInterface() as IVirtualActivityManager).getServices(packageName, type, userId)
            if (serviceInfoExes != null) {
                val infoList: MutableList<ActivityManager.RunningServiceInfo> = ArrayList()
                for (serviceInfoEx in serviceInfoExes) {
                    // Each remote entry is turned into a RunningServiceInfo through its asBinder
                    // method before it is collected.
                    infoList.add(serviceInfoEx.asBinder())
                }
                return infoList
            }
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
        return ArrayList()
    }

    fun getRunningServices(maxNum: Int): List<ActivityManager.RunningServiceInfo> {
        try {
            // A null remote list or an exception both give an empty list. Otherwise the entries
            // are copied into a new mutable list.
            val serviceInfoExes =
                (asInterface() as IVirtualActivityManager).getRunningServices(maxNum)
            if (serviceInfoExes != null) {
                val infoList: MutableList<ActivityManager.RunningServiceInfo> = ArrayList()
                for (serviceInfoEx in serviceInfoExes) {
                    infoList.add(serviceInfoEx)
                }
                return infoList
            }
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
        return ArrayList()
    }

    fun isAppPid(pid: Int): Boolean {
        return try {
            (asInterface() as IVirtualActivityManager).isAppPid(pid)
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    fun getUidByPid(pid: Int): Int {
        return try {
            (asInterface() as IVirtualActivityManager).getUidByPid(pid)
        } catch (e: Exception) {
            // -1 marks a failed lookup, so callers must not treat it as a real uid.
            CrashReporter.report(e)
            -1
        }
    }

    fun getProcessPkgList(pid: Int): List<String> {
        try {
            // A null list from the remote side and a failure both become an empty list.
            val packageNames = (asInterface() as IVirtualActivityManager).getProcessPkgList(pid)
            if (packageNames != null) {
                return packageNames
            }
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
        return ArrayList()
    }

    fun getAppProcessName(pid: Int): String? {
        return try {
            (asInterface() as IVirtualActivityManager).getAppProcessName(pid)
        } catch (e: Exception) {
            CrashReporter.report(e)
            null
        }
    }

    fun acquireProviderClient(userId: Int, info: ProviderInfo?): IInterface? {
        try {
            // The remote side returns a raw binder. A non-null one is wrapped into a provider
            // interface through ContentProviderNativeMirror.asInterface. A null binder or an
            // exception gives null.
            val binder = (asInterface() as IVirtualActivityManager).acquireProviderClient(
                userId, info
            )
            if (binder != null) {
                return ContentProviderNativeMirror.asInterface.invoke(binder)
            }
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
        return null
    }

    fun broadcastFinish(token: IBinder?): Boolean {
        return try {
            (asInterface() as IVirtualActivityManager).broadcastFinish(token)
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    fun setAppInactive(packageName: String?, appInactive: Boolean) {
        try {
            (asInterface() as IVirtualActivityManager).setAppInactive(
                packageName,
                appInactive,
                UserIds.currentUserId()
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    /**
     * The check is always made for the current user id, matching setAppInactive.
     */
    fun isAppInactive(packageName: String?): Boolean {
        return try {
            (asInterface() as IVirtualActivityManager).isAppInactive(
                packageName,
                UserIds.currentUserId()
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    /**
     * There is one wrapper per app connection, found through the connection's equals and hashCode.
     * Binding the same connection twice reuses the same wrapper, so the map holds a single entry
     * for it.
     */
    fun getOrCreateWrapper(raw: ServiceConnection): ServiceConnectionWrapper {
        var wrapper: ServiceConnectionWrapper? = wrappers[raw]
        if (wrapper == null) {
            wrapper = ServiceConnectionWrapper(raw)
            wrappers.put(raw, wrapper)
        }
        return wrapper
    }

    // Drops the registered wrapper when the given connection is that wrapper or its app connection
    fun unwrap(raw: ServiceConnection): ServiceConnection {
        // For example, if connection A is bound twice, both binds share wrapper W. The first
        // unbindService(A) removes the entry and unbinds W. The second finds no entry and passes A
        // itself to context.unbindService.
        val iterator: MutableIterator<Map.Entry<ServiceConnection, ServiceConnectionWrapper>> =
            wrappers.iterator()
        while (iterator.hasNext()) {
            val entry: Map.Entry<ServiceConnection, ServiceConnectionWrapper> = iterator.next()
            val wrapper: ServiceConnectionWrapper = entry.value
            // A wrapper is matched by identity, and an app connection by equals, so passing either
            // form finds the entry. Only the first match is removed.
            if (raw === wrapper || raw == entry.key) {
                iterator.remove()
                return wrapper
            }
        }
        return raw
    }

    fun syncSetting(
        key: String?,
        userId: Int,
        changeUserId: Int,
        action: String?
    ): Int {
        // Only action and key reach SettingSyncHandler, and its result is returned as is.
        return SettingSyncHandler.getInstance().syncSetting(action, key)
    }

    fun clearApplicationUserData(
        pkg: String?, keepState: Boolean,
        observer: IPackageDataObserver?, userId: Int,
    ): Boolean {
        return try {
            (asInterface() as IVirtualActivityManager).clearApplicationUserData(
                pkg, keepState, observer, userId
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    @Deprecated("")
    fun sendBroadcast(intent: Intent?) {
        try {
            (asInterface() as IVirtualActivityManager).sendBroadcast(intent)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun sendBroadcastToApp(intent: Intent?) {
        try {
            (asInterface() as IVirtualActivityManager).sendBroadcastToApp(intent)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun getTasks(maxNum: Int): List<ActivityManager.RunningTaskInfo> {
        return try {
            (asInterface() as IVirtualActivityManager).getTasks(maxNum)
        } catch (e: Exception) {
            CrashReporter.report(e)
            ArrayList()
        }
    }

    /**
     * Unlike the current-user calls above, the caller supplies the userId, and it is forwarded
     * unchanged.
     */
    fun registerReceiver(
        packageName: String?, permission: String?,
        receiver: IIntentReceiver?,
        filter: IntentFilter?,
        userId: Int,
        flags: Int,
    ) {
        try {
            (asInterface() as IVirtualActivityManager).registerReceiver(
                packageName,
                permission,
                receiver,
                filter,
                userId,
                flags
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun unregisterReceiver(
        receiver: IIntentReceiver?,
    ) {
        try {
            (asInterface() as IVirtualActivityManager).unregisterReceiver(receiver)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    fun startInstrumentation(
        name: ComponentName?, profileFile: String?,
        flags: Int, args: Bundle?,
        watcher: IInstrumentationWatcher?,
        connection: IUiAutomationConnection?,
        userId: Int,
        abiOverride: String?,
    ): Boolean {
        return try {
            (asInterface() as IVirtualActivityManager).startInstrumentation(
                name, profileFile, flags, args, watcher, connection, userId, abiOverride
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
            false
        }
    }

    // Unpacks proxied service binders before handing them to the app's connection
    class ServiceConnectionWrapper(private val mTarget: ServiceConnection) : ServiceConnection {

        /**
         * AIDL Stub.asInterface returns null only for a null binder, so for any real binder the
         * component and service unpacked from ProxyServiceInfo are tried first. A RemoteException
         * while reading them is logged, and the original name and binder are used instead.
         */
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val info = ProxyServiceInfo.Stub.asInterface(service)
            if (info != null) {
                try {
                    mTarget.onServiceConnected(info.component, info.service)
                } catch (e: RemoteException) {
                    CrashReporter.logException(e)
                    mTarget.onServiceConnected(name, service)
                }
            } else {
                mTarget.onServiceConnected(name, service)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // The name is passed through unchanged; it is not mapped back to an unpacked component
            // the way onServiceConnected does.
            mTarget.onServiceDisconnected(name)
        }
    }

    companion object {
        /**
         * The map is keyed by the app's connection and holds strong references. An entry is
         * removed only when unwrap receives the wrapper itself or its app connection.
         */
        private val wrappers: MutableMap<ServiceConnection, ServiceConnectionWrapper> = HashMap()
        /**
         * Holds the single instance and stays null until the first getInst call.
         */
        private var mInst: ActivityManagerProxy? = null

        @JvmStatic
        fun getInst(): ActivityManagerProxy {
            // Creation happens under a lock on the class object, so concurrent first calls build
            // at most one instance.
            synchronized(ActivityManagerProxy::class.java) {
                if (mInst == null) {
                    mInst = ActivityManagerProxy()
                }
            }
            return mInst as ActivityManagerProxy
        }
    }
}
