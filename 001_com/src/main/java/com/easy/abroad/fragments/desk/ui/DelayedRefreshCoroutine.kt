/*
 * Marks the fragment ready, optionally after a one-second suspension.
 */
package com.easy.abroad.fragments.desk.ui

import kotlinx.coroutines.delay

/**
 * 延迟刷新协程
 * 
 * 处理延迟刷新逻辑，在需要时延迟1秒后标记准备就绪
 *
 * @param needDelay 是否需要延迟
 */
internal suspend fun DeskAppListFragment.delayedRefresh(needDelay: Boolean) {
    if (needDelay) {
        // Suspends the coroutine without blocking the thread.
        delay(1000)
    }
    setReadyFlag(true)
}
