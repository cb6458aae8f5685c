/*
 * Runs the app-download flow for app cards and prepares card lists for display. The click handler
 * chooses between stopping an active download, sending the user to the phone's market, opening an
 * installed app, or starting a download. Cards with a direct URL go straight to
 * AppDownloadManager. Play-redirected cards, or cards with no URL, first look for device Google
 * accounts. Failing that, they fetch file URLs through the Google Play API using AuthProvider
 * tokens, retrying with new tokens until the retry count reaches 3, then falling back. The
 * remaining helpers set status, upgrade flags, category headers and ranks on card lists, and store
 * dialog-ignore flags in MMKV.
 */
package helper

import o.AppDownloadState
import com.lxj.xpopup.XPopup
import android.accounts.Account
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.aurora.gplayapi.data.models.App
import com.aurora.gplayapi.exceptions.ApiException
import com.aurora.gplayapi.helpers.AppDetailsHelper
import com.aurora.gplayapi.helpers.PurchaseHelper
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.account.GpAccountViewModel
import com.easy.abroad.account.providers.AuthProvider
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.AlertPopup
import com.easy.abroad.popup.FileDownloadPopup
import com.easy.abroad.popup.ToastPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import android.os.Environment
import app.checkEnvironment
import app.openApp
import com.blankj.utilcode.util.FileUtils
import com.easy.abroad.MainApplication
import com.easy.abroad.model.ClickAction
import com.tonyodev.fetch2.Request
import common.AppDownloadManager
import common.AppListUtils
import common.EventTracker
import common.LogUtils
import common.PopupListener
import common.StoragePaths
import core.GmsInstaller
import o.openDeeplink
import util.isPingGoogle
import util.isPingGoogleSaved
import util.isVpnOpen
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Public wrapper over downloadInternal, used as the deferred action that checkAndInstall runs once
 * its checks pass.
 */
fun startDownload(
    app: BasicAppInfoCard,
    autoClickInstall: Boolean,
    mContext: AppCompatActivity,
    downloadAppEntrance: String
) {
    downloadInternal(app, autoClickInstall, mContext, downloadAppEntrance)
}

/**
 * Re-enters loadAccount with a caller-chosen retry count. Callbacks pass retry + 1 to try again,
 * or 99 to skip straight to the fallback, since any value of 3 or more ends the attempts.
 */
fun retryLoad(
    app: BasicAppInfoCard, retry: Int, mContext: AppCompatActivity, loadPopup: BasePopupView,
    downloadAppEntrance: String
) {
    loadAccount(app, retry, mContext, loadPopup, downloadAppEntrance)
}

fun onDownloadClick(
    app: BasicAppInfoCard,
    mContext: AppCompatActivity,
    downloadAppEntrance: String,
) {
    // Tapping a card that is downloading or upgrading cancels it. The tap is reported and the
    // download stopped, and nothing else happens.
    if (app.appStatus == AppDownloadState.DOWNLOADING.code || app.appStatus == AppDownloadState.UPGRADING.code) {
        EventTracker.report(app, "A61003") { map, card ->
            map["downloadAppEntrance"] = downloadAppEntrance
            map["pkgName"] = card.packageName
            map["appVersion"] = card.versionCode.toString()
            map["url"] = card.downloadUrl ?: ""
            map["pkgSize"] = card.apkFileSize.toString()
            map["pageSource"] = downloadAppEntrance
            // Channel "2" marks cards that already carry a non-empty request list, such as the
            // Google Play file requests built by loadAccount; all other cards report "1".
            map["appSearchChannel"] = if (card.request?.isNotEmpty() == true) "2" else "1"
        }
        AppDownloadManager.stopDownload(app)
        return
    }

    // Whether the app is installed is asked of the EngineFacade service at click time, not read
    // from the card's appStatus.
    val installApp = EngineFacade.getService().isPackageInstalled(app.packageName)
    if (app.isRedirectAg == true && !installApp) {
        AlertPopup(
            mContext,
            "即将前往手机应用市场下载",
            "手机应用市场可能提示应用未提供服务，建议尝试:\n1.在手机应用市场“我的”-“设置”国家/地区”切换设置目的地;\n2.或者抵达目的地后再试",
            leftText = "取消",
            rightText = "立即前往",
            listener = {
                openDeeplink(ClickAction(type = "deeplink", url = "market://details?id=${app.packageName}"), mContext)
            }
        ).showPopup(true)
        return
    }

    // For installed apps, autoClickInstall=true makes downloadInternal open the app when the card
    // is Play-routed or its status is INSTALLED; otherwise it downloads, for example as an
    // upgrade. Uninstalled apps pass the component checks first, and the action then uses
    // autoClickInstall=false so the download branch is always taken.
    if (installApp) {
        downloadInternal(app, true, mContext, downloadAppEntrance)
    } else {
        // 首先检查组件
        checkAndInstall(app, mContext) {
            startDownload(app, false, mContext, downloadAppEntrance)
        }
    }
}

