package com.easy.abroad.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向分页网格：每页 rows 行 columns 列，一页占满 RecyclerView 的宽度，页与页横向排列
 */
class HorizontalPageLayoutManager(private val rows: Int, private val columns: Int) :
    RecyclerView.LayoutManager() {

    private var offsetX = 0

    private val pageSize get() = rows * columns

    private val pageWidth get() = width - paddingLeft - paddingRight

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = true

    /** 总页数 */
    fun pageCount(): Int = if (itemCount == 0) 0 else (itemCount + pageSize - 1) / pageSize

    /** 当前横向滚动距离 */
    fun offsetX(): Int = offsetX

    fun pageWidth(): Int = pageWidth

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || pageWidth <= 0) return
        offsetX = offsetX.coerceIn(0, maxOffset())
        layoutItems(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetX + dx).coerceIn(0, maxOffset())
        val consumed = target - offsetX
        offsetX = target
        detachAndScrapAttachedViews(recycler)
        layoutItems(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        offsetX = (position / pageSize * pageWidth).coerceIn(0, maxOffset())
        requestLayout()
    }

    private fun maxOffset(): Int = ((pageCount() - 1) * pageWidth).coerceAtLeast(0)

    private fun layoutItems(recycler: RecyclerView.Recycler) {
        val itemWidth = pageWidth / columns
        val itemHeight = (height - paddingTop - paddingBottom) / rows
        for (i in 0 until itemCount) {
            val page = i / pageSize
            val row = i % pageSize / columns
            val column = i % columns
            val left = paddingLeft + page * pageWidth + column * itemWidth - offsetX
            if (left + itemWidth < 0 || left > width) continue
            val view: View = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, pageWidth - itemWidth, height - itemHeight)
            val top = paddingTop + row * itemHeight
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight)
        }
    }
}
