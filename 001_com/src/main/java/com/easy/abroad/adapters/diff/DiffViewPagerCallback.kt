/*
 * Diffs pages of installed-app cards, where each item is a whole list. Two pages count as the same
 * item when they hold the same number of cards. They count as equal in content when the cards
 * match pairwise, in order, by app name and package name.
 */
package com.easy.abroad.adapters.diff

import androidx.recyclerview.widget.DiffUtil

import com.easy.abroad.model.InstalledAppCard

class DiffViewPagerCallback : DiffUtil.ItemCallback<List<InstalledAppCard>>() {
    override fun areItemsTheSame(
        oldItem: List<InstalledAppCard>,
        newItem: List<InstalledAppCard>
    ): Boolean {
        return sameSize(oldItem, newItem)
    }

    override fun areContentsTheSame(
        oldItem: List<InstalledAppCard>,
        newItem: List<InstalledAppCard>
    ): Boolean {
        return sameContents(oldItem, newItem)
    }

    fun sameSize(oldList: List<InstalledAppCard>, newList: List<InstalledAppCard>): Boolean {
        return oldList.size == newList.size
    }

    /**
     * Order matters: [A, B] against [B, A] is the same item but changed content. Two empty lists
     * are equal, and other card fields are not compared.
     */
    fun sameContents(oldList: List<InstalledAppCard>, newList: List<InstalledAppCard>): Boolean {
        if (oldList.size == newList.size) {
            for (index in oldList.indices) {
                if (oldList[index].appName != newList[index].appName) {
                    return false
                }
                if (oldList[index].pkgName != newList[index].pkgName) {
                    return false
                }
            }
            return true
        }
        return false
    }
}
