/*
 * Binds search results as app rows showing icon, name, summary, downloads and file size, plus a
 * status button whose text, color and progress bar follow the card's appStatus. Taps on that
 * button reach the library's child-click listener. A disabled-use marker is shown or hidden from
 * the card's Google reachability and control fields.
 */
package com.easy.abroad.adapters

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemAppListBinding
import com.easy.abroad.model.BasicAppInfoCard
import o.loadAppIcon
import common.FormatUtils

class SearchListAdapter : BaseQuickAdapter<BasicAppInfoCard, BaseViewHolder>(
    R.layout.item_app_list
) {
    init {
        // Registers tv_status so taps on it reach the adapter's child-click listener rather than
        // the row click.
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseViewHolder, data: BasicAppInfoCard) {
        bindCard(holder, data)
    }

    protected fun bindCard(holder: BaseViewHolder, card: BasicAppInfoCard) {
        val binding = ItemAppListBinding.bind(holder.itemView)
        binding.ivIcon.loadAppIcon(
            card.iconUrl, context, card.packageName
        )

        binding.tvName.text = card.name
        binding.tvAppDesc.text = card.summary
        binding.tvAppData.text =
            FormatUtils.formatDownloads(card.downloads) + "  " + FormatUtils.formatFileSize(card.apkFileSize)

        val res = holder.itemView.resources
        // The marker can show only when canPingGoogle is exactly false, since null hides it. Then
        // isStrongControl 2 with appStatus 6 shows it; otherwise it shows when isRedirectGp is set
        // and appStatus is not 6. E.g. isStrongControl 1, isRedirectGp true and appStatus 6 hide
        // it.
        var isShowStatus: Boolean =
            if (card.canPingGoogle == false) {
                val gpState = card.isStrongControl
                if (gpState != null && gpState == 2 && card.appStatus == 6) {
                    true
                } else {
                    card.isRedirectGp && card.appStatus != 6
                }
            } else {
                false
            }
        binding.ivAppDisableUse.visibility = if (isShowStatus) View.VISIBLE else View.GONE
        when (card.appStatus) {
            1 -> {
                binding.progressBar.visibility = View.GONE
                binding.tvStatus.text = "\u5f85\u4e0b\u8f7d"
                binding.tvStatus.setTextColor(res.getColor(R.color.color_26bf8c))
            }

            // Statuses 2, 4 and 7 show the progress bar. Status 4 shows a fixed label and also
            // writes 100 into card.progress, so the bar fills. Statuses 2 and 7 show the
            // percentage, e.g. progress 37 gives "37%".
            2, 4, 7 -> {
                binding.progressBar.visibility = View.VISIBLE
                val statusTxt =
                    if (card.appStatus == 4) "\u5b89\u88c5\u4e2d" else card.progress.toString() + "%"
                if (card.appStatus == 4) {
                    card.progress = 100
                }
                binding.progressBar.progress = card.progress
                binding.tvStatus.text = statusTxt
                binding.tvStatus.setTextColor(res.getColor(R.color.color_26bf8c))
            }

            3, 5 -> {
                binding.progressBar.visibility = View.GONE
                binding.tvStatus.text = "\u91cd\u8bd5"
                binding.tvStatus.setTextColor(res.getColor(R.color.white))
            }

            6 -> {
                binding.progressBar.visibility = View.GONE
                binding.tvStatus.text = "\u6253\u5f00"
                binding.tvStatus.setTextColor(res.getColor(R.color.color_26bf8c))
            }

            else -> {
                binding.progressBar.visibility = View.GONE
                binding.tvStatus.text = res.getString(R.string.text_app_download)
                binding.tvStatus.setTextColor(Color.WHITE)
            }
        }
    }
}
