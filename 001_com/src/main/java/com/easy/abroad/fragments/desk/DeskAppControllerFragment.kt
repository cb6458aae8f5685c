/*
 * Hosts a desk screen with a two-page pager: page 0 is an app drag page and page 1 is an app
 * category page keyed by a region id. Tab clicks switch pages and animate the tab text size and
 * color. Clicking the region tab while already on page 1 opens a region picker, whose result is
 * persisted and handed straight to the category page. Region changes observed from CountryLiveData
 * update the tab label and are rebroadcast as a CountryEvent on EventBus. A clean button collects
 * running packages off the main thread, force-stops them and shows a progress popup. The
 * background image is reloaded whenever a DeskChangedEvent arrives.
 */
package com.easy.abroad.fragments.desk

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import common.JsonUtils
import common.LogUtils
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.activities.SearchAppActivity
import com.easy.abroad.activities.SelectAppRegionActivity
import com.easy.abroad.databinding.FragmentDeskAppControllerBinding
import com.easy.abroad.fragments.AppCategoryFragment
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.fragments.desk.ui.DeskAppDragFragment
import com.easy.abroad.livedata.CountryLiveData
import com.easy.abroad.model.CountryCard
import com.easy.abroad.popup.AccountsPopup
import com.easy.abroad.popup.AppCleanAnimPopup
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.viewmodels.LocationViewModel
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import common.ClickHelper
import common.CountryEvent
import common.KvKeys
import common.MmkvStore
import common.EventTracker
import common.SingleClickHandler
import o.DeskChangedEvent
import o.DeskKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode

/**
 * 桌面应用列表
 *
 */
class DeskAppControllerFragment : BaseCompatFragment<FragmentDeskAppControllerBinding>(), SingleClickHandler {

    /**
     * Reads the base class binding on every access, so it is only usable while the fragment's view
     * exists.
     */
    private val viewBinding: FragmentDeskAppControllerBinding
        get() = binding
    /**
     * Text size of the unselected tab in sp; the selected size 22f is written inline in the click
     * handlers and the restore path, so both must be changed together.
     */
    private val defaultTextSize: Float = 16f
    private var unusedFlag: Boolean = false

    private val viewModel: LocationViewModel by viewModels()

    /**
     * 0 means the drag page and 1 the category page; tab clicks and onPageSelected keep it
     * current, it is saved across recreation, and it decides whether a category tab click switches
     * pages or opens the region picker.
     */
    var currentIndex: Int = 0

    /**
     * Set in setupViews; showCountry and selectRegion fall back to a tag lookup when it is null.
     */
    private var appCategoryFragment: AppCategoryFragment? = null

