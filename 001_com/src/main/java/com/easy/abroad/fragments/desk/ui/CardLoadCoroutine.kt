/*
 * Refreshes shared state, then either opens the card or shows a failure toast, and finally signals
 * that loading has finished.
 */
package com.easy.abroad.fragments.desk.ui

import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.BasicAppInfoCard
import common.StateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 卡片加载协程
 * 
 * 刷新状态成功后打开卡片，失败时提示，最后在主线程结束加载
 *
 * @param card 基础应用信息卡片
 * @param position 位置
 */
internal suspend fun DeskAppListFragment.cardLoad(card: BasicAppInfoCard, position: Int) {
    if (StateHelper.refresh()) {
        openCard(card, currentPosition, position)
    } else {
        ToastUtils.showShort("数据加载失败，请稍后重试")
    }
    // Reached on both the success and failure branches, and run on the main dispatcher.
    withContext(Dispatchers.Main) {
        cardLoadFinished()
    }
}
