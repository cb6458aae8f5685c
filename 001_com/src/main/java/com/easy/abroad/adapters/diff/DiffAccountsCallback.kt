/*
 * Diffs account lists for DiffUtil. Every old and new account counts as the same item, so only a
 * change of name marks a pair as changed; the account type is not compared.
 */
package com.easy.abroad.adapters.diff

import android.accounts.Account

import androidx.recyclerview.widget.DiffUtil

class DiffAccountsCallback : DiffUtil.ItemCallback<Account>() {
    override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
        return isSameContent(oldItem, newItem)
    }

    fun isSameContent(oldItem: Account, newItem: Account): Boolean {
        return oldItem.name == newItem.name
    }

    /**
     * Always true, so DiffUtil never reports moves, and a reordering shows up as content changes
     * at each position.
     */
    fun isSameItem(oldItem: Account, newItem: Account): Boolean {
        return true
    }
}
