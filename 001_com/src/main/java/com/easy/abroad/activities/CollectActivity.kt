/*
 * Shows news in a horizontal strip of category tabs above a two-column staggered grid, inside a
 * pull-to-refresh layout that also loads more pages. CollectViewModel's LiveData (tabs, infos,
 * status) feeds the handlers. They stop the refresh and load-more indicators, switch the empty and
 * network-error views, and build or update the adapters. observeData passes a country id from MMKV
 * to the view model as its cursor and starts the first refresh. A tab tap reloads that category,
 * and a news tap opens its URL in a web page. newsItems is created once, then cleared and refilled
 * in place, with notify calls telling the attached adapter what changed.
 */
package com.easy.abroad.activities

import common.LogUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.adapters.NewsAdapter
import com.easy.abroad.adapters.TabAdapter
import com.easy.abroad.databinding.ActivityCollectBinding
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.NewsInfo
import com.easy.abroad.model.NewsTab
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.CollectViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.mmkv.MMKV
import app.PageCode
import common.ClickHelper
import common.EventTracker
import common.ServiceType

class CollectActivity: BaseCompatActivity<ActivityCollectBinding>() {

    private val viewModel: CollectViewModel by viewModels()

    /**
     * Both lists stay null until the first response. A null newsItems is how handleNewsList knows
     * the grid adapter has not been built yet.
     */
    private var tabItems: MutableList<NewsTab>? = null
    private var newsItems: MutableList<NewsInfo>? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityCollectBinding {
        return ActivityCollectBinding.inflate(inflater)
    }

    override fun observeData() {
        // The id defaults to -1 when the store has no value. It is set as the cursor before
        // refresh so the first request uses it.
        val mmkv = MMKV.mmkvWithID("APP_LIST")
        val countryId = mmkv.decodeInt("COUNTRY_ID", -1)
        viewModel.cursor = countryId
        viewModel.refresh()
    }

    override fun initViews() {
        ClickHelper.setOnClick(binding.tvBack) {
            onBackPressed()
        }

        viewModel.tabs.observe(this) { result ->
            handleNewsTabList(result)
        }

        viewModel.infos.observe(this) { result ->
            handleNewsList(result)
        }

        viewModel.status.observe(this) { code ->
            handleError(code)
        }

        binding.srlMain.setOnRefreshListener {
            // Clearing the no-more-data flag lets load-more fire again after an earlier page
            // reached the end.
            binding.srlMain.setNoMoreData(false)
            viewModel.refresh()
        }

        binding.srlMain.setRefreshFooter(ClassicsFooter(this))
        binding.srlMain.setEnableLoadMore(true)
        binding.srlMain.setEnableAutoLoadMore(true)
        binding.srlMain.setOnLoadMoreListener {
            // The next page is requested for whichever category is currently active in the view
            // model.
            viewModel.loadMore(viewModel.page + 1, viewModel.categoryId)
        }

        // A tap on the error view works as a retry: both overlay views are hidden before
        // reloading.
        binding.netError.root.setOnClickListener {
            binding.netError.root.visibility = View.GONE
            binding.includeNoData.root.visibility = View.GONE
            viewModel.refresh()
        }
    }

    private fun handleNewsTabList(response: BaseResponse<List<NewsTab>>?) {
        // The refresh indicator is stopped before the success check, so it also stops when the
        // response fails or is null.
        binding.srlMain.finishRefresh()
        if (response?.isSucceed() == true) {
            this.tabItems = response.data?.toMutableList()
            if (!tabItems.isNullOrEmpty()) {
                // The first tab starts selected, and onItemClick relies on finding that one
                // selected tab to clear it.
                tabItems?.first()?.select = true
                binding.tabRecycler.layoutManager =
                    LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                binding.tabRecycler.isHorizontalScrollBarEnabled = true
                binding.tabRecycler.adapter = tabItems?.let {
                    TabAdapter(it).apply {
                        setOnItemClickListener { adapter, view, position ->
                            onItemClick(adapter, view, position)
                        }
                    }
                }
            }

            // The tab strip is shown on any successful response, even when no tabs came back.
            binding.tabRecycler.visibility = View.VISIBLE
        }
    }

