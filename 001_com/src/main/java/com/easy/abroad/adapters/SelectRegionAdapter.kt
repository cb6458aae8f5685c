/*
 * Shows each country card as its name plus an initial header. The header and its top spacer are
 * hidden when the previous card has the same initial. The bottom spacer is hidden when the next
 * card does, so each initial group gets one header and one closing gap.
 */
package com.easy.abroad.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.model.CountryCard

class SelectRegionAdapter :
    BaseQuickAdapter<CountryCard, BaseViewHolder>(R.layout.item_select_region) {


    override fun convert(holder: BaseViewHolder, item: CountryCard) {
        holder.setText(R.id.tv_item_region, item.chineseName)
        holder.setText(R.id.tv_item_region_initial, item.initial)
        // Neighbours are found from the card's position in the data. At either end getItemOrNull
        // yields null, so the comparison fails and that header or spacer stays visible, unless
        // initial itself is null.
        val crtIndex = this.getItemPosition(item)
        val beforeItem = getItemOrNull(crtIndex - 1)
        val nextItem = getItemOrNull(crtIndex + 1)
        holder.setGone(R.id.view_space, beforeItem?.initial == item.initial)
        holder.setGone(R.id.tv_item_region_initial, beforeItem?.initial == item.initial)
        holder.setGone(R.id.view_bottom_space, nextItem?.initial == item.initial)
    }

}
