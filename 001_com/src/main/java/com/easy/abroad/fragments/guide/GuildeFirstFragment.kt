/*
 * Runs a two-tab guide page. The first tab shows app cards split across two grids, the second
 * shows a two-column local hot list, and a single banner sits on top. initViews builds the views
 * and shows a skeleton placeholder. initData parses the banner from an inline JSON string and
 * collects app cards and the recommend list from ThirdAppViewModel on IO coroutines, switching to
 * the main thread before views change. showCards fills both grids and hides the skeleton, while
 * each recommend emission refills the adapter and reapplies updateTabs with the tab kept in
 * selectedState.
 */
package com.easy.abroad.fragments.guide

import app.PageStatus
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.adapters.LocalHotAdapter
import com.easy.abroad.databinding.FragmentThirdAppBinding
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.viewmodels.ThirdAppViewModel
import common.LogUtils
import core.SkeletonHolder
import core.Skeletons
import common.ScreenHelper
import common.JsonUtils
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.model.BannerCard
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import common.AppListUtils
import common.ClickHelper
import util.isTabletScreen
class GuildeFirstFragment : BaseCompatFragment<FragmentThirdAppBinding>(){


    /**
     * The container is ignored, so the binding root is inflated without a parent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThirdAppBinding {
        return FragmentThirdAppBinding.inflate(inflater)
    }

    override fun release() {
        super.release()
    }
    /**
     * Set in initViews over srlMain and hidden only at the end of showCards, so it covers the page
     * until the first card list arrives.
     */
    private var skeleton: SkeletonHolder? = null
    override fun setupViews() {
        initViews()
        initData()
    }
    /**
     * Returns a tab's content view and also switches the page to that tab: index 0 selects the
     * world hot tab, and any other value (1, -1, 5) selects the local hot tab.
     */
    fun getTabView(tabIndex: Int): View {
        return if (tabIndex == 0) {
            updateTabs(true)
            binding.viewWorldHot
        } else {
            updateTabs(false)
            binding.viewLocalHot
        }

    }
    private var spanCount: Int = 0
    private var spanSize = 0

    private fun initViews() {
        skeleton = Skeletons.bind(binding.srlMain)
            .load(R.layout.layout_app_skeleton)
            .shimmer(false)
            .show()
        // Both grids get the same column count from AppListUtils.spanCountOf(activity), and it is
        // computed only here.
        binding.recyclerApp.setSpanCount(computeSpanCount())
        binding.installedApp.setSpanCount(computeSpanCount())
        // Only the main app grid shows the recommend title, and this runs only while an activity
        // is attached.
        activity?.let {
            binding.recyclerApp.curAdapter.showRecommendTitle = true
            binding.installedApp.curAdapter.showRecommendTitle = false
        }
        // The observer is tied to viewLifecycleOwner rather than the fragment, so the banner
        // follows the view's lifecycle.
        binding.layoutBanner.mBanner.addBannerLifecycleObserver(viewLifecycleOwner)//添加生命周期观察者
        binding.layoutBanner.setBannerRound(resources.getDimensionPixelSize(R.dimen.dp_8).toFloat())
        binding.layoutBanner.setIndicatorMargin(resources.getDimensionPixelSize(R.dimen.dp_16))
        // Starts on the first tab; while the local list has no data, updateTabs hides every local
        // hot view.
        updateTabs(true)
    }
    private var isFirstLoad = true
    /**
     * Passes the same flag to both grids so their animation setting stays in step.
     */
    fun setAnimatorEnabled(animatorEnabled: Boolean) {
        binding.installedApp.setAnimatorIsAble(animatorEnabled)
        binding.recyclerApp.setAnimatorIsAble(animatorEnabled)
    }

