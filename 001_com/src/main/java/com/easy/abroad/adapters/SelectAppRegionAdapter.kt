/*
 * Binds each country card to a region row, showing its chineseName and its initial in two text
 * views.
 */
package com.easy.abroad.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.model.CountryCard

class SelectAppRegionAdapter : BaseQuickAdapter<CountryCard, BaseViewHolder>(
    R.layout.item_select_app_region
) {

    override fun convert(holder: BaseViewHolder, item: CountryCard) {
        bindRegion(holder, item)
    }

    protected fun bindRegion(holder: BaseViewHolder, item: CountryCard) {
        holder.setText(R.id.tv_item_region, item.chineseName)
        holder.setText(R.id.tv_item_region_initial, item.initial)
    }
}
