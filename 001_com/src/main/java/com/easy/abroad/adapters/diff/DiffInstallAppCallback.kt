package com.easy.abroad.adapters.diff

import androidx.recyclerview.widget.DiffUtil
import com.easy.abroad.model.InstalledAppCard

class DiffInstallAppCallback : DiffUtil.ItemCallback<InstalledAppCard>() {

    override fun areItemsTheSame(oldItem: InstalledAppCard, newItem: InstalledAppCard): Boolean {
        return oldItem.pkgName == newItem.pkgName
    }

    override fun areContentsTheSame(oldItem: InstalledAppCard, newItem: InstalledAppCard): Boolean {
        return oldItem.appName == newItem.appName && oldItem.iconUrl == newItem.iconUrl && oldItem.sequence == newItem.sequence
    }
}
