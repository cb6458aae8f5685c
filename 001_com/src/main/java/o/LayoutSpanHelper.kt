/*
 * Adjusts item widths in RecyclerView grids. Grid layouts get a wrapped span-size rule, and
 * staggered-grid items can be made to fill a whole row.
 */
package o

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object LayoutSpanHelper {

    /**
     * 应用SpanSize
     */
    fun applySpanSize(
            view: RecyclerView,
            function: (oldManager: GridLayoutManager, oldSpanSizeLookup: GridLayoutManager.SpanSizeLookup, position: Int) -> Int) {

        // Nothing happens when there is no layout manager or it is not a GridLayoutManager.
        view.layoutManager?.let { oldLayoutManager ->
            if (oldLayoutManager is GridLayoutManager) {
                // The previous lookup is captured before it is replaced, so function can delegate
                // to it. A second call wraps the wrapper.
                oldLayoutManager.spanSizeLookup.let { oldSpanSizeLookup ->
                    oldLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return function(oldLayoutManager, oldSpanSizeLookup, position)
                        }
                    }

                    oldLayoutManager.spanCount = oldLayoutManager.spanCount
                }
            }
        }
    }

    /**
     * 占满一行
     */
    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        // Only staggered-grid params are marked; null or other param types are left unchanged.
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }
}
