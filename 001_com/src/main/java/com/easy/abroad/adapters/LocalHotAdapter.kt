/*
 * Renders a mixed list of app cards in two row kinds. Item type 0 is a hot-app row with icon,
 * name, subtitle, an optional extra line and a rank badge. Item type 1 is a category header
 * showing only the classify name. Each row's layout comes from its registered type, and bindCard
 * picks the binding from the holder's view type.
 */
package com.easy.abroad.adapters

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemLocalAppClassnameBinding
import com.easy.abroad.model.BasicAppInfoCard
import o.loadAppIcon

class LocalHotAdapter : BaseMultiItemQuickAdapter<BasicAppInfoCard, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_local_hot_layout)
        addItemType(1, R.layout.item_local_app_classname)
    }

    override fun convert(holder: BaseViewHolder, data: BasicAppInfoCard) {
        bindCard(holder, data)
    }

    protected fun bindCard(holder: BaseViewHolder, card: BasicAppInfoCard) {
        when (holder.itemViewType) {
            0 -> {
                bindHotCard(holder, card)
            }

            1 -> {
                // Header rows are bound through view binding on the already inflated item view
                // rather than through holder lookups.
                val binding = ItemLocalAppClassnameBinding.bind(holder.itemView)
                binding.classname.text = card.useClassifyName
            }
        }
    }

    private fun bindHotCard(holder: BaseViewHolder, card: BasicAppInfoCard) {
        holder.setText(R.id.tv_app_name, card.name)
        holder.setText(R.id.tv_app_content, card.recommendAreaTitle)
        val ivIcon: ImageView =
            holder.getView(R.id.iv_icon)
        ivIcon.loadAppIcon(
            card.iconUrl, context, card.packageName
        )
        // Both extra views are set visible or gone on every bind, so a recycled row never keeps an
        // extra line from another card.
        val isEmpty =
            TextUtils.isEmpty(card.classPageTopText)
        if (isEmpty) {
            holder.getView<View>(R.id.iv_app_extra).visibility = View.GONE
            holder.getView<View>(R.id.tv_app_extra).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.iv_app_extra).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_app_extra).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_app_extra).text = card.classPageTopText
        }
        // The rank badge's visibility depends only on isShowSeq, while its image depends on
        // appRank, so the two are set independently.
        holder.getView<View>(R.id.iv_apprank).visibility =
            if (card.isShowSeq) View.VISIBLE else View.GONE
        val appRank: ImageView =
            (holder.getView<View>(R.id.iv_apprank) as ImageView)
        // appRank 0, 1 and 2 map to the first three rank drawables; any other value gives resource
        // 0, which clears the image.
        val iconRId =
            when (card.appRank) {
                0 -> R.drawable.ic_rank_top
                1 -> R.drawable.ic_rank_second
                2 -> R.drawable.ic_rank_third
                else -> 0
            }
        appRank.setImageResource(iconRId)
    }
}
