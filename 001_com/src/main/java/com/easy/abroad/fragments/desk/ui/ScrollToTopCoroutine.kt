/*
 * Schedules a RecyclerView scroll 100 ms later. It scrolls to a saved start position when no
 * scroll is requested and there is more than one order; otherwise it scrolls to the top.
 */
package com.easy.abroad.fragments.desk.ui

/**
 * 滚动到顶部协程
 * 
 * 负责将RecyclerView滚动到顶部，处理延迟滚动的特殊情况
 *
 * @param needScroll 是否需要滚动
 * @param orders 列表
 * @param startPosition 起始位置
 */
internal fun DeskAppListFragment.scrollToTopCoroutine(needScroll: Boolean, orders: List<String>?, startPosition: Int) {
    if (!needScroll) {
        if ((orders?.size ?: 0) > 1) {
            // With 5 items, a startPosition of 4 is scrolled to, while -1 or 5 leaves the list
            // where it is, because the return below skips the scroll to the top.
            if (startPosition != -1 && startPosition < binding.recyclerView.data.size) {
                // 位置有效时滚动到该位置
                try {
                    binding.recyclerView.postDelayed({
                        binding.recyclerView.scrollToPosition(startPosition)
                    }, 100)
                } catch (e: Exception) {
                }
            }
            return
        }
    }
    // 滚动到顶部
    binding.recyclerView.postDelayed({
        binding.recyclerView.scrollToPosition(0)
    }, 100)
}
