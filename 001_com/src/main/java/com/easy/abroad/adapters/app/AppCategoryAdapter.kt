/*
 * Shows a list of category names with one row highlighted. The highlight is the adapter-level
 * selectPos, which each view holder reads while binding to choose its text and background colors.
 * Calling setSelectedPosition moves the highlight and rebinds only the two rows involved.
 */
package com.easy.abroad.adapters.app

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemAppCategoryBinding

class AppCategoryAdapter(): BaseQuickAdapter<String,
        AppCategoryAdapter.AppCategoryViewHolder> (R.layout.item_app_category) {
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any selection call.
     */
    private var selectPos = 0

    override fun convert(holder: AppCategoryViewHolder, item: String) {
        holder.bindItem(item)
    }

    fun setSelectedPosition(position: Int) {
        // Returning early when the position is unchanged avoids rebinding a row that would look
        // the same.
        if (position == selectPos) return
        val old = selectPos
        selectPos = position
        // Both rows are rebound: the old one drops its highlight and the new one gains it. For
        // example, moving from 0 to 3 refreshes rows 0 and 3 and no others.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    inner class AppCategoryViewHolder(view: View) :
            BaseViewHolder(view) {
        private val binding: ItemAppCategoryBinding =
            ItemAppCategoryBinding.bind(view)

        fun bindItem(item: String) {
            binding.text.text = item
            binding.text.setTextColor(
                ContextCompat.getColor(context,
                    if (selectPos == bindingAdapterPosition) R.color.zs_001 else R.color.hh_005)
            )
            binding.text.setBackgroundColor(ContextCompat.getColor(
                context,
                if (selectPos == bindingAdapterPosition) R.color.hh_001 else R.color.hh_007
            ))
        }
    }
}
