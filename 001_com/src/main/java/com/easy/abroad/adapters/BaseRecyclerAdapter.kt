package com.easy.abroad.adapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.Adapter] with helpers for items and click listeners.
 *
 * @param [T] Type of records.
 * @param [VH] Type of ViewHolder.
 *
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(items: List<T>?) : RecyclerView.Adapter<VH>() {

    /**
     * Items.
     */
     var items: MutableList<T> = items as? MutableList<T> ?: items?.toMutableList() ?: mutableListOf()
        /**
         * Only this class and data replace the list; callers change it through the add and remove
         * methods, which also notify.
         */
        private set

    /**
     * Items, replaced from a nullable list; a non-mutable list is copied.
     */
    var data: List<T>?
        get() = items
        set(value) {
            val list = value ?: ArrayList()
            // When the cast succeeds, the given list itself becomes the backing store, and later
            // add and remove calls write into it.
            items = list as? MutableList<T> ?: list.toMutableList()
        }

    /**
     * Item click listener.
     */
    private var onItemClickListener: OnItemClickListener? = null

    protected fun getOnItemClickListener() = onItemClickListener

    /**
     * Assign item click listener.
     */
    protected fun assignOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Item long-click listener.
     */
    private var onItemLongClickListener: OnItemLongClickListener? = null

    protected fun getOnItemLongClickListener() = onItemLongClickListener

    /**
     * Assign item long-click listener.
     */
    protected fun assignOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener?) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    /**
     * Create ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Inflates getLayoutResId(), which returns 0 by default. Subclasses that keep this method
        // must override it. The cast assumes VH can hold a BaseViewHolder.
        return BaseViewHolder(parent, getLayoutResId()) as VH
    }

    /**
     * Bind ViewHolder.
     */
    final override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, position, getItem(position))
        // The listener in place at bind time is captured, so a listener set later only reaches
        // rows bound after that.
        bindClickListeners(holder)
    }

    /**
     * Bind ViewHolder. (Payload)
     */
    final override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, including the click listeners.
            onBindViewHolder(holder, position)
        } else {
            // Click listeners are not rebound here. The default convert with payloads does
            // nothing, so subclasses that send payloads must override it.
            convert(holder, position, getItem(position), payloads)
        }
    }

    /**
     * Get items count.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Get item.
     */
    open fun getItem(position: Int): T? {
        // Returns null rather than throwing when the position is out of range.
        return items.getOrNull(position)
    }

    /**
     * Assign listeners to ViewHolder.
     */
    protected open fun bindClickListeners(holder: VH) {
        // set [onItemClickListener]
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { view ->
                dispatchItemClick(listener, this@BaseRecyclerAdapter, holder, view)
            }
        }

        // set [onItemLongClickListener]
        onItemLongClickListener?.let { listener ->
            holder.itemView.setOnLongClickListener { view ->
                dispatchItemLongClick(listener, this@BaseRecyclerAdapter, holder, view)
            }
        }

    }

    /**
     * Item click event
     */
    private fun dispatchItemClick(listener: OnItemClickListener, adapter: BaseRecyclerAdapter<*, *>, holder: RecyclerView.ViewHolder, view: View) {
        // Reports layoutPosition, the position of the row as last laid out.
        listener.onItemClick(adapter, view, holder.layoutPosition)
    }

    /**
     * Item long-click event
     */
    private fun dispatchItemLongClick(listener: OnItemLongClickListener, adapter: BaseRecyclerAdapter<*, *>, holder: RecyclerView.ViewHolder, view: View): Boolean {
        return listener.onItemLongClick(adapter, view, holder.layoutPosition)
    }

    /**
     * Append item into this adapter.
     */
    open fun addItem(item: T) {
        items.add(item)
        // The new item is last, so with 3 items the insert is reported at index 3.
        notifyItemInserted(items.size - 1)
    }

    /**
     * Append item into this adapter in location [position].
     */
    open fun addItem(position: Int, item: T) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * Append new items into this adapter.
     */
    open fun addItems(newItems: Collection<T>) {
        // Taken before addAll, so 4 items plus 2 new ones give the range 4..5.
        val prevCount = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(prevCount, newItems.size)
    }

    /**
     * Append new items into this adapter in location [position].
     */
    open fun addItems(position: Int, newItems: Collection<T>) {
        (items as? MutableList<T>)?.let { self ->
            self.addAll(position, newItems)
            notifyItemRangeInserted(position, newItems.size)
        }
    }

    /**
     * Remove item from adapter in location [position].
     */
    open fun removeItem(position: Int) {
        (items as? MutableList<T>)?.let { self ->
            self.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the rows after the gap so they show their new positions. With 5 items,
            // removing index 1 leaves 4 items and rebinds 3 rows starting at 1.
            notifyItemRangeChanged(position, self.size - position)
        }
    }

    /**
     * Remove [items] from adapter
     */
    open fun removeItems(items: Collection<T>) {
        (this.items as? MutableList<T>)?.run {
            // Removes every equal element. The positions can be scattered, so the whole list is
            // refreshed.
            removeAll(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Clear items.
     */
    open fun clearItems() {
        (items as? MutableList<T>)?.run {
            // Counted before clear(), which would make the size 0.
            val removedCount = size
            clear()
            notifyItemRangeRemoved(0, removedCount)
        }
    }

    /**
     * Clear and reset items.
     */
    open fun resetItems() {
        (items as? MutableList<T>)?.run {
            clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Assign item click event
     */
    open fun setOnItemClickListener(function: (adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) -> Unit) {
        // Wraps the lambda in ItemClickFunction so it can be stored as an OnItemClickListener.
        this.onItemClickListener = ItemClickFunction(function)
    }

    /**
     * Assign item click event
     */
    open fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    /**
     * Assign item long-click event
     */
    open fun setOnItemLongClickListener(function: (adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) -> Boolean) {
          // Wraps the lambda; the Boolean it returns is passed back as the long-click consumed
          // flag.
          this.onItemLongClickListener =  ItemLongClickFunction(function)
    }

    /**
     * Assign item long-click event
     */
    open fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
       this.onItemLongClickListener =  listener
    }


    @LayoutRes
     open fun getLayoutResId():Int{
         return 0
     }
    /**
     * Convert event
     */
    abstract fun convert(holder: VH, position: Int, item: T?)

    /**
     * Convert event
     */
    open fun convert(holder: VH, position: Int, item: T?, payloads: MutableList<Any>) {
        // No default implementation
    }


    /**
     * Item click listener.
     */
    interface OnItemClickListener {

        /**
         * Item click event.
         */
        fun onItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int)
    }

    /**
     * Item long-click listener.
     */
    interface OnItemLongClickListener {

        /**
         * Item long-click event.
         */
        fun onItemLongClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int): Boolean
    }

    /**
     * Item click listeners
     */
    interface OnItemChildClickListener {

        /**
         * Item click listener.
         */
        fun onItemChildClick(adapter: BaseRecyclerAdapter<*, *>, view: View, childView: View, position: Int)
    }

    /**
     * OnItemClickListener implementation with use function.
     *
     * @property [function] Item click event.
     */
    class ItemClickFunction(private val function: (adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) -> Unit) : OnItemClickListener {
        override fun onItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
            function.invoke(adapter, view, position)
        }
    }

    /**
     * OnItemLongClickListener implementation with use function.
     *
     * @property [function] Item long-click event.
     */
    class ItemLongClickFunction(private val function: (adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) -> Boolean) : OnItemLongClickListener {
        override fun onItemLongClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) = function.invoke(adapter, view, position)
    }

}
