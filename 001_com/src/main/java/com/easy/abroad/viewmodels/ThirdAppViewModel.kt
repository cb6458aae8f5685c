/*
 * Reports the device's installed package names to fetch the user's app list, and also fetches
 * carousel banners and per-region recommendation groups from ApiClient. Successful list responses
 * are saved to MMKV under region-keyed cache keys, and the companion functions read those lists
 * back without a network call. Recommendation groups are flattened into a header card (itemType 1)
 * followed by filtered app cards. The filtering helpers decide which cards are hidden or
 * selectable from appStatus codes, redirect flags, installed state from EngineFacade and the
 * not-interested id set. The class can also pin a launcher shortcut to LaunchAppActivity, using
 * the network icon, then the installed app's icon, then the launcher mipmap.
 */
package com.easy.abroad.viewmodels

import app.PageStatus
import app.PageState
import common.JsonUtils
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.activities.LaunchAppActivity
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.model.BannerCard
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.LocalRecommendBean
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import app.RefreshPageState
import app.RefreshStatus
import com.blankj.utilcode.util.ImageUtils
import com.easy.abroad.response.BaseResponse
import common.ApiClient
import common.AppCardUtil
import common.CacheKeys
import common.EventTracker
import common.MmkvStore
import common.PermissionRequester
import common.toJson
import common.trackEvent
import core.CrashReporter
import o.getBitmap
import util.NotInterestedManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Posts to refreshState and _pageStateLiveData, which come from BaseRefreshViewModel.
 */
class ThirdAppViewModel : BaseRefreshViewModel() {

