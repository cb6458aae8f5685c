/*
 * On the IO dispatcher, copies install status, install order and progress from the previous list
 * onto freshly loaded apps. It returns the updated previous list paired with the visible apps,
 * sorted by sequence.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ListFilterConfig

/**
 * 合并数据
 */
internal suspend fun mergeAppStatus(
    allApps: List<BasicAppInfoCard>,
    previousState: MutableList<BasicAppInfoCard>,
    viewModel: DeskAppListViewModel
) = withContext(Dispatchers.IO) {
    //合并数据
    allApps.forEach { newApp ->
        val index = previousState.indexOfFirst { it.packageName == newApp.packageName }
        // Apps are matched by package name. New apps missing from previousState keep their own
        // status and are not added to it.
        if (index != -1) {
            newApp.appStatus = previousState[index].appStatus
            newApp.installedSequence = previousState[index].installedSequence
            newApp.progress = previousState[index].progress
            // This replaces the entry in place, so the caller's list changes too.
            previousState[index] = newApp
        }
    }
    //过滤出需要在列表中显示的应用，并按 sequence 排序
    val filterRes = allApps.filter {
        viewModel.isShowInList(it, ListFilterConfig.getCurrent())
    }.sortedBy { it.sequence }
    return@withContext previousState to filterRes
}
