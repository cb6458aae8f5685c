/*
 * Fetches an app list from the server and merges it with the packages the engine service reports
 * as installed and with the download status maps kept in AppStatusManager. The result is published
 * as one list through LiveData. loadApps runs the network call and then buildAppList, which splits
 * the cards into an installed list and a horizontal list and removes matching entries from the
 * shared status maps as it goes. createShortcut pins a launcher shortcut that opens
 * LaunchAppActivity for a card. The predicate helpers decide which list a card joins, partly from
 * MMKV preferences.
 */
package com.easy.abroad.fragments.desk.vm

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.MainApplication
import com.easy.abroad.R
import com.easy.abroad.activities.LaunchAppActivity
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.viewmodels.BaseViewModel
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import common.ApiClient
import common.ActiveAppConfig
import common.AppCardUtils
import common.AppConfigInfo
import common.AppDownloadManager
import common.AppStatusManager
import common.DrawableUtils
import common.GlideCacheUtil
import common.MarketSpManager
import common.askPermission
import common.getPackageInfoVersion
import common.logEach
import common.logInfo
import common.logger
import common.parseJson
import common.parseObject
import common.writeJSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("第一版废弃")
class DeskAppViewModel : BaseViewModel() {

    /**
     * Written only through postValue, so background coroutines can update it; observers see the
     * most recent list.
     */
    private val appsData = MutableLiveData<MutableList<BasicAppInfoCard>>()

    fun getApps(): LiveData<MutableList<BasicAppInfoCard>> = appsData

    /**
     * Uses postValue because callers run on the IO dispatcher; if several posts happen before the
     * main thread runs, only the last value is delivered.
     */
    private fun postApps(new: MutableList<BasicAppInfoCard>) {
        appsData.postValue(new)
    }

