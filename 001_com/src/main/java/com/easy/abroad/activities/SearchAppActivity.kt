/*
 * Runs the app search screen. Typed text, history chips and suggestion taps all end in
 * search(page). It cancels the previous search, moves the text to the front of a seven-entry
 * history saved in MMKV, and takes one AppSearchEntity from the view model. resultState turns that
 * entity into a state and fills the shared adapter, and toggleUi shows the matching panel or
 * fragment. Card buttons that need a login save what was tapped in pendingAction and its fields,
 * and performPendingAction replays it after one-key login succeeds. A gated Google Play path
 * gathers store apps page by page and inserts them as one card.
 */
package com.easy.abroad.activities

import app.PageCode
import app.PageStatus
import app.RefreshStatus
import common.ClickFloatChecker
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
import com.calvitia.sdk.EngineFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import app.openMarket
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import common.AccountStore
import common.ApiClient
import common.AppCardUtil
import common.AppDownloadManager
import common.AppEnv
import common.ClickHelper
import common.JsonUtils
import common.LogUtils
import common.LoginGuard
import common.OneKeyLoginHelper
import kotlinx.coroutines.flow.firstOrNull

class SearchAppActivity : BaseCompatActivity<ActivitySearchAppBinding>(), OnRefreshLoadMoreListener,
    View.OnClickListener {

    /**
     * Created by toggleUi on its first state 3 and reused afterwards, like the other two fragments
     * below. Each is added to frame_search_container once and from then on only shown or hidden.
     */
    private var appListFragment: AppListFragment? = null

    /**
     * Job of the running Google Play search. Every page-1 search cancels it, and searchNext checks
     * it before fetching another page.
     */
    private var voiceJob: Job? = null

    private var googlePlaySearchResultFragment: GooglePlaySearchResultFragment? = null

    private var isExposureReportEnabled = false

    private var isVisibleFlag = false

    private var focusRequested = false

    /**
     * Last state passed to toggleUi other than 5, which leaves it unchanged.
     */
    private var currentUiState = 0

    private var appCategoryFragment: AppCategoryFragment? = null

    /**
     * The running search coroutine. search cancels it before starting another, so an older
     * response can't overwrite a newer one.
     */
    private var searchJob: Job? = null

    private var gpGuidePopup: GpGuidePopup? = null

    /**
     * App and list position handed over by the adapter's login check, used by performPendingAction
     * when pendingAction is 2.
     */
    var appInfo: App? = null

    var gpSearchPosition = 0

    private var lastActionTime = 0L

    /**
     * View id and adapter position of the last card button tapped, read by performPendingAction
     * when pendingAction is 1. They must be set before login starts, since a successful login
     * replays them.
     */
    var clickedViewId = 0

    var clickedPosition = 0

    // 1: button of a result card, 2: Google Play app waiting for login
    var pendingAction = 0

    /**
     * Holds the search history as one JSON string array under SEARCH_HISTORY_KEY. The clear button
     * wipes the whole store.
     */
    private val searchHistoryStore = MMKV.mmkvWithID("app_search_history")

    /**
     * Same instance as adapter. It serves both the result list and the recommend list, and
     * toggleUi moves it between them.
     */
    private val bindingList by lazy {
        adapter
    }

    /**
     * Built once on first use from AdapterFactory.
     */
    val adapter by lazy { AdapterFactory.invoke() }

    private val historyAdapter by lazy {
        SearchHistoryAdapter()
    }

    private val tipsAdapter by lazy {
        SearchTipsAdapter()
    }

    private val searchViewModel by viewModels<AppSearchViewModel>()
    private val accountViewModel by viewModels<GpAccountViewModel>()
    private val ipViewModel by viewModels<IPViewModel>()

    /**
     * Gate for searchGooglePlay: while false, that method returns without doing anything.
     */
    private val gpSearchEnabled by lazy {
        false
    }

    /**
     * Text handed to the Google Play result fragment when toggleUi enters state 5.
     */
    private var gpSearchText = ""
    /**
     * Page of the last completed search. It is set only after that page's response arrives, so
     * load-more asks for the page after the one on screen.
     */
    private var currentPage = 1
    /**
     * Text of the last search whose results were shown. It is the key for wish requests and for
     * the A21011 and A21020 events.
     */
    private var lastSearchText = ""
    /**
     * Text of the Google Play search in progress, used for its follow-up pages and for the title
     * of the inserted card.
     */
    private var gpSearchKey = ""
    /**
     * Google Play search status. searchGooglePlay sets 1 while running and 5 after an offline
     * attempt; insertGpSearchCard sets 4 when nothing was gathered and 2 when done.
     * retryGooglePlaySearch restarts only from 0, 3 or 5.
     */
    private var gpSearchStatus = 2

    /**
     * Google Play apps gathered across result pages for the current search; cleared when each new
     * search starts.
     */
    private val gpAppList = mutableListOf<App>()

    /**
     * Text a history or tip tap is about to put into the box. afterTextChanged matches it once and
     * clears it, so that one change opens no suggestions.
     */
    private var selectedKeyword = ""

    private val guideViewModel by viewModels<OnKeyLoginViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): ActivitySearchAppBinding {
        return ActivitySearchAppBinding.inflate(inflater)
    }

    // Shows the tips bar in place of the search group, or the other way round.
    private fun setVisibleState(visibleState: Boolean) {
        this.isVisibleFlag = visibleState
        val isTipsVisible = binding.tvGpSearchGwfTips.visibility == View.VISIBLE
        if (this.isVisibleFlag) {
            if (!isTipsVisible) {
                // INVISIBLE, unlike GONE, keeps the status group's space in the layout while the
                // tips show.
                binding.layoutGpSearchStatus.visibility = View.INVISIBLE
                binding.tvGpSearchGwfTips.visibility = View.VISIBLE
            }
        } else if (isTipsVisible) {
            binding.layoutGpSearchStatus.visibility = View.VISIBLE
            binding.tvGpSearchGwfTips.visibility = View.GONE
        }
    }

    override fun onPreCreate() {
        super.onPreCreate()
        onPageStart(this as Activity)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    override fun initViews() {
        ClickHelper.setOnClick(binding.tvBack, 200L) { onBackPressed() }
        // Top padding is a fixed dp_40 whatever the status bar height, and bottom padding follows
        // the system bar inset. Returning CONSUMED stops the insets from being dispatched to child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val root = binding.root
            root.setPadding(0, root.resources.getDimensionPixelSize(R.dimen.dp_40), 0, bars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        // Returning false lets the EditText still handle the touch, so focus and cursor work as
        // usual; the listener only records the event.
        binding.editSearch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                EventTracker.trackEventId("A0202")
            }
            return@setOnTouchListener false
        }
        binding.editSearch.setOnEditorActionListener { _, actionId, event ->
            LogUtils.d("setOnEditorActionListener$actionId", event?.action)
            // Other IME actions, such as next or go, are consumed and do nothing.
            if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED && actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
                return@setOnEditorActionListener true
            }
            LogUtils.d("setOnEditorActionListener$actionId", event?.action)

            // Only the ACTION_DOWN half of a key event searches, so one Enter press runs one
            // search. A null event, as sent by the soft keyboard's action button, also searches.
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                search(1)
            }
            return@setOnEditorActionListener true
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including the setText calls made here and by history and tip
            // taps.
            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString()
                bindingList.updateSourceTitle(searchText.trim())
                if (searchText.isNotEmpty()) {
                    if (binding.ivClearSearch.visibility != View.VISIBLE) {
                        binding.ivClearSearch.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.ivClearSearch.visibility == View.VISIBLE) {
                        binding.ivClearSearch.visibility = View.GONE
                    }
                }
                // A newline, as from a paste or a hardware Enter, is stripped and the search runs.
                // The setText re-enters this method with the clean text, which refreshes
                // suggestions before search(1) hides them again.
                if (searchText.contains("\n")) {
                    val replace = searchText.replace("\n", "")
                    binding.editSearch.setText(replace)
                    binding.editSearch.setSelection(replace.length)
                    search(1)
                } else if (!TextUtils.isEmpty(selectedKeyword) && searchText == selectedKeyword) {
                    selectedKeyword = ""
                } else {
                    refreshSearchTips()
                }
            }
        })

        val refreshLayout = binding.smartRefresh
        val classicsFooter = ClassicsFooter(this)
        classicsFooter.setPadding(
            0,
            classicsFooter.resources.getDimensionPixelSize(R.dimen.dp_10),
            0,
            classicsFooter.resources.getDimensionPixelSize(R.dimen.dp_30)
        )
        refreshLayout.setRefreshFooter(classicsFooter)

        bindingList.setHasStableIds(true)
        binding.recyclerAppList.setItemViewCacheSize(10)
        // Pull-to-refresh runs a new page-1 search, and load-more runs the next page.
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        binding.recyclerAppList.adapter = bindingList

        val gridLayoutManager = FlexboxLayoutManager(this)
        binding.layoutSearchHistory.recyclerSearchHistory.layoutManager = gridLayoutManager
        val itemAnimator = binding.layoutSearchHistory.recyclerSearchHistory.itemAnimator
        // Change animations are turned off for the history chips, so redrawing after a reorder
        // shows no crossfade.
        if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.layoutSearchHistory.recyclerSearchHistory.adapter = historyAdapter
        // An empty string means no history yet. A stored value that fails to parse is logged, and
        // the chips stay empty.
        val historyString = searchHistoryStore.decodeString(SEARCH_HISTORY_KEY, "")

        try {
            val decodeStringList: List<String> = if (TextUtils.isEmpty(historyString)) {
                mutableListOf()
            } else {
                JsonUtils.fromJson<List<String>>(historyString, JsonUtils.listType(String::class.java)) ?: mutableListOf()
            }
            val list = if (decodeStringList.size > 7) decodeStringList.subList(0, 6) else decodeStringList
            historyAdapter.setList(list.toMutableList())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each time the keyboard opens or closes, the history panel is shown only if there is
        // history.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            binding.layoutSearchHistory.root.visibility =
                if (historyAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // The header background follows the system night-mode flag, read once here.
        binding.clSearchHead.setBackgroundResource(
            if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                R.drawable.shape_bg_f6303332
            } else {
                R.drawable.shape_bg_e6ffffff
            }
        )

        // Observers are attached before the first search so its refresh and page states reach the
        // UI. The first search uses currentPage 1 and whatever text the box holds.
        observeSearchData()
        search(currentPage)
        initStatusClicks()
        // A successful one-key login replays the action that asked for it.
        guideViewModel.oneKeyLoginLiveData.observe(this) {
            onLoginResult(it)
        }
    }

    /**
     * Only a successful response runs performPendingAction; a failure does nothing here.
     */
    private fun onLoginResult(response: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (response.isSucceed()) {
                performPendingAction()
            }
        }
    }

    fun showOneKeyLogin() {
        // The token from the one-key login flow goes to the view model, with null sent as an empty
        // string. The outcome comes back through oneKeyLoginLiveData.
        OneKeyLoginHelper.create(this, object : OneKeyLoginHelper.Callback {
            override fun onToken(token: String?) {
                guideViewModel.oneKeyLogin(token ?: "")
            }
        }).login()
    }

    override fun observeData() {
        ClickHelper.setOnClick(binding.layoutSearchHistory.ivClear, this)
        ClickHelper.setOnClick(binding.layoutSearchHistory.root, this)
        ClickHelper.setOnClick(binding.ivSearch, this)
        ClickHelper.setOnClick(binding.ivClearSearch, this)
        // Retry repeats the current page rather than page 1.
        ClickHelper.setOnClick(binding.layoutError.tvNetErrorRefresh) {
            binding.editSearch.clearFocus()
            search(currentPage)
        }

        historyAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // selectedKeyword is set before setText so the text watcher recognises this change
                // and skips suggestions.
                selectedKeyword = historyAdapter.getItem(position).trim()
                binding.editSearch.setText(selectedKeyword)
                binding.editSearch.setSelection(binding.editSearch.text.toString().length)
                search(1)
            }
        })

        tipsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                selectedKeyword = tipsAdapter.getItem(position).trim()
                binding.editSearch.setText(selectedKeyword)
                binding.editSearch.setSelection(binding.editSearch.text.toString().length)
                // Unlike a history tap, a tip tap also hides the history panel before searching.
                binding.layoutSearchHistory.root.visibility = View.GONE
                search(1)
            }
        })

        bindingList.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Taps during an item animation are ignored. Only plain app cards and exact-match
                // cards open a page.
                if (binding.recyclerAppList.isAnimating) return
                val itemType = bindingList.getItem(position).itemType
                if (itemType == MultipleItemQuickAdapter.TYPE_APP_LIST || itemType == MultipleItemQuickAdapter.TYPE_EXACT_MATCH) {
                    openCard(view, bindingList.getItem(position))
                }
            }
        })
        bindingList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Saves what was tapped so performPendingAction can run it now or after login.
                clickedViewId = view.id
                clickedPosition = position
                pendingAction = 1
                val card = bindingList.data[position]
                // An appStatus other than 0 goes ahead without a login check.
                if (card.appStatus != 0) {
                    performPendingAction()
                } else {
                    // Downloading needs a login: logged in goes on at once, otherwise after login.
                    LoginGuard.requireLogin { if (it == ClickFloatChecker.READY) performPendingAction() else showOneKeyLogin() }
                }
            }
        })
        bindingList.replaceListener(object :
            MultipleItemQuickAdapter.LoginCheckListener {
            override fun checkLogin(app: App?, gpSearchPosition: Int) {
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
     * Replays the saved action. Action 1 handles the card button at clickedPosition according to
     * its view id; action 2 opens the Google Play app card at gpSearchPosition.
     */
    fun performPendingAction() {
        when (pendingAction) {
            1 -> {
                val btnInfo = bindingList.getItem(clickedPosition)
                when (clickedViewId) {
                    R.id.tv_retry -> AppDownloadManager.download(btnInfo, "2")

                    R.id.tv_status -> {
                        // An appStatus of 1 or 4 makes the status button do nothing.
                        if (btnInfo.appStatus == 1 || btnInfo.appStatus == 4) return
                        if (btnInfo.modelDisabled == true) {
                            ToastUtils.showShort(R.string.tips_download_model_disabled)
                        } else {
                            val keyword = binding.editSearch.text.trim().toString()
                            // A null isRedirectAg counts as false and reports "1".
                            val redirectAg = if (btnInfo.isRedirectAg == true) "2" else "1"
                            // Opening an installed app and downloading are reported apart.
                            EventTracker.report(btnInfo, if (EngineFacade.getService().isPackageInstalled(btnInfo.packageName)) "A22080" else "A61003") { map, card ->
                                map["pageSource"] = PageCode._23300.code
                                map["pkgName"] = card.packageName
                                map["appSerachKey"] = keyword
                                map["position"] = clickedPosition.toString()
                                map["isRedirectAg"] = redirectAg
                            }
                            AppCardUtil.openApp(btnInfo, this, "2")
                        }
                    }

                    R.id.tv_wish -> {
                        makeWish()
                    }
                }
            }
            2 -> {
                bindingList.showAppCard(appInfo, gpSearchPosition)
            }
        }
    }

    private fun observeSearchData() {
        // Maps the view model's refresh state onto the refresh layout. Every listed state ends the
        // pull refresh, and the load-more states also end loading. NO_MORE_DATA stops further
        // load-more, and an error ends the refresh as failed and ends loading only if it was
        // loading.
        searchViewModel.getRefreshStateLiveData().observe(this) {
            when (it.refreshState) {
                RefreshStatus.FINISH_REFRESH -> {
                    binding.smartRefresh.finishRefresh()
                }

                RefreshStatus.FINISH_LOAD_MORE -> {
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                }

                RefreshStatus.NO_MORE_DATA -> {
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMoreWithNoMoreData()
                }

                RefreshStatus.ERR_RESET_REFRESH -> {
                    binding.smartRefresh.finishRefresh(false)
                    if (binding.smartRefresh.isLoading) {
                        binding.smartRefresh.finishLoadMore()
                    }
                }

                else -> {}
            }
        }
        // ERROR shows the generic network error layout, and CUSTOM_ERR shows the message carried
        // by the state. Both report a page failure and event A21011 with lastSearchText; any other
        // state hides both layouts.
        searchViewModel.pageStateLive.observe(this) {
            if (it.state == PageStatus.ERROR) {
                binding.layoutError.root.visibility = View.VISIBLE
                binding.layoutCustomErr.root.visibility = View.GONE
                pageFail(this, it.msg)
                EventTracker.trackWithData(this, "A21011") { map, _ ->
                    map["appSerachKey"] = lastSearchText
                }
            } else if (it.state == PageStatus.CUSTOM_ERR) {
                binding.layoutError.root.visibility = View.GONE
                binding.layoutCustomErr.root.visibility = View.VISIBLE
                binding.layoutCustomErr.tvNetErrorMsg.text = it.msg
                pageFail(this, it.msg)
                EventTracker.trackWithData(this, "A21011") { map, _ ->
                    map["appSerachKey"] = lastSearchText
                }
            } else {
                binding.layoutError.root.visibility = View.GONE
                binding.layoutCustomErr.root.visibility = View.GONE
            }
        }
        // Suggestions arrive here after refreshSearchTips asked for them, and calling it again
        // shows them for the current text.
        searchViewModel.searchResults.observe(this) {
            refreshSearchTips()
        }
    }

    /**
     * Runs one search for the given page, and page 1 also stops the Google Play search. Every call
     * first cancels the previous search job and the view model's request.
     */
    private fun search(page: Int) {
        LogUtils.d("searchGooglePlayApp$page")
        val searchText = binding.editSearch.text.toString().trim()

        searchJob?.cancel()
        searchViewModel.cancelSearch()

        if (page == 1) {
            voiceJob?.cancel()
        }

        // History holds at most seven entries, newest first. A new text drops the oldest when the
        // list is full, and a repeated one moves to the front. Example: with a..g stored,
        // searching h gives h, a, …, f; searching c gives c, a, b, d, …, g.
        if (!TextUtils.isEmpty(searchText)) {
            val historyList = historyAdapter.data
            if (!historyList.contains(searchText)) {
                if (historyList.size >= 7) {
                    historyList.removeLastOrNull()
                    // Notified at the index the removed item had, which now equals the list size.
                    historyAdapter.notifyItemRemoved(historyList.size)
                }
                historyList.add(0, searchText)
                historyAdapter.notifyItemInserted(0)
            } else {
                historyList.remove(searchText)
                historyList.add(0, searchText)
                historyAdapter.notifyDataSetChanged()
            }
            // The whole list is saved after each change, so the history survives restarts.
            searchHistoryStore.encode(SEARCH_HISTORY_KEY, JsonUtils.toJson(historyList))
        }
        // Suggestions and the keyboard close before the result arrives.
        binding.recyclerTips.visibility = View.GONE
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }

        EventTracker.trackWithData(this, "A21010") { map, _ ->
            map["appSerachKey"] = searchText
        }

        searchJob = lifecycleScope.launch {
            // Only the first emitted entity is used. currentPage moves to page only after it
            // arrives, and cancelling searchJob drops the result.
            val entity = searchViewModel.searchFlow(searchText, page).firstOrNull()
            currentPage = page
            // A null entity falls back to state 0, the plain result list.
            toggleUi(resultState(entity, page), searchText, entity)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        search(1)
    }

    /**
     * Example: after page 2 has loaded, load-more asks for page 3. If that search is cancelled
     * before it answers, currentPage stays 2 and the next load-more asks for 3 again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        search(currentPage + 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    /**
     * Shows one result panel for the state and hides the others; the history panel shows only for
     * empty text. States 2, 3 and 5 each host one of three fragments in frame_search_container.
     * The fragment is created once, the other two are hidden, and this one is shown or added.
     */
    private fun toggleUi(state: Int, searchText: String, entity: AppSearchEntity?) {
        LogUtils.d("toggleUI", state)
        binding.layoutSearchHistory.root.visibility = if (searchText.isEmpty()) View.VISIBLE else View.GONE
        if (state != 5) {
            currentUiState = state
        }
        when (state) {
            0 -> {
                lastSearchText = searchText
                // State 1 moved the shared adapter into the recommend list. It is detached from
                // there before going back onto the result list, which happens only when the result
                // list was hidden.
                if (binding.smartRefresh.visibility != View.VISIBLE) {
                    binding.layoutSearchRecommend.recyclerSearchRecommend.adapter = null
                    binding.recyclerAppList.swapAdapter(bindingList, true)
                }
                binding.layoutSearchContainer.visibility = View.GONE
                binding.layoutSearchRecommend.root.visibility = View.GONE
                binding.layoutSearchEmpty.root.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE
                // Focus and the keyboard are requested at most once per activity, on the first
                // plain result list.
                requestSearchFocus()
            }
            1 -> {
                lastSearchText = searchText
                // With text present, the panel goes to its start state over 200 ms. After 1.8 s it
                // animates to its end state, but only if the panel is still visible then.
                if (!TextUtils.isEmpty(searchText)) {
                    binding.layoutSearchRecommend.root
                        .transitionToState(binding.layoutSearchRecommend.root.startState, 200)
                }
                // The shared adapter's data becomes the filtered recommendations, replacing any
                // results shown before.
                bindingList.setList(entity?.recommendList?.let { AppCardUtil.filterCards(it) })
                binding.layoutSearchRecommend.recyclerSearchRecommend.swapAdapter(bindingList, true)
                binding.layoutSearchContainer.visibility = View.GONE
                binding.layoutSearchRecommend.root.visibility = View.VISIBLE
                binding.layoutSearchEmpty.root.visibility = View.GONE
                binding.smartRefresh.visibility = View.GONE
                binding.layoutSearchRecommend.recyclerSearchRecommend.scrollToPosition(0)
                binding.layoutSearchRecommend.root.postDelayed({
                    if (binding.layoutSearchRecommend.root.visibility == View.VISIBLE) {
                        TransitionManager.beginDelayedTransition(binding.layoutSearchRecommend.root)
                        binding.layoutSearchRecommend.root
                            .transitionToState(binding.layoutSearchRecommend.root.endState, 200)
                    }
                }, 1800L)
            }
            2 -> {
                binding.layoutSearchRecommend.root.visibility = View.GONE
                binding.layoutSearchEmpty.root.visibility = View.GONE
                binding.smartRefresh.visibility = View.GONE
                val categoryFragment = appCategoryFragment
                if (categoryFragment == null) {
                    // A missing or non-numeric oneDistrictId becomes -1, and a missing countryName
                    // falls back to "全部".
                    appCategoryFragment = AppCategoryFragment.newInstance(
                        entity?.oneDistrictId?.toIntOrNull() ?: -1,
                        entity?.countryName ?: "全部",
                        "2",
                        true
                    )
                } else {
                    categoryFragment.setCountry(entity?.oneDistrictId?.toIntOrNull() ?: -1)
                }
                // The other two fragments are hidden. This one is added with the
                // frame_search_container only when it is not yet added, otherwise shown.
                appListFragment?.let { hideFragment(it) }
                googlePlaySearchResultFragment?.let { hideFragment(it) }
                // commitAllowingStateLoss lets these transactions run even after state is saved,
                // in which case the change can be lost if the activity is recreated.
                appCategoryFragment?.let {
                    if (it.isAdded) {
                        supportFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
                    } else {
                        supportFragmentManager.beginTransaction().add(R.id.frame_search_container, it).commitAllowingStateLoss()
                    }
                }
                binding.layoutSearchContainer.visibility = View.VISIBLE
            }
            3 -> {
                binding.layoutSearchRecommend.root.visibility = View.GONE
                binding.layoutSearchEmpty.root.visibility = View.GONE
                binding.tvSearchLocationName.visibility = View.GONE
                binding.smartRefresh.visibility = View.GONE
                val listFragment = appListFragment
                if (listFragment == null) {
                    // Both ids fall back to -1 when missing or not numeric, as in state 2.
                    appListFragment = AppListFragment.newInstance(
                        entity?.oneDistrictId?.toIntOrNull() ?: -1,
                        entity?.twoDistrictId?.toIntOrNull() ?: -1, "2"
                    )
                } else {
                    listFragment.setCountryAndId(
                        entity?.oneDistrictId?.toIntOrNull() ?: -1, entity?.twoDistrictId?.toIntOrNull() ?: -1
                    )
                }
                appCategoryFragment?.let { hideFragment(it) }
                googlePlaySearchResultFragment?.let { hideFragment(it) }
                appListFragment?.let {
                    if (it.isAdded) {
                        supportFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
                    } else {
                        supportFragmentManager.beginTransaction().add(R.id.frame_search_container, it).commitAllowingStateLoss()
                    }
                }
                binding.layoutSearchContainer.visibility = View.VISIBLE
            }
            4 -> {
                // Nothing found: shows the empty page with a fixed message. Tapping that page or
                // its wish button calls makeWish.
                binding.layoutSearchContainer.visibility = View.GONE
                binding.layoutSearchRecommend.root.visibility = View.GONE
                binding.layoutSearchEmpty.root.visibility = View.VISIBLE
                binding.layoutSearchEmpty.tvNetErrorMsg.text = "未搜索到该应用"
                binding.smartRefresh.visibility = View.GONE
                lastSearchText = searchText
            }
            5 -> {
                binding.layoutSearchRecommend.root.visibility = View.GONE
                binding.layoutSearchEmpty.root.visibility = View.GONE
                binding.tvSearchLocationName.visibility = View.GONE
                binding.smartRefresh.visibility = View.GONE
                // State 5 keeps currentUiState as it was. The fragment gets gpSearchText when
                // created, or parses it again when reused.
                val gpApp = googlePlaySearchResultFragment
                if (gpApp == null) {
                    googlePlaySearchResultFragment = GooglePlaySearchResultFragment.newInstance(gpSearchText, "2")
                } else {
                    gpApp.parseAppList(gpSearchText)
                }
                appListFragment?.let { hideFragment(it) }
                appCategoryFragment?.let { hideFragment(it) }
                googlePlaySearchResultFragment?.let {
                    if (it.isAdded) {
                        supportFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
                    } else {
                        supportFragmentManager.beginTransaction().add(R.id.frame_search_container, it).commitAllowingStateLoss()
                    }
                }
                binding.layoutSearchContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_search_empty_make_wish, R.id.layout_search_empty -> {
                makeWish()
            }

            R.id.iv_clear -> {
                // Clears every key in the history store, then empties the chips and hides the
                // panel.
                searchHistoryStore.clearAll()
                binding.layoutSearchHistory.root.visibility = View.GONE
                historyAdapter.setList(null as List<String>?)
                ToastUtils.showShort("清除成功")
            }

            R.id.iv_search -> {
                search(1)
            }

            binding.ivClearSearch.id -> {
                // Clearing the text also runs a page-1 search with empty text, which brings the
                // history panel back.
                binding.editSearch.setText("")
                search(1)
            }

            R.id.tv_gp_search_status -> {
                retryGooglePlaySearch()
            }
        }
    }

    /**
     * Sends a wish for lastSearchText with the country stored under COUNTRY in the APP_LIST store,
     * defaulting to "-". Logged-out users instead get a centred prompt and the login screen.
     */
    private fun makeWish() {
        EventTracker.trackWithData(this, "A21020") { map, _ ->
            map["appSerachKey"] = lastSearchText
        }
        if (AccountStore.isLoggedIn()) {
            EventTracker.trackEventId("A0205")
            // The request runs on the IO dispatcher. A failed response and any exception show the
            // same error toast.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val location = MMKV.mmkvWithID("APP_LIST").decodeString("COUNTRY", "-")
                    val service = ApiClient.service()
                    val params = mutableMapOf(
                        "searchKey" to lastSearchText,
                        "location" to location!!
                    )
                    val response = service.addIntensity(params)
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
            LoginActivity.start(this)
        }
    }

    private fun openCard(
        view: View,
        basicAppInfo: BasicAppInfoCard
    ) {
        // Only an explicit false for isRedirectOwnerInfoPage allows the Google Play route; a null
        // goes to the detail page.
        if (basicAppInfo.isRedirectGp && basicAppInfo.isRedirectOwnerInfoPage == false) {
            // Google Play opens the app's page when it can; otherwise the store's page opens.
            if (AppEnv.canOpenGooglePlay()) {
                openMarket(basicAppInfo.packageName)
            } else {
                AppDetailActivity.getDefaultImpl(this, basicAppInfo, "2")
            }
        } else {
            // With an icon view in the card, the detail page opens with it; otherwise it opens
            // from the activity alone.
            val imageView = view.findViewById<ImageView?>(R.id.iv_icon)
            if (imageView != null) {
                AppDetailActivity.getDefaultImpl(imageView, null, basicAppInfo, "2")
            } else {
                AppDetailActivity.getDefaultImpl(this, basicAppInfo, "2")
            }
        }
    }

    override fun onBackPressed() {
        // While KeyboardUtils.isSoftInputVisible(this) holds, back only clears focus and the activity
        // stays open.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.editSearch)
            binding.editSearch.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    private fun initStatusClicks() {
        ClickHelper.setOnClick(binding.layoutSearchEmpty.root, this)
        ClickHelper.setOnClick(binding.tvGpSearchStatus, this)
    }

    /**
     * Runs once per activity. After resume it waits 500 ms, focuses the box and opens the keyboard
     * if it is closed, again only while resumed. Errors from launching are ignored.
     */
    private fun requestSearchFocus() {
        try {
            lifecycleScope.launchWhenResumed {
                if (!focusRequested) {
                    focusRequested = true
                    binding.editSearch.postDelayed({
                        binding.editSearch.requestFocus()
                        if (!KeyboardUtils.isSoftInputVisible(this@SearchAppActivity)) {
                            lifecycleScope.launchWhenResumed {
                                showSoftInput()
                            }
                        }
                    }, 500L)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        // The keyboard is hidden and focus dropped before the activity pauses.
        KeyboardUtils.hideSoftInput(binding.editSearch)
        binding.editSearch.clearFocus()
        super.onPause()
    }

    /**
     * Restarts only from status 0, 3 or 5 and only with text in the box, so a tap while running
     * (1) or after it finished (2, 4) does nothing.
     */
    private fun retryGooglePlaySearch() {
        val status = gpSearchStatus
        if ((status == 0 || status == 3 || status == 5) && binding.editSearch.text.toString().isNotEmpty()) {
            searchGooglePlay(binding.editSearch.text.toString())
        }
    }

    private fun searchGooglePlay(
        searchText: String
    ) {
        // Runs only when gpSearchEnabled holds and the text is not empty; apps gathered by an
        // earlier search are dropped first.
        if (searchText.isNotEmpty() && gpSearchEnabled) {
            LogUtils.d("searchGooglePlayApp")
            gpAppList.clear()
            // Offline: shows status 1 for one second, then 5, which retryGooglePlaySearch accepts.
            if (!NetworkUtils.isConnected()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    updateGpSearchStatus(1)
                    delay(1000L)
                    updateGpSearchStatus(5)
                }
                return
            }
            EventTracker.trackWithData(searchText, "A21024") { map, _ ->
                map["appSerachKey"] = searchText
            }
            // The first page comes from searchGooglePlayApp on IO. Each bundle goes to
            // handleSearchBundle, which may fetch further pages itself.
            voiceJob = lifecycleScope.launch(Dispatchers.IO) {
                updateGpSearchStatus(1)
                accountViewModel.searchGooglePlayApp(searchText).collect { bundle ->
                    gpSearchKey = searchText
                    handleSearchBundle(bundle)
                }
            }
            lifecycleScope.launch {
                // The GFW tips replace the status group on a mainland-China network.
                ipViewModel.fetchIp().collect {
                    setVisibleState(it == "CN")
                }
            }
        }
    }

    /**
     * Adds one page of Google Play apps and decides whether to stop. A null or empty page, or one
     * whose apps are all in the result list already, inserts what was gathered. Otherwise apps
     * already gathered or shown are dropped: three or more in total end the search, and fewer
     * fetch the next page through searchNext, which calls back here. Example: 2 new apps on the
     * first page and 1 on the next give 3, and the card is inserted.
     */
    private suspend fun handleSearchBundle(
        bundle: SearchBundle?
    ) {
        if (bundle == null || bundle.appList.isEmpty()) {
            LogUtils.log("appList.isEmpty")
            insertGpSearchCard()
            return
        }
        try {
            if (!hasNewApps(bundle.appList)) {
                LogUtils.log("停止加载next 一页没可用数据")
                insertGpSearchCard()
                return
            }
            if (gpAppList.isNotEmpty()) {
                // Drops apps gathered from earlier pages before adding; distinct then removes
                // repeats within this page.
                bundle.appList.removeIf { app -> gpAppList.any { it.packageName == app.packageName } }
            }
            gpAppList.addAll(bundle.appList.distinct())
            removeShownApps(gpAppList)
            LogUtils.log("gpList size", gpAppList.size)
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

    /**
     * Stops only when voiceJob was cancelled and the status is not 1. Otherwise it asks for the
     * next page using this page's sub-bundles.
     */
    private suspend fun searchNext(
        searchText: String, subBundles: Set<SearchBundle.SubBundle>
    ) {
        LogUtils.log("getGpnext", searchText)
        if (voiceJob?.isCancelled == true && gpSearchStatus != 1) {
            return
        }
        accountViewModel.searchGooglePlayAppNext(searchText, subBundles).collect {
            handleSearchBundle(it)
        }
    }

    /**
     * With nothing gathered, sets status 4. Otherwise it switches to the plain result list on the
     * main thread, inserts one card of item type 3 holding gpAppList, and then sets status 2.
     */
    private suspend fun insertGpSearchCard() {
        if (gpAppList.isEmpty()) {
            updateGpSearchStatus(4)
            return
        }
        try {
            withContext(Dispatchers.Main) {
                toggleUi(0, lastSearchText, null)
                val listOfAppInfo = bindingList.data
                // Inserts near the middle of the visible items, with a floor of min(size, 1).
                // Example: items 4 to 9 visible gives (4 + 9) / 2 = 6. Items 0 to 1 give 0, raised
                // to 1. An empty list reports -1 for both, which is raised to 0.
                val insertPosition = middleVisiblePosition().coerceAtLeast(bindingList.data.size.coerceAtMost(1))
                val card = BasicAppInfoCard(
                    name = "google search $gpSearchKey",
                    gpList = gpAppList
                )
                card.itemType = 3
                listOfAppInfo.add(insertPosition, card)
                // The whole list is redrawn, since the insert shifts every later position.
                bindingList.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            LogUtils.d(e)
        }
        updateGpSearchStatus(2)
    }

    /**
     * Needs a LinearLayoutManager on the result list, and the !! throws if none is set. Integer
     * division rounds down.
     */
    private fun middleVisiblePosition(): Int {
        val firstVisible = (binding.recyclerAppList.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisible = (binding.recyclerAppList.layoutManager!! as LinearLayoutManager).findLastVisibleItemPosition()
        return (firstVisible + lastVisible) / 2
    }

    /**
     * Always switches to the main thread, so callers on IO can use it. Every status change redraws
     * the whole result list.
     */
    private suspend fun updateGpSearchStatus(status: Int) {
        withContext(Dispatchers.Main) {
            gpSearchStatus = status
            bindingList.notifyDataSetChanged()
        }
    }

    private fun setupTipsList() {
        // Attaches the tips adapter only the first time.
        if (binding.recyclerTips.adapter == null) {
            binding.recyclerTips.adapter = tipsAdapter
        }
    }

    // Shows the store's suggestions for the typed text; a text without them yet asks the store.
    private fun refreshSearchTips() {
        // Suggestions are cached per trimmed text in searchResults. A miss asks the view model,
        // and its answer comes back through the observer in observeSearchData, which calls this
        // method again.
        val searchText = binding.editSearch.text.toString().trim()
        val tips = searchViewModel.searchResults.value?.get(searchText)
        if (searchText.isNotEmpty() && tips == null) searchViewModel.search(searchText)
        setupTipsList()
        tipsAdapter.setList(tips)
        // The list hides for empty text, and also while no suggestions are known for the text.
        binding.recyclerTips.visibility = if (searchText.isEmpty() || tips.isNullOrEmpty()) View.GONE else View.VISIBLE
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

    /**
     * The result shown for a response: results (0), recommendations (1), a region (2) or zone (3)
     * matching the words, or nothing found (4). Later pages always add results.
     */
    private fun resultState(entity: AppSearchEntity?, page: Int): Int {
        val appList = entity?.appList
        val state = when {
            // page > 1 always gives 0, so later pages append. On page 1, the first field present
            // wins in this order. Example: page 1 with an empty appList, oneDistrictId "12" and a
            // recommendList gives 2, not 1.
            entity == null || page > 1 || !appList.isNullOrEmpty() -> 0
            !entity.oneDistrictId.isNullOrEmpty() -> 2
            !entity.twoDistrictId.isNullOrEmpty() -> 3
            !entity.recommendList.isNullOrEmpty() -> 1
            else -> 4
        }
        // Only state 0 touches the adapter here: page 1 replaces its data, and later pages append.
        if (state == 0 && appList != null) {
            val cards = AppCardUtil.filterCards(appList)
            if (page == 1) bindingList.setList(cards) else bindingList.addData(cards)
        }
        return state
    }

    /**
     * Commits allowing state loss, like the show and add calls in toggleUi.
     */
    private fun hideFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    private fun showSoftInput() {
        KeyboardUtils.showSoftInput(binding.editSearch, 1)
    }

    /**
     * Makes a new adapter on each call; the adapter property calls it only once.
     */
    object AdapterFactory : () -> MultipleItemQuickAdapter {
        override fun invoke(): MultipleItemQuickAdapter {
            return MultipleItemQuickAdapter()
        }
    }

    companion object {
        /**
         * Key of the JSON history list inside the app_search_history MMKV store.
         */
        private const val SEARCH_HISTORY_KEY = "search_history"
    }
}
