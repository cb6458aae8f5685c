/*
 * Pages installed-app cards: each item is one page's list of InstalledAppCard, shown in a grid
 * with spanCount columns. Every page gets its own InstallAppAdapter that shares the same click and
 * long-click listeners, so callbacks report positions within that page.
 */
package com.easy.abroad.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.adapters.diff.DiffInstallAppCallback
import com.easy.abroad.model.InstalledAppCard
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

class AppViewPagerAdapter(val spanCount: Int, private  val provider: OnItemClickListener, private  val info: OnItemLongClickListener) : BaseQuickAdapter<List<InstalledAppCard>, BaseViewHolder>(R.layout.item_view_pager) {

    override fun convert(holder: BaseViewHolder, item: List<InstalledAppCard>) {
        // A new inner adapter is built on every bind, so a recycled page drops its old adapter and
        // layout manager.
        val cardAdapter = InstallAppAdapter()
        cardAdapter.setDiffCallback(DiffInstallAppCallback())
        cardAdapter.setOnItemClickListener(provider)
        cardAdapter.setOnItemLongClickListener(info)

        val recyclerRoot = holder.getView<RecyclerView>(R.id.recycler)
        recyclerRoot.layoutManager = GridLayoutManager(recyclerRoot.context, spanCount)
        recyclerRoot.adapter  = cardAdapter

        // Passes a mutable copy, so the inner adapter's list is separate from the page's list.
        cardAdapter.setDiffNewData(item.toMutableList())
    }

}
