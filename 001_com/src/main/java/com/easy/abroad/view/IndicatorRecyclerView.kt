/*
 * Pages a RecyclerView through PagerGridLayoutManager and mirrors its page count and selected page
 * in an IndicatorView by acting as the manager's PageChangeListener. setAdapter must be called
 * first, because it stores the adapter, spanCount and the autoHeight mode that the later calls
 * depend on. In fixed mode the grid and the indicator count are set up once. In autoHeight mode,
 * updateLayout swaps between a short and a tall configuration whenever items are added or removed.
 * Page callbacks update currentPosition, which is reused when the page count changes.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.adapters.helper.PagerGridLayoutManager
import com.easy.abroad.adapters.helper.PagerGridSnapHelper
import common.ScreenHelper.dpToPx

class IndicatorRecyclerView<T, VH : BaseViewHolder>(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), PagerGridLayoutManager.PageChangeListener {

    private val recycler: RecyclerView by lazy { findViewById(R.id.recycler) }
    private val indicatorView: IndicatorView by lazy { findViewById(R.id.indicator) }
    /**
     * This is the last page reported by onPageSelected, and it is passed to the indicator whenever
     * the count is reset.
     */
    private var currentPosition: Int = 0
    private var spanCount: Int = 4
    /**
     * This is lateinit, so addItem or removeItem called before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseQuickAdapter<T, VH>
    private var autoHeight: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_recycler_indicator, this)
        (recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    fun setAdapter(adapter: BaseQuickAdapter<T, VH>, spanCount: Int, autoHeight: Boolean = false) {
        this.spanCount = spanCount
        this.adapter = adapter
        this.autoHeight = autoHeight
        if (!autoHeight) {
            val layoutManager = PagerGridLayoutManager(1, spanCount, 1).apply {
                setPageChangeListener(this@IndicatorRecyclerView)
            }
            recycler.layoutManager = layoutManager
            recycler.adapter = adapter
            // The page count is read right after setup, and a 0 result becomes 1, so the indicator
            // always has at least one dot.
            indicatorView.setCount(if (layoutManager.getPageCount() != 0) layoutManager.getPageCount() else 1, currentPosition)
        } else {
            // In this branch, the indicator count is set only through onPageCountChanged from the
            // layout manager that updateLayout installs.
            updateLayout(adapter.itemCount)
            onDataChanged()
        }

        // The snap helper is attached in both modes, after the layout manager is in place.
        PagerGridSnapHelper().attachToRecyclerView(recycler)
    }

    fun addItem(item: T) {
        adapter.addData(item)
        // Relayout runs after the adapter has changed, so it sees the new item count.
        updateLayout(adapter.itemCount)
        onDataChanged()
    }

    fun removeItem(position: Int) {
        adapter.removeAt(position)
        updateLayout(adapter.itemCount)
        onDataChanged()
    }

    private fun updateLayout(count: Int) {
        if (autoHeight) {
            // The layout is tall only when items exceed spanCount; for example, with spanCount 4,
            // 5 items give 200dp outer, 195dp recycler and a manager built with 2 as its first
            // argument. Comparing against the current height skips rebuilding when already sized,
            // but before the first layout the height is 0, so the branch always runs.
            if (count > spanCount && height != dpToPx(200f)) {
                val parent = layoutParams
                parent.height = dpToPx(200f)
                layoutParams = parent

                val layoutParams = recycler.layoutParams
                layoutParams.height = dpToPx(195f)
                recycler.layoutParams = layoutParams

                // A new manager and a reassigned adapter are needed each time the configuration
                // switches, and the listener is reattached to the new manager.
                val layoutManager = PagerGridLayoutManager(2, spanCount, 1)

                recycler.layoutManager = layoutManager
                layoutManager.setPageChangeListener(this)
                recycler.adapter = adapter
            } else if (count <= spanCount && height != dpToPx(135f)) {
                val parent = layoutParams
                parent.height = dpToPx(135f)
                layoutParams = parent

                val layoutParams = recycler.layoutParams
                layoutParams.height = dpToPx(130f)
                recycler.layoutParams = layoutParams

                val layoutManager = PagerGridLayoutManager(1, spanCount, 1)

                recycler.layoutManager = layoutManager
                layoutManager.setPageChangeListener(this)
                recycler.adapter = adapter
            }
        }
    }

    override fun onPageCountChanged(pageCount: Int) {
        // The new count is paired with the stored currentPosition, so the indicator keeps its
        // selection.
        indicatorView.setCount(pageCount, currentPosition)
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        indicatorView.setCurrent(position)
    }

    private fun onDataChanged() {}

}
