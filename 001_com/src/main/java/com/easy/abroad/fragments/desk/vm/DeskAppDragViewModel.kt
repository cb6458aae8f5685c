/*
 * Turns stored or server-sent app cards into desk pages and offers related desk actions. Cards
 * come either from a JSON list cached in MMKV or, on a refresh, through OwnerAppListFetcher, which
 * hands its result back via showApps. publishCards puts installed apps first, buildPages lays the
 * cards out against the page layout saved in DeskPageStore, and the result is posted to non-sticky
 * LiveData and saved again. The rest covers pinning home-screen shortcuts, filter predicates over
 * card status, hidden-placeholder flags kept in the "APP_ISSHOW" MMKV store, and restoring a
 * card's install sequence.
 */
package com.easy.abroad.fragments.desk.vm

import common.JsonUtils
import common.LogUtils
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.viewmodels.BaseViewModel
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import common.AppCardUtil
import common.CacheKeys
import common.DeskPageStore
import common.EventTracker
import common.MmkvStore
import o.DeskKeys
import util.NotInterestedManager
/**
 * 桌面应用拖拽 ViewModel
 */
class DeskAppDragViewModel : BaseViewModel() {
    /**
     * Holds the current desk as a list of pages, each an ordered list of cards.
     */
    private val pagesLiveData =
        NoStickMutableLiveData<ArrayList<ArrayList<BasicAppInfoCard>>>()

    /**
     * Read-only view for observers; only this ViewModel posts new pages.
     */
    val pages: LiveData<ArrayList<ArrayList<BasicAppInfoCard>>> get() = pagesLiveData

    /**
     * postValue rather than setValue because publishing runs on the IO dispatcher; if several
     * posts arrive before the main thread runs, observers get only the latest.
     */
    private fun postPages(data: ArrayList<ArrayList<BasicAppInfoCard>>) {
        pagesLiveData.postValue(data)
    }

