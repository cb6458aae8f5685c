/*
 * Builds the personalized card list and the timeliness card list from the installed packages and
 * the app queues. Each installed or shown package is dropped from the queues, so their leftover
 * entries add only cards not listed elsewhere. Timeliness, personalized and default cards load
 * concurrently on the IO dispatcher. Queue leftovers and a title card are then added, and both
 * lists are sorted by descending itemType.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade
import core.AppQueueManager
import core.CardSorter
import core.PackageFilter
import core.PackageNameStore
import core.prepareCards
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private suspend fun CoroutineScope.loadAppLists(
    appCards: List<BasicAppInfoCard>,
    viewModel: ThirdAppViewModel
): Pair<List<BasicAppInfoCard>, ArrayList<BasicAppInfoCard>> {
    // Mutable because packages matched by a card are removed below, leaving loadDefaultAppCards
    // only installed packages without a card.
    val packageList = EngineFacade.getService().getInstalledPackageNames().toMutableList()
    val registerQueryList = AppQueueManager.registerQueue()
    val unregisterQueryList = AppQueueManager.unregisterQueue()
    val deleteQueryList = AppQueueManager.deleteQueue()
    val newList = AppQueueManager.newQueue()
    val removeList = AppQueueManager.removeQueue()

    // Installed packages leave the register queue, so only entries whose package is not installed
    // are appended later.
    packageList.forEach {
        registerQueryList?.apply {
            if (containsKey(it)) remove(it)
        }
    }
    // 过滤掉未安装的应用信息卡片和排除名单中的包
    val finalList =
        appCards.filter { !((!packageList.contains(it.packageName) && it.isAppInfo) || PackageFilter.excludedPackages().contains(it.packageName)) }
    // The filter keeps cards that are not excluded, and drops info cards whose package is not
    // installed; a card with isAppInfo false survives uninstalled. Each kept card then takes its
    // status and progress, and its package leaves packageList and every queue.
    finalList.forEach {
        val statusPair = AppQueueManager.statusAndProgress(it.packageName)
        it.appStatus = statusPair.first
        it.progress = statusPair.second
        if (packageList.contains(it.packageName)) packageList.remove(it.packageName)
        unregisterQueryList?.apply {
            if (containsKey(it.packageName)) remove(it.packageName)
        }
        registerQueryList?.apply {
            if (containsKey(it.packageName)) remove(it.packageName)
        }
        deleteQueryList?.apply {
            if (containsKey(it.packageName)) remove(it.packageName)
        }
        newList?.apply {
            if (containsKey(it.packageName)) remove(it.packageName)
        }
        removeList?.apply {
            if (containsKey(it.packageName)) remove(it.packageName)
        }
    }

    // Uses the unfiltered appCards, unlike the personalized load, and is skipped entirely when
    // timeliness is disabled.
    val timelinessDeferred = if (viewModel.isTimelinessEnabled()) {
        val packageNames = PackageNameStore.packageNames()
        async(Dispatchers.IO) {
            loadTimelinessCards(appCards, viewModel, packageNames)
        }
    } else {
        null
    }

    val personalizedDeferred = async(Dispatchers.IO) {
        loadPersonalizedCards(finalList, viewModel)
    }

    val defaultAppListDeferred = async(Dispatchers.IO) {
        loadDefaultAppCards(packageList)
    }

    // The three loads run at once and are awaited in turn; the default load sees packageList only
    // as it stood after the loop.
    val timeCards = timelinessDeferred?.await()
    val personalizedCards = personalizedDeferred.await()
    val defaultAppList = defaultAppListDeferred.await()

    val appList = ArrayList<BasicAppInfoCard>()

    personalizedCards.addAll(defaultAppList)

    // 处理各种队列，并添加到列表中
    newList?.values?.let {
        personalizedCards.addAll(it.toMutableList().prepareCards())
    }
    removeList?.values?.let {
        personalizedCards.addAll(it.toMutableList().prepareCards())
    }
    unregisterQueryList?.values?.let {
        personalizedCards.addAll(it.toMutableList().prepareCards())
    }
    deleteQueryList?.values?.let {
        personalizedCards.addAll(it.toMutableList().prepareCards())
    }
    registerQueryList?.values?.let {
        personalizedCards.addAll(it.toMutableList().prepareCards())
    }

    // 列表非空时在顶部插入“我的应用”标题
    if (personalizedCards.isNotEmpty()) {
        val myAppTitle = BasicAppInfoCard(appName = "我的应用")
        // The sort below orders by itemType from high to low, so the title's final place depends
        // on the other cards' itemType values, not only on this insert at index 0.
        myAppTitle.itemType = 1
        personalizedCards.add(0, myAppTitle)
    }
    timeCards?.let {
        appList.addAll(it)
    }
    // appList holds only timeliness cards, so it is empty when timeliness is disabled.
    CardSorter.sort(appList) { first, second -> second.itemType.compareTo(first.itemType) }
    CardSorter.sort(personalizedCards) { first, second -> second.itemType.compareTo(first.itemType) }
    return personalizedCards to appList
}
