/*
 * Drives a searchable app list screen in which typing a keyword or picking a saved history entry
 * fills the text field and triggers the pull-to-refresh layout. Its refresh and load-more
 * callbacks set the shared `page` counter and call `loadData`, which collects the view model's
 * flow into a `ResponseCollector`. That collector reads `page` and `searchAdapter` to decide
 * whether to replace or append rows. Focusing the search field swaps the results list for the
 * history list, and showing results swaps it back. Item taps lead to an install flow or a detail
 * screen, and exposure events are reported only while the page is resumed.
 */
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
import helper.checkAndInstall
import helper.onDownloadClick
import common.AppLauncher
import common.ClickHelper
import helper.startDownload
import common.EventTracker
import common.AppListUtils
import common.ExposureObserver
import common.ExposureState
import com.blankj.utilcode.util.KeyboardUtils
import common.ListExposureCallback
import common.LoadingHelper
import app.openMarket
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import common.RequestAppDialog
import com.blankj.utilcode.util.NetworkUtils
import common.SearchHistoryStore
import common.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GpAppListActivity : BaseCompatActivity<ActivityAppListBinding>(),
    OnRefreshLoadMoreListener {
    companion object {
        private const val EXTRA_AUTO_LOAD_DATA = "auto_load_data_extra"
        /**
         * When `autoLoadData` is true, `initViews` starts a refresh as soon as the views are set
         * up, so results load without user input.
         */
        fun start(context: Context, autoLoadData: Boolean) {
            val intent = Intent(context, GpAppListActivity::class.java)
            intent.putExtra(EXTRA_AUTO_LOAD_DATA, autoLoadData)
            context.startActivity(intent)
        }
    }

    private val kv = MMKV.mmkvWithID("APP_LIST")

    /**
     * Assigned in `initViews` and released in `onDestroy`, so `initViews` must have run before the
     * activity is destroyed.
     */
    private lateinit var staticsPoseObserver: ExposureObserver

    /**
     * Set true in `onResume` and false in `onPause`; exposure reports are sent only while it is
     * true.
     */
    private var isPageResumed = false
    /**
     * Shared with `ResponseCollector`: it is reset to 1 on refresh and incremented on load more,
     * and page 1 replaces the list while later pages append to it.
     */
    internal var page = 1
    /**
     * Internal so `ResponseCollector` can append to or replace its data.
     */
    internal val searchAdapter by lazy { SearchListAdapter() }
    private val historyAdapter by lazy { HistoryAdapter() }
    private val footerView by lazy {
        // The recycler is passed as parent with attachToRoot false so the footer gets matching
        // layout params without being added yet; `refreshHistory` adds it once.
        LayoutInflater.from(this).inflate(R.layout.item_footer_text, binding.recycler, false)
    }
    private val viewModel: AppSearchViewModel by viewModels()
    override fun inflateBinding(inflater: LayoutInflater): ActivityAppListBinding =
        ActivityAppListBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setColor(this, this.resources.getColor(R.color.bg_color))
    }

    override fun initViews() {
        binding.titleBar.binding.tvBack.setOnClickListener {
            finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        (binding.recycler.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recycler.adapter = searchAdapter
        binding.recyclerHistory.layoutManager = LinearLayoutManager(this)
        (binding.recyclerHistory.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerHistory.adapter = historyAdapter
        staticsPoseObserver = ExposureObserver(
            object : ListExposureCallback<BasicAppInfoCard>(searchAdapter, false) {
                override fun onStateChanged(curMillis: ExposureState, curTime: String, curPage: String) {
                    super.onStateChanged(curMillis, curTime, curPage)
                    // Only completed exposures on a visible page count; the matching item found in
                    // the current result data is reported with the install entrance parameters.
                    if (isPageResumed && curMillis == ExposureState.COMPLETE) {
                        val pair = AppListUtils.findPosition(curTime, searchAdapter.data)
                        if (pair != null) {
                            EventTracker.report(pair.first, "A24020", InstallEntranceParams)
                        }
                    }
                }
            }
        )
        binding.etSearch.setHint(R.string.search_hint)
        binding.srlAppList.setOnRefreshLoadMoreListener(this)
        // Retry reloads using the current text and the current `page` value, without going through
        // the refresh layout.
        ClickHelper.setOnClick(binding.flNetError.tvNetErrorRefresh) {
            LoadingHelper.show(this, "刷新数据中...")
            binding.etSearch.clearFocus()
            loadData(binding.etSearch.text.toString())
        }
        ClickHelper.setOnClick(binding.tvSearchHint) {
            showRequestDialog()
        }
        binding.tvSearchHint.movementMethod = LinkMovementMethod.getInstance()
        binding.clSearchEmptyContainer.visibility = View.GONE
        if (intent.getBooleanExtra(EXTRA_AUTO_LOAD_DATA, false)) {
            // A 100 ms delay before refreshing; `onRefresh` then performs the actual load.
            binding.srlAppList.autoRefresh(100)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun observeData() {
        ClickHelper.setOnClick(footerView) {
            clearHistory()
        }
        binding.etSearch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                EventTracker.track("A0202")
            }
            // Returning false leaves the touch to the EditText, so focus and the cursor still work
            // after the tracking call.
            false
        }
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                refreshHistory()
                binding.clSearchEmptyContainer.visibility = View.GONE
            }
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                performSearch()
            }
            // The action is consumed for every `actionId`, so any IME action button starts a
            // search.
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
        // Only the close icon of a history row raises child clicks; a tap elsewhere on the row
        // goes to `adapterOnItemClick`.
        historyAdapter.addChildClickViewIds(R.id.iv_close)
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapterOnItemChildClick(adapter, view, position)
        }
        viewModel.refreshState.observe(this) {
            when (it.refreshState) {
                RefreshStatus.FINISH_REFRESH -> {
                    binding.srlAppList.finishRefresh()
                }
                RefreshStatus.FINISH_LOAD_MORE -> {
                    binding.srlAppList.finishLoadMore()
                }
                // This branch ends the refresh and then clears the layout's no-more-data flag, so
                // load more stays usable afterwards.
                RefreshStatus.NO_MORE_DATA -> {
                    binding.srlAppList.finishRefresh()
                    binding.srlAppList.resetNoMoreData()
                }
                RefreshStatus.ERR_RESET_REFRESH -> {
                    // Load more is turned off, and a load-more animation still running is ended so
                    // it does not keep spinning.
                    binding.srlAppList.setEnableLoadMore(false)
                    if (binding.srlAppList.isLoading) {
                        binding.srlAppList.finishLoadMore()
                    }
                }
                else -> {}
            }
        }
        viewModel.pageStateLive.observe(this) {
            if (it.state == PageStatus.ERROR) {
                binding.flNetError.root.visibility = View.VISIBLE
            } else {
                binding.flNetError.root.visibility = View.GONE
            }
            // The loading dialog is dismissed for every page state, whether it is an error or not.
            LoadingHelper.dismiss()
        }
    }

    private fun performSearch() {
        // Searching hides the keyboard and the "not found" panel, records analytics and history,
        // then relies on `autoRefresh` to reach `onRefresh`, which resets `page` and loads.
        KeyboardUtils.hideSoftInput(binding.etSearch)
        binding.clSearchEmptyContainer.visibility = View.GONE
        val keyword = binding.etSearch.text.toString().trim()
        EventTracker.report(
            this,
            "A21010"
        ) { keyValueMap, _ ->
            keyValueMap["appSerachKey"] = keyword
        }
        EventTracker.trackWithParams("A0102", EventTracker.paramsOf(keyword))
        // Blank keywords are not saved. Clearing focus instead keeps the history list from
        // reopening, and the refresh still runs with an empty key.
        if (keyword.isNotEmpty()) {
            SearchHistoryStore.add(keyword)
        } else {
            binding.etSearch.clearFocus()
        }
        binding.srlAppList.autoRefresh()
    }

    private fun loadData(searchKey: String? = null) {
        lifecycleScope.launch {
            // `searchKey` is passed as given, so the collector sees a non-null key whenever the
            // field's text was read, even if it is empty.
            viewModel.appList(-1, page, searchKey, NetworkUtils.isMobileData())
                .collect(ResponseCollector(this@GpAppListActivity, searchKey))
        }
    }

    internal fun showSearchResults() {
        binding.recyclerHistory.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE
    }

    private fun showHistoryList() {
        binding.recyclerHistory.visibility = View.VISIBLE
        binding.recycler.visibility = View.INVISIBLE
    }

    private fun refreshHistory() {
        val history = SearchHistoryStore.getAll()
        // With no saved history nothing changes, so the results list stays visible.
        if (history.isNotEmpty()) {
            showHistoryList()
            // The check keeps the footer from being added twice across repeated focus events.
            if (!historyAdapter.hasFooterLayout()) {
                historyAdapter.addFooterView(footerView)
            }
            historyAdapter.setList(history)
        }
    }

    fun adapterOnItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == historyAdapter) {
            // Tapping a history entry copies it into the field and runs the same search path as
            // the keyboard action.
            binding.etSearch.setText(historyAdapter.data[position])
            performSearch()
        } else if (adapter == searchAdapter) {
            val itemData = searchAdapter.data[position]
            EventTracker.track("A0203")
            openAppDetail(view, itemData)
        }
    }

    private fun openAppDetail(view: View, itemData: BasicAppInfoCard) {
        // Only items that redirect to the store and have `isRedirectOwnerInfoPage` equal to false
        // take the install path; after `checkAndInstall` the app is launched, and the market page
        // opens if launching fails.
        if (itemData.isRedirectGp && itemData.isRedirectOwnerInfoPage == false) {
            checkAndInstall(itemData, this) {
                if (!AppLauncher.launch(itemData.packageName, this)) {
                    openMarket(itemData.packageName)
                }
            }
        } else {
            val icon: ImageView? = view.findViewById(R.id.iv_icon)
            val name: TextView = view.findViewById(R.id.tv_name)
            // When the row has an icon, transition names built from the item name (for example
            // "Foo_iv" and "Foo_tv") link the icon and label to the detail screen's shared-element
            // animation; otherwise a plain start is used.
            if (icon != null) {
                icon.transitionName = itemData.name + "_iv"
                name.transitionName = itemData.name + "_tv"
                AppDetailActivity.start(icon, name, itemData, "2")
            } else {
                AppDetailActivity.start(this, itemData, "2")
            }
        }
    }

    fun adapterOnItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == historyAdapter) {
            // The entry is removed from storage and from the adapter, and the footer is dropped
            // once the last entry is gone.
            SearchHistoryStore.remove(historyAdapter.data[position])
            historyAdapter.removeAt(position)
            if (historyAdapter.data.isEmpty()) {
                historyAdapter.removeFooterView(footerView)
            }
        } else if (adapter == searchAdapter) {
            val itemData = searchAdapter.data[position]
            if (view.id == R.id.tv_retry) {
                startDownload(itemData, false, this, "2")
            } else if (view.id == R.id.tv_status) {
                // Taps on the status label are ignored when `appStatus` is 2, 7 or 4; every other
                // value is handed to `onDownloadClick`.
                if (itemData.appStatus != 2
                    && itemData.appStatus != 7
                    && itemData.appStatus != 4
                ) {
                    onDownloadClick(itemData, this, "2")
                }
            }
        }
    }

    private fun clearHistory() {
        SearchHistoryStore.clear()
        // Storage is cleared first, then the adapter is emptied and the footer removed so the
        // clear button does not stay visible on an empty list.
        ToastPopup(this, "已清除所有搜索历史").show()
        historyAdapter.setList(ArrayList())
        historyAdapter.removeFooterView(footerView)
    }

    private fun onBackKey() {
        if (binding.etSearch.isFocused) {
            KeyboardUtils.hideSoftInput(binding.etSearch)
            binding.etSearch.clearFocus()
            binding.recycler.adapter = searchAdapter
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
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

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes `ResponseCollector` replace the list instead of appending to
        // it.
        page = 1
        binding.etSearch.clearFocus()
        loadData(binding.etSearch.text.toString())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is raised before the request, so the collector treats the response as a
        // later page and appends it.
        page++
        binding.etSearch.clearFocus()
        loadData(binding.etSearch.text.toString())
    }

    override fun onBackPressed() {
        // Back always closes the screen, even while the search field has focus.
        finish()
    }

    private fun showRequestDialog() {
        val keyword = binding.etSearch.text.toString()
        // Guests are shown a toast and sent to login instead of the request dialog.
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
                            // The country is read from the same "APP_LIST" MMKV store, falling
                            // back to "-", and sent with the typed keyword.
                            val country = MMKV.mmkvWithID("APP_LIST").decodeString("COUNTRY", "-")
                            val resp = ApiClient.service().addIntensity(
                                mutableMapOf("searchKey" to keyword, "location" to country!!)
                            )
                            // The success toast appears only when the response reports success; a
                            // failed response shows nothing.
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

    inner class HistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_search_app_history
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_name, item)
        }
    }
}
