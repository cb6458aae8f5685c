package com.easy.abroad.fragments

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
import o.AppActions
import o.AppStore
import o.ChangeCache
import o.ChangeObserver
import o.ChangeType
import o.LoadAction
import o.LoadingHelper
import o.MarketLauncher
import o.NetworkQuota
import o.ObserverHandle
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import o.OnRefreshLoadMoreListener
import o.RefreshLayout
import o.hide
import o.setOnClick
import o.show

/**
 * Paged app list filtered by countryId and id. Refresh reloads page 1, load-more requests
 * pageIndex + 1, and fromPage travels with every install and detail launch.
 */
class AppListFragment : BaseCompatFragment<ActivityAppZoneBinding>(), OnRefreshLoadMoreListener {

  companion object {
    private const val KEY_FROM_PAGE = "fromPage"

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
  private var pageIndex = 1
  private lateinit var observer: ObserverHandle
  private var fromPage: String = ""

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityAppZoneBinding {
    return ActivityAppZoneBinding.inflate(inflater)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun initView() {
    observer = ObserverHandle(object : ChangeObserver(adapter, false) {
      override fun onChanged(type: ChangeType, packageName: String, status: String) {
        super.onChanged(type, packageName, status)
        // super still runs while the fragment is not resumed, but the install-complete analytics
        // event is only sent from a resumed fragment.
        if (!isResumed) return
        if (type == ChangeType.COMPLETE) {
          val pair = ChangeCache.findItem(packageName, this@AppListFragment.adapter.data)
          if (pair != null) {
            EventTracker.dtApp(pair.first, "A24020") { map, card ->
              map.put("installAppEntrance", fromPage)
              map.put("pkgName", card.packageName)
            }
          }
        }
      }
    })
    id = arguments?.getInt("key_id", 0) ?: 0
    countryId = arguments?.getInt("key_country_id", 0) ?: 0
    fromPage = arguments?.getString(KEY_FROM_PAGE, "4") ?: "4"
    binding.recyclerView.setHasFixedSize(true)
    (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    binding.recyclerView.adapter = adapter
  }

  override fun onViewInitialized() {
    viewModel.refreshEvent.observe(this) { event ->
      when (event.action) {
        LoadAction.NO_MORE_DATA -> {
          binding.refreshLayout.finishRefresh()
          binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        LoadAction.FINISH_REFRESH -> binding.refreshLayout.finishRefresh()
        LoadAction.FINISH_LOAD_MORE -> binding.refreshLayout.finishLoadMore()
        LoadAction.ERR_RESET_REFRESH -> {
          binding.refreshLayout.finishRefresh()
          // finishLoadMore is only called while load-more is enabled.
          if (binding.refreshLayout.isEnableLoadMore) {
            binding.refreshLayout.finishLoadMore()
          }
        }
        else -> {}
      }
    }
    viewModel.pageStateLive.observe(this) { stateEvent ->
      if (stateEvent.state == PageStatus.ERROR) {
        // An error on an empty list replaces it with the retry layout. If items are already shown,
        // only a toast appears so the list stays visible.
        if (adapter.data.isEmpty()) {
          binding.errorLayout.root.visibility = View.VISIBLE
        } else {
          ToastUtils.showShort(stateEvent.message)
        }
      } else {
        binding.errorLayout.root.visibility = View.GONE
      }
      // The content overlay is hidden 300 ms after every page state, error or not.
      binding.recyclerView.postDelayed({ binding.contentLayout.hide() }, 300)
    }

    // The listener type implements both click interfaces, so the cast picks the overload
    adapter.setOnItemChildClickListener(object : DebouncedItemClickListener(500L) {
      override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id != R.id.tv_status) return
        val item = this@AppListFragment.adapter.data[position] as BasicAppInfoCard
        if (item.appStatus == 1 || item.appStatus == 4) {
          return
        }
        AppActions.install(item, requireActivity() as AppCompatActivity, fromPage)
      }
    } as OnItemChildClickListener)

    adapter.setOnItemClickListener(object : DebouncedItemClickListener(200L) {
      override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this@AppListFragment.adapter.data[position] as BasicAppInfoCard
        if (item.itemType != 0) return
        // A null isRedirectOwnerInfoPage does not equal false, so such items open the detail page
        // rather than Google Play.
        if (item.isRedirectGp && item.isRedirectOwnerInfoPage == false) {
          AppActions.openGooglePlay(item, requireActivity() as AppCompatActivity) {
            // If the installed app cannot be launched, the market page for the package is opened
            // instead.
            if (!AppStore.launchApp(item.packageName, requireActivity() as AppCompatActivity)) {
              context?.let { MarketLauncher.openMarket(it, item.packageName) }
            }
          }
        } else {
          val iconView = view.findViewById<ImageView>(R.id.iv_icon)
          val nameView = view.findViewById<TextView>(R.id.tv_name)
          // The shared-element transition needs the icon view. Its name comes from the item name,
          // so "Maps" gives "Maps_iv". Rows without iv_icon start the detail page plainly.
          if (iconView != null) {
            iconView.transitionName = "${item.name}_iv"
            AppDetailActivity.startWithTransition(iconView, null, item, fromPage)
          } else {
            AppDetailActivity.start(view.context, item, fromPage)
          }
        }
      }
    } as OnItemClickListener)

    binding.errorLayout.retry.setOnClick {
      if (NetworkUtils.isConnected()) {
        binding.errorLayout.root.visibility = View.GONE
        binding.contentLayout?.let {
          loadApps(1)
          it.show()
        }
      }
    }
  }

  private fun loadApps(pageNo: Int) {
    lifecycleScope.launch {
      val ctx = context
      // With no context the metered flag is false.
      val collectionState = viewModel.loadApps(pageNo, countryId, id, ctx != null && NetworkQuota.isMetered(ctx))
      collectionState.collect { details ->
        details ?: return@collect
        // pageIndex only advances when a page actually arrives. With pageIndex 2, load-more asks
        // for 3, and if nothing comes back the next attempt asks for 3 again.
        if (pageNo > 1) {
          pageIndex = pageNo
          val merged = AppActions.merge(adapter.data, AppActions.copy(details))
          adapter.setList(merged)
        } else {
          pageIndex = 1
          val result = AppActions.copy(details)
          adapter.setList(AppActions.wrap(result))
          LoadingHelper.hideLocalLoadingPage()
        }
        if (adapter.data.isEmpty()) {
          val emptyBackBinding = LayoutAppEmptyBinding.inflate(layoutInflater).apply { tvEmpty.text = "暂无应用" }
          adapter.setEmptyView(emptyBackBinding.root)
        }
      }
    }
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    loadApps(1)
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
    loadApps(pageIndex + 1)
  }

  override fun onResume() {
    super.onResume()
    // The list is only fetched when empty, so returning from the detail page keeps its items and
    // scroll position.
    if (adapter.data.isEmpty()) {
      loadApps(1)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    observer.unregister()
  }

  fun setCountryAndId(countryId: Int, id: Int) {
    this.countryId = countryId
    this.id = id
    // Without contentLayout the new ids are only stored and no load is started.
    binding.contentLayout?.let {
      if (adapter.data.isNotEmpty()) {
        binding.recyclerView.scrollToPosition(0)
      }
      loadApps(1)
      it.show()
    }
  }
}