    fun loadApps(
        showUpdate: Boolean = false,
        type: Int = MmkvStore.selectedRegionId()
    ): Flow<List<BasicAppInfoCard>> {
        // type defaults to the selected region and is used both as the request's countryId and in
        // the cache key, so each region keeps its own cached list.
        val flow = request { reportAppList(type) }

        // Like loadAppsAndRecommend, a successful list is cached for the next start; every
        // response ends the pull-to-refresh.
        return flow.onEach {
            if (it.isSucceed) MMKV.defaultMMKV().encode(CacheKeys.appListCacheKeyOf(type), JsonUtils.toJson(it.data))
            refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_REFRESH))
        }.map { (it.data ?: emptyList()).toMutableList() }
    }

    /**
     * 应用上报
     */
    suspend fun reportAppList(countryId: Int): BaseResponse<List<BasicAppInfoCard>> {
        // Installed packages are sent as one comma-joined string, so ["a.b","c.d"] becomes
        // "a.b,c.d". A null result from the engine sends an empty string instead of dropping the
        // field.
        val data = mapOf(
            "appDownloadedList" to (EngineFacade.getService()
                .getInstalledPackageNames()?.joinToString(",") ?: ""),
            "countryId" to countryId,
        )
        return ApiClient.Companion
            .service()
            .getOwnerAppList(data)
    }

    fun loadBanners(): Flow<List<BannerCard>> {
        // Banners are neither cached nor tied to refreshState, and a null data field maps to an
        // empty list.
        return requestNoPageState { ApiClient.service().getAppPageCarouselList() }
            .map { (it.data ?: emptyList()).toMutableList() }
    }

    suspend fun loadAppsAndRecommend(type: Int = MmkvStore.selectedRegionId()): Pair<List<BasicAppInfoCard>?, List<LocalRecommendBean>?> {
        return withContext(viewModelScope.coroutineContext) {
            try {
                // Both requests start before either is awaited, so they run at the same time. The
                // recommendation request and its cache key always use the selected region, while
                // the app list uses type, so the two differ only when a caller passes another
                // type.
                val t1 = async { reportAppList(type) }
                val t2 = async { ApiClient.service().getLocalRecommendList(MmkvStore.selectedRegionId()) }
                val apps = t1.await()
                val recommends = t2.await()
                // 网络结果需要进行 code 值判断
                if (apps.isSucceed && recommends.isSucceed) {
                    MMKV.defaultMMKV()
                        .encode(CacheKeys.appListCacheKeyOf(type), JsonUtils.toJson(apps.data))
                    MMKV.defaultMMKV().encode(
                        CacheKeys.localHotAppListCacheKeyOf(MmkvStore.selectedRegionId()),
                        JsonUtils.toJson(recommends.data)
                    )

                    return@withContext apps.data to recommends.data
                }
                // If only one list succeeds, nothing is cached and the error state carries the app
                // list's msg, or an empty string when it is null; the recommendation message is
                // never shown.
                _pageStateLiveData.postValue(PageState(PageStatus.ERROR, apps.msg ?: ""))
                return@withContext null to null
            } catch (e: Exception) {
                // An exception from either request or from caching is only tracked, and the page
                // state is left unchanged; the caller still gets (null, null), as on the failure
                // path.
                EventTracker.trackError("A61040", EventTracker.errorParams(e.toString()))
            }
            return@withContext null to null
        }
    }

    /**
     * 推荐列表
     */
    fun loadRecommend(): Flow<List<BasicAppInfoCard>> {
        // The region is read once, so the request and the cache key written on success always
        // refer to the same region even if the selection changes meanwhile.
        val countryId = MmkvStore.selectedRegionId()
        return requestNoPageState { ApiClient.service().getLocalRecommendList(countryId) }
            .onEach {
                if (it.isSucceed) MMKV.defaultMMKV().encode(CacheKeys.localHotAppListCacheKeyOf(countryId), JsonUtils.toJson(it.data))
            }
            .map { recommendCards(it.data ?: emptyList()) }
    }

    /**
     * 将推荐列表和我的应用列表融合
     */
    suspend fun mergeLists(
        myApps: List<BasicAppInfoCard>,
        recommends: List<BasicAppInfoCard>,
    ): Pair<List<BasicAppInfoCard>, List<BasicAppInfoCard>> {
        return withContext(viewModelScope.coroutineContext) {
            // Recommendations whose packageName is already in myApps are dropped, and myApps
            // passes through unchanged. For example, myApps [a, b] with recommends [b, c] gives
            // ([a, b], [c]).
            val myPackages = myApps.map { it.packageName }.toSet()
            myApps to recommends.filterNot { myPackages.contains(it.packageName) }
        }
    }

    /**
     * 处理应用列表
     */
    suspend fun labelApps(
        recommends: List<BasicAppInfoCard>,
        hasIcons: Boolean = false,
    ): Pair<List<BasicAppInfoCard>, List<BasicAppInfoCard>> {
        return withContext(viewModelScope.coroutineContext) {
            Log.d("ThirdAppViewModel", recommends.joinToString { it.name + "---" + it.isOwnerApp })
            // partition keeps the input order: the first list holds cards that pass isSelectable
            // with its default not-interested set, and the second holds the rest.
            recommends.partition { isSelectable(it) }
        }
    }

    /**
     * 处于特定状态、不展示或已安装的应用
     */
    fun isHidden(card: BasicAppInfoCard): Boolean {
        // Any appStatus of 1, 2, 3, 4, 6, 7 or 8 hides the card at once; other statuses then check
        // isNotShown and finally whether the package is installed.
        return card.appStatus == 6
                || card.appStatus == 7
                || card.appStatus == 2
                || card.appStatus == 1
                || card.appStatus == 4
                || card.appStatus == 3
                || card.appStatus == 8
                || isNotShown(card)
                || EngineFacade.getService().isPackageInstalled(card.packageName)
    }

    /**
     * 可选应用：排除特定状态、重定向、原始包、已安装及被排除的应用
     */
    fun isSelectable(
        card: BasicAppInfoCard,
        recommends: Set<String>? = NotInterestedManager.getAppIds(),
    ): Boolean {
        // Excludes the same status set as isHidden. The nullable flags are compared with != true,
        // so a null flag does not exclude the card. Ids are matched as strings: appInfoId 42 is
        // excluded when the set contains "42", and a null set excludes nothing.
        return card.appStatus != 6
                && card.appStatus != 7
                && card.appStatus != 2
                && card.appStatus != 1
                && card.appStatus != 4
                && card.appStatus != 3
                && card.appStatus != 8
                && !card.isRedirectGp
                && card.isOriginalApp != true
                && card.isRedirectAg != true
                && !EngineFacade.getService().isPackageInstalled(card.packageName)
                && (recommends == null || !recommends.contains(card.appInfoId.toString()))
                && card.isAppInfo
    }

    /**
     * 是否为不展示的应用
     */
    fun isNotShown(card: BasicAppInfoCard): Boolean {
        // Only cards whose isAppInfo is false consult the APP_ISSHOW store, keyed by package name,
        // and a package with no stored entry reads as true.
        return !card.isAppInfo
                && MMKV.mmkvWithID("APP_ISSHOW")
            .decodeBool(card.packageName, true)
    }

    fun hideApp(card: BasicAppInfoCard) {
        // Writes false for this package into the same APP_ISSHOW store that isNotShown reads.
        MMKV.mmkvWithID("APP_ISSHOW").encode(card.packageName, false)
    }

    /**
     * 更新用户安装时间
     */
    fun updateInstalledSequence(data: BasicAppInfoCard) {
        // installed_app_sequence holds a JSON map from package name to a Long. This method reads
        // that map and never writes it.
        val result = MMKV.defaultMMKV().decodeString("installed_app_sequence")
        val installSet = JsonUtils.parseMap(result, Long::class.java)

        // 用户安装时间
        var installSequence = 0L
        // Lookup order: the stored map entry, then, only when the card's own value is 0, the
        // engine's firstInstallTime, and otherwise the card's value. For example, a package
        // missing from the map with card value 0 and firstInstallTime 1700 gets 1700; if the
        // package info is null the result stays 0.
        if (installSet.containsKey(data.packageName)) {
            installSequence = installSet[data.packageName] ?: 0L
        } else if (data.installedSequence == 0L) {
            val packageInfo = EngineFacade.getService().getPackageInfo(data.packageName, 0)
            if (packageInfo != null) {
                installSequence = packageInfo.firstInstallTime
            }
        } else {
            installSequence = data.installedSequence
        }
        data.installedSequence = installSequence
    }

    fun isEnabled(): Boolean {
        return true
    }

    fun addShortcut(context: Context, card: BasicAppInfoCard) {
        // When the launcher cannot pin shortcuts, the user sees a toast and no coroutine is
        // started.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ToastUtils.showShort("设备不支持创建桌面快捷方式")
            return
        }
        // The package name becomes the shortcut id, so a null or empty name does nothing, with no
        // message.
        if (!TextUtils.isEmpty(card.packageName)) {
            // Runs on the Default dispatcher so icon loading happens off the main thread;
            // pinShortcut switches to Main itself for the UI work.
            viewModelScope.launch(Dispatchers.Default) {
                pinShortcut(context, card)
            }
        }
    }

    /**
     * 创建桌面快捷方式
     */
    suspend fun pinShortcut(
        context: Context,
        card: BasicAppInfoCard
    ) {
        // Any exception, including one from loading the icon, goes to CrashReporter and is not
        // rethrown, so callers get no failure signal.
        try {
            /**
             * 把 IconUrl 转成 Bitmap，如果转换失败就按包名获取图标
             */
            val iconBitmap = getBitmap(context, card.iconUrl)
                ?: loadIcon(context, card.packageName)
            val icon = IconCompat.createWithBitmap(iconBitmap)
            // Requesting the pin and showing the dialog happen on Main, because Android dialogs
            // must be created on the main thread.
            withContext(Dispatchers.Main) {
                val name = card.name ?: card.packageName

                // The id is the package name, so every shortcut made for the same package has the
                // same id.
                val shortcut = ShortcutInfoCompat.Builder(context, card.packageName)
                    .setShortLabel(name)
                    .setLongLabel(name)
                    .setIcon(icon)
                    .setIntent(Intent(context, LaunchAppActivity::class.java).apply {
                        putExtra("package_name", card.packageName)
                        putExtra("app_name", card.name)
                        putExtra("shortcut", true)
                        putExtra("market", false)
                        putExtra("isSocialApp", false)
                        putExtra("intentUri", "")
                        putExtra("type", "app_shortcut")
                        // The whole card is sent as JSON along with the single fields, and
                        // icon_uri is added only when iconUrl is non-null.
                        putExtra("pkgInfo", card.toJson())
                        card.iconUrl?.let {
                            putExtra("icon_uri", card.iconUrl)
                        }
                    }.setAction(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS))
                    .build()

                // A false result means the pin was not requested, so the user is offered the
                // settings page, where the launcher shortcut permission is granted, instead.
                if (ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)) {
                    trackEvent("A22045") { params, _ ->
                        params["pkgName"] = card.packageName
                    }
                } else {
                    // Cancelling only records A22047, while the positive button opens the settings
                    // page and then records A22048.
                    val msg = context.getString(R.string.message_shortcut_create)
                    AlertDialogKit.Builder(context).setMessage(msg)
                        .setNegativeButton(R.string.btn_negative_button) { _, _ ->
                            trackEvent("A22047") { params, _ ->
                                params["pkgName"] = card.packageName
                            }
                        }
                        .setPositiveButton(R.string.btn_positive_shortcut_setting) { _, _ ->
                            PermissionRequester.openSettings(context)
                            trackEvent("A22048") { params, _ ->
                                params["pkgName"] = card.packageName
                            }
                        }
                        .create().show()
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    private fun loadIcon(
        context: Context,
        pkg: String?,
    ): Bitmap {
        // A null package is looked up as an empty string. When no ApplicationInfo is found, this
        // app's own launcher mipmap is decoded instead.
        val appInfo = EngineFacade.getService().getApplicationInfo(pkg ?: "", 0)
        val iconBmp: Bitmap = if (appInfo != null) {
            ImageUtils.drawable2Bitmap(context.packageManager.getApplicationIcon(appInfo))
        } else {
            BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        }
        return iconBmp
    }

    companion object {

        /**
         * 缓存的应用列表
         */
        fun cachedInstalledApps(): List<BasicAppInfoCard> {
            // Reads with appListCacheKeyOf's default argument. A missing or empty string, or any
            // parse exception, yields an empty list, and parsed cards go through
            // AppCardUtil.filterCards.
            val applist = MMKV.defaultMMKV()
                .decodeString(CacheKeys.appListCacheKeyOf())
            if (!TextUtils.isEmpty(applist)) {
                try {
                    val list: List<BasicAppInfoCard> =
                        JsonUtils.fromJson(applist, JsonUtils.listType(BasicAppInfoCard::class.java)) ?: emptyList()
                    return AppCardUtil.filterCards(list.toMutableList())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return emptyList()
        }

        /**
         * 缓存的推荐列表
         */
        fun cachedRecommendApps(): List<BasicAppInfoCard> {
            // Uses the currently selected region, the same key that loadRecommend and
            // loadAppsAndRecommend write for that region.
            val applist = MMKV.defaultMMKV()
                .decodeString(CacheKeys.localHotAppListCacheKeyOf(MmkvStore.selectedRegionId()))
            if (!TextUtils.isEmpty(applist)) {
                try {
                    val rawList: List<LocalRecommendBean> =
                        JsonUtils.fromJson(applist, JsonUtils.listType(LocalRecommendBean::class.java)) ?: emptyList()
                    return recommendCards(rawList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return emptyList()
        }

        fun recommendCards(rawList: List<LocalRecommendBean>): List<BasicAppInfoCard> {
                    // For example, [{useClassifyName "Tools", data [x, y]}, {useClassifyName null,
                    // data null}] becomes [header "Tools", then the filtered x and y]. A header is
                    // added even when all of its group's cards are filtered out, and a group with
                    // a null name adds only its cards.
                    val cardList = mutableListOf<BasicAppInfoCard>()
                    rawList.forEach { item ->
                        item.useClassifyName?.let { classifyName ->
                            val headCard = BasicAppInfoCard(useClassifyName = classifyName)
                            headCard.itemType = 1
                            cardList.add(headCard)
                        }
                        val data = item.data
                        if (data != null) {
                            cardList.addAll(AppCardUtil.filterCards(data.toMutableList()))
                        }
                    }
                    return cardList.toMutableList()
        }
    }

}
