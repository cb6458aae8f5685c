/*
 * Shows country categories as tabs over a ViewPager2 of per-category pages, and adds an "All"
 * entry with id -1 at the front of the list. Categories flow from the view model's flow into
 * setUp, which rebuilds the pager adapter and the tab bar on every emission. On resume, a rating
 * dialog is shown only after a local MMKV flag, a server status query and use-count and skip-time
 * gates all allow it. An EventBus settings event can show a swipe hint once per install, which
 * touches can dismiss only after it has been visible for two seconds.
 */
package com.easy.abroad.fragments

import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.FragmentAppCategoryControllerBinding
import com.easy.abroad.model.CountryCard
import com.easy.abroad.viewmodels.AppCategoryControllerViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import app.PageStatus
import common.AccountStore
import common.ClickHelper
import common.EventTracker
import o.ScoreDialog
import o.SettingChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode

class AppCategoryControllerFragment : BaseCompatFragment<FragmentAppCategoryControllerBinding>() {

    private val viewModel by viewModels<AppCategoryControllerViewModel>()
    private var countries: List<CountryCard>? = null
    /**
     * Caches the server switch from queryStatus; once it is true, checkScoreDialog skips the query
     * and goes straight to the gates.
     */
    private var scoreSwitchOn = false
    /**
     * The local "SCORE_SWITCH" flag, read lazily: null means MMKV has not been read yet, and true
     * means the user already rated.
     */
    private var scoreSwitch: Boolean? = null

    // 30 days between two score prompts after the user skipped one
    private val skipIntervalMillis = 30.toLong() * 24 * 60 * 60 * 1000

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAppCategoryControllerBinding {
        return FragmentAppCategoryControllerBinding.inflate(inflater)
    }

    /**
     * Registering with EventBus here is what lets onShowSlideEvent receive SettingChangeEvent; the
     * tab listener styles a selected tab 16sp bold green and an unselected one 14sp plain grey.
     */
    override fun setupViews() {
        observeCategories()
        EventBus.getDefault().register(this)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only TextView children of the tab view are restyled, so icon or other children
                // keep their look.
                tab.view.children.forEach { child ->
                    if (child is TextView) {
                        child.textSize = 16f
                        child.setTextColor(resources.getColor(R.color.color_26bf8c))
                        child.paint.isFakeBoldText = true
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.children.forEach { child ->
                    if (child is TextView) {
                        child.textSize = 14f
                        child.setTextColor(resources.getColor(R.color.color_afb2b2))
                        child.paint.isFakeBoldText = false
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        EventTracker.report(this, "A23010")
    }

    private fun observeCategories() {
        lifecycleScope.launch {
            // Each emission rebuilds the whole pager; a null result still yields a single "All"
            // page.
            viewModel.getCountryCards().collect { result ->
                // "All" tab always comes first
                val total = mutableListOf(CountryCard(chineseName = "全部", id = -1))
                result?.let { total.addAll(it) }
                setUp(total)
            }
        }
    }

    /**
     * Replaces the adapter on every call; for example, "All" plus three countries gives four
     * pages, where page 0 is created with id -1.
     */
    private fun setUp(applicationCategories: List<CountryCard>) {
        countries = applicationCategories
        binding.viewPager.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return applicationCategories.size
                }

                override fun createFragment(position: Int): Fragment {
                    return AppCategoryFragment.newInstance(
                        applicationCategories[position].id,
                        applicationCategories[position].chineseName
                    )
                }
            }
        // The two false flags turn off auto-refresh and smooth scrolling, so tabs are built once
        // per attach from this list.
        TabLayoutMediator(
            binding.tab,
            binding.viewPager,
            false,
            false
        ) { tab, position ->
            tab.text = applicationCategories[position].chineseName

            // swallow long clicks so no tooltip is shown
            tab.view.setOnLongClickListener {
                return@setOnLongClickListener true
            }
        }
            .attach()
        // Runs after attach, because tabs exist only then: with four tabs the left margins are 16,
        // 8, 8, 8dp and the last tab also gets a 16dp right margin; a single tab gets 16dp on both
        // sides.
        applicationCategories.forEachIndexed { index, _ ->
            binding.tab.getTabAt(index)?.let {
                val params = it.view.layoutParams
                if (params != null && params is ViewGroup.MarginLayoutParams) {
                    params.leftMargin = resources.getDimensionPixelOffset(if (index == 0) R.dimen.dp_16 else R.dimen.dp_8)
                    if (index == applicationCategories.size - 1) {
                        params.rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_16)
                    }
                }
            }
        }
        // Selecting tab 0 makes the listener apply the selected style to it.
        binding.tab.getTabAt(0)?.select()
    }

    override fun onViewInitialized() {
        // The error overlay appears only for ERROR, but the pager is made visible for every state.
        viewModel.pageStateLive.observe(viewLifecycleOwner) {
            if (it.state == PageStatus.ERROR) {
                binding.netError.root.visibility = View.VISIBLE
            }
            binding.viewPager.visibility = View.VISIBLE
        }
        ClickHelper.setOnClick(binding.netError.tvNetErrorRefresh) {
            // Refresh does nothing while offline; when connected it hides the overlay and starts a
            // new collection of categories.
            if (NetworkUtils.isConnected()) {
                binding.netError.root.visibility = View.GONE
                binding.viewPager.visibility = View.VISIBLE
                observeCategories()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (scoreSwitch == null) {
            scoreSwitch = MMKV.defaultMMKV().decodeBool("SCORE_SWITCH", false)
        }
        // The score check runs only while the user has not rated and the fragment is visible.
        if (scoreSwitch != null && scoreSwitch == false && isVisible) {
            checkScoreDialog()
        }
    }

    private fun showScoreDialog() {
        // Uses the view lifecycle owner only if a view exists, so nothing is launched once the
        // view is gone; the gates run on IO because they read MMKV.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            val skipTime = MMKV.defaultMMKV().decodeLong("is_skip_score", 0)
            val appUseCount =
                MMKV.defaultMMKV().decodeInt("app_use_count", 0)
            // A zero skip time means never skipped; if the user skipped 10 days ago, then less
            // than 30 days have passed and the prompt is dropped.
            if (skipTime != 0L) {
                if (System.currentTimeMillis() - skipTime < skipIntervalMillis) return@launch
            }
            // The dialog also needs a logged-in account and an "app_use_count" of at least 30, so
            // a count of 29 still returns.
            if (!AccountStore.isLoggedIn() || appUseCount < 30) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                val adapter =
                    ScoreDialog(requireContext()).apply {
                        callback = (object :
                            ScoreDialog.Callback {
                            // Persisting SCORE_SWITCH and the cached field stops later resumes
                            // from prompting again.
                            override fun onScore(score: Int) {
                                MMKV.defaultMMKV().encode("SCORE_SWITCH", true)
                                scoreSwitch = true
                                submitScore(score, this@apply)
                            }

                            // Stores the current time as the skip mark that starts the 30-day wait
                            // checked above.
                            override fun onSubmit() {
                                MMKV.defaultMMKV().encode(
                                    "is_skip_score",
                                    System.currentTimeMillis()
                                )
                                dismiss()
                            }
                        })
                    }
                adapter.show()
            }
        }
    }

    private fun submitScore(score: Int, adapter: ScoreDialog) {
        // The loading popup cannot be closed by touching outside and is destroyed when dismissed.
        val loadingDialog = XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asLoading("请稍候...", R.layout.layout_loading, LoadingPopupView.Style.Spinner)
            .show()
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            // Every emitted result dismisses the loading popup, but the score dialog closes only
            // when the result is true.
            viewModel.queryCard(score).collect {
                withContext(Dispatchers.Main) {
                    loadingDialog.dismiss()
                    if (it) {
                        adapter.dismiss()
                    }
                }
            }
        }
    }

