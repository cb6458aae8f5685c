/*
 * Gives this process one shared client for a remote package service that runs apps inside the
 * host. Nearly every method casts the bound interface to IVirtualPackageManager, forwards the
 * call, and turns any exception into a logged error plus a fixed fallback value. Depending on the
 * method, that fallback is null, false, an empty list or array, -1, SIGNATURE_NO_MATCH, the
 * default component state, or the host package name. Install and uninstall configs are serialized
 * to JSON before they cross the binder. Most per-component and resolve calls add the calling user
 * id themselves.
 */
package core

import common.LogUtils
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageDataObserver
import android.content.pm.InstrumentationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.content.pm.PermissionInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.text.TextUtils

import com.calvitia.sdk.model.EnvironmentInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageDetailInfo
import com.calvitia.sdk.model.ResultParcel
import com.calvitia.sdk.model.UnInstallConfig
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo
import com.calvitia.sdk.server.virtualservice.pm.StaticReceiverInfo

import pm.IVirtualPackageInstaller
import pm.IVirtualPackageManager
import o.VirtualServiceClient
import o.HostEnvironment
import o.StubProcessClient

/**
 * The private constructor forces callers through getInstance; the service name "package" is handed
 * to VirtualServiceClient.
 */
class PackageManagerClient private constructor() : VirtualServiceClient("package") {

    /**
     * One checker is reused across calls; getPackageChecker re-attaches the current interface each
     * time.
     */
    private val packageChecker = PackageChecker()

    companion object {
        private var instance: PackageManagerClient? = null

        @JvmStatic
        fun getInstance(): PackageManagerClient {
            // Locking on the class object means that when two threads race, only one of them
            // constructs the instance.
            synchronized(PackageManagerClient::class.java) {
                if (instance == null) {
                    instance = PackageManagerClient()
                }
            }

            return instance!!
        }
    }

    override fun setDefaultImpl(binder: IBinder?): IInterface? {
        // Lets the base class turn a freshly received binder into the typed package-manager
        // interface.
        return toRemote(binder)
    }

    /**
     * 将 [IBinder] 转为 [IVirtualPackageManager]
     *
     * @param binder 要转化的 binder 对象
     */
    fun toRemote(binder: IBinder?): IVirtualPackageManager? {
        // Standard AIDL conversion: a null binder yields null, a binder in the same process yields
        // the local object, and any other yields a proxy.
        return IVirtualPackageManager.Stub.asInterface(binder)
    }

    /**
     * 获取已绑定服务的包名检查器
     */
    fun getPackageChecker(): PackageChecker {
        // The interface is looked up on every call, so the checker uses whatever binding is
        // current, even a null one.
        packageChecker.attach(asInterface() as IVirtualPackageManager?)

        return packageChecker
    }

