/*
 * Builds the home screen. It reads the stored region, shows a skeleton and asks HomeViewModel for
 * home data, then fills the news feed, the service grid, the banner carousel and the news tabs
 * from one mixed list that it splits by element type. Observers built around this fragment receive
 * the view model's home data, load states, news pages and discovery ad, and the internal methods
 * take those results. Each RecyclerView adapter is created on the first result and reused
 * afterwards, so later loads only replace or diff data. Region changes, pull-to-refresh, tab
 * clicks and load-more all set the view model's page, tab or country before requesting data again.
 * Showing or hiding the fragment starts or stops the banner, recomputes the news list height and
 * shows or dismisses the floating ad and the ad popup.
 */
package com.easy.abroad.fragments

import o.DebouncedItemClickListener
import common.EventTracker
import common.LogUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.WindowMetricsCalculator
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.R
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.SelectAppRegionActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.ad.AdEntity
import com.easy.abroad.ad.AdSource
import com.easy.abroad.adapters.HorizontalPageLayoutManager
import com.easy.abroad.adapters.NewTabAdapter
import com.easy.abroad.adapters.ProviderMultiAdapter
import com.easy.abroad.adapters.ServiceAdapter
import com.easy.abroad.adapters.diff.DiffServiceCallback
import com.easy.abroad.adapters.diff.DiffTabCallback
import com.easy.abroad.adapters.helper.PagingScrollHelper
import com.easy.abroad.databinding.HomeFragmentBinding
import com.easy.abroad.livedata.CountryLiveData
import com.easy.abroad.model.BannerCard
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.NewsInfo
import com.easy.abroad.model.NewsTab
import com.easy.abroad.model.ServiceCard
import com.easy.abroad.model.response.DiscoveryAdBean
import com.easy.abroad.popup.home.HomeAdsPop
import com.easy.abroad.viewmodels.HomeViewModel
import com.google.android.material.animation.ArgbEvaluatorCompat
import common.BannerPageListener
import com.easy.abroad.view.IndicatorBannerView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import core.openInBrowser
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import common.ClickHelper
import core.SkeletonHolder
import core.Skeletons
import com.lxj.xpopup.XPopup
import o.PageTracker
import app.PageCode
import common.MmkvStore
import common.ScreenHelper
import kotlinx.coroutines.delay
import o.ClickActionType
import o.statusBarHeight
import util.isTabletScreen
import kotlinx.coroutines.launch

/**
 * 首页
 *
 */
class HomeFragment : BaseCompatFragment<HomeFragmentBinding>(), OnLoadMoreListener {
    /**
     * Fragment-scoped view model that holds the country, tab and page used by every request in
     * this class.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Created by initData and refreshFragment, shown again on a country change, and hidden 300 ms
     * after initNewsTab runs or when state 3 arrives before the news adapter exists.
     */
    private var skeletonHolder: SkeletonHolder? = null
    /**
     * Written only by onWindowLayoutChanged, which stores the window width here and the computed
     * banner height in newsHeight.
     */
    private var bannerHeight = 0
    private var newsHeight = 0

    /**
     * ViewBinding构造函数
     *
     * @return HomeFragmentBinding
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HomeFragmentBinding {
        // Inflates without a parent view, so the root's layout params are not resolved against the
        // container.
        return HomeFragmentBinding.inflate(inflater)
    }

    /**
     * The four observers are registered before initData, so the results of the first loadHome call
     * reach them; each is tied to the fragment's own lifecycle.
     */
    override fun onViewInitialized() {
        viewModel.homeData().observe(this, HomeFragmentPageListHandler(this))
        viewModel.loadState().observe(this, HomeFragmentErrorHandler(this))
        viewModel.newsData().observe(this, HomeFragmentNewsListHandler(this))
        viewModel.discoveryAd().observe(this, HomeFragmentAdsResultHandler(this))
        // Shows the skeleton when online and fires the first home request for the stored region.
        initData(true)
        initTitleBar()
        // 广告加载监听
        binding.layoutAd.onAdListener = HomeFragmentAdListener()
        EventTracker.trackPage(this, "A16010")
    }


