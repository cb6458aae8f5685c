package com.easy.abroad.adapters.diff

import androidx.recyclerview.widget.DiffUtil
import com.easy.abroad.model.BasicAppInfoCard

class DiffAppCallback : DiffUtil.ItemCallback<BasicAppInfoCard>() {

    override fun areItemsTheSame(oldItem: BasicAppInfoCard, newItem: BasicAppInfoCard): Boolean {
        return oldItem.packageName == newItem.packageName && oldItem.itemType == newItem.itemType
    }

    override fun areContentsTheSame(oldItem: BasicAppInfoCard, newItem: BasicAppInfoCard): Boolean {
        return oldItem == newItem && oldItem.progress == newItem.progress
    }
}
