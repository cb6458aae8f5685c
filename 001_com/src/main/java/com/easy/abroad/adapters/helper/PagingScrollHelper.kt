package com.easy.abroad.adapters.helper

import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.adapters.HorizontalPageLayoutManager
import kotlin.math.roundToInt

/**
 * 让使用 HorizontalPageLayoutManager 的列表按整页滚动：松手后停在最近的一页
 */
class PagingScrollHelper {

    private var recyclerView: RecyclerView? = null
    private var layoutManager: HorizontalPageLayoutManager? = null

    private val snapListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) snapToPage()
        }
    }

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(snapListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(snapListener)
        updateLayoutManager()
    }

    /** 列表换了 LayoutManager 后调用 */
    fun updateLayoutManager() {
        layoutManager = recyclerView?.layoutManager as? HorizontalPageLayoutManager
    }

    /** 当前页 */
    fun currentPage(): Int {
        val lm = layoutManager ?: return 0
        if (lm.pageWidth() <= 0) return 0
        return (lm.offsetX().toFloat() / lm.pageWidth()).roundToInt()
    }

    fun scrollToPage(index: Int) {
        val lm = layoutManager ?: return
        val rv = recyclerView ?: return
        val page = index.coerceIn(0, (lm.pageCount() - 1).coerceAtLeast(0))
        rv.smoothScrollBy(page * lm.pageWidth() - lm.offsetX(), 0)
    }

    private fun snapToPage() {
        val lm = layoutManager ?: return
        val rv = recyclerView ?: return
        val dx = currentPage() * lm.pageWidth() - lm.offsetX()
        if (dx != 0) rv.smoothScrollBy(dx, 0)
    }
}