    /**
     * 判断目标包名是否已经安装
     *
     * @param packageName 目标包名
     * @return true 表示已经安装；false 表示未安装
     */
    fun isPackageInstalled(packageName: String?): Boolean {
        try {
            // If the interface is null the cast throws, and the catch turns that into false, as it
            // does for remote errors.
            return (asInterface() as IVirtualPackageManager).isPackageInstalled(packageName)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return false
    }

    /**
     * 判断目标包名是否正在安装中
     *
     * @param packageName 目标包名
     * @return true 表示正在安装；false 表示不在安装中
     */
    fun isInstallationInProgress(packageName: String?): Boolean {
        try {
            return (asInterface() as IVirtualPackageManager).isPackageInstallationInProgress(packageName)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return false
    }

    /**
     * 安装目标包名
     *
     * @param packageName 目标包名
     * @return 安装结果
     */
    fun installPackage(packageName: String?): ResultParcel? {
        // Uses the default install config and reports the host package as the initiator.
        return installWithConfig(
            packageName,
            null,
            HostEnvironment.getPackageName()
        )
    }

    /**
     * 安装目标包名
     *
     * @param packageName 目标包名
     * @param config      安装配置
     * @param initiator   安装发起方
     * @return 安装结果
     */
    fun installWithConfig(
        packageName: String?,
        config: InstallConfig?,
        initiator: String?
    ): ResultParcel? {
        var cf = config

        // A null config is replaced by a default built config, so the JSON always comes from some
        // InstallConfig.
        if (cf == null) {
            cf = InstallConfig.Builder().build()
        }

        var jsonStr: String? = null
        // If serialization fails, jsonStr stays null and the install is still attempted with a
        // null config string.
        try {
            jsonStr = cf.toJSONObject().toString()
        } catch (throwable: Throwable) {
            //ignore
        }

        try {
            // On failure this returns a failure parcel instead of throwing, but the service's own
            // null result is passed through as null.
            return (asInterface() as IVirtualPackageManager).installPackageFromConfig(packageName, jsonStr, initiator)
        } catch (e: Exception) {
            LogUtils.error(e)
            return ResultParcel.failure(e)
        }
    }

    /**
     * 卸载目标包名
     *
     * @param packageName 目标包名
     * @return true 表示卸载成功；false 表示卸载失败
     */
    fun uninstallSucceeded(packageName: String?): Boolean {
        // Safe to read isSucceed without a null check, because uninstallPackage never returns
        // null.
        return uninstallPackage(
            packageName,
            null
        ).isSucceed
    }

    /**
     * 卸载目标包名
     *
     * @param packageName 目标包名
     * @param config      卸载配置
     * @return 卸载结果
     */
    fun uninstallPackage(packageName: String?, config: UnInstallConfig?): ResultParcel {
        var cf = config

        if (cf == null) {
            cf = UnInstallConfig.Builder().build()
        }

        var jsonStr: String? = null
        try {
            jsonStr = cf.toJSONObject().toString()
        } catch (throwable: Throwable) {
            //ignore
        }

        try {
            // Turning a null reply into an exception routes it into the failure parcel, which
            // keeps the return type non-null.
            return (asInterface() as IVirtualPackageManager).uninstallPackageFromConfig(packageName, jsonStr)
                ?: throw NullPointerException("unknown")
        } catch (error: Throwable) {
            LogUtils.error(error)
            return ResultParcel.failure(error)
        }
    }

    /**
     * 获取目标包名的 referrer
     *
     * @param packageName 目标包名
     * @return referrer
     */
    fun getReferrer(packageName: String?): String? {
        try {
            return (asInterface() as IVirtualPackageManager).getReferrer(packageName)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取虚拟包名的对应的宿主包名信息
     *
     * @param packageName 虚拟包名
     */
    fun getHostPackage(packageName: String?): String? {
        try {
            return (asInterface() as IVirtualPackageManager).getHostPackageName(packageName)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        // On failure it falls back to the host's own package name, not to null.
        return HostEnvironment.getPackageName()
    }

    /**
     * 获取虚拟服务端包名
     */
    val serverPackage: String?
        get() {
            try {
                return (asInterface() as IVirtualPackageManager).serverPackageName
            } catch (e: Exception) {
                LogUtils.error(e)
            }

            return null
        }

    /**
     * 检测包名
     *
     * @param packageName 待检测的包名
     */
    fun checkPackageName(packageName: String?): Boolean {
        // Attaches the current interface through getPackageChecker before checking.
        return getPackageChecker().check(packageName)
    }

    /**
     * 检测包名是否为空或为当前包名
     *
     * @param packageName 待检测的包名
     */
    fun isBlankOrDefault(packageName: String?): Boolean {
        // True for null or "" and for the current package name, so "" and the current package both
        // count as default.
        return TextUtils.isEmpty(packageName) || CurrentPackage.getName()
            .equals(packageName)
    }

    /**
     * 获取目标包名的启动 activity 信息
     *
     * @param packageName 目标包名
     * @return 返回启动 activity 名称信息
     */
    fun getLaunchActivityInfo(packageName: String?): LaunchActivityInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getLaunchActivityInfoForPackage(packageName)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取可解析Intent
     *
     * @param intent 意图
     * @param flags  标志
     * @return [ResolveInfo]
     */
    fun resolveActivity(intent: Intent?, flags: Int): ResolveInfo? {
        // Fills in the calling user's id so that callers only need the intent and flags.
        return resolveActivityAsUser(
            intent, flags,
            UserIds.callingUserId()
        )
    }

    /**
     * 获取可解析Intent
     *
     * @param intent 意图
     * @param flags  标志
     * @param userId userId
     * @return [ResolveInfo]
     */
    fun resolveActivityAsUser(intent: Intent?, flags: Int, userId: Int): ResolveInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).resolveActivityAsUser(intent, flags, userId)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取对应的包详细信息
     *
     * @param packageName 包名
     * @param flags       标志
     * @return 详情
     */
    fun getPackageDetail(packageName: String?, flags: Int): PackageDetailInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getPackageDetailInfo(packageName, flags)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取对应的包附加信息
     *
     * @param packageName 包名
     * @param flags       标志
     * @return 包附加信息
     */
    fun getPackageInfo(packageName: String?, flags: Int): PackageInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getPackageInfo(packageName, flags)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取对应的包信息
     *
     * @param packageName 包名
     * @param flags       标志
     * @return 包信息
     */
    fun getApplicationInfo(packageName: String?, flags: Int): ApplicationInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getApplicationInfo(packageName, flags)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取安装的包附加信息列表
     *
     * @param flags 标志
     * @return 安装的包附加信息列表
     */
    fun getInstalledPackages(flags: Int): List<PackageInfo> {
        try {
            // A null reply list from the service becomes an empty list, so callers never get null
            // here.
            return (asInterface() as IVirtualPackageManager).getInstalledPackages(flags)?.list ?: ArrayList()
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return ArrayList()
    }

    /**
     * 获取安装的包详细信息列表
     *
     * @param flags 标志
     * @return 安装的包详细信息列表
     */
    fun getInstalledPackageDetails(flags: Int): List<PackageDetailInfo> {
        try {
            // Uptime is recorded so the log below can report how long the remote call took.
            val time = SystemClock.uptimeMillis()

            // The reply's asInterface() result is cast to a list; a null reply returns an empty
            // list early and skips the timing log.
            val list: List<PackageDetailInfo> =
                (asInterface() as IVirtualPackageManager).getInstalledPackageDetails(flags)?.asInterface() as List<PackageDetailInfo>?
                        ?: return ArrayList()
            LogUtils.info("getInstalledPackageDetails count = " + list.size + ", " + (SystemClock.uptimeMillis() - time) + "ms")
            return list
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return ArrayList()
    }

    /**
     * 获取安装包名列表
     *
     * @return 安装包名列表
     */
    val installedPackageNames: List<String>?
        get() {
            try {
                // The service's value is passed through even when null; only an exception produces
                // the empty list.
                return (asInterface() as IVirtualPackageManager).installedPackageNames
            } catch (e: Exception) {
                LogUtils.error(e)
            }

            return ArrayList()
        }

    /**
     * 获取对应的Activity信息
     *
     * @param componentName 组件名称
     * @param flags         标志
     * @return ActivityInfo
     */
    fun getActivityInfo(componentName: ComponentName?, flags: Int): ActivityInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getActivityInfo(
                componentName, flags,
                UserIds.callingUserId()
            )
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 查询匹配意图的 Activity
     *
     * @param intent 意图
     * @param flags  标志
     * @return ResolveInfo 列表
     */
    fun queryIntentActivities(intent: Intent, flags: Int): List<ResolveInfo> {
        // Resolves the intent's MIME type with the host's content resolver, then queries as the
        // calling user.
        return queryIntentActivities(
            intent, intent.resolveTypeIfNeeded(
                HostEnvironment.getContext().contentResolver
            ), flags,
            UserIds.callingUserId()
        )
    }

    /**
     * 查询匹配意图的 Activity
     *
     * @param intent 意图
     * @param flags  标志
     * @return ResolveInfo 列表
     */
    fun queryIntentActivities(
        intent: Intent?,
        resolvedType: String?,
        flags: Int,
        userId: Int
    ): List<ResolveInfo> {
        try {
            return (asInterface() as IVirtualPackageManager).queryIntentActivities(intent, resolvedType, flags, userId)?.list
                ?: ArrayList()
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return ArrayList()
    }

    /**
     * 获取目标包名的启动Intent
     *
     * @param packageName 目标包名
     * @return Intent
     */
    fun getLaunchIntent(packageName: String?): Intent? {
        try {
            return (asInterface() as IVirtualPackageManager).getLaunchIntentForPackage(packageName)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 查询内容提供者
     *
     * @param processName 进程名称
     * @param uid         uid
     * @param flags       标志
     * @return ProviderInfo 列表
     */
    fun queryProviders(processName: String?, uid: Int, flags: Int): List<ProviderInfo> {
        try {
            return (asInterface() as IVirtualPackageManager).queryContentProviders(processName, uid, flags)?.list
                ?: ArrayList()
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return ArrayList()
    }

    /**
     * 获取执行权限信息
     *
     * @param permissionName 执行权限名称
     * @param flags          标志
     * @return PermissionInfo
     */
    fun getPermissionInfo(permissionName: String?, flags: Int): PermissionInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getPermissionInfo(permissionName, flags)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取对应的组件广播信息
     *
     * @param componentName 组件名称
     * @param flags         标志
     * @return ActivityInfo
     */
    fun getReceiverInfo(componentName: ComponentName?, flags: Int): ActivityInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getReceiverInfo(
                componentName, flags,
                UserIds.callingUserId()
            )
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取对应的组件服务信息
     *
     * @param componentName 组件名称
     * @param flags         标志
     * @return ServiceInfo
     */
    fun getServiceInfo(componentName: ComponentName?, flags: Int): ServiceInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getServiceInfo(
                componentName, flags,
                UserIds.callingUserId()
            )
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取对应的组件内容提供者
     *
     * @param componentName 组件名称
     * @param flags         标志
     * @return ProviderInfo
     */
    fun getProviderInfo(componentName: ComponentName?, flags: Int): ProviderInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getProviderInfo(
                componentName, flags,
                UserIds.callingUserId()
            )
        } catch (err: Exception) {
            LogUtils.error(err)
        }

        return null
    }

    /**
     * 检查包是否拥有权限
     *
     * @param permName 执行权限名称
     * @param packageName  包名
     * @return 检查结果
     */
    fun checkPermissionForPackage(packageName: String?, permName: String?): Int {
        // Takes the package first and the permission second, but passes them to checkPermission as
        // permission, then package.
        return VirtualPermissionManager.getInstance().checkPermission(permName, packageName)
    }

    /**
     * 解析并获取配置Intent信息
     */
    fun resolveIntent(intent: Intent?, resolvedType: String?, flags: Int): ResolveInfo? {
        try {
            val resolveInfo = (asInterface() as IVirtualPackageManager).resolveIntent(
                intent, resolvedType, flags,
                UserIds.callingUserId()
            )
            // The result is unchanged here; this block only adds a log line when nothing resolves.
            if (resolveInfo == null) {
                val action = intent?.action
                val pkg = StubProcessClient.getInst().virtualClientPkgName

                // Logs only when the action is speech recognition and the client package equals
                // one fixed name; both must be non-empty.
                if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(pkg) && action.equals(
                        RecognizerIntent.ACTION_RECOGNIZE_SPEECH
                    ) && pkg.equals("com.google.android.apps.maps")
                ) {
                    LogUtils.info("resolveIntent request speech $pkg")
                }
            }

            return resolveInfo
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 检查包签名
     */
    fun checkSignatures(pkg1: String?, pkg2: String?): Int {
        try {
            return (asInterface() as IVirtualPackageManager).checkSignatures(pkg1, pkg2)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        // A failed check is reported as no signature match, never as a match.
        return PackageManager.SIGNATURE_NO_MATCH
    }

    /**
     * 检查UID签名
     */
    fun checkUidSignatures(uid1: Int, uid2: Int): Int {
        try {
            return (asInterface() as IVirtualPackageManager).checkUidSignatures(uid1, uid2)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return PackageManager.SIGNATURE_NO_MATCH
    }

    /**
     * 设置组件启用状态
     */
    fun setComponentEnabled(componentName: ComponentName?, newState: Int, flags: Int) {
        // Errors are logged and swallowed, so the caller cannot tell whether the new state was
        // applied.
        try {
            (asInterface() as IVirtualPackageManager).setComponentEnabledSetting(
                componentName,
                newState, flags, UserIds.callingUserId()
            )
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }

    /**
     * 获取组件启用状态
     */
    fun getComponentEnabled(componentName: ComponentName?): Int {
        try {
            return (asInterface() as IVirtualPackageManager).getComponentEnabledSetting(
                componentName, UserIds.callingUserId()
            )
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        // When the lookup fails, the component is reported as being in its default enabled state.
        return PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
    }

    /**
     * 解析内容提供者
     */
    fun resolveProvider(auth: String?, flags: Int): ProviderInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).resolveContentProvider(auth, flags, UserIds.callingUserId())
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取共享用户的 UID
     */
    fun getSharedUserUid(name: String?): Int {
        try {
            return (asInterface() as IVirtualPackageManager).getUidForSharedUser(name)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        // -1 is the not-found sentinel for both UID lookups.
        return -1
    }

    /**
     * 获取包的UID
     */
    fun getPackageUid(name: String?): Int {
        try {
            // Always queries with flags 0 as the calling user.
            return (asInterface() as IVirtualPackageManager).getPackageUid(name, 0, UserIds.callingUserId())
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return -1
    }

    /**
     * 解析服务并获取服务信息
     */
    fun resolveServiceInfo(intent: Intent?, userId: Int): ServiceInfo? {
        try {
            // Ignored intents return null before any remote call is made.
            if (ServiceIntents.isIgnored(intent)) {
                return null
            }

            // Resolves with the intent's own type and flags 0; a null intent that gets past the
            // ignore check throws at !!, and the catch turns that into null.
            return resolveService(intent, intent!!.type, 0, userId)?.serviceInfo
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取软件包安装器
     */
    fun getPackageInstaller(): IVirtualPackageInstaller? {
        try {
            // Returns the installer interface supplied by the service, or null when the call
            // fails.
            return (asInterface() as IVirtualPackageManager).packageInstaller
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 查询服务意图
     */
    fun queryServices(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): List<ResolveInfo> {
        try {
            return (asInterface() as IVirtualPackageManager).queryIntentServices(intent, resolvedType, flags, userId)?.list
                ?: ArrayList()
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return ArrayList()
    }

    /**
     * 解析服务
     */
    fun resolveService(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): ResolveInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).resolveService(intent, resolvedType, flags, userId)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取权限组
     */
    fun getPermissionGroup(group: String?, flags: Int): PermissionGroupInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getPermissionGroupInfo(group, flags)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取UID的包
     */
    fun getPackagesForUid(uid: Int): Array<String>? {
        try {
            return (asInterface() as IVirtualPackageManager).getPackagesForUid(uid)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        // Failure yields an empty array, but a null from the service is passed through unchanged.
        return arrayOf()
    }

    /**
     * 获取 UID 对应的名称
     */
    fun getNameForUid(uid: Int): String? {
        try {
            return (asInterface() as IVirtualPackageManager).getNameForUid(uid)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 意图活动支持
     */
    fun activitySupportsIntent(componentName: ComponentName?, intent: Intent?,
                               resolvedType: String?): Boolean {
        try {
            return (asInterface() as IVirtualPackageManager).activitySupportsIntent(componentName, intent, resolvedType)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return false
    }

    /**
     * 获取安装的应用
     */
    fun getInstalledApplications(flags: Int): List<ApplicationInfo> {
        try {
            // Both a null reply and an exception end in an empty list.
            return (asInterface() as IVirtualPackageManager).getInstalledApplications(flags)?.list ?: return ArrayList()
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return ArrayList()
    }

    /**
     * 查询Receiver
     */
    fun queryReceivers(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): List<ResolveInfo> {
        try {
            return (asInterface() as IVirtualPackageManager).queryIntentReceivers(intent, resolvedType, flags, userId)?.list
                ?: ArrayList()
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return ArrayList()
    }

    /**
     * 查询内容提供者意图
     */
    fun queryContentProviderIntents(intent: Intent?, resolvedType: String?, flags: Int,
                                    userId: Int): List<ResolveInfo> {
        try {
            return (asInterface() as IVirtualPackageManager).queryIntentContentProviders(intent, resolvedType, flags, userId)?.list
                ?: ArrayList()
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return ArrayList()
    }

    /**
     * 获取接收信息
     */
    fun getReceiverInfos(pkg: String?, action: String?, flags: Int, onlyExported: Boolean): List<StaticReceiverInfo> {
        try {
            // Same unwrapping as getInstalledPackageDetails: the reply's asInterface() is cast to
            // a list, and null becomes an empty list.
            return (asInterface() as IVirtualPackageManager).getReceiverInfos(pkg, action, flags, onlyExported)?.asInterface() as List<StaticReceiverInfo>?
                ?: ArrayList()
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return ArrayList()
    }

    /**
     * 获取从组件接收信息
     */
    fun getReceiverInfoForComponent(component: ComponentName?, flags: Int, userId: Int): StaticReceiverInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getReceiverInfoFromComponent(component, flags, userId)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 清除用户数据
     */
    fun clearUserData(packageName: String?) {
        // Uses the current user id rather than the calling one, with no observer to report
        // completion.
        clearApplicationUserData(packageName, null,
            UserIds.currentUserId())
    }

    /**
     * 清除应用用户数据
     */
    fun clearApplicationUserData(packageName: String?, observer: IPackageDataObserver?,
                                 userId: Int) {
        // Failures are only logged, so the caller gets no signal that the data was not cleared.
        try {
            (asInterface() as IVirtualPackageManager).clearApplicationUserData(packageName, observer, userId)
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }

    /**
     * 获取危险许可
     */
    fun getDangerousPermissions(packageName: String?): Array<String>? {
        try {
            return (asInterface() as IVirtualPackageManager).getDangerousPermissions(packageName)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        // On failure this returns an empty array; a null from the service is returned as null.
        return arrayOf()
    }

    /**
     * 获取 referrer 对应的第一个名称
     */
    fun getFirstNameForReferrer(referrer: String?): String? {
        try {
            // Of all names the service returns for the referrer, only the first is kept; a null or
            // empty result gives null.
            val list = (asInterface() as IVirtualPackageManager).getNamesForReferrer(referrer)
            return if (list != null && list.isNotEmpty()) {
                list[0]
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取安装来源包名
     */
    fun getInstallerPackage(pkg: String?): String? {
        try {
            return (asInterface() as IVirtualPackageManager).getInstallerPackageName(pkg)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取插装
     */
    fun getInstrumentation(compName: ComponentName?, flags: Int): InstrumentationInfo? {
        try {
            return (asInterface() as IVirtualPackageManager).getInstrumentationInfo(compName, flags)
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }

    /**
     * 获取软件包环境
     */
    fun getPackageEnvironment(packageName: String?): EnvironmentInfo? {
        try {
            // A null or empty package name skips the remote call and returns null.
            if (!TextUtils.isEmpty(packageName)) {
                return (asInterface() as IVirtualPackageManager).getPackageEnvironmentInfo(packageName)
            }
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        return null
    }
}
