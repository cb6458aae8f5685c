/*
 * Shows categories as rows, each with a title, a horizontal nested list and a "more" button. The
 * nested list's adapter comes ready-made on the CategoryEntity, so this adapter only gives it a
 * horizontal layout manager and attaches it. Tapping "more" opens AppZoneActivity for that
 * category.
 */
package com.easy.abroad.adapters.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.activities.AppZoneActivity
import com.easy.abroad.databinding.ItemAppCategoryContentBinding
import com.easy.abroad.model.CategoryEntity

class AppCategoryContentAdapter :
    BaseQuickAdapter<CategoryEntity, AppCategoryContentAdapter.AppCategoryContentViewHolder>(R.layout.item_app_category_content) {

    override fun convert(holder: AppCategoryContentViewHolder, item: CategoryEntity) {
        holder.bind(item)
    }

    inner class AppCategoryContentViewHolder(view: View) :
            BaseViewHolder(view) {
        private val binding: ItemAppCategoryContentBinding =
            ItemAppCategoryContentBinding.bind(view)

        fun bind(item: CategoryEntity) {
            binding.tvTitle.text = item.data.name
            binding.rvContent.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            (binding.rvContent.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations =
                false
            binding.rvContent.adapter = item.adapter
            getDefaultImpl(binding.tvMore.id)
            binding.tvMore.setOnClickListener { view ->
                openAppZone(item, this@AppCategoryContentAdapter, view)
            }
        }
    }

    companion object {
        private fun openAppZone(
            item: CategoryEntity,
            adapter: AppCategoryContentAdapter,
            view: View
        ) {
            // Sends the category name and id under "key_name" and "key_id", and always sends 1
            // under "key_country_id". The intent is built with the adapter's context but started
            // from the clicked view's context.
            val data = item.data
            val intent =
                Intent(adapter.context, AppZoneActivity::class.java)
            intent.putExtra("key_name", data.name)
            intent.putExtra("key_id", data.id)
            intent.putExtra("key_country_id", 1)
            view.context.startActivity(intent)
        }
    }
}
