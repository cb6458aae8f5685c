/*
 * Diffs news tab lists for DiffUtil: any two tabs count as the same item, and a pair counts as
 * changed when the name, the id or the select flag differs.
 */
package com.easy.abroad.adapters.diff

import androidx.recyclerview.widget.DiffUtil

import com.easy.abroad.model.NewsTab

class DiffTabCallback : DiffUtil.ItemCallback<NewsTab>() {

    override fun areItemsTheSame(oldItem: NewsTab, newItem: NewsTab): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: NewsTab, newItem: NewsTab): Boolean {
        return isSameContent(oldItem, newItem)
    }

    fun isSameContent(oldItem: NewsTab, newItem: NewsTab): Boolean {
        return oldItem.name == newItem.name &&
            oldItem.id == newItem.id &&
            oldItem.select == newItem.select
    }

    fun isSameItem(oldItem: NewsTab, newItem: NewsTab): Boolean {
        return true
    }
}
