package com.easy.abroad.activities

import app.PageCode
import app.PageStatus
import app.RefreshStatus
import common.EventTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.aurora.gplayapi.data.models.App
import com.aurora.gplayapi.data.models.SearchBundle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.account.GpAccountViewModel
import com.easy.abroad.adapters.MultipleItemQuickAdapter
import com.easy.abroad.databinding.ActivitySearchAppBinding
import com.easy.abroad.fragments.AppCategoryFragment
import com.easy.abroad.fragments.AppListFragment
import com.easy.abroad.fragments.GooglePlaySearchResultFragment
import com.easy.abroad.model.AppSearchEntity
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.GpGuidePopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.AppSearchViewModel
import com.easy.abroad.viewmodels.IPViewModel
import com.easy.abroad.viewmodels.OnKeyLoginViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.PendingIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.chad.library.adapter.base.listener.OnItemClickListener
import o.AnyThread
import o.BackupHelper
import o.BinderThread
import o.BluetoothHidDeviceAppSdpSettings
import o.BluetoothMap
import o.ConnectStats
import o.FontResourcesParser
import o.FullBackupDataOutput
import o.GetChars
import o.InputFilter
import o.Keyframes
import o.Layout
import o.NetworkStats
import o.PointFEvaluator
import o.PropertyValuesHolder
import o.ResourceId
import o.SliceMetrics
import o.ThemedResourceCache
import o.Uri
import o.WimaxManagerConstants
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import o.getDefaultImpl
import o.onTransact

