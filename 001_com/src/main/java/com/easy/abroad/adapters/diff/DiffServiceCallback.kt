package com.easy.abroad.adapters.diff

import androidx.recyclerview.widget.DiffUtil
import com.easy.abroad.model.ServiceCard

class DiffServiceCallback : DiffUtil.ItemCallback<ServiceCard>() {

    override fun areItemsTheSame(oldItem: ServiceCard, newItem: ServiceCard): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ServiceCard, newItem: ServiceCard): Boolean {
        return oldItem == newItem
    }
}
