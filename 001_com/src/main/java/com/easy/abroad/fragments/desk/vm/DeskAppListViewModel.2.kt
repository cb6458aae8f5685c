/*
 * Loads the desk's app cards from the server, caches them in MMKV per country, and decides which
 * cards are excluded or may be pinned. appListFlow and loadAndCache both send the installed
 * package names joined by commas together with a country id. loadAndCache also fetches local
 * recommendations and writes both lists only when both calls succeed. Diffing, sorting and
 * shortcut creation are handed to helpers that receive this view model. Per-package flags live in
 * a separate MMKV instance, APP_ISSHOW, and loadCachedApps reads the cached desk list back
 * synchronously.
 */
package com.easy.abroad.fragments.desk.vm

import app.PageStatus
import app.PageState
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.LocalRecommendBean
import com.easy.abroad.viewmodels.BaseRefreshViewModel
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import common.ApiClient
import common.AppListUtils
import common.BitmapUtils
import common.CacheKeys
import common.DeskAppStore
import common.JsonUtils
import common.Langu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Deprecated(message = "第一版废弃")
class DeskAppListViewModel : BaseRefreshViewModel<BasicAppInfoCard>() {

    // ── Data loading ──────────────────────────────────────────────────────────

    fun appListFlow(customer: Boolean = false, countryId: Int = Langu.loadSelectedCountryId()): Flow<List<BasicAppInfoCard>> {
        val httpFlow = request<List<BasicAppInfoCard>> {
            // A null package list from the engine becomes an empty string, so the server then gets
            // no installed apps.
            val packages = EngineFacade.getService().getInstalledPackageNames()?.joinToString(",") ?: ""
            val params = mutableMapOf<String, Any>()
            params["appDownloadedList"] = packages
            params["countryId"] = countryId
            ApiClient.instance.service().getOwnerAppList(params)
        }
        // The country id, the customer flag and this view model are passed on to filterFlow.
        return httpFlow.filterFlow(countryId, customer, this)
    }

    /**
     * Runs in the view model scope's context, so the two async requests below belong to that
     * scope's job.
     */
    suspend fun loadAndCache(countryId: Int = Langu.loadSelectedCountryId()): Pair<List<BasicAppInfoCard>?, List<LocalRecommendBean>?> = withContext(viewModelScope.coroutineContext) {
        try {
            val appDeferred = async {
                val packages = EngineFacade.getService().getInstalledPackageNames()?.joinToString(",") ?: ""
                val params = mutableMapOf<String, Any>()
                params["appDownloadedList"] = packages
                params["countryId"] = countryId
                ApiClient.instance.service().getOwnerAppList(params)
            }
            // Both requests are started before either is awaited, so they run at the same time.
            val recommendDeferred = async {
                ApiClient.instance.service().getLocalRecommendList(countryId)
            }
            val appResponse = appDeferred.await()
            val recommendResponse = recommendDeferred.await()
            // Both responses must succeed; if either fails, the error state carries only the app
            // response's message, or an empty string.
            if (appResponse.isSucceed && recommendResponse.isSucceed) {
                val apps = appResponse.data
                val recommends = recommendResponse.data
                // The keys include the country id, so lists cached for different countries are
                // kept apart.
                MMKV.defaultMMKV().encode(CacheKeys.desktopAppsKey(countryId), JsonUtils.toJson(apps))
                MMKV.defaultMMKV().encode(CacheKeys.localHotAppListCacheKeyOf(countryId), JsonUtils.toJson(recommends))
                apps to recommends
            } else {
                _pageStateLiveData.postValue(PageState(PageStatus.ERROR, appResponse.msg ?: ""))
                null to null
            }
        } catch (e: Exception) {
            // Any thrown exception gives null to null without posting an error state.
            null to null
        }
    }

    // ── Diff & sort & shortcut ────────────────────────────────────────────────

    suspend fun compareApps(oldList: List<BasicAppInfoCard>, newList: List<BasicAppInfoCard>): Pair<List<BasicAppInfoCard>?, List<BasicAppInfoCard>?> = withContext(viewModelScope.coroutineContext) {
        diffApps(oldList, newList, this@DeskAppListViewModel)
    }

    suspend fun sortApps(list: List<BasicAppInfoCard>, isAddNew: Boolean = false): Pair<List<BasicAppInfoCard>?, List<BasicAppInfoCard>?> = withContext(viewModelScope.coroutineContext) {
        sortInstalled(list, this@DeskAppListViewModel)
    }

