/*
 * Stand-in for the layout manager of a paged-grid RecyclerView library (PagerGridLayoutManager),
 * which no registry here serves; the project names it in its own package. Only the members this
 * project calls: items are laid out in pages of rows × columns, each page the size of the list,
 * pages side by side (orientation 1, horizontal) or one under the other (0, vertical). The listener
 * hears the page count when it changes and the page shown once scrolling stops.
 */
package com.easy.abroad.adapters.helper

import android.graphics.PointF
import androidx.recyclerview.widget.RecyclerView

class PagerGridLayoutManager(private val rows: Int, private val columns: Int, private val orientation: Int) :
    RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    interface PageChangeListener {
        fun onPageCountChanged(pageCount: Int)
        fun onPageSelected(position: Int)
    }

    private var listener: PageChangeListener? = null

    /** Distance scrolled along the paging direction. */
    private var offset = 0
    private var lastPageCount = -1
    private var lastPage = -1

    private val horizontal get() = orientation == 1

    internal val pageSize get() = rows * columns

    private val pageExtent
        get() = if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom

    fun setPageChangeListener(listener: PageChangeListener?) {
        this.listener = listener
    }

    fun getPageCount(): Int = if (itemCount == 0) 0 else (itemCount + pageSize - 1) / pageSize

    /** Pages scrolled so far, with the part of a page. */
    internal fun scrolledPages(): Float = if (pageExtent <= 0) 0f else offset.toFloat() / pageExtent

    internal fun pageOf(position: Int): Int = position / pageSize

    /** Distance from where the list stands to the start of [page]. */
    internal fun distanceToPage(page: Int): Int = page * pageExtent - offset

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = horizontal

    override fun canScrollVertically(): Boolean = !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        offset = offset.coerceIn(0, maxOffset())
        if (itemCount > 0 && pageExtent > 0) fill(recycler)
        dispatchPages()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, recycler)

    override fun scrollToPosition(position: Int) {
        offset = (pageOf(position) * pageExtent).coerceIn(0, maxOffset())
        requestLayout()
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val direction = if (distanceToPage(pageOf(targetPosition)) < 0) -1f else 1f
        return if (horizontal) PointF(direction, 0f) else PointF(0f, direction)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) dispatchPages()
    }

    private fun maxOffset(): Int = ((getPageCount() - 1) * pageExtent).coerceAtLeast(0)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        val target = (offset + delta).coerceIn(0, maxOffset())
        val consumed = target - offset
        offset = target
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
        return consumed
    }

    /** Lays out the items that are at least partly inside the list. */
    private fun fill(recycler: RecyclerView.Recycler) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val itemWidth = contentWidth / columns
        val itemHeight = contentHeight / rows
        for (i in 0 until itemCount) {
            val pageStart = pageOf(i) * pageExtent - offset
            var left = paddingLeft + i % columns * itemWidth
            var top = paddingTop + i % pageSize / columns * itemHeight
            if (horizontal) left += pageStart else top += pageStart
            if (left + itemWidth <= 0 || left >= width || top + itemHeight <= 0 || top >= height) continue
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, contentWidth - itemWidth, contentHeight - itemHeight)
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight)
        }
    }

    private fun dispatchPages() {
        val pageCount = getPageCount()
        if (pageCount != lastPageCount) {
            lastPageCount = pageCount
            listener?.onPageCountChanged(pageCount)
        }
        val page = Math.round(scrolledPages())
        if (pageCount > 0 && page != lastPage) {
            lastPage = page
            listener?.onPageSelected(page)
        }
    }
}
