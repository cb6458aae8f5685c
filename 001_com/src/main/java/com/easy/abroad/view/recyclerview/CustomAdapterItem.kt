/*
 * Collects the setup for CustomAdapter: a layout and bind block for each view type, the ids of
 * child views that take clicks, and the click listeners.
 */
package com.easy.abroad.view.recyclerview

import android.view.View

import androidx.annotation.LayoutRes

class CustomAdapterItem<T : CustomAdapter.ItemEntry> {
    val items = mutableMapOf<Int, Pair<Int, ((View, T) -> Unit)?>>()
    val childClickIds: MutableList<Int> = mutableListOf()
    var childClickListener: ((View, T) -> Unit)? = null
    var itemClickListener: ((View, T, Int) -> Unit)? = null

    fun addItemType(
        @LayoutRes layoutId: Int,
        block: (View, T) -> Unit
    ) {
        // The layout id also serves as the view type, so entries must return that same layout id
        // from getItemType.
        addItemType(layoutId, layoutId, block)
    }

    fun addItemType(
        itemType: Int,
        @LayoutRes layoutId: Int,
        block: (View, T) -> Unit
    ) {
        items[itemType] = layoutId to block
    }

    fun addOnItemChildClickListener(ids: List<Int>) {
        childClickIds.addAll(ids)
    }

    fun setOnItemChildClickListener(l: ((View, T) -> Unit)) {
        childClickListener = l
    }

    fun setOnItemClickListener(ids: List<Int>, l: ((View, T) -> Unit)) {
        // This registers the ids and sets the child-click listener; itemClickListener is left
        // unchanged.
        addOnItemChildClickListener(ids)
        setOnItemChildClickListener(l)
    }

    fun setOnItemClickListener(l: ((View, T, Int) -> Unit)) {
        itemClickListener = l
    }
}
