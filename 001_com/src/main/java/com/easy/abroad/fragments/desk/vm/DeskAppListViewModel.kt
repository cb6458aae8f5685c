/*
 * Builds the desk screen's two card lists from an input list. Cards are filtered by installed
 * packages and the blacklist, then get fresh status and progress. Every package a card already
 * covers is removed from the installed-package list and from each download-state map. Three
 * loaders then run concurrently on Dispatchers.IO, the leftover map entries are converted and
 * appended, a title card is prepended, and both lists are sorted.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade
import common.CardListConverter
import common.CardSorter
import common.MyAppBlackListSource
import common.MyAppDownloadSource
import common.PackageNameStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DeskAppListViewModel : BaseViewModel() {

    /**
     * Returns the main list first and the update list second; as a CoroutineScope extension, its
     * async loaders run as children of the caller's scope.
     */
    private suspend fun CoroutineScope.loadDeskCards(inputList: List<BasicAppInfoCard>): Pair<List<BasicAppInfoCard>, ArrayList<BasicAppInfoCard>> {
        val customAddAppList = EngineFacade.getService().getInstalledPackageNames().toMutableList()

        val appDownloadedList = MyAppDownloadSource.downloadedApps()
        val appDownloadingList = MyAppDownloadSource.downloadingApps()
        val appShouldDownloadList = MyAppDownloadSource.shouldDownloadApps()
        val updateAppList = MyAppDownloadSource.updateApps()
        val appUpdatedDownloadingList =
            MyAppDownloadSource.updatedDownloadingApps()

        //去重
        customAddAppList.forEach {
            // An installed package is dropped from the downloaded map so it is not appended again
            // later as a downloaded card.
            if (appDownloadedList?.containsKey(it) == true) {
                appDownloadedList.remove(it)
            }
        }

        //过滤不存在的
        val cardList = ArrayList<BasicAppInfoCard>()
        inputList.forEach {
            // A card is skipped when its package is blacklisted, or when it is app info whose
            // package is not installed; a card with isAppInfo false survives unless blacklisted.
            if ((!customAddAppList.contains(it.packageName) && it.isAppInfo) || MyAppBlackListSource.blackList()
                    .contains(it.packageName)
            ) {
                return@forEach
            }
            cardList.add(it)
        }
        cardList.forEach {
            val newAppStatus = MyAppDownloadSource.appStatus(it.packageName)
            it.appStatus = newAppStatus.first
            it.progress = newAppStatus.second

            // After this loop, customAddAppList holds only installed packages that no card covers,
            // and that is what PendingLoader receives.
            if (customAddAppList.contains(it.packageName)) {
                customAddAppList.remove(it.packageName)
            }

            //有数据 要移除
            if (appDownloadingList?.containsKey(it.packageName) == true) {
                appDownloadingList.remove(it.packageName)
            }
            if (appDownloadedList?.containsKey(it.packageName) == true) {
                appDownloadedList.remove(it.packageName)
            }
            if (appShouldDownloadList?.containsKey(it.packageName) == true) {
                appShouldDownloadList.remove(it.packageName)
            }
            if (updateAppList?.containsKey(it.packageName) == true) {
                updateAppList.remove(it.packageName)
            }
            if (appUpdatedDownloadingList?.containsKey(it.packageName) == true) {
                appUpdatedDownloadingList.remove(it.packageName)
            }
        }

        // Skipped when isUpdateCheckEnabled() is false, which leaves the update list empty; it
        // reads the unfiltered inputList, not cardList.
        val downloadMap = if (!isUpdateCheckEnabled()) null else async(Dispatchers.IO) {
            AppStatusLoader(inputList, this@DeskAppListViewModel, PackageNameStore.instance.packageNames())
        }
        val cardMap = async(Dispatchers.IO) {
            CardLoader(cardList, this@DeskAppListViewModel)
        }

        val customAddApps = async(Dispatchers.IO) {
            PendingLoader(customAddAppList)
        }


        // All three jobs start before the first await, so they run in parallel and the wait lasts
        // as long as the slowest one.
        val downloadMap1 = downloadMap?.await()

        val readyInstallMap = cardMap.await()
        val customAddAppsMap = customAddApps.await()

        //更新自定义添加商品列表
        readyInstallMap.addAll(customAddAppsMap)

        //更新待安装app
        if (appUpdatedDownloadingList != null) {
            // After the pending cards, entries are appended in the order updated-downloading,
            // downloading, should-download, update, downloaded; this is the order CardSorter
            // receives.
            readyInstallMap.addAll(CardListConverter.toCardList(appUpdatedDownloadingList.values.toMutableList()))
        }

        //更新下载中的app
        if (appDownloadingList != null) {
            val downloadingList = CardListConverter.toCardList(appDownloadingList.values.toMutableList())
            readyInstallMap.addAll(downloadingList)
        }

        //更新待下载app
        if (appShouldDownloadList != null) {
            val readyDownloadList = CardListConverter.toCardList(appShouldDownloadList.values.toMutableList())
            readyInstallMap.addAll(readyDownloadList)
        }

        //更新待安装app
        if (updateAppList != null) {
            readyInstallMap.addAll(CardListConverter.toCardList(updateAppList.values.toMutableList()))
        }

        //更新下载完成的app
        if (appDownloadedList != null) {
            val downloadedList = CardListConverter.toCardList(appDownloadedList.values.toMutableList())
            readyInstallMap.addAll(downloadedList)
        }

        //列表不为空时在顶部加入“我的应用”标题
        if (readyInstallMap.isNotEmpty()) {
            // The title card has itemType 1 and is added only when the list has content; sorting
            // runs afterwards, so CardDescriber decides where it ends up.
            val title = BasicAppInfoCard(title = "我的应用").apply {
                itemType = 1
            }
            readyInstallMap.add(0, title)
        }

        val updateCardList = ArrayList<BasicAppInfoCard>().apply {
            if (downloadMap1 != null) {
                addAll(downloadMap1)
            }
        }

        CardSorter.sort(updateCardList, CardSummaryFunction)
        CardSorter.sort(readyInstallMap, CardDescriber)

        return readyInstallMap to updateCardList
    }

}