    /**
     * 观察页面状态并初始化列表
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewInitialized() {
        // On ERROR, the network error layer appears only while the app grid is empty, so a failed
        // reload keeps cards already shown, and the toast shows either way. Any other state hides
        // both the error and the empty layers.
        viewModel.pageStateLive.observe(this){
            LogUtils.debug("state", it.state)
            if (it.state == PageStatus.ERROR) {
                if (binding.recyclerApp.data.isEmpty())
                    binding.flNetError.root.visibility = View.VISIBLE
                ToastUtils.showShort(it.msg)
            } else {
                binding.flNetError.root.visibility = View.GONE
                binding.layoutAppEmpty.root.visibility = View.GONE
            }
        }
        setupAppList()
    }

    private fun setupAppList() {
        // The same lazy adapter is filled by observeData and checked by updateTabs.
        binding.recyclerLocalHot.adapter = adapter
        // itemType 为 1 的条目横跨整行
        binding.recyclerLocalHot.layoutManager = GridLayoutManager(context, 2,GridLayoutManager.VERTICAL,false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // itemType 1 takes both columns, while any other or null itemType takes one. A
                    // position outside adapter.data is caught, logged and treated as one column.
                    return try {
                        return adapter.data[position].itemType?.let { if (it == 1) 2 else 1 } ?: 1
                    }catch (e: Exception){
                        LogUtils.error(e)
                        1
                    }
                }
            }
        }
    }



    /**
     * 初始化数据
     */
    private fun initData() {
        // loadData runs once here, and bindListeners lets the retry button run it again;
        // observeData runs only here.
        loadData()
        bindListeners()
        observeData()
    }

    /**
     * Scoped to this fragment, so it keeps its state across view recreation while the fragment
     * lives.
     */
    private val viewModel: ThirdAppViewModel by viewModels()
    private val adapter: LocalHotAdapter by lazy { LocalHotAdapter() }

    private var position = 0
    /**
     * Holds the last tab passed to updateTabs, so new recommend data redraws the tab the user is
     * on instead of resetting it.
     */
    private var selectedState = false
    private fun loadBanners() {
        // Reads the flag banner_isvisible18080 from the default MMKV, true when absent. When
        // false, nothing is parsed, and showBanners checks the same flag again.
        if (!MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true)) {
            return
        }
        val banner = "[{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"https://web.travelhelper.example/ooc_assistant/files/dist/#/article/347/mobile\",\"id\":3,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNDcvbW9iaWxlXzE3MDEyNDY5NzM1NDU=.webp\",\"redirectToArticle\":true,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNDcvbW9iaWxlXzE3MDEyNDY5ODI4Njk=.webp\",\"sequence\":2},{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"http://www.travelhelper.example/ticketActivity.html\",\"id\":6,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cHM6Ly93d3cuY2h1amluZ2FwcC5jb20vdGlja2V0QWN0aXZpdHkuaHRtbF8xNjk5MDA3NTY3MDkx.webp\",\"redirectToArticle\":false,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cHM6Ly93d3cuY2h1amluZ2FwcC5jb20vdGlja2V0QWN0aXZpdHkuaHRtbF8xNjk5MDA3NTY4NTg4.webp\",\"sequence\":3},{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"https://www.travelhelper.example/booking.html\",\"id\":7,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/de5914e5a3ff2d13d21ab458e61d2b7f.webp\",\"redirectToArticle\":false,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/d5e5e786d552ddc40f1afedb9a3850c8.webp\",\"sequence\":4},{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"https://web.travelhelper.example/ooc_assistant/files/dist/#/article/375/mobile\",\"id\":4,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNzUvbW9iaWxlXzE2OTU4NzIxMTg0NDY=.webp\",\"redirectToArticle\":true,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNzUvbW9iaWxlXzE2OTc1OTg0OTc1MTM=.webp\",\"sequence\":5}]"
        if (!TextUtils.isEmpty(banner)) {
            try {
                //广告页只展示一个
                val beans = ArrayList<BannerCard>()
                // The whole array is parsed but only element 0 is kept. A null result or an empty
                // array throws, the catch prints it, and showBanners is not called, so the banner
                // keeps its current visibility.
                beans.add(
                    JsonUtils.fromJson<List<BannerCard>>(
                        banner,
                        JsonUtils.listType(BannerCard::class.java)
                    )!![0]
                )
                showBanners(beans)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun fetchBasicAppInfo(appInfos: List<BasicAppInfoCard>) {
        // When no view lifecycle owner exists the cards are dropped; otherwise showCards does the
        // work on its own coroutine.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            showCards(appInfos)
        }
    }

    private fun statusBarHeight(): Int {
        // requireActivity throws if the fragment is not attached.
        return ScreenHelper.getStatusBarHeight(requireActivity())
    }

    private fun showBanners(beans: List<BannerCard>) {
        // An empty list or the flag set to false hides the banner layout and stops here.
        if (beans.isEmpty() || !MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true)) {
            binding.layoutBanner.visibility = View.GONE
            return
        }
        binding.layoutBanner.visibility = View.VISIBLE
        // The first call creates a BannerAdapter bound to this fragment. Later calls reuse that
        // adapter, swap in the new data and rebuild the indicator from it, and both paths start at
        // position 1.
        if (binding.layoutBanner.mBanner.adapter == null) {
            binding.layoutBanner.mBanner.setStartPosition(1)
            binding.layoutBanner.setAdapter(
                BannerAdapter(
                    beans,
                    this
                ),
                this
            )
        } else {
            binding.layoutBanner.mBanner.setStartPosition(1)
            binding.layoutBanner.setData(beans)
            binding.layoutBanner.resetIndicator(
                binding.layoutBanner.mBanner.adapter
            )
        }
    }

