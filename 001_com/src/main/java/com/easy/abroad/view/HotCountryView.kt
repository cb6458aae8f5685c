/*
 * Shows a wrapping list of country names. The view inflates view_hot_country into itself and gives
 * its recycler a Flexbox layout manager and a quick adapter over CountryCard; setData and
 * setOnItemClickListener pass straight to that adapter.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.model.CountryCard
import com.google.android.flexbox.FlexboxLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
class HotCountryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Lazy, so the lookup runs at first use in init, after inflation has added the recycler.
     */
    private val mRecycler: RecyclerView by lazy { findViewById(R.id.recycler) }
    private val mAdapter: Adapter by lazy { Adapter() }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_hot_country, this)
        mRecycler.layoutManager = FlexboxLayoutManager(context)
        mRecycler.adapter = mAdapter
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mAdapter.setOnItemClickListener(listener)
    }

    fun setData(data: List<CountryCard>) {
        mAdapter.setList(data)
    }

    inner class Adapter :
        BaseQuickAdapter<CountryCard, BaseViewHolder>(R.layout.item_country) {
        /**
         * The root of item_country must be a TextView; the cast puts chineseName there.
         */
        override fun convert(holder: BaseViewHolder, item: CountryCard) {
            (holder.itemView as TextView).text = item.chineseName
        }
    }
}
