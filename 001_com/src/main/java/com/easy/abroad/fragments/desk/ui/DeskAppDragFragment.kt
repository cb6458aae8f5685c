/*
 * Shows the desk of app cards as swipeable pages that the user can long-press to drag, rearrange
 * or act on through a popup menu, and keeps each card's download and install state current. The
 * view model's pages LiveData fills pagerAdapter.pages, a list of observable card lists.
 * DownloadCallback, engine events and EventBus events then locate cards through
 * DeskPageStore.findCard, change their status and progress, and notify the page adapter with
 * payloads. Touches from MainActivity pass through a listener into the DragHelper, and closing the
 * menu ends a drag. The layout is saved to DeskPageStore after drags, additions, removals, state
 * saving and configuration changes, and isReady blocks download updates until pages have loaded.
 */
package com.easy.abroad.fragments.desk.ui

import org.greenrobot.eventbus.Subscribe
import o.AppPageSource
import common.DownloadStatus
import common.JsonUtils
import common.EventTracker
import common.LogUtils
import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.MainApplication
import com.easy.abroad.R
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.databinding.FragmentDeskAppDragBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.fragments.desk.adapter.AppItemAdapter
import com.easy.abroad.fragments.desk.adapter.ViewPagerAdapter
import com.easy.abroad.fragments.desk.vm.DeskAppDragViewModel
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.DeskAppMenuPopup
import com.easy.abroad.popup.DeskDetailDownloadDialog
import com.easy.abroad.view.recyclerview.DefaultObservableList
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.fragments.desk.drag.DragHelper
import com.easy.abroad.view.drag.FloatViewHelper
import androidx.appcompat.app.AlertDialog
import app.AppDownloadSuccessDialog
import common.AppCardUtil
import common.AppDownloadManager
import common.AppEnv
import common.AppListUtils
import common.ClickHelper
import common.DeskPageStore
import common.DialogCallback
import common.DownloadObserver
import common.DownloadStatusListener
import common.GooglePlayGuideDialog
import common.InstallConfirmDialog
import common.LoadingHelper
import common.PrepareDialog
import common.ScreenHelper
import common.ServiceChannel
import core.ShowSlideMenuEvent
import o.AppDownloadState
import o.EngineEventListener
import o.route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer
import kotlin.math.abs

/**
 * Registers with EventBus in onViewInitialized and unregisters in onDestroyView, so
 * onShowSlideEvent is delivered only while a view exists.
 */
class DeskAppDragFragment : BaseCompatFragment<FragmentDeskAppDragBinding>() {

    /**
     * Scoped to the fragment rather than its view, so the pages LiveData outlives a view, and the
     * observer added for a new view receives the last loaded value.
     */
    private val viewModel: DeskAppDragViewModel by viewModels()

    /**
     * Kept as one instance so that removeEventListener in onDestroyView gets the same object that
     * initListeners added.
     */
    private val eventListener = EngineEventListener { type, extras ->
        onInstallEvent(type, extras)
    }

