/*
 * Shows Google Play search results that arrive as a JSON string argument, turns them into cards
 * with duplicate packages removed, and opens each app either in the market or on a detail page.
 * setupViews runs first: it creates the DownloadObserver over the adapter, reads the arguments,
 * fills the list and starts the IP toast flow. onViewInitialized then attaches the click handlers.
 * onDestroy releases the observer. The fromPage field is shared by tracking, download events and
 * every open call, so it must be set from the arguments before any click can happen.
 */
package com.easy.abroad.fragments

import common.DownloadStatus
import app.PageStatus
import o.DebouncedItemClickListener
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.aurora.gplayapi.data.models.App
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.R
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.adapters.SearchListAdapter
import com.easy.abroad.databinding.ActivityAppZoneBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.viewmodels.IPViewModel
import kotlinx.coroutines.launch
import app.openMarket
import com.blankj.utilcode.util.ToastUtils
import common.AdapterDownloadListener
import common.AppCardUtil
import common.AppListUtils
import common.DownloadObserver
import util.getAppConfig
import common.EventTracker
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import common.JsonUtils

/**
 * Takes its data only from fragment arguments, which newInstance writes, so the list cannot be
 * refreshed or paged after creation.
 */
class GooglePlaySearchResultFragment : BaseCompatFragment<ActivityAppZoneBinding>() {
    private val listAdapter = SearchListAdapter()
    /**
     * Assigned in setupViews and released in onDestroy, so setupViews must run before the fragment
     * is destroyed, or the lateinit access throws.
     */
    private lateinit var observer: DownloadObserver
    /**
     * Stays empty until setupViews replaces it with the argument value. It is then passed as the
     * entrance to tracking, openApp and the detail page.
     */
    private var fromPage: String = ""
    private val viewModel: IPViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ActivityAppZoneBinding {
        return ActivityAppZoneBinding.inflate(inflater)
    }

    override fun setupViews() {
        binding.skeletonFrame.visibility = View.GONE
        observer =
            DownloadObserver(object : AdapterDownloadListener(listAdapter, false) {
                // The super call keeps the adapter's download-state updates. The extra tracking
                // fires only while the fragment is visible and the state is COMPLETE.
                override fun onStatusChanged(state: DownloadStatus, pkg: String, options: String) {
                    super.onStatusChanged(state, pkg, options)
                    if (isVisible && state == DownloadStatus.COMPLETE) {
                        val result = AppListUtils.findPosition(pkg, listAdapter.data)
                        // findPosition gives null when the finished package is not in this list,
                        // so downloads started elsewhere are not tracked here.
                        if (result != null) {
                            EventTracker.track(result.first, "A24020") { map, card ->
                                map["installAppEntrance"] = fromPage
                                map["pkgName"] = card.packageName
                            }
                        }
                    }
                }
            })
        // The fallback "4" only applies when the key is missing; newInstance always stores a value
        // and defaults it to "2".
        fromPage = arguments?.getString(ARG_FROM_PAGE, "4") ?: "4"
        val dataString = arguments?.getString(ARG_DATA)
        binding.run {
            recyclerView.setHasFixedSize(true)
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Refresh and load-more are off because the whole list comes from the argument in a
            // single pass.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)

            recyclerView.adapter = listAdapter
        }
        // A missing data argument leaves the adapter empty.
        dataString?.let {
            parseAppList(it)
        }

        // Tell the user where the search results came from
        lifecycleScope.launch {
            viewModel.fetchIp().collect {
                // The lambda's fromPage shadows the field: it is the flow's value, and a null
                // value shows no toast.
                it?.let { fromPage ->
                    ToastUtils.make().setGravity(Gravity.BOTTOM, 0, 0).show("该搜索结果来自$fromPage")
                }
            }
        }
    }

