/*
 * Binds each app card into a cell of the width passed to the constructor, feeds the card to the
 * status view and picks the open button's label from the card's state. The open button and status
 * view are registered as child-click targets, so taps on them go to the adapter's child-click
 * listener.
 */
package com.easy.abroad.adapters.app

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemCategoryAppSubBinding
import com.easy.abroad.model.BasicAppInfoCard

class CategoryAppSubAdapter(
    list: MutableList<BasicAppInfoCard>?,
    private val itemWidth: Int
) : BaseQuickAdapter<BasicAppInfoCard, CategoryAppSubAdapter.CategoryAppSubViewHolder>(
    R.layout.item_category_app_sub, list
) {
    init {
        addChildClickViewIds(R.id.tv_app_open, R.id.app_statusView)
    }

    override fun convert(holder: CategoryAppSubViewHolder, item: BasicAppInfoCard) {
        bindCard(holder, item)
    }

    protected fun bindCard(holder: CategoryAppSubViewHolder, card: BasicAppInfoCard) {
        holder.bind(card)
    }

    inner class CategoryAppSubViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = ItemCategoryAppSubBinding.bind(view)
        fun bind(card: BasicAppInfoCard) {
            val layoutParams = binding.root.layoutParams
            // The width is written into the existing layout params, so every cell uses the
            // constructor's width whatever the layout file says.
            layoutParams.width = itemWidth
            binding.appStatusView.attachData(card)
            binding.tvAppName.text = card.name

            // An available upgrade wins over any status. Statuses 6 and 1 each get their own fixed
            // label, and every other status falls back to the download string resource.
            if (card.canUpgrade) {
                binding.tvAppOpen.text = "更新"
            } else if (card.appStatus == 6) {
                binding.tvAppOpen.text = "打开"
            } else if (card.appStatus == 1) {
                binding.tvAppOpen.text = "待下载"
            } else {
                binding.tvAppOpen.text = binding.tvAppOpen.resources.getString(R.string.text_app_download)
            }
        }
    }
}
