/*
 * Draws a row of news tabs where the selected tab is bold and 14sp with its own color and
 * background, and every other tab is normal weight at 12sp.
 */
package com.easy.abroad.adapters

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.model.NewsTab

class NewTabAdapter : BaseQuickAdapter<NewsTab, BaseViewHolder>(
    R.layout.item_news_tab
) {

    override fun convert(holder: BaseViewHolder, item: NewsTab) {
        bindTab(holder, item)
    }

    protected fun bindTab(holder: BaseViewHolder, item: NewsTab) {
        val tv = holder.getView(R.id.tabname) as TextView
        tv.setText(item.name)
        // Both branches set color, typeface, background and size, so a recycled tab never keeps
        // the selected look after the selection moves.
        if (item.select) {
            tv.setTextColor(context.resources.getColor(R.color.hg_001))
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tv.setBackgroundResource(R.drawable.bg_home_news_tab)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            tv.setTextColor(context.resources.getColor(R.color.hh_005))
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            tv.setBackgroundResource(R.drawable.home_tabs_bg)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

}
