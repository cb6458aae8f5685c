/*
 * Shows a country's app categories as a vertical tab list beside a ViewPager2 of per-category
 * child fragments that the user cannot swipe, and may ask a logged-in user to rate the app.
 * setupViews reads the country from the arguments and calls loadAppZones, which collects the view
 * model's zones, fills the tab adapter with their names and builds one pager page per zone. Tab
 * clicks and TabSelectEvent posts go through selectTab. Country changes, from a CountryEvent or
 * from setCountry, reset to tab 0 and reload. The fragment registers with EventBus in setupViews
 * and unregisters in onDestroyView. On resume, when fromPage is "4", it asks whether a score check
 * is pending and shows ScoreDialog once the skip, login, switch and use-count rules pass.
 */
package com.easy.abroad.fragments

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.PageStatus
import common.EventTracker
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.easy.abroad.R
import com.easy.abroad.adapters.app.AppCategoryAdapter
import com.easy.abroad.databinding.FragmentAppCategory2Binding
import com.easy.abroad.model.AppZoneEntity
import com.easy.abroad.popup.SelectGuidePopup
import com.easy.abroad.viewmodels.AppCategoryControllerViewModel
import com.easy.abroad.viewmodels.AppCategoryViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import common.AccountStore
import common.CacheKeys
import common.ClickHelper
import common.CountryEvent
import common.FadeAnimatorListener
import o.ScoreDialog
import common.TabSelectEvent
class AppCategoryFragment : BaseCompatFragment<FragmentAppCategory2Binding>(){

    /**
     * Both view models are scoped to this fragment through viewModels, so they live as long as the
     * fragment and not just its view.
     */
    private val appCategoryViewModel by viewModels<AppCategoryViewModel>()
    private val controllerViewModel by viewModels<AppCategoryControllerViewModel>()
    /**
     * The tab adapter is created once per fragment instance; its data list holds the zone names
     * that selectTab, onShowSlideEvent and event tracking index into.
     */
    private val adapter: AppCategoryAdapter = AppCategoryAdapter()
    /**
     * Overwritten in setupViews, becoming -1 when no arguments or no countryId are supplied.
     */
    private var countryId = 1
    private var countryName = ""
    private var fromPage = ""
    /**
     * Written only by onWriteChanged; turning it off also dismisses any open guide popup.
     */
    var active = true

    /**
     * Thirty days in milliseconds: 30*24*60*60 is 2,592,000 as an Int, and the 1000L widens the
     * product to Long, 2,592,000,000, which is above Int.MAX_VALUE.
     */
    private val skipInterval = 30 * 24 * 60 * 60 * 1000L
    /**
     * Set from the queryStatus flow and cleared by checkScorePrompt, so one pending result leads
     * to one prompt check.
     */
    private var pendingScoreCheck = false

    var guidePopup: SelectGuidePopup? = null