/**
 * Launches the installed app with the card's metadata, then records the open, sending the entrance
 * under openAppEntrance.
 */
private suspend fun openInstalledApp(
    app: BasicAppInfoCard,
    mContext: AppCompatActivity,
    downloadAppEntrance: String
) {
    openApp(
        mContext, app.packageName,
        app.name, app.iconUrl, isSocialApp = app.isSocialApp, versionCode = app.versionCode
    )
    // 记录打开
    EventTracker.track(app, "A0116")
    EventTracker.report(app, "A22080") { map, card ->
        map["pkgName"] = card.packageName
        map["openAppEntrance"] = downloadAppEntrance
    }
}


private fun downloadInternal(
    app: BasicAppInfoCard,
    autoClickInstall: Boolean,
    mContext: AppCompatActivity,
    downloadAppEntrance: String
) {
    // Play route: the card is flagged isRedirectGp, or it has neither downloadUrl nor
    // hwDownloadUrl to download from directly.
    if (app.isRedirectGp || (app.downloadUrl.isNullOrEmpty() && app.hwDownloadUrl.isNullOrEmpty())) {
        mContext.lifecycleScope.launch {
            if (autoClickInstall) {
                openInstalledApp(app, mContext, downloadAppEntrance)
                return@launch
            }
            // 查询 Google 账号
            val accounts: Array<Account?>? = if (coroutineContext == Dispatchers.IO) {
                EngineFacade.getService().getAccounts(accountType = "com.google", authTokenType = "com.android.vending")
            } else {
                withContext(Dispatchers.IO) {
                    EngineFacade.getService().getAccounts(accountType = "com.google", authTokenType = "com.android.vending")
                }
            }
            when {
                // If any Google account exists on the device, checkEnvironment takes over and no
                // API download is tried.
                accounts != null && accounts.isNotEmpty() -> {
                    checkEnvironment(mContext, app.packageName)
                }

                // A card whose previous download failed also goes to checkEnvironment, launched on
                // the main dispatcher.
                app.appStatus == AppDownloadState.DOWNLOAD_ERROR.code -> {
                    // 直接跳应用市场
                    mContext.lifecycleScope.launch(Dispatchers.Main) {
                        checkEnvironment(mContext, app.packageName)
                    }
                }
                else -> {
                    // 104857600 bytes is 100 × 1024 × 1024, so at least 100 MiB must be free on
                    // the data partition before a download starts.
                    if (FileUtils.getFsAvailableSize(Environment.getDataDirectory().path) < 104857600L) {
                        ToastUtils.showShort("下载失败,手机可用内存不足。")
                        return@launch
                    }
                    // Blocking popup: touching outside or pressing back cannot close it, so it
                    // stays until loadAccount dismisses it on success or in the fallback.
                    val loadPopup = XPopup.Builder(mContext).hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asLoading("获取应用配置中...", R.layout.layout_loading, LoadingPopupView.Style.Spinner)
                        .show()
                    // The retry count starts at the default of 0, so up to three token rounds can
                    // run before the fallback.
                    loadAccount(
                        app, mContext = mContext, loadPopup = loadPopup,
                        downloadAppEntrance = downloadAppEntrance
                    )
                }
            }
        }
    } else {
        // Direct-URL branch: an installed card opened via autoClickInstall is launched. Anything
        // else passes the same 100 MiB check and downloads from the card's own URLs.
        if (autoClickInstall && app.appStatus == AppDownloadState.INSTALLED.code) {
            mContext.lifecycleScope.launch {
                openInstalledApp(app, mContext, downloadAppEntrance)
            }
        } else {
            if (FileUtils.getFsAvailableSize(Environment.getDataDirectory().path) < 104857600L) {
                ToastUtils.showShort("下载失败,手机可用内存不足。")
                return
            }
            AppDownloadManager.download(app, downloadAppEntrance)
        }
    }
}

