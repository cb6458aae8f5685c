/*
 * Runs a desktop screen with two app grids: a "my apps" grid with a header card, and a hot-apps
 * grid with its own empty view. A cached list is shown first, then a flow from
 * DeskAppListViewModel is re-sorted and split or merged into both grids. Download and install
 * callbacks go through the inner AppStatusListener. It moves cards from the hot grid into "my
 * apps" and back, and reorders newly installed cards. EventBus events, engine events and network
 * changes trigger downloads, reloads and Google Play dialogs. pageRefreshing gates the status
 * callbacks. Listeners registered in initView and onViewInitialized are released in onDestroyView.
 */
package com.easy.abroad.fragments.desk.ui

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import common.DownloadStatus
import app.PageStatus
import app.RefreshStatus
import common.JsonUtils
import common.EventTracker
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.R
import com.easy.abroad.activities.AppSettingsActivity
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.activities.TransparentActivity
import com.easy.abroad.adapters.ThirdAdapter
import com.easy.abroad.databinding.FragmentDeskAppListBinding
import com.easy.abroad.databinding.LayoutListEmptyBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.fragments.desk.vm.DeskAppListViewModel
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.FaqConfigCard
import com.easy.abroad.popup.AppMenuPopup
import com.easy.abroad.popup.DeskDetailDownloadDialog
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.view.AppsGridView
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import core.AdapterAnimUtils
import core.AppCardHelper
import core.AppDownloadManager
import core.AppEnvironment
import core.AppEventListener
import core.AppLauncher
import core.AppListUtils
import core.BundleUtils
import core.ClickActionHandler
import common.ClickHelper
import core.DeeplinkInstallEvent
import core.DetailSource
import core.DownloadResumer
import core.DownloadStatusCallback
import core.DownloadStatusObserver
import core.GpRedirectDialog
import core.GpUnsupportedDialog
import core.HideAppMenuEvent
import core.InstallDoneDialog
import core.InstallEvent
import core.InstallProgressDialog
import core.LoadingDialog
import core.MenuClickListener
import core.ModuleRefreshCache
import core.NotInterestedStore
import core.PageTracker
import core.ServiceChannel
import core.ShareUtils
import core.ShortcutUtils
import core.ShowSlideEvent
import core.SkeletonHandle
import core.SkeletonHelper
import core.StoreLauncher
import core.SystemAppFilter
import core.logD
import core.logE
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is itself the network-status listener, so NetworkUtils calls onConnected and
 * onDisconnected on it until onDestroyView unregisters it.
 */
