/*
 * Shows a list of pages, each page holding a nested RecyclerView of cards that is driven by an
 * AppItemAdapter. The outer `pages` list is observable. A callback registered at construction
 * turns its range inserts, removes, changes and moves into the matching adapter notifications, so
 * callers edit `pages` rather than notifying directly. Binding a page builds an inner adapter over
 * that page's cards and routes its click and long click to the two constructor callbacks. The
 * attached RecyclerView is kept so callers can reach the inner recycler or adapter of a page that
 * is currently laid out.
 */
package com.easy.abroad.fragments.desk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.databinding.ItemDeskViewPagerBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.view.recyclerview.DefaultObservableList

/**
 * Item clicks on a card go to `onCardBound` and long clicks go to `onCardAction`. Each inner list
 * of `pages` is passed to its page's AppItemAdapter when that page is bound.
 */
class ViewPagerAdapter(
        val pages: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>> = DefaultObservableList(),
        private val onCardBound: (holder: AppItemAdapter.DeskAppViewHolder, card: BasicAppInfoCard) -> Unit,
        private val onCardAction: (holder: AppItemAdapter.DeskAppViewHolder, card: BasicAppInfoCard) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class DeskViewPagerHolder(val binding: ItemDeskViewPagerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The callback is registered in `init`, so every later edit to `pages` from any caller reaches
     * this adapter.
     */
    init {
        pages.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>>() {
            override fun onChanged(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?) {
                resetList(sender)
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?, positionStart: Int, itemCount: Int) {
                notifyRangeChanged(sender, positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?, positionStart: Int, itemCount: Int) {
                notifyRangeInserted(sender, positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyMoved(sender, fromPosition, toPosition, itemCount)
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?, positionStart: Int, itemCount: Int) {
                notifyRangeRemoved(sender, positionStart, itemCount)
            }

            // A full list change triggers no notification here
            fun resetList(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?) {

            }

            fun notifyRangeChanged(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            fun notifyRangeInserted(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            fun notifyMoved(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            fun notifyRangeRemoved(sender: ObservableArrayList<ObservableArrayList<BasicAppInfoCard>>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    /**
     * The cast holds because `createHolder` is the only source of holders and the adapter has a
     * single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindPage(holder as DeskViewPagerHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): DeskViewPagerHolder {
        val binding = ItemDeskViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeskViewPagerHolder(binding)
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    fun bindPage(holder: DeskViewPagerHolder, position: Int) {
        val cards = pages[position]
        // A new inner adapter is made on every bind, so a recycled page holder never keeps the
        // previous page's cards or callbacks: the adapter it replaces lets go of its list when
        // detached.
        val adapter = AppItemAdapter(cards)
        // This stops the inner list from sending nested scroll events to its parent.
        holder.binding.recyclerView.isNestedScrollingEnabled = false
        holder.binding.recyclerView.adapter = adapter
        // `itemAnimator` may be null, in which case nothing is set. Otherwise moves animate over
        // 200 ms while adds and removes apply instantly.
        holder.binding.recyclerView.itemAnimator?.apply {
            moveDuration = 200L
            addDuration = 0L
            removeDuration = 0L
        }
        // The lambda's `holder` shadows the page holder. It is the card's DeskAppViewHolder as
        // passed by the inner adapter.
        adapter.onItemClick = { holder, card -> onCardBound(holder, card) }
        adapter.onItemLongClick = { holder, card -> onCardAction(holder, card) }
    }

    /**
     * This is set only in `onAttachedToRecyclerView` and is null until the adapter is attached.
     */
    var recyclerView: RecyclerView? = null
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Returns null before attachment or when no holder is laid out at `position`. For example, a
     * page that was scrolled away and recycled has no holder.
     */
    fun findPageRecycler(position: Int): RecyclerView? {
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        if (holder != null && holder is DeskViewPagerHolder) {
            return holder.binding.recyclerView
        }
        return null
    }

    /**
     * Returns null when the page isn't laid out or its recycler holds no AppItemAdapter. Otherwise
     * it returns the adapter set by that page's latest `bindPage`.
     */
    fun findPageAdapter(position: Int): AppItemAdapter? {
        val recycler = findPageRecycler(position) ?: return null
        if (recycler.adapter != null && recycler.adapter is AppItemAdapter) {
            return recycler.adapter as AppItemAdapter
        }
        return null
    }


}
