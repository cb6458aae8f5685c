/*
 * Renders news tabs through view binding. inflateBinding creates an ItemNewsTabBinding for each
 * holder, and convert forwards to bind. bind sets the tab label and switches text colour, weight
 * and background between a selected and an unselected look, according to the item's select flag.
 */
package com.easy.abroad.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemNewsTabBinding
import com.easy.abroad.model.NewsTab

class TabAdapter(dataSet: List<NewsTab>) : BindingAdapter<NewsTab, ItemNewsTabBinding>(dataSet) {

    /**
     * The cast holds because inflateBinding only ever inflates ItemNewsTabBinding.
     */
    override fun convert(holder: BindingHolder<ItemNewsTabBinding>, position: Int, item: NewsTab?) {
        bind(holder, position, item)
    }

    /**
     * bind is public, so it can restyle a holder outside convert. A null item gets no label text
     * and the unselected look.
     */
    fun bind(holder: BindingHolder<ItemNewsTabBinding>, position: Int, item: NewsTab?) {
        holder.binding.tabname.text = item?.name
        // A null item or a false select takes the unselected branch. Both branches set colour,
        // typeface and background, so a recycled holder never keeps the other state's styling.
        if (item?.select == true) {
            holder.binding.tabname.setTextColor(
                holder.binding.tabname.context.resources.getColor(R.color.colorBackground)
            )
            holder.binding.tabname.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.binding.tabname.setBackgroundResource(R.drawable.bg_home_news_tab)
        } else {
            holder.binding.tabname.setTextColor(
                holder.binding.tabname.context.resources.getColor(R.color.news_tabs_text_color)
            )
            holder.binding.tabname.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.binding.tabname.setBackgroundResource(R.drawable.home_tabs_bg)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemNewsTabBinding {
        return ItemNewsTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