    private fun handleNewsList(list: List<NewsInfo>?) {
        binding.srlMain.finishRefresh()
        binding.srlMain.finishLoadMore()
        // Only a non-null empty list counts as no data. A null list takes the else branch and
        // keeps the grid visible.
        if (list != null && list.isEmpty()) {
            binding.srlMain.finishLoadMoreWithNoMoreData()
            binding.includeNoData.root.visibility = View.VISIBLE
        } else {
            binding.includeNoData.root.visibility = View.GONE
            binding.newsRecycler.visibility = View.VISIBLE
        }
        // The first delivery builds the layout manager and adapter. Later deliveries reuse them
        // and only notify changes.
        if (newsItems == null) {
            newsItems = list?.toMutableList()
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.newsRecycler.layoutManager = layoutManager
            binding.newsRecycler.adapter = newsItems?.let {
                NewsAdapter(it).apply {
                    setOnItemClickListener { adapter, view, position ->
                        onItemClick(adapter, view, position)
                    }
                }
            }
        } else {
            // positionStart is the size before the list is replaced. For example, 10 old items and
            // 20 new ones give notifyItemRangeInserted(10, 10).
            val positionStart = newsItems?.size ?: 0
            newsItems?.clear()
            list?.let {
                newsItems?.addAll(it)
            }
            // Page 1 means a refresh or a new category, so the whole grid is redrawn rather than
            // appended to.
            if (viewModel.page == 1) {
                binding.newsRecycler.adapter?.notifyDataSetChanged()
            } else {
                val newSize = newsItems?.size ?: 0
                if (newSize >= positionStart) {
                    binding.newsRecycler.adapter?.notifyItemRangeInserted(positionStart, newSize - positionStart)
                } else {
                    // This covers a list that shrank, for example 20 old items and 5 new ones. A
                    // range insert would get a count of -15, so everything is redrawn instead.
                    binding.newsRecycler.adapter?.notifyDataSetChanged()
                }
            }
        }

        binding.netError.root.visibility = View.GONE
    }

    private fun handleError(code: Int) {
        // Status 0 only stops the indicators, and 1 replaces all content with the network-error
        // view. Status 2 marks the end of paging and shows a toast.
        when (code) {
            0 -> {
                binding.srlMain.finishLoadMore()
                binding.srlMain.finishRefresh()
            }
            1 -> {
                binding.srlMain.finishLoadMore()
                binding.srlMain.finishRefresh()
                binding.netError.root.visibility = View.VISIBLE
                binding.includeNoData.root.visibility = View.GONE
                binding.tabRecycler.visibility = View.GONE
                binding.newsRecycler.visibility = View.GONE
            }
            2 -> {
                binding.srlMain.finishLoadMoreWithNoMoreData()
                ToastUtils.showShort(R.string.no_more_data)
            }
        }
    }

    /**
     * Both adapters send clicks here, and the adapter's type decides whether this is a tab switch
     * or a news open.
     */
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
        if (adapter is TabAdapter) {
            adapter.items?.let { items ->
                // Deselect the previously selected tab; clicking the selected tab again does nothing
                items.forEachIndexed { index, tabInfo ->
                    if (tabInfo.select) {
                        if (index == position) {
                            // This return leaves the whole method, so tapping the already selected
                            // tab tracks nothing and reloads nothing.
                            return
                        } else {
                            tabInfo.select = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                EventTracker.track("A1113")
                items[position].select = true
                binding.srlMain.setNoMoreData(false)
                // The category id is sent as a string. The selected tab is redrawn after the load
                // is started.
                viewModel.loadCategory(categoryId = items[position].id.toString())
                adapter.notifyItemChanged(position)
                // This assumes the grid's adapter is a NewsAdapter and resets its items when the
                // category changes.
                binding.newsRecycler.adapter?.let { (it as NewsAdapter).resetItems() }
            }
        } else if (adapter is NewsAdapter) {
            LogUtils.d("clickposition $position")
            adapter.items?.get(position)?.let { item ->
                item.redirectUrl?.let { url ->
                    EventTracker.track("A1112")
                    // The tracking event has already fired at this point, so an empty URL is still
                    // tracked but opens no page.
                    if (url.isNotEmpty()) {
                        WebViewOnlineActivity.start(
                            ClickAction(
                                id = item.id.toString(),
                                type = ServiceType.news.value,
                                url = url,
                                cacheMode = item.cacheMode,
                                urlTitle = item.title,
                                pageSource = PageCode._24000,
                                isShowTitleBar = 0
                            ),
                            this
                        )
                    }
                }
            }
        }
    }
}