    // selected == true shows the first tab, false the second one
    fun updateTabs(selected: Boolean) {
        // Views stay untouched while detached, because the color lookups below need the activity.
        if (activity == null) {
            return
        }
        this.selectedState = selected
        // Without local data, all four local views are hidden whichever tab is chosen. With data,
        // the local titles stay visible on both tabs and only the list follows the tab.
        if (adapter.data.isEmpty()) {
            binding.clLocalHot.visibility = View.GONE
            binding.recyclerLocalHot.visibility = View.GONE
            binding.tvLocalHot.visibility = View.GONE
            binding.tvLocalHotArea.visibility = View.GONE
        } else {
            binding.recyclerLocalHot.visibility = if (selected) View.GONE else View.VISIBLE
            binding.clLocalHot.visibility = if (selected) View.GONE else View.VISIBLE
            binding.tvLocalHot.visibility = View.VISIBLE
            binding.tvLocalHotArea.visibility = View.VISIBLE
        }
        binding.clWorldHot.visibility = if (selected) View.VISIBLE else View.GONE
        // Sets clLocalHot again after the branch above, so it is visible only on the second tab
        // with data: selected=false with 3 items gives VISIBLE, and selected=false with 0 items
        // gives GONE.
        binding.clLocalHot.visibility = if (selected || adapter.data.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerApp.visibility = if (selected) View.VISIBLE else View.GONE

        // The selected tab's title gets 16sp and color_303332, and the other gets 14sp and
        // color_ffb8bfbd. tvLocalHotArea takes the local title's color.
        binding.tvWorldHot.setTextSize(if (selected) 16F else 14F)
        binding.tvWorldHot.setTextColor(
            if (selected) ContextCompat.getColor(
                activity!!,
                R.color.color_303332
            ) else ContextCompat.getColor(activity!!, R.color.color_ffb8bfbd)
        )
        binding.tvLocalHot.setTextSize(if (selected) 14F else 16F)
        binding.tvLocalHot.setTextColor(
            if (selected) ContextCompat.getColor(
                activity!!,
                R.color.color_ffb8bfbd
            ) else ContextCompat.getColor(activity!!, R.color.color_303332)
        )
        binding.tvLocalHotArea.setTextColor(
            if (selected) ContextCompat.getColor(
                activity!!,
                R.color.color_ffb8bfbd
            ) else ContextCompat.getColor(activity!!, R.color.color_303332)
        )
        // The same fixed label is written on every call.
        binding.tvLocalHotArea.text = "(中国港澳)"

    }

    private fun computeSpanCount(): Int {
        // activity may be null here; the value goes to AppListUtils as is.
        return AppListUtils.spanCountOf(activity)
    }

    /**
     * The banner, then the app cards from the backend.
     */
    private fun loadData() {
        loadBanners()
        // Collection runs on IO and is skipped when no view exists. Each emitted list goes to
        // fetchBasicAppInfo, and each retry launches another collector.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            viewModel.loadApps().collect { fetchBasicAppInfo(it) }
        }
    }