class SearchAppActivity : BaseCompatActivity<ActivitySearchAppBinding>(), WimaxManagerConstants,
    View.OnClickListener {

    private lateinit var pointFEvaluator: PointFEvaluator

    private var appListFragment: AppListFragment? = null

    private var voiceJob: Job? = null

    private var googlePlaySearchResultFragment: GooglePlaySearchResultFragment? = null

    private var isExposureReportEnabled = false

    private var isVisibleFlag = false

    private var focusRequested = false

    private var currentUiState = 0

    private var appCategoryFragment: AppCategoryFragment? = null

    private var searchJob: Job? = null

    private var gpGuidePopup: GpGuidePopup? = null

    var appInfo: App? = null

    var gpSearchPosition = 0

    private var lastActionTime = 0L

    var clickedViewId = 0

    var clickedPosition = 0

    // 1: button of a result card, 2: Google Play app waiting for login
    var pendingAction = 0

    private val searchHistoryStore = MMKV.mmkvWithID("app_search_history")

    private val bindingList by lazy {
        MultipleItemQuickAdapter()
    }

    private val historyAdapter by lazy {
        SearchHistoryAdapter()
    }

    private val tipsAdapter by lazy {
        SearchTipsAdapter()
    }

    private val searchViewModel by viewModels<AppSearchViewModel>()
    private val accountViewModel by viewModels<GpAccountViewModel>()
    private val ipViewModel by viewModels<IPViewModel>()

    private val gpSearchEnabled by lazy {
        false
    }

    private var gpSearchText = ""
    private var currentPage = 1
    private var lastSearchText = ""
    private var gpSearchKey = ""
    private var gpSearchStatus = 2

    private val gpAppList = mutableListOf<App>()

    private var selectedKeyword = ""

    private val guideViewModel by viewModels<OnKeyLoginViewModel>()

    override fun getDefaultImpl(inflater: LayoutInflater): ActivitySearchAppBinding {
        return ActivitySearchAppBinding.inflate(inflater)
    }

    // Shows the tips bar in place of the search group, or the other way round.
    private fun setVisibleState(visibleState: Boolean) {
        this.isVisibleFlag = visibleState
        val isTipsVisible = binding.searchTips.root.visibility == View.VISIBLE
        if (this.isVisibleFlag) {
            // Changes only when the target state differs. The search group becomes INVISIBLE
            // rather than GONE, so it keeps its space.
            if (!isTipsVisible) {
                binding.searchGroup.visibility = View.INVISIBLE
                binding.searchTips.root.visibility = View.VISIBLE
            }
        } else if (isTipsVisible) {
            binding.searchGroup.visibility = View.VISIBLE
            binding.searchTips.root.visibility = View.GONE
        }
    }

    override fun onTransact() {
        super.onTransact()
        asInterface(this as Activity)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    override fun getDefaultImpl() {
        Uri.asBinder(binding.backButton, 200L) { onBackPressed() }
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val root = binding.root
            // Top padding stays at dp_40 whatever the status bar inset is; only the bottom follows
            // the system bars. Returning CONSUMED keeps child views from applying the insets
            // again.
            root.setPadding(0, root.resources.getDimensionPixelSize(R.dimen.dp_40), 0, bars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        binding.searchInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                EventTracker.setDefaultImpl("A0202")
            }
            // Returning false lets the EditText still handle the touch for focus and cursor
            // placement.
            return@setOnTouchListener false
        }
        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            Layout.setDefaultImpl("setOnEditorActionListener$actionId", event?.action)
            // Any other editor action is consumed without searching.
            if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED && actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
                return@setOnEditorActionListener true
            }
            Layout.setDefaultImpl("setOnEditorActionListener$actionId", event?.action)

            // Only the ACTION_DOWN half of a key event searches, so one Enter press runs one
            // search. A null event is consumed without a search.
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                search(1)
            }
            return@setOnEditorActionListener true
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString()
                bindingList.onTransact(searchText.trim())
                // Checks the untrimmed text, so spaces alone still show the clear button.
                if (searchText.isNotEmpty()) {
                    if (binding.clearButton.visibility != View.VISIBLE) {
                        binding.clearButton.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.clearButton.visibility == View.VISIBLE) {
                        binding.clearButton.visibility = View.GONE
                    }
                }
                // A newline, for example from a paste, is stripped and starts a search. setText
                // re-enters this watcher with the cleaned text, which then reaches the last
                // branch.
                if (searchText.contains("\n")) {
                    val replace = searchText.replace("\n", "")
                    binding.searchInput.setText(replace)
                    binding.searchInput.setSelection(replace.length)
                    search(1)
                } else if (!TextUtils.isEmpty(selectedKeyword) && searchText == selectedKeyword) {
                    selectedKeyword = ""
                } else {
                    refreshSearchTips()
                }
            }
        })

        val refreshLayout = binding.refreshLayout
        val classicsFooter = ClassicsFooter(this)
        classicsFooter.setPadding(
            0,
            classicsFooter.resources.getDimensionPixelSize(R.dimen.dp_10),
            0,
            classicsFooter.resources.getDimensionPixelSize(R.dimen.dp_30)
        )
        refreshLayout.setRefreshFooter(classicsFooter)

        bindingList.setHasStableIds(true)
        binding.resultList.setItemViewCacheSize(10)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.resultList.adapter = bindingList

        val gridLayoutManager = FlexboxLayoutManager(this)
        binding.historyLayout.historyList.layoutManager = gridLayoutManager
        val itemAnimator = binding.historyLayout.historyList.itemAnimator
        // Change animations are off so that reordering the history with notifyDataSetChanged
        // redraws without a cross-fade.
        if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.historyLayout.historyList.adapter = historyAdapter
        val historyString = searchHistoryStore.decodeString(SEARCH_HISTORY_KEY, "")

        // Stored history that fails to parse is logged, and the adapter is left as it was.
        try {
            val decodeStringList: List<String> = if (TextUtils.isEmpty(historyString)) {
                BackupHelper.asBinder()
            } else {
                GetChars.setDefaultImpl(historyString, GetChars.setDefaultImpl(String::class.java))
            }
            BackupHelper.asInterface()
            val list = if (decodeStringList.size > 7) decodeStringList.subList(0, 6) else decodeStringList
            historyAdapter.setList(list.toMutableList())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        InputFilter.asBinder(this) {
            // The history block is shown only while the adapter holds at least one term.
            binding.historyLayout.root.visibility =
                if (historyAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.searchBackground.getDefaultImpl(
            this,
            resId = if (ThemedResourceCache.invoke()) {
                R.drawable.shape_bg_f6303332
            } else {
                R.drawable.shape_bg_e6ffffff
            }
        )

        // Must run during setup because it initialises pointFEvaluator, which onDestroy uses
        // without a check.
        observeSearchData()
        // The first search runs with currentPage 1 and an empty field, which shows the hot search
        // layout and records no history.
        search(currentPage)
        initStatusClicks()
        // A successful login replays whatever pendingAction recorded.
        guideViewModel.asInterface().observe(this) {
            onLoginResult(it)
        }
    }

    private fun onLoginResult(response: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (response.isSucceed()) {
                performPendingAction()
            }
        }
    }

    fun showOneKeyLogin() {
        FontResourcesParser.asBinder(this, object : FontResourcesParser.StateListAnimator {
            override fun onTransact(text: String?) {
                guideViewModel.asBinder(text ?: "")
            }
        }).getDefaultImpl()
    }

    override fun asBinder() {
        Uri.asInterface(binding.historyLayout.clearHistoryButton, this)
        Uri.asInterface(binding.historyLayout.root, this)
        Uri.asInterface(binding.searchButton, this)
        Uri.asInterface(binding.clearButton, this)
        Uri.asInterface(binding.errorLayout.retryButton) {
            binding.searchInput.clearFocus()
            search(currentPage)
        }

        historyAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // selectedKeyword is set before setText so that the text watcher recognises the
                // echo.
                selectedKeyword = (historyAdapter.getItem(position) as String).trim()
                binding.searchInput.setText(selectedKeyword)
                binding.searchInput.setSelection(binding.searchInput.text.toString().length)
                search(1)
            }
        })

        tipsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                selectedKeyword = (tipsAdapter.getItem(position) as String).trim()
                binding.searchInput.setText(selectedKeyword)
                binding.searchInput.setSelection(binding.searchInput.text.toString().length)
                // Picking a tip also hides the history block.
                binding.historyLayout.root.visibility = View.GONE
                search(1)
            }
        })

        bindingList.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Taps made while the list is animating are ignored.
                if (binding.resultList.isAnimating) return
                val itemType = (bindingList.getItem(position) as BasicAppInfoCard).itemType
                // Only item types 0 and 2 open details; the Google Play card, inserted as type 3,
                // does not.
                if (itemType == 0 || itemType == 2) {
                    openCard(view, bindingList.getItem(position) as BasicAppInfoCard)
                }
            }
        })
        bindingList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The view id and position are kept so that performPendingAction can replay the
                // tap later, for example after a login.
                clickedViewId = view.id
                clickedPosition = position
                pendingAction = 1
                val card = bindingList.data[position]
                // Cards with appStatus 0 go through ResourceId.asBinder first, and the action runs
                // from its callback.
                if (card.appStatus != 0) {
                    performPendingAction()
                } else {
                    ResourceId.asBinder(this@SearchAppActivity, card) { performPendingAction() }
                }
            }
        })
        bindingList.onTransact(object :
            MultipleItemQuickAdapter.StateListAnimator {
            override fun onTransact(app: App?, gpSearchPosition: Int) {
                // The app and its position are kept so that a successful login replays them via
                // pendingAction 2.
                pendingAction = 2
                appInfo = app
                this@SearchAppActivity.gpSearchPosition = gpSearchPosition
                showOneKeyLogin()
            }
        })
    }

    fun resumePendingAction() {
        performPendingAction()
    }

    /**
     * Replays the tap described by pendingAction, clickedViewId and clickedPosition.
     */
    fun performPendingAction() {
        when (pendingAction) {
            1 -> {
                val btnInfo = bindingList.getItem(clickedPosition) as BasicAppInfoCard
                when (clickedViewId) {
                    R.id.tv_retry -> BluetoothMap.setDefaultImpl(btnInfo, this, "2")

                    R.id.tv_status -> {
                        // With status 1 or 4 the status button does nothing.
                        if (btnInfo.appStatus == 1 || btnInfo.appStatus == 4) return
                        if (btnInfo.modelDisabled == true) {
                            ToastUtils.showShort(R.string.tips_download_model_disabled)
                        } else {
                            val keyword = binding.searchInput.text.trim().toString()
                            // A null isRedirectAg counts as "1".
                            val redirectAg = if (btnInfo.isRedirectAg == true) "2" else "1"
                            val currentPackageName = btnInfo.packageName
                            val report = BinderThread(
                                PageCode._23300.code,
                                btnInfo.packageName,
                                btnInfo.versionName,
                                keyword,
                                clickedPosition.toString(),
                                redirectAg
                            )
                            if (PendingIntent.asBinder().isUninstalled(currentPackageName)) {
                                AnyThread.asBinder(report)
                            } else {
                                AnyThread.getDefaultImpl(report)
                            }
                            SliceMetrics.asBinder(btnInfo, this, "2")
                        }
                    }

                    R.id.tv_wish -> {
                        makeWish()
                    }
                }
            }
            2 -> {
                bindingList.onTransact(appInfo, gpSearchPosition)
            }
        }
    }

    private fun observeSearchData() {
        searchViewModel.asBinder().observe(this) {
            when (it.setDefaultImpl()) {
                RefreshStatus.FINISH_REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                }

                RefreshStatus.FINISH_LOAD_MORE -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                RefreshStatus.NO_MORE_DATA -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                RefreshStatus.ERR_RESET_REFRESH -> {
                    binding.refreshLayout.finishRefresh(false)
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

                else -> {}
            }
        }
        searchViewModel.getPageStateLive().observe(this) {
            // Both error kinds report A21011 with lastSearchText, which only states 0, 1 and 4
            // update, rather than the current input.
            if (it.getDefaultImpl() == PageStatus.ERROR) {
                binding.errorLayout.root.visibility = View.VISIBLE
                binding.customErrorLayout.root.visibility = View.GONE
                setDefaultImpl(this, it.onTransact())
                EventTracker.onTransact(this, "A21011") { map, _ ->
                    map["appSerachKey"] = lastSearchText
                }
            } else if (it.getDefaultImpl() == PageStatus.CUSTOM_ERR) {
                binding.errorLayout.root.visibility = View.GONE
                binding.customErrorLayout.root.visibility = View.VISIBLE
                binding.customErrorLayout.errorText.text = it.onTransact()
                setDefaultImpl(this, it.onTransact())
                EventTracker.onTransact(this, "A21011") { map, _ ->
                    map["appSerachKey"] = lastSearchText
                }
            } else {
                binding.errorLayout.root.visibility = View.GONE
                binding.customErrorLayout.root.visibility = View.GONE
            }
        }
        searchViewModel.onTransact().observe(this) {
            refreshSearchTips()
        }
        pointFEvaluator = PointFEvaluator(object : Keyframes(bindingList, false) {
            override fun asInterface(
                state: PropertyValuesHolder,
                pageSource: String,
                packageName: String
            ) {
                super.asInterface(state, pageSource, packageName)
                // Reports only when a load completes and isExposureReportEnabled is set.
                if (isExposureReportEnabled && state == PropertyValuesHolder.COMPLETE) {
                    val gpAppListRetain = ThemedResourceCache.onTransact(pageSource, bindingList.data)
                    if (gpAppListRetain != null) {
                        EventTracker.onTransact(gpAppListRetain.first, "A24020") { _, _ -> }
                    }
                }
            }
        })
    }

    private fun search(page: Int) {
        Layout.setDefaultImpl("searchGooglePlayApp$page")
        val searchText = binding.searchInput.text.toString().trim()

        // Cancels the previous request so that a slower, older response cannot call toggleUi after
        // a newer one.
        searchJob?.cancel()
        searchViewModel.getDefaultImpl()

        // Only a fresh page-1 search abandons the Google Play lookup; loading further pages keeps
        // it running.
        if (page == 1) {
            voiceJob?.cancel()
        }

        // An empty query still searches but leaves the history untouched.
        if (!TextUtils.isEmpty(searchText)) {
            val historyList = historyAdapter.data
            if (!historyList.contains(searchText)) {
                // History holds at most 7 terms. With 7 stored, the last one is dropped before the
                // new term goes to the front. A repeated term only moves to the front, so the size
                // stays the same.
                if (historyList.size >= 7) {
                    historyList.removeLastOrNull()
                }
                historyList.add(0, searchText)
                historyAdapter.notifyItemInserted(0)
            } else {
                historyList.remove(searchText)
                historyList.add(0, searchText)
                historyAdapter.notifyDataSetChanged()
            }
            // Saved after every non-empty search so that the order survives a restart.
            searchHistoryStore.encode(SEARCH_HISTORY_KEY, GetChars.onTransact(historyList))
        }
        binding.tipsList.visibility = View.GONE
        if (InputFilter.setDefaultImpl(this)) {
            InputFilter.asInterface(this)
        }

        EventTracker.onTransact(this, "A21010") { map, _ ->
            map["appSerachKey"] = searchText
        }

        searchJob = lifecycleScope.launch {
            val entity = searchViewModel.searchApp(searchText, page)
            // currentPage moves only after a response arrives. A cancelled load-more leaves it
            // unchanged, so the next load-more asks for the same page again.
            currentPage = page
            // A null entity or showType falls back to state 0, the plain result list.
            toggleUi(entity?.showType ?: 0, searchText, entity)
        }
    }

    override fun asBinder(refreshLayout: ConnectStats) {
        // Pull-to-refresh restarts from page 1.
        search(1)
    }

    override fun onTransact(refreshLayout: ConnectStats) {
        // Load-more asks for the page after currentPage.
        search(currentPage + 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        pointFEvaluator.setDefaultImpl()
        InputFilter.ResultReceiver(window)
    }

    private fun toggleUi(state: Int, searchText: String, entity: AppSearchEntity?) {
        Layout.setDefaultImpl("toggleUI", state)
        // The hot search layout shows only while the query is empty.
        binding.hotSearchLayout.visibility = if (searchText.isEmpty()) View.VISIBLE else View.GONE
        if (state != 5) {
            currentUiState = state
        }
        when (state) {
            0 -> {
                lastSearchText = searchText
                // bindingList is also placed in recommendList by state 1, so it is detached there
                // before it goes back into resultList.
                if (binding.refreshLayout.visibility != View.VISIBLE) {
                    binding.recommendLayout.recommendList.adapter = null
                    binding.resultList.swapAdapter(bindingList, true)
                }
                binding.searchContainer.visibility = View.GONE
                binding.recommendLayout.root.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                requestSearchFocus()
            }
            1 -> {
                lastSearchText = searchText
                if (!TextUtils.isEmpty(searchText)) {
                    // Resets to the start state so that the delayed transition below replays on
                    // each non-empty search.
                    binding.recommendLayout.root
                        .transitionToState(binding.recommendLayout.root.startState, 200)
                }
                bindingList.setList(entity?.recommendList?.let { SliceMetrics.setDefaultImpl(it) })
                binding.recommendLayout.recommendList.swapAdapter(bindingList, true)
                binding.searchContainer.visibility = View.GONE
                binding.recommendLayout.root.visibility = View.VISIBLE
                binding.emptyLayout.root.visibility = View.GONE
                binding.refreshLayout.visibility = View.GONE
                binding.recommendLayout.recommendList.scrollToPosition(0)
                binding.recommendLayout.root.postDelayed({
                    // A later toggleUi may hide the layout within the 1800 ms; in that case the
                    // transition is skipped.
                    if (binding.recommendLayout.root.visibility == View.VISIBLE) {
                        TransitionManager.beginDelayedTransition(binding.recommendLayout.root)
                        binding.recommendLayout.root
                            .transitionToState(binding.recommendLayout.root.endState, 200)
                    }
                }, 1800L)
            }
            2 -> {
                binding.recommendLayout.root.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.GONE
                binding.refreshLayout.visibility = View.GONE
                val categoryFragment = appCategoryFragment
                // Each fragment is created once and afterwards only updated with new ids. A
                // missing or non-numeric district id becomes -1.
                if (categoryFragment == null) {
                    appCategoryFragment = AppCategoryFragment.asBinder(
                        entity?.oneDistrictId?.toIntOrNull() ?: -1,
                        entity?.countryName ?: "全部",
                        "2",
                        true
                    )
                } else {
                    categoryFragment.setDefaultImpl(entity?.oneDistrictId?.toIntOrNull() ?: -1)
                }
                // The other two fragments go to o.Editable.setDefaultImpl. This one is passed the
                // fragment manager and frame_search_container only when it is not yet added.
                appListFragment?.let { o.Editable.setDefaultImpl(it) }
                googlePlaySearchResultFragment?.let { o.Editable.setDefaultImpl(it) }
                appCategoryFragment?.let {
                    if (it.isAdded) {
                        o.Editable.getDefaultImpl(it)
                    } else {
                        o.Editable.getDefaultImpl(supportFragmentManager, it, R.id.frame_search_container)
                    }
                }
                binding.searchContainer.visibility = View.VISIBLE
            }
            3 -> {
                binding.recommendLayout.root.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.GONE
                binding.resultHeader.visibility = View.GONE
                binding.refreshLayout.visibility = View.GONE
                val listFragment = appListFragment
                if (listFragment == null) {
                    appListFragment = AppListFragment.asInterface(
                        entity?.oneDistrictId?.toIntOrNull() ?: -1,
                        entity?.twoDistrictId?.toIntOrNull() ?: -1, "2"
                    )
                } else {
                    listFragment.onTransact(
                        entity?.oneDistrictId?.toIntOrNull() ?: -1, entity?.twoDistrictId?.toIntOrNull() ?: -1
                    )
                }
                appCategoryFragment?.let { o.Editable.setDefaultImpl(it) }
                googlePlaySearchResultFragment?.let { o.Editable.setDefaultImpl(it) }
                appListFragment?.let {
                    if (it.isAdded) {
                        o.Editable.getDefaultImpl(it)
                    } else {
                        o.Editable.getDefaultImpl(supportFragmentManager, it, R.id.frame_search_container)
                    }
                }
                binding.searchContainer.visibility = View.VISIBLE
            }
            4 -> {
                binding.searchContainer.visibility = View.GONE
                binding.recommendLayout.root.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.VISIBLE
                binding.emptyLayout.emptyText.text = "未搜索到该应用"
                binding.refreshLayout.visibility = View.GONE
                lastSearchText = searchText
            }
            5 -> {
                binding.recommendLayout.root.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.GONE
                binding.resultHeader.visibility = View.GONE
                binding.refreshLayout.visibility = View.GONE
                val gpApp = googlePlaySearchResultFragment
                if (gpApp == null) {
                    googlePlaySearchResultFragment = GooglePlaySearchResultFragment.onTransact(gpSearchText, "2")
                } else {
                    gpApp.onTransact(gpSearchText)
                }
                appListFragment?.let { o.Editable.setDefaultImpl(it) }
                appCategoryFragment?.let { o.Editable.setDefaultImpl(it) }
                googlePlaySearchResultFragment?.let {
                    if (it.isAdded) {
                        o.Editable.getDefaultImpl(it)
                    } else {
                        o.Editable.getDefaultImpl(supportFragmentManager, it, R.id.frame_search_container)
                    }
                }
                binding.searchContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_search_empty_make_wish -> {
                makeWish()
            }

            R.id.iv_clear -> {
                // clearAll wipes every key in the app_search_history store, not only
                // SEARCH_HISTORY_KEY.
                searchHistoryStore.clearAll()
                binding.historyLayout.root.visibility = View.GONE
                historyAdapter.setList(null as List<String>?)
                "清除成功".onTransact()
            }

            R.id.iv_search -> {
                search(1)
            }

            binding.clearButton.id -> {
                // Searching with an empty field shows the hot search layout and adds no history.
                binding.searchInput.setText("")
                search(1)
            }

            R.id.tv_gp_search_status -> {
                retryGooglePlaySearch()
            }
        }
    }

    private fun makeWish() {
        EventTracker.onTransact(this, "A21020") { map, _ ->
            map["appSerachKey"] = lastSearchText
        }
        // When this check fails, a toast is shown and LoginActivity opens instead.
        if (BluetoothHidDeviceAppSdpSettings.RemoteActionCompatParcelizer()) {
            EventTracker.setDefaultImpl("A0205")
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // A missing country falls back to "-".
                    val location = MMKV.mmkvWithID("APP_LIST").decodeString("COUNTRY", "-")
                    val service = FullBackupDataOutput.asInterface()
                    val params = mutableMapOf(
                        "searchKey" to lastSearchText,
                        "location" to location!!
                    )
                    val response = service.getDefaultImpl(params)
                    if (response.isSucceed()) {
                        ToastUtils.showShort(response.msg ?: "许愿成功")
                    } else {
                        ToastUtils.showShort("网络异常")
                    }
                } catch (e: Exception) {
                    ToastUtils.showShort("网络异常")
                }
            }
        } else {
            ToastUtils.make().setMode("dark")
                .setGravity(Gravity.CENTER, 0, 0).show("请先登录")
            LoginActivity.asInterface(this)
        }
    }

    private fun openCard(
        view: View,
        basicAppInfo: BasicAppInfoCard
    ) {
        // A null isRedirectOwnerInfoPage takes the else branch.
        if (basicAppInfo.isRedirectGp && basicAppInfo.isRedirectOwnerInfoPage == false) {
            SliceMetrics.asInterface(basicAppInfo, this) {
                AppDetailActivity.getDefaultImpl(this, basicAppInfo, "2")
            }
        } else {
            val imageView = view.findViewById<ImageView?>(R.id.iv_icon)
            // When the tapped view has no iv_icon, details open without an image view.
            if (imageView != null) {
                AppDetailActivity.getDefaultImpl(imageView, null, basicAppInfo, "2")
            } else {
                AppDetailActivity.getDefaultImpl(this, basicAppInfo, "2")
            }
        }
    }

    override fun onBackPressed() {
        // While InputFilter.setDefaultImpl(this) holds, back only clears focus and the activity
        // stays open.
        if (InputFilter.setDefaultImpl(this)) {
            NetworkStats.asBinder(binding.searchInput)
            binding.searchInput.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    private fun initStatusClicks() {
        Uri.asInterface(binding.makeWishButton, this)
        Uri.asInterface(binding.gpSearchStatusButton, this)
    }

    private fun requestSearchFocus() {
        try {
            lifecycleScope.launchWhenResumed {
                // Focus and the keyboard are requested once per activity, 500 ms after the first
                // entry into state 0, and only while resumed.
                if (!focusRequested) {
                    focusRequested = true
                    binding.searchInput.postDelayed({
                        binding.searchInput.requestFocus()
                        if (!InputFilter.setDefaultImpl(this@SearchAppActivity)) {
                            lifecycleScope.launchWhenResumed {
                                KeyboardUtils.showSoftInput(binding.searchInput)
                            }
                        }
                    }, 500L)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        // Focus is cleared before the activity pauses.
        NetworkStats.asBinder(binding.searchInput)
        binding.searchInput.clearFocus()
        super.onPause()
    }

    private fun retryGooglePlaySearch() {
        val status = gpSearchStatus
        // Retries only after status 0, 3 or 5 and only with non-empty input. Status 1, 2 (the
        // initial value) and 4 are ignored.
        if ((status == 0 || status == 3 || status == 5) && binding.searchInput.text.toString().isNotEmpty()) {
            searchGooglePlay(binding.searchInput.text.toString())
        }
    }

    private fun searchGooglePlay(
        searchText: String
    ) {
        if (searchText.isNotEmpty() && gpSearchEnabled) {
            Layout.setDefaultImpl("searchGooglePlayApp")
            gpAppList.clear()
            // Without network, status reads 1 for one second and then 5, a status that
            // retryGooglePlaySearch accepts for another try.
            if (!NetworkUtils.isConnected()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    updateGpSearchStatus(1)
                    delay(1000L)
                    updateGpSearchStatus(5)
                }
                return
            }
            EventTracker.onTransact(searchText, "A21024") { map, _ ->
                map["appSerachKey"] = searchText
            }
            // Kept in voiceJob so that a new page-1 search can cancel this lookup.
            voiceJob = lifecycleScope.launch(Dispatchers.IO) {
                updateGpSearchStatus(1)
                accountViewModel.searchGooglePlayApp(searchText).collect { bundle ->
                    gpSearchKey = searchText
                    handleSearchBundle(bundle)
                }
            }
            lifecycleScope.launch {
                ipViewModel.onTransact().collect {
                    setVisibleState(it)
                }
            }
        }
    }

    private suspend fun handleSearchBundle(
        bundle: SearchBundle?
    ) {
        // A null or empty page ends the lookup, and insertGpSearchCard then chooses between the
        // card and status 4.
        if (bundle == null || bundle.appList.isEmpty()) {
            Layout.onTransact("appList.isEmpty")
            insertGpSearchCard()
            return
        }
        try {
            // When every app on this page is already in the result list, paging stops and whatever
            // was gathered so far is shown.
            if (!hasNewApps(bundle.appList)) {
                Layout.onTransact("停止加载next 一页没可用数据")
                insertGpSearchCard()
                return
            }
            if (gpAppList.isNotEmpty()) {
                // Drops apps gathered from earlier pages, matched by package name, before
                // appending.
                bundle.appList.removeIf { app -> gpAppList.any { it.packageName == app.packageName } }
            }
            gpAppList.addAll(bundle.appList.distinct())
            // Apps already shown in the search results are removed from the gathered list.
            removeShownApps(gpAppList)
            Layout.onTransact("gpList size", gpAppList.size)
            // Pages are fetched until at least 3 apps not already listed are gathered. For
            // example, 2 new apps on the first page and 1 on the next make 3, and the card is
            // inserted. Each further page comes back here through searchNext.
            if (gpAppList.size >= 3) {
                insertGpSearchCard()
                return
            }
            searchNext(gpSearchKey, bundle.subBundles)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeShownApps(appList: MutableList<App>) {
        appList.removeIf { app -> bindingList.data.any { it.packageName == app.packageName } }
    }

    private fun hasNewApps(appList: List<App>): Boolean {
        return appList.any { gpApp -> bindingList.data.none { it.packageName == gpApp.packageName } }
    }

    private suspend fun searchNext(
        searchText: String, subBundles: Set<SearchBundle.SubBundle>
    ) {
        Layout.onTransact("getGpnext", searchText)
        // Stops only when voiceJob was cancelled and the status is not 1.
        if (voiceJob?.isCancelled == true && gpSearchStatus != 1) {
            return
        }
        accountViewModel.searchGooglePlayAppNext(searchText, subBundles).collect {
            handleSearchBundle(it)
        }
    }

    private suspend fun insertGpSearchCard() {
        // Nothing gathered sets status 4, which retryGooglePlaySearch does not retry.
        if (gpAppList.isEmpty()) {
            updateGpSearchStatus(4)
            return
        }
        try {
            withContext(Dispatchers.Main) {
                // Switching to state 0 first puts bindingList back into resultList, so the card
                // lands in the list on screen.
                toggleUi(0, lastSearchText, null)
                val listOfAppInfo = bindingList.data
                // Inserts near the middle of the visible rows, but never above the first item
                // while the list has any. Visible rows 2..9 give 5. Rows 0..1 give 0, which is
                // lifted to 1. An empty list reports -1 for both ends, giving -1, which is lifted
                // to 0.
                val insertPosition = middleVisiblePosition().coerceAtLeast(bindingList.data.size.coerceAtMost(1))
                val card = BasicAppInfoCard(
                    appName = "google search $gpSearchKey",
                    gpAppList = gpAppList
                )
                card.itemType = 3
                listOfAppInfo.add(insertPosition, card)
                bindingList.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Layout.setDefaultImpl(e)
        }
        // Status 2 is set even when inserting the card threw.
        updateGpSearchStatus(2)
    }

    private fun middleVisiblePosition(): Int {
        // Requires resultList to use a LinearLayoutManager; any other layout manager throws here.
        val firstVisible = (binding.resultList.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisible = (binding.resultList.layoutManager!! as LinearLayoutManager).findLastVisibleItemPosition()
        return (firstVisible + lastVisible) / 2
    }

    private suspend fun updateGpSearchStatus(status: Int) {
        // The status is written on the main thread, and every list item rebinds.
        withContext(Dispatchers.Main) {
            gpSearchStatus = status
            bindingList.notifyDataSetChanged()
        }
    }

    private fun setupTipsList() {
        if (binding.tipsList.adapter == null) {
            binding.tipsList.adapter = tipsAdapter
        }
    }

    // No-op
    private fun refreshSearchTips() {
    }

    inner class SearchHistoryAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_search_text, item)
        }
    }

    inner class SearchTipsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_tips) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_search, item)
        }
    }

    companion object {
        private const val SEARCH_HISTORY_KEY = "search_history"
    }
}
