package com.easy.abroad.activities

import common.DialogCallback
import app.PageStatus
import app.RefreshStatus
import common.AccountStore
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.adapters.SearchListAdapter
import com.easy.abroad.databinding.ActivityAppListBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.viewmodels.AppSearchViewModel
import com.tencent.mmkv.MMKV
import common.ApiClient
import common.AppCardActions
import common.AppLauncher
import common.ClickHelper
import common.DownloadHelper
import common.EventTracker
import common.ExposureItemResolver
import common.ExposureObserver
import common.ExposureState
import common.KeyboardHelper
import common.ListExposureCallback
import common.LoadingHelper
import common.MarketHelper
import common.RefreshContainer
import common.RefreshLoadMoreListener
import common.RequestAppDialog
import common.SearchContext
import common.SearchHistoryStore
import common.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Search screen for app cards. Its refresh and load-more callbacks drive paging through `page`,
 * and typed search history is shown while the input has focus.
 */
class GpAppListActivity : BaseCompatActivity<ActivityAppListBinding>(),
    RefreshLoadMoreListener {
    companion object {
        private const val EXTRA_AUTO_LOAD_DATA = "auto_load_data_extra"
        /**
         * When autoLoadData is true, initView starts a refresh 100 ms after setup, so results load
         * without user input.
         */
        fun start(context: Context, autoLoadData: Boolean) {
            val intent = Intent(context, GpAppListActivity::class.java)
            intent.putExtra(EXTRA_AUTO_LOAD_DATA, autoLoadData)
            context.startActivity(intent)
        }
    }

    private val kv = MMKV.mmkvWithID("APP_LIST")

    private lateinit var staticsPoseObserver: ExposureObserver

    private var isPageResumed = false
    /**
     * One-based page index. Refresh resets it to 1 and load-more increments it. ResponseCollector
     * reads it when a response arrives to decide between replacing and appending.
     */
    internal var page = 1
    internal val searchAdapter by lazy { SearchListAdapter() }
    private val historyAdapter by lazy { HistoryAdapter() }
    private val footerView by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_footer_text, viewBinding.resultRecycler, false)
    }
    private val viewModel: AppSearchViewModel by viewModels()
    override fun getViewBinding(inflater: LayoutInflater): ActivityAppListBinding =
        ActivityAppListBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setColor(this, this.resources.getColor(R.color.bg_color))
    }

    override fun initView() {
        viewBinding.toolbar.setOnBackClickListener {
            finish()
        }
        viewBinding.resultRecycler.layoutManager = LinearLayoutManager(this)
        (viewBinding.resultRecycler.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        viewBinding.resultRecycler.adapter = searchAdapter
        viewBinding.historyRecycler.layoutManager = LinearLayoutManager(this)
        (viewBinding.historyRecycler.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        viewBinding.historyRecycler.adapter = historyAdapter
        staticsPoseObserver = ExposureObserver(
            object : ListExposureCallback<BasicAppInfoCard>(searchAdapter, false) {
                override fun onStateChanged(curMillis: ExposureState, curTime: String, curPage: String) {
                    super.onStateChanged(curMillis, curTime, curPage)
                    // Exposures that complete while the screen is paused are dropped, so only
                    // items seen in the foreground are reported.
                    if (isPageResumed && curMillis == ExposureState.COMPLETE) {
                        val pair = ExposureItemResolver.resolve(curTime, searchAdapter.data)
                        // Nothing is reported when the resolver finds no matching item.
                        if (pair != null) {
                            EventTracker.report(pair.first, "A24020", InstallEntranceParams)
                        }
                    }
                }
            }
        )
        viewBinding.searchInput.setHint(R.string.search_hint)
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        ClickHelper.setOnClick(viewBinding.emptyLayout.retryButton) {
            // The loading indicator is dismissed either by the pageStateLive observer or by
            // ResponseCollector.
            LoadingHelper.show(this, "刷新数据中...")
            viewBinding.searchInput.clearFocus()
            // This keeps the current page value and sends the raw, untrimmed input text.
            loadData(viewBinding.searchInput.text.toString())
        }
        ClickHelper.setOnClick(viewBinding.linkText) {
            showRequestDialog()
        }
        // Needed so link spans inside linkText respond to taps.
        viewBinding.linkText.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.emptyHint.visibility = View.GONE
        if (intent.getBooleanExtra(EXTRA_AUTO_LOAD_DATA, false)) {
            // This goes through onRefresh, so page is reset to 1 before loading.
            viewBinding.refreshLayout.autoRefresh(100)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        ClickHelper.setOnClick(footerView) {
            clearHistory()
        }
        // Returning false lets the EditText still handle the touch (focus, cursor); this listener
        // only tracks it.
        viewBinding.searchInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                EventTracker.track("A0202")
            }
            false
        }
        // Gaining focus swaps the results for the history list when there is history.
        viewBinding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                refreshHistory()
                viewBinding.emptyHint.visibility = View.GONE
            }
        }
        // Any editor action triggers a search, since actionId is ignored. Returning true consumes
        // the action.
        viewBinding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                performSearch()
            }
            true
        }
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            adapterOnItemClick(adapter, view, position)
        }
        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapterOnItemChildClick(adapter, view, position)
        }
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            adapterOnItemClick(adapter, view, position)
        }
        historyAdapter.addChildClickViewIds(R.id.iv_close)
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapterOnItemChildClick(adapter, view, position)
        }
        viewModel.refreshState.observe(this) {
            when (it.action) {
                RefreshStatus.FINISH_REFRESH -> {
                    viewBinding.refreshLayout.finishRefresh()
                }
                RefreshStatus.FINISH_LOAD_MORE -> {
                    viewBinding.refreshLayout.finishLoadMore()
                }
                RefreshStatus.NO_MORE_DATA -> {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.resetNoMoreData()
                }
                RefreshStatus.ERR_RESET_REFRESH -> {
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                    if (viewBinding.refreshLayout.isEnableLoadMore) {
                        viewBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        // Every page state, error or not, dismisses the loading indicator.
        viewModel.pageStateLive.observe(this) {
            if (it.status == PageStatus.ERROR) {
                viewBinding.emptyLayout.root.visibility = View.VISIBLE
            } else {
                viewBinding.emptyLayout.root.visibility = View.GONE
            }
            LoadingHelper.dismiss()
        }
    }

    /**
     * The trimmed keyword is used for reporting and history. The refresh itself reads the raw
     * field text in onRefresh. An empty keyword is still searched but is never stored.
     */
    private fun performSearch() {
        KeyboardHelper.hide(viewBinding.searchInput)
        viewBinding.emptyHint.visibility = View.GONE
        val keyword = viewBinding.searchInput.text.toString().trim()
        EventTracker.report(
            this,
            "A21010"
        ) { keyValueMap, _ ->
            keyValueMap["appSerachKey"] = keyword
        }
        EventTracker.trackWithParams("A0102", EventTracker.paramsOf(keyword))
        if (keyword.isNotEmpty()) {
            SearchHistoryStore.add(keyword)
        } else {
            viewBinding.searchInput.clearFocus()
        }
        // This goes through onRefresh, so a new search always starts from page 1.
        viewBinding.refreshLayout.autoRefresh()
    }

    private fun loadData(searchKey: String? = null) {
        lifecycleScope.launch {
            // The collector runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            viewModel.search(-1, page, searchKey, SearchContext.from(this@GpAppListActivity))
                .collect(ResponseCollector(this@GpAppListActivity, searchKey))
        }
    }

    internal fun showSearchResults() {
        viewBinding.historyRecycler.visibility = View.GONE
        viewBinding.resultRecycler.visibility = View.VISIBLE
    }

    private fun showHistoryList() {
        viewBinding.historyRecycler.visibility = View.VISIBLE
        // INVISIBLE, unlike GONE, keeps the result list laid out underneath.
        viewBinding.resultRecycler.visibility = View.INVISIBLE
    }

    private fun refreshHistory() {
        val history = SearchHistoryStore.getAll()
        // With no stored history nothing changes, and the result list stays visible.
        if (history.isNotEmpty()) {
            showHistoryList()
            // The footer is attached at most once, however often focus returns.
            if (!historyAdapter.hasFooterLayout()) {
                historyAdapter.addFooterView(footerView)
            }
            historyAdapter.setNewData(history)
        }
    }

    /**
     * Shared by both adapters and dispatched by instance identity. The search input must be filled
     * before performSearch, because it reads the field.
     */
    fun adapterOnItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == historyAdapter) {
            viewBinding.searchInput.setText(historyAdapter.data[position])
            performSearch()
        } else if (adapter == searchAdapter) {
            val itemData = searchAdapter.data[position]
            EventTracker.track("A0203")
            openAppDetail(view, itemData)
        }
    }

    private fun openAppDetail(view: View, itemData: BasicAppInfoCard) {
        // Only an explicit false on isRedirectOwnerInfoPage sends the user out. Every other case
        // opens the detail page.
        if (itemData.isRedirectGp && itemData.isRedirectOwnerInfoPage == false) {
            AppCardActions.redirectToGp(itemData, this) {
                // If the app cannot be launched, the market page for the package opens instead.
                if (!AppLauncher.launch(itemData.packageName, this)) {
                    MarketHelper.open(this, itemData.packageName)
                }
            }
        } else {
            val icon: ImageView? = view.findViewById(R.id.iv_icon)
            val name: TextView = view.findViewById(R.id.tv_name)
            // A shared-element transition is used only when the card has an icon. Names are built
            // from the item name, so `name` is also expected to exist.
            if (icon != null) {
                icon.transitionName = itemData.name + "_iv"
                name.transitionName = itemData.name + "_tv"
                // "2" is the same entrance value reported as installAppEntrance for exposures.
                AppDetailActivity.start(icon, name, itemData, "2")
            } else {
                AppDetailActivity.start(this, itemData, "2")
            }
        }
    }

    fun adapterOnItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == historyAdapter) {
            // The store entry is removed before the adapter row, so `position` still indexes the
            // entry being deleted.
            SearchHistoryStore.remove(historyAdapter.data[position])
            historyAdapter.removeAt(position)
            // The clear-all footer goes away with the last entry.
            if (historyAdapter.data.isEmpty()) {
                historyAdapter.removeFooterView(footerView)
            }
        } else if (adapter == searchAdapter) {
            val itemData = searchAdapter.data[position]
            if (view.id == R.id.tv_retry) {
                DownloadHelper.retry(itemData, this, "2")
            } else if (view.id == R.id.tv_status) {
                // Taps on the status view do nothing for statuses 2, 4 and 7.
                if (itemData.appStatus != 2
                    && itemData.appStatus != 7
                    && itemData.appStatus != 4
                ) {
                    AppCardActions.onStatusClick(itemData, this, "2")
                }
            }
        }
    }

    private fun clearHistory() {
        SearchHistoryStore.clear()
        ToastPopup(this, "已清除所有搜索历史").show()
        historyAdapter.setList(ArrayList())
        historyAdapter.removeFooterView(footerView)
    }

    private fun onBackKey() {
        if (viewBinding.searchInput.isFocused) {
            KeyboardHelper.hide(viewBinding.searchInput)
            viewBinding.searchInput.clearFocus()
            viewBinding.resultRecycler.adapter = searchAdapter
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This flag gates exposure reporting in the observer callback.
        isPageResumed = true
    }

    override fun onPause() {
        super.onPause()
        isPageResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        staticsPoseObserver.release()
    }

    override fun onRefresh(refreshLayout: RefreshContainer) {
        page = 1
        viewBinding.searchInput.clearFocus()
        loadData(viewBinding.searchInput.text.toString())
    }

    override fun onLoadMore(refreshLayout: RefreshContainer) {
        // Incremented before the request, so loadData asks for the next page.
        page++
        viewBinding.searchInput.clearFocus()
        loadData(viewBinding.searchInput.text.toString())
    }

    override fun onBackPressed() {
        finish()
    }

    private fun showRequestDialog() {
        val keyword = viewBinding.searchInput.text.toString()
        // Logged-out users get a prompt and are sent to login, and no dialog is shown.
        if (AccountStore.isLoggedIn()) {
            RequestAppDialog.create(this, layoutInflater, keyword).setListener(object : DialogCallback {
                override fun onCancel(dialog: AlertDialog) {
                    super.onCancel(dialog)
                    EventTracker.track("A0206")
                }

                override fun onConfirm(dialog: AlertDialog) {
                    super.onConfirm(dialog)
                    EventTracker.track("A0205")
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            // Reads the same "APP_LIST" store as kv, and falls back to "-" when no
                            // country is stored.
                            val country = MMKV.mmkvWithID("APP_LIST").decodeString("COUNTRY", "-")
                            val resp = ApiClient.service().requestApp(
                                mutableMapOf("searchKey" to keyword, "location" to country!!)
                            )
                            // A non-success response shows nothing, and thrown exceptions are
                            // swallowed below.
                            if (resp.isSucceed) {
                                ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0)
                                    .show("许愿成功")
                            }
                        } catch (e: Exception) {
                            // a failed request is silently ignored
                        }
                    }
                }
            }).show()
        } else {
            ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0)
                .show("请先登录")
            LoginActivity.start(this)
        }
    }

    /**
     * Binds each stored keyword. The iv_close child click, registered in initListener, deletes the
     * entry.
     */
    inner class HistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_search_app_history
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_name, item)
        }
    }
}
