/*
 * Shows a paged list of app cards for one country and id pair, loaded through AppViewModel and
 * shown by a multi-type adapter. setupViews reads the arguments, wires the refresh layout and
 * adapter, and registers a download observer. onViewInitialized then subscribes to view-model
 * state and item clicks. loadApps collects the view model's flow: page 1 replaces the list, and
 * later pages are appended with headers inserted, while pageIndex records the last page merged in.
 * Refresh-status events close the pull-to-refresh and load-more indicators, and page-state events
 * toggle the network error view and hide the skeleton.
 */
package com.easy.abroad.fragments

import o.AppDownloadState
import app.PageStatus
import o.DebouncedItemClickListener
import common.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.R
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.adapters.MultipleItemQuickAdapter
import com.easy.abroad.databinding.ActivityAppZoneBinding
import com.easy.abroad.databinding.LayoutAppEmptyBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.viewmodels.AppViewModel
import kotlinx.coroutines.launch
import app.RefreshStatus
import app.openMarket
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import common.AdapterDownloadListener
import common.AppCardUtil
import common.AppEnv
import common.AppListUtils
import common.ClickHelper
import common.DownloadObserver
import common.DownloadStatus
import helper.addClassifyHeaders
import helper.insertHeaders
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class AppListFragment : BaseCompatFragment<ActivityAppZoneBinding>(), OnRefreshLoadMoreListener {

  companion object {
    private const val KEY_FROM_PAGE = "fromPage"

    /**
     * Packs the arguments under the keys that setupViews reads back, and fromPage defaults to "4"
     * in both places.
     */
    @JvmStatic
    fun newInstance(
        countryId: Int,
        id: Int,
        fromPage: String = "4",
        ): AppListFragment {
      val args = Bundle()
      args.putInt("key_country_id", countryId)
      args.putInt("key_id", id)
      args.putString(KEY_FROM_PAGE, fromPage)
      return AppListFragment().apply { arguments = args }
    }
  }

  private val viewModel: AppViewModel by viewModels()
  private val adapter = MultipleItemQuickAdapter()
  private var countryId = 0
  private var id = 0
  /**
   * Last page merged into the list. It advances only when a page's data arrives, so a load-more
   * that yields nothing asks for the same page again.
   */
  private var pageIndex = 1
  /**
   * Assigned in setupViews and released in onDestroy.
   */
  private lateinit var observer: DownloadObserver
  private var fromPage: String = ""

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityAppZoneBinding {
    return ActivityAppZoneBinding.inflate(inflater)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun setupViews() {
    observer = DownloadObserver(object : AdapterDownloadListener(adapter, false) {
      // The super call keeps the adapter's status updating even while paused, but tracking fires
      // only while resumed and only on COMPLETE.
      override fun onStatusChanged(type: DownloadStatus, packageName: String, status: String) {
        super.onStatusChanged(type, packageName, status)
        if (!isResumed) return
        if (type == DownloadStatus.COMPLETE) {
          val pair = AppListUtils.findPosition(packageName, this@AppListFragment.adapter.data)
          // A null result means the package is not in this list, so nothing is tracked.
          if (pair != null) {
            EventTracker.dtApp(pair.first, "A24020") { map, card ->
              map.put("installAppEntrance", fromPage)
              map.put("pkgName", card.packageName)
            }
          }
        }
      }
    })
    // Missing arguments fall back to 0 for both ids and to "4" for fromPage.
    id = arguments?.getInt("key_id", 0) ?: 0
    countryId = arguments?.getInt("key_country_id", 0) ?: 0
    fromPage = arguments?.getString(KEY_FROM_PAGE, "4") ?: "4"
    binding.recyclerView.setHasFixedSize(true)
    (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    binding.recyclerView.adapter = adapter
  }

  override fun onViewInitialized() {
    viewModel.getRefreshStateLiveData().observe(this) { event ->
      when (event.refreshState) {
        // Both calls are needed so the refresh header closes and the footer switches to its
        // no-more-data state.
        RefreshStatus.NO_MORE_DATA -> {
          binding.refreshLayout.finishRefresh()
          binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        RefreshStatus.FINISH_REFRESH -> binding.refreshLayout.finishRefresh()
        RefreshStatus.FINISH_LOAD_MORE -> binding.refreshLayout.finishLoadMore()
        RefreshStatus.ERR_RESET_REFRESH -> {
          binding.refreshLayout.finishRefresh()
          // On an error, load-more is closed only if it is actually running.
          if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
          }
        }
        else -> {}
      }
    }
    viewModel.pageStateLive.observe(this) { stateEvent ->
      if (stateEvent.state == PageStatus.ERROR) {
        // An error covers the page only when nothing is listed; with cards already shown, a toast
        // keeps them visible.
        if (adapter.data.isEmpty()) {
          binding.netError.root.visibility = View.VISIBLE
        } else {
          ToastUtils.showShort(stateEvent.msg)
        }
      } else {
        binding.netError.root.visibility = View.GONE
      }
      // The skeleton is hidden 300 ms after every page-state event, whatever its state.
      binding.recyclerView.postDelayed({ binding.skeletonFrame.visibility = View.GONE }, 300)
    }

    // The listener type implements both click interfaces, so the cast picks the overload
    adapter.setOnItemChildClickListener(object : DebouncedItemClickListener(500L) {
      override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only taps on the status view act, and items that are waiting to download or installing
        // ignore them.
        if (view.id != R.id.tv_status) return
        val item = this@AppListFragment.adapter.data[position]
        if (item.appStatus == AppDownloadState.DOWNLOAD_WAIT.code || item.appStatus == AppDownloadState.INSTALLING.code) {
          return
        }
        AppCardUtil.openApp(item, requireActivity() as AppCompatActivity, fromPage)
      }
    } as OnItemChildClickListener)

    adapter.setOnItemClickListener(object : DebouncedItemClickListener(200L) {
      override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this@AppListFragment.adapter.data[position]
        // Any item type other than 0 ignores the tap.
        if (item.itemType != 0) return
        if (item.isRedirectGp && item.isRedirectOwnerInfoPage == false) {
          // Google Play's page of the app opens in the virtual space when it can; otherwise the
          // store's page opens.
          if (AppEnv.canOpenGooglePlay()) {
            openMarket(item.packageName)
          } else {
            AppDetailActivity.start(view.context, item, fromPage)
          }
        } else {
          // The icon becomes a shared element named from the item name plus "_iv". A row without
          // an icon view falls back to a plain start.
          val iconView = view.findViewById<ImageView>(R.id.iv_icon)
          val nameView = view.findViewById<TextView>(R.id.tv_name)
          if (iconView != null) {
            iconView.transitionName = "${item.name}_iv"
            AppDetailActivity.startWithTransition(iconView, null, item, fromPage)
          } else {
            AppDetailActivity.start(view.context, item, fromPage)
          }
        }
      }
    } as OnItemClickListener)

    ClickHelper.setOnClick(binding.netError.tvNetErrorRefresh) {
      // With no connection the retry tap does nothing and the error view stays.
      if (NetworkUtils.isConnected()) {
        binding.netError.root.visibility = View.GONE
        binding.skeletonFrame.let {
          loadApps(1)
          it.visibility = View.VISIBLE
        }
      }
    }
  }

  private fun loadApps(pageNo: Int) {
    lifecycleScope.launch {
      val ctx = context
      // The last flag is true only while attached to a context and on mobile data.
      val collectionState = viewModel.getAppList(pageNo, countryId, id, ctx != null && NetworkUtils.isMobileData())
      collectionState.collect { details ->
        details ?: return@collect
        if (pageNo > 1) {
          pageIndex = pageNo
          // insertHeaders sees the current rows to place headers for the new cards, and the result
          // is appended. For example, 20 rows shown and 10 new cards give 30 rows plus any
          // inserted headers.
          val merged = adapter.data + insertHeaders(adapter.data, AppCardUtil.filterCards(details.toMutableList()))
          adapter.setList(merged)
        } else {
          pageIndex = 1
          adapter.setList(addClassifyHeaders(AppCardUtil.filterCards(details.toMutableList())))
          binding.skeletonFrame.visibility = View.GONE
        }
        // The empty view is re-inflated each time a result leaves the list empty.
        if (adapter.data.isEmpty()) {
          val emptyBackBinding = LayoutAppEmptyBinding.inflate(layoutInflater).apply { tvError.text = "暂无应用" }
          adapter.setEmptyView(emptyBackBinding.root)
        }
      }
    }
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    loadApps(1)
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
    // After pages 1 and 2 have loaded, pageIndex is 2, so this requests page 3.
    loadApps(pageIndex + 1)
  }

  override fun onResume() {
    super.onResume()
    // Reloads only when nothing is listed, so returning to this screen keeps the pages already
    // loaded.
    if (adapter.data.isEmpty()) {
      loadApps(1)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    observer.release()
  }

  /**
   * Switches the filter in place. It scrolls to the top if rows exist, reloads page 1 and shows
   * the skeleton until a page-state event hides it. It uses binding, so the view must already be
   * created.
   */
  fun setCountryAndId(countryId: Int, id: Int) {
    this.countryId = countryId
    this.id = id
    binding.skeletonFrame.let {
      if (adapter.data.isNotEmpty()) {
        binding.recyclerView.scrollToPosition(0)
      }
      loadApps(1)
      it.visibility = View.VISIBLE
    }
  }
}