/**
 * Resolves Google Play download files for a card and hands them to AppDownloadManager. Each failed
 * round re-enters through retryLoad with a higher retry count, and the shared loadPopup is
 * dismissed only when a download starts or the fallback runs.
 */
private fun loadAccount(
    app: BasicAppInfoCard, retry: Int = 0, mContext: AppCompatActivity, loadPopup: BasePopupView,
    downloadAppEntrance: String
) {
    // End of the retry chain, reached after three rounds or a forced 99. If an apkPure URL exists,
    // it is copied into both downloadUrl and hwDownloadUrl and downloaded; otherwise
    // checkEnvironment handles the app.
    if (retry >= 3) {
        mContext.lifecycleScope.launch(Dispatchers.Main) {
            loadPopup.dismiss()
            if (app.apkPureDownloadUrl.isNullOrEmpty()) {
                checkEnvironment(mContext, app.packageName)
            } else {
                AppDownloadManager.download(app.copy(
                    downloadUrl = app.apkPureDownloadUrl,
                    hwDownloadUrl = app.apkPureDownloadUrl
                ), downloadAppEntrance)

            }
        }
        return
    }

    // The ViewModel is scoped to the activity, so every retry round uses the same instance.
    val viewModel = ViewModelProvider(mContext).get(GpAccountViewModel::class.java)
    var auth = AuthProvider.with().authData

    // An empty email on a retry means fetching a token gave no account, so the chain jumps to the
    // fallback instead of looping. Example: round 0 with no email fetches a token and calls round
    // 1; if the email is still empty there, retry becomes 99.
    if (auth.email.isNullOrEmpty() && retry >= 1) {
        loadAccount(app, 99, mContext, loadPopup, downloadAppEntrance)
        return
    }

    mContext.lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (auth.email.isNullOrEmpty()) {
                // randomGoogleToken decides how a token is obtained; its callback only advances
                // the retry count.
                viewModel.randomGoogleToken {
                    retryLoad(app, retry + 1, mContext, loadPopup, downloadAppEntrance)
                }
            } else {
                // authData is read again on the IO coroutine because it may have changed since it
                // was captured before the launch.
                auth = AuthProvider.with().authData
                if (auth.email.isNullOrEmpty()) {
                    retryLoad(app, 99, mContext, loadPopup, downloadAppEntrance)
                    return@launch
                }
                EventTracker.report(auth, "A45010") { map, data ->
                    map["gmail"] = data.email
                }
               // Details are fetched first because purchase needs the listed versionCode and
               // offerType.
               val detailApp =  AppDetailsHelper(auth).using(HttpClient.get()).getAppByPackageName(app.packageName)
                val files = PurchaseHelper(auth).using(HttpClient.get()).purchase(detailApp.packageName,
                    detailApp.versionCode,
                    detailApp.offerType)
                val dir = File(StoragePaths.getTempDir(MainApplication.getContext()), app.packageName).absolutePath
                // Files with an empty URL are dropped. Each request saves to
                // tempDir/packageName/fileName, so split files of one package share one folder.
                val googleList = files.filter { it.url.isNotEmpty() }.map { Request(it.url, "$dir/${it.name}") }.toList()
                withContext(Dispatchers.Main){
                    loadPopup.dismiss()
                }
                LogUtils.log("google email:${auth.email}")
                // The request list travels on a copy of the card; the caller's card is left
                // unchanged.
                AppDownloadManager.download(app.copy(request = googleList), downloadAppEntrance)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // AppNotPurchased (status 4) and AppNotFound (2) fetch a new token and retry with
            // retry + 1. AppNotSupported (1) and Unknown (3) go straight to the fallback. Any
            // other exception dismisses the popup and then falls back.
            when(e){
                is ApiException.AppNotPurchased -> {
                    // The current email is reported with the reason "token 失效" before another
                    // token is fetched.
                    viewModel.reportFailEmail(auth.email,"token 失效")
                    viewModel.randomGoogleToken {
                        retryLoad(app, retry + 1, mContext, loadPopup, downloadAppEntrance)
                    }
                    EventTracker.report(auth, "A45013") { map, data ->
                        map["gmail"] = data.email
                        map["gpErrStatus"] = "4"
                        map["pkgName"] = app.packageName
                    }
                }
                is ApiException.AppNotSupported -> {
                    EventTracker.report(auth, "A45013") { map, data ->
                        map["gmail"] = data.email
                        map["gpErrStatus"] = "1"
                        map["pkgName"] = app.packageName
                    }
                    // 暂不支持
                    retryLoad(app, 99, mContext, loadPopup, downloadAppEntrance)
                }
                is ApiException.AppNotFound -> {
                    EventTracker.report(auth, "A45013") { map, data ->
                        map["gmail"] = data.email
                        map["gpErrStatus"] = "2"
                        map["pkgName"] = app.packageName
                    }
                    viewModel.randomGoogleToken {
                        retryLoad(app, retry + 1, mContext, loadPopup, downloadAppEntrance)
                    }
                }
                is ApiException.Unknown -> {
                    EventTracker.report(auth, "A45013") { map, data ->
                        map["gmail"] = data.email
                        map["gpErrStatus"] = "3"
                        map["pkgName"] = app.packageName
                    }
                    retryLoad(app, 99, mContext, loadPopup, downloadAppEntrance)
                }
                else -> {
                    withContext(Dispatchers.Main){
                        loadPopup.dismiss()
                    }
                    retryLoad(app, 99, mContext, loadPopup, downloadAppEntrance)
                }
            }
        }
    }
}