    /**
     * The country id default is read from MarketSpManager each time the method is called, not
     * once.
     */
    fun loadApps(
        needSlice: Boolean = false,
        myCurrentCountryId: Int = MarketSpManager.get_coutryId()
    ) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception from the request, the parsing or buildAppList ends up in the empty
            // catch, and then nothing is posted.
            try {
                // 1. 网络加载个应用信息
                val installApps = EngineFacade.getService().getInstalledPackageNames()?.joinToString(",") ?: ""
                // Installed packages are sent comma-joined, e.g. ["a","b"] becomes "a,b"; if the
                // service returns null, an empty string is sent.
                val params = mutableMapOf<String, Any?>()
                params["appDownloadedList"] = installApps
                params["countryId"] = myCurrentCountryId
                val response = ApiClient.service().getOwnerAppList(params)

                // On failure or null data the method returns without posting, so observers keep
                // the previous list.
                if (!response.isSucceed) {
                    return@launch
                }

                val resourceInfoCss = response.data ?: return@launch

                // With needSlice the cards go through AppCardUtils.sliceCards; otherwise
                // canPingGoogle is cleared to null on every card.
                if (needSlice) {
                    AppCardUtils.sliceCards(resourceInfoCss)
                } else {
                    for (resourceInfoCs in resourceInfoCss) {
                        resourceInfoCs.canPingGoogle = null
                    }
                }

                val mutableList = AppCardUtils.processCards(resourceInfoCss.toMutableList())

                // 构建我的应用 和 横滑应用数据
                val removeList = buildAppList(mutableList, true)
                // The installed list comes first and the horizontal list is appended after it,
                // e.g. 3 installed and 2 horizontal cards give 5 cards with the installed ones
                // first.
                val appsList = mutableListOf<BasicAppInfoCard>()
                appsList.addAll(removeList.first)
                appsList.addAll(removeList.second)
                postApps(appsList)

            } catch (e: Exception) {
                // 加载失败时忽略
            }
        }
    }

    /**
     * withContext on viewModelScope's context runs the non-async steps on the main dispatcher,
     * while the three async blocks below run on IO. Returns Pair(installed list, horizontal list).
     */
    suspend fun buildAppList(
        data: List<BasicAppInfoCard>,
        needObtainSequence: Boolean = false
    ) = withContext(viewModelScope.coroutineContext) {
        // A mutable copy, because packages with a server card are removed from it below; what
        // remains are installed apps the server did not return.
        val appDownloaded = EngineFacade.getService().getInstalledPackageNames()?.toMutableList() ?: mutableListOf()
        val apkDownloadMap = AppStatusManager.downloadingMap
        val currApkDownloadMap = AppStatusManager.currDownloadUpdateMap
        val checkMap = AppStatusManager.checkMap
        val wantedMap = AppStatusManager.wantedMap
        val wbpMap = AppStatusManager.wbpMap

        // Installed packages no longer count as downloading, so they are dropped from
        // downloadingMap first.
        for (pkgName in appDownloaded) {
            if (apkDownloadMap != null && apkDownloadMap.containsKey(pkgName)) {
                apkDownloadMap.remove(pkgName)
            }
        }

        // A card is kept if it is installed or is not an app-info card, and only if its package is
        // not in ActiveAppConfig.needActiveList().
        val filterRemove = mutableListOf<BasicAppInfoCard>()
        for (resourceInfoCs in data) {
            if ((!appDownloaded.contains(resourceInfoCs.packageName) && resourceInfoCs.isAppInfo) || ActiveAppConfig.needActiveList().contains(
                    resourceInfoCs.packageName
                )
            ) {
                continue
            }
            filterRemove.add(resourceInfoCs)
        }

        // 处理 下载中逻辑
        for (resourceInfoCs in filterRemove) {
            // The first value of the pair becomes the card's status and the second its download
            // progress.
            val pair = AppStatusManager.getAppStatusWith(resourceInfoCs.packageName)
            resourceInfoCs.appStatus = pair.first
            resourceInfoCs.progress = pair.second
            // Removing the package here keeps otherAppDeferred from building a duplicate card for
            // it.
            if (appDownloaded.contains(resourceInfoCs.packageName)) {
                appDownloaded.remove(resourceInfoCs.packageName)
            }

            // 移除状态map
            if (currApkDownloadMap != null && currApkDownloadMap.containsKey(resourceInfoCs.packageName)) {
                currApkDownloadMap.remove(resourceInfoCs.packageName)
            }
            if (apkDownloadMap != null && apkDownloadMap.containsKey(resourceInfoCs.packageName)) {
                apkDownloadMap.remove(resourceInfoCs.packageName)
            }
            if (checkMap != null && checkMap.containsKey(resourceInfoCs.packageName)) {
                checkMap.remove(resourceInfoCs.packageName)
            }
            if (wbpMap != null && wbpMap.containsKey(resourceInfoCs.packageName)) {
                wbpMap.remove(resourceInfoCs.packageName)
            }
            if (wantedMap != null && wantedMap.containsKey(resourceInfoCs.packageName)) {
                wantedMap.remove(resourceInfoCs.packageName)
            }
        }

        // isFilterEnabled returns true, so this branch always runs. It filters the full data list,
        // not filterRemove, and sorts by ascending sequence.
        val filterDeferred = if (isFilterEnabled()) {
            val keywords = AppConfigInfo.deskFilterKeywords()
            async(Dispatchers.IO) {
                val filtered = mutableListOf<BasicAppInfoCard>()
                for (resourceInfoCs in data) {
                    if (!isDeskCandidate(resourceInfoCs, keywords)) continue
                    filtered.add(resourceInfoCs)
                }
                filtered.sortedBy { it.sequence }
            }
        } else null

        // 处理我的应用逻辑 (安装的app)
        val packageSequenceDeferred = async(Dispatchers.IO) {
            // The stored map is used to look up each package's saved install sequence.
            val sequenceStr = MMKV.defaultMMKV().decodeString("installed_app_sequence")
            val mutableInstalledMap = parseObject(sequenceStr, Long::class.java)
            val filters = mutableListOf<BasicAppInfoCard>()
            for (resourceInfoCs in filterRemove) {
                // Only cards that pass isSpecialState reach the installed list.
                if (!isSpecialState(resourceInfoCs)) {
                    continue
                }
                // A stored sequence wins; otherwise the package's firstInstallTime is used, or 0
                // if no package info exists.
                if (mutableInstalledMap.containsKey(resourceInfoCs.packageName)) {
                    resourceInfoCs.installedSequence = mutableInstalledMap[resourceInfoCs.packageName] ?: 0L
                } else {
                    // 从实际安装信息获取
                    resourceInfoCs.installedSequence =
                        EngineFacade.getService().getPackageInfo(resourceInfoCs.packageName, 0)?.firstInstallTime ?: 0L
                }
                val appInfos: PackageInfo? = EngineFacade.getService().getPackageInfo(resourceInfoCs.packageName, 0)
                // The card can be upgraded when the installed version is below the server's
                // versionCode, e.g. installed 10 and server 12 give true; with no package info it
                // is false.
                resourceInfoCs.canUpgrade = (appInfos != null) && (((getPackageInfoVersion(appInfos) < resourceInfoCs.versionCode)))
                filters.add(resourceInfoCs)
            }
            // Sorted ascending, so the smallest sequence (earliest install) comes first.
            filters.sortedBy { it.installedSequence }.toMutableList()
        }

        // Builds cards for installed packages that the server did not return.
        val otherAppDeferred = async(Dispatchers.IO) {
            val appDownloadedCopy = mutableListOf<String>()
            for (pkgName in appDownloaded) {
                // 检查下载进度中...
                if (AppDownloadManager.isCurrentClientTask(pkgName)) continue
                if (EngineFacade.getService().getApplicationInfo(pkgName, 0) == null) continue
                appDownloadedCopy.add(pkgName)
            }

            appDownloadedCopy.map {
                var labelName: String? = null
                // If the label lookup throws, labelName stays null and the card is created without
                // a label.
                try {
                    labelName = MainApplication.appContext.packageManager
                        ?.getApplicationLabel(EngineFacade.getService().getApplicationInfo(it, 0)).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                logInfo("服务器没返回的: $it")
                // An existing card from AppStatusManager is reused with its status forced to 6;
                // otherwise a new card is created from the package name and label.
                AppStatusManager.findAppCard(it)?.apply {
                    appStatus = 6
                } ?: AppCardUtils.createAppCardInfo(it, labelName)
            }.sortedBy { it.installedSequence }
        }

        // 处理横向应用逻辑
        val hiddenPkgParam = filterDeferred?.await()
        // All three blocks run concurrently; a failure in any of them is thrown from its await and
        // reaches loadApps' catch.
        val packageSequenceMap = packageSequenceDeferred.await()
        val otherAppList = otherAppDeferred.await()

        // Final order: server installed cards sorted by sequence, then unreturned installed apps,
        // then the values of the wbp, current-update, check, wanted and downloading maps, in that
        // order.
        packageSequenceMap.addAll(otherAppList)
        // 放入app下载的
        wbpMap?.values?.let { packageSequenceMap.addAll(AppCardUtils.processCards(it.toMutableList())) }
        currApkDownloadMap?.values?.let { packageSequenceMap.addAll(AppCardUtils.processCards(it.toMutableList())) }
        checkMap?.values?.let { packageSequenceMap.addAll(AppCardUtils.processCards(it.toMutableList())) }
        wantedMap?.values?.let { packageSequenceMap.addAll(AppCardUtils.processCards(it.toMutableList())) }
        apkDownloadMap?.values?.let { packageSequenceMap.addAll(AppCardUtils.processCards(it.toMutableList())) }

        val horizontal = mutableListOf<BasicAppInfoCard>()
        val filter = hiddenPkgParam
        // The horizontal list stays empty when the filter deferred is null.
        if (filter != null) horizontal.addAll(filter)
        logEach(horizontal) { it.name + "---" + it.isOwnerApp }
        logEach(packageSequenceMap) { it.name + "---" + it.installedSequence + it.isOwnerApp }
        return@withContext Pair(packageSequenceMap, horizontal)
    }

    /**
     * If pinning is not supported, the method shows a toast and returns. A card with an empty
     * package name is ignored without any message.
     */
    fun createShortcut(context: Context, app: BasicAppInfoCard) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ToastUtils.showShort("设备不支持创建桌面快捷方式")
            return
        }
        if (TextUtils.isEmpty(app.packageName)) return
        // The icon loads on Default; building the shortcut and requesting it happen on Main.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val icon = GlideCacheUtil.loadBitmap(context, app.iconUrl)
                var bitmap: Bitmap? = icon
                // If Glide returns no bitmap, loadIcon supplies the installed app's icon or the
                // launcher mipmap.
                if (bitmap == null) {
                    bitmap = loadIcon(context, app.packageName)
                }
                val shortcutIcon: IconCompat = IconCompat.createWithBitmap(bitmap)
                withContext(Dispatchers.Main) {
                    // The package name is the shortcut id and also the fallback title, so repeated
                    // requests for one app use the same id.
                    val title = app.name ?: app.packageName
                    // 创建快捷方式信息
                    val shortcutInfo = ShortcutInfoCompat.Builder(context, app.packageName)
                        .setShortLabel(title)
                        .setLongLabel(title)
                        .setIcon(shortcutIcon)
                        .setIntent(Intent(context, LaunchAppActivity::class.java).apply {
                            putExtra("package_name", app.packageName)
                            putExtra("app_name", app.name)
                            putExtra("shortcut", true)
                            putExtra("market", false)
                            putExtra("isSocialApp", false)
                            putExtra("intentUri", "")
                            putExtra("type", "app_shortcut")
                            // The whole card is serialized to JSON so LaunchAppActivity can
                            // rebuild it.
                            putExtra("pkgInfo", parseJson(app))
                            if (app.iconUrl != null) putExtra("icon_uri", app.iconUrl)
                        }.setAction(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS))
                        .build()

                    // 发起创建请求
                    val success = ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null)
                    // If the pin request returns false, the user is asked for the launcher
                    // shortcut permissions, and an event carrying the package name is recorded for
                    // the settings or cancel choice; on success a different event is recorded.
                    if (!success) {
                        val shortcutPermissions: List<String> = ArrayList<String>().apply {
                            add("com.android.launcher.permission.INSTALL_SHORTCUT")
                            add("com.android.launcher.permission.UNINSTALL_SHORTCUT")
                        }
                        askPermission(
                            context, message = context.getString(R.string.message_shortcut_create),
                            permissions = shortcutPermissions, onSettingClick = {
                                writeJSONObject("A22047") { map, _ ->
                                    map["pkgName"] = app.packageName
                                }
                            }, onCancel = {
                                writeJSONObject("A22048") { map, _ ->
                                    map["pkgName"] = app.packageName
                                }
                            })
                    } else {
                        writeJSONObject("A22045") { map, _ ->
                            map["pkgName"] = app.packageName
                        }
                    }
                }
            } catch (e: Exception) {
                e.logger()
            }
        }
    }

    /**
     * Always returns a bitmap: the app's icon when the engine knows the package, otherwise this
     * app's launcher mipmap.
     */
    private fun loadIcon(context: Context, packageName: String?): Bitmap {
        val applicationInfo = EngineFacade.getService().getApplicationInfo(packageName, 0)
        return if (applicationInfo != null) {
            DrawableUtils.toBitmap(context.packageManager.getApplicationIcon(applicationInfo))
        } else BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
    }

    // 判断卡片是否进入横滑列表
    fun isDeskCandidate(card: BasicAppInfoCard, keywords: Set<String>? = AppConfigInfo.deskFilterKeywords()): Boolean {
        // Rejects statuses 1, 2, 3, 4, 6, 7 and 8, which is the same set that isSpecialState
        // accepts. It also rejects redirect or original cards, installed packages, and cards whose
        // appInfoId string is in keywords, e.g. appInfoId 42 with {"42"}. Remaining cards pass
        // only if isAppInfo.
        if (card.appStatus == 6) return false
        if (card.appStatus == 7) return false
        if (card.appStatus == 2) return false
        if (card.appStatus == 1) return false
        if (card.appStatus == 4) return false
        if (card.appStatus == 3) return false
        if (card.appStatus == 8) return false
        if (card.isRedirectGp) return false
        if (card.isOriginalApp == true) return false
        if (card.isRedirectAg == true) return false
        if (EngineFacade.getService().isPackageInstalled(card.packageName)) return false
        if (keywords != null && keywords.contains(card.appInfoId.toString())) return false
        return card.isAppInfo
    }

    /**
     * Constant true, so buildAppList always computes the horizontal list.
     */
    fun isFilterEnabled(): Boolean {
        return true
    }

    // 判断卡片是否进入我的应用列表
    fun isSpecialState(card: BasicAppInfoCard): Boolean {
        // A card joins the installed list if it has one of these statuses, is hidden by
        // preference, or is installed.
        if (card.appStatus == 6) return true
        if (card.appStatus == 7) return true
        if (card.appStatus == 2) return true
        if (card.appStatus == 1) return true
        if (card.appStatus == 4) return true
        if (card.appStatus == 3) return true
        if (card.appStatus == 8) return true
        if (isHiddenByPref(card)) return true
        if (EngineFacade.getService().isPackageInstalled(card.packageName)) return true

        return false
    }

    fun isHiddenByPref(card: BasicAppInfoCard): Boolean {
        // Only non-app-info cards can match. A missing preference defaults to true, so such a card
        // counts until markVisible stores false.
        return !card.isAppInfo && MMKV.mmkvWithID("APP_ISSHOW").decodeBool(card.packageName, true)
    }

    fun markVisible(card: BasicAppInfoCard) {
        // After this, isHiddenByPref returns false for the package, and the card stays in
        // isSpecialState only if its status or install state qualifies.
        MMKV.mmkvWithID("APP_ISSHOW").encode(card.packageName, false)
    }

    fun fillInstallSequence(card: BasicAppInfoCard) {
        // Same priority as in buildAppList: a stored sequence wins and the method returns early.
        val sequenceStr = MMKV.defaultMMKV().decodeString("installed_app_sequence")
        val mutableInstalledMap = parseObject(sequenceStr, Long::class.java)

        if (mutableInstalledMap.containsKey(card.packageName)) {
            card.installedSequence = mutableInstalledMap[card.packageName] ?: 0L
            return
        }
        // Unlike buildAppList, a nonzero existing sequence is kept, e.g. 500 stays 500; only 0 is
        // replaced by firstInstallTime, or by 0 if no package info exists.
        card.installedSequence = if (card.installedSequence == 0L) {
            EngineFacade.getService().getPackageInfo(card.packageName, 0)?.firstInstallTime ?: 0L
        } else card.installedSequence
    }
}