    companion object {
        private const val FROM_PAGE_KEY = "fromPage"

        /**
         * The keys written here are the ones setupViews reads back; the default fromPage of "4" is
         * the value that lets onResume start the score prompt.
         */
        @JvmStatic
        fun newInstance(countryId: Int, countryName: String, fromPage: String = "4",
            isSearch: Boolean = false) =
            AppCategoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("countryId", countryId)
                    putString("countryName", countryName)
                    putBoolean("isSearch", isSearch)
                    putString(FROM_PAGE_KEY, fromPage)
                }
            }
    }

    /**
     * The pager and list are configured before the arguments are read, and loadAppZones runs last
     * so that it queries with the countryId taken from the arguments.
     */
    override fun setupViews() {
        EventTracker.trackPage(this, "A23040")
        EventBus.getDefault().register(this)
        setupPager()
        countryId = arguments?.getInt("countryId", -1) ?: -1
        countryName = arguments?.getString("countryName") ?: ""
        fromPage = arguments?.getString(FROM_PAGE_KEY, "4") ?: "4"
        // 开始加载数据
        loadAppZones()
    }

    /**
     * Any state other than ERROR shows the content. The retry button does nothing while offline;
     * when connected it reloads and fades the content in over 300 ms.
     */
    override fun onViewInitialized() {

        // Observe page state for loading and error handling
        appCategoryViewModel.pageStateLive.observe(viewLifecycleOwner) { state ->
            // Handle error state
            if (state.state == PageStatus.ERROR) {
                binding.constraintContent.visibility = View.GONE
                binding.layoutNetError.root.visibility = View.VISIBLE
            } else {
                binding.constraintContent.visibility = View.VISIBLE
                binding.layoutNetError.root.visibility = View.GONE
            }
        }
        // Setup retry button
        ClickHelper.setOnClick(binding.layoutNetError.tvNetErrorRefresh) {
            // Check network connectivity
            if (NetworkUtils.isConnected()) {
                binding.layoutNetError.root.visibility = View.GONE
                val container = binding.constraintContent
                container.let { view ->
                    loadAppZones()
                    view.alpha = 0f
                    view.visibility = View.VISIBLE
                    view.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .setListener(FadeAnimatorListener(view, 1f))
                }
            }
        }
    }

    /**
     * Initialize views and setup
     */

    private fun setupPager() {
        // Configure ViewPager2
        binding.vpContent.isUserInputEnabled = false
        // Keeps one page on each side of the current page alive.
        binding.vpContent.offscreenPageLimit = 1

        // Disable ViewPager2's user input
        binding.vpContent.isUserInputEnabled = false

        // Configure RecyclerView
        binding.recyclerCategory.apply {
            setHasFixedSize(true)
            (itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(this@AppCategoryFragment.context)
            adapter = this@AppCategoryFragment.adapter
        }

        // A click on a tab goes through the same path as a TabSelectEvent, minus the scroll.
        adapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
        }

    }


    /**
     * Load app zones data for selected country
     */
    private fun loadAppZones() {
        // Each call launches a separate collector in lifecycleScope; a null emission is skipped
        // and leaves the current tabs and pages in place.
        lifecycleScope.launch {
            appCategoryViewModel.getAppCategoryData(countryId).collect { zones ->
                if (zones != null) {
                    // Start fade-in animation for contentLayout
                    binding.vpContent?.let { view ->
                        updateAppZones(zones)
                        view.alpha = 0f
                        view.visibility = View.VISIBLE
                        view.animate()
                            .alpha(1f)
                            .setDuration(500)
                            .setListener(FadeAnimatorListener(view, 1f))
                    }
                }
            }
        }
    }

    /**
     * Update adapter with new app zones
     */
    private fun updateAppZones(zones: List<AppZoneEntity>) {
        val names = mutableListOf<String>()
        val ids = mutableListOf<Int>()

        zones.forEach { zone ->
            names.add(zone.name ?: "")
        }
        // Null names are stored as "", so this list is empty only when zones is empty; the early
        // return then keeps the previous tabs and pages.
        if (names.isEmpty()) return
        adapter.setList(names)
        setupZonePager(zones)
    }


    private fun setupZonePager(zones: List<AppZoneEntity>) {
        if (zones.isEmpty()) return
        // childFragmentManager throws when the fragment is not attached, so pages are built only
        // while it is added.
        if (!isAdded) return

        // Create adapter for ViewPager2 that handles fragment lifecycle properly
        val pager = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = zones.size

            override fun createFragment(position: Int): Fragment {
                // Determine previous and next zone names
                val previousZone = if (position > 0) zones[position - 1].name else ""
                val nextZone =
                    if (position < zones.size - 1) zones[position + 1].name else ""

                // Create and return fragment with navigation info
                return AppCategoryAppZoneFragment.newInstance(
                    countryId,
                    zones[position].id,
                    fromPage,
                    position,
                    previousZone ?: "",
                    nextZone ?: ""
                )
            }
        }
        binding.vpContent.adapter = pager
        // After every reload the view returns to the first page.
        binding.vpContent.setCurrentItem(0)

        // Index 0 exists because updateAppZones returns early on an empty name list.
        EventTracker.trackEvent(adapter.data[0], "A23030") { data, type ->
            data["appAreaName"] = countryName
            data["appClassifyName"] = type
        }
    }

    /**
     * Delivered on the main thread, and ignored while there is no view. An empty name keeps the
     * previous countryName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDeskNewCountryId(event: CountryEvent) {
        if (view == null) return
        // 统计
        this.countryId = event.countryId
        if (!TextUtils.isEmpty(event.countryName))
            this@AppCategoryFragment.countryName = event.countryName ?: ""

        // The work waits until the fragment is resumed. Posting TabSelectEvent(0) comes back
        // through onShowSlideEvent to select and scroll to tab 0 before the reload.
        lifecycleScope.launchWhenResumed {
            // Start fade-in animation for cardContainer first
            binding.constraintContent?.let { view ->
                if (adapter.data.isNotEmpty()) {
                    adapter.setSelectedPosition(0)
                    EventBus.getDefault().post(TabSelectEvent(0))
                }
                loadAppZones()
                view.alpha = 0f
                view.visibility = View.VISIBLE
                view.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(FadeAnimatorListener(view, 1f))

            }
            EventTracker.trackEvent(this, "A23020") { data, _ ->
                data["appAreaName"] = countryName
            }
        }
    }

    /**
     * Same steps as the CountryEvent handler, for callers that hold a reference to this fragment.
     */
    fun setCountry(countryId: Int, countryName: String = "") {
        if (view == null) return
        // 统计
        this.countryId = countryId
        if (!TextUtils.isEmpty(countryName))
            this.countryName = countryName
        lifecycleScope.launchWhenResumed {
            // Start fade-in animation for cardContainer first
            binding.constraintContent?.let { view ->
                if (adapter.data.isNotEmpty()) {
                    adapter.setSelectedPosition(0)
                    EventBus.getDefault().post(TabSelectEvent(0))
                }
                loadAppZones()
                view.alpha = 0f
                view.visibility = View.VISIBLE
                view.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(FadeAnimatorListener(view, 1f))

            }
            EventTracker.trackEvent(this, "A23020") { data, _ ->
                data["appAreaName"] = countryName
            }
        }
    }

    fun onWriteChanged(b: Boolean) {
        active = b
        if (!active) {
            guidePopup?.dismiss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAppCategory2Binding.inflate(inflater)

    /**
     * Pairs with the register call in setupViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The score check starts only while the fragment is visible and was opened with fromPage
        // "4".
        if (isVisible) {
            if (fromPage == "4")
                observePendingScore()
        }
    }


    private fun observePendingScore() {
        // A pending flag left over from an earlier query skips a second query.
        if (pendingScoreCheck) {
            checkScorePrompt()
            return
        }
        // The value is null when there is no view, and then nothing is launched. The flow is
        // collected on IO, and each emission replaces the flag.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            controllerViewModel.queryStatus()
                .collect { pending ->
                    pendingScoreCheck = pending
                    if (pendingScoreCheck) {
                        // 检查评分提示
                        checkScorePrompt()
                    }
                }
        }
    }

    /**
     * 检查评分提示
     */
    private fun checkScorePrompt() {
        // Cleared first so that a later resume does not repeat the check from the cached flag.
        pendingScoreCheck = false
        // 检查距上次跳过评分是否已超过间隔
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            // Holds the time in milliseconds when the user last skipped, with 0 meaning never.
            // Skipping 10 days ago gives 864,000,000, which is below 2,592,000,000, so the prompt
            // is suppressed.
            val hasSkippedVersion = MMKV.defaultMMKV().decodeLong("is_skip_score", 0)
            val count = MMKV.defaultMMKV().decodeInt("app_use_count", 0)
            if(hasSkippedVersion != 0L){
                val skipTime = System.currentTimeMillis() - hasSkippedVersion
                if (skipTime < skipInterval) {
                    return@launch
                }
            }

            // 登录用户 && 支持的版本 && 使用次数不少于30次
            if (!(AccountStore.isLoggedIn() && !MMKV.defaultMMKV().decodeBool(CacheKeys.scoreSwitchKey, false) && count >= 30)
            ) return@launch

            // The dialog is built and shown on the main thread, because the checks above run on
            // IO.
            withContext(Dispatchers.Main) {
                val dialog = ScoreDialog(requireContext())
                // A chosen score goes to submitScore. onSubmit is the skip path: it stores the
                // current time, which holds back further prompts for skipInterval.
                dialog.callback = object : ScoreDialog.Callback {
                    override fun onScore(score: Int) {
                        submitScore(score, dialog)
                    }

                    /**
                     * 跳过评分
                     */
                    override fun onSubmit() {
                        // 记录跳过评分的时间
                        MMKV.defaultMMKV().encode("is_skip_score", System.currentTimeMillis());
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * 提交评分
     * @param score 用户选择的评分
     * @param dialog 评分对话框
     */
    private fun submitScore(score: Int, dialog: ScoreDialog) {
        // 显示加载中
        val loadingPopup = XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asLoading("请稍候...", R.layout.layout_loading, LoadingPopupView.Style.Spinner)
            .show()

        // The loading popup is shown on the caller's thread before the IO request. Every result
        // closes the popup, but only success closes the score dialog, so after a failure the user
        // can score again.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            controllerViewModel.queryCard(score)
                .collect { success ->
                    // 关闭加载框，成功时关闭评分对话框
                    withContext(Dispatchers.Main) {
                        loadingPopup.dismiss()
                        if (success) {
                            dialog.dismiss()
                        }
                    }
                }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSlideEvent(event: TabSelectEvent) {
        val position = event.position
        // Out-of-range positions, including any position while no tabs are loaded, are ignored.
        if (position in 0 until adapter.data.size) {
            selectTab(position)
            binding.recyclerCategory.scrollToPosition(position)
        }
    }

    private fun selectTab(position: Int) {
        adapter.setSelectedPosition(position)
        // The page changes without a smooth scroll, and tab 0 gets a different background resource
        // from every other tab.
        binding.vpContent.setCurrentItem(position, false)
        if (position == 0) {
            binding.vpContent.setBackgroundResource(R.color.hh_001)
        } else {
            binding.vpContent.setBackgroundResource(R.drawable.bg_hh_001_r16_topleft)
        }

        // 统计位置
        EventTracker.trackEvent(adapter.data[position], "A23030") { data, type ->
            data["appAreaName"] = countryName
            data["appClassifyName"] = type
        }
    }
}