@Deprecated(message = "第一版废弃")
class DeskAppListFragment : BaseCompatFragment<FragmentDeskAppListBinding>(), View.OnClickListener,
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Holds only the most recently opened long-press menu. Status callbacks and HideAppMenuEvent
     * dismiss it through this field, and a new long press overwrites it.
     */
    private var appMenuPopup: AppMenuPopup? = null

    /**
     * Assigned at the end of viewModelsInit. onDestroyView calls release on it without a check, so
     * initView must have run before the view is destroyed.
     */
    private lateinit var downloadObserver: DownloadStatusObserver

    /**
     * 列表加载完成后置为 true，开始刷新时置为 false；为 false 时忽略下载状态回调
     */
    private var pageRefreshing = false

    /**
     * Passed to openAppDetail on every "my apps" tap. It stays 0 because nothing in this class
     * reassigns it.
     */
    private var detailSource = 0

    /**
     * Placeholder skeleton laid over refreshLayout. refreshData shows it again before clearing
     * both grids.
     */
    private var skeletonScreen: SkeletonHandle? = null

    private val viewModel: DeskAppListViewModel by viewModels()

    private val resultStore = MMKV.mmkvWithID("APP_LIST")

    private val startPage = 1

    /**
     * Kept in a field so onDestroyView can remove the same instance from EngineFacade that
     * onViewInitialized added.
     */
    private val listener = AppEventListener { type, extras -> handleEvent(type, extras) }

    private var isFirstLoad = true


    /**
     * Computed from the current activity each time it is called, so refreshListLayout gets a new
     * column count after a configuration change.
     */
    private fun getSpanCount() = AppListUtils.spanCountOf(activity)


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeskAppListBinding {
        return FragmentDeskAppListBinding.inflate(inflater)
    }

    override fun initView() {
        // Registers for the @Subscribe methods below, which run on the main thread. onDestroyView
        // is the only place that unregisters.
        EventBus.getDefault().register(this)
        // Must run before activityViewModelInit: it creates downloadObserver and sets up the
        // adapters that resultReceiverInit may fill from cache.
        viewModelsInit()
        activityViewModelInit()
        activity?.let { act ->
            PageTracker.track(this@DeskAppListFragment, "A22010") { params ->
                params["page"] = act.javaClass.simpleName
            }
        }
        // onConnected can resume downloads from this point until onDestroyView unregisters the
        // listener.
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }


    /**
     * 初始化列表视图
     */
    private fun viewModelsInit() {

        // The skeleton stays visible until hideLoadingState is called, either after a cached list
        // is shown or through page-state handling.
        skeletonScreen = SkeletonHelper.bind(binding.refreshLayout)
            .load(R.layout.layout_app_skeleton)
            .shimmer(false)
            .show()

        binding.hotAppsGrid.setSpanCount(getSpanCount())
        binding.myAppsGrid.setSpanCount(getSpanCount())

        binding.refreshLayout.setColorSchemeResources(
            R.color.color_swiperefresh,
            R.color.color_swiperefresh,
            R.color.color_swiperefresh
        )
        binding.refreshLayout.setEnabled(true)

        activity?.let {
            // Configures the hot adapter with true and the "my apps" adapter with false on the
            // adapters each grid currently holds.
            binding.hotAppsGrid.getCurAdapter().ResultReceiver(true)
            binding.myAppsGrid.getCurAdapter().ResultReceiver(false)
            val emptyBinding = LayoutListEmptyBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.hotAppsGrid,
                false
            )
            // The empty view is attached only to the hot grid, so it shows when every hot card has
            // been moved out or removed.
            emptyBinding.tvEmpty.text = "恭喜您，全球热门应用已全部解锁！"
            binding.hotAppsGrid.getCurAdapter().setEmptyView(emptyBinding.root)
            // Sets the width of a view returned by the hot adapter to the screen width minus 48dp.
            // Nothing happens if the adapter returns null or the view has no layout params.
            binding.hotAppsGrid.getCurAdapter().ActivityViewModelLazyKt()?.layoutParams?.let { params ->
                params.width = AutoSizeConfig.getInstance().screenWidth - AutoSizeUtils.dp2px(it, 48.0f)
            }
        }

        // Only the hot adapter is handed to the observer, with payload notifications on. The "my
        // apps" grid is reached through binding inside AppStatusListener.
        downloadObserver = DownloadStatusObserver(AppStatusListener(binding.hotAppsGrid.getCurAdapter(), true))
    }

    /**
     * 等两个列表的动画结束后再执行点击操作
     */
    fun runAfterAnimation(clickFun: () -> Unit) {
        // ItemAnimator.isRunning(listener) calls back once the current animations finish, or at
        // once if none are running. This method chains those callbacks so clickFun fires only when
        // both grids are idle.
        logD("点击时间-", System.currentTimeMillis())
        try {
            // The "my apps" grid is checked first. After its animations end, runWhenIdle checks
            // the hot grid, and if that grid is animating it starts the whole check again through
            // runAfterAnimation.
            if (binding.myAppsGrid.itemAnimator?.isRunning == true) {
                binding.myAppsGrid.itemAnimator?.isRunning {
                    runWhenIdle(clickFun)
                }
            } else {
                if (binding.hotAppsGrid.itemAnimator?.isRunning == true) {
                    binding.hotAppsGrid.itemAnimator?.isRunning {
                        runWhenIdleAlt(clickFun)
                    }
                } else {
                    // Neither grid is animating, so the click runs synchronously on the caller's
                    // thread.
                    clickFun.invoke()
                }
            }
        } catch (e: Exception) {
            // 动画状态异常时忽略本次点击
        }
    }

    /**
     * Runs after the "my apps" animations finish. If the hot grid is still animating, it goes back
     * through runAfterAnimation instead of firing early.
     */
    private fun runWhenIdle(clickFun: () -> Unit) {
        if (binding.hotAppsGrid.itemAnimator?.isRunning == true) {
            runAfterAnimation(clickFun)
        } else {
            clickFun.invoke()
        }
    }

    /**
     * The mirror of runWhenIdle for the case where the hot grid finished first. It re-checks the
     * "my apps" grid.
     */
    private fun runWhenIdleAlt(clickFun: () -> Unit) {
        if (binding.myAppsGrid.itemAnimator?.isRunning == true) {
            runAfterAnimation(clickFun)
        } else {
            clickFun.invoke()
        }
    }

    /**
     * Switches item animations on both grids together, which decides whether runAfterAnimation
     * waits or fires at once.
     */
    fun setAnimatorEnabled(enable: Boolean) {
        binding.myAppsGrid.setAnimatorIsAble(enable)
        binding.hotAppsGrid.setAnimatorIsAble(enable)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewInitialized() {
        val fragment = this
        // onPageState also sets pageRefreshing, so download callbacks start being processed only
        // after the first page-state emission or a cached list.
        viewModel.pageStateLive.observe(viewLifecycleOwner) { state ->
            onPageState(state)
        }

        viewModel.refreshStateLive.observe(viewLifecycleOwner) { refreshState ->
            logD("刷新状态：" + refreshState.status)
            // Both terminal states stop the spinner and re-enable pull after 500ms. refreshList
            // disables the pull gesture before loading, so a second pull cannot start until the
            // view model reports one of these.
            when (refreshState.status) {
                RefreshStatus.FINISH_REFRESH -> {
                    binding.refreshLayout.setRefreshing(false)
                    binding.refreshLayout.postDelayed({
                        enableRefresh(fragment)
                    }, 500L)
                }
                RefreshStatus.ERR_RESET_REFRESH -> {
                    binding.refreshLayout.setRefreshing(false)
                    binding.refreshLayout.postDelayed({
                        enableRefreshDelayed(fragment)
                    }, 500L)
                }

                else -> {}
            }
        }


        // The retry button reloads without forcing a refresh, and only when a network is
        // connected.
        ClickHelper.setOnClick(binding.layoutNetError.tvRetry, onRetryClick)
        binding.refreshLayout.setOnRefreshListener(::refreshList)

        // The two grids use different click handlers. A tap on a "my apps" card opens its detail
        // or click action, and a tap on a hot card opens the download dialog.
        binding.myAppsGrid.setOnItemClickListener(::onCardClick)
        binding.hotAppsGrid.setOnItemClickListener(::onInstalledCardClick)
        binding.hotAppsGrid.setOnItemLongClickListener(::onCardMenu)
        // Long press on a "my apps" card also starts a drag, which lets the user reorder that
        // grid. Hot cards only get the menu.
        binding.myAppsGrid.setOnItemLongClickListener(::onCardMenuWithDrag)

        // Engine events arrive through listener and are handled in handleEvent. They are removed
        // again in onDestroyView.
        EngineFacade.getService().addEventListener(listener)
    }

    private fun onPageState(pageState: PageStatus) {
        // Each emission re-enables status callbacks and schedules a hot-grid re-measure after
        // 200ms, whatever the status.
        viewModelsInitFlag()
        if (pageState.status == PageStatus.ERROR) {
            // The full-screen error layout appears only when the hot grid has no data, so a failed
            // refresh over existing content only shows the toast.
            if (binding.hotAppsGrid.getData().isEmpty()) {
                binding.layoutNetError.root.visibility = View.VISIBLE
                showErrorState(this, pageState.message)
            }
            ToastUtils.showShort(pageState.message)
        } else {
            // Any non-error status hides both the error layout and the "my apps" empty layout that
            // showAppList may have made visible.
            binding.layoutNetError.root.visibility = View.GONE
            binding.layoutEmpty.root.visibility = View.GONE
        }
    }

    /**
     * Both helpers re-enable refreshLayout on the instance they are given. The refresh-state
     * observer passes this fragment, captured before the delay.
     */
    private fun enableRefresh(fragment: DeskAppListFragment) {
        fragment.binding.refreshLayout.setEnabled(true)
    }

    private fun enableRefreshDelayed(fragment: DeskAppListFragment) {
        fragment.binding.refreshLayout.setEnabled(true)
    }


    private fun onCardClick(view: View, item: BasicAppInfoCard, position: Int) {
        // itemType 1 marks the "my apps" header card, which addToGrid inserts, so header taps are
        // ignored.
        if (item.itemType == 1) {
            return
        }

        // A card that is not an app runs its click action. It is tagged with the MY_APPLICATIONS
        // channel before ClickActionHandler receives it, and the lowercased action type is sent as
        // a tracking parameter.
        if (!item.isAppInfo) {
            activity?.let {
                val type = item.clickAction?.type?.lowercase(Locale.ROOT)
                PageTracker.track(item, "A14010") { params ->
                    params["type"] = type
                }
                item.clickAction?.serviceChannel = ServiceChannel.MY_APPLICATIONS.value
                item.clickAction?.let { action ->
                    ClickActionHandler.handle(action, it, item.id.toString())
                }
            }
            return
        }

        // Opening detail needs AppEnvironment, which activityViewModelInit starts on IO. Until it
        // is ready, a loading dialog shows and the check repeats every 100ms.
        if (!AppEnvironment.isInitialized()) {
            activity?.let {
                LoadingDialog.show(it, "加载数据中...")
            }
            // If the view lifecycle owner is absent, nothing is launched and the loading dialog
            // stays up. When the view is destroyed, the polling coroutine is cancelled with its
            // scope.
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
                while (!AppEnvironment.isInitialized()) {
                    delay(100L)
                }
                withContext(Dispatchers.Main) {
                    LoadingDialog.dismiss()
                    // detailSource is passed as source, but openAppDetail picks the source itself
                    // from appStatus.
                    openAppDetail(item, detailSource, position)
                }
            }
        } else {
            openAppDetail(item, detailSource, position)
        }
    }

    /**
     * Handles taps on the hot grid. The header check and the wait for initialization match
     * onCardClick, and the dialog's confirm action goes through startDownload with its status
     * filter.
     */
    private fun onInstalledCardClick(view: View, item: BasicAppInfoCard, position: Int) {
        if (item.itemType == 1) {
            return
        }
        if (!AppEnvironment.isInitialized()) {
            activity?.let {
                LoadingDialog.show(it, "加载数据中...")
            }
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
                while (!AppEnvironment.isInitialized()) {
                    delay(100L)
                }
                withContext(Dispatchers.Main) {
                    LoadingDialog.dismiss()
                    DeskDetailDownloadDialog(requireContext(), item) {
                        startDownload(item)
                    }.showDialog()
                }
            }
        } else {
            DeskDetailDownloadDialog(requireContext(), item) {
                startDownload(item)
            }.showDialog()
        }
    }


    private fun onCardMenu(view: View, item: BasicAppInfoCard, position: Int) {
        // 长按打点
        EventTracker.onEvent("A0111")

        // The popup builds its content through setupAppMenu and is stored so later status
        // callbacks can dismiss it. It stays null if the fragment has no activity.
        appMenuPopup = activity?.let {
            AppMenuPopup(it) { popup ->
                setupAppMenu(view, popup, item, position)
            }
        }
        appMenuPopup?.showAt(view)
    }


    private fun onCardMenuWithDrag(view: View, item: BasicAppInfoCard, position: Int) {
        // 长按打点
        EventTracker.onEvent("A0111")

        appMenuPopup = activity?.let {
            AppMenuPopup(it) { popup ->
                setupAppMenu(view, popup, item, position)
            }
        }
        appMenuPopup?.showAt(view)

        // findViewHolderForAdapterPosition returns null for an item that has no bound holder at
        // that position, and then no drag starts.
        val holderForAdapterPosition =
            binding.myAppsGrid.findViewHolderForAdapterPosition(position)
        if (holderForAdapterPosition != null) {
            binding.myAppsGrid.mItemTouchHelper.startDrag(holderForAdapterPosition)
        }
    }

    /**
     * Defined as an anonymous function rather than a lambda, so this refers to the fragment.
     */
    private val onRetryClick = fun(view: View) {
        val fragment = this
        if (NetworkUtils.isConnected()) {
            fragment.refreshData(false)
            fragment.binding.layoutNetError.root.visibility = View.GONE
        }
    }

    private fun refreshList() {
        logD("触发下拉刷新")
        val fragment = this
        // The gesture stays disabled until the refresh-state observer re-enables it 500ms after
        // FINISH_REFRESH or ERR_RESET_REFRESH.
        fragment.binding.refreshLayout.setEnabled(false)
        fragment.viewModelsRefresh()
    }

    private fun viewModelsRefresh() {
        // Forces a reload. The result goes to showAppList with isLoadMore set to true, which
        // changes what splitApps receives.
        loadAppList(true)
    }

    private fun activityViewModelInit() {
        // Starts the cache-first display before environment initialization is launched. Both run
        // in coroutines, so their order of completion is not fixed.
        resultReceiverInit()
        if (!AppEnvironment.isInitialized()) {
            // Initialization runs off the main thread. The card-click handlers poll
            // AppEnvironment.isInitialized until this finishes.
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
                AppEnvironment.initialize()
            }
        }
        AppDownloadManager.syncTasks()
    }

    /**
     * 先展示缓存的列表，再在后台加载
     */
    private fun resultReceiverInit() {
        // Starts on Main because showAppList and hideLoadingState touch views. The network load
        // starts only when the cache was empty, so a cached start shows no fresh data until the
        // user refreshes or another trigger reloads.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
            val cachedList = DeskAppListViewModel.getCachedList()
            var hasCache = false
            if (cachedList.isNotEmpty()) {
                hasCache = true
                // A cached list counts as a full list, so isLoadMore is true and pageRefreshing is
                // switched on right after.
                showAppList(cachedList, true)
                viewModelsInitFlag()
                hideLoadingState(this@DeskAppListFragment)
            }
            withContext(Dispatchers.IO) {
                if (!hasCache) {
                    loadAppList(false)
                }
            }
        }
    }

    private fun loadAppList(forceRefresh: Boolean = false) {
        // Every emission of the view-model flow is sent to showAppList, so a flow that emits cache
        // then network redraws both grids twice.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            viewModel.loadAppList(forceRefresh).collect { appList ->
                showAppList(appList, forceRefresh)
            }
        }
    }

    private fun showAppList(
        appInfoList: List<BasicAppInfoCard>,
        isLoadMore: Boolean = false,
        loadInjectCount: Int = -1
    ) {
        // Runs on IO, but each adapter access switches to Main. The "my apps" data is copied first
        // so the merge works on a snapshot.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            val myAppsData = withContext(Dispatchers.Main) {
                binding.myAppsGrid.getData().toMutableList()
            }
            val myAppsEmpty = myAppsData.isEmpty()
            // With cards already in "my apps", the new list is merged against them. Otherwise it
            // is split from scratch. Either way the pair's first list goes to "my apps" and the
            // second to the hot grid.
            val result = if (!myAppsEmpty) {
                viewModel.mergeApps(
                    AppCardHelper.sortCards(appInfoList.toMutableList()),
                    myAppsData
                )
            } else {
                viewModel.splitApps(
                    AppCardHelper.sortCards(appInfoList.toMutableList()),
                    isLoadMore
                )
            }
            withContext(Dispatchers.Main) {
                binding.myAppsGrid.getCurAdapter().setList(result.first)
                binding.hotAppsGrid.getCurAdapter().setList(result.second)
            }
            // 过滤掉不展示的已安装包
            val installedPackages = EngineFacade.getService().getInstalledPackageNames()
                ?.filter { !SystemAppFilter.isExcluded(it) }
            withContext(Dispatchers.Main) {
                // The "my apps" empty layout appears only when that grid was empty before this
                // call, no loadInjectCount was given, and the filtered installed-package list is
                // null or empty. It is never hidden here.
                if (myAppsEmpty && loadInjectCount == -1 && installedPackages.isNullOrEmpty()) {
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                }
                // Grid heights are recomputed after the lists change, because each AppsGridView
                // sizes itself by setRvHeight.
                binding.myAppsGrid.setRvHeight()
                refreshHotGridHeight()
            }
        }
    }


    private fun refreshHotGridHeight() {
        // requestLayout makes the new height apply at once. The method is also called after each
        // status callback and 200ms after each page state.
        binding.hotAppsGrid.setRvHeight()
        binding.hotAppsGrid.requestLayout()
    }

    /**
     * 长按app弹窗
     */
    @SuppressLint("NewApi")
    private fun setupAppMenu(
        anchorView: View,
        popup: AppMenuPopup,
        item: BasicAppInfoCard,
        position: Int
    ) {
        // One listener serves every menu entry by view id. popup.dismiss runs after any entry,
        // including ids with no branch.
        popup.setListener(object : MenuClickListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                when (view?.id) {
                    R.id.tv_app_menu_detail -> {
                        activity?.let { act ->
                            if (item.isRedirectGp && item.isRedirectOwnerInfoPage == false
                                && AppEnvironment.isGpEnabled()
                            ) {
                                StoreLauncher.openGooglePlay(act, item.packageName)
                            } else {
                                val iconView = anchorView.findViewById<ImageView>(R.id.iv_icon)
                                if (iconView != null) {
                                    // The transition name is built from the card name plus "_iv"
                                    // so the detail screen can match the icon. Both branches open
                                    // the same detail once the grid animations finish.
                                    iconView.transitionName = item.name + "_iv"
                                    runAfterAnimation {
                                        AppCardHelper.openDetail(
                                            item,
                                            act as AppCompatActivity,
                                            DetailSource.APP_MY_LIST.value
                                        )
                                    }
                                } else {
                                    runAfterAnimation {
                                        AppCardHelper.openDetail(
                                            item,
                                            act as AppCompatActivity,
                                            DetailSource.APP_MY_LIST.value
                                        )
                                    }
                                }
                            }
                        }
                    }

                    R.id.tv_app_menu_settings -> {
                        activity?.let {
                            AppSettingsActivity.start(it, item, "0")
                        }
                    }

                    R.id.tv_app_menu_upgrade -> {
                        EventTracker.onEventWithExtra("A0111_4", EventTracker.cardExtra(item))
                        PageTracker.track(item, "A24040") {}
                        // The upgrade entry goes through startDownload, which does nothing for
                        // cards whose appStatus is 1, 2, 4 or 7.
                        startDownload(item)
                    }

                    R.id.tv_app_menu_uninstall -> {
                        showUninstallDialog(position, anchorView, item)
                        PageTracker.track(item, "A22070") {}
                    }

                    R.id.tv_app_menu_stop_download -> {
                        EventTracker.onEventWithExtra("A0111_2", EventTracker.cardExtra(item))
                        PageTracker.track(item, "A61004") {}
                        // Only pauses the task here. The card is updated later through the
                        // STOP_DOWNLOAD callback in AppStatusListener.
                        AppDownloadManager.pauseDownload(item)
                    }

                    R.id.tv_app_menu_download -> {
                        EventTracker.onEventWithExtra("A0108", EventTracker.cardExtra(item))
                        if (item.isRedirectGp) {
                            // Cards marked for Google Play redirect get startDownload as the
                            // fallback action. Other cards call AppDownloadManager directly,
                            // skipping startDownload's status filter.
                            AppCardHelper.redirectToGp(item, requireActivity() as AppCompatActivity) {
                                startDownload(item)
                            }
                        } else {
                            AppDownloadManager.startDownload(item, activity!! as AppCompatActivity, "1")
                        }
                    }

                    R.id.tv_app_menu_not_interested -> {
                        EventTracker.onEventWithExtra("A0111_3", EventTracker.cardExtra(item))
                        // The id is stored before the card is removed, so the hot grid can exclude
                        // it on later loads.
                        NotInterestedStore.add(item.appInfoId)
                        binding.hotAppsGrid.getCurAdapter().remove(item)
                        PageTracker.track(item, "A22040") {}
                    }

                    R.id.tv_app_menu_share -> {
                        activity?.let {
                            ShareUtils.share(
                                it,
                                item.appShareUrl ?: "", item.name ?: "",
                                item.iconUrl ?: "",
                                getString(R.string.share_summary)
                            )
                        }
                        PageTracker.track(item, "A22050") {}
                    }

                    R.id.tv_app_menu_shortcut -> {
                        // 存桌面快捷方式
                        activity?.let {
                            // An existing shortcut only shows a toast. Creation is left to the
                            // view model.
                            if (ShortcutUtils.hasShortcut(it, item.packageName)) {
                                ToastUtils.showShort("已创建快捷方式")
                            } else {
                                viewModel.createShortcut(it, item)
                            }
                        }
                    }

                    R.id.tv_app_menu_hide -> {
                        PageTracker.track(item, "A14011") {}
                        // Hiding is saved by the view model, and the card is removed from "my
                        // apps" here. removeFromMyApps also drops the header when this was the
                        // last app.
                        viewModel.hideApp(item)
                        removeFromMyApps(item)

                        ToastUtils.showLong("已隐藏，后续需要可以到我的--设置里面开启")
                    }

                    else -> {}
                }
                popup.dismiss()
            }
        })
        // The listener is set before bindApp, so it is in place when the menu is shown.
        popup.bindApp(item)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeeplinkInstallEvent(event: DeeplinkInstallEvent) {
        // Starts every card in the event without a status check. It needs an attached activity,
        // because activity!! throws otherwise.
        event.cards.forEach {
            AppDownloadManager.startDownload(it, activity!! as AppCompatActivity, "1")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InstallEvent) {
        // Types 2 and 4 enter the branch, but only type 2 refreshes the module cache for the
        // package.
        when (event.type) {
            2, 4 -> {
                if (event.type == 2) {
                    ModuleRefreshCache.refresh(event.packageName)
                }
            }
        }

        // For type 5 the hot card's status is re-queried from the download manager and only that
        // position is rebound. Packages not in the hot grid are ignored.
        if (event.type == 5) {
            val appInfo =
                AppListUtils.findPair(event.packageName, binding.hotAppsGrid.getData())

            appInfo?.let {
                it.first.appStatus = AppDownloadManager.queryStatus(it.first.packageName).first
                binding.hotAppsGrid.adapter?.notifyItemChanged(it.second)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideAppItemMenuEvent(event: HideAppMenuEvent) {
        appMenuPopup?.dismiss()
    }


    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        // Resumes only when the download manager reports pending tasks. onDisconnected does
        // nothing, so tasks are not paused here.
        if (AppDownloadManager.hasPendingTasks()) {
            DownloadResumer.resumeAll()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSlideEvent(event: ShowSlideEvent) {
        try {
            // Any non-null leftShow, either value, triggers a forced full reload. Exceptions are
            // only logged.
            val leftShow = event.leftShow
            if (leftShow != null) {
                refreshData()
            }
        } catch (e: Exception) {
            logE(e)
        }
    }


    private fun openAppDetail(item: BasicAppInfoCard, source: Int, position: Int) {
        activity?.let {
            // Cards whose appStatus is 1 or 4 do not open detail. Status 0 is tagged as coming
            // from the hot list, and every other status as coming from "my apps".
            if (item.appStatus == 1 || item.appStatus == 4) {
                return
            }
            val from = if (item.appStatus == 0) {
                DetailSource.APP_GLOBAL_HOT
            } else {
                DetailSource.APP_MY_LIST
            }
            AppCardHelper.openDetail(
                item,
                it as AppCompatActivity,
                from.value
            )
        }
    }

    private fun startDownload(item: BasicAppInfoCard) {
        // Downloads start only for statuses outside 1, 2, 4 and 7, so repeated taps while a card
        // is in one of those states do nothing.
        if (!arrayOf(1, 2, 4, 7).contains(item.appStatus)) {
            AppDownloadManager.startDownload(item, activity!! as AppCompatActivity, "1")
        }
    }

    private fun launchApp(item: BasicAppInfoCard) {
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            // The copy with isRedirectGp false makes the launcher open the app itself. The card in
            // the grid keeps its flag.
            AppLauncher.launch(activity!! as AppCompatActivity, item.copy(isRedirectGp = false))
        }
    }

    private fun showUninstallDialog(position: Int, view: View, item: BasicAppInfoCard) {
        activity?.let {
            // The dialog cannot be dismissed by tapping outside. Only the close button, cancel or
            // uninstall end it.
            val dialogFragment = AlertDialogKit.Builder(it)
                .setCancelable(false)
                .setShowClose(true)
                .setTitle("卸载应用")
                .setMessage("是否要卸载\"${item.name}\"?")
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton(
                    R.string.uninstall,
                    R.drawable.bg_dialog_red,
                    R.color.white
                ) { dialog, _ ->
                    dialog.dismiss()
                    uninstallApp(position, view, item)
                }
                .create()

            // LinkMovementMethod lets any links in the message text be clicked.
            dialogFragment.messageView?.movementMethod = LinkMovementMethod.getInstance()
            dialogFragment.show()
        }
    }

    private fun uninstallApp(
        position: Int, view: View, item: BasicAppInfoCard
    ) {
        // The card's view stays disabled until the IO uninstall call returns. The card leaves the
        // list later through the UNINSTALL status callback, not here.
        view.isEnabled = false
        activity?.let {
            LoadingDialog.show(it, "正在卸载${item.name}")
        }
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                AppDownloadManager.uninstall(item)
            }
            LoadingDialog.dismiss()
            view.isEnabled = true
        }
    }

    /**
     * 保存常见问题配置
     */
    private fun saveFaqConfig(response: BaseResponse<FaqConfigCard>?) {
        // response!! throws on a null response. Only a successful response with data is stored, as
        // JSON under FAQ_CONFIG in the default MMKV.
        if (response!!.isSucceed() && response.data != null) {
            MMKV.defaultMMKV()
                .encode("FAQ_CONFIG", JsonUtils.toJson(response.data))
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshListLayout()
    }

    /**
     * 配置变化后重新计算列数并刷新列表
     */
    private fun refreshListLayout() {
        // Column counts are reset first so the reload below lays out with the new span count.
        binding.hotAppsGrid.setSpanCount(getSpanCount())
        binding.myAppsGrid.setSpanCount(getSpanCount())
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
            // Both grids are joined, the header card included, and sent through showAppList again.
            // When both are empty, a forced network load runs instead.
            val list = binding.myAppsGrid.getData() + binding.hotAppsGrid.getData()
            if (list.isNotEmpty()) {
                showAppList(list, true)
            } else {
                loadAppList(true)
            }
        }
    }

    private fun handleEvent(type: Int, extras: Bundle) {
        logD("type: " + type + ",  extras: " + BundleUtils.describe(extras))
        // Only engine event type 1004 is handled. The event_name extra chooses between the Google
        // Play intercept, the sign-in toast and the plugin install.
        if (type == 1004) {
            if ("start_google_play" == extras.getString("event_name")) {
                val packageName = extras.getString("package_name")
                if (packageName != null) {
                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                        // The package is looked up only in the hot grid. A package that appears
                        // only in "my apps" gets the unsupported dialog.
                        val item = binding.hotAppsGrid.getData().firstOrNull {
                            TextUtils.equals(packageName, it.packageName)
                        }
                        activity?.let {
                            // Both dialogs need an activity whose lifetime they control, so a
                            // TranslucentActivity is started and the dialog is shown from its
                            // callback.
                            TranslucentActivity.start(it) { translucentActivity ->
                                if (item == null) {
                                    showGpUnsupportedDialog(translucentActivity, packageName)
                                } else {
                                    showGpRedirectDialog(translucentActivity, item)
                                }
                            }
                        }
                    }
                }
            } else if ("intercept_sign_in" == extras.getString("event_name")) {
                ToastUtils.showShort("暂不支持谷歌账号登录，请选择其他方式登录")
            } else if ("install_plugin_app" == extras.getString("event_name")) {
                val packageName = extras.getString("package_name")
                if (packageName != null) {
                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                        val item = binding.hotAppsGrid.getData().firstOrNull {
                            TextUtils.equals(packageName, it.packageName)
                        }
                        if (item != null) {
                            // The transparent install screen opens only for a hot card whose
                            // package the engine does not report as installed.
                            val target = if (!EngineFacade.getService()
                                    .isPackageInstalled(packageName)
                            ) item else null
                            if (target != null) {
                                activity?.let {
                                    TransparentActivity.start(it, target)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showGpUnsupportedDialog(activity: TranslucentActivity, packageName: String) {
        EventTracker.onEventWithExtra("A0901", EventTracker.packageExtra(packageName))
        // Any close of the dialog finishes the host TranslucentActivity.
        GpUnsupportedDialog.create(activity, activity.layoutInflater)
            .setListener { activity.finish() }
            .show()
    }

    private fun showGpRedirectDialog(activity: TranslucentActivity, item: BasicAppInfoCard) {
        EventTracker.onEvent("A0904")
        // After a confirm, a later negative callback must not finish the activity, because
        // startInstall's listeners now own its finishing.
        var confirmed = false
        GpRedirectDialog.create(activity, activity.layoutInflater, item)
            .setListener { confirm ->
                if (confirm) {
                    confirmed = true
                    startInstall(activity, item)
                } else if (!confirmed) {
                    activity.finish()
                }
            }
            .show()
    }

    private fun startInstall(activity: TranslucentActivity, item: BasicAppInfoCard) {
        // Whenever AppDownloadManager calls this listener, the host activity finishes. It is also
        // the listener onInstallFinished later removes.
        val installListener = AppDownloadManager.InstallListener { activity.finish() }
        // When prepareInstall returns false, no dialog or callback is set, and the host activity
        // is left to installListener.
        if (AppDownloadManager.prepareInstall(item, activity, "1", installListener)) {
            var cancelled = false
            val progressDialog = InstallProgressDialog.create(activity, activity.layoutInflater, item)
                .setListener {
                    cancelled = true
                    activity.finish()
                }
            progressDialog.show()
            // cancelled is checked when the callback fires, so a user who closed the progress
            // dialog gets no done dialog.
            AppDownloadManager.setInstallCallback { finishedListener ->
                if (!cancelled) {
                    onInstallFinished(activity, finishedListener, progressDialog, item)
                }
            }
        }
    }

    private fun onInstallFinished(
        activity: TranslucentActivity,
        installListener: AppDownloadManager.InstallListener,
        progressDialog: InstallProgressDialog,
        item: BasicAppInfoCard
    ) {
        var handled = false
        // The listener is removed before the progress dialog closes, so it cannot finish the
        // activity before the done dialog appears.
        AppDownloadManager.removeInstallListener(installListener)
        progressDialog.dismiss()
        val showDoneDialog = Consumer<TranslucentActivity> { target ->
            InstallDoneDialog.create(target, target.layoutInflater)
                .setListener {
                    // handled makes sure the done dialog finishes its activity at most once, even
                    // if its listener fires more than once.
                    if (!handled) {
                        handled = true
                        target.finish()
                    }
                }
                .show()
        }
        // If the host activity is already finishing or destroyed, a new TranslucentActivity is
        // started from the fragment's activity to show the dialog. Without an attached activity,
        // no dialog is shown.
        if (!activity.isDestroyed && !activity.isFinishing) {
            showDoneDialog.accept(activity)
        } else {
            this.activity?.let {
                TranslucentActivity.start(it, showDoneDialog)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registrations in initView and onViewInitialized. After this, no EventBus,
        // engine or network callback reaches the fragment.
        EventBus.getDefault().unregister(this)
        EngineFacade.getService().removeEventListener(listener)

        // Releases the download status observer so AppStatusListener stops getting callbacks for a
        // destroyed view.
        downloadObserver.release()
        NetworkUtils.unregisterNetworkStatusChangedListener(this) // 移除监听
    }

    /**
     * 从热门列表移到我的应用列表
     */
    private fun moveToMyApps(item: BasicAppInfoCard, position: Int) {
        // The card is removed by the position the caller found before being appended to "my apps",
        // which inserts the header first if that grid is empty.
        binding.hotAppsGrid.getCurAdapter().removeAt(position)
        addToGrid(item, binding.myAppsGrid)
    }

    private fun removeFromMyApps(item: BasicAppInfoCard) {
        // A size of 2 is taken to mean the header at 0 plus this card at 1. The header is removed
        // from the data directly and notified by hand.
        if (binding.myAppsGrid.getCurAdapter().data.size == 2) {
            // 只剩标题和这一项时连标题一起移除
            binding.myAppsGrid.getCurAdapter().removeAt(1)
            binding.myAppsGrid.getCurAdapter().data.removeAt(0)
            binding.myAppsGrid.getCurAdapter().notifyItemRemoved(0)
        } else {
            binding.myAppsGrid.getCurAdapter().remove(item)
        }
        // Waits 50ms and then for the remove animation to end before re-measuring, so the height
        // is not taken from a grid still animating.
        binding.myAppsGrid.postDelayed({
            binding.myAppsGrid.itemAnimator?.isRunning {
                updateMyAppsGrid()
            }
        }, 50)
    }

    private fun updateMyAppsGrid() {
        binding.myAppsGrid.setRvHeight()
        binding.myAppsGrid.requestLayout()
        // The grid hides once its data is empty, which happens after the last app and its header
        // are removed.
        binding.myAppsGrid.visibility =
            if (binding.myAppsGrid.getCurAdapter().data.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun restoreOwnerApp(item: BasicAppInfoCard) {
        // Only cards whose isOwnerApp is true go back to the hot grid, and only when the view
        // model allows it. They are inserted by sequence through addToGrid.
        if (item.isOwnerApp == true && viewModel.shouldShowInHot(item)) {
            addToGrid(item, binding.hotAppsGrid)
        }
    }

    private fun addToGrid(item: BasicAppInfoCard, targetRv: AppsGridView, replayPosition: Int = -1) {
        /**
         * 未指定位置时：非我的应用列表插到第一个 sequence 比它大的项之前，找不到或是我的应用列表则追加到末尾
         */
        var positionToAdd = replayPosition
        if (positionToAdd == -1) {
            // Example for the hot grid: sequences 1, 3, 7 and a card with sequence 5 give index 2,
            // so the card goes before 7. Sequence 9 gives -1 and the card is appended.
            positionToAdd = if (targetRv != binding.myAppsGrid) {
                targetRv.getCurAdapter().data.indexOfFirst { targetItem ->
                    targetItem.sequence > item.sequence
                }
            } else {
                -1
            }
        }

        // An explicit replayPosition goes straight to addData. The header check runs only on
        // the append path.
        if (positionToAdd != -1) {
            targetRv.getCurAdapter().addData(positionToAdd, item)
        } else {
            // 我的应用列表为空时先插入标题项
            if (targetRv == binding.myAppsGrid &&
                binding.myAppsGrid.getCurAdapter().data.isEmpty()
            ) {
                binding.myAppsGrid.visibility = View.VISIBLE
                val dataList = binding.myAppsGrid.getCurAdapter().data
                // The header is a plain card named "我的应用" with itemType 1. Click handlers and the
                // COMPLETE index search skip it by that type.
                dataList.add(BasicAppInfoCard(name = "我的应用").apply { itemType = 1 })
                binding.myAppsGrid.getCurAdapter().notifyItemInserted(0)
            }
            targetRv.getCurAdapter().addData(item)
        }
        // Every insert re-measures the target grid, because its height is set by setRvHeight.
        targetRv.setRvHeight()
        targetRv.requestLayout()
    }

    fun refreshData(forceRefresh: Boolean = true) {
        skeletonScreen?.show()
        // Status callbacks are ignored from here until the next page state sets the flag again.
        // This keeps the emptied grids from getting moves or inserts.
        pageRefreshing = false
        // The explicit cast picks the setList overload that takes a nullable collection. Both
        // grids are cleared before the reload fills them.
        binding.hotAppsGrid.getCurAdapter().setList(null as Collection<BasicAppInfoCard>?)
        binding.myAppsGrid.getCurAdapter().setList(null as Collection<BasicAppInfoCard>?)
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> logE(throwable) }
        ) {
            viewModel.loadAppList(forceRefresh).collect { appList ->
                showAppList(appList, forceRefresh)
            }
        }
    }

    private fun viewModelsInitFlag() {
        // Re-enables the download callbacks gated by pageRefreshing. The hot grid is re-measured
        // after 200ms to pick up a layout that has settled.
        pageRefreshing = true
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            delay(200L)
            withContext(Dispatchers.Main) {
                refreshHotGridHeight()
            }
        }
    }

    override fun onDisconnected() {
    }

    /**
     * 下载/安装状态回调，同步更新两个列表
     */
    inner class AppStatusListener(
        private val adapter: BaseQuickAdapter<BasicAppInfoCard, *>,
        private val notifyWithPayload: Boolean
    ) : DownloadStatusCallback {
        /**
         * A single timestamp per listener, shared by all packages. A notify for one package
         * therefore also delays the next throttled notify for another.
         */
        private var lastNotifyTime = 0L
        /**
         * Holds the last progress per package being downloaded. A package's presence here makes
         * onProgress refresh its "my apps" card, and removals end that tracking.
         */
        private var progressMap = ConcurrentHashMap<String, Int>()

        override fun onStatusChanged(status: DownloadStatus, packageName: String, message: String) {
            // Callbacks during a reload are dropped. The final refreshHotGridHeight call is
            // skipped as well.
            if (!pageRefreshing) {
                return
            }

            logD(status, packageName, message)

            when (status) {
                DownloadStatus.DOWNLOAD_ERR -> {
                    progressMap.remove(packageName)
                    updateStatus(packageName)
                }

                DownloadStatus.INSTALLING -> {
                    // A menu opened for the package that is now installing is closed, because its
                    // entries no longer match the card.
                    val popup = appMenuPopup
                    if (popup != null && packageName == popup.appPackage) {
                        popup.dismiss()
                    }
                    progressMap.remove(packageName)
                    // Looks in "my apps", then the hot grid, then the download tasks. The card is
                    // rebound in place, moved from hot, or added from the task's card.
                    val myPair = AppListUtils.findInList(packageName, binding.myAppsGrid.getCurAdapter().data)
                    if (myPair == null) {
                        val hotPair = AppListUtils.findInList(packageName, adapter.data)
                        if (hotPair == null) {
                            val task = AppDownloadManager.tasks().firstOrNull {
                                it.appCard?.packageName == packageName
                            }
                            task?.appCard?.let { card ->
                                card.appStatus = AppDownloadManager.queryStatus(packageName).first
                                card.progress = 0
                                addToGrid(card, binding.myAppsGrid)
                            }
                        } else {
                            hotPair.first.appStatus = AppDownloadManager.queryStatus(packageName).first
                            moveToMyApps(hotPair.first, hotPair.second)
                        }
                    } else {
                        myPair.first.appStatus = AppDownloadManager.queryStatus(packageName).first
                        binding.myAppsGrid.getCurAdapter().notifyItemChanged(myPair.second)
                    }
                }

                DownloadStatus.COMPLETE -> {
                    // The download manager's card, if any, is given appStatus 6 and its task is
                    // removed before the grids are searched.
                    var card = AppDownloadManager.findCard(packageName)?.apply { appStatus = 6 }
                    AppDownloadManager.removeTask(packageName)
                    val myPair = AppListUtils.findPair(packageName, binding.myAppsGrid.getData())
                    var index = -1
                    if (myPair == null) {
                        val hotPair = AppListUtils.findPair(packageName, binding.hotAppsGrid.getData())
                        if (hotPair == null) {
                            var label: String? = null
                            try {
                                // The label is read through the activity's PackageManager from the
                                // engine's ApplicationInfo. Any failure leaves it null, and
                                // createCard gets null when there is no card.
                                val applicationLabel = activity?.packageManager?.getApplicationLabel(
                                    EngineFacade.getService().getApplicationInfo(packageName, 0)
                                )
                                label = applicationLabel.toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (card == null) {
                                card = AppCardHelper.createCard(packageName, label)
                            }
                            viewModel.onAppInstalled(card)
                            val installedPackages = EngineFacade.getService().getInstalledPackageNames()
                            // The target is the first non-header app card that is this package or
                            // is not installed. The new card goes there, ahead of the uninstalled
                            // ones. With no match, -1 makes addToGrid append it.
                            index = binding.myAppsGrid.getCurAdapter().data.indexOfFirst {
                                it.itemType != 1 && it.isAppInfo &&
                                        (it.packageName == packageName || !installedPackages.contains(it.packageName))
                            }
                            addToGrid(card, binding.myAppsGrid, index)
                        } else {
                            hotPair.first.appStatus = 6
                            hotPair.first.progress = 0
                            hotPair.first.needShowInstallAnim = true
                            val packageInfo = EngineFacade.getService()
                                .getPackageInfo(hotPair.first.packageName, 0)
                            // canUpgrade is true only when the engine has package info and its
                            // version code is lower than the card's versionCode. Missing info
                            // gives false.
                            hotPair.first.canUpgrade = packageInfo != null &&
                                    AppListUtils.versionCodeOf(packageInfo) < hotPair.first.versionCode
                            binding.hotAppsGrid.getCurAdapter().removeAt(hotPair.second)
                            binding.hotAppsGrid.setRvHeight()
                            if (binding.hotAppsGrid.visibility != View.VISIBLE) {
                                // A hidden hot grid gets a full data-set notify, so it stays in
                                // step with the removal.
                                binding.hotAppsGrid.getCurAdapter().notifyDataSetChanged()
                            }
                            viewModel.onAppInstalled(hotPair.first)
                            val installedPackages = EngineFacade.getService().getInstalledPackageNames()
                            index = binding.myAppsGrid.getCurAdapter().data.indexOfFirst {
                                it.itemType != 1 && it.isAppInfo &&
                                        (it.packageName == packageName || !installedPackages.contains(it.packageName))
                            }
                            addToGrid(hotPair.first, binding.myAppsGrid, index)
                            // This tracking event is sent only when a hot card moves into "my
                            // apps", not when a card is created from package info.
                            EventTracker.onEventWithExtra("A0109", EventTracker.cardExtra(hotPair.first))
                        }
                    } else {
                        myPair.first.appStatus = 6
                        myPair.first.progress = 0
                        myPair.first.needShowInstallAnim = true
                        val packageInfo = EngineFacade.getService()
                            .getPackageInfo(myPair.first.packageName, 0)
                        myPair.first.canUpgrade = packageInfo != null &&
                                AppListUtils.versionCodeOf(packageInfo) < myPair.first.versionCode
                        // Cards without an installedSequence get the package's firstInstallTime,
                        // or the current time if the engine returns no info. Then they are moved
                        // next to the installed cards.
                        if (myPair.first.installedSequence <= 0L) {
                            val installedInfo = EngineFacade.getService()
                                .getPackageInfo(myPair.first.packageName, 0)
                            myPair.first.installedSequence =
                                installedInfo?.firstInstallTime ?: System.currentTimeMillis()
                            val installedPackages = EngineFacade.getService().getInstalledPackageNames()
                            val targetIndex = binding.myAppsGrid.getCurAdapter().data.indexOfFirst {
                                it.itemType != 1 && it.isAppInfo &&
                                        (it.packageName == packageName || !installedPackages.contains(it.packageName))
                            }
                            binding.myAppsGrid.getCurAdapter().notifyItemChanged(myPair.second)
                            if (targetIndex > -1) {
                                if (myPair.second == targetIndex) {
                                    binding.myAppsGrid.getCurAdapter().notifyItemChanged(myPair.second)
                                } else {
                                    // 把新安装的应用挪到已安装应用之后的第一个位置
                                    if (myPair.second < targetIndex) {
                                        // Moves the card forward by adjacent swaps. From 1 to 3 it
                                        // swaps 1↔2, then 2↔3. The backward loop goes from 5 to 2
                                        // by swapping 5↔4, 4↔3, then 3↔2. One notifyItemMoved then
                                        // matches the final order.
                                        for (pos in myPair.second until targetIndex) {
                                            Collections.swap(binding.myAppsGrid.getCurAdapter().data, pos, pos + 1)
                                        }
                                    } else {
                                        for (pos in myPair.second downTo targetIndex + 1) {
                                            Collections.swap(binding.myAppsGrid.getCurAdapter().data, pos, pos - 1)
                                        }
                                    }
                                    binding.myAppsGrid.getCurAdapter().notifyItemMoved(myPair.second, targetIndex)
                                }
                            }
                        } else {
                            binding.myAppsGrid.getCurAdapter().notifyItemChanged(myPair.second)
                        }
                    }
                    // Tracked only while the fragment is resumed, so installs that finish in the
                    // background send no event.
                    if (isResumed) {
                        PageTracker.track(packageName, "A24020") { params ->
                            params["package_name"] = packageName
                        }
                    }
                    // The install animation plays only when this listener serves a ThirdAdapter
                    // and the fragment is resumed. The 300ms delay leaves time for the insert or
                    // move above to be laid out.
                    if (adapter is ThirdAdapter && isResumed) {
                        binding.myAppsGrid.postDelayed({
                            playInstallAnim(packageName)
                        }, 300L)
                    }
                }

                DownloadStatus.UNINSTALL -> {
                    // The download status is cleared first, so a later queryStatus for this
                    // package does not return the old state.
                    AppDownloadManager.clearStatus(packageName)
                    val myPair = AppListUtils.findPair(packageName, binding.myAppsGrid.getData())
                    if (myPair != null) {
                        myPair.first.appStatus = 0
                        myPair.first.installedSequence = 0L
                        // The card is reset to status 0 with no install sequence before removal.
                        // restoreOwnerApp can then put it back in the hot grid as an uninstalled
                        // card.
                        removeFromMyApps(myPair.first)
                        restoreOwnerApp(myPair.first)
                    }
                }

                DownloadStatus.CANCEL_DOWNLOAD -> {
                    progressMap.remove(packageName)
                    val myPair = AppListUtils.findPair(packageName, binding.myAppsGrid.getData())
                    if (myPair != null) {
                        progressMap.remove(packageName)
                        // An already installed package keeps its "my apps" card with status 6
                        // after a cancelled update download. Otherwise the card leaves "my apps"
                        // and may go back to hot.
                        if (!EngineFacade.getService().isPackageInstalled(packageName)) {
                            myPair.first.appStatus = 0
                            removeFromMyApps(myPair.first)
                            restoreOwnerApp(myPair.first)
                        } else {
                            myPair.first.appStatus = 6
                            binding.myAppsGrid.getCurAdapter().notifyItemChanged(myPair.second)
                        }
                        val popup = appMenuPopup
                        if (popup != null && packageName == popup.appPackage) {
                            popup.dismiss()
                        }
                    }
                }

                DownloadStatus.STOP_DOWNLOAD -> {
                    progressMap.remove(packageName)
                    updateStatus(packageName)
                }

                DownloadStatus.INSTALL_ERR -> updateStatus(packageName)

                DownloadStatus.WAIT -> {
                    // Same lookup as INSTALLING, but a card already in "my apps" is rebound only
                    // when its stored status differs from the download manager's.
                    val myPair = AppListUtils.findInList(packageName, binding.myAppsGrid.getCurAdapter().data)
                    if (myPair == null) {
                        val hotPair = AppListUtils.findInList(packageName, adapter.data)
                        if (hotPair == null) {
                            val task = AppDownloadManager.tasks().firstOrNull {
                                it.appCard?.packageName == packageName
                            }
                            task?.appCard?.let { card ->
                                card.appStatus = AppDownloadManager.queryStatus(packageName).first
                                card.progress = 0
                                addToGrid(card, binding.myAppsGrid)
                            }
                        } else {
                            hotPair.first.appStatus = AppDownloadManager.queryStatus(packageName).first
                            moveToMyApps(hotPair.first, hotPair.second)
                        }
                    } else {
                        if (myPair.first.appStatus != AppDownloadManager.queryStatus(packageName).first) {
                            myPair.first.appStatus = AppDownloadManager.queryStatus(packageName).first
                            binding.myAppsGrid.getCurAdapter().notifyItemChanged(myPair.second)
                        }
                    }
                }

                // Progress is handled by onProgress, so this status only reaches the hot-grid
                // re-measure below.
                DownloadStatus.DOWNLOADING -> {}

                else -> updateStatus(packageName)
            }
            // Runs after every status that passed the pageRefreshing check, since cards may have
            // left or entered the hot grid.
            refreshHotGridHeight()
        }

        private fun playInstallAnim(packageName: String) {
            // Looks the card up again by package, because moves and swaps in the COMPLETE branch
            // may have changed its position during the delay.
            val pair = AppListUtils.findInList(packageName, binding.myAppsGrid.getCurAdapter().data)
            if (pair != null) {
                AdapterAnimUtils.playInstallAnim(binding.myAppsGrid.getCurAdapter(), pair.second)
            }
        }


        private fun updateStatus(packageName: String) {
            // Runs only when the stored status differs from the download manager's. Statuses 3, 5
            // and 0 also reset the progress bar.
            val pair = AppListUtils.findInList(packageName, adapter.data)
            if (pair != null) {
                if (pair.first.appStatus != AppDownloadManager.queryStatus(packageName).first) {
                    pair.first.appStatus = AppDownloadManager.queryStatus(packageName).first
                    if (pair.first.appStatus == 3 || pair.first.appStatus == 5 || pair.first.appStatus == 0) {
                        pair.first.progress = 0
                    }
                    // In edit mode the card is only rebound. Otherwise
                    // removeAt(position) is called on the hot adapter only for
                    // statuses outside 1, 2, 3, 4, 5, 7 and 8; those statuses just rebind.
                    if (viewModel.isEditMode()) {
                        adapter.notifyItemChanged(pair.second)
                    } else if (pair.first.appStatus != 8 && pair.first.appStatus != 3
                        && pair.first.appStatus != 5 && pair.first.appStatus != 2
                        && pair.first.appStatus != 4 && pair.first.appStatus != 7
                    ) {
                        if (pair.first.appStatus != 1) {
                            binding.hotAppsGrid.getCurAdapter().removeAt(pair.second)
                            if (binding.hotAppsGrid.visibility != View.VISIBLE) {
                                binding.hotAppsGrid.getCurAdapter().notifyDataSetChanged()
                            }
                        } else {
                            adapter.notifyItemChanged(pair.second)
                        }
                    } else {
                        adapter.notifyItemChanged(pair.second)
                    }
                }
            }
            // "My apps" cards are never removed here. A changed status only rebinds them, with the
            // same progress reset.
            val myPair = AppListUtils.findInList(packageName, binding.myAppsGrid.getCurAdapter().data)
            if (myPair != null) {
                if (myPair.first.appStatus != AppDownloadManager.queryStatus(packageName).first) {
                    myPair.first.appStatus = AppDownloadManager.queryStatus(packageName).first
                    if (myPair.first.appStatus == 3 || myPair.first.appStatus == 5 || myPair.first.appStatus == 0) {
                        myPair.first.progress = 0
                    }
                    binding.myAppsGrid.getCurAdapter().notifyItemChanged(myPair.second)
                }
            }
        }

        override fun onProgress(packageName: String, progress: Int) {
            if (!pageRefreshing) {
                return
            }
            val currentTimeMillis = System.currentTimeMillis()
            // 同一个包的进度最多每 800ms 刷新一次，100% 时立即刷新
            if (!progressMap.containsKey(packageName) || progress == 100 || (currentTimeMillis - lastNotifyTime) >= 800L) {
                progressMap[packageName] = if (progressMap.containsKey(packageName)) progress else 0
                lastNotifyTime = currentTimeMillis
                var found = false
                // Every tracked package in "my apps" is refreshed on this pass, not just the
                // reporting one. Progress never moves backwards, because the larger of the card's
                // value and the stored value is kept.
                binding.myAppsGrid.getCurAdapter().data.forEachIndexed { index, card ->
                    if (card.packageName == packageName) {
                        found = true
                    }
                    if (progressMap.containsKey(card.packageName)) {
                        val oldStatus = card.appStatus
                        card.appStatus = AppDownloadManager.queryStatus(card.packageName).first
                        var newProgress = progressMap[card.packageName] ?: 0
                        if (card.progress > newProgress) {
                            newProgress = card.progress
                        }
                        card.progress = newProgress
                        // The card is sent as payload only when progress is non-zero and the
                        // status did not change. That allows a partial rebind, and any other case
                        // rebinds in full.
                        if (notifyWithPayload) {
                            binding.myAppsGrid.getCurAdapter().notifyItemChanged(
                                index,
                                if (card.progress != 0 && oldStatus == card.appStatus) card else null
                            )
                        } else {
                            binding.myAppsGrid.getCurAdapter().notifyItemChanged(index)
                        }
                    }
                    progressMap.size
                }
                // A package not found in "my apps" is brought in from the hot grid or from its
                // download task with the reported progress. That happens only when the adapter is
                // a ThirdAdapter.
                if (!found) {
                    val hotAdapter = adapter
                    if (hotAdapter is ThirdAdapter) {
                        val pair = AppListUtils.findInList(packageName, hotAdapter.data)
                        if (pair == null) {
                            val task = AppDownloadManager.tasks().firstOrNull {
                                it.appCard?.packageName == packageName
                            }
                            task?.appCard?.let { card ->
                                card.appStatus = AppDownloadManager.queryStatus(packageName).first
                                card.progress = progress
                                addToGrid(card, binding.myAppsGrid)
                                return
                            }
                            return
                        }
                        pair.first.appStatus = AppDownloadManager.queryStatus(packageName).first
                        pair.first.progress = progress
                        moveToMyApps(pair.first, pair.second)
                        return
                    }
                }
                return
            }
            // Reached only when throttled. The package is already in the map here, so the latest
            // progress is stored for the next notify without rebinding.
            progressMap[packageName] = if (!progressMap.containsKey(packageName)) 0 else progress
        }
    }
}
