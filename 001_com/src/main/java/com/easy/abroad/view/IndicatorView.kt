/*
 * Shows a row of page dots. setCount builds one Boolean per page and lays them out in a grid with
 * one column per page. A BaseQuickAdapter then enables only the cell whose flag is true.
 * setCurrent later rewrites that same list in place and redraws it, so it has nothing to update
 * until setCount has run once.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R

class IndicatorView(context: Context, attributes: AttributeSet?) :
    LinearLayout(context, attributes) {
    private val mRecycler by lazy {
        findViewById<RecyclerView>(R.id.recycler_indicator)
    }
    private val mAdapter by lazy{
        IndicatorAdapter()
    }
    var curPageCount = -1
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.view_indicator, this)
    }

    /**
     * A zero count returns early and leaves curPageCount and the old dots as they were. For
     * example, setCount(3, 1) gives [false, true, false].
     */
    fun setCount(pageCount: Int, curPage: Int) {
        if (pageCount == 0) {
            return
        }
        val pageIndicators = arrayListOf<Boolean>()
        for (i in 0 until pageCount) {
            pageIndicators.add(if (i == curPage) true else false)
        }
        mRecycler.layoutManager = GridLayoutManager(context, pageCount)
        mRecycler.adapter = mAdapter
        mAdapter.setNewData(pageIndicators)
        this.curPageCount = pageCount
    }

    fun setCurrent(index:Int) {
        for (i in mAdapter.data.indices){
            mAdapter.data[i] = i == index
        }
        mAdapter.notifyDataSetChanged()
    }

    inner class IndicatorAdapter: BaseQuickAdapter<Boolean, BaseViewHolder>(
        R.layout.item_indictaor){
        override fun convert(holder: BaseViewHolder, item: Boolean) {
            holder.setEnabled(R.id.view, item)
        }
    }

}