    /**
     * 加载应用（支持后台线程处理）
     */
    fun loadApps(
        clearDesk: Boolean = false,
        filterDataList: Int = MMKV.defaultMMKV().decodeInt(DeskKeys.keyDeskType(), 1),
    ) {
        // Runs on the IO dispatcher, so the MMKV reads and the engine service calls in
        // publishCards stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            if (isPagingDisabled() || isSortDisabled()) return@launch
            // A refresh asks the server (app/ownerAppListV2), which falls back to the cache below.
            if (clearDesk) OwnerAppListFetcher(MmkvStore.selectedRegionId(), this@DeskAppDragViewModel, false).fetch()
            else publishCards(loadCachedCards())
        }
    }

    /**
     * 从本地缓存加载卡片列表
     * @return 缓存卡片列表
     */
    private fun loadCachedCards(): List<BasicAppInfoCard> {
        // decodeString can return null; TextUtils.isEmpty treats null and "" alike, so both paths
        // end in an empty list.
        val raw = MMKV.defaultMMKV().decodeString(CacheKeys.appListCacheKeyOf())
        return if (!TextUtils.isEmpty(raw)) {
            // A malformed cache is logged and treated as empty rather than failing the load, and a
            // null parse result also becomes an empty list.
            try {
                val parsed: List<BasicAppInfoCard> =
                    JsonUtils.fromJson(raw, JsonUtils.listType(BasicAppInfoCard::class.java)) ?: emptyList()
                AppCardUtil.filterCards(parsed.toMutableList())
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    /**
     * 构建页面并更新 LiveData（挂起函数）
     * @param pagedCards 待处理的卡片列表
     */
    private suspend fun publishCards(pagedCards: List<BasicAppInfoCard>) {
        LogUtils.debug("123456789", "filterDataList", 1, JsonUtils.toJson(pagedCards))
        // A null answer from the engine service is treated as no installed packages, which puts
        // every card in the second half of the partition.
        val installedAndPendingPkgSet = (EngineFacade.getService().getInstalledPackageNames() ?: emptyList()).toMutableList()
        val mutableFilter = pagedCards.toMutableList()

        // Partition keeps each card's relative order, so with cards [A, B, C] and only B
        // installed, finalList becomes [B, A, C].
        val (installedCandidates, pending) = partitionCards(mutableFilter, installedAndPendingPkgSet)
        val finalList = ArrayList<BasicAppInfoCard>()
        finalList.addAll(installedCandidates)
        finalList.addAll(pending)

        // buildPages also starts saving the resulting layout, so this call rewrites the stored
        // page order.
        val result = buildPages(finalList)

        LogUtils.info("123456789", "filterDataList", 2, JsonUtils.toJson(result))
        postPages(result)

        // --- 埋点统计 ---
        val (currentPageInstalled, currentPagePendingAppInfos) =
            installedCandidates.filter { it.isAppInfo }.partition { it.appStatus == 6 }
        // Cards from the installed half that are app infos with a status other than 6 count as
        // pending here, joined by every card of the not-installed half.
        val currentPagePending = currentPagePendingAppInfos.toMutableList()
        currentPagePending.addAll(pending)

        val currentPageInstallAppInfos = ArrayList<BasicAppInfoCard>()
        val appInfoRegionPends = ArrayList<BasicAppInfoCard>()
        // These counts come from the built pages, not finalList, because buildPages can drop a
        // card whose package already sits on an earlier page.
        result.forEach { list ->
            val (pageAppInfoRegionIns, pageAppInfoRegionPends) =
                list.filter { it.isAppInfo }.partition { it.appStatus == 6 }
            currentPageInstallAppInfos.addAll(pageAppInfoRegionIns)
            appInfoRegionPends.addAll(pageAppInfoRegionPends)
        }

        // A pending card is kept when its own isOwnerApp is true and some app-info card on the
        // pages with a status other than 6 shares its package name.
        val hotPageAppPendings = currentPagePending.filter { appInfo ->
            appInfoRegionPends.firstOrNull {
                it.packageName == appInfo.packageName && appInfo.isOwnerApp == true
            } != null
        }

        // Counts every card on every page, including cards that are not app infos.
        var currentPageAppNum = 0
        for (list in result) {
            currentPageAppNum += list.size
        }

        LogUtils.info(
            "A22013",
            "\u5f53\u524d\u63a5\u53e3\u5e94\u7528\u4e2d \u5df2\u5b89\u88c5\u5e94\u7528\u6570(\u542b\u4e0b\u8f7d\u4e2d\u72b6\u6001, \u542b\u5929\u9645\u901a): ${installedCandidates.size}",
            "\u5f53\u524d\u63a5\u53e3\u5e94\u7528\u4e2d \u672a\u5b89\u88c5\u5e94\u7528\u6570(\u4e0d\u542b\u4e0b\u8f7d\u4e2d\u72b6\u6001, \u4e0d\u542b\u5929\u9645\u901a): ${pending.size}",
            "\u5f53\u524d\u63a5\u53e3\u5e94\u7528\u4e2d \u5e94\u7528\u603b\u6570(\u542b\u5929\u9645\u901a): ${finalList.size}",
            "\u5f53\u524d\u63a5\u53e3\u5e94\u7528\u4e2d \u5df2\u5b89\u88c5\u5e94\u7528\u6570(\u4e0d\u542b\u4e0b\u8f7d\u4e2d\u72b6\u6001, \u4e0d\u542b\u5929\u9645\u901a): ${currentPageInstalled.size}",
            "\u5f53\u524d\u63a5\u53e3\u5e94\u7528\u4e2d \u672a\u5b89\u88c5\u5e94\u7528\u6570(\u542b\u4e0b\u8f7d\u4e2d\u72b6\u6001, \u4e0d\u542b\u5929\u9645\u901a): ${currentPagePending.size}",
            "\u5f53\u524d\u63a5\u53e3\u5e94\u7528\u4e2d \u5e94\u7528\u603b\u6570(\u4e0d\u542b\u5929\u9645\u901a): ${currentPageInstalled.size + currentPagePending.size}",
            "\u5f53\u524d\u684c\u9762app\u5e94\u7528\u4e2d \u5df2\u5b89\u88c5\u5e94\u7528\u6570(\u4e0d\u542b\u4e0b\u8f7d\u4e2d\u72b6\u6001, \u4e0d\u542b\u5929\u9645\u901a): ${currentPageInstallAppInfos.size}",
            "\u5f53\u524d\u684c\u9762app\u5e94\u7528\u4e2d \u672a\u5b89\u88c5\u5e94\u7528\u6570(\u542b\u4e0b\u8f7d\u4e2d\u72b6\u6001, \u4e0d\u542b\u5929\u9645\u901a): ${appInfoRegionPends.size}",
            "\u5f53\u524d\u684c\u9762app\u5e94\u7528\u4e2d \u5e94\u7528\u603b\u6570(\u4e0d\u542b\u5929\u9645\u901a): ${currentPageInstallAppInfos.size + appInfoRegionPends.size}",
            "\u5f53\u524d\u684c\u9762app\u5e94\u7528\u4e2d \u70ed\u95e8\u5e94\u7528\u672a\u5b89\u88c5\u5e94\u7528\u6570(\u542b\u70ed\u95e8\u4e0b\u8f7d\u4e2d\u72b6\u6001, \u4e0d\u542b\u5929\u9645\u901a,\u4e0d\u542b\u975e\u70ed\u95e8\u5e94\u7528): ${hotPageAppPendings.size}",
            "\u5f53\u524d\u684c\u9762app\u5e94\u7528\u4e2d \u5e94\u7528\u603b\u6570(\u6240\u6709\u603b\u6570, \u542b\u5929\u9645\u901a, \u542b\u975e\u4e91\u5e94\u7528): $currentPageAppNum",
        )

        // Only three of the logged counts are sent with the event: installed app infos on the
        // pages, the matched owner apps and the total card count.
        EventTracker.track(this, "A22013") {
            listOf(currentPageInstallAppInfos.size, hotPageAppPendings.size, currentPageAppNum)
        }
    }

    /** Shows the apps the server sent, with their download state. */
    suspend fun showApps(apps: List<BasicAppInfoCard>) {
        // Callable from any dispatcher, since publishing ends in postValue.
        publishCards(AppCardUtil.filterCards(apps.toMutableList()))
    }

    /** The apps last cached, shown when the server gives none. */
    fun defaultAppList(): List<BasicAppInfoCard> = loadCachedCards()

    /**
     * 分区已安装与未安装应用
     */
    private suspend fun partitionCards(
        filterDataList: MutableList<BasicAppInfoCard>,
        installedAndPendingPkgSet: MutableList<String>,
    ): Pair<List<BasicAppInfoCard>, List<BasicAppInfoCard>> = withContext(viewModelScope.coroutineContext) {
        // viewModelScope's context carries Dispatchers.Main.immediate, so this partition runs on
        // the main thread before publishCards continues.
        filterDataList.partition { installedAndPendingPkgSet.contains(it.packageName) }
    }

    /** 构建分页 */
    private fun buildPages(finalList: ArrayList<BasicAppInfoCard>): ArrayList<ArrayList<BasicAppInfoCard>> {
        // 获取保存的页面排序（可能为 null）
        val sortedByRaw = DeskPageStore.loadPages()
        val pages = ArrayList<ArrayList<BasicAppInfoCard>>()

        LogUtils.debug("123456789", "sortedByPairList", 1, finalList.size, sortedByRaw?.size)

        // With no saved layout the cards fill pages in order: 12 on the first page and 20 on each
        // page after, so 45 cards give pages of 12, 20 and 13.
        if (sortedByRaw.isNullOrEmpty()) {
            // sortedByRaw 为空：按 finalList 顺序平铺
            if (finalList.isNotEmpty()) {
                // 第一页最多 12 个
                val firstPage = ArrayList<BasicAppInfoCard>()
                firstPage.addAll(finalList.take(12))
                pages.add(firstPage)
                // 剩余按每页 20 平铺
                for (chunk in finalList.drop(12).chunked(20)) {
                    if (chunk.isNotEmpty()) {
                        val page = ArrayList<BasicAppInfoCard>()
                        page.addAll(chunk)
                        pages.add(page)
                    }
                }
            }
        } else {
            // sortedByRaw 有值：按 sortedByRaw 顺序构造页面，然后处理 finalList 中不在 sortedByRaw 里的项
            val remaining = ArrayList<BasicAppInfoCard>()
            if (finalList.isNotEmpty()) remaining.addAll(finalList)

            LogUtils.debug("123456789", "sortedByPairList", 2, remaining.size)

            // With no cards, pages stays empty, and that empty layout is what gets saved below.
            if (remaining.isNotEmpty()) {
                val unplaced = ArrayList<BasicAppInfoCard>()
                unplaced.addAll(remaining)
                if (sortedByRaw.isNotEmpty()) {
                    // Each saved group becomes one page holding the current cards it still
                    // matches, in the saved order; saved entries with no current card are dropped.
                    for (group in sortedByRaw) {
                        if (group.isEmpty()) continue
                        val pageCards = ArrayList<BasicAppInfoCard>()
                        for (saved in group) {
                            // Matching is by package name against cards not yet placed, so a card
                            // can fill at most one saved slot.
                            val card = unplaced.firstOrNull { saved.packageName == it.packageName }
                            if (card != null) {
                                // findCard looks only at pages already finished, so a package that
                                // was placed by an earlier group is not placed again.
                                if (DeskPageStore.findCard(pages.toMutableList(), card.packageName) == null) {
                                    card.isDrag = false
                                    saved.isDrag = false
                                    // The saved entry takes the live status and progress, while
                                    // the current card object is the one put on the page.
                                    saved.appStatus = card.appStatus
                                    saved.progress = card.progress
                                    pageCards.add(card)
                                }
                                // Removed even when skipped as a duplicate, so it is not handled
                                // again among the leftovers.
                                unplaced.remove(card)
                            }
                        }
                        // 将非空页加入
                        if (pageCards.isNotEmpty()) pages.add(pageCards)
                    }

                    // 处理未放入页面的卡片
                    if (unplaced.isNotEmpty()) {
                        // Leftovers are cards whose packages appear in no saved group.
                        for (card in unplaced) {
                            // 已存在相同 packageName 的卡片则跳过
                            val exists = DeskPageStore.findCard(pages.toMutableList(), card.packageName)
                            // isDrag is cleared before the duplicate check, so skipped cards are
                            // reset as well.
                            card.isDrag = false
                            if (exists != null) {
                                continue
                            }

                            // 隐藏占位放入第一个未满的页，否则新建页
                            if (isHiddenPlaceholder(card)) {
                                // Hidden placeholders go into the first page from the front that
                                // DeskPageStore.isPageFull reports as not full.
                                val firstNotFull = pages.firstOrNull { !DeskPageStore.isPageFull(it) }
                                if (firstNotFull != null) {
                                    firstNotFull.add(card)
                                    continue
                                }
                                pages.add(arrayListOf(card))
                                continue
                            }

                            // 只有首页时，不把剩余项放到首页，直接新建一页
                            if (pages.size == 1) {
                                pages.add(arrayListOf(card))
                                continue
                            }

                            // 追加到最后一个未满的页，没有则新建页
                            val lastPage = pages.lastOrNull { !DeskPageStore.isPageFull(it) }
                            if (lastPage != null) {
                                lastPage.add(card)
                            } else {
                                pages.add(arrayListOf(card))
                            }
                        }
                    }
                } else {
                    for (chunk in remaining.chunked(20)) {
                        val page = ArrayList<BasicAppInfoCard>()
                        page.addAll(chunk)
                        pages.add(page)
                    }
                }
            }
        }

        LogUtils.debug("123456789", "sortedByPairList", 4, pages.size)

        // 在 viewModelScope 中保存分页
        viewModelScope.launch {
            DeskPageStore.savePages(pages)
        }

        return pages
    }

    private fun isPagingDisabled(): Boolean {
        return false
    }

    private fun isSortDisabled(): Boolean {
        return false
    }

    fun getEnabled(): Boolean {
        return true
    }

    /**
     * 在桌面创建应用快捷方式
     * 检查设备是否支持快捷方式，如果支持则创建并添加到桌面
     */
    fun createShortcut(context: Context, card: BasicAppInfoCard) {
        // 检查设备是否支持快捷方式固定功能
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(
                context
            )
        ) {
            // 设备不支持快捷方式固定功能，显示提示
            ToastUtils.showShort("\u8bbe\u5907\u4e0d\u652f\u6301\u521b\u5efa\u684c\u9762\u5feb\u6377\u65b9\u5f0f")
            // Nothing is launched when pinning is unsupported.
            return
        }

        // 验证包名不为空
        if (!TextUtils.isEmpty(card.packageName)) {
            // Icon loading and bitmap conversion run on the Default dispatcher; a null or empty
            // package name ends the call silently.
            viewModelScope.launch(Dispatchers.Default) {
                // orEmpty only satisfies the nullable type; the check above has already ruled out
                // empty values.
                val packageName = card.packageName.orEmpty()
                val icon = loadAppIcon(context, packageName)
                // Both the shortcut id and the label are the package name, so repeated requests
                // for one package reuse the same id. The intent opens this app, whose splash screen
                // reads the shortcut type and the card's package from the extras and opens that app.
                val shortcut = ShortcutInfoCompat.Builder(context, packageName)
                    .setShortLabel(packageName)
                    .setIcon(IconCompat.createWithBitmap(icon))
                    .setIntent(Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
                        .putExtra("type", "app_shortcut").putExtra("package_name", packageName))
                    .build()
                // The callback is null and the returned flag is ignored, so the result of the pin
                // request is not observed.
                ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
            }
        }
    }

    /**
     * 加载应用图标
     * @param context 上下文
     * @param packageName 应用包名
     * @return 应用图标Bitmap，如果无法获取则返回默认图标
     */
    private fun loadAppIcon(context: Context, packageName: String?): Bitmap {
        // 获取应用信息
        val applicationInfo: ApplicationInfo? =
            EngineFacade.getService().getApplicationInfo(packageName ?: "", 0)

        // Application info comes from the engine service, not the device package manager; when it
        // is null the app's own launcher icon is used. A null package name is queried as "".
        val bitmap: Bitmap
        if (applicationInfo != null) {
            // 获取应用图标Drawable，并转换为Bitmap
            bitmap = context.packageManager.getApplicationIcon(applicationInfo).toBitmap()
        } else {
            // 获取默认图标
            bitmap = BitmapFactory.decodeResource(context.resources, com.easy.abroad.R.mipmap.ic_launcher)
        }
        return bitmap
    }

    /**
     * 状态不在排除列表中、未被过滤且属于应用信息的卡片返回 true
     */
    fun isDeskCandidate(
        card: BasicAppInfoCard,
        hotAppKeywords: Set<String>? = NotInterestedManager.getAppIds(),
    ): Boolean {
        // Any of these statuses, a redirect flag or the original-app flag rejects the card before
        // the install check. A card with status 0, no flags, not installed, an id outside the set
        // and isAppInfo true is a candidate.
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
        // 排除 id 在集合中的应用
        if (hotAppKeywords != null && hotAppKeywords.contains(card.appInfoId.toString())) return false
        return card.isAppInfo
    }

    /**
     * Uses the same status list as isDeskCandidate but also excludes hidden placeholders and
     * ignores the redirect flags, the id set and isAppInfo.
     */
    fun isExcluded(card: BasicAppInfoCard): Boolean {
        if (card.appStatus == 6) return true
        if (card.appStatus == 7) return true
        if (card.appStatus == 2) return true
        if (card.appStatus == 1) return true
        if (card.appStatus == 4) return true
        if (card.appStatus == 3) return true
        if (card.appStatus == 8) return true
        if (isHiddenPlaceholder(card)) return true
        if (EngineFacade.getService().isPackageInstalled(card.packageName)) return true
        return false
    }

    /**
     * Only cards whose isAppInfo is false can be placeholders, and they count as hidden until
     * dismissPlaceholder stores false, because a package with no entry reads true.
     */
    fun isHiddenPlaceholder(card: BasicAppInfoCard): Boolean {
        val decodeBool = if (card.isAppInfo == false) {
            val mkkv = MMKV.mmkvWithID("APP_ISSHOW")
            mkkv.decodeBool(card.packageName, true)
        } else {
            false
        }
        return decodeBool
    }

    /**
     * After this, isExcluded no longer rejects the card as a placeholder, and buildPages places it
     * like any other leftover.
     */
    fun dismissPlaceholder(card: BasicAppInfoCard) {
        val mkkv = MMKV.mmkvWithID("APP_ISSHOW")
        mkkv.encode(card.packageName, false)
    }

    /**
     * 恢复应用的安装顺序
     */
    fun restoreInstalledSequence(card: BasicAppInfoCard) {
        // Reads the stored map from package name to install sequence, with Long values.
        val installedSeqMap = JsonUtils.toMap(
            MMKV.defaultMMKV().decodeString("installed_app_sequence"), java.lang.Long::class.java
        )

        // Priority is the stored map, then the package's first install time when the card's
        // sequence is 0, then the card's own value. A card with sequence 0, no map entry and
        // firstInstallTime 5000 ends with 5000.
        val sequence = when {
            // 从安装顺序缓存中恢复
            installedSeqMap.containsKey(card.packageName) ->
                (installedSeqMap[card.packageName] as Long?) ?: 0L

            // 如果没有安装顺序信息，尝试从包信息中获取首次安装时间
            card.installedSequence == 0L -> {
                val pkgInfo: PackageInfo? =
                    EngineFacade.getService().getPackageInfo(card.packageName, 0)
                // A package the engine service does not know leaves the sequence at 0.
                pkgInfo?.firstInstallTime ?: 0L
            }

            // 使用当前的安装顺序
            else -> card.installedSequence
        }
        // Only the card is updated; nothing is written back to the stored map.
        card.installedSequence = sequence
    }
}
