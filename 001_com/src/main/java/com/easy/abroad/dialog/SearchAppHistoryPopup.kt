/*
 * Attached popup that lists saved search strings from SearchHistoryStore and adds a footer row
 * that clears them. onCreate wires the list, fills it from the store, then sets the footer click.
 */
package com.easy.abroad.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.lxj.xpopup.core.AttachPopupView
import common.SearchHistoryStore

/**
 * 搜索历史
 */
class SearchAppHistoryPopup(context: Context) : AttachPopupView(context) {
    /**
     * Lazy, because the view exists only after the layout from getImplLayoutId is inflated, before
     * onCreate runs.
     */
    private val recycler by lazy { findViewById<RecyclerView>(R.id.recycler) }
    private val historyAdapter = HistoryAdapter()
    private val clearHistoryView: View by lazy {
        // The recycler is passed as parent only for layout params; false leaves attaching to the
        // adapter's footer.
        LayoutInflater.from(context).inflate(
            R.layout.item_footer_text, recycler, false
        )
    }

    override fun onCreate() {
        super.onCreate()
        setupRecycler()
        loadHistory()
        setupFooterClick()
    }

    private fun setupRecycler() {
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = historyAdapter
    }

    private fun loadHistory() {
        showHistory()
    }

    private fun showHistory() {
        val history = SearchHistoryStore.getAll()
        // An empty history adds neither the footer nor rows, so the popup shows an empty list.
        if (history.isNotEmpty()) {
            historyAdapter.addFooterView(clearHistoryView)
            historyAdapter.setList(history)
        }
    }

    private fun setupFooterClick() {
        // 删除历史记录
        clearHistoryView.setOnClickListener {
            // The store is cleared, and the rows and this footer leave the list with it.
            SearchHistoryStore.clear()
            historyAdapter.removeAllFooterView()
            // Passing null empties the adapter's data.
            historyAdapter.setList(null)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_search_app_history
    }

    inner class HistoryAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_app_history) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_name, item)
        }
    }
}
