/*
 * Shows a paged, pull-to-refresh list of app cards fetched from AppViewModel for the country and
 * app ids passed in the intent. initViews attaches the adapter and starts a refresh, and the
 * refresh layout's callbacks drive loadPage, which collects the view model's flow into the
 * adapter. observeData maps the view model's refresh and page states onto the refresh layout and
 * the network error view, and routes card and status-button taps. The page field is shared between
 * loadPage and onLoadMore. The download observer lives from initViews until onDestroy.
 */
package com.easy.abroad.activities

import app.PageStatus
import app.RefreshStatus
import o.DebouncedItemClickListener
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.R
import com.easy.abroad.adapters.SearchListAdapter
import com.easy.abroad.databinding.ActivityAppZoneBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.viewmodels.AppViewModel
import kotlinx.coroutines.launch
import app.openMarket
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import common.AdapterDownloadListener
import common.AppCardUtil
import common.AppEnv
import common.ClickHelper
import common.DownloadObserver
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class AppZoneActivity : BaseCompatActivity<ActivityAppZoneBinding>(), OnRefreshLoadMoreListener {

    /**
     * Intent extra keys read by the lazy fields below; a missing extra or a null intent gives 0 or
     * an empty string.
     */
    companion object {
        const val KEY_ID = "key_id"
        const val KEY_NAME = "key_name"
        const val KEY_COUNTRY_ID = "key_country_id"
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityAppZoneBinding =
        ActivityAppZoneBinding.inflate(layoutInflater)


    private val viewModel: AppViewModel by viewModels()
    private val adapter = SearchListAdapter()
    /**
     * Last page whose data reached the adapter; onLoadMore asks for page + 1. Only a non-null
     * emission moves it, so a failed load keeps the number and the next load-more retries it.
     * Example: after page 3 arrives, page is 3 and load-more requests 4.
     */
    private var page = 1
    private val helper by lazy {
        DownloadObserver(AdapterDownloadListener(adapter, false))
    }


    private val appId: Int by lazy {
        this.intent?.getIntExtra(KEY_ID, 0) ?: 0
    }

    private val countryId by lazy {
        this.intent?.getIntExtra(KEY_COUNTRY_ID, 0) ?: 0
    }

    private val appName: String by lazy {
        this.intent?.getStringExtra(KEY_NAME) ?: ""
    }

    override fun initViews() {
        binding.netError.root.setBackgroundColor(Color.WHITE)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        // Reading the lazy property builds the DownloadObserver now, so it follows the adapter
        // from the start instead of first being created in onDestroy.
        helper
        // Starts the first load: autoRefresh fires onRefresh, which calls loadPage(1).
        binding.refreshLayout.autoRefresh()
    }

    override fun observeData() {
        // NO_MORE_DATA also stops the refresh animation, because a first page can already be the
        // last. ERR_RESET_REFRESH closes both animations, whichever one was running. Other states
        // leave the layout unchanged.
        viewModel.getRefreshStateLiveData().observe(this) {
            when (it.refreshState) {
                RefreshStatus.FINISH_REFRESH -> {

                    binding.refreshLayout.finishRefresh()
                }

                RefreshStatus.FINISH_LOAD_MORE -> {

                    binding.refreshLayout.finishLoadMore()
                }

                RefreshStatus.NO_MORE_DATA -> {

                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()

                }

                RefreshStatus.ERR_RESET_REFRESH -> {


                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()

                }
                else -> {}
            }
        }

        // Only the ERROR state shows the error view; every other state hides it.
        viewModel.pageStateLive.observe(this) { it ->
            if (it.state == PageStatus.ERROR) {
                binding.netError.root.visibility = View.VISIBLE
            } else {
                binding.netError.root.visibility = View.GONE
            }
        }

        // the casts pick the listener overload the callback is registered as
        adapter.setOnItemChildClickListener(object : DebouncedItemClickListener() {
            override fun onClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.tv_status) {
                    // The position indexes the adapter's data list, and the cast expects every
                    // item to be a BasicAppInfoCard.
                    val data = adapter.data[position]!! as BasicAppInfoCard
                    // statuses 2, 7 and 4 leave the status button without action
                    if (data.appStatus != 2 && data.appStatus != 7 && data.appStatus != 4) {
                        AppCardUtil.openApp(data, this@AppZoneActivity, "4")
                    }
                }
            }
        } as OnItemChildClickListener)

        adapter.setOnItemClickListener(object : DebouncedItemClickListener() {
            override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val data = adapter.data[position]!! as BasicAppInfoCard


                // Redirect cards open Google Play's page when the virtual space has Google Play.
                // Other cards open the detail screen with the source value "4".
                if (data.isRedirectGp && AppEnv.canOpenGooglePlay()) {
                    openMarket(data.packageName)
                } else {
                    AppDetailActivity.start(
                        view.context,
                        data,
                        "4"
                    )
                }

            }

        } as OnItemClickListener)

        // When the device is offline the tap does nothing and the error view stays. When online,
        // the view is hidden and the list reloads from page 1.
        ClickHelper.setOnClick(binding.netError.tvNetErrorRefresh) {
            if (NetworkUtils.isConnected()) {
                binding.netError.root.visibility = View.GONE
                page = 1
                binding.refreshLayout.autoRefresh()
            }
        }

    }

    /**
     * Collects every emission of the view model's flow and skips null lists. Each list is passed
     * through AppCardUtil.filterCards; page 1 replaces the adapter's contents and later pages are
     * appended. Example: loadPage(2) with a list sets page to 2 and adds the filtered cards after
     * the existing ones.
     */
    private fun loadPage(pageNo: Int) {
        lifecycleScope.launch {
            viewModel.getAppList(pageNo, countryId, appId, NetworkUtils.isMobileData())
                .collect {
                    it?.let { list ->
                        // later pages go through the Collection overload, the first page through the List one
                        if (pageNo > 1) {
                            page = pageNo
                            adapter.addData(AppCardUtil.filterCards(list.toMutableList()))
                        } else {
                            page = 1
                            adapter.setList(AppCardUtil.filterCards(list.toMutableList()))
                        }
                    }
                }
        }
    }


    override fun onRefresh(refreshContainer: RefreshLayout) {
        loadPage(1)
    }

    override fun onLoadMore(refreshContainer: RefreshLayout) {
        loadPage(page + 1)
    }

    /**
     * If helper was never touched, this access creates it just to release it.
     */
    override fun onDestroy() {
        super.onDestroy()
        helper.release()
    }

}