/**
 * Mutates each card in place and returns the same list. AppDownloadManager.getStatus gives a pair
 * whose first value is the status code and second the progress.
 */
fun updateStatuses(list: List<BasicAppInfoCard>): List<BasicAppInfoCard> {
    list.forEach {
        AppDownloadManager.getStatus(it.packageName).apply {
            it.appStatus = first
            it.progress = second
        }
        if (it.appStatus == AppDownloadState.INSTALLED.code) {
            if (!it.versionName.isNullOrEmpty()) {
                val pk = EngineFacade.getService()
                    .getPackageInfo(it.packageName, 0)
                // canUpgrade is recomputed only for installed cards that have a versionName, and
                // it is true when the installed versionCode is lower than the card's. Example:
                // installed 120, card 125 gives true. Other cards keep their previous value.
                it.canUpgrade = pk != null && AppListUtils.versionCodeOf(pk) < it.versionCode
            }
        }
        if (it.isPrecision == true) {
            // Cards marked isPrecision are switched to item type 2. Category headers use type 1.
            it.itemType = 2
        }
    }
    return list
}

/**
 * Single-card form of updateStatuses with the same status, upgrade and item-type rules.
 */
fun updateStatus(app: BasicAppInfoCard): BasicAppInfoCard {
    AppDownloadManager.getStatus(app.packageName).apply {
        app.appStatus = first
        app.progress = second
    }
    if (app.appStatus == AppDownloadState.INSTALLED.code && !app.versionName.isNullOrEmpty()) {
        val pk = EngineFacade.getService().getPackageInfo(app.packageName, 0)
        app.canUpgrade = pk != null && AppListUtils.versionCodeOf(pk) < app.versionCode
    }
    if (app.isPrecision == true) {
        app.itemType = 2
    }
    return app
}

fun updatePingGoogle(list: List<BasicAppInfoCard>) {
    // The flag is true only when isVpnOpen returns false; true or any other result gives false.
    // Every card in the list gets the same value.
    val canE = when (isVpnOpen()) {
        true -> false
        false -> true
        else -> false
    }
    list.forEach {
        it.canPingGoogle = canE
    }
}

/**
 * 检测是否安装组件 如果没有会出现下载弹框
 */
