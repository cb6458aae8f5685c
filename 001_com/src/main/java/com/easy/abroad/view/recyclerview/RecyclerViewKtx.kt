package com.easy.abroad.view.recyclerview

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Replaces any existing layout manager with a non-reversed grid of spanCount columns, or rows when
 * horizontal. Returns the same view so calls can chain.
 */
fun RecyclerView.grid(
    spanCount: Int,
    orientation: Int = LinearLayoutManager.VERTICAL
): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount, orientation, false)
    return this
}

/**
 * Replaces any existing layout manager with a non-reversed list. Returns the same view for
 * chaining.
 */
fun RecyclerView.linear(orientation: Int = LinearLayoutManager.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}


/**
 * Runs the config block first, then installs the adapter, then forwards list events so the adapter
 * stays in step with the list.
 */
fun <T : CustomAdapter.ItemEntry> RecyclerView.customAdapter(
    list: ObservableList<T>,
    function: CustomAdapterItem<T>.() -> Unit
): RecyclerView {
    val item = CustomAdapterItem<T>()
    item.function()
    adapter = CustomAdapter(list, item)
    list.addOnListChangedCallback(object :
        ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>?) {

        }

        override fun onItemRangeChanged(
            sender: ObservableList<T>?,
            positionStart: Int,
            itemCount: Int
        ) {
            // Reads the view's adapter when the event fires, so nothing is notified once the
            // adapter has been cleared.
            adapter?.notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(
            sender: ObservableList<T>?,
            positionStart: Int,
            itemCount: Int
        ) {
            adapter?.notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(
            sender: ObservableList<T>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            adapter?.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeRemoved(
            sender: ObservableList<T>?,
            positionStart: Int,
            itemCount: Int
        ) {
            adapter?.notifyItemRangeRemoved(positionStart, itemCount)
        }
    })

    return this
}