    /**
     * A fragment hidden through show/hide still gets onResume, so banner, height and ad work only
     * runs while it is shown.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            onVisibilityChanged(false)
        }
    }


    override fun setupViews() {
        // Pull-to-refresh stays off until initNews creates the news adapter and enables it.
        binding.smartRefresh.isEnabled = false
        // With tabs present, a refresh reloads only page 1 of the current tab's news; with no tab
        // adapter or no tabs, it reloads the whole home page.
        binding.smartRefresh.setOnRefreshListener {
            viewModel.setPage(1)
            if (binding.tabRecycler.adapter != null) {
                if ((binding.tabRecycler.adapter!! as NewTabAdapter).data.isNotEmpty()) {
                    viewModel.loadNews(1, viewModel.currentTabId())
                    return@setOnRefreshListener
                }
            }
            viewModel.loadHome(isRefresh = true)
        }
        //切换国家网络请求
        CountryLiveData.instance.observe(this) {
            val name = it.chineseName
            val countryId = it.id
            // An empty name skips the reset and reload, but the event below is still tracked with
            // that empty name.
            if (name.isNotEmpty()) {
                // Tab id and page are cleared so the first request for the new region does not
                // reuse the old region's tab or page.
                viewModel.setCountryId(countryId)
                viewModel.setTabId("")
                viewModel.setPage(1)
                binding.tvCity.text = name
                // The news and tab lists are emptied so the old region's content is not shown
                // under the skeleton while the new region loads.
                if (binding.newsRecycler.adapter is ProviderMultiAdapter) {
                    (binding.newsRecycler.adapter as ProviderMultiAdapter?)?.reset()
                    (binding.newsRecycler.adapter as ProviderMultiAdapter?)?.data?.clear()
                    binding.newsRecycler.adapter?.notifyDataSetChanged()
                }
                if (binding.tabRecycler.adapter != null) {
                    binding.tabRecycler.adapter.let { adapter ->
                        (adapter as NewTabAdapter).data.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
                skeletonHolder?.show()
                viewModel.loadHome(isRefresh = true)
            }
            EventTracker.trackEvent(this, "A11021") { params, _ ->
                params["info"] = name
            }
        }
        //切换主地区
        ClickHelper.setOnClick(binding.tvCity) {
            openRegion()
        }
        //切换地区、国家
        ClickHelper.setOnClick(binding.layoutMainToolbar) {
            openRegion()
        }
        //界面刷新
        ClickHelper.setOnClick(binding.clNetError) {
            refreshFragment()
        }
    }

    /**
     * Passes this screen's tracked name as the pageFrom extra to the region picker; does nothing
     * if the fragment is detached.
     */
    private fun openRegion() {
        EventTracker.track("A1004")
        activity?.let {
            startActivity(
                Intent(
                    it,
                    SelectAppRegionActivity::class.java
                )
                    .putExtra("pageFrom", PageTracker.screenName(this))
            )
        }
    }

    /**
     * Bound to the network-error view; while a refresh is already running the tap is ignored.
     */
    private fun refreshFragment() {
        if (!binding.smartRefresh.isRefreshing()) {
            binding.smartRefresh.autoRefresh()
            viewModel.loadHome(isRefresh = true)
            // Offline, the error view stays visible and no skeleton is shown, although the home
            // request above has still been made.
            if (NetworkUtils.isConnected()) {
                binding.clNetError.visibility = View.GONE
                activity?.let {
                    // Tablet layout wins over foldable, which wins over the phone layout, the same
                    // choice initData makes.
                    val layoutResId = if (isTabletScreen(it)) {
                        R.layout.home_skeleton_sw
                    } else {
                        if (ScreenHelper.isFoldable(it)) {
                            R.layout.home_skeleton_sw2
                        } else {
                            R.layout.home_skeleton
                        }
                    }
                    skeletonHolder = Skeletons.bind(binding.smartRefresh)
                        .load(layoutResId)
                        .shimmer(false)
                        .show()
                }
            }
        }
    }


    /**
     * 显示首页骨架屏并按默认国家请求首页数据
     */
    private fun initData(show: Boolean) {
        // The skeleton depends on the network, but the home request below is made either way.
        if (NetworkUtils.isConnected()) {
            activity?.apply {
                val layoutResId = if (isTabletScreen(this)) {
                    R.layout.home_skeleton_sw
                } else {
                    if (ScreenHelper.isFoldable(this)) {
                        R.layout.home_skeleton_sw2
                    } else {
                        R.layout.home_skeleton
                    }
                }
                skeletonHolder = Skeletons.bind(binding.smartRefresh)
                    .load(layoutResId)
                    .shimmer(false)
                    .show()
            }
        }
        // 默认国家
        MmkvStore.let {
            // The region stored in MmkvStore supplies both the country id for the first request
            // and the city label.
            viewModel.setCountryId(it.selectedRegionId())
            viewModel.loadHome(isRefresh = true)
            binding.tvCity.text = it.regionName()
        }
    }

