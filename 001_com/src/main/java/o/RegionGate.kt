package o

import common.EventTracker
import common.LogUtils
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.DomesticSimGuide
import com.easy.abroad.popup.OfficialQRPopup
import com.easy.abroad.popup.ToastPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RegionGate {
    private const val TAG = "OOC-VirtualAppManager"

    const val CODE_NONE = 0
    const val CODE_VERSION_TOO_LOW = 1;
    const val CODE_ERROR = 2;

    private val checkLiveData = NoStickMutableLiveData<Boolean?>()
    val checkResultLiveData: LiveData<Boolean?> = checkLiveData;
    private var checkState: Boolean? = null//检测的国区状态，null表示未得到检测结果

    val restrictedLiveData = NoStickMutableLiveData<Boolean>()
    private val resultLiveData = NoStickMutableLiveData<Boolean>()
    private val combinedLiveData = MediatorLiveData<Boolean>().apply {
        // The combined value is true unless restricted is true or result is false; an unset or
        // null source counts as permissive. For example, restricted unset and result false gives
        // false.
        addSource(restrictedLiveData) { value = (it != true && resultLiveData.value != false) }
        addSource(resultLiveData) { value = (it != false && restrictedLiveData.value != true) }
    }

    fun combinedLiveData(): LiveData<Boolean> {
        return combinedLiveData
    }

    fun isDenied(): Boolean {
        // True only when checkState is false; a null state (no result yet) gives false.
        return checkState?.not() == true
    }

    /**
     * false：国外，不受限制；true：国内，受限制
     * @return Boolean? 状态值 null未得到检测结果
     */
    fun checkStateValue(): Boolean? {
        return checkState
    }

    fun updateCheckState(value: Boolean) {
        checkState = value
        checkLiveData.postValue(value)
    }

    fun checkChinaMainland(context: Context) {
        checkState = checkRestriction(context)
        // A null result is posted as false, but checkState itself stays null.
        checkLiveData.postValue(checkState ?: false)
        // startGmsApp can block this thread for up to about 5 s while it polls.
        if (isDenied()) startGmsApp()
    }

    private var needLongWait = false
    private fun checkRestriction(context: Context, pkgName: String? = null): Boolean? {
        // For this package only the VPN state decides: no VPN returns true. It returns before the
        // location check, so needLongWait is left unchanged.
        if (TextUtils.equals(pkgName, "com.facebook.orca")) {
            return !ThemedResourceCache.isVpnActive()
        }
        // A VPN or Google pass returns false before any permission or SSAID check.
        if (ThemedResourceCache.isGooglePassEnabled() || ThemedResourceCache.isVpnActive()) {
            Log.i(TAG, "checkIsChinaMainland: vpn or google pass")
            return false
        }
        val hasLbs =
            PermissionHelper.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        if (!hasLbs) {
            // Missing location permission gives no result and makes the next query wait 8 s
            // instead of 5.
            needLongWait = true
            return null
        }

        var checkResult: Boolean? = null
        val ssaidQuerySdk = SplitAssetLoader
        val isSSAIDAvailable = ssaidQuerySdk.isAvailable(context)
        if (isSSAIDAvailable) {
            try {
                val ssaidQueryResult = ssaidQuerySdk.query(context, if (needLongWait) 8L else 5L)
                checkResult = ssaidQueryResult?.isRestricted()
                // Saved even when null.
                PermissionManagerRef.saveCheckResult(checkResult)
            } catch (e: Exception) {

            }
        }
        // Null when SSAID is unavailable or the query throws.
        return checkResult
    }

    fun refreshState(): Boolean {
        // An unrestricted state returns true without probing the VPN again.
        if (checkState == false) return true

        val vpnActive = ThemedResourceCache.isVpnActive()
        // The VPN can only clear checkState. With no VPN the state is unchanged and false is
        // returned.
        if (vpnActive) {
            checkState = false
        }
        return vpnActive
    }

    suspend fun checkLaunchable(
        activity: AppCompatActivity,
        item: BasicAppInfoCard,
        fromPage: String = "",
        position: String = "",
        callback: StatusCallback? = null
    ) {
        // Requires Android 9 (P) or later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback?.onStatus(CODE_VERSION_TOO_LOW, "系统版本过低")
            return
        }

        // Restricted or Google pass gives a positive result before the strong-control check.
        if (restrictedLiveData.value == true || ThemedResourceCache.isGooglePassEnabled()) {
            callback?.onResult(true)
            return
        }

        // A value of 0 blocks the launch.
        if (item.isStrongControl() == 0) {
            callback?.onBlocked()
            return
        }

        // Both checks 1 and 2 must pass to skip the loading path.
        if (SliceMetrics.isPassed(1) && SliceMetrics.isPassed(2)) {
            callback?.onResult(true)
            return
        }
        callback?.onLoading()
        try {
            withContext(Dispatchers.IO + StatusExceptionHandler(callback)) {
                applicationTask(callback, activity)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onStatus(CODE_ERROR, "${e.message}")
        }
    }

    fun queryResult(
        context: AppCompatActivity,
        callback: StatusCallback? = null
    ) {
        // The long wait is used once and then reset, so only the first query after a
        // missing-permission check gets 8 s.
        val waitTime = if (needLongWait) 8L else 5L
        needLongWait = false
        callback?.onStart()
        try {
            val ssaidQueryResult = SplitAssetLoader.query(context, waitTime)
            val result = ssaidQueryResult?.isRestricted()
            // A null result is posted too, and the combined value treats null as permissive.
            resultLiveData.postValue(result)
            callback?.onFinish(result)
        } catch (e: Exception) {
            // On failure the error is reported and onFinish still runs, with null.
            Layout.reportException(e)
            callback?.onFinish(null)
        }
    }

    class StatusExceptionHandler(private val callback: StatusCallback?) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            // When the exception has no message, the text is the string "null".
            callback?.onStatus(CODE_ERROR, "${exception.message}")
        }
    }

    suspend fun checkAndShowPopup(
        activity: AppCompatActivity,
        item: BasicAppInfoCard,
        fromPage: String = "",
        position: String = "",
        callback: StatusCallback? = null
    ) {
        // Starts empty; it is shared with PopupStatusCallback so it can hold the popup being
        // shown.
        val currentPopup = Ref.ObjectRef<BasePopupView>()
        val statusCallback = PopupStatusCallback(activity, currentPopup, item, fromPage, position)
        RegionGate.checkLaunchable(activity, item, fromPage, position, statusCallback)
    }

    fun launchActivityTask(
        activity: AppCompatActivity,
        item: BasicAppInfoCard,
        fromPage: String = "",
        position: String = ""
    ) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activityTask(item, activity, fromPage, position)
        }
    }

    // 判断启动应用
    fun startAppFrom(
        activity: Activity,
        app: BasicAppInfoCard,
        fromPage: String = "",
        position: String = ""
    ) {
        //上报
        EventTracker.track("A0131", EventTracker.buildAppParams(app))
        reportDisplay("A22083", ReportCallback(app, position))
        val mode = BluetoothLeAdvertiser.isUpgrading()
        //启动
        if (!mode && BluetoothLeAdvertiser.isReady()) {
            TransactionExecutor.launchApp(
                activity,
                app.getPackageName(),
                app.getName(),
                app.getIconUrl(),
                false,
                app.isSocialApp(),
                fromPage,

                app.getVersionCode()
            )
        } else {
            ProgressDialogKit.showToast(activity, "正在升级环境配置，请稍后...")
            BluetoothLeAdvertiser.addReadyListener(EnvReadyCallback(activity, app, fromPage))
            // When ready but still upgrading, prepare is skipped and the listener waits for the
            // upgrade.
            if (!BluetoothLeAdvertiser.isReady()) {
                BluetoothLeAdvertiser.prepare()
            }
        }
    }

    fun startAppWithDefault(
        activity: Activity,
        app: BasicAppInfoCard,
        fromPage: String = ""
    ) {
        //上报
        EventTracker.track("A0131", EventTracker.buildAppParams(app))
        reportDisplay("A22083", DefaultReportCallback(app, fromPage))
        TransactionExecutor.launchApp(
            activity,
            app.getPackageName(),
            app.getName(),
            app.getIconUrl(),
            false,
            app.isSocialApp(),
            "",

            app.getVersionCode()
        )
    }

    private fun killAllVirtualApps() {
        BridgeServiceRegistry.ensureStarted()
        // Copied into a HashSet, so duplicates are dropped and the kills below iterate a fixed
        // set.
        val vApps = HashSet(com.calvitia.sdk.EngineFacade.getService().getRunningPackageNames())
        for (packageName in vApps) {
            Log.i(TAG, "killAllVirtualAppAsync: kill $packageName")
            com.calvitia.sdk.EngineFacade.getService().forceStopPackage(packageName)
        }
    }

    fun startGmsApp() {
        BridgeServiceRegistry.ensureStarted()
        val virtualCore = com.calvitia.sdk.EngineFacade.getService()
        val gmsPackageName = "com.google.android.gms"
        // Taken before the checks, so the 5000 ms budget also covers starting McsService.
        val now = SystemClock.elapsedRealtime()
        try {
            val isGMSNotRunning =
                virtualCore.isUninstalled(gmsPackageName) && !virtualCore.setDefaultImpl(gmsPackageName, false)
            Log.i(TAG, "startGMSApp: isGMSNotRunning -> $isGMSNotRunning")
            if (!isGMSNotRunning) return

            // Failure to start McsService is ignored; the poll below still runs.
            try {
                //启动mcs服务
                com.calvitia.sdk.EngineFacade.getService().startService(
                    Intent().apply {
                        component = ComponentName(
                            gmsPackageName,
                            "org.cyrovio.gms.gcm.McsService"
                        )
                    }
                )
            } catch (e: Exception) {
                //ignore
            }
            var ready: Boolean
            // Polls every 10 ms until ready or 5000 ms after now, blocking the calling thread.
            do {
                SystemClock.sleep(10)
                ready = com.calvitia.sdk.EngineFacade.getService().isApplicationRunning(gmsPackageName)
            } while (
                !ready &&
                SystemClock.elapsedRealtime() - now < 5000
            )
            // Queried again after the loop so the log shows the state even after a timeout.
            val running = com.calvitia.sdk.EngineFacade.getService().isApplicationRunning(gmsPackageName)
            Log.i(
                TAG, "startGMSApp: running = $running -> ${SystemClock.elapsedRealtime() - now}ms"
            )
        } catch (e: Exception) {
            Log.e(TAG, "prepareEnvProcessAsync: ", e)
        }
    }

    fun prepareWhatsApp() {
        try {
            val packages = arrayOf("com.whatsapp", "com.whatsapp.w4b")
            // Each package is handled on its own; continue skips one package without stopping the
            // other.
            for (packageName in packages) {
                if (com.calvitia.sdk.EngineFacade.getService().isApplicationRunning(packageName, false)) {
                    continue
                }
                if (com.calvitia.sdk.EngineFacade.getService().isInstallationInProgress(packageName)) {
                    LogUtils.logMessage("prepare process error, $packageName is installing")
                    continue
                }
                if (!com.calvitia.sdk.EngineFacade.getService().isPackageInstalled(packageName)) {
                    LogUtils.logMessage("$packageName is not installed")
                    continue
                }

                com.calvitia.sdk.EngineFacade.getService().startService(Intent().apply {
                    component = ComponentName(
                        packageName,
                        "com.whatsapp.messaging.MessageService"
                    )
                })
            }
        } catch (e: Exception) {
            // An exception here aborts any remaining packages.
            LogUtils.logException(e)
        }
    }

    private fun launchFragmentTask(
        activity: AppCompatActivity,
        item: BasicAppInfoCard,
        position: String = "",
        from: String? = null,
        targetHomePagerIndex: Int? = null
    ) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            fragmentTask(item, from, activity, targetHomePagerIndex, position)
        }
    }

    private fun launchTaskDescription(
        activity: AppCompatActivity,
        item: BasicAppInfoCard,
        position: String = "",
        data: DomesticSimGuide? = null,
        targetHomePagerIndex: Int? = null
    ) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            taskDescriptionTask(data, activity, targetHomePagerIndex, item, position)
        }
    }

    private fun showRestrictedNotice(activity: AppCompatActivity, item: BasicAppInfoCard) {
        if (item.isWxRefer() == true) {
            OfficialQRPopup(activity, item).showPopup()
        } else {
            // A null or empty hint falls back to the default text.
            val hint = if (TextUtils.isEmpty(item.getStrongAppHint())) {
                "根据相关政策规定，中国大陆网络无法使用该应用。"
            } else {
                item.getStrongAppHint()
            }
            ToastPopup(activity, hint ?: "根据相关政策规定，中国大陆网络无法使用该应用。").duration(2000L).showToast()
            // Reported only in the toast branch, not for the QR popup.
            item.reportDisplay("A25010", RestrictedNoticeReport)
        }
    }

    internal class MapFiller(private val ref: Ref.ObjectRef<String>) :
        Function2<MutableMap<String, String?>, BasicAppInfoCard, Unit> {
        override fun invoke(map: MutableMap<String, String?>, b: BasicAppInfoCard) {
            map["pkgName"] = b.getPackageName()
            // A missing click action or url becomes "".
            map["url"] = b.getClickAction()?.getUrl() ?: ""
            // ref.element is read on each invoke, not when the filler is built.
            map["hideWindowType"] = ref.element
        }
    }
}
