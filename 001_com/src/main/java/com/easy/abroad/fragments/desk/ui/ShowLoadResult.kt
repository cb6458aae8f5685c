/*
 * Loads app status, then either continues with the fragment's install, update or open handling or
 * shows a short toast.
 */
package com.easy.abroad.fragments.desk.ui

import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.BasicAppInfoCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.AppStatusRepository
import common.DownloadTasks

internal suspend fun DeskAppListFragment.showLoadResult(card: BasicAppInfoCard, config: Int) {
    if (AppStatusRepository.load()) {
        this.installOrUpdateOrOpenCallback(card, this.runTaskManager(), config)
    } else {
        ToastUtils.showShort("数据加载失败，请稍后重试")
    }
    // Pending download tasks run on the main thread whether or not loading succeeded.
    withContext(Dispatchers.Main) { DownloadTasks.runPending() }
}
