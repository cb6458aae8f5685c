/*
 * Chainable RecyclerView setup: grid and linear install a layout manager and return the same view,
 * while customAdapter connects a CustomAdapter to an ObservableList. A single anonymous object
 * acts as both the list callback and the attach-state listener. A view tag holds that object, so
 * the next customAdapter call on the same view can unhook it first.
 */
package com.easy.abroad.view.recyclerview

import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R

fun RecyclerView.grid(
    spanCount: Int,
    orientation: Int = LinearLayoutManager.VERTICAL
): RecyclerView {
    // Items are not reversed, and returning the view allows chains such as
    // grid(2).customAdapter(list) { ... }.
    layoutManager = GridLayoutManager(context, spanCount, orientation, false)
    return this
}

fun RecyclerView.linear(orientation: Int = LinearLayoutManager.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}


/**
 * Runs the config block first, then installs the adapter, then forwards list events so the adapter
 * stays in step with the list. Only the list of the latest call is followed, and only while the
 * view is attached; on attach the adapter is refreshed for the events it missed.
 */
fun <T : CustomAdapter.ItemEntry> RecyclerView.customAdapter(
    list: ObservableList<T>,
    function: CustomAdapterItem<T>.() -> Unit
): RecyclerView {
    val item = CustomAdapterItem<T>()
    item.function()
    adapter = CustomAdapter(list, item)
    (getTag(R.id.custom_adapter_list_callback) as? View.OnAttachStateChangeListener)?.let {
        // Calling the old listener's detach hook unregisters it from the list it was built for. So
        // after customAdapter(listA) and then customAdapter(listB), changes to listA no longer
        // reach the adapter built over listB.
        it.onViewDetachedFromWindow(this)
        removeOnAttachStateChangeListener(it)
    }
    val callback = object :
        ObservableList.OnListChangedCallback<ObservableList<T>>(), View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            list.addOnListChangedCallback(this)
            // Events raised while the view was detached were never forwarded, so the whole adapter
            // is rebound instead of replaying them.
            adapter?.notifyDataSetChanged()
        }

        override fun onViewDetachedFromWindow(v: View) = list.removeOnListChangedCallback(this)

        override fun onChanged(sender: ObservableList<T>?) {

        }

        override fun onItemRangeChanged(
            sender: ObservableList<T>?,
            positionStart: Int,
            itemCount: Int
        ) {
            // Here adapter is the RecyclerView's adapter property, read when the event fires, not
            // a reference captured when the callback was created.
            adapter?.notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(
            sender: ObservableList<T>?,
            positionStart: Int,
            itemCount: Int
        ) {
            // Positions pass through unchanged: inserting 3 items at index 2 yields
            // notifyItemRangeInserted(2, 3).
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
    }
    // This tag is how a repeat call on this view finds and removes this callback.
    setTag(R.id.custom_adapter_list_callback, callback)
    addOnAttachStateChangeListener(callback)
    list.addOnListChangedCallback(callback)

    return this
}