    override fun onViewInitialized() {
        // Child clicks are debounced to 500 ms, so a double tap on the status button does not open
        // the app twice.
        listAdapter.setOnItemChildClickListener(object : DebouncedItemClickListener(500L) {
            override fun onClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                if (view.id == R.id.tv_status) {
                    val app = listAdapter.data[position]
                    // Status clicks do nothing for appStatus 2, 7 or 4. Any other status opens the
                    // app, and status 0 also records event A21022.
                    if (app.appStatus != 2 && app.appStatus != 7 && app.appStatus != 4) {
                        AppCardUtil.openApp(app, requireActivity() as AppCompatActivity, fromPage)
                        if (app.appStatus == 0) {
                            EventTracker.track(app, "A21022") { map, _ ->
                                map["pkgName"] = app.packageName
                            }
                        }
                    }
                }
            }
        } as OnItemChildClickListener)
        // Row clicks use a shorter 200 ms debounce and only handle itemType 0 rows.
        listAdapter.setOnItemClickListener(object : DebouncedItemClickListener(200L) {
            override fun onClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                listAdapter.data[position].run {
                    if (this.itemType == 0) {
                        val appInfo = this
                        EventTracker.track(this, "A21023") { map, _ ->
                            map["pkgName"] = appInfo.packageName
                        }
                        var onSuccess = {
                            // Google Play's page of the app opens in the virtual space.
                            openMarket(appInfo.packageName)
                            Unit
                        }
                        // The flag is compared with false, so a null isRedirectOwnerInfoPage goes
                        // to the detail page. Cards built by parseAppList set true and false, so
                        // they open the market.
                        if (appInfo.isRedirectGp && appInfo.isRedirectOwnerInfoPage == false) {
                            onSuccess.invoke()
                        } else {
                            // When the row has an icon, the detail page opens with a
                            // shared-element transition named after the app name plus "_iv".
                            // Otherwise it opens without one.
                            val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
                            val tvName = view.findViewById<TextView>(R.id.tv_name)
                            if (ivIcon != null) {
                                ivIcon.setTransitionName("${this.name}_iv")
                                AppDetailActivity.startWithTransition(ivIcon, null, this, fromPage)
                            } else {
                                AppDetailActivity.start(view.context, this, fromPage)
                            }
                        }
                    }
                }
            }
        } as OnItemClickListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops download callbacks from reaching this fragment's adapter after it is gone.
        observer.release()
    }

    /**
     * Replaces the adapter contents with the parsed results. An empty string returns early, and a
     * null parse result becomes an empty list.
     */
    fun parseAppList(response: String) {
        if (TextUtils.isEmpty(response)) {
            return
        }
        try {
            val app: MutableList<App> =
                JsonUtils.fromJson(response, JsonUtils.listType(App::class.java)) ?: mutableListOf()
            val list = ArrayList<BasicAppInfoCard>()
            val filteredApps = ArrayList<String>() // 用于存储已存在的app.packageName
            val robotPackage = getAppConfig().robotPackageNameList
            for (result in app) {
                // Trims the display name at the first colon, so "Maps: Navigate" becomes "Maps".
                if (result.displayName.contains(":")) {
                    result.displayName = result.displayName.substringBefore(":")
                }

                // The first entry for each package is kept and later duplicates are dropped. The
                // lookup is linear in the number of apps seen so far.
                if (!filteredApps.contains(result.packageName)) {
                    filteredApps.add(result.packageName)
                    if(robotPackage == null) {
                        list.add(
                            BasicAppInfoCard(
                                summary = result.shortDescription,
                                iconUrl = result.iconArtwork.url,
                                name = result.displayName,
                                packageName = result.packageName,
                                isRedirectGp = true,
                                isRedirectOwnerInfoPage = false,
                            ),
                        )
                    }else {
                        list.add(
                            BasicAppInfoCard(
                                summary = result.shortDescription,
                                iconUrl = result.iconArtwork.url,
                                name = result.displayName,
                                packageName = result.packageName,
                                isRedirectGp = true,
                                isRedirectOwnerInfoPage = false,
                            ),
                        )
                    }
                }
            }
            // filterCards may drop more cards, and setList then replaces whatever the adapter
            // held.
            listAdapter.setList(AppCardUtil.filterCards(list))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val ARG_DATA = "data"
        private const val ARG_FROM_PAGE = "fromPage"

        @JvmStatic
        fun newInstance(data: String, fromPage: String = "2"): GooglePlaySearchResultFragment {
            return GooglePlaySearchResultFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_DATA, data)
                        putString(ARG_FROM_PAGE, fromPage)
                    }
            }
        }
    }
}