    private var selectedCard: CountryCard? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val appRegionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // A missing "data" extra or a null parse result leaves the tab and stored region
            // untouched.
            result.data?.getStringExtra("data")
                ?.let { JsonUtils.fromJson(it, CountryCard::class.java) }
                ?.let { showCountry(it) }
        }
    }

    /**
     * 创建ViewBinding
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeskAppControllerBinding {
        return FragmentDeskAppControllerBinding.inflate(layoutInflater)
    }

    // 设置接收到更新桌面刷新消息后更新背景
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(upDateDeskHome: DeskChangedEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, so Glide and view access are valid
        // whatever thread posted the event.
        loadBackground()
    }

    /**
     * 加载背景图片
     */
    fun loadBackground() {
        // An empty default means nothing stored, which selects the bundled image below.
        val url = MMKV.defaultMMKV().getString(DeskKeys.keyDeskBigResource(), "")
        if (!TextUtils.isEmpty(url)) {
            Glide.with(requireActivity())
                .load(url)
                .into(viewBinding.ivDeskBg)
        } else {
            // The bundled fallback is center-cropped, while a remote image uses the view's own
            // scale type.
            Glide.with(requireActivity())
                .load(R.mipmap.desk_bg)
                .centerCrop()
                .into(viewBinding.ivDeskBg)
        }
    }

    /**
     * 初始化视图组件和设置监听器
     */
    override fun setupViews() {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so this must run once per view.
        EventBus.getDefault().register(this)
        loadBackground()
        ensureRegistered()
        // 设置共享元素退出回调，结束时输出共享元素名称
        activity?.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onSharedElementEnd(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedElementSnapshots: MutableList<View>?
            ) {
                super.onSharedElementEnd(
                    sharedElementNames,
                    sharedElements,
                    sharedElementSnapshots
                )
                LogUtils.info(sharedElementNames)
            }
        })
        // 配置ViewPager适配器，包含应用拖拽页面和应用分类页面
        val adapter = InnerPagerAdapter(childFragmentManager)
        // Page order matters: index 0 is this page and index 1 the category page, and the tab
        // handlers, scroll colors and state restore all rely on these indices.
        adapter.addFragment(DeskAppDragFragment(), "Inner Page 1")
        val userManager = MmkvStore
        var initialCategoryId = userManager.selectedRegionId()
        // For example, with no stored region selectedRegionId returns -1, so id 17 is passed on
        // while the name still comes from regionName().
        if (initialCategoryId == -1) {
            initialCategoryId = 17 // 当没有设置地区时使用默认地区
        }
        val categoryFragment = AppCategoryFragment.newInstance(
            initialCategoryId,
            userManager.regionName()
        )
        appCategoryFragment = categoryFragment
        adapter.addFragment(categoryFragment, "Inner Page 2")

        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the category
        // fragment.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.setPagingEnabled(false)
        viewBinding.viewPager.adapter = adapter

        // 设置第一个Tab的点击监听器，切换到第一页
        viewBinding.tvTab.setOnClickListener {
            // The selected tab grows from 16 to 22 and the other shrinks back; animateTabText
            // cancels any running animator on the same view, so rapid clicks do not fight.
            animateTabText(defaultTextSize, 22f, viewBinding.tvTab)
            animateTabText(22f, defaultTextSize, viewBinding.tvCategory)
            viewBinding.viewPager.currentItem = 0
            currentIndex = 0
            viewBinding.tvTab.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_303332
                )
            )
            viewBinding.tvCategory.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_626665
                )
            )
            viewBinding.ivRegion.setImageResource(R.drawable.ic_app_region_arrow_down_grey)
        }

        // 设置第二个Tab（地区）的点击监听器，切换到第二页，已在第二页时打开地区选择
        viewBinding.clCategory.setOnClickListener {
            // First click on the region tab switches pages; a second click while on page 1 opens
            // the picker.
            if (currentIndex == 0) {
                animateTabText(defaultTextSize, 22f, viewBinding.tvCategory)
                animateTabText(22f, defaultTextSize, viewBinding.tvTab)
                viewBinding.viewPager.currentItem = 1
                currentIndex = 1
                viewBinding.tvTab.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_626665
                    )
                )
                viewBinding.tvCategory.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_303332
                    )
                )
                viewBinding.ivRegion.setImageResource(R.drawable.ic_app_region_arrow_down_dark)
            } else {
                val intent = Intent(requireContext(), SelectAppRegionActivity::class.java)
                appRegionLauncher.launch(intent)
            }
        }

        // 监听ViewPager滑动，根据所在页面切换顶部背景色
        viewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // position is the page on the left of the scroll, so when dragging from page 1
                // back toward page 0 it is already 0 and the bar turns transparent at once; with
                // two pages, 1 is only reported when page 1 is fully shown.
                when (position) {
                    0 -> {
                        viewBinding.tab.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.transparent
                            )
                        )
                    }

                    1 -> {
                        viewBinding.tab.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.hh_007
                            )
                        )
                    }
                }
            }

            override fun onPageSelected(index: Int) {
                // Keeps currentIndex in step with page changes that do not come from the tab
                // clicks, such as setCurrentItem during state restore.
                currentIndex = index
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // 设置第二个Tab的初始文本（当前选择的服务地区）
        viewBinding.tvCategory.setText(userManager.regionName())

        // 设置清理应用按钮的点击监听器，批量停止可清理的应用
        viewBinding.clearAppData.setOnClickListener {
            EventTracker.track(this, "A21080")
            // Created here on the click thread because it is a view; if the fragment is detached
            // it is null and cleaning runs without a popup.
            val progressPopup: AppCleanAnimPopup? = activity?.let { AppCleanAnimPopup(it) }

            // 在后台线程获取并过滤应用列表，然后在主线程显示进度并执行清理
            lifecycleScope.launch(Dispatchers.IO) {
                // async followed at once by await runs the filtering sequentially on the IO
                // dispatcher.
                val packages = async {
                    val apps = EngineFacade.getService().getInstalledPackageNames()
                    val result = ArrayList<String>()
                    apps?.forEach { pkg ->
                        // 已加入白名单的应用不清理
                        if (!MMKV.defaultMMKV().decodeBool(KvKeys.packageKey(pkg ?: ""))) {
                            // Only running packages qualify, and three hard-coded package names
                            // are always kept.
                            if (EngineFacade.getService().isApplicationRunning(pkg ?: "") &&
                                pkg != "com.google.android.gms" &&
                                pkg != "com.whatsapp" &&
                                pkg != "com.whatsapp.w4b"
                            ) {
                                result.add(pkg ?: "")
                            }
                        }
                    }
                    result
                }.await()
                // With nothing to clean, a toast is shown and no popup appears.
                if (packages.isEmpty()) {
                    ToastUtils.showShort("当前没有应用可清理")
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    progressPopup?.display()
                }
                withContext(Dispatchers.IO) {
                    for (pkg in packages) {
                        EngineFacade.getService().forceStopPackage(pkg)
                    }
                }
                // A fixed two second wait after stopping, regardless of how long the stops took,
                // before the popup is dismissed.
                delay(2000L)
                withContext(Dispatchers.Main) {
                    progressPopup?.dismiss()
                    ToastUtils.showShort("应用清理完成")
                }
            }
        }

    }

    /**
     * 设置点击监听并监听地区选择的变化
     */
    override fun onViewInitialized() {
        // Clicks on the search view reach onClick at most once per 2000 ms window.
        ClickHelper.applySingleClick(arrayOf(viewBinding.tvSearch), 2000L, this)

        // 更新第二个Tab的文本为选择的服务地区
        CountryLiveData.instance.observe(viewLifecycleOwner) { data: CountryCard ->
            selectRegion(data)
        }
    }

    /**
     * 更新第二个Tab的文本，并通知地区已变更
     */
    private fun selectRegion(card: CountryCard) {
        // The block is suspended until the fragment is resumed, so a region change arriving while
        // paused is applied on resume.
        lifecycleScope.launchWhenResumed {
            viewBinding.tvCategory.setText(card.chineseName)
            LogUtils.debug(
                arrayOf(
                    "DeskAppControllerFragment_changeSelectRegion",
                    card.id,
                    card.chineseName
                )
            )
            // Unlike showCountry, this path does not persist the region and informs the category
            // page through EventBus, posting only if that page can be found.
            if (appCategoryFragment == null) {
                appCategoryFragment =
                    childFragmentManager.findFragmentByTag("f1") as AppCategoryFragment?
            }
            if (appCategoryFragment != null) {
                EventBus.getDefault().post(
                    CountryEvent(
                        card.id,
                        card.chineseName
                    )
                )
            }
        }
    }

    /**
     * 处理点击事件
     */
    override fun onClick(v: View) {
        // The interface default must be named explicitly with super<SingleClickHandler> and runs
        // before the id dispatch.
        super<SingleClickHandler>.onClick(v)
        when (v.id) {
            R.id.iv_google -> {
                // 点击Google图标，低于Android P时提示，否则弹出账号弹窗
                EventTracker.track(this, "A21050")
                // Below API 28 only a tip popup is shown instead of the accounts popup.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    activity?.let {
                        ToastPopup(
                            it,
                            it.getString(R.string.tips_android_p)
                        ).showToast()
                    }
                } else {
                    requireActivity().let { AccountsPopup(it).showAccounts() }
                }
            }

            R.id.tv_search -> {
                activity?.let {
                    val intent = Intent(it, SearchAppActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    //更新选择的国家
    private fun showCountry(card: CountryCard) {
        // Stores the id as a string plus the name and international code in selectRegionStore
        // before informing the category page directly.
        viewBinding.tvCategory.setText(card.chineseName)

        // 更新应用地区信息
        MmkvStore.selectRegionStore().encode("id", card.id.toString())
        MmkvStore.selectRegionStore().encode("name", card.chineseName)
        MmkvStore.selectRegionStore().encode("internationalCode", card.internationalCode)

        // The tag lookup runs only while the field is null; if no fragment has the tag "f1",
        // the region update is skipped.
        if (appCategoryFragment == null) {
            appCategoryFragment = childFragmentManager.findFragmentByTag("f1") as AppCategoryFragment?
        }

        appCategoryFragment?.setDeskNewCountryId(CountryEvent(card.id, card.chineseName))
    }

    /**
     * 动画改变TextView的文字大小
     */
    private fun animateTabText(from: Float, to: Float, target: TextView) {
        // Each frame writes the animated value as the text size in sp over 100 ms.
        val animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 100
            addUpdateListener { animation ->
                val textSize = animation.animatedValue as Float
                target.textSize = textSize
            }
        }
        (target.tag as? ValueAnimator)?.cancel()
        // The animator is kept in the view's tag so the next call can cancel it; this overwrites
        // any other tag on that view.
        target.tag = animator
        animator.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onViewStateRestored to reselect the page.
        outState.putInt("index", currentIndex)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // A null bundle on first creation matches no branch; a bundle without the key yields 0 and
        // selects page 0.
        when (savedInstanceState?.getInt("index")) {
            0 -> {
                animateTabText(defaultTextSize, 22f, viewBinding.tvTab)
                animateTabText(22f, defaultTextSize, viewBinding.tvCategory)
                viewBinding.viewPager.setCurrentItem(0)
            }

            1 -> {
                animateTabText(defaultTextSize, 22f, viewBinding.tvCategory)
                animateTabText(22f, defaultTextSize, viewBinding.tvTab)
                viewBinding.viewPager.setCurrentItem(1)
            }
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * 销毁视图时取消事件订阅
     */
    override fun onDestroyView() {
        // Unregistered before super so no event reaches the fragment after its views are torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Held in the companion, so the flag is shared by every instance for the life of the
         * process and is set once by ensureRegistered.
         */
        private var registered: Boolean = false
    }

    private fun ensureRegistered() {
        if (!registered) {
            registered = true
        }
    }
}