    private fun bindListeners() {
        // Retry reloads the banner and the cards, but not the recommend list.
        ClickHelper.setOnClick(binding.flNetError.tvNetErrorRefresh) {
            loadData()
        }
    }

    /**
     * The local hot list fills the second tab; the tabs are applied again once it arrives.
     */
    private fun observeData() {
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            viewModel.loadRecommend().collect { list ->
                withContext(Dispatchers.Main) {
                    adapter.setList(list)
                    updateTabs(selectedState)
                }
            }
        }
    }

    /**
     * Bottom corner radius for banner images, in pixels, used only when overlayHeight is not zero.
     */
    private var overlayRadius: Int = 0
    private var overlayHeight: Int = 0

    /**
     * Runs on the fragment's lifecycleScope rather than the view's, then switches to main for all
     * view changes.
     */
    fun showCards(cards: List<BasicAppInfoCard>) {
        lifecycleScope.launch(Dispatchers.IO) {
            // first: cards that are not app info, second: app info cards
            val lists = cards.filterNot { it.isAppInfo } to cards.filter { it.isAppInfo }
            withContext(Dispatchers.Main) {
                // For cards [A app, B not, C app], recyclerApp gets [A, C] and installedApp gets
                // [B]. The empty layer shows only when both halves are empty.
                binding.layoutAppEmpty.root.isVisible = lists.first.isEmpty() && lists.second.isEmpty()
                // Each grid recomputes its height in the callback of its own diff update.
                binding.recyclerApp.setDiffNewData(lists.second.toMutableList()) {
                    binding.recyclerApp.setRvHeight()
                    binding.recyclerApp.requestLayout()
                }
                binding.installedApp.setDiffNewData(lists.first.toMutableList()) {
                    binding.installedApp.setRvHeight()
                    binding.installedApp.requestLayout()
                }
                // The skeleton is hidden even when both lists are empty.
                skeleton?.hide()
            }
        }
    }

    /**
     * Keeps the fragment to read its activity and overlay values each time an item is bound.
     */
    class BannerAdapter(list: List<BannerCard>, private val homeFragment: GuildeFirstFragment) :
        BannerImageAdapter<BannerCard>(list) {


        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerCard,
            position: Int,
            size: Int
        ) {
            holder.apply {
                // FIT_XY stretches the image to fill the banner, ignoring its aspect ratio.
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                val factory = DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true)
                    .build()

                val options = DrawableTransitionOptions.withCrossFade(factory)
                // Nothing loads while the fragment has no activity. Tablet screens use
                // screenPicUrl unless it is empty, and other screens use picUrl.
                homeFragment.activity?.also { ctx ->
                    val glideRequest = Glide.with(holder.itemView)
                        .load(if (isTabletScreen(ctx) && data.screenPicUrl.isNotEmpty()) data.screenPicUrl else data.picUrl)
                        .let {
                            // An overlayHeight of 0 means no overlay: the image loads without
                            // rounded bottom corners.
                            if (homeFragment.overlayHeight != 0) {
                                it.transform(
                                    GranularRoundedCorners(0f, 0f, homeFragment.overlayRadius.toFloat(), homeFragment.overlayRadius.toFloat())
                                )
                            } else {
                                it
                            }
                        }

                    // Loads at high priority, shows the loading placeholder until done, then
                    // cross-fades in.
                    glideRequest.priority(Priority.HIGH)
                        .placeholder(R.mipmap.ic_banner_loading)
                        .transition(options)
                        .into(imageView)
                }


            }
        }
    }
}
