package com.easy.abroad.fragments.guide

import app.RefreshStatus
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
import common.Logs
import common.Skeleton
import common.SkeletonBuilder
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
/**
 * Fills the guide screen backed by FragmentThirdAppBinding: one banner card and two switchable
 * tabs.
 */
class GuildeFirstFragment : BaseCompatFragment(){


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return createBinding(inflater, container)
    }

    protected fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThirdAppBinding {
        return FragmentThirdAppBinding.inflate(inflater)
    }

    override fun onRelease() {
        super.onRelease()
    }
    private var skeleton: Skeleton? = null
    override fun initView() {
        // Views, including the skeleton and card span counts, are set up before data loading
        // begins.
        setupViews()
        initData()
    }
    /**
     * Returning a tab view also toggles card visibility: index 0 shows the cards, and any other
     * index hides them.
     */
    fun getTabView(tabIndex: Int): View {
        return if (tabIndex == 0) {
            setCardsVisible(true)
            binding.firstTabLayout
        } else {
            setCardsVisible(false)
            binding.secondTabLayout
        }

    }
    private var spanCount: Int = 0
    private var spanSize = 0

    private fun setupViews() {
        skeleton = SkeletonBuilder.bind(binding.contentLayout)
            .setLayoutRes(R.layout.layout_app_skeleton)
            .setShimmer(false)
            .build()
        binding.firstCards.setSpanCount(computeSpanCount())
        binding.secondCards.setSpanCount(computeSpanCount())
        activity?.let {
            binding.firstCards.getCurAdapter().setPrimary(true)
            binding.secondCards.getCurAdapter().setPrimary(false)
        }
        binding.banner.mBanner.addBannerLifecycleObserver(requireActivity())//添加生命周期观察者
        binding.banner.setBannerRound(resources.getDimensionPixelSize(R.dimen.dp_8))
        binding.banner.setIndicatorMargin(resources.getDimensionPixelSize(R.dimen.dp_16))
        setCardsVisible(true)
    }
    private var isFirstLoad = true
    fun setAnimatorEnabled(animatorEnabled: Boolean) {
        binding.secondCards.setAnimatorIsAble(animatorEnabled)
        binding.firstCards.setAnimatorIsAble(animatorEnabled)
    }

    /**
     * 观察页面状态并初始化列表
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewInitialized() {
        viewModel.pageStateLive.observe(this){
            Logs.print("state",it.status)
            if (it.status == RefreshStatus.ERROR) {
                // The error view appears only when the first card list has no data; otherwise the
                // toast alone reports the error and the loaded cards stay visible.
                if (binding.firstCards.data.isEmpty())
                    binding.errorLayout.root.visibility = View.VISIBLE
                ToastUtils.showShort(it.message)
            } else {
                // Every non-error state hides both the error and the empty views.
                binding.errorLayout.root.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.GONE
            }
        }
        setupAppList()
    }

    private fun setupAppList() {
        binding.appList.adapter = adapter
        // itemType 为 1 的条目横跨整行
        binding.appList.layoutManager = GridLayoutManager(context, 2,GridLayoutManager.VERTICAL,false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Any lookup failure, such as a position beyond the item list, is logged and
                    // falls back to a single column instead of throwing during layout.
                    return try {
                        // Span count is 2, so a width of 2 fills the row; a null itemType or any
                        // other value takes one column.
                        return adapter.getItems().get(position).itemType?.let { if (it == 1) 2 else 1 } ?: 1
                    }catch (e: Exception){
                        Logs.print(e)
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
        loadData()
        bindListeners()
        observeData()
    }

    private val viewModel: ThirdAppViewModel by viewModels()
    private val adapter: LocalHotAdapter by lazy { LocalHotAdapter() }

    private var position = 0
    /**
     * Holds the last value passed to updateTabs.
     */
    private var selectedState = false
    private fun loadBanners() {
        // The flag defaults to true, so the banner shows until the key is stored as false.
        if (!MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true)) {
            return
        }
        val banner = "[{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"https://web.travelhelper.example/ooc_assistant/files/dist/#/article/347/mobile\",\"id\":3,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNDcvbW9iaWxlXzE3MDEyNDY5NzM1NDU=.webp\",\"redirectToArticle\":true,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNDcvbW9iaWxlXzE3MDEyNDY5ODI4Njk=.webp\",\"sequence\":2},{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"http://www.travelhelper.example/ticketActivity.html\",\"id\":6,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cHM6Ly93d3cuY2h1amluZ2FwcC5jb20vdGlja2V0QWN0aXZpdHkuaHRtbF8xNjk5MDA3NTY3MDkx.webp\",\"redirectToArticle\":false,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cHM6Ly93d3cuY2h1amluZ2FwcC5jb20vdGlja2V0QWN0aXZpdHkuaHRtbF8xNjk5MDA3NTY4NTg4.webp\",\"sequence\":3},{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"https://www.travelhelper.example/booking.html\",\"id\":7,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/de5914e5a3ff2d13d21ab458e61d2b7f.webp\",\"redirectToArticle\":false,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/d5e5e786d552ddc40f1afedb9a3850c8.webp\",\"sequence\":4},{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"https://web.travelhelper.example/ooc_assistant/files/dist/#/article/375/mobile\",\"id\":4,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNzUvbW9iaWxlXzE2OTU4NzIxMTg0NDY=.webp\",\"redirectToArticle\":true,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNzUvbW9iaWxlXzE2OTc1OTg0OTc1MTM=.webp\",\"sequence\":5}]"
        if (!TextUtils.isEmpty(banner)) {
            try {
                //广告页只展示一个
                val beans = ArrayList<BannerCard>()
                // An empty JSON array makes [0] throw inside the try. The error is only printed,
                // showBanners is not called, and the banner keeps whatever visibility it had.
                beans.add(
                    JsonUtils.fromJson<List<BannerCard>>(
                        banner,
                        JsonUtils.listType(BannerCard::class.java)
                    )[0]
                )
                showBanners(beans)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun fetchBasicAppInfo(appInfos: List<BasicAppInfoCard>) {
        // Nothing is launched while the fragment has no view. The job runs on the IO dispatcher
        // and is tied to the view's lifecycle, not the fragment's.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            basicAppInfoLoader(appInfos, this@GuildeFirstFragment)
        }
    }

    private fun statusBarHeight(): Int {
        return ScreenHelper.getStatusBarHeight(activity)
    }

    private fun showBanners(beans: List<BannerCard>) {
        // The visibility flag is checked again here, so callers other than loadBanners also hide
        // the banner when it is off or when the list is empty.
        if (beans.isEmpty() || !MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true)) {
            getBinding<FragmentThirdAppBinding>().bannerView.visibility = View.GONE
            return
        }
        getBinding<FragmentThirdAppBinding>().bannerView.visibility = View.VISIBLE
        // The adapter is created only on the first call. Later calls reuse it through setData and
        // updateAdapter. The start position is set to 1 before either path attaches or refreshes
        // data.
        if (getBinding<FragmentThirdAppBinding>().bannerView.mBanner.adapter == null) {
            getBinding<FragmentThirdAppBinding>().bannerView.mBanner.setStartPosition(1)
            getBinding<FragmentThirdAppBinding>().bannerView.setAdapter(
                bannerAdapter(
                    beans,
                    this
                ),
                this
            )
        } else {
            getBinding<FragmentThirdAppBinding>().bannerView.mBanner.setStartPosition(1)
            getBinding<FragmentThirdAppBinding>().bannerView.setData(beans)
            getBinding<FragmentThirdAppBinding>().bannerView.updateAdapter(
                getBinding<FragmentThirdAppBinding>().bannerView.mBanner.adapter
            )
        }
    }

    // selected == true shows the first tab, false the second one
    fun updateTabs(selected: Boolean) {
        // Every activity!! below depends on this early return. When it returns, selectedState is
        // also left unchanged.
        if (activity == null) {
            return
        }
        this.selectedState = selected
        // With no items in hotAdapter, the second tab's label, region label, indicator and content
        // are all hidden, whatever the selection.
        if (hotAdapter().getItems().isEmpty()) {
            getBinding<FragmentThirdAppBinding>().secondTabIndicator.visibility = View.GONE
            getBinding<FragmentThirdAppBinding>().secondTabContent.visibility = View.GONE
            getBinding<FragmentThirdAppBinding>().tvSecondTab.visibility = View.GONE
            getBinding<FragmentThirdAppBinding>().tvSecondTabRegion.visibility = View.GONE
        } else {
            getBinding<FragmentThirdAppBinding>().secondTabContent.visibility = if (selected) View.GONE else View.VISIBLE
            getBinding<FragmentThirdAppBinding>().secondTabIndicator.visibility = if (selected) View.GONE else View.VISIBLE
            getBinding<FragmentThirdAppBinding>().tvSecondTab.visibility = View.VISIBLE
            getBinding<FragmentThirdAppBinding>().tvSecondTabRegion.visibility = View.VISIBLE
        }
        getBinding<FragmentThirdAppBinding>().firstTabIndicator.visibility = if (selected) View.VISIBLE else View.GONE
        getBinding<FragmentThirdAppBinding>().secondTabIndicator.visibility = if (selected) View.GONE else View.VISIBLE
        getBinding<FragmentThirdAppBinding>().firstTabContent.visibility = if (selected) View.VISIBLE else View.GONE

        // setTextSize(Float) is in sp. The active tab gets 16sp and the darker colour, the
        // inactive one 14sp and the lighter colour.
        getBinding<FragmentThirdAppBinding>().tvFirstTab.setTextSize(if (selected) 16F else 14F)
        getBinding<FragmentThirdAppBinding>().tvFirstTab.setTextColor(
            if (selected) ContextCompat.getColor(
                activity!!,
                R.color.color_303332
            ) else ContextCompat.getColor(activity!!, R.color.color_ffb8bfbd)
        )
        getBinding<FragmentThirdAppBinding>().tvSecondTab.setTextSize(if (selected) 14F else 16F)
        getBinding<FragmentThirdAppBinding>().tvSecondTab.setTextColor(
            if (selected) ContextCompat.getColor(
                activity!!,
                R.color.color_ffb8bfbd
            ) else ContextCompat.getColor(activity!!, R.color.color_303332)
        )
        // The region label follows the second tab's colour, but its size is not changed.
        getBinding<FragmentThirdAppBinding>().tvSecondTabRegion.setTextColor(
            if (selected) ContextCompat.getColor(
                activity!!,
                R.color.color_ffb8bfbd
            ) else ContextCompat.getColor(activity!!, R.color.color_303332)
        )
        getBinding<FragmentThirdAppBinding>().tvSecondTabRegion.text = "(中国港澳)"

    }
}
