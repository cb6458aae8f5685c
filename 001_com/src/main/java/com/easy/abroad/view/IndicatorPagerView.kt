/*
 * Pairs a ViewPager2 with an IndicatorView and, for one adapter type, resizes the pager's inner
 * RecyclerView to fit the selected page. A page-change callback registered in init drives both the
 * indicator position and the height recheck on every selection. The stored adapter field exists so
 * updateHeight can tell which adapter is installed. The indicator's page count is set separately
 * through setPageCount.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.adapters.AppViewPagerAdapter
import common.ScreenHelper.dpToPx

class IndicatorPagerView<T>(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val viewPager: ViewPager2 by lazy { findViewById(R.id.view_pager) }
    private val indicatorView: IndicatorView by lazy { findViewById(R.id.indicator) }
    private var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    init {
        // The layout is inflated before any lazy lookup, because the lines below reach viewPager
        // and cast its first child, the RecyclerView that ViewPager2 hosts internally.
        LayoutInflater.from(context).inflate(R.layout.view_pager_indicator, this)
        (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        (viewPager.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The height is rechecked before the indicator moves, so every page switch can
                // resize the pager.
                updateHeight()
                indicatorView.setCurrent(position)
            }
        })
    }

    fun setAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>) {
        // The adapter is kept here as well as on the pager, because updateHeight checks its
        // concrete type.
        this.adapter = adapter
        viewPager.adapter = adapter
    }

    fun updateHeight() {
        val recycler = viewPager.getChildAt(0) as RecyclerView
        (adapter as? AppViewPagerAdapter)?.let {
            // Only an AppViewPagerAdapter is resized. If its selected item is not a List, it counts
            // as empty and gets the 90dp height.
            val list = (it.data[viewPager.currentItem] as? List<*>) ?: arrayListOf<String>()
            // More than four entries gives 180dp and four or fewer gives 90dp; for example 5
            // entries gives 180dp and 4 gives 90dp. Layout params are reassigned only when the
            // current height differs, which avoids a relayout on every page change.
            if (list.size > 4 && recycler.height != dpToPx(180f)) {
                val layoutParams = recycler.layoutParams
                layoutParams.height = dpToPx(180f)
                recycler.layoutParams = layoutParams
            } else if (list.size <= 4 && recycler.height != dpToPx(90f)) {
                val layoutParams = recycler.layoutParams
                layoutParams.height = dpToPx(90f)
                recycler.layoutParams = layoutParams
            }
        }
    }

    val curPageCount get() = indicatorView.curPageCount

    fun setPageCount(count: Int) {
        // The pager's current item is passed along, so the indicator keeps its selected position
        // while its count changes.
        indicatorView.setCount(count, viewPager.currentItem)
    }

}
