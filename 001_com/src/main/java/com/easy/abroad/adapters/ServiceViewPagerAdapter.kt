/*
 * Each page item is a list of service cards, laid out as an inner grid with spanCount columns.
 * Every bind builds a fresh ServiceAdapter that uses a diff callback and the one click listener
 * passed in, then feeds it that page's cards.
 */
package com.easy.abroad.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.adapters.diff.DiffServiceCallback
import com.easy.abroad.model.ServiceCard
import com.chad.library.adapter.base.listener.OnItemClickListener

class ServiceViewPagerAdapter(
    private val spanCount: Int,
    private val provider: OnItemClickListener
) : BaseQuickAdapter<List<ServiceCard>, BaseViewHolder>(R.layout.item_view_pager) {
    override fun convert(holder: BaseViewHolder, item: List<ServiceCard>) {
        // A new inner adapter is created on each convert, so a recycled page never keeps the
        // previous page's adapter or data.
        val sAdapter = ServiceAdapter()
        sAdapter.setDiffCallback(DiffServiceCallback())
        sAdapter.setOnItemClickListener(provider)
        holder.getView<RecyclerView>(R.id.recycler).run {
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = sAdapter
            // toMutableList hands the inner adapter its own new list, separate from the outer
            // item.
            sAdapter.setDiffNewData(item.toMutableList())
        }
    }
}
