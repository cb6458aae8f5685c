/*
 * Runs the apps page: a "my apps" grid (installedApp), a global grid (recyclerApp), a
 * local-recommendation list with a tab switch between the last two, and a banner carousel. Cached
 * lists are shown first, then ThirdAppViewModel flows feed updateList, which filters the cards and
 * splits them between the two grids. Download and install status changes come through
 * DownloadObserver into DownloadStatusHandler, which updates cards and moves them between grids.
 * That handler acts only while isOwnerRefreshing is true, which scheduleCursor sets and setRefresh
 * clears. selectedCard and faqUrl carry the chosen card across a login round trip to checkUpgrade
 * or jumpAppDetail. Listeners registered in onViewInitialized, setupViews and initViews are
 * released in onDestroyView.
 */
package com.easy.abroad.fragments

import app.PageCode
import app.PageStatus
import o.DebouncedItemClickListener
import common.ClickFloatChecker
import common.JsonUtils
import common.LogUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.R
import com.easy.abroad.activities.AppSettingsActivity
import com.easy.abroad.activities.SearchAppActivity
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.activities.TransparentActivity
import com.easy.abroad.activities.WechatBandTelActivity
import com.easy.abroad.adapters.LocalHotAdapter
import com.easy.abroad.adapters.ThirdAdapter
import com.easy.abroad.databinding.FragmentThirdAppBinding
import com.easy.abroad.databinding.LayoutListEmptyBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.model.BannerCard
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.FaqConfigCard
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.AppMenuPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.view.AppsGridView
import com.easy.abroad.viewmodels.OnKeyLoginViewModel
import com.easy.abroad.viewmodels.ServiceViewModel
import com.easy.abroad.viewmodels.ThirdAppViewModel
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import common.AppCardUtil
import common.AppEnv
import common.AppListUtils
import o.AppPageSource
import common.AppDownloadManager
import common.BannerPageListener
import o.route
import o.ClickActionType
import com.easy.abroad.model.ClickAction
import common.ClickHelper
import common.DeeplinkInstallEvent
import common.DownloadObserver
import common.DownloadStatus
import common.DownloadStatusListener
import common.FromPage
import common.GooglePlayGuideDialog
import app.openMarket
import common.HideAppMenuEvent
import common.InstallConfirmDialog
import common.LoadingHelper
import common.LoginGuard
import common.MenuClickListener
import util.NotInterestedManager
import common.OneKeyLoginHelper
import core.PackageFilter
import common.PrepareDialog
import app.AppDownloadSuccessDialog
import app.DownloadCallback
import androidx.appcompat.app.AlertDialog
import app.RefreshStatus
import o.EngineEventListener
import common.ServiceChannel
import common.ShareUtil
import common.ShortcutUtil
import o.SettingChangeEvent
import common.SingleClickHandler
import core.InstallEvent
import core.SkeletonHolder
import core.Skeletons
import common.EventTracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer

/**
 * SingleClickHandler supplies onClick for the search entry. The network listener resumes pending
 * downloads when a connection returns.
 */
