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
import util.CategoryType
import util.EventCounter
import util.PageId
import util.ReportCountryUtil
import util.onClick

class CollectActivity: BaseCompatActivity<ActivityCollectBinding>() {

    private val viewModel: CollectViewModel by viewModels()

    private var tabItems: MutableList<NewsTab>? = null
    private var newsItems: MutableList<NewsInfo>? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityCollectBinding {
        return ActivityCollectBinding.inflate(inflater)
    }

    override fun initData() {
        val mmkv = MMKV.mmkvWithID("APP_LIST")
        // -1 is passed on when no country id has been stored.
        val countryId = mmkv.decodeInt("COUNTRY_ID", -1)
        viewModel.setCountryId(countryId)
        viewModel.loadTabs()
    }

    override fun initView() {
        binding.backButton.onClick {
            onBackPressed()
        }

        viewModel.tabsLiveData.observe(this) { result ->
            handleNewsTabList(result)
        }

        viewModel.newsLiveData.observe(this) { result ->
            handleNewsList(result)
        }

        viewModel.errorLiveData.observe(this) { code ->
            handleError(code)
        }

        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.setNoMoreData(false)
            viewModel.loadTabs()
        }

        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is always requested as the current page plus one, using the current
            // tab.
            viewModel.loadNews(viewModel.page + 1, viewModel.tabId)
        }

        // Hiding both overlays before loadTabs lets the list handlers decide what shows next.
        binding.loadingLayout.root.setOnClickListener {
            binding.loadingLayout.root.visibility = View.GONE
            binding.emptyLayout.root.visibility = View.GONE
            viewModel.loadTabs()
        }
    }

    private fun handleNewsTabList(response: BaseResponse<List<NewsTab>>?) {
        binding.refreshLayout.finishRefresh()
        if (response?.isSucceed() == true) {
            this.tabItems = response.data?.toMutableList()
            if (!tabItems.isNullOrEmpty()) {
                // Only the first tab of a freshly loaded list is preselected.
                tabItems?.first()?.select = true
                binding.tabList.layoutManager =
                    LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                binding.tabList.isHorizontalScrollBarEnabled = true
                binding.tabList.adapter = tabItems?.let {
                    TabAdapter(it).apply {
                        setOnItemClickListener { adapter, view, position ->
                            onItemClick(adapter, view, position)
                        }
                    }
                }
            }

            // The tab row is shown on any successful response, even an empty one; a failed
            // response leaves its visibility unchanged.
            binding.tabList.visibility = View.VISIBLE
        }
    }

    private fun handleNewsList(list: List<NewsInfo>?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Only a non-null empty list shows the empty layout; a null list takes the else branch.
        if (list != null && list.isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            binding.emptyLayout.root.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.root.visibility = View.GONE
            binding.newsList.visibility = View.VISIBLE
        }
        // The adapter and staggered two-column layout are built only on the first delivery; later
        // deliveries reuse them.
        if (newsItems == null) {
            newsItems = list?.toMutableList()
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.newsList.layoutManager = layoutManager
            binding.newsList.adapter = newsItems?.let {
                NewsAdapter(it).apply {
                    setOnItemClickListener { adapter, view, position ->
                        onItemClick(adapter, view, position)
                    }
                }
            }
        } else {
            // positionStart is the size before the list is replaced. For example, 10 old items and
            // 20 new ones give notifyItemRangeChanged(10, 20).
            val positionStart = newsItems?.size ?: 0
            // The list is refilled in place rather than given a new adapter, so each response
            // replaces the shown items instead of adding to them.
            newsItems?.clear()
            list?.let {
                newsItems?.addAll(it)
            }
            // A first page redraws everything, because the range form only covers positions from
            // the old size onward.
            if (viewModel.page == 1) {
                binding.newsList.adapter?.notifyDataSetChanged()
            } else {
                binding.newsList.adapter?.notifyItemRangeChanged(positionStart, newsItems?.size ?: 0)
            }
        }

        binding.loadingLayout.root.visibility = View.GONE
    }

    private fun handleError(code: Int) {
        // Codes other than 0, 1 and 2 change nothing.
        when (code) {
            0 -> {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
            1 -> {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                // Code 1 hides both lists and shows the loading layout, whose click handler
                // retries from the tabs.
                binding.loadingLayout.root.visibility = View.VISIBLE
                binding.emptyLayout.root.visibility = View.GONE
                binding.tabList.visibility = View.GONE
                binding.newsList.visibility = View.GONE
            }
            2 -> {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                ToastUtils.showShort(R.string.no_more_data)
            }
        }
    }

    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
        if (adapter is TabAdapter) {
            adapter.items?.let { items ->
                // Deselect the previously selected tab; clicking the selected tab again does nothing
                items.forEachIndexed { index, tabInfo ->
                    if (tabInfo.select) {
                        if (index == position) {
                            // This return leaves onItemClick entirely, so clicking the selected
                            // tab sends no event and reloads nothing.
                            return
                        } else {
                            tabInfo.select = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                EventCounter.countImmediately("A1113")
                // The old tab is cleared before this one is set, so at most one tab is marked
                // selected.
                items[position].select = true
                binding.refreshLayout.setNoMoreData(false)
                viewModel.loadNewsByTab(tabId = items[position].id.toString())
                adapter.notifyItemChanged(position)
                binding.newsList.adapter?.let { (it as NewsAdapter).refresh() }
            }
        } else if (adapter is NewsAdapter) {
            LogUtils.d("clickposition $position")
            adapter.items?.get(position)?.let { item ->
                item.redirectUrl?.let { url ->
                    EventCounter.countImmediately("A1112")
                    // The click is counted before this check, so an empty url is counted but opens
                    // nothing.
                    if (url.isNotEmpty()) {
                        WebViewOnlineActivity.start(
                            ClickAction(
                                classifyId = item.id.toString(),
                                typeId = ReportCountryUtil.news.action(),
                                url = url,
                                cacheMode = item.cacheMode,
                                fatherCategory = CategoryType.MY_COLLECTION.getTenth(),
                                type1 = item.title,
                                pageId = PageId._24000,
                                extraType = 0
                            ),
                            this
                        )
                    }
                }
            }
        }
    }
}
