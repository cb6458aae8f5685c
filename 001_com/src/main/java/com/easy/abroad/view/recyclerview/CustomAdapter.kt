/*
 * A RecyclerView adapter that takes its layouts, bind blocks and click handling from a
 * CustomAdapterItem. Each entry's getItemType selects a registered pair of layout id and bind
 * block. The view holder stores the entry on bind and routes item and child clicks back to the
 * listeners held in CustomAdapterItem.
 */
package com.easy.abroad.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CustomAdapter<T : CustomAdapter.ItemEntry>(
    private val list: List<T>,
    private val customAdapterItem: CustomAdapterItem<T>
) : RecyclerView.Adapter<CustomAdapter.CustomViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder<T> {
        // This throws when no item type was registered for this view type.
        val function = customAdapterItem.items[viewType] ?: throw IllegalStateException()

        val root = LayoutInflater.from(parent.context).inflate(function.first, parent, false)
        return CustomViewHolder<T>(root).apply {
            // Child click ids are wired only when a holder is created, so they must be registered
            // before the list is first shown; ids not present in this layout are skipped.
            for (id in customAdapterItem.childClickIds) {
                itemView.findViewById<View>(id)?.setOnClickListener(this)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].getItemType()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder<T>, position: Int) {
        // The entry is read through the holder's adapter position, not the position argument.
        val entry = list[holder.adapterPosition]
        val function = customAdapterItem.items[getItemViewType(holder.adapterPosition)]

        function?.second?.invoke(holder.itemView, entry)

        // Storing the entry here lets later clicks report the item that is currently bound.
        holder.onBindViewHolder(customAdapterItem, entry)
    }

    class CustomViewHolder<T : ItemEntry>(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        init {
            view.setOnClickListener(this)
        }

        private var customAdapterItem: CustomAdapterItem<T>? = null
        private var bean: T? = null

        override fun onClick(v: View?) {
            if (v == null) {
                return
            }
            // If the item root's own id is in childClickIds, both the child listener and the item
            // listener fire for one click.
            val id = customAdapterItem?.childClickIds?.find {
                v.id == it
            }
            if (id != null) {
                customAdapterItem?.childClickListener?.invoke(v, bean!!)
            }
            if (itemView == v) {
                customAdapterItem?.itemClickListener?.invoke(
                    v,
                    bean!!,
                    absoluteAdapterPosition
                )
            }
        }

        fun onBindViewHolder(customAdapterItem: CustomAdapterItem<T>, bean: T) {
            this.customAdapterItem = customAdapterItem
            this.bean = bean
        }
    }

    interface ItemEntry {
        fun getItemType(): Int
    }
}