class ThirdAppFragment : BaseCompatFragment<FragmentThirdAppBinding>(), SingleClickHandler,
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Holds the popup from the latest long press, so HideAppMenuEvent and the INSTALLING and
     * CANCEL_DOWNLOAD callbacks can dismiss it.
     */
    private var appMenuPopup: AppMenuPopup? = null
    /**
     * Set by jumpAppDetail. It is read again after a login finishes, by checkUpgrade (through
     * handleUserInfo) and by the READY branch.
     */
    private var selectedCard: BasicAppInfoCard? = null
    private var appStatusFilter = 0

    /** 下载状态回调只在该标志为 true 时处理 */
    private var isOwnerRefreshing = false
    private var rvSpanCount = 0
    /**
     * Assigned in initViews; onDestroyView calls release on it, so initViews must have run by
     * then.
     */
    private lateinit var downloadObserver: DownloadObserver
    /**
     * Passed as listType for clicks in the my-apps grid; allListType below is used for the global
     * grid.
     */
    private var myListType = 0
    private var isLoading = false
    /**
     * Placeholder over the swipe layout from initViews until updateList or setRefresh hides it.
     */
    private var skeletonScreen: SkeletonHolder? = null
    private val serviceViewModel: ServiceViewModel by viewModels()
    private val thirdAppViewModel: ThirdAppViewModel by viewModels()
    private val appListCache = MMKV.mmkvWithID("APP_LIST")
    private val allListType = 1
    /**
     * Adapter of the local-recommendation list. Being lazy, it is created on its first use by
     * setupViews or switchTab.
     */
    private val adapter: LocalHotAdapter by lazy { LocalHotAdapter() }
    /**
     * Kept in a field so the same instance added in setupViews can be removed in onDestroyView.
     */
    private val sdkEventListener = EngineEventListener { type, extras -> showLanguageMenu(type, extras) }
    /**
     * True while the global tab is shown. Only switchTab writes it, and setListLoading reapplies
     * it when new recommendations arrive.
     */
    private var showGlobalTab = true
    private val onKeyLoginViewModel: OnKeyLoginViewModel by viewModels()
    /**
     * Value passed as the third argument to AppCardUtil.openApp. jumpAppDetail sets it to an
     * AppPageSource code, and setAppKey/getAppKey read or replace it.
     */
    private var faqUrl: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThirdAppBinding {
        // Inflated without a parent; the base class attaches the returned root.
        return FragmentThirdAppBinding.inflate(inflater)
    }

    override fun initOnCreate() {
        super.initOnCreate()
        // Opens page tracking; loadCachedApps closes it with endPage, and the error observer
        // closes it with pageFail.
        startPage(this)
    }

    override fun onViewInitialized() {
        // Subscribers are registered before any loading starts, so install and setting events
        // raised during the first load are received.
        EventBus.getDefault().register(this)
        // initViews must run before loadPageData, because the skeleton it creates is hidden by
        // updateList once the first lists arrive.
        initViews()
        loadPageData()
        // The report and the service fetch run only while the fragment is attached to an activity.
        activity?.let {
            EventTracker.report(this, "A22010") {}
            serviceViewModel.fetchOnStart()
        }
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // Each one-key login result goes to handleUserInfo, which resumes the action for the card
        // saved in selectedCard.
        onKeyLoginViewModel.oneKeyLoginLiveData.observe(this) {
            handleUserInfo(it)
        }
        // Each FAQ config response is persisted by saveFaqConfig.
        serviceViewModel.faqConfig.observe(this) { saveFaqConfig(it) }
    }

    private fun handleUserInfo(response: BaseResponse<UserInfoCard>) {
        // Only a successful login continues to checkUpgrade; a failed response does nothing here.
        lifecycleScope.launch {
            if (response.isSucceed) {
                checkUpgrade()
            }
        }
    }

    /**
     * 可升级则直接安装，否则打开选中的应用
     * */
    private fun checkUpgrade() {
        // Nothing happens when no card was selected. An upgradable card is handed to installApp,
        // which picks update or install by status; any other card is opened with the current
        // faqUrl.
        selectedCard?.also {
            if (it.canUpgrade) {
                installApp(it)
            } else {
                selectedCard?.also { card ->
                    AppCardUtil.openApp(card, activity!! as AppCompatActivity, faqUrl)
                }
            }
        }
    }

    /**
     * 控件初始化
     * */
    private fun initViews() {
        // The skeleton covers srlMain until real data replaces it.
        skeletonScreen = Skeletons.bind(binding.srlMain)
            .load(R.layout.layout_app_skeleton)
            .shimmer(false)
            .show()

        // Both grids use the span count from AppListUtils.spanCountOf; onConfigurationChanged
        // applies it again after rotation or resize.
        binding.recyclerApp.setSpanCount(spanCount())
        binding.installedApp.setSpanCount(spanCount())
        // 设置下拉刷新样式
        binding.srlMain.apply {
            setColorSchemeResources(
                R.color.color_swiperefresh,
                R.color.color_swiperefresh,
                R.color.color_swiperefresh
            )
            // onPullRefresh turns pulling off, and the refresh-state observer turns it back on 500
            // ms after a refresh ends.
            isEnabled = true
        }

        // Only the global grid gets an empty view; it appears when every hot app has been filtered
        // out or moved to my apps.
        activity?.also { act ->
            binding.recyclerApp.curAdapter.showRecommendTitle = true
            // The global grid shows its recommendation title and the my-apps grid does not.
            binding.installedApp.curAdapter.showRecommendTitle = false
            val emptyBinding = LayoutListEmptyBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.recyclerApp,
                false
            )
            emptyBinding.tvEmpty.text = "恭喜您，全球热门应用已全部解锁！"
            binding.recyclerApp.curAdapter.setEmptyView(emptyBinding.root)
            binding.recyclerApp.curAdapter.emptyLayout?.layoutParams?.let {
                // The empty layout is sized to the screen width minus 48 dp. For example, a 1080
                // px screen at density 3 gives 1080 - 144 = 936 px.
                it.width = AutoSizeConfig.getInstance().screenWidth - AutoSizeUtils.dp2px(act, 48f)
            }
        }

        // The observer forwards status and progress callbacks to DownloadStatusHandler. Its
        // listAdapter is the global grid's adapter, and usePayload is true, so progress rebinds
        // can be partial.
        downloadObserver = DownloadObserver(DownloadStatusHandler(binding.recyclerApp.curAdapter, true))

        // Ties banner auto-play to the activity lifecycle.
        binding.layoutBanner.mBanner.addBannerLifecycleObserver(requireActivity())
        binding.layoutBanner.setBannerRound(resources.getDimensionPixelSize(R.dimen.dp_8).toFloat())
        binding.layoutBanner.setIndicatorMargin(resources.getDimensionPixelSize(R.dimen.dp_16))

        // 初次进入先显示全部应用
        switchTab(true)
    }

    /**
     * 等列表动画结束后再执行
     * */
    fun runAfterAnimation(action: () -> Unit) {
        LogUtils.debug("点击时间-", System.currentTimeMillis())
        // If either grid is animating, the action is deferred with
        // ItemAnimator.isRunning(listener), which calls back once that grid's animations end. The
        // callback checks the other grid and calls this method again if it is still animating, so
        // the action runs only once neither grid is animating.
        try {
            if (binding.installedApp.itemAnimator?.isRunning == true) {
                binding.installedApp.itemAnimator?.isRunning {
                    if (binding.recyclerApp.itemAnimator?.isRunning == true) {
                        runAfterAnimation(action)
                    } else {
                        action()
                    }
                }
            } else if (binding.recyclerApp.itemAnimator?.isRunning == true) {
                binding.recyclerApp.itemAnimator?.isRunning {
                    if (binding.installedApp.itemAnimator?.isRunning == true) {
                        runAfterAnimation(action)
                    } else {
                        action()
                    }
                }
            } else {
                action()
            }
        } catch (e: Exception) {
        }
    }

    fun setAnimatorEnabled(enabled: Boolean) {
        // Applies the same animator setting to both grids so their animations stay in step.
        binding.installedApp.setAnimatorIsAble(enabled)
        binding.recyclerApp.setAnimatorIsAble(enabled)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // Every page state schedules a status refresh. On ERROR, the network-error layout and
        // pageFail appear only if the global grid is empty; with cached data on screen, only the
        // event report and a toast follow.
        thirdAppViewModel.pageStateLive.observe(this) {
            scheduleCursor()
            if (it.state == PageStatus.ERROR) {
                if (binding.recyclerApp.data.isEmpty()) {
                    binding.flNetError.root.isVisible = true
                    pageFail(this@ThirdAppFragment, it.msg)
                }
                EventTracker.report(it, "A61040") {}
                ToastUtils.showShort(it.msg)
            } else {
                binding.flNetError.root.isVisible = false
                binding.layoutAppEmpty.root.isVisible = false
            }
        }
        // A finished refresh and a failed one are handled alike: the spinner stops and pulling is
        // allowed again after 500 ms, which keeps an immediate second pull from starting. Other
        // states are ignored.
        thirdAppViewModel.getRefreshStateLiveData().observe(this) {
            LogUtils.debug("刷新状态：${it.refreshState}")
            when (it.refreshState) {
                RefreshStatus.FINISH_REFRESH -> {
                    binding.srlMain.isRefreshing = false
                    binding.srlMain.postDelayed({ binding.srlMain.isEnabled = true }, 500)
                }

                RefreshStatus.ERR_RESET_REFRESH -> {
                    binding.srlMain.isRefreshing = false
                    binding.srlMain.postDelayed({ binding.srlMain.isEnabled = true }, 500)
                }

                else -> {}
            }
        }

        // Retrying only does something while a network connection exists.
        ClickHelper.setOnClick(binding.flNetError.tvNetErrorRefresh) {
            onRetryClicked()
        }

        binding.srlMain.setOnRefreshListener {
            onPullRefresh()
        }

        // itemType 1 marks a title card, such as the one updateCardPosition adds to the my-apps
        // grid, so taps on it are ignored.
        binding.installedApp.setOnItemClickListener { view, card, position ->
            if (card.itemType == 1) {
                return@setOnItemClickListener
            }
            // A non-app card routes its own clickAction, tagged with the MY_APPLICATIONS channel,
            // page source _11120 and the card id. The action object is changed in place before
            // routing.
            if (!card.isAppInfo) {
                activity?.let { act ->
                    val type = card.clickAction?.type?.lowercase()
                    EventTracker.report(card, "A14010") { map, _ -> map["type"] = type ?: "" }
                    card.clickAction?.serviceChannel = ServiceChannel.MY_APPLICATIONS.value
                    card.clickAction?.let { action ->
                        action.id = card.id.toString()
                        action.fromPage = FromPage.UNKOWN.value
                        action.pageSource = PageCode._11120
                        route(action, act)
                    }
                }
                return@setOnItemClickListener
            }

            // The IO launch does no work of its own: it switches straight back to main to dismiss
            // the loading dialog and open the card, so the dialog shows only for that short hop.
            if (!AppEnv.isLocalOnly()) {
                activity?.let {
                    LoadingHelper.show(it, "加载数据中...")
                }
                viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        LoadingHelper.dismiss()
                        jumpAppDetail(card, myListType, position)
                    }
                }
            } else {
                jumpAppDetail(card, myListType, position)
            }
        }

        // Same flow as the my-apps grid, but there is no non-app branch and allListType is passed.
        binding.recyclerApp.setOnItemClickListener { view, card, position ->
            if (card.itemType == 1) {
                return@setOnItemClickListener
            }
            if (!AppEnv.isLocalOnly()) {
                activity?.let {
                    LoadingHelper.show(it, "加载数据中...")
                }
                viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        LoadingHelper.dismiss()
                        jumpAppDetail(card, allListType, position)
                    }
                }
            } else {
                jumpAppDetail(card, allListType, position)
            }
        }

        /**
         * 本地推荐列表，标题项横跨两列
         * */
        binding.recyclerLocalHot.adapter = adapter
        // The list has two columns, and title items (itemType 1) take both. For example, [title,
        // a, b, c] gives a full-width title, then a | b, then c alone. A failed lookup, such as an
        // index out of range, is logged and takes one column.
        binding.recyclerLocalHot.layoutManager =
            GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return try {
                            if (adapter.data[position].itemType == 1) 2 else 1
                        } catch (e: Exception) {
                            LogUtils.error(e)
                            1
                        }
                    }
                }
            }

        // Local recommendations: title items are ignored. Non-app cards route their clickAction
        // with the LOCAL_RECOMMEND channel and page source _11140. App cards open through
        // AppCardUtil.openApp once the grids stop animating.
        adapter.setOnItemClickListener(object : DebouncedItemClickListener() {
            override fun onClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The qualified name is needed because the adapter parameter of onClick hides the
                // fragment's field.
                val card = this@ThirdAppFragment.adapter.data[position]
                if (card.itemType == 1) {
                    return
                }
                if (!card.isAppInfo) {
                    activity?.let { act ->
                        val type = card.clickAction?.type?.lowercase()
                        EventTracker.report(card, "A14010") { map, _ -> map["type"] = type ?: "" }
                        card.clickAction?.serviceChannel = ServiceChannel.LOCAL_RECOMMEND.value
                        card.clickAction?.let { action ->
                            action.id = card.id.toString()
                            action.fromPage = FromPage.UNKOWN.value
                            action.pageSource = PageCode._11140
                            route(action, act)
                        }
                    }
                    return
                }
                activity?.also { act ->
                    val imageView = view.findViewById<ImageView>(R.id.iv_icon)
                    if (imageView != null) {
                        // 共享元素过渡动画
                        imageView.transitionName = card.name + "_iv"
                        runAfterAnimation { openAppMenuTransition(imageView, card) }
                    } else {
                        runAfterAnimation { openAppMenuFallback(act, card) }
                    }
                }
            }
        })

        /**
         * 长按
         * */
        binding.recyclerApp.setOnItemLongClickListener { view, card, position ->
            EventTracker.track("A0111")
            // A new popup is built on every long press and replaces the stored reference. Its
            // constructor callback fills it in through showAppMenu, with the pressed view as
            // anchor.
            appMenuPopup = activity?.let {
                AppMenuPopup(it) { popup ->
                    showAppMenu(view!!, card, position, popup)
                }
            }
            view?.let { appMenuPopup?.showAt(it) }
        }

        /**
         * 长按，同时开始拖拽
         * */
        binding.installedApp.setOnItemLongClickListener { view, card, position ->
            EventTracker.track("A0111")
            // Same popup as the global grid, but this grid also starts a drag of the pressed item.
            appMenuPopup = activity?.let {
                AppMenuPopup(it) { popup ->
                    showAppMenu(view!!, card, position, popup)
                }
            }
            view?.let { appMenuPopup?.showAt(it) }

            // If no view holder is found for the position, for example one scrolled away, the menu
            // still shows but no drag starts.
            binding.installedApp.findViewHolderForAdapterPosition(position)?.let { holder ->
                binding.installedApp.getMItemTouchHelper().startDrag(holder)
            }
        }

        // Engine events arrive in showLanguageMenu until onDestroyView removes the listener.
        EngineFacade.getService().addEventListener(sdkEventListener)

        ClickHelper.setOnClick(binding.tvWorldHot) {
            // The global tab title switches to the global grid.
            refreshOnRetry()
        }
        ClickHelper.setOnClick(binding.tvLocalHotArea) {
            // The count label and the local tab title both switch to the local list.
            showFilter()
        }
        ClickHelper.setOnClick(binding.tvLocalHot) {
            showFilter()
        }
    }

    private fun onRetryClicked() {
        if (NetworkUtils.isConnected()) {
            // setRefresh(false) clears all lists and reloads with refresh = false.
            setRefresh(false)
            binding.flNetError.root.isVisible = false
        }
    }

    /**
     * 下拉刷新
     * */
    private fun onPullRefresh() {
        LogUtils.debug("触发下拉刷新")
        // Pulling stays off until the refresh-state observer turns it back on.
        binding.srlMain.isEnabled = false
        reloadAll()
    }

    /**
     * 切换到全部应用
     */
    private fun refreshOnRetry() {
        // The switch is reported only when the local tab was showing, so tapping the tab already
        // in view does not report it.
        if (!showGlobalTab) {
            EventTracker.report(this, "A22130")
        }
        switchTab(true)
    }

    /**
     * 切换到本地推荐
     */
    private fun showFilter() {
        // Reported only when leaving the global tab.
        if (showGlobalTab) {
            EventTracker.report(this, "A22131")
        }
        switchTab(false)
    }

    private fun reloadAll() {
        // Apps reload with reset, banners reload, and recommendations are fetched again without
        // first showing the cache (isMoreOnly = false).
        loadApps(true)
        showBanner()
        setListLoading(false)
    }

    /**
     * 页面拉取数据
     * */
    private fun loadPageData() {
        // Order on first show: banner, service refresh, cached apps followed by a network load,
        // then recommendations with their cache first. Statuses refresh on an IO coroutine when
        // not local-only, and once more on the calling thread in every case.
        showBanner()
        serviceViewModel.fetchOnRefresh()
        loadCachedApps()
        setListLoading(true)
        if (!AppEnv.isLocalOnly()) {
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
                AppDownloadManager.refreshStatuses()
            }
        }
        AppDownloadManager.refreshStatuses()
    }

    /**
     * 本地推荐：先显示缓存，再收集最新数据
     */
    private fun setListLoading(isMoreOnly: Boolean) {
        // With isMoreOnly, cached recommendations are shown at once and the tab is reapplied, so
        // the count label and visibility match the cache before the network answers.
        if (isMoreOnly) {
            val cached = ThirdAppViewModel.cachedRecommendApps()
            adapter.setList(cached)
            switchTab(showGlobalTab)
            EventTracker.report(this, "A22130")
        }
        // Each emission of the recommendation flow replaces the list on main, and switchTab
        // updates the visibility and the "(n)" count.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            thirdAppViewModel.loadRecommend().collect { list ->
                withContext(Dispatchers.Main) {
                    adapter.setList(list)
                    switchTab(showGlobalTab)
                }
            }
        }
    }

    /**
     * 先用缓存的应用列表填充页面
     */
    private fun loadCachedApps() {
        // Runs on main. A non-empty cache is shown with reset, status handling starts, and page
        // tracking ends. loadApps(hasCache) then asks for fresh data, resetting the lists only
        // when a cache was shown.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
            val list = ThirdAppViewModel.cachedInstalledApps()
            var hasCache = false
            if (list.isNotEmpty()) {
                hasCache = true
                updateList(list, true)
                scheduleCursor()
                endPage(this@ThirdAppFragment)
            }
            withContext(Dispatchers.IO) {
                loadApps(hasCache)
            }
        }
    }

    /**
     * 展示Banner
     */
    private fun showBanner() {
        // The stored flag defaults to true. When it is false, no banners are fetched and the
        // banner's visibility is left as it is.
        if (!MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true)) {
            return
        }
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            // Every banner emission rebuilds or refreshes the carousel on main.
            thirdAppViewModel.loadBanners().collect { banners ->
                withContext(Dispatchers.Main) {
                    setupBanner(banners)
                }
            }
        }
    }

    private fun loadApps(refresh: Boolean = false) {
        // Every emission of the app flow goes to updateList with reset = refresh. updateList
        // starts its own coroutine and touches views only on main.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            thirdAppViewModel.loadApps(refresh).collect { list ->
                updateList(list, refresh)
            }
        }
    }

    private fun updateList(list: List<BasicAppInfoCard>, reset: Boolean = false, position: Int = -1) {
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            // The current my-apps cards are read on main, because the adapter data belongs to the
            // UI thread.
            val myList = withContext(Dispatchers.Main) { binding.installedApp.data.toMutableList() }
            val myListEmpty = myList.isEmpty()
            // Cards marked 不感兴趣 stay out of both lists, unless the app is installed: it stays in
            // my-apps.
            val shownCards = AppCardUtil.filterCards(list.toMutableList())
            val interesting = NotInterestedManager.filterNotInterested(ArrayList(shownCards))
            val cards = shownCards.filter { it in interesting || EngineFacade.getService().isPackageInstalled(it.packageName) }
            // With my-apps already filled, mergeLists combines the current list with the new cards
            // and returns (my apps, global). Otherwise labelApps splits the cards, but its pair
            // comes in the other order and is swapped to match.
            val result = if (!myListEmpty) {
                thirdAppViewModel.mergeLists(
                    myList,
                    cards
                )
            } else {
                thirdAppViewModel.labelApps(cards, reset).let { it.second to it.first }
            }
            withContext(Dispatchers.Main) {
                // first feeds the my-apps grid and second the global grid.
                binding.installedApp.curAdapter.setList(result.first)
                binding.recyclerApp.curAdapter.setList(result.second)
                // The lists have arrived, so the skeleton shown since initViews gives way to them.
                skeletonScreen?.hide()
            }
            // 已安装且未被排除的包名
            val installed = EngineFacade.getService().getInstalledPackageNames()
                ?.filter { !PackageFilter.isExcluded(it) }
            withContext(Dispatchers.Main) {
                // The default position of -1 means no scroll. Both grid heights are recomputed
                // after the data changes.
                if (position >= 0) {
                    binding.installedApp.scrollToPosition(position)
                }
                binding.installedApp.setRvHeight()
                refreshGlobalHeight()
            }
        }
    }

    private fun refreshGlobalHeight() {
        // The new height takes effect only after requestLayout. The status handler calls this
        // after every callback.
        binding.recyclerApp.setRvHeight()
        binding.recyclerApp.requestLayout()
    }

    fun startOneKeyLogin() {
        OneKeyLoginHelper.create(requireActivity(), object : OneKeyLoginHelper.Callback {
            // A null token is sent as an empty string. The result reaches handleUserInfo through
            // oneKeyLoginLiveData.
            override fun onToken(token: String?) {
                onKeyLoginViewModel.oneKeyLogin(token ?: "")
            }
        }).login()
    }

    /**
     * 点击显示菜单弹窗
     * */
    @SuppressLint("NewApi")
    private fun showAppMenu(
        anchor: View,
        data: BasicAppInfoCard,
        position: Int,
        popup: AppMenuPopup
    ) {
        // The listener's super call runs before the menu action. The card is bound after the
        // listener is set.
        popup.setListener(object : MenuClickListener() {
            override fun onMenuClick(view: View?) {
                super.onMenuClick(view)
                handleMenuClick(view, anchor, data, position, popup)
            }
        })
        popup.updateCard(data)
    }

    /**
     * 菜单点击事件处理
     * */
    private fun handleMenuClick(
        v: View?,
        anchor: View,
        data: BasicAppInfoCard,
        position: Int,
        popup: AppMenuPopup
    ) {
        // Any menu id, even an unknown one or a null view, ends with the popup dismissed at the
        // bottom.
        when (v?.id) {
            //详情
            R.id.tv_app_menu_detail -> {
                // Opens the market page only when the card redirects to Google Play,
                // isRedirectOwnerInfoPage is explicitly false (null does not count), and Google
                // Play can be opened. Otherwise the app opens once the grids stop animating.
                activity?.let { act ->
                    if (data.isRedirectGp && data.isRedirectOwnerInfoPage == false && AppEnv.canOpenGooglePlay()) {
                        openMarket(data.packageName)
                    } else {
                        val imageView = anchor.findViewById<ImageView>(R.id.iv_icon)
                        if (imageView != null) {
                            imageView.transitionName = data.name + "_iv"
                            runAfterAnimation {
                                openAppMenuTransition(imageView, data)
                            }
                        } else {
                            runAfterAnimation {
                                openAppMenuFallback(act, data)
                            }
                        }
                    }
                }
            }

            //设置
            R.id.tv_app_menu_settings -> {
                activity?.let {
                    AppSettingsActivity.start(it, data, "0")
                }
            }

            //更新
            R.id.tv_app_menu_upgrade -> {
                // Installs only when LoginGuard reports 4; any other result does nothing here.
                LoginGuard.requireLogin { result ->
                    if (result == 4) {
                        installApp(data)
                    }
                }
            }

            //卸载
            R.id.tv_app_menu_uninstall -> {
                // The event is reported when the menu item is tapped, whatever the dialog answer
                // turns out to be.
                v?.let { confirmUninstall(position, it, data) }
                EventTracker.report(data, "A22070") {}
            }

            //取消下载
            R.id.tv_app_menu_stop_download -> {
                EventTracker.track("A0111_2", EventTracker.cardParams(data))
                // Statuses 2 and 7 get an extra report before the download is stopped.
                if (data.appStatus == 2 || data.appStatus == 7) {
                    EventTracker.report(data, "A61004") {}
                }
                AppDownloadManager.stopDownload(data)
            }

            //安装
            R.id.tv_app_menu_download -> {
                LoginGuard.requireLogin { result ->
                    if (result == 4) {
                        installApp(data)
                    }
                }
            }

            //不感兴趣
            R.id.tv_app_menu_not_interested -> {
                EventTracker.track("A0111_3", EventTracker.cardParams(data))
                // The recorded id makes later updateList passes drop the card, unless it is
                // installed. Here the card leaves both grids at once.
                NotInterestedManager.addAppId(data.appInfoId)
                binding.recyclerApp.curAdapter.remove(data)
                if (binding.installedApp.data.contains(data)) removeFromMyList(data)
                EventTracker.report(data, "A22040") {}
            }

            //分享
            R.id.tv_app_menu_share -> {
                activity?.let { act ->
                    val shareUrl = data.appShareUrl ?: ""
                    val appName = data.name ?: ""
                    val iconUrl = data.iconUrl ?: ""
                    val msgContent = getString(R.string.share_summary)
                    ShareUtil.shareApp(act, shareUrl, appName, iconUrl, msgContent)
                }
                EventTracker.report(data, "A22050") {}
            }

            //在启动器创建快捷方式
            R.id.tv_app_menu_shortcut -> {
                activity?.let { act ->
                    if (ShortcutUtil.hasShortcut(act, data.packageName)) {
                        ToastUtils.showShort("已创建快捷方式")
                    } else {
                        thirdAppViewModel.addShortcut(act, data)
                    }
                }
            }

            //隐藏
            R.id.tv_app_menu_hide -> {
                EventTracker.report(data, "A14011") {}
                // The card leaves only the my-apps grid; the global grid is not touched.
                thirdAppViewModel.hideApp(data)
                removeFromMyList(data)
                ToastUtils.showLong("已隐藏，后续需要可以到我的--设置里面开启")
            }
        }
        popup.dismiss()
    }

    private fun openAppMenuTransition(imageView: ImageView, data: BasicAppInfoCard) {
        // Opens through AppCardUtil.openApp with the current faqUrl, and does nothing once the
        // fragment is detached.
        activity?.let {
            AppCardUtil.openApp(data, it as AppCompatActivity, faqUrl)
        }
    }

    private fun openAppMenuFallback(activity: FragmentActivity, data: BasicAppInfoCard) {
        // Uses the activity passed in rather than looking the fragment's activity up again.
        AppCardUtil.openApp(data, activity as AppCompatActivity, faqUrl)
    }

    override fun onClick(v: View) {
        super<SingleClickHandler>.onClick(v)
        // Only the search entry is handled here, after the SingleClickHandler default.
        if (v.id == R.id.tv_search) {
            activity?.let {
                startActivity(Intent(it, SearchAppActivity::class.java))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeeplinkInstallEvent(event: DeeplinkInstallEvent) {
        // Every card in the event is installed with source "1".
        for (card in event.cards()) {
            AppDownloadManager.install(card, activity!! as AppCompatActivity, "1")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InstallEvent) {
        // Type 2 makes AppDownloadManager refresh its statuses; type 4 does nothing further here.
        if (event.type == 2 || event.type == 4) {
            if (event.type == 2) {
                AppDownloadManager.refreshStatuses()
            }
        }

        // Type 5 rebinds the matching global card with the current status from AppDownloadManager.
        if (event.type == 5) {
            // The pair gives the matching global card as first and its index as second. The card
            // takes the first value of AppDownloadManager.getStatus and only that row is rebound.
            val appInfo = AppListUtils.findByPackage(event.packageName, binding.recyclerApp.data)
            if (appInfo != null) {
                appInfo.first.appStatus = AppDownloadManager.getStatus(appInfo.first.packageName).first
                binding.recyclerApp.adapter?.notifyItemChanged(appInfo.second)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideAppItemMenuEvent(event: HideAppMenuEvent) {
        // Closes any open long-press menu.
        appMenuPopup?.dismiss()
    }

    fun setAppKey(appKey: String) {
        // Writes the same field that jumpAppDetail sets and openApp receives.
        this.faqUrl = appKey
    }

    fun getAppKey(): String {
        return this.faqUrl
    }

    fun setSelectedCard(data: BasicAppInfoCard?) {
        // Lets callers outside set the card that checkUpgrade and the READY login branch act on.
        this.selectedCard = data
    }

    fun getSelectedCard(): BasicAppInfoCard? {
        return this.selectedCard
    }

    /**
     * 打开应用；未安装的应用先走登录校验
     * */
    private fun jumpAppDetail(card: BasicAppInfoCard, listType: Int, position: Int) {
        // Nothing happens when detached or when the status is 1 or 4. Status 0 takes the
        // APP_GLOBAL_HOT code and any other the APP_MY_LIST code; for example, status 6 gets
        // APP_MY_LIST and opens at once. Only status 0 passes through LoginGuard.
        if (activity != null && card.appStatus != 1 && card.appStatus != 4) {
            faqUrl = if (card.appStatus == 0) AppPageSource.APP_GLOBAL_HOT.code else AppPageSource.APP_MY_LIST.code
            selectedCard = card
            if (card.appStatus != 0) {
                selectedCard?.let {
                    AppCardUtil.openApp(it, activity!! as AppCompatActivity, faqUrl)
                }
            } else {
                // NEED_LOGIN and 2 start one-key login, whose success comes back to checkUpgrade
                // with the selectedCard saved above. NEED_PHONE opens phone binding marked as a
                // WeChat login. READY opens the saved card with getAppKey(). Any other result does
                // nothing.
                LoginGuard.requireLogin { result ->
                    when (result) {
                        ClickFloatChecker.NEED_LOGIN, 2 -> startOneKeyLogin()
                        ClickFloatChecker.NEED_PHONE -> {
                            val intent = Intent(requireActivity(), WechatBandTelActivity::class.java)
                            intent.putExtra("isWechatLogin", true)
                            startActivity(intent)
                        }

                        ClickFloatChecker.READY -> {
                            getSelectedCard()?.let {
                                AppCardUtil.openApp(it, activity!! as AppCompatActivity, getAppKey())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 安装
     * */
    private fun installApp(data: BasicAppInfoCard) {
        // Statuses 1, 2, 4 and 7 are left as they are. Any other status starts an install with
        // source "1"; an installed app updates when the store has a newer version.
        if (data.appStatus !in arrayOf(1, 2, 4, 7)) {
            // For example, status 6 calls startUpdate, status 0 calls install, and status 2 is
            // skipped.
            if (data.appStatus == 6) AppDownloadManager.startUpdate(data, activity!! as AppCompatActivity, "1")
            else AppDownloadManager.install(data, activity!! as AppCompatActivity, "1")
        }
    }

    private fun openWithLauncher(card: BasicAppInfoCard) {
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            app.openApp(activity!!, card.packageName, card.name, card.iconUrl)
        }
    }

    /**
     * 卸载确认弹框
     */
    private fun confirmUninstall(position: Int, v: View, data: BasicAppInfoCard) {
        activity?.let {
            // Cancel only cancels the dialog. Confirm dismisses it, then uninstalls. The link
            // movement method makes links in the message clickable.
            val dialog = AlertDialogKit
                .Builder(it)
                .setCancelable(false)
                .setTitle("卸载应用")
                .setMessage("是否要卸载\"" + data.name + "\"?")
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton(
                    R.string.uninstall,
                    R.drawable.bg_dialog_red,
                    R.color.white
                ) { dialog, _ ->
                    dialog.dismiss()
                    uninstallApp(position, v, data)
                }
                .create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.getMessageView()?.movementMethod = LinkMovementMethod.getInstance()
            dialog.show()
        }
    }

    /**
     * 卸载应用
     */
    private fun uninstallApp(position: Int, v: View, data: BasicAppInfoCard) {
        // The menu view stays disabled and a loading dialog shows until the IO uninstall returns.
        // The grids are updated separately by the UNINSTALL status callback.
        v.isEnabled = false
        activity?.let {
            LoadingHelper.show(it, "正在卸载" + data.name)
        }
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                AppDownloadManager.uninstall(data)
            }
            v.isEnabled = true
            LoadingHelper.dismiss()
        }
    }

    private fun saveFaqConfig(response: BaseResponse<FaqConfigCard>?) {
        // Stores the data as JSON under "FAQ_CONFIG" only when the call succeeded with data;
        // otherwise the stored value is kept.
        if (response!!.isSucceed && response.data != null) {
            MMKV.defaultMMKV().encode("FAQ_CONFIG", JsonUtils.toJson(response.data))
        }
    }

    private fun spanCount(): Int {
        // Both grids read their column count here, at first layout and after configuration
        // changes.
        return AppListUtils.spanCountOf(activity)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a rotation or resize, the columns are recomputed and the lists rebuilt.
        spanCountRefresh()
    }

    private fun spanCountRefresh() {
        binding.recyclerApp.setSpanCount(spanCount())
        binding.installedApp.setSpanCount(spanCount())
        // The current cards, my apps followed by global, go back through updateList with reset. If
        // both grids are empty, a fresh loadApps(true) runs instead.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
            val data = binding.installedApp.data + binding.recyclerApp.data
            if (data.isNotEmpty()) {
                updateList(data, true)
            } else {
                loadApps(true)
            }
        }
    }

    /**
     * 处理虚拟环境回传的事件
     */
    private fun showLanguageMenu(type: Int, extras: Bundle) {
        // Only engine event type 1004 is acted on, and the "event_name" extra picks the branch.
        // Each branch needing a package name skips the action when it is missing.
        LogUtils.debug("type: $type,  extras: $extras")
        if (type == 1004) {
            when (extras.getString("event_name")) {
                "start_google_play" -> {
                    val packageName = extras.getString("package_name")
                    if (packageName != null) {
                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                            // The card may be null when the package is not in the global grid;
                            // openGooglePlay then shows the guide instead.
                            val card = binding.recyclerApp.data
                                .firstOrNull { TextUtils.equals(packageName, it.packageName) }
                            activity?.let {
                                TranslucentActivity.start(it) { translucent ->
                                    openGooglePlay(card, packageName, translucent)
                                }
                            }
                        }
                    }
                }

                "intercept_sign_in" -> {
                    // Google account sign-in inside the engine is refused with a toast.
                    ToastUtils.showShort("暂不支持谷歌账号登录，请选择其他方式登录")
                }

                "install_plugin_app" -> {
                    val packageName = extras.getString("package_name")
                    if (packageName != null) {
                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                            val card = binding.recyclerApp.data
                                .firstOrNull { TextUtils.equals(packageName, it.packageName) }
                            // The install screen opens only for a package in the global grid that
                            // the engine has not installed yet.
                            if (card != null && !EngineFacade.getService().isPackageInstalled(packageName)) {
                                activity?.let { TransparentActivity.start(it, card) }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openGooglePlay(
        card: BasicAppInfoCard?,
        packageName: String,
        activity: TranslucentActivity
    ) {
        // Without a card the market guide is shown; with one the install confirmation is shown.
        if (card == null) {
            showGooglePlayGuide(activity, packageName)
        } else {
            confirmInstall(activity, card)
        }
    }

    private fun showGooglePlayGuide(activity: TranslucentActivity, packageName: String) {
        EventTracker.track("A0901", EventTracker.packageParams(packageName))
        GooglePlayGuideDialog
            .create(activity, activity.layoutInflater)
            .setListener {
                // The market opens, then the translucent host activity closes.
                openMarket(packageName)
                activity.finish()
            }
            .show()
    }

    private fun confirmInstall(activity: TranslucentActivity, card: BasicAppInfoCard) {
        // Dismissing before any confirm closes the host activity.
        EventTracker.track("A0904")
        // handled keeps any false after a confirm from finishing the activity while preparation
        // goes on.
        var handled = false
        InstallConfirmDialog
            .create(activity, activity.layoutInflater, card)
            .setListener { confirmed ->
                if (confirmed) {
                    handled = true
                    prepareInstall(activity, card)
                } else if (!handled) {
                    activity.finish()
                }
            }
            .show()
    }

    /**
     * 需要准备运行环境时先显示准备弹框，准备完成后再继续
     */
    private fun prepareInstall(activity: TranslucentActivity, card: BasicAppInfoCard) {
        // When needsPrepare returns false, nothing more happens here. Otherwise a prepare dialog
        // shows, and cancelling it finishes the activity and marks the attempt cancelled.
        val onCancel = { activity.finish() }
        if (AppDownloadManager.needsPrepare(card, activity, "1", onCancel)) {
            var cancelled = false
            val dialog = PrepareDialog
                .create(activity, activity.layoutInflater, card)
                .setListener {
                    cancelled = true
                    activity.finish()
                }
            dialog.show()
            // onPrepared is ignored after a cancel; otherwise the flow continues in finishPrepare.
            AppDownloadManager.addPrepareListener(object : AppDownloadManager.PrepareListener {
                override fun onPrepared() {
                    if (!cancelled) {
                        finishPrepare(activity, this, dialog, card)
                    }
                }
            })
        }
    }

    private fun finishPrepare(
        activity: TranslucentActivity,
        listener: AppDownloadManager.PrepareListener,
        dialog: PrepareDialog,
        card: BasicAppInfoCard
    ) {
        // The listener is removed first so a later onPrepared does not run this again.
        var handled = false
        AppDownloadManager.removePrepareListener(listener)
        dialog.dismiss()
        // The success dialog's confirm and dismiss both call onDone. handled makes the install run
        // once even if both fire; for example, confirm then dismiss gives one install and two
        // finish calls.
        val consumer = Consumer<TranslucentActivity> { target ->
            val onDone = {
                if (!handled) {
                    // The install uses the activity the dialog is shown on, with source "1".
                    handled = true
                    AppDownloadManager.install(card, target, "1")
                }
                target.finish()
            }
            AppDownloadSuccessDialog
                .create(target, target.layoutInflater)
                .setCallback(object : DownloadCallback {
                    override fun onConfirm(dialog: AlertDialog) = onDone()
                    override fun onDismiss(dialog: AlertDialog) = onDone()
                })
                .show()
        }
        // The original translucent activity is used while it is alive. Otherwise the fragment's
        // own activity (this.activity, not the parameter) starts a new one and runs the consumer
        // there.
        if (!activity.isDestroyed && !activity.isFinishing) {
            consumer.accept(activity)
        } else {
            this.activity?.let {
                TranslucentActivity.start(it, consumer)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reverses the registrations made in onViewInitialized, setupViews and initViews.
        EventBus.getDefault().unregister(this)
        EngineFacade.getService().removeEventListener(sdkEventListener)
        downloadObserver.release()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    /**
     * 从全部应用移到我的应用
     * */
    private fun moveToMyList(data: BasicAppInfoCard, position: Int) {
        // The card leaves the global grid at its index and is added to the end of my apps; a title
        // card is created first if my apps was empty.
        binding.recyclerApp.curAdapter.removeAt(position)
        updateCardPosition(data, binding.installedApp)
    }

    /**
     * 从我的应用移除；只剩标题和一项时连同标题一起移除
     * */
    private fun removeFromMyList(card: BasicAppInfoCard) {
        // A size of 2 means the title plus one card. Both are removed, leaving [] so no lone title
        // remains; for example, [title, X] becomes [].
        if (binding.installedApp.curAdapter.data.size == 2) {
            binding.installedApp.curAdapter.removeAt(1)
            binding.installedApp.curAdapter.data.removeAt(0)
            binding.installedApp.curAdapter.notifyItemRemoved(0)
        } else {
            binding.installedApp.curAdapter.remove(card)
        }
        // After 50 ms, once the remove animation ends, the height is recomputed and the grid is
        // hidden if it is empty.
        binding.installedApp.postDelayed({
            val itemAnimator = binding.installedApp.itemAnimator
            itemAnimator?.isRunning {
                binding.installedApp.setRvHeight()
                binding.installedApp.requestLayout()
                binding.installedApp.isVisible =
                    binding.installedApp.curAdapter.data.isNotEmpty()
            }
        }, 50)
    }

    /**
     * 自有应用移回全部应用列表
     */
    private fun removeOwnerApp(data: BasicAppInfoCard) {
        // Only own apps that the view model marks selectable return to the global grid, at their
        // sequence position.
        if (data.isOwnerApp == true && thirdAppViewModel.isSelectable(data)) {
            updateCardPosition(data, binding.recyclerApp)
        }
    }

    /**
     * 把卡片放入指定列表
     *
     * @param position 为 -1 时：全部应用按 sequence 找位置，我的应用追加到末尾
     */
    private fun updateCardPosition(
        data: BasicAppInfoCard,
        view: AppsGridView,
        position: Int = RecyclerView.NO_POSITION
    ) {
        var id = position
        if (id == RecyclerView.NO_POSITION) {
            // With no position given, the global grid inserts before the first card with a larger
            // sequence; for example, sequences [1, 3, 5] and a new 4 give index 2. When none is
            // larger the card is appended. The my-apps grid always appends. An explicit -1 is the
            // same as NO_POSITION.
            id = if (view != binding.installedApp) {
                view.curAdapter.data.indexOfFirst { it.sequence > data.sequence }
            } else {
                RecyclerView.NO_POSITION
            }
        }
        if (id != RecyclerView.NO_POSITION) {
            view.curAdapter.addData(id, data)
        } else {
            if (view == binding.installedApp
                && binding.installedApp.curAdapter.data.isEmpty()
            ) {
                // An empty my-apps grid becomes visible, and the title card (itemType 1) is put
                // straight into the data and announced at 0 before the card is appended.
                binding.installedApp.isVisible = true
                // 我的应用列表添加标题卡片
                with(binding.installedApp.curAdapter.data) {
                    BasicAppInfoCard(name = "我的应用").apply {
                        itemType = 1
                    }.also { titleCard ->
                        add(titleCard)
                    }
                }
                binding.installedApp.curAdapter.notifyItemInserted(0)
            }
            view.curAdapter.addData(data)
        }
        // The grid is resized and laid out again after each insert.
        view.setRvHeight()
        view.requestLayout()
    }

    private fun setupBanner(list: List<BannerCard>) {
        // The carousel shows only for a non-empty list with the stored flag on (true by default);
        // otherwise it is hidden.
        if (list.isNotEmpty() && MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true)) {
            binding.layoutBanner.isVisible = true
            // The adapter is built once. Later lists replace its data and reset the indicator.
            if (binding.layoutBanner.mBanner.adapter == null) {
                binding.layoutBanner.mBanner.setStartPosition(1)
                binding.layoutBanner.setAdapter(
                    object : BannerImageAdapter<BannerCard>(list) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: BannerCard,
                            position: Int,
                            size: Int
                        ) {
                            // Glide loads each picture into the holder's image view.
                            com.bumptech.glide.Glide.with(holder.itemView).load(data.picUrl).into(holder.imageView)
                            holder.itemView.setOnClickListener {
                                activity?.let { act ->
                                    // A banner opens its forwardUrl: as news when it leads to an article, else as a web page.
                                    route(ClickAction(id = data.id.toString(), type = if (data.redirectToArticle) ClickActionType.news.code else ClickActionType.web.code, url = data.forwardUrl, cacheMode = data.cacheMode, isSystemBrowser = data.isSystemBrowser), act)
                                }
                            }
                        }
                    },
                    this,
                    listener = object : BannerPageListener {
                        override fun onPageSelected(position: Int) {
                            val view = binding.layoutBanner
                            val banner = view.mBanner
                            // Positions beyond the item count are ignored.
                            if (banner != null && position < banner.itemCount) {
                                val card = view.getItem(position)
                                if (card is BannerCard) {
                                    // 按卡片的停留秒数设置轮播间隔，非正数时为 1 秒
                                    card.stayLength?.let { seconds ->
                                        banner.setLoopTime(if (seconds <= 0) 1000L else (seconds * 1000).toLong())
                                        // Restarting applies the new interval. For example,
                                        // stayLength 3 gives 3000 ms and 0 or -2 gives 1000 ms; a
                                        // null stayLength keeps the current interval without a
                                        // restart.
                                        banner.start()
                                    }
                                    // Every selected page is reported, whether or not it has a
                                    // stay length.
                                    EventTracker.report(card, "A22008") {}
                                }
                            }
                        }
                    }
                )
            } else {
                binding.layoutBanner.mBanner.setStartPosition(1)
                binding.layoutBanner.setData(list)
                binding.layoutBanner.resetIndicator(binding.layoutBanner.mBanner.adapter)
            }
            return
        }
        binding.layoutBanner.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Resuming goes through the same path as becoming visible, so banner play resumes.
        onHiddenChanged(false)
    }

    override fun onConnected(bar: NetworkUtils.NetworkType?) {
        // Downloads left pending are resumed when the network returns.
        if (AppDownloadManager.hasPendingTasks()) {
            AppDownloadManager.resumeAll()
        }
    }

    /**
     * 主界面广告显示或者隐藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSlideEvent(res: SettingChangeEvent) {
        try {
            // A null showBanner leaves the banner as it is, true reloads it, and false hides it.
            res.showBanner?.let { visible ->
                if (visible) {
                    showBanner()
                } else {
                    binding.layoutBanner.isVisible = false
                }
            }
            (res.showUninstallApp ?: res.showServiceApp)?.let {
                setRefresh()
            }
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }

    /**
     * 切换全部应用 / 本地推荐
     */
    fun switchTab(showGlobal: Boolean) {
        activity?.let {
            this.showGlobalTab = showGlobal
            // With no recommendations, the local tab titles and list are hidden; with some, both
            // titles are shown and the list follows the selected tab.
            if (this.adapter.data.isEmpty()) {
                binding.clLocalHot.isVisible = false
                binding.recyclerLocalHot.isVisible = false
                binding.tvLocalHot.isVisible = false
                binding.tvLocalHotArea.isVisible = false
            } else {
                binding.recyclerLocalHot.isVisible = !showGlobal
                binding.clLocalHot.isVisible = !showGlobal
                binding.tvLocalHot.isVisible = true
                binding.tvLocalHotArea.isVisible = true
            }
            binding.clWorldHot.isVisible = showGlobal
            binding.clLocalHot.isVisible = !showGlobal
            binding.recyclerApp.isVisible = showGlobal
            // The active tab title uses 16 sp in color_303332 and the inactive one 14 sp in
            // color_ffb8bfbd.
            binding.tvWorldHot.textSize = if (showGlobal) 16f else 14f
            binding.tvWorldHot.setTextColor(
                if (showGlobal)
                    ContextCompat.getColor(it, R.color.color_303332)
                else
                    ContextCompat.getColor(it, R.color.color_ffb8bfbd)
            )
            binding.tvLocalHot.textSize = if (!showGlobal) 16f else 14f
            binding.tvLocalHot.setTextColor(
                if (showGlobal)
                    ContextCompat.getColor(it, R.color.color_ffb8bfbd)
                else
                    ContextCompat.getColor(it, R.color.color_303332)
            )
            binding.tvLocalHotArea.setTextColor(
                if (showGlobal)
                    ContextCompat.getColor(it, R.color.color_ffb8bfbd)
                else
                    ContextCompat.getColor(it, R.color.color_303332)
            )
            // Counts only the itemType 0 entries; for example, a title plus five apps shows "(5)".
            binding.tvLocalHotArea.text =
                "(${adapter.data.count { it.itemType == 0 }})"
        }
    }

    /**
     * 清空列表后重新加载
     */
    fun setRefresh(isAll: Boolean = true) {
        // The status handler ignores callbacks from here until scheduleCursor sets
        // isOwnerRefreshing again, which happens on the next page state.
        skeletonScreen?.hide()
        isOwnerRefreshing = false

        // All three lists are cleared before the reload.
        binding.recyclerApp.curAdapter.setList(null)
        binding.installedApp.curAdapter.setList(null)
        adapter.setList(null)

        // Errors thrown in the coroutine are logged by the handler. loadApps starts its own
        // coroutine, so this call returns at once.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> LogUtils.error(throwable) }
        ) {
            withContext(Dispatchers.Main) {
                loadApps(isAll)
            }
        }
    }

    /**
     * 开始处理下载状态，200 毫秒后刷新列表
     * */
    private fun scheduleCursor() {
        // Status callbacks are processed from now on. After 200 ms both grids are fully rebound so
        // they show the current statuses.
        isOwnerRefreshing = true
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            delay(200)
            withContext(Dispatchers.Main) {
                binding.installedApp.curAdapter.notifyDataSetChanged()
                binding.recyclerApp.curAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When shown, a visible banner resumes. With at most one real page the current page is
            // reset after 100 ms; otherwise it advances one page after 100 ms. When hidden, the
            // banner stops.
            if (binding.layoutBanner.mBanner.isVisible) {
                binding.layoutBanner.mBanner.start()
            }

            if (binding.layoutBanner.mBanner.realCount <= 1) {
                cancelBannerDelay()
            } else {
                addBannerDelay()
            }
        } else {
            binding.layoutBanner.mBanner.stop()
        }
    }

    private fun cancelBannerDelay() {
        try {
            // Returns to the current page after 100 ms, and only while the banner is visible.
            if (binding.layoutBanner.isVisible) {
                binding.layoutBanner.mBanner.postDelayed(
                    {
                        binding.layoutBanner.setCurrentPage()
                    }, 100
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addBannerDelay() {
        try {
            if (binding.layoutBanner.isVisible) {
                binding.layoutBanner.mBanner.postDelayed(
                    {
                        binding.layoutBanner.mBanner.apply {
                            // Moves forward one page with wrap-around; for example, itemCount 4
                            // and currentItem 3 give 0.
                            if (itemCount > 0) {
                                setCurrentItem((currentItem + 1) % itemCount, true)
                            }
                        }
                    }, 100
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDisconnected() {
    }

    /**
     * 下载、安装状态变化时更新列表
     */
    inner class DownloadStatusHandler(
        private val listAdapter: BaseQuickAdapter<BasicAppInfoCard, *>,
        private val usePayload: Boolean
    ) :
        DownloadStatusListener {
        /**
         * One timestamp is shared by all packages, so a rebind for one package also delays rebinds
         * for the others. progressMap maps package name to the last progress stored; a package
         * counts as tracked while it has an entry.
         */
        private var lastRefreshTime: Long = 0
        private var progressMap = ConcurrentHashMap<String, Int>()

        override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) {
            // While isOwnerRefreshing is false, every status callback is dropped.
            if (!isOwnerRefreshing) {
                return
            }
            LogUtils.debug(status, packageName, path)
            when (status) {
                DownloadStatus.DOWNLOAD_ERR -> {
                    // Tracking stops and both grids are brought in line with the manager's status.
                    progressMap.remove(packageName)
                    refreshStatus(packageName)
                }

                // The menu for this package is closed. A card already in my apps is updated and
                // rebound. A global card moves to my apps. With neither, the card from the
                // manager's task is added to my apps with progress 0.
                DownloadStatus.INSTALLING -> {
                    appMenuPopup?.let {
                        if (packageName == it.appPackage) {
                            it.dismiss()
                        }
                    }
                    progressMap.remove(packageName)
                    val pair = AppListUtils.findPosition(packageName, binding.installedApp.curAdapter.data)
                    if (pair == null) {
                        val listPair = AppListUtils.findPosition(packageName, listAdapter.data)
                        if (listPair == null) {
                            val task = AppDownloadManager.getTasks().firstOrNull { it.card()?.packageName == packageName }
                            task?.card()?.let { card ->
                                card.appStatus = AppDownloadManager.getStatus(packageName).first
                                card.progress = 0
                                updateCardPosition(card, binding.installedApp)
                            }
                        } else {
                            listPair.first.appStatus = AppDownloadManager.getStatus(packageName).first
                            moveToMyList(listPair.first, listPair.second)
                        }
                    } else {
                        pair.first.appStatus = AppDownloadManager.getStatus(packageName).first
                        binding.installedApp.curAdapter.notifyItemChanged(pair.second)
                    }
                }

                // The manager's card is set to status 6 and its task removed. The card then ends
                // up in my apps whether it came from there, from the global grid, or from neither.
                DownloadStatus.COMPLETE -> {
                    var card = AppDownloadManager.findCard(packageName)
                    card?.appStatus = 6
                    AppDownloadManager.removeTask(packageName)
                    val pair = AppListUtils.findByPackage(packageName, binding.installedApp.data)
                    var index = -1
                    if (pair == null) {
                        val globalPair = AppListUtils.findByPackage(packageName, binding.recyclerApp.data)
                        if (globalPair == null) {
                            // A card that is in neither grid is built from the package. Its label
                            // comes from the engine's ApplicationInfo; if that lookup throws, the
                            // exception is printed and the label stays null.
                            var label: String? = null
                            try {
                                val appLabel = activity?.packageManager?.getApplicationLabel(
                                    EngineFacade.getService().getApplicationInfo(packageName, 0)
                                )
                                label = appLabel.toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (card == null) {
                                card = AppCardUtil.cardFromPackage(packageName, label)
                            }
                            thirdAppViewModel.updateInstalledSequence(card)
                            val installed = EngineFacade.getService().getInstalledPackageNames()
                            // Inserts before the first app card that is this package or is not
                            // installed in the engine. For example, [title, A installed, B not
                            // installed] gives 2. A result of -1 appends the card.
                            index = binding.installedApp.curAdapter.data.indexOfFirst {
                                it.itemType != 1 && it.isAppInfo
                                        && (it.packageName == packageName || installed?.contains(it.packageName) != true)
                            }
                            updateCardPosition(card, binding.installedApp, index)
                        } else {
                            // canUpgrade is true when the installed version code is lower than the
                            // card's; for example, installed 10 and card 12 gives true. The card
                            // then leaves the global grid for my apps.
                            globalPair.first.appStatus = 6
                            globalPair.first.progress = 0
                            globalPair.first.needShowInstallAnim = true
                            val packageInfo = EngineFacade.getService()
                                .getPackageInfo(globalPair.first.packageName, 0)
                            globalPair.first.canUpgrade = packageInfo != null
                                    && AppListUtils.versionCodeOf(packageInfo) < globalPair.first.versionCode
                            binding.recyclerApp.curAdapter.removeAt(globalPair.second)
                            binding.recyclerApp.setRvHeight()
                            if (!binding.recyclerApp.isVisible) {
                                binding.recyclerApp.curAdapter.notifyDataSetChanged()
                            }
                            thirdAppViewModel.updateInstalledSequence(globalPair.first)
                            val installed = EngineFacade.getService().getInstalledPackageNames()
                            index = binding.installedApp.curAdapter.data.indexOfFirst {
                                it.itemType != 1 && it.isAppInfo
                                        && (it.packageName == packageName || installed?.contains(it.packageName) != true)
                            }
                            updateCardPosition(globalPair.first, binding.installedApp, index)
                            EventTracker.track("A0109", EventTracker.cardParams(globalPair.first))
                        }
                    } else {
                        // Already in my apps: the same fields are updated. A card with no
                        // installedSequence (≤ 0) gets its first install time, or the current
                        // time, and moves to the first free slot.
                        pair.first.appStatus = 6
                        pair.first.progress = 0
                        pair.first.needShowInstallAnim = true
                        val packageInfo = EngineFacade.getService()
                            .getPackageInfo(pair.first.packageName, 0)
                        pair.first.canUpgrade = packageInfo != null
                                && AppListUtils.versionCodeOf(packageInfo) < pair.first.versionCode
                        if (pair.first.installedSequence <= 0L) {
                            val installInfo = EngineFacade.getService()
                                .getPackageInfo(pair.first.packageName, 0)
                            pair.first.installedSequence = installInfo?.firstInstallTime ?: System.currentTimeMillis()
                            val installed = EngineFacade.getService().getInstalledPackageNames()
                            // 新安装的应用移到第一个可用位置
                            val target = binding.installedApp.curAdapter.data.indexOfFirst {
                                it.itemType != 1 && it.isAppInfo
                                        && (it.packageName == packageName || installed?.contains(it.packageName) != true)
                            }
                            binding.installedApp.curAdapter.notifyItemChanged(pair.second)
                            if (target > -1) {
                                if (pair.second == target) {
                                    binding.installedApp.curAdapter.notifyItemChanged(pair.second)
                                } else {
                                    // Adjacent swaps shift the other cards by one. For example,
                                    // moving from 5 to 2 swaps 5↔4, 4↔3, 3↔2, then announces a
                                    // move of 5 to 2.
                                    if (pair.second < target) {
                                        for (i in pair.second until target) {
                                            Collections.swap(binding.installedApp.curAdapter.data, i, i + 1)
                                        }
                                    } else {
                                        for (i in pair.second downTo target + 1) {
                                            Collections.swap(binding.installedApp.curAdapter.data, i, i - 1)
                                        }
                                    }
                                    binding.installedApp.curAdapter.notifyItemMoved(pair.second, target)
                                }
                            }
                        } else {
                            binding.installedApp.curAdapter.notifyItemChanged(pair.second)
                        }
                    }
                    // The install is reported only while the fragment is resumed.
                    if (isResumed) {
                        EventTracker.report(packageName, "A24020") { map, _ -> map["package_name"] = packageName }
                    }
                    // When listAdapter is a ThirdAdapter and the fragment is resumed, the
                    // installed row is rebound once more after 300 ms.
                    if (listAdapter is ThirdAdapter && isResumed) {
                        binding.installedApp.postDelayed({
                            AppListUtils.findPosition(packageName, binding.installedApp.curAdapter.data)?.let {
                                binding.installedApp.curAdapter.notifyItemChanged(it.second)
                            }
                        }, 300)
                    }
                }

                DownloadStatus.UNINSTALL -> {
                    // The card's status and install order are reset. It leaves my apps, and an own
                    // app may go back into the global grid.
                    AppDownloadManager.onUninstalled(packageName)
                    AppListUtils.findByPackage(packageName, binding.installedApp.data)?.let { pair ->
                        pair.first.appStatus = 0
                        pair.first.installedSequence = 0L
                        removeFromMyList(pair.first)
                        removeOwnerApp(pair.first)
                    }
                }

                DownloadStatus.CANCEL_DOWNLOAD -> {
                    progressMap.remove(packageName)
                    // Only cards in my apps are handled. A package the engine has not installed is
                    // treated like an uninstall. An installed one returns to status 6 with
                    // canUpgrade recomputed.
                    AppListUtils.findByPackage(packageName, binding.installedApp.data)?.let { pair ->
                        progressMap.remove(packageName)
                        if (!EngineFacade.getService().isPackageInstalled(packageName)) {
                            pair.first.appStatus = 0
                            removeFromMyList(pair.first)
                            removeOwnerApp(pair.first)
                        } else {
                            pair.first.appStatus = 6
                            val packageInfo = EngineFacade.getService()
                                .getPackageInfo(pair.first.packageName, 0)
                            pair.first.canUpgrade = packageInfo != null
                                    && AppListUtils.versionCodeOf(packageInfo) < pair.first.versionCode
                            binding.installedApp.curAdapter.notifyItemChanged(pair.second)
                        }
                        appMenuPopup?.let {
                            if (packageName == it.appPackage) {
                                it.dismiss()
                            }
                        }
                    }
                }

                DownloadStatus.STOP_DOWNLOAD -> {
                    // Tracking stops and the statuses are brought in line with the manager.
                    progressMap.remove(packageName)
                    refreshStatus(packageName)
                }

                // Only the statuses are brought in line.
                DownloadStatus.INSTALL_ERR -> refreshStatus(packageName)

                DownloadStatus.WAIT -> {
                    // Placement works as in INSTALLING, except that a card already in my apps is
                    // rebound only when its status changed.
                    val pair = AppListUtils.findPosition(packageName, binding.installedApp.curAdapter.data)
                    if (pair == null) {
                        val listPair = AppListUtils.findPosition(packageName, listAdapter.data)
                        if (listPair == null) {
                            val task = AppDownloadManager.getTasks().firstOrNull { it.card()?.packageName == packageName }
                            task?.card()?.let { card ->
                                card.appStatus = AppDownloadManager.getStatus(packageName).first
                                card.progress = 0
                                updateCardPosition(card, binding.installedApp)
                            }
                        } else {
                            listPair.first.appStatus = AppDownloadManager.getStatus(packageName).first
                            moveToMyList(listPair.first, listPair.second)
                        }
                    } else {
                        val appStatus = pair.first.appStatus
                        if (appStatus != AppDownloadManager.getStatus(packageName).first) {
                            pair.first.appStatus = AppDownloadManager.getStatus(packageName).first
                            binding.installedApp.curAdapter.notifyItemChanged(pair.second)
                        }
                    }
                }

                // Progress comes through onProgress, so no row changes here.
                DownloadStatus.DOWNLOADING -> {}

                else -> refreshStatus(packageName)
            }
            // The global grid's height is recomputed after every status that passes the flag
            // check.
            refreshGlobalHeight()
        }

        private fun refreshStatus(packageName: String) {
            // A global card whose status differs from the manager's takes the new status, and
            // statuses 3, 5 and 0 reset progress. If thirdAppViewModel.isEnabled() the row is
            // rebound. Otherwise any status outside 8, 3, 5, 2, 4, 7 and 1 removes the card from
            // the global grid; for example, 6 removes it.
            AppListUtils.findPosition(packageName, listAdapter.data)?.let { pair ->
                if (pair.first.appStatus != AppDownloadManager.getStatus(packageName).first) {
                    pair.first.appStatus = AppDownloadManager.getStatus(packageName).first
                    if (pair.first.appStatus == 3 || pair.first.appStatus == 5 || pair.first.appStatus == 0) {
                        pair.first.progress = 0
                    }
                    if (thirdAppViewModel.isEnabled()) {
                        listAdapter.notifyItemChanged(pair.second)
                    } else if (pair.first.appStatus != 8 && pair.first.appStatus != 3
                        && pair.first.appStatus != 5 && pair.first.appStatus != 2
                        && pair.first.appStatus != 4 && pair.first.appStatus != 7
                    ) {
                        if (pair.first.appStatus != 1) {
                            binding.recyclerApp.curAdapter.removeAt(pair.second)
                            if (!binding.recyclerApp.isVisible) {
                                binding.recyclerApp.curAdapter.notifyDataSetChanged()
                            }
                        } else {
                            listAdapter.notifyItemChanged(pair.second)
                        }
                    } else {
                        listAdapter.notifyItemChanged(pair.second)
                    }
                }
            }
            // In my apps, a changed status is copied and rebound, with the same progress reset for
            // 3, 5 and 0.
            AppListUtils.findPosition(packageName, binding.installedApp.curAdapter.data)?.let { pair ->
                if (pair.first.appStatus != AppDownloadManager.getStatus(packageName).first) {
                    pair.first.appStatus = AppDownloadManager.getStatus(packageName).first
                    if (pair.first.appStatus == 3 || pair.first.appStatus == 5 || pair.first.appStatus == 0) {
                        pair.first.progress = 0
                    }
                    binding.installedApp.curAdapter.notifyItemChanged(pair.second)
                }
            }
        }

        override fun onProgress(packageName: String, progress: Int) {
            if (!isOwnerRefreshing) {
                return
            }
            // 同一应用 800 毫秒内只刷新一次，100% 时立即刷新
            val current = System.currentTimeMillis()
            // A package not yet tracked, 100%, or 800 ms since the last rebind lets the update
            // through. The first update stores 0 instead of the reported value. For example, the
            // first call stores 0, a call 300 ms later with 20 is held back and stores 20, and one
            // 900 ms later with 45 rebinds.
            if (!progressMap.containsKey(packageName)
                || progress == 100 || current - lastRefreshTime >= 800
            ) {
                progressMap[packageName] =
                    if (progressMap.containsKey(packageName)) progress else 0
                lastRefreshTime = current
                var found = false
                binding.installedApp.curAdapter.data.forEachIndexed { index, card ->
                    if (card.packageName == packageName) {
                        found = true
                    }
                    // Every tracked card in my apps takes the manager's status and the larger of
                    // its own progress and the stored value; for example, 40 against 35 stays 40.
                    // An unchanged status with non-zero progress is rebound with the card as
                    // payload; otherwise the whole row is rebound.
                    if (progressMap.containsKey(card.packageName)) {
                        val oldStatus = card.appStatus
                        card.appStatus = AppDownloadManager.getStatus(card.packageName).first
                        var newProgress = progressMap[card.packageName] ?: 0
                        if (card.progress > newProgress) {
                            newProgress = card.progress
                        }
                        card.progress = newProgress
                        if (usePayload) {
                            val payload = if (card.progress != 0 && oldStatus == card.appStatus) card else null
                            binding.installedApp.curAdapter.notifyItemChanged(index, payload)
                        } else {
                            binding.installedApp.curAdapter.notifyItemChanged(index)
                        }
                    }
                }
                // A package missing from my apps moves there from the global list with the
                // reported progress. When it is not in the global list either, its task's card is
                // added instead.
                if (!found && listAdapter is ThirdAdapter) {
                    val pair = AppListUtils.findPosition(packageName, listAdapter.data)
                    if (pair == null) {
                        val task = AppDownloadManager.getTasks().firstOrNull { it.card()?.packageName == packageName }
                        task?.card()?.let { card ->
                            card.appStatus = AppDownloadManager.getStatus(packageName).first
                            card.progress = progress
                            updateCardPosition(card, binding.installedApp)
                        }
                        return
                    }
                    pair.first.appStatus = AppDownloadManager.getStatus(packageName).first
                    pair.first.progress = progress
                    moveToMyList(pair.first, pair.second)
                }
                return
            }
            // Throttled calls only record progress; an untracked package is stored as 0.
            progressMap[packageName] = if (!progressMap.containsKey(packageName)) 0 else progress
        }
    }

}
