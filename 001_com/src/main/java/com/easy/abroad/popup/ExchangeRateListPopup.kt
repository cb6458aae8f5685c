/*
 * Bottom sheet that lists exchange cards, colours the one whose id equals curId, and narrows the
 * list as the user types. Each text change goes to CardFilter. Its performFiltering always builds
 * a sublist from the full constructor list, and publishResults swaps that sublist into the
 * adapter. Every change is also sent as a tracking event. Tapping a row dismisses the sheet and
 * passes that row's card to the callback.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.EventTracker
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Filter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupExchangeRateListBinding
import com.easy.abroad.model.ExchangeCard
import com.lxj.xpopup.core.BottomPopupView
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.Locale

/**
 * 汇率卡片列表，支持按名称搜索
 */
class ExchangeRateListPopup(
    context: Context,
    val curId: Int,
    val list: List<ExchangeCard>,
    val callback: OnCardSelectedListener
) : BottomPopupView(context),
    OnItemClickListener {

    private val mAdapter: ExchangeRateAdapter by lazy {
        ExchangeRateAdapter()
    }

    private val binding: PopupExchangeRateListBinding by lazy {
        // The non-null assertion means binding must not be read before the popup has inflated its
        // content view, which is why it is first used from onCreate.
        PopupExchangeRateListBinding.bind(popupImplView!!)
    }

    private val filter: CardFilter by lazy {
        CardFilter()
    }

    /**
     * The keyboard is not opened on show, and dismissal does not destroy this instance, so the
     * same popup can be shown again.
     */
    fun showWithBuilder() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .autoOpenSoftInput(false)
            .isDestroyOnDismiss(false)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exchange_rate_list
    }

    override fun onCreate() {
        super.onCreate()
        setupRecycler()
        addListeners()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        // Shows the full list first; the adapter's data is later replaced by filter results, but
        // filtering never reads adapter data, so successive queries do not narrow each other.
        mAdapter.setList(list)
    }

    private fun addListeners() {
        mAdapter.setOnItemClickListener(this)
        binding.root.setOnClickListener { dismiss() }
        // 输入内容过滤列表
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val inputStr = s?.toString() ?: ""
                // Android's Filter runs performFiltering on a worker thread and publishResults on
                // the UI thread.
                filter.filter(inputStr)
                EventTracker.trackWithParams(this@ExchangeRateListPopup, "A14051") {
                    put("exchangeRateSearchKey", inputStr)
                }
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismiss()
        // Position indexes the adapter's current, possibly filtered, data, so this returns the
        // card shown in that row rather than list[position].
        callback.onCardSelected(mAdapter.getItem(position))
    }

    fun interface OnCardSelectedListener {
        fun onCardSelected(card: ExchangeCard)
    }

    inner class ExchangeRateAdapter : BaseQuickAdapter<ExchangeCard, BaseViewHolder>
        (R.layout.item_exchange_rate) {
        override fun convert(holder: BaseViewHolder, item: ExchangeCard) {
            holder.setText(R.id.tv_name, item.name)
            // Only the row whose id equals curId is highlighted; for example, with curId 3 only
            // the card with id 3 gets colorPrimary.
            holder.setTextColorRes(R.id.tv_name,
                if (curId == item.id) R.color.colorPrimary else R.color.text_color_primary
            )
        }
    }

    private inner class CardFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val filterResults = FilterResults()
            val filteredList = ArrayList<ExchangeCard>()
            constraint?.toString()?.let { s ->
                if (s.isNotEmpty()) {
                    // The keyword is lowercased and then trimmed, so an input of only spaces
                    // becomes "", and every name contains "", so all cards match.
                    val keyword = s.lowercase(Locale.CHINA).trim()
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val card = iterator.next()
                        val name = card.name
                        // 检查卡片名称(忽略大小写)是否包含筛选的字符(同样忽略大小写)
                        if (name.lowercase(Locale.CHINA).contains(keyword)) {
                            filteredList.add(card)
                        }
                    }
                } else {
                    filteredList.addAll(list)
                }
            } ?: filteredList.addAll(list)
            filterResults.values = filteredList
            filterResults.count = filteredList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // values 来自 performFiltering，类型确定为 ExchangeCard 列表
            results.values?.let {
                // The filtered ArrayList itself becomes the adapter's data.
                mAdapter.setNewInstance(it as MutableList<ExchangeCard>?)
            }
        }
    }
}
