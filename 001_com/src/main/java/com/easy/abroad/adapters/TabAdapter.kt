package com.easy.abroad.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemNewsTabBinding
import com.easy.abroad.model.NewsTab

class TabAdapter(dataSet: List<NewsTab>) : BindingAdapter<NewsTab>(dataSet) {

    /**
     * The cast holds because onCreateViewBinding only ever inflates ItemNewsTabBinding.
     */
    override fun convert(holder: RecyclerView.ViewHolder, position: Int, item: NewsTab?) {
        bind(holder as BindingHolder<ItemNewsTabBinding>, position, item)
    }

    /**
     * Both branches set colour, typeface and background, so a recycled view never keeps a previous
     * tab's styling. A null item or null select counts as unselected.
     */
    fun bind(holder: BindingHolder<ItemNewsTabBinding>, position: Int, item: NewsTab?) {
        holder.binding.tabText.text = item?.name
        if (item?.select == true) {
            holder.binding.tabText.setTextColor(
                holder.binding.tabText.context.resources.getColor(R.color.colorBackground)
            )
            holder.binding.tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.binding.tabText.setBackgroundResource(R.drawable.bg_home_news_tab)
        } else {
            holder.binding.tabText.setTextColor(
                holder.binding.tabText.context.resources.getColor(R.color.news_tabs_text_color)
            )
            holder.binding.tabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.binding.tabText.setBackgroundResource(R.drawable.home_tabs_bg)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ItemNewsTabBinding {
        return ItemNewsTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