    fun addDesktopShortcut(context: Context, app: BasicAppInfoCard) {
        // Pinning needs launcher support; without it the user sees a short toast and nothing else
        // happens.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ToastUtils.showShort("设备不支持创建桌面快捷方式")
            return
        }
        // A card with an empty package name is skipped silently. Otherwise the shortcut is built
        // on Dispatchers.Default.
        if (!TextUtils.isEmpty(app.packageName)) {
            viewModelScope.launch(Dispatchers.Default) {
                createShortcut(context, app, this@DeskAppListViewModel)
            }
        }
    }

    private fun loadIcon(context: Context, packageName: String): Bitmap {
        val info = EngineFacade.getService().getApplicationInfo(packageName, 0)
        // The inner return leaves loadIcon directly with the app's own icon. The launcher icon is
        // used only when getApplicationInfo returns null.
        return info?.let {
            val drawable = context.packageManager.getApplicationIcon(it)
            return BitmapUtils.drawableToBitmap(drawable)
        } ?: BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
    }

    val isEnable: Boolean get() = true

    // ── Filter logic (uses the MMKV APP_ISSHOW flags) ─────────────────────────

    fun canAddToDesk(item: BasicAppInfoCard, appInfoIds: Set<String>? = DeskAppStore.addedAppIds()): Boolean {
        // app statuses that rule a card out
        return !(item.appStatus == 6
                || item.appStatus == 7
                || item.appStatus == 2
                || item.appStatus == 1
                || item.appStatus == 4
                || item.appStatus == 3
                || item.appStatus == 8
                || item.isRedirectGp
                || item.isOriginalApp == true
                || item.isRedirectAg == true
                || EngineFacade.getService().isPackageInstalled(item.packageName)
                || appInfoIds?.contains(item.appInfoId.toString()) == true
                || !item.isAppInfo)
    }

    /**
     * This check shares the status codes with canAddToDesk but adds the APP_ISSHOW check. It does
     * not look at the redirect, original or already-added conditions.
     */
    fun isExcluded(item: BasicAppInfoCard): Boolean {
        return item.appStatus == 6
                || item.appStatus == 7
                || item.appStatus == 2
                || item.appStatus == 1
                || item.appStatus == 4
                || item.appStatus == 3
                || item.appStatus == 8
                || isDismissed(item)
                || EngineFacade.getService().isPackageInstalled(item.packageName)
    }

    fun isDismissed(item: BasicAppInfoCard): Boolean {
        // The flag defaults to true, so a card whose isAppInfo is false and whose package has no
        // stored flag returns true. Once markDismissed has run for that package, it returns false.
        return !item.isAppInfo && MMKV.mmkvWithID("APP_ISSHOW").decodeBool(item.packageName, true)
    }

    fun markDismissed(item: BasicAppInfoCard) {
        val mmkv = MMKV.mmkvWithID("APP_ISSHOW")
        // Stores false under the package name, which makes isDismissed return false for that
        // package from then on.
        mmkv.encode(item.packageName, false)
    }

    fun restoreInstalledSequence(item: BasicAppInfoCard) {
        val installedSequenceMap = JsonUtils.parseMap(
            MMKV.defaultMMKV().decodeString("installed_app_sequence"),
            Long::class.java
        )
        // A sequence stored in the installed_app_sequence map wins, and a null entry in the map
        // becomes 0.
        item.installedSequence = if (installedSequenceMap.containsKey(item.packageName)) {
            installedSequenceMap[item.packageName] ?: 0L
        } else {
            // Without a map entry, a nonzero sequence is kept. A zero one is replaced by
            // firstInstallTime, or stays 0 if no package info is found.
            if (item.installedSequence == 0L) EngineFacade.getService().getPackageInfo(item.packageName, 0)?.firstInstallTime ?: 0L else item.installedSequence
        }
    }

    companion object {
        /**
         * Load cached desktop apps from MMKV (synchronous).
         */
        fun loadCachedApps(): List<BasicAppInfoCard> {
            // No country id is passed here, so the key comes from the no-argument form of
            // desktopAppsKey.
            val lastApp = MMKV.defaultMMKV().decodeString(CacheKeys.desktopAppsKey())
            return if (!TextUtils.isEmpty(lastApp)) {
                try {
                    val cachedItems: List<BasicAppInfoCard> = JsonUtils.fromJson(lastApp, JsonUtils.getListType(BasicAppInfoCard::class.java))
                    // Parsed items go through AppListUtils.normalize. Parse failures print the
                    // stack trace and yield an empty list.
                    AppListUtils.normalize(cachedItems.toMutableList())
                } catch (e: Exception) {
                    e.printStackTrace(); emptyList()
                }
            } else {
                emptyList()
            }
        }
    }
}