    private fun checkScoreDialog() {
        // A switch that is already known to be on avoids another status query.
        if (scoreSwitchOn) {
            showScoreDialog()
            return
        }
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            // Every emitted status overwrites the cached switch, and the dialog opens only for
            // true.
            viewModel.queryStatus().collect {
                scoreSwitchOn = it
                if (scoreSwitchOn) {
                    showScoreDialog()
                }
            }
        }
    }

    /**
     * Runs on the main thread because it touches views; a null showBanner counts as false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSlideEvent(event: SettingChangeEvent) {
        if (event.showBanner == true && isVisible) {
            showSlideHelper()
        }
    }

    /**
     * The time the hint appeared, which both touch listeners compare against for the two-second
     * gate.
     */
    private var slideShownAt = 0L

    @SuppressLint("ClickableViewAccessibility")
    private fun showSlideHelper() {
        val mmkv = MMKV.defaultMMKV()
        // Only the key's presence matters, so the hint appears once per install whatever value is
        // stored.
        if (mmkv.containsKey("first_show_slide_helper")) return
        mmkv.encode("first_show_slide_helper", "1")
        binding.groupSlideHint.visibility = View.VISIBLE
        binding.lottieTabScrollHint.playAnimation()
        slideShownAt = System.currentTimeMillis()
        // the helper can only be dismissed after it has been visible for 2 seconds
        val decorView = requireActivity().window.decorView
        // Returning false lets the touch reach normal handling; a touch at 1.5s is ignored, while
        // one at 2.1s hides the hint.
        decorView.setOnTouchListener { _, _ ->
            val now = System.currentTimeMillis()
            if (now - slideShownAt >= 2000L) {
                binding.lottieTabScrollHint.cancelAnimation()
                binding.groupSlideHint.visibility = View.GONE
            }
            false
        }
        // Clears the decor view listener when this fragment's view is destroyed, because that
        // listener uses this view's binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                decorView.setOnTouchListener(null)
            }
        })
        // The hint background uses the same two-second rule as the decor view.
        binding.viewSlideBg.setOnTouchListener { _, _ ->
            val now = System.currentTimeMillis()
            if (now - slideShownAt >= 2000L) {
                binding.lottieTabScrollHint.cancelAnimation()
                binding.groupSlideHint.visibility = View.GONE
            }
            false
        }
    }

}
