/*
 * A GridLayoutManager that reports vertical scroll offset and range from a per-view-type height
 * cache instead of only the laid-out children. Each layout pass records the measured height of
 * every placed child under its view type. offsetOf turns those heights into prefix sums, stored in
 * offsets up to cachedPosition. A changed height or any adapter change resets cachedPosition to 0,
 * so the sums are rebuilt on the next scroll query.
 */
package com.easy.abroad.view.grid

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class ScrollableLayoutManager : GridLayoutManager {
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}
    constructor (context: Context?, spanCount: Int) : super(context, spanCount) {}
    constructor (context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(context, spanCount, orientation, reverseLayout) {}

    /**
     * Maps view type to the last measured height; sumHeight reads a type that was never laid out
     * as 0.
     */
    private val heightCache = SparseIntArray()
    private var cachedPosition = 0
    private var recyclerView: RecyclerView? = null
    /**
     * offsets[i] holds the summed height of items 0 until i; offsets[0] is never written and stays
     * 0.
     */
    private var offsets = IntArray(1)
    protected fun cachedHeights(): SparseIntArray {
        return heightCache
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView?) {
        super.onAttachedToWindow(recyclerView)
        // recordHeight and the scroll methods rely on this reference, so children must only be
        // laid out after attach.
        this.recyclerView = recyclerView
    }

    override fun layoutDecorated(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        super.layoutDecorated(child, left, top, right, bottom)
        recordHeight(child)
    }

    override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        recordHeight(child)
    }

    private fun recordHeight(child: View) {
        val viewType = recyclerView!!.getChildViewHolder(child).itemViewType
        val height = child.measuredHeight
        // A missing entry reads as -1, so the first height seen for a new type also resets the
        // prefix sums.
        if (heightCache.get(viewType, -1) != height) {
            invalidateCache()
        }
        heightCache.put(viewType, height)
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        // The visible extent is the whole RecyclerView height, in the same pixel units as the
        // offset and range.
        return if (recyclerView == null) 0 else recyclerView!!.height
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        val adapter = if (recyclerView == null) null else recyclerView!!.adapter
        val firstChild: View
        val firstPosition: Int
        if (adapter == null) return 0
        val itemCount = adapter.itemCount
        if (itemCount == 0 || childCount == 0) return 0
        firstChild = getChildAt(0)!!
        val vh = recyclerView!!.findContainingViewHolder(firstChild)
        firstPosition = if (vh == null) return 0 else vh.layoutPosition
        // The offset is the height above the first child plus the part of it scrolled past the
        // top. Example: types A and B have heights 100 and 50, the items are A, B, A, and the
        // first visible position is 2 with a decorated top of -30 and no padding, giving 0 + 150 -
        // (-30) = 180.
        return if (firstPosition < 0) 0 else paddingTop +
                offsetOf(adapter, firstPosition) -
                getDecoratedTop(firstChild)
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        val adapter = if (recyclerView == null) null else recyclerView!!.adapter
        // The range is the total content height, offsetOf(itemCount); for the items A, B, A above
        // this is 250.
        return if (adapter == null) 0 else offsetOf(adapter, adapter.itemCount)
    }

    // Sum of the item heights before position; sums are cached up to cachedPosition
    private fun offsetOf(adapter: RecyclerView.Adapter<*>, position: Int): Int {
        var position = position
        var cachedPosition = cachedPosition
        val itemCount = adapter.itemCount
        // The array only grows; a new array is zeroed, so every cached sum is dropped and summing
        // restarts at 0.
        if (offsets.size < itemCount + 1) {
            offsets = IntArray(itemCount + 1)
            cachedPosition = 0
            this.cachedPosition = 0
        }
        // Positions are clamped to 0..itemCount, which is always a valid index after the resize
        // above.
        if (position > itemCount) {
            position = itemCount
        } else if (position < 0) {
            position = 0
        }
        var offset = offsets[cachedPosition]
        // The sum for this position is already computed, so it is returned without changing the
        // cache state.
        if (position <= cachedPosition) {
            return offsets[position]
        }
        var index = cachedPosition
        // The sums are extended from cachedPosition, filling offsets[index + 1] for each item, and
        // cachedPosition then advances to the requested position.
        while (index < position) {
            offset = sumHeight(adapter, index, offset)
            offsets[index + 1] = offset
            index++
        }
        this.cachedPosition = position
        return offset
    }

    protected fun sumHeight(adapter: RecyclerView.Adapter<*>, position: Int, offset: Int): Int {
        // This is protected so subclasses can change how an item is counted; only the item's view
        // type decides its height here, not its own size.
        return offset + heightCache[adapter.getItemViewType(position)]
    }

    private fun invalidateCache() {
        // Only the position is reset; stale sums stay in the array but are recomputed before they
        // are read again.
        cachedPosition = 0
    }

    /**
     * Any insertion, removal, move or update can change the heights in front of later positions,
     * so each of these callbacks resets the sums.
     */
    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        invalidateCache()
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        invalidateCache()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        invalidateCache()
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        super.onItemsMoved(recyclerView, from, to, itemCount)
        invalidateCache()
    }

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount, payload)
        invalidateCache()
    }
}