    /**
     * Hiding stops the banner and dismisses the ad popup; showing restarts the banner and shows a
     * cached ad or requests one.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(hidden)
        handleHomeAd(hidden)
    }

    /**
     * 页面可见性变化时处理banner轮播
     */
    private fun onVisibilityChanged(hidden: Boolean) {
        // On show, the banner restarts only if visible, the news height is recomputed after layout
        // and the floating ad is scheduled 800 ms later.
        if (!hidden) {
            //停留滚动
            if (binding.bnMainBanner.mBanner.visibility == View.VISIBLE) {
                binding.bnMainBanner.mBanner.start()
            }
            adjustNewsHeight()
            scheduleAdShow()
            // As on the Apps tab, a banner with one page or none is reset to its position.
            if (binding.bnMainBanner.mBanner.realCount <= 1) {
                refreshBanner()
            }
        } else {
            //暂停滚动
            if (binding.bnMainBanner.mBanner.visibility == View.VISIBLE) {
                binding.bnMainBanner.mBanner.stop()
            }
        }
    }

    /**
     * Also recomputes the news list height whenever MainActivity reports new bottom insets while
     * this fragment is shown.
     */
    fun initTitleBar() {
        (activity as MainActivity?)?.let {
            it.insetsBottomLiveData().observe(this) { _ ->
                if (!isHidden) {
                    adjustNewsHeight()
                }
            }
        }
        // The status bar spacer gets the system status bar height so scrollTint can colour exactly
        // that strip.
        binding.statusbar.layoutParams.height = statusBarHeight(resources)
        val colorStart =
            ResourcesCompat.getColor(
                resources,
                R.color.hh_002,
                null
            )
        // The scroll position drives the spacer colour through scrollTint on every scroll change.
        binding.scrollRoot.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            //根据滚动距离渐变标题栏背景色
            scrollTint(colorStart, scrollY)
        })
    }

    /**
     * The remaining height is banner height plus service grid height (plus its top margin when
     * visible) minus scrollY. Example with a status bar of 80: banner 600, grid 300, margin 20
     * gives 920; at scrollY 880 the remainder is 40, progress is 1 - 40/80 = 0.5, and the spacer
     * is halfway between transparent and colorStart.
     */
    private fun scrollTint(colorStart: Int, scrollY: Int) {
        val bannerHeight = binding.bnMainBanner.height
        var contentHeight = binding.serviceRecycler.height
        if (binding.serviceRecycler.visibility == View.VISIBLE) {
            contentHeight += (binding.serviceRecycler.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        }
        val totalHeight =
            bannerHeight + contentHeight - scrollY
        val value = statusBarHeight(resources)
        // Inside 1..statusBarHeight the colour blends; below 1 the content has scrolled past and
        // the spacer is fully colorStart; above it the spacer stays transparent.
        if (totalHeight in 1..value) {
            val progress = 1f - totalHeight / value.toFloat()
            val colorFinal = Color.TRANSPARENT
            (ArgbEvaluatorCompat.getInstance().evaluate(
                progress,
                colorFinal,
                colorStart
            ) as Number).also {
                binding.statusbar.setBackgroundColor(it.toInt())
            }
        } else {
            if (totalHeight < 1) {
                binding.statusbar.setBackgroundColor(colorStart)
            } else {
                //正常情况、设置透明色
                binding.statusbar.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * 标记处理接口返回得所有数据
     */
    internal fun onHomeDataLoaded(list: List<Any>) {
        // An empty list returns before finishRefresh, so a pull-to-refresh that yields nothing is
        // not finished here.
        if (list.isEmpty()) return
        //加载官方推荐情况
        initNews(list.filterIsInstance<NewsInfo>())
        //加载中外服务情况
        initService(list.filterIsInstance<ServiceCard>())
        //加载banner数据情况
        initBanner(list.filterIsInstance<BannerCard>())
        //加载news tab数据情况
        initNewsTab(list.filterIsInstance<NewsTab>())
        // News goes first because initNews creates the news adapter, and tabs go last because
        // initNewsTab schedules the skeleton to hide.
        binding.smartRefresh.finishRefresh()
    }

    /**
     * 加载官方推荐数据
     */
    @SuppressLint("SuspiciousIndentation")
    internal fun onNewsLoaded(list: List<NewsInfo>) {
        // Returns early until initNews has created the adapter, so news pages arriving before the
        // home list are dropped.
        binding.smartRefresh.finishRefresh()
        if (binding.newsRecycler.adapter == null) return
        binding.clNetError.visibility = View.GONE
        // State 4 replaces the list and scrolls to the top, state 5 appends, and any other value,
        // null included, leaves the items unchanged and only updates the load-more flags below.
        if (viewModel.loadState().value == null || viewModel.loadState().value != 4) {
            if (viewModel.loadState().value == 5) {
                (binding.newsRecycler.adapter!! as ProviderMultiAdapter).addData(list)
            }
        } else {
            (binding.newsRecycler.adapter!! as ProviderMultiAdapter).setNewInstance(list as MutableList<NewsInfo>)
            binding.newsRecycler.scrollToPosition(0)
        }
        // Load-more stays on only when the page came back full: with a page size of 20, 20 items
        // mark the load complete and allow the next page, while 12 items end loading.
        if (binding.newsRecycler.adapter != null) {
            (binding.newsRecycler.adapter!! as ProviderMultiAdapter).loadMoreModule
                .isEnableLoadMore = (list.size == viewModel.pageSize())
            if (list.size == viewModel.pageSize()) {
                (binding.newsRecycler.adapter!! as ProviderMultiAdapter).loadMoreModule
                    .loadMoreComplete()
            } else {
                (binding.newsRecycler.adapter!! as ProviderMultiAdapter).loadMoreModule
                    .loadMoreEnd()
            }
        }
    }

    /**
     * 加载官方推荐数据
     */
    fun initNews(newsList: List<NewsInfo>) {
        // Creates the news adapter once; on later calls a non-empty list replaces the items and an
        // empty list leaves the current items in place.
        binding.smartRefresh.finishRefresh()
        binding.clNetError.visibility = View.GONE
        val adapter = binding.newsRecycler.adapter
        if (adapter == null) {
            val mAdapter = ProviderMultiAdapter().apply {
                setOnItemClickListener(object : DebouncedItemClickListener() {
                    override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        this@HomeFragment.onItemClick(adapter, view, position)
                    }
                })
                // Only tv_topic is registered as a child click view, so onItemChildClick only sees
                // taps on that view.
                addChildClickViewIds(R.id.tv_topic)
                setOnItemChildClickListener(object : DebouncedItemClickListener() {
                    override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        this@HomeFragment.onItemChildClick(adapter, view, position)
                    }
                })
                setEmptyView(R.layout.layout_news_not_data)
                // Load-more starts disabled and is turned on only once a full page arrives;
                // isAutoLoadMore together with isEnableLoadMoreIfNotFullPage lets a short first
                // screen still request the next page.
                loadMoreModule.isAutoLoadMore = true
                loadMoreModule.isEnableLoadMore = false
                loadMoreModule.isEnableLoadMoreIfNotFullPage = true
                loadMoreModule.setOnLoadMoreListener(this@HomeFragment)
                loadMoreModule.enableLoadMoreEndClick = false
            }
            // Column count comes from ScreenHelper for this context, and orientation 1 is
            // StaggeredGridLayoutManager.VERTICAL.
            binding.newsRecycler.layoutManager =
                StaggeredGridLayoutManager(ScreenHelper.getColumnCount(requireContext()), 1)
            binding.newsRecycler.adapter = mAdapter
            // Pull-to-refresh becomes possible only from this point.
            binding.smartRefresh.isEnabled = true
        }
        if (newsList.isNotEmpty()) {
            (binding.newsRecycler.adapter!! as ProviderMultiAdapter).setNewInstance(newsList.toMutableList())
            if (newsList.size == viewModel.pageSize()) {
                (binding.newsRecycler.adapter!! as ProviderMultiAdapter).loadMoreModule
                    .loadMoreComplete()
            } else {
                (binding.newsRecycler.adapter!! as ProviderMultiAdapter).loadMoreModule
                    .loadMoreEnd()
            }
            (binding.newsRecycler.adapter!! as ProviderMultiAdapter).loadMoreModule
                .isEnableLoadMore = (newsList.size == viewModel.pageSize())
        }
        binding.newsRecycler.visibility = View.VISIBLE
    }

    /**
     * 中外服务
     * 少于5个时单行显示，高度80dp；否则两行显示，高度140dp
     */
    fun initService(serviceList: List<ServiceCard>) {
        // An empty list hides the grid and keeps its old adapter and data.
        if (serviceList.isEmpty()) {
            binding.serviceRecycler.visibility = View.GONE
            return
        } else binding.serviceRecycler.visibility = View.VISIBLE
        val adapter = binding.serviceRecycler.adapter
        if (adapter == null) {
            val mAdapter = ServiceAdapter().apply {
                setDiffCallback(DiffServiceCallback())
                setOnItemClickListener(object : DebouncedItemClickListener() {
                    override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        this@HomeFragment.onItemClick(adapter, view, position)
                    }
                })
            }
            // The paging helper is attached before the first layout manager is set, then told to
            // update and moved to page 0.
            val mSnapHelper = PagingScrollHelper()
            val mLayoutManager =
                HorizontalPageLayoutManager(2, 4)
            mSnapHelper.attach(binding.serviceRecycler)
            binding.serviceRecycler.layoutManager = mLayoutManager
            mSnapHelper.updateLayoutManager()
            mSnapHelper.scrollToPage(0)
            binding.serviceRecycler.adapter = mAdapter
            binding.serviceRecycler.isHorizontalScrollBarEnabled = true
        }
        (binding.serviceRecycler.adapter as ServiceAdapter).setDiffNewData(serviceList.toMutableList())

        // 判断是否只有1行
        if (serviceList.size < 5) {
            binding.serviceRecycler.layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.dp_80)
            binding.serviceRecycler.layoutManager = HorizontalPageLayoutManager(1, 4)
        } else {
            binding.serviceRecycler.layoutManager = HorizontalPageLayoutManager(2, 4)
            binding.serviceRecycler.layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.dp_140)
        }
    }

    /**
     * banner数据加载
     */
    fun initBanner(bannerList: List<BannerCard>) {
        // An empty list hides the carousel and keeps its adapter, so the next non-empty list goes
        // through setData.
        if (bannerList.isEmpty()) {
            binding.bnMainBanner.visibility = View.GONE
            return
        }
        binding.bnMainBanner.visibility = View.VISIBLE
        if (binding.bnMainBanner.mBanner.adapter == null) {
            // Both the first setup and later updates reset the carousel to start position 1.
            binding.bnMainBanner.mBanner.setStartPosition(1)
            (binding.bnMainBanner as IndicatorBannerView<BannerCard>).setAdapter(
                HomeBannerAdapter(bannerList, this),
                this,
                listener = object : BannerPageListener {
                    // The loop interval follows the selected card's stayLength in seconds: 3 gives
                    // 3000 ms, and 0 or a negative value gives 1000 ms; the banner restarts with
                    // it and an exposure event is tracked for each selected card.
                    override fun onPageSelected(position: Int) {
                        val bannerView = binding.bnMainBanner
                        val banner = bannerView.mBanner
                        // The position is checked against the adapter's itemCount before the item
                        // is read.
                        if (banner != null && position < banner.itemCount) {
                            val item = bannerView.getItem(position)
                            if (item != null && item is BannerCard) {
                                item.stayLength?.let { bannerTime ->
                                    // 按接口返回的停留秒数设置轮播间隔
                                    val seconds = bannerTime.toInt()
                                    banner.setLoopTime(
                                        if (seconds <= 0) {
                                            1000L
                                        } else (seconds * 1000).toLong()
                                    )
                                    banner.start()
                                }
                                EventTracker.trackEvent(item, "A22008") { params, card ->
                                    params["info"] = card.id.toString()
                                }
                            }
                        }
                    }
                })
        } else {
            // With an adapter in place, new data is swapped in and the indicator rebuilt from the
            // existing adapter.
            binding.bnMainBanner.mBanner.setStartPosition(1)
            (binding.bnMainBanner as IndicatorBannerView<BannerCard>).setData(bannerList)
            (binding.bnMainBanner as IndicatorBannerView<BannerCard>).resetIndicator(
                binding.bnMainBanner.mBanner.adapter as BannerAdapter<BannerCard, BannerImageHolder>
            )
        }
    }

    /**
     * NewsTab数据加载
     */
    fun initNewsTab(list: List<NewsTab>) {
        // The first call creates a horizontal tab list with a 100 ms click debounce; later calls
        // diff the new tabs in through DiffTabCallback.
        if (binding.tabRecycler.adapter == null) {
            binding.tabRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter =
                NewTabAdapter().apply {
                    setDiffCallback(DiffTabCallback())
                }
            adapter.setDiffNewData(list.toMutableList())
            binding.tabRecycler.isHorizontalScrollBarEnabled = true
            adapter.setOnItemClickListener(object : DebouncedItemClickListener(100L) {
                override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    this@HomeFragment.onItemClick(adapter, view, position)
                }
            })
            binding.tabRecycler.adapter = adapter
        } else {
            (binding.tabRecycler.adapter as NewTabAdapter).setDiffNewData(list.toMutableList())
        }
        // Runs in the fragment's lifecycleScope, so the 300 ms skeleton hide is cancelled if the
        // fragment is destroyed first; it is scheduled even for an empty tab list.
        lifecycleScope.launch {
            delay(300)
            skeletonHolder?.hide()
        }
    }

    /**
     * 页面切换统一处理
     *
     * @param state 接口状态
     */
    internal fun onLoadStateChanged(state: Int) {
        // States 4 and 5 are not handled here; onNewsLoaded reads them from the view model to pick
        // between replacing and appending.
        when (state) {
            0 -> {
                (binding.newsRecycler.adapter as? ProviderMultiAdapter)?.let {
                    binding.smartRefresh.finishRefresh()
                    it.setEmptyView(R.layout.layout_news_not_data)
                }
            }
            // State 1 ends load-more but leaves it enabled, while state 2 also disables it.
            1 -> {
                (binding.newsRecycler.adapter as? ProviderMultiAdapter)?.let {
                    it.loadMoreModule.loadMoreEnd()
                }
            }
            2 -> {
                (binding.newsRecycler.adapter as? ProviderMultiAdapter)?.let {
                    it.loadMoreModule.loadMoreEnd()
                    it.loadMoreModule
                        .isEnableLoadMore = false
                }
            }
            3 -> { //加载中
                // Without a news adapter, nothing has been shown yet, so the error view replaces
                // the skeleton.
                binding.smartRefresh.finishRefresh()
                if (binding.newsRecycler.adapter == null) {
                    binding.clNetError.visibility = View.VISIBLE
                    skeletonHolder?.hide()
                }
            }
            // This clear is also triggered directly from a tab click before the new tab's news is
            // requested.
            6 -> { //切换tab时清空列表
                binding.smartRefresh.finishRefresh()
                (binding.newsRecycler.adapter as? ProviderMultiAdapter)?.let {
                    it.loadMoreModule.isEnableLoadMore = false
                    it.loadMoreModule.loadMoreEnd(true)
                    it.data.clear()
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * onItemClick、onItemChildClick
     */
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
        // Shared by the service grid, the tab list and the news feed; the adapter's type picks the
        // branch.
        when (adapter) {
            is ServiceAdapter -> { // 中外服务
                val item = adapter.data[position]
                val tracker = EventTracker
                tracker.trackWithParams(
                    "A1002",
                    tracker.param("服务名称", item.name)
                )
                var eventName = ""
                // Checked in order, so redirectToArticle wins over isSystemBrowser: article opens
                // in-app without a title bar, browser opens externally, and otherwise the page
                // opens in-app with a title bar; each path records its action code for the event
                // below.
                if (item.redirectToArticle) {
                    activity?.let {
                        WebViewOnlineActivity.start(
                            ClickAction(
                                id = item.id.toString(),
                                type = ClickActionType.web.code,
                                url = item.forwardUrl,
                                cacheMode = item.cacheMode,
                                urlTitle = item.name,
                                fromPage = PageCode._12200.code.toInt(),
                                pageSource = PageCode._12200,
                                isShowTitleBar = 0
                            ), it
                        )
                    }
                    eventName = ClickActionType.news.code
                } else if (item.isSystemBrowser) {
                    activity?.let { it1 -> openInBrowser(it1, item.forwardUrl) }
                    eventName = ClickActionType.deeplink.code
                } else {
                    activity?.let {
                        WebViewOnlineActivity.start(
                            ClickAction(
                                id = item.id.toString(),
                                type = ClickActionType.web.code,
                                url = item.forwardUrl,
                                cacheMode = item.cacheMode,
                                urlTitle = item.name,
                                fromPage = PageCode._12200.code.toInt(),
                                pageSource = PageCode._12200,
                                isShowTitleBar = 1
                            ), it
                        )
                    }
                    eventName = ClickActionType.web.code
                }
                // Tracked after navigation starts, with the action code of the path taken.
                EventTracker.trackEvent(item, "A14010") { params, _ ->
                    params["info"] = eventName
                }
            }
            is NewTabAdapter -> { // Tab
                // Example: tabs A (selected), B, C and a tap on C deselect A, select C, reset to
                // page 1, clear the list and request C's page 1; a tap on A, already selected,
                // returns without doing anything.
                val data = adapter.data
                for (i in 0 until data.size) {
                    if (data[i].select) {
                        if (i == position) return
                        data[i].select = false
                        adapter.notifyItemChanged(i)
                    }
                }
                data[position].select = true
                adapter.notifyItemChanged(position)
                //重置页码
                viewModel.setPage(1)
                //切换刷新
                onLoadStateChanged(6)
                EventTracker.trackEvent(data[position], "A13010")
                viewModel.switchTab(1, data[position].id.toString(), true)
            }
            is ProviderMultiAdapter -> { //分类item点击
                // The item is checked for null before tracking, so a null slot neither tracks nor
                // navigates.
                if (adapter.data[position] == null) return
                EventTracker.track("A1003")
                activity?.let {
                    if (adapter.data[position] == null) return
                    val action = adapter.data[position] as NewsInfo?
                    action?.let { action ->
                        WebViewOnlineActivity.start(
                            ClickAction(
                                id = action.id.toString(),
                                type = ClickActionType.news.code,
                                url = action.redirectUrl,
                                cacheMode = action.cacheMode,
                                urlTitle = action.title,
                                fromPage = PageCode._12400.code.toInt(),
                                pageSource = PageCode._12400,
                                isShowTitleBar = 0
                            ), it
                        )
                    }
                }

            }
        }
    }

    /**
     * 官方推荐loadmore
     */
    override fun onLoadMore() {
        // Requests the page after the current one for the current tab, so from page 2 it asks for
        // page 3.
        LogUtils.debug("onLoadMore")
        //加载下一页数据
        viewModel.loadNews(viewModel.currentPage() + 1, viewModel.currentTabId())
    }

    /**
     * 官方推荐点击文章所属分类
     */
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The event is tracked before the URL check, so a tap on a topic with a null or empty
        // topicRedirectUrl is counted but opens nothing.
        if (view.id == R.id.tv_topic) {
            if (adapter.data[position] == null) return
            if (adapter.data[position] !is NewsInfo) return
            EventTracker.track("A1005")
            val studyPlanFreshData = adapter.data[position] as NewsInfo
            val redirectUrl = studyPlanFreshData.topicRedirectUrl
            if (redirectUrl != null && redirectUrl.isNotEmpty()) WebViewOnlineActivity.start(
                ClickAction(
                    id = studyPlanFreshData.id.toString(),
                    type = ClickActionType.news.code,
                    url = redirectUrl,
                    cacheMode = studyPlanFreshData.cacheMode,
                    urlTitle = studyPlanFreshData.title,
                    fromPage = PageCode._12400.code.toInt(),
                    pageSource = PageCode._12400,
                    isShowTitleBar = 0
                ), requireContext()
            )
        }
    }

    private fun onWindowLayoutChanged(newLayoutInfo: WindowLayoutInfo) {
        // Only flat folding features matter; any other display feature gives a null or different
        // state and is skipped.
        for (feature in newLayoutInfo.displayFeatures) {
            val foldingFeature = feature as? FoldingFeature
            val state = foldingFeature?.state
            if (state == FoldingFeature.State.FLAT) {
                val metrics =
                    WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(
                        requireActivity()
                    )
                val width = metrics.bounds.width()
                val realWidth = width.toFloat() / metrics.bounds.height()
                // For a near-square window whose width/height ratio is between 0.8 and 1, the
                // banner height is width*260/300 - 600, floored at 400: width 1800 gives 1560 -
                // 600 = 960, while width 1100 gives 953 - 600 = 353 and so 400.
                if (realWidth > 0.8 && realWidth < 1) {
                    val params = binding.bnMainBanner.layoutParams
                    var height = (width * 260 / 300) - 600
                    if (height < 400) {
                        height = 400
                    }
                    params.height = height
                    bannerHeight = width
                    newsHeight = height
                    binding.bnMainBanner.layoutParams = params
                }
            }
        }
    }

    /**
     * home fragment layout兼容处理
     */
    private fun adjustNewsHeight() {
        // Posted so rootLayout has been measured; the list gets the root height minus the status
        // bar and tab strip, so 2200 - 80 - 120 gives 1960.
        binding.newsRecycler.post {
            //这儿限制高度，避免列表显示不全
            try {
                binding.newsRecycler.layoutParams.height =
                    binding.rootLayout.height - statusBarHeight(resources) - resources.getDimensionPixelSize(
                        R.dimen.news_tab_height
                    )
                LogUtils.info("height ${binding.newsRecycler.layoutParams.height}")
            } catch (e: java.lang.Exception) {
                LogUtils.error(e)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super.onDestroyView(), so the ad view is destroyed once the view hierarchy
        // is torn down.
        binding.layoutAd.destroy()
    }

    /**
     * 重置banner位置
     */
    private fun refreshBanner() {
        // Only a visible banner is reset, after a 100 ms delay; any exception is printed and the
        // banner is left as it was.
        try {
            if (binding.bnMainBanner.visibility == View.VISIBLE) {
                binding.bnMainBanner.mBanner.postDelayed({
                    binding.bnMainBanner.setCurrentPage()
                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理首页ad逻辑
     * @param hidden Boolean
     */
    private fun handleHomeAd(hidden: Boolean) {
        // On show, a cached ad bean is shown at once and otherwise one is requested; on hide, the
        // popup is dismissed and the reference dropped.
        if (!hidden) {
            if (viewModel.discoveryAd().value != null) {
                viewModel.discoveryAd().value?.apply {
                    showAdPopup(this)
                }
            } else {
                viewModel.requestDiscoveryAd()
            }
        } else {
            adPopup?.dismiss()
            adPopup = null
        }
    }

    /**
     * Ad延迟显示
     */
    private fun scheduleAdShow() {
        // The 800 ms delay is followed by a visibility check in showHomeAd, so a fragment hidden
        // in between shows no ad.
        binding.layoutAd.postDelayed({ showHomeAd() }, 800)
    }


    /**
     * 首页悬浮广告
     */
    private fun showHomeAd() {
        if (!isVisible) return
        // The second argument is true only while AdSource reports that the info ad has not been
        // shown.
        binding.layoutAd.showAd(
            AdSource.AD_MAP[2],
            !AdSource.isShowedInfoAd()
        )
    }


    /**
     * Home ad popup
     * @property adPopup HomeAdsPop?
     *
     */
    private var adPopup: HomeAdsPop? = null

    /**
     *
     * @param bean DiscoveryAdBean?
     */
    internal fun onDiscoveryAd(bean: DiscoveryAdBean?) {
        // While hidden the bean is ignored here but stays in the view model, so handleHomeAd can
        // show it when the fragment is shown again; a bean is shown only with a non-empty picUrl
        // and a click action.
        if (isHidden) return
        bean?.apply {
            if (picUrl?.isNotEmpty() == true && clickAction != null) {
                showAdPopup(this)
            }
        }
    }


    /**
     * Unlike onDiscoveryAd, this does not check picUrl or clickAction, so a cached bean from
     * handleHomeAd is shown as it is.
     */
    private fun showAdPopup(bean: DiscoveryAdBean) {
        // 清除已取出的广告数据，避免重复弹出
        viewModel.setDiscoveryAd(null)
        val activity = requireActivity()
        XPopup.Builder(activity).asCustom(
            HomeAdsPop(
                activity
            )
        ).show().apply {
            // 曝光
            trackAd("A16011", bean)
            // Listeners are set only when show() returns a HomeAdsPop; a tap on the image
            // dismisses the popup and then opens the bean's click action, if one is present.
            if (this is HomeAdsPop) {
                adPopup = this
                onClose = {
                    dismiss()
                }
                onImage = {
                    dismiss()
                    bean.clickAction?.let { action ->
                        WebViewOnlineActivity.start(action, requireActivity())
                    }
                }
                showAd(url = bean.picUrl ?: "")
                setCloseVisible(true)
            }
        }
    }

    /**
     * Tracks against this fragment, and adds info only when an error text is given.
     */
    private fun trackAd(eventCode: String, bean: DiscoveryAdBean, error: String? = null) {
        EventTracker.trackEvent(this, eventCode) { params, _ ->
            if (error != null) {
                params["info"] = error
            }
        }
    }

    /**
     * Both helpers take the fragment so they can read its resources; cornerMargin ignores it and
     * always returns 0.
     */
    companion object {
        /** banner 底部圆角半径 */
        fun cornerRadius(fragment: HomeFragment): Int =
            fragment.resources.getDimensionPixelSize(R.dimen.dp_10)

        /** banner 圆角区域与图片边缘的距离；首页 banner 贴边显示，为 0 时不裁圆角 */
        fun cornerMargin(fragment: HomeFragment): Int = 0
    }

}
