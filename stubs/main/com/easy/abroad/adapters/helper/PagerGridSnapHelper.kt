/*
 * Stand-in for the snap helper of the same paged-grid library (PagerGridSnapHelper), which no
 * registry here serves. With a PagerGridLayoutManager, a fling moves one page on in its direction
 * and a slow drag settles on the nearest page.
 */
package com.easy.abroad.adapters.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class PagerGridSnapHelper : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val pager = layoutManager as? PagerGridLayoutManager ?: return intArrayOf(0, 0)
        val distance = pager.distanceToPage(pager.pageOf(pager.getPosition(targetView)))
        return if (pager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    /** Any shown item of the nearest page: the list snaps to that page. */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val pager = layoutManager as? PagerGridLayoutManager ?: return null
        val page = Math.round(pager.scrolledPages())
        return (0 until pager.childCount).map { pager.getChildAt(it)!! }
            .firstOrNull { pager.pageOf(pager.getPosition(it)) == page }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val pager = layoutManager as? PagerGridLayoutManager ?: return RecyclerView.NO_POSITION
        if (pager.getPageCount() == 0) return RecyclerView.NO_POSITION
        val velocity = if (pager.canScrollHorizontally()) velocityX else velocityY
        // The page the list has left behind, or the next one when flung forward.
        val page = pager.scrolledPages().toInt() + if (velocity > 0) 1 else 0
        return page.coerceAtMost(pager.getPageCount() - 1) * pager.pageSize
    }
}