fun checkAndInstall(app: BasicAppInfoCard, context: Context, action: () -> Unit) {
    // Below Android P (API 28) a tip is shown and the action never runs.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        ToastPopup(
            context,
            context.getString(R.string.tips_android_p)
        ).showToast()
        return
    }
    // Non-Play cards skip the network and component checks and run the action at once.
    if (!app.isRedirectGp) {
        action()
        return
    }
    // The context must be an AppCompatActivity here; any other context throws ClassCastException.
    val activity = context as AppCompatActivity
    // A saved reachability result skips the check. Otherwise isPingGoogle runs on IO, and the
    // saved result is read again on Main afterwards.
    if (!isPingGoogleSaved(activity)) {
        val loadingPopup = XPopup.Builder(activity).hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在检测环境是否正常...", R.layout.layout_loading, LoadingPopupView.Style.Spinner)
            .show()
        activity.lifecycleScope.launch(Dispatchers.IO){

            isPingGoogle()

            withContext(Dispatchers.Main){
                loadingPopup.dismiss()
                if(!isPingGoogleSaved(activity)){
                    // If Google is still unreachable, a 4-second toast explains the restriction
                    // and the action is not run.
                    ToastPopup(activity, "根据相关政策规定，中国大陆网络无法下载该应用。").setDuration(4000L).showToast()
                }else{
                    downloadComponent(context, action)
                }
            }
        }
        return
    }
    downloadComponent(context, action)
}

/**
 * Runs the action when GmsInstaller already has services. Otherwise it shows a progress popup and
 * listens to GmsInstaller until the install finishes or fails, and only then runs the action.
 */
private fun downloadComponent(context: Context, action: () -> Unit){
    if (GmsInstaller.hasServices()) {
        action()
    } else {
        // 是否由此处开始了组件下载
        var started = false
        val popup = FileDownloadPopup(context, "组件下载中", "")
        val downloadListener: GmsInstaller.Listener = object :
            GmsInstaller.Listener {
            override fun onEvent(progress: Int, size: Long) {
                // -2 and -3 are errors. Values 0..99 are scaled to 90% of the bar, so 50 shows as
                // 45. 101 means finished. Any other value is ignored.
                when (progress) {
                    -2, -3 -> {
                        handlerError(popup, this)
                    }
                    in 0..99 -> {
                        popup.setProgress(progress * 9 / 10)
                    }
                    101 -> {
                        popup.setProgress(100)
                        popup.dismiss()
                        action()
                        // The listener unregisters itself after completion. The dismiss above also
                        // triggers onDismissed, which removes it again.
                        GmsInstaller.removeListener(this)
                    }
                }
            }
        }
        // However the popup is closed, the listener is detached, so later installer events cannot
        // act on a dismissed popup.
        popup.showWith(object : PopupListener {
            override fun onDismissed(p0: BasePopupView?) {
                GmsInstaller.removeListener(downloadListener)
            }
        })
        GmsInstaller.addListener(downloadListener)
        // A refresh is started only if the installer is not already updating; otherwise the
        // listener just follows the install already running.
        if (!GmsInstaller.updating) {
            GmsInstaller.refresh()
            started = true
        }
    }
}

/**
 * Shared error path: shows a toast, closes the popup and detaches the listener, so the action is
 * never run.
 */
private fun handlerError(popup: FileDownloadPopup, downloadListener: GmsInstaller.Listener) {
    ToastUtils.showShort("下载失败")
    popup.dismiss()
    GmsInstaller.removeListener(downloadListener)
}

/**
 * 更新分类头部信息
 */