    /**
     * Lazy so that registration in initListeners and unregistration in onDestroyView use the same
     * object.
     */
    private val networkStatusListener by lazy {
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType) {
            }
        }
    }

    /**
     * Built on first use for each view, as it holds that view's pager; onViewInitialized drops the
     * one of an earlier view. First use also builds pagerAdapter. Every finished drag saves the
     * layout from a copy of the page list.
     */
    private var dragHelper: DragHelper? = null
    private val containerHelper: DragHelper
        get() = dragHelper ?: DragHelper(this, FloatViewHelper(), binding.viewPager, pagerAdapter).apply {
            // Any item touch reported by the helper closes the long-press menu, and through
            // dismissMenu that also resets the helper.
            onItemTouchListener = { _, _ ->
                dismissMenu()
            }
            onPageListChanged = {
                lifecycleScope.launch {
                    // Runs in the fragment's lifecycleScope rather than the view's, so a save
                    // started just before the view is destroyed is not cancelled with it.
                    DeskPageStore.savePages(pagerAdapter.pages.toMutableList())
                }
            }
        }.also { dragHelper = it }

    /**
     * One adapter, and so one page list, serves every view of this fragment. The first access for
     * each view attaches the adapter to that view's pager and configures the indicator. Reading
     * pagerAdapter, directly or through containerHelper, therefore changes views and needs the
     * binding to exist.
     */
    private val viewPagerAdapter: ViewPagerAdapter by lazy {
        // Taps on a card go to onAppClicked and the second callback starts a drag through
        // onAppLongClicked; ViewPagerAdapter decides which card event triggers each one.
        ViewPagerAdapter(onCardBound = { holder, card ->
            onAppClicked(holder, card)
        }, onCardAction = { holder, card ->
            onAppLongClicked(holder, card)
        })
    }
    private val pagerAdapter: ViewPagerAdapter
        get() = viewPagerAdapter.also {
            // Compared by identity, so the adapter is attached and the indicator set up only when
            // this view's pager does not already hold this adapter, as happens after the view is
            // recreated.
            if (binding.viewPager.adapter !== it) {
                binding.viewPager.adapter = it
                onViewInitializedInternal()
            }
        }

    /**
     * Kept so the same object can be removed from MainActivity in onDestroyView.
     */
    private var touchListener: MainActivity.TouchListener? = null
    /**
     * Turns download events into DownloadCallback calls; onDestroyView releases it and sets it to
     * null.
     */
    private var downloadObserver: DownloadObserver? = null
    /**
     * The popup currently open for a long-pressed card, or null. showMenu replaces it only when it
     * is not showing.
     */
    private var dropdownMenu: DeskAppMenuPopup? = null
    private lateinit var uiModeManager: UiModeManager
    /**
     * Raw screen coordinates of the last ACTION_DOWN. They are the origin of the 50 px move
     * threshold and the point the floating view returns to when no item location is known.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * False from refreshPager until the pages observer runs. While false, DownloadCallback drops
     * every status and progress event, so it never searches pages that are still loading.
     */
    private var isReady = false

    // Empty-state bar with the retry button
    private var editMode = false
        set(value) {
            field = value
            // The error bar with its retry button is shown exactly while this flag is true.
            binding.networkErrorLayout.root.isVisible = value
        }

    // Loading placeholder shown while the desk is refreshed
    private var placeholderVisible = false
        set(value) {
            field = value
            // Shows the whole loading layout and its title together and hides them together, so
            // the title never shows without its layout.
            if (value) {
                binding.loadingLayout.root.visibility = View.VISIBLE
                binding.loadingLayout.tvTitle.isVisible = true
            } else {
                binding.loadingLayout.root.visibility = View.GONE
                binding.loadingLayout.tvTitle.isVisible = false
            }
        }

    /**
     * Inflated without the container, so the root is not attached here; the fragment manager adds
     * the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeskAppDragBinding {
        return FragmentDeskAppDragBinding.inflate(inflater)
    }

    /**
     * Order matters. The cached drag helper is dropped first so the next use builds one around
     * this view's pager. Listeners exist before data is observed, the load starts with the
     * placeholder shown, and EventBus registration pairs with the unregister in onDestroyView.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()
        dragHelper = null
        initListeners()
        LogUtils.d("123456789", "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f", "onAfterViews")
        observeData()
        refreshPager()
        EventBus.getDefault().register(this)
    }

    /**
     * Called whenever the page count may have changed. Unselected sliders are dp_6 wide and the
     * selected one dp_12, both dp_6 tall, with a 4 dp gap converted by ScreenHelper. Both states
     * use color_indicator, and notifyDataChanged makes the indicator read the pager's current page
     * count.
     */
    private fun onViewInitializedInternal() {
        val indicator = binding.indicatorView
        val normal = indicator.resources.getDimension(R.dimen.dp_6)
        val selected = indicator.resources.getDimension(R.dimen.dp_12)
        indicator.setSlideMode(4)
        indicator.setSliderGap(ScreenHelper.dp(4f).toFloat())
        indicator.setIndicatorStyle(4)
        indicator.setSliderHeight(indicator.resources.getDimensionPixelOffset(R.dimen.dp_6).toFloat())
        indicator.setSliderColor(
            ContextCompat.getColor(requireContext(), R.color.color_indicator),
            ContextCompat.getColor(requireContext(), R.color.color_indicator)
        )
        indicator.setSliderWidth(normal, selected)
        indicator.setOrientation(0)
        indicator.setupWithViewPager(binding.viewPager)
        indicator.isVisible = true
        indicator.notifyDataChanged()
    }

    /**
     * A non-empty list replaces every page in one pass. Any drag is ended first so no floating
     * card refers to a page that is about to be cleared. Each page's cards are copied into a fresh
     * DefaultObservableList and all pages are added with a single addAll. A null or empty list
     * leaves the pages as they were and shows the error bar. Every delivery refreshes the
     * indicator, hides the placeholder and sets isReady.
     */
    private fun observeData() {
        viewModel.pages.observe(viewLifecycleOwner) { list ->
            LogUtils.i("123456789", "onObserve", list?.let { JsonUtils.toJson(it) })
            if (!list.isNullOrEmpty()) {
                containerHelper.endDrag()
                pagerAdapter.pages.clear()
                val pages = DefaultObservableList<ObservableArrayList<BasicAppInfoCard>>()
                for (page in list) {
                    val cards = DefaultObservableList<BasicAppInfoCard>()
                    cards.addAll(page)
                    pages.add(cards)
                }
                pagerAdapter.pages.addAll(pages)
                // With 3 pages the limit becomes 3, so every page stays built while the user
                // swipes. A limit of 0 is never assigned.
                if (pagerAdapter.itemCount > 0) {
                    binding.viewPager.offscreenPageLimit = pagerAdapter.itemCount
                }
                binding.viewPager.isVisible = true
            } else {
                editMode = true
            }
            onViewInitializedInternal()
            placeholderVisible = false
            isReady = true
        }
    }

    /**
     * Clears isReady and shows the placeholder before loading. The delayed form posts the load 300
     * ms later on the root view, and the retry button uses that form.
     */
    private fun refreshPager(delayed: Boolean = false) {
        isReady = false
        placeholderVisible = true
        if (!delayed) {
            viewModel.loadApps(true)
        } else {
            binding.root.postDelayed({
                viewModel.loadApps(true)
            }, 300)
        }
    }

    /**
     * Sees every touch that MainActivity passes to its listeners. Early returns keep events from
     * DragHelper while a drag is settling or a return is in progress; other events reach
     * containerHelper.onTouchEvent at the end.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        touchListener = object : MainActivity.TouchListener {
            override fun onTouch(event: MotionEvent?): Boolean {
                // While the helper is going back, every event is consumed here and nothing reaches
                // the helper.
                if (containerHelper.isGoingBack) {
                    return true
                }
                // A new press records its origin and clears pendingGoBack. If a drag is already
                // under way, the press only closes the menu and is not passed on.
                if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.rawX
                    touchDownY = event.rawY
                    containerHelper.pendingGoBack = false
                    if (containerHelper.isDragging) {
                        dismissMenu()
                        return false
                    }
                } else if (event != null && event.actionMasked == MotionEvent.ACTION_MOVE) {
                    // Moves are ignored while the floating view animates to its final place.
                    if (containerHelper.isDragging && containerHelper.isSettling) {
                        return false
                    }
                    // Leaving a 50 px box on either axis cancels a pending drag and closes the
                    // menu. For example, a press at (100, 200) that moves to (100, 260) has dy 60,
                    // which is over the limit. The move is still passed to the helper below.
                    if (abs(event.rawX - touchDownX) > 50f || abs(event.rawY - touchDownY) > 50f) {
                        containerHelper.isDragPending = false
                        containerHelper.pendingGoBack = true
                        dismissMenu()
                    }
                } else if (event != null && event.actionMasked == MotionEvent.ACTION_UP) {
                    if (containerHelper.isDragging && containerHelper.isSettling) {
                        return false
                    }
                    // Releasing during a drag animates the floating view to the last known item
                    // location, or else back to the press point, and ends the drag when the
                    // animation finishes. isSettling is set first, so moves and releases in the
                    // meantime return early.
                    if (containerHelper.isDragging) {
                        if (containerHelper.lastItemLocation != null) {
                            containerHelper.isSettling = true
                            val point = containerHelper.lastItemLocation
                            if (point != null) {
                                containerHelper.floatViewHelper.moveTo(point.x, point.y) {
                                    containerHelper.endDrag()
                                }
                            }
                        } else {
                            containerHelper.isSettling = true
                            containerHelper.floatViewHelper.moveTo(touchDownX.toInt(), touchDownY.toInt()) {
                                containerHelper.endDrag()
                            }
                        }
                        return false
                    }
                }
                // A null event returns false without reaching the helper.
                return event != null && containerHelper.onTouchEvent(event)
            }
        }
        // Only a MainActivity host forwards touches, so under any other host the drag and menu
        // never receive touch events.
        if (activity is MainActivity) {
            (activity!! as MainActivity).addTouchListener(touchListener)
        }
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusListener)
        // The observer is created at most once per view; onDestroyView releases it.
        if (downloadObserver == null) {
            downloadObserver = DownloadObserver(DownloadCallback())
        }
        EngineFacade.getService().addEventListener(eventListener)
        // Retry hides the error bar and reloads after the 300 ms delay in refreshPager.
        ClickHelper.setOnClick(binding.networkErrorLayout.checkNetwork) {
            editMode = false
            refreshPager(true)
        }
    }

    /**
     * Cards that are not app entries report event A14010 with their id and click type, then route
     * their click action. App cards go through onAppLoaded, and unless AppEnv.isLocalOnly() is
     * true, a loading dialog is shown around that step.
     */
    private fun onAppClicked(holder: AppItemAdapter.DeskAppViewHolder?, card: BasicAppInfoCard?) {
        if (holder == null || card == null) {
            return
        }
        if (!card.isAppInfo) {
            val activity = activity
            if (activity != null) {
                // Locale.ROOT keeps the lowercased type the same whatever the device language is.
                val clickType = card.clickAction?.type?.lowercase(Locale.ROOT)
                EventTracker.report(card, "A14010") { params, _ ->
                    params["id"] = card.id.toString()
                    params["type"] = clickType.orEmpty()
                }
                // The channel is written into the action before routing, so the route receives
                // MY_APPLICATIONS.
                card.clickAction?.serviceChannel = ServiceChannel.MY_APPLICATIONS.value
                card.clickAction?.let {
                    route(it, activity, card.id.toString())
                }
            }
        } else if (!AppEnv.isLocalOnly()) {
            activity?.let { LoadingHelper.show(it, "\u52a0\u8f7d\u6570\u636e\u4e2d...") }
            // Tied to the view's lifecycle, so the work is cancelled when the view is destroyed.
            // If no view exists, no coroutine starts.
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
                if (!AppEnv.isLocalOnly()) {
                    withContext(Dispatchers.Main) {
                        onAppLoaded(card)
                    }
                } else {
                    ToastUtils.showShort("\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                }
                withContext(Dispatchers.Main) {
                    LoadingHelper.dismiss()
                }
            }
        } else {
            onAppLoaded(card)
        }
    }

    /**
     * Starts a drag from the card's position in its page and the current page index. The original
     * item is hidden (INVISIBLE keeps its grid slot) so only the floating copy is seen, and the
     * action menu opens over it.
     */
    private fun onAppLongClicked(holder: AppItemAdapter.DeskAppViewHolder?, card: BasicAppInfoCard?) {
        if (containerHelper.isGoingBack) {
            return
        }
        if (holder == null || card == null) {
            return
        }
        LogUtils.d(
            "123456789",
            "onDeskAppLongClick",
            containerHelper.isDragPending,
            containerHelper.isDragging,
            containerHelper.isSettling,
            holder.layoutPosition,
            binding.viewPager.currentItem
        )
        containerHelper.startDrag(card, holder.itemView, holder.layoutPosition, binding.viewPager.currentItem)
        holder.itemView.visibility = View.INVISIBLE
        showMenu(holder, card)
    }

    // Status 0: not downloaded yet, status 4: installing
    private fun onAppLoaded(card: BasicAppInfoCard) {
        // Any non-zero status other than 4 opens the card directly. Status 0 asks first and opens
        // the card only when the dialog is confirmed.
        val appStatus = card.appStatus
        if (appStatus != 0) {
            if (appStatus == 4) {
                return
            }
            openCard(card)
        } else {
            DeskDetailDownloadDialog(requireContext(), card, object : DeskDetailDownloadDialog.Listener {
                override fun onConfirm() {
                    openCard(card)
                }
            }).showPopup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE)!! as UiModeManager
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.d("123456789", "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f", "onAttach")
    }

    override fun onStart() {
        super.onStart()
        // Only the day and night values of the night-mode bits are logged; an undefined night mode
        // logs nothing.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                LogUtils.d(
                    "123456789",
                    "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f",
                    "onStart",
                    "\u5f53\u524d\u4e3a\u65e5\u95f4\u6a21\u5f0f"
                )
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                LogUtils.d(
                    "123456789",
                    "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f",
                    "onStart",
                    "\u5f53\u524d\u4e3a\u591c\u95f4\u6a21\u5f0f"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("123456789", "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f", "onResume")
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.d("123456789", "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f", "onDetach")
    }

    /**
     * Undoes each registration made in onViewInitialized and initListeners. The download observer
     * is released and cleared so that the next view's initListeners creates a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("123456789", "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f", "onDestroyView")
        EventBus.getDefault().unregister(this)
        if (activity is MainActivity) {
            (activity!! as MainActivity).removeTouchListener(touchListener)
        }
        downloadObserver?.release()
        downloadObserver = null
        EngineFacade.getService().removeEventListener(eventListener)
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusListener)
    }

    /**
     * Closes the menu and ends any drag before a copy of the pages is saved, so the saved layout
     * is taken with no drag in progress.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.d(
            "123456789",
            "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f",
            "onSaveInstanceState",
            pagerAdapter.pages.size
        )
        dismissMenu()
        containerHelper.endDrag()
        lifecycleScope.launch {
            DeskPageStore.savePages(pagerAdapter.pages.toMutableList())
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("123456789", "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f", "onPause")
    }

    /**
     * Runs only for changes the host handles without being recreated. It performs the same menu
     * close, drag end and save as onSaveInstanceState before logging the new night mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismissMenu()
        containerHelper.endDrag()
        lifecycleScope.launch {
            DeskPageStore.savePages(pagerAdapter.pages.toMutableList())
        }
        if ((newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            LogUtils.d(
                "123456789",
                "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f",
                "onConfigurationChanged",
                "\u5207\u6362\u5230\u4e86\u591c\u95f4\u6a21\u5f0f"
            )
            LogUtils.d("123456789", "Switched to night mode")
        } else {
            LogUtils.d(
                "123456789",
                "\u5207\u6362\u7cfb\u7edf\u6a21\u5f0f \u751f\u547d\u5468\u671f",
                "onConfigurationChanged",
                "\u5207\u6362\u5230\u4e86\u65e5\u95f4\u6a21\u5f0f"
            )
            LogUtils.d("123456789", "Switched to day mode")
        }
    }

    /**
     * Maps download events onto cards. Each status becomes an appStatus code passed to
     * updateDownloadStatus: error 3 with progress 0, installing 4 with 100, waiting 1 with 0,
     * stopped 8 and install error 5 with progress unchanged. progressMap holds the packages whose
     * progress is being tracked, and lastUpdate is the time of the last list refresh.
     */
    inner class DownloadCallback : DownloadStatusListener {
        private var lastUpdate = 0L
        private val progressMap = ConcurrentHashMap<String, Int>()

        override fun onStatusChanged(status: DownloadStatus, pkgName: String, versionCode: String) {
            LogUtils.d("123456789", "onUpdate", status, pkgName, versionCode, isReady)
            if (!isReady) {
                return
            }
            when (status) {
                DownloadStatus.DOWNLOAD_ERR -> {
                    // Removing the package ends progress tracking for it, so later onProgress
                    // scans no longer touch its card.
                    progressMap.remove(pkgName)
                    updateDownloadStatus(pkgName, 3, 0)
                }

                DownloadStatus.INSTALLING -> {
                    // Closes the menu only if it belongs to this package, so its buttons do not
                    // keep showing an outdated state.
                    dismissMenu(pkgName)
                    progressMap.remove(pkgName)
                    updateDownloadStatus(pkgName, 4, 100)
                }

                DownloadStatus.COMPLETE -> {
                    // The task is removed before the card is marked installed.
                    AppDownloadManager.removeTask(pkgName)
                    onInstallComplete(pkgName)
                }

                DownloadStatus.UNINSTALL -> {
                    AppDownloadManager.onUninstalled(pkgName)
                    // Drops the package from the stored layout as well as from the visible page.
                    DeskPageStore.remove(pkgName)
                    onRemoveApp(pkgName)
                }

                DownloadStatus.CANCEL_DOWNLOAD -> {
                    dismissMenu(pkgName)
                    progressMap.remove(pkgName)
                    // A cancelled download either resets the card or, for the cases handled in
                    // onDownloadStatus, removes it.
                    onDownloadStatus(pkgName)
                }

                DownloadStatus.STOP_DOWNLOAD -> {
                    dismissMenu(pkgName)
                    progressMap.remove(pkgName)
                    updateDownloadStatus(pkgName, 8, null)
                }

                DownloadStatus.INSTALL_ERR -> {
                    updateDownloadStatus(pkgName, 5, null)
                }

                DownloadStatus.WAIT -> {
                    updateDownloadStatus(pkgName, 1, 0)
                }

                else -> {
                }
            }
        }

        /**
         * Records progress per package, throttles refreshes, then updates every tracked card on
         * every page. The status is read from AppDownloadManager and the shown progress never goes
         * backwards: a card showing 60 stays at 60 when 55 arrives. The lighter UPDATA_PROGRESS
         * payload is used only when progress is non-zero and the status did not change; otherwise
         * the item is fully rebound.
         */
        override fun onProgress(pkgName: String, progress: Int) {
            LogUtils.d("123456789", "onDownloadProgress", pkgName, progress, isReady)
            if (!isReady) {
                return
            }
            val now = System.currentTimeMillis()
            // Updates closer than 800 ms only record the progress without refreshing the list
            if (progressMap.containsKey(pkgName) && progress != 100 && (now - lastUpdate) < 800L) {
                progressMap[pkgName] = if (!progressMap.containsKey(pkgName)) {
                    0
                } else {
                    progress
                }
                return
            }
            progressMap[pkgName] = if (progressMap.containsKey(pkgName)) {
                progress
            } else {
                0
            }
            // One timestamp covers all packages. If package A refreshes at t=0, an update for an
            // already tracked package B at t=500 is only recorded.
            lastUpdate = now
            var isTarget = false
            var shownSize = 0
            pagerAdapter.pages.forEachIndexed { index, arr ->
                for ((i, item) in arr.withIndex()) {
                    if (item.packageName == pkgName) {
                        isTarget = true
                    }
                    if (progressMap.containsKey(item.packageName)) {
                        shownSize++
                        val oldVal = item.appStatus
                        item.appStatus = AppDownloadManager.getStatus(item.packageName).first
                        var newProgress = progressMap[item.packageName] ?: 0
                        if (item.progress > newProgress) {
                            newProgress = item.progress
                        }
                        item.progress = newProgress
                        val payload = if (item.progress != 0 && oldVal == item.appStatus) {
                            "UPDATA_PROGRESS"
                        } else {
                            null
                        }
                        val adapter = pagerAdapter.findPageAdapter(index)
                        if (adapter != null && adapter.cards.getOrNull(i) != null) {
                            adapter.notifyItemChanged(i, payload)
                        }
                    }
                    // A page's scan stops once the running count of tracked cards reaches the
                    // number of tracked packages.
                    if (shownSize == progressMap.size) {
                        break
                    }
                }
            }
            // Progress for a package that has no card on the desk makes showInstallTask find or
            // build a card and add it.
            if (!isTarget) {
                showInstallTask(pkgName, progress)
            }
        }
    }

    /**
     * Handles a cancelled download. If the engine already reports the package as installed, it is
     * treated as a finished install. Otherwise the card goes back to status 0: cards whose
     * isOriginalApp is true are removed from the desk and the others are redrawn as not downloaded
     * with progress 0.
     */
    private fun onDownloadStatus(packageName: String) {
        if (EngineFacade.getService().isPackageInstalled(packageName)) {
            onInstallComplete(packageName)
            return
        }
        // findCard gives the card, its page index and its position within that page, which later
        // lines use as first, second and third.
        val pathModel = DeskPageStore.findCard(pagerAdapter.pages.toMutableList(), packageName) ?: return
        val target = pathModel.first
        target.appStatus = 0
        if (target.isOriginalApp == true) {
            onRemoveApp(packageName)
        } else {
            updateDownloadStatus(packageName, 0, 0)
        }
    }

    // Status 6: installed
    private fun showInstallTask(pkgName: String, progress: Int) {
        // When the package has no card, one is taken from a matching download task, then from
        // AppDownloadManager.findCard, and finally built from the package with its label. The card
        // goes onto the first page that isPageFull reports as having room, or onto a new page, and
        // the layout is saved. When a card exists, it is marked installed in place and redrawn.
        val pathModel = DeskPageStore.findCard(pagerAdapter.pages.toMutableList(), pkgName)
        if (pathModel == null) {
            val taskCard = AppDownloadManager.getTasks().firstOrNull {
                it.card().packageName == pkgName
            }?.card()
            val card: BasicAppInfoCard
            if (taskCard != null) {
                card = taskCard
                card.progress = progress
                // The card counts as installed only if the engine already has the package; then
                // its task is removed too.
                if (EngineFacade.getService().isPackageInstalled(pkgName)) {
                    card.appStatus = 6
                    AppDownloadManager.removeTask(pkgName)
                } else {
                    card.appStatus = AppDownloadManager.getStatus(pkgName).first
                }
            } else {
                val installedCard = AppDownloadManager.findCard(pkgName)?.also { it.appStatus = 6 }
                if (installedCard != null) {
                    card = installedCard
                    AppDownloadManager.removeTask(pkgName)
                } else {
                    val label = try {
                        // Any failure of the label lookup, including a null ApplicationInfo, ends
                        // with a null label and the card is still built.
                        val packageManager: PackageManager? = MainApplication.getInstance().packageManager
                        packageManager?.getApplicationLabel(
                            EngineFacade.getService().getApplicationInfo(pkgName, 0)!!
                        ).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    card = AppCardUtil.cardFromPackage(pkgName, label)
                }
            }
            viewModel.restoreInstalledSequence(card)
            val freePage = pagerAdapter.pages.firstOrNull { !DeskPageStore.isPageFull(it) }
            val addedToExistingPage: Boolean
            if (freePage != null) {
                freePage.add(card)
                addedToExistingPage = true
            } else {
                val newPage = DefaultObservableList<BasicAppInfoCard>()
                newPage.add(card)
                pagerAdapter.pages.add(newPage)
                addedToExistingPage = false
            }
            // The indicator is set up again, and the page limit reset after 301 ms, whether an
            // existing page grew or a new page was added.
            if (addedToExistingPage || pagerAdapter.itemCount > 0) {
                onViewInitializedInternal()
                binding.viewPager.postDelayed({
                    binding.viewPager.offscreenPageLimit = pagerAdapter.itemCount
                }, 301L)
            }
            LogUtils.d("123456789", "onDeskAppAdd", pagerAdapter.pages.size)
            lifecycleScope.launch {
                DeskPageStore.savePages(pagerAdapter.pages.toMutableList())
            }
            return
        }
        val item = pathModel.first
        viewModel.restoreInstalledSequence(item)
        item.appStatus = 6
        item.progress = progress
        item.needShowInstallAnim = true
        val installedApp = EngineFacade.getService().getPackageInfo(item.packageName, 0)
        // An upgrade is offered when the installed version code is lower than the card's. For
        // example, installed 10 against a card with 12 gives true, and no package info gives
        // false.
        item.canUpgrade = (
            installedApp != null && AppListUtils.versionCodeOf(installedApp) < pathModel.first.versionCode
        )
        val adapter = pagerAdapter.findPageAdapter(pathModel.second)
        if (adapter != null && adapter.cards.getOrNull(pathModel.third) != null) {
            adapter.notifyItemChanged(pathModel.third, "UPDATA_STATUS")
        }
    }

    /**
     * Marks the card installed at 100 with the install animation and the same upgrade check as
     * showInstallTask, and writes the item back at its position before the status redraw. A
     * package with no card is handed to showInstallTask with progress 100.
     */
    private fun onInstallComplete(packageName: String) {
        val pathModel = DeskPageStore.findCard(pagerAdapter.pages.toMutableList(), packageName) ?: run {
            showInstallTask(packageName, 100)
            return
        }
        val item = pathModel.first
        item.appStatus = 6
        item.progress = 100
        item.needShowInstallAnim = true
        val installedApp = EngineFacade.getService().getPackageInfo(item.packageName, 0)
        item.canUpgrade = (
            installedApp != null && AppListUtils.versionCodeOf(installedApp) < item.versionCode
        )
        val adapter = pagerAdapter.findPageAdapter(pathModel.second)
        if (adapter != null && adapter.cards.getOrNull(pathModel.third) != null) {
            adapter.cards[pathModel.third] = item
            adapter.notifyItemChanged(pathModel.third, "UPDATA_STATUS")
        }
    }

    /**
     * Resets the card's status and progress, removes it from its page list and saves the layout,
     * then has the drag helper record the last item location again. Nothing happens when findCard
     * or the page position fails.
     */
    private fun onRemoveApp(packageName: String) {
        val pathModel = DeskPageStore.findCard(pagerAdapter.pages.toMutableList(), packageName) ?: return
        val item = pathModel.first
        item.appStatus = 0
        item.progress = 0
        val pageData = pagerAdapter.pages.getOrNull(pathModel.second)
        if (pageData != null && pageData.getOrNull(pathModel.third) != null) {
            pageData.removeAt(pathModel.third)
            LogUtils.d("123456789", "onDeskAppRemove", pagerAdapter.pages.size)
            lifecycleScope.launch {
                DeskPageStore.savePages(pagerAdapter.pages.toMutableList())
            }
            containerHelper.saveLastItemPosLocation()
        }
    }

    /**
     * A null progress keeps the card's current progress. A package with no card is not dropped; it
     * is passed to showInstallTask with progress 0 if none was given, which adds a card for it.
     */
    private fun updateDownloadStatus(pkg: String, status: Int, progress: Int?) {
        val pathModel = DeskPageStore.findCard(pagerAdapter.pages.toMutableList(), pkg)
        if (pathModel != null) {
            val item = pathModel.first
            item.appStatus = status
            if (progress != null) {
                item.progress = progress
            }
            val adapter = pagerAdapter.findPageAdapter(pathModel.second)
            if (adapter != null && adapter.cards.getOrNull(pathModel.third) != null) {
                adapter.notifyItemChanged(pathModel.third, "UPDATA_STATUS")
            }
        } else {
            showInstallTask(pkg, progress ?: 0)
        }
    }

    /**
     * A popup is created only when none is showing, and onMenuShown wires its actions when it
     * opens. While one is showing, a further call changes nothing, so the first menu stays.
     */
    private fun showMenu(holder: AppItemAdapter.DeskAppViewHolder, card: BasicAppInfoCard) {
        if (dropdownMenu?.isShow != true) {
            dropdownMenu = DeskAppMenuPopup(holder.itemView.context) {
                onMenuShown(holder, card)
            }
        }
        if (dropdownMenu?.isShow != true) {
            dropdownMenu?.showAnchoredTo(holder.itemView)
            dropdownMenu?.updateButtons(card)
        }
    }

    /**
     * Without a package name, any open menu is closed. With one, the menu is closed only when it
     * belongs to that package. Every close resets the drag helper first; when no menu is showing,
     * the helper is left as it is.
     */
    private fun dismissMenu(packageName: String? = null) {
        val menu = dropdownMenu
        if (menu != null && menu.isShow) {
            if (!packageName.isNullOrEmpty()) {
                if (packageName == dropdownMenu?.appPackage) {
                    containerHelper.reset()
                    dropdownMenu?.dismissPopup()
                    dropdownMenu = null
                }
                return
            }
            containerHelper.reset()
            dropdownMenu?.dismissPopup()
            dropdownMenu = null
        }
    }

    /**
     * Both the destroy and the dismiss callbacks end an active drag, so closing the menu by any
     * path drops the floating card. Each action closes the popup before opening the card, asking
     * to uninstall, or starting TranslucentActivity to host the detail flow.
     */
    private fun onMenuShown(holder: AppItemAdapter.DeskAppViewHolder, card: BasicAppInfoCard) {
        val menu = dropdownMenu ?: return
        menu.onDestroyListener = {
            LogUtils.d("123456789", "initAppItemMenuPopup_onDestroyListener", containerHelper.isDragging)
            if (containerHelper.isDragging) {
                containerHelper.endDrag()
            }
        }
        menu.onDissmissListener = {
            LogUtils.d("123456789", "initAppItemMenuPopup_onDissmissListener", containerHelper.isDragging)
            if (containerHelper.isDragging) {
                containerHelper.endDrag()
            }
        }
        menu.setListener(object : DeskAppMenuPopup.OnMenuActionListener {
            override fun onOpen() {
                menu.dismissPopup()
                openCard(card)
            }

            override fun onUninstall() {
                menu.dismissPopup()
                showUninstallDialog(holder.itemView, card)
            }

            override fun onDetail() {
                menu.dismissPopup()
                activity?.let { host ->
                    TranslucentActivity.start(host, Consumer { target -> showCardDetail(target, card) })
                }
            }
        })
    }

    // Status 1, 2, 4 and 7 are busy download or install states
    private fun uninstallCheck(data: BasicAppInfoCard) {
        // For the busy states nothing is requested, and uninstallApp still closes its loading
        // dialog.
        if (data.appStatus !in arrayOf(1, 2, 4, 7)) {
            AppDownloadManager.uninstall(data)
        }
    }

    /**
     * The dialog cannot be dismissed from outside. Cancel closes it, and confirm closes it before
     * uninstallApp runs. LinkMovementMethod makes links in the message clickable.
     */
    private fun showUninstallDialog(view: View, data: BasicAppInfoCard) {
        val activity = activity ?: return
        val dialog = AlertDialogKit.Builder(activity)
            .setCancelable(false)
            .setTitle("\u5378\u8f7d\u5e94\u7528")
            .setMessage("\u662f\u5426\u8981\u5378\u8f7d\"${data.name}\"?")
            .setNegativeButton("\u53d6\u6d88") { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(
                R.string.uninstall,
                R.drawable.bg_dialog_red,
                R.color.white
            ) { dialog, _ ->
                dialog.dismiss()
                uninstallApp(view, data)
            }.create()
        dialog.getMessageView()?.movementMethod = LinkMovementMethod.getInstance()
        dialog.show()
    }

    private fun uninstallApp(view: View, data: BasicAppInfoCard) {
        // The item is disabled for the duration, so repeated taps cannot request the uninstall
        // twice, and it is enabled again after uninstallCheck returns.
        view.isEnabled = false
        activity?.let { LoadingHelper.show(it, "\u6b63\u5728\u5378\u8f7d${data.name}") }
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
            uninstallCheck(data)
            LoadingHelper.dismiss()
            view.isEnabled = true
        }
    }

    private fun onInstallEvent(type: Int, extras: Bundle) {
        val eventName = extras.getString("event_name")
        val basePackageName = extras.getString("base_info_package_name")
        LogUtils.d("type: $type,  extras: $extras")
        // Only type 1004 with an event name is handled, and unknown event names are ignored.
        if (type == 1004 && eventName != null) {
            when (eventName) {
                "install_plugin_app" -> {
                    if (basePackageName != null) {
                        // Opens the card only while the engine does not have the base package
                        // installed; the lookup and the call both run on the main dispatcher.
                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                            val card = DeskPageStore.findCard(pagerAdapter.pages.toMutableList(), basePackageName)
                                ?.first
                                ?.takeIf { !EngineFacade.getService().isPackageInstalled(basePackageName) }
                            if (card != null) {
                                withContext(Dispatchers.Main) {
                                    onAppLoaded(card)
                                }
                            }
                        }
                    }
                }

                "start_google_play" -> {
                    if (basePackageName != null) {
                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                            // The card is looked up and passed to onAppLoaded on the main
                            // thread.
                            val card = DeskPageStore.findCard(pagerAdapter.pages.toMutableList(), basePackageName)
                                ?.first
                            withContext(Dispatchers.Main) {
                                if (card != null) {
                                    onAppLoaded(card)
                                }
                            }
                        }
                    }
                }

                "intercept_sign_in" -> {
                    // Shown directly on the thread that delivered the event.
                    ToastUtils.showShort(
                        "\u6682\u4e0d\u652f\u6301\u8c37\u6b4c\u8d26\u53f7\u767b\u5f55\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u65b9\u5f0f\u767b\u5f55"
                    )
                }
            }
        }
    }

    /**
     * Records event A0901 with the package's parameters; the guide dialog's listener finishes the
     * hosting translucent activity.
     */
    private fun onShareEvent(context: TranslucentActivity, packageName: String) {
        EventTracker.track("A0901", EventTracker.packageParams(packageName))
        GooglePlayGuideDialog.create(context, context.layoutInflater)
            .setListener {
                context.finish()
            }
            .show()
    }

    /**
     * isClosed makes the share step run at most once, however often the confirm dialog's listener
     * fires.
     */
    private fun onCardOptions(context: TranslucentActivity, view: BasicAppInfoCard) {
        EventTracker.trackCode("A0904")
        var isClosed = false
        InstallConfirmDialog.create(context, context.layoutInflater, view)
            .setListener {
                if (!isClosed) {
                    isClosed = true
                    onShareEvent(context, view.packageName.orEmpty())
                }
            }
            .show()
    }

    /**
     * Shows a prepare dialog only when needsPrepare returns true. Whichever happens first, the
     * user closing the dialog or onPrepared, sets isClosed, so the other does nothing. Closing
     * unregisters the prepare listener and finishes the activity. The listener is declared
     * lateinit so the dialog's listener, created earlier, can refer to it.
     */
    private fun showCardDetail(context: TranslucentActivity, view: BasicAppInfoCard) {
        val detailCallback = {
            context.finish()
        }
        if (AppDownloadManager.needsPrepare(view, context, "1", detailCallback)) {
            var isClosed = false
            lateinit var prepareListener: AppDownloadManager.PrepareListener
            val progressDialog = PrepareDialog.create(context, context.layoutInflater, view)
                .setListener {
                    if (!isClosed) {
                        isClosed = true
                        AppDownloadManager.removePrepareListener(prepareListener)
                        context.finish()
                    }
                }
            progressDialog.show()
            prepareListener = object : AppDownloadManager.PrepareListener {
                override fun onPrepared() {
                    if (!isClosed) {
                        isClosed = true
                        showPluginResult(context, this, progressDialog, view)
                    }
                }
            }
            AppDownloadManager.addPrepareListener(prepareListener)
        }
    }

    private fun showPluginResult(
        context: TranslucentActivity,
        callback: AppDownloadManager.PrepareListener,
        progressDialog: PrepareDialog,
        card: BasicAppInfoCard
    ) {
        // Unregisters the listener and closes the progress dialog before the result is shown.
        // Confirming or dismissing the success dialog both go to onAction, which opens the install
        // options at most once.
        var isClosed = false
        AppDownloadManager.removePrepareListener(callback)
        progressDialog.dismiss()
        val showResult = Consumer<TranslucentActivity> { target ->
            val onAction = {
                if (!isClosed) {
                    isClosed = true
                    onCardOptions(target, card)
                }
            }
            AppDownloadSuccessDialog.create(target, target.layoutInflater)
                .setCallback(object : DialogCallback {
                    override fun onConfirm(dialog: AlertDialog) = onAction()
                    override fun onDismiss(dialog: AlertDialog) = onAction()
                })
                .show()
        }
        // If the translucent activity is finishing or destroyed, a new one is started from the
        // fragment's activity with the same consumer. Without a host activity, no result is shown.
        if (!context.isDestroyed && !context.isFinishing) {
            showResult.accept(context)
        } else {
            val host = activity
            if (host != null) {
                TranslucentActivity.start(host, showResult)
            }
        }
    }

    /**
     * The source code passed on depends on the card's state: NORMAL uses APP_GLOBAL_HOT and every
     * other state uses APP_MY_LIST. The host must be an AppCompatActivity, or the cast throws.
     */
    private fun openCard(view: BasicAppInfoCard) {
        activity?.let {
            val actionStateName = if (view.appStatus == AppDownloadState.NORMAL.code) {
                AppPageSource.APP_GLOBAL_HOT.code
            } else {
                AppPageSource.APP_MY_LIST.code
            }
            AppCardUtil.openApp(view, it as AppCompatActivity, actionStateName)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSlideEvent(event: ShowSlideMenuEvent) {
        // Reloads only when isGoHome() returns true; false or null is ignored.
        if (event.isGoHome() == true) {
            refreshPager()
        }
    }
}