fun addClassifyHeaders(list: List<BasicAppInfoCard>): List<BasicAppInfoCard> {
    // Builds a new list with a header card (itemType 1) before each run of equal useClassifyName,
    // and ranks restart at 0 in each group. Example: [A, A, B] becomes [H(A), A rank 0, A rank 1,
    // H(B), B rank 0]. Later members of a group take isShowSeq from the group's first card.
    if (list.isEmpty()) return list
    val newList = mutableListOf<BasicAppInfoCard>()
    var lastClassify = list[0].useClassifyName
    var lastIsShowSeq = list[0].isShowSeq
    val first = BasicAppInfoCard(useClassifyName = (lastClassify ?: ""))
    first.itemType = 1
    first.isShowSeq = lastIsShowSeq
    newList.add(first)
    var start = 0
    list.forEach {
        if (lastClassify != it.useClassifyName) {
            lastClassify = it.useClassifyName
            lastIsShowSeq = it.isShowSeq
            val model = BasicAppInfoCard(useClassifyName = (lastClassify ?: ""))
            model.itemType = 1
            model.isShowSeq = lastIsShowSeq
            newList.add(model)
            it.appRank = 0
            newList.add(it)
            start = 1
        } else {
            it.appRank = start
            it.isShowSeq = lastIsShowSeq
            newList.add(it)
            start++
        }
    }
    return newList
}

/**
 * 辅助用于插入新的头部信息
 */
fun insertHeaders(
    origin: List<BasicAppInfoCard>,
    list: List<BasicAppInfoCard>
): List<BasicAppInfoCard> {
    // Continues numbering from origin's last card and returns only the new items, not origin.
    // Example: if origin ends with B at rank 2, then [B, C] becomes [B rank 3, H(C), C rank 0]. If
    // origin's last category is null, the result is empty.
    val newList = mutableListOf<BasicAppInfoCard>()
    if (list.isEmpty()) return newList
    if (origin.isEmpty()) {
        return addClassifyHeaders(list)
    }
    var lastClassify = origin.last().useClassifyName
    var start = origin.last().appRank + 1
    var lastIsShowSeq = origin.last().isShowSeq
    if (lastClassify != null) {
        list.forEach {
            if (lastClassify != it.useClassifyName) {
                lastClassify = it.useClassifyName
                lastIsShowSeq = it.isShowSeq
                val model = BasicAppInfoCard(useClassifyName = (lastClassify ?: ""))
                model.itemType = 1
                model.isShowSeq = lastIsShowSeq
                newList.add(model)
                it.appRank = 0
                newList.add(it)
                start = 1
            } else {
                it.appRank = start
                it.isShowSeq = lastIsShowSeq
                newList.add(it)
                start++
            }
        }
    }
    return newList
}

/**
 * 辅助用于构建 seq rank 项
 */
fun applySeqRank(list: List<BasicAppInfoCard>): List<BasicAppInfoCard> {
    // Ranks are applied only when the first card has isShowSeq. Class-page-top cards get rank -1
    // with no sequence shown, and the other cards are numbered consecutively around them.
    if (list.isEmpty()) return list
    val newList = mutableListOf<BasicAppInfoCard>()
    if (!list[0].isShowSeq) {
        return list
    }
    var start = 0
    list.forEach {
        if (it.isClassPageTop == true) {
            it.appRank = -1
            it.isShowSeq = false
            newList.add(it)
        } else {
            it.appRank = start
            newList.add(it)
            start++
        }
    }
    return newList
}

/**
 * 是否已经忽略了对应弹框
 */
fun isDialogIgnored(type: Int): Boolean {
    // Each dialog type has its own key, built from the prefix and the type number. A type that was
    // never stored reads as false.
    return MMKV.defaultMMKV().decodeBool("ignoredialogtype$type")
}

/**
 * 设置已经忽略了对应弹框
 * @param ignore 是否忽略下次弹框提示
 */
fun setDialogIgnored(type: Int, ignore: Boolean): Boolean {
    return MMKV.defaultMMKV().encode("ignoredialogtype$type", ignore)
}

/**
 * Mutates each App in place from the same status pair used for cards, and returns the same list.
 */
fun updateAppStatuses(list: List<App>): List<App> {
    list.forEach {
        AppDownloadManager.getStatus(it.packageName).apply {
            it.offerType = first
            it.targetSdk = second
        }
    }
    return list
}

fun buildCard(pkg: String, name: String?): BasicAppInfoCard {
    val installTime =
        EngineFacade.getService().getPackageInfo(pkg, 0)?.firstInstallTime ?: 0L
    return BasicAppInfoCard(
        useClassifyName = name,
        packageName = pkg,
        appStatus = AppDownloadState.INSTALLED.code,
        installedSequence = installTime * 10,
        canPingGoogle = false
    )
}
