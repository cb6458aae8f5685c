/*
 * Shows a country's app zones as a list of grouped cards, loading them through AppViewModel by
 * country and app id. Pulling down or up at either end posts a TabSelectEvent for the neighbouring
 * tab, so the pages around this fragment handle the move. A DownloadObserver rebinds matching
 * cards as download progress or status changes. Clicking a card may run a one-key login whose
 * LiveData result comes back to handleLoginResponse, which opens the card saved in appCard. A
 * loading skeleton fades in whenever collectApps is started from reload or retry, and fades out
 * after any page-state update.
 */
package com.easy.abroad.fragments

import org.greenrobot.eventbus.EventBus
import common.DownloadStatus
import app.PageStatus
import app.RefreshStatus
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.activities.LoginVerifyTelActivity
import com.easy.abroad.adapters.app.AppCategoryAppZoneAdapter
import com.easy.abroad.databinding.FragmentAppCategoryAppZoneBinding
import com.easy.abroad.databinding.LayoutAppEmptyBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.AppViewModel
import com.easy.abroad.viewmodels.OnKeyLoginViewModel
import app.openMarket
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import common.AppDownloadManager
import common.DownloadStatusListener
import common.AppCardUtil
import common.AppEnv
import common.AppListUtils
import common.CardListHelper
import common.DownloadObserver
import common.EventTracker
import common.FadeAnimatorListener
import common.LoginGuard
import common.OneKeyLoginHelper
import common.TabSelectEvent
import common.ClickHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AppCategoryAppZoneFragment :
    BaseCompatFragment<FragmentAppCategoryAppZoneBinding>(),
    OnRefreshLoadMoreListener {

    companion object {
        private const val KEY_FROM_PAGE = "fromPage"

        private const val KEY_POSITION = "position"

        private const val KEY_PREVIOUS_NAME = "previousName"

        private const val KEY_NEXT_NAME = "nextName"

        /**
         * Packs every argument into a Bundle; the literal keys "key_country_id" and "key_id" must
         * match the keys setupViews reads back, or the fragment falls back to 0 for both ids.
         */
        @JvmStatic
        fun newInstance(
            countryId: Int,
            appId: Int,
            fromPage: String = "4",
            position: Int,
            previousName: String,
            nextName: String
        ) = AppCategoryAppZoneFragment().apply {
            val bundle = Bundle()
            bundle.putInt("key_country_id", countryId)
            bundle.putInt("key_id", appId)
            bundle.putString(KEY_FROM_PAGE, fromPage)
            bundle.putInt(KEY_POSITION, position)
            bundle.putString(KEY_PREVIOUS_NAME, previousName)
            bundle.putString(KEY_NEXT_NAME, nextName)
            arguments = bundle
        }
    }

    /**
     * Assigned in setupViews and released in onDestroy, so onDestroy requires setupViews to have
     * run first.
     */
    private lateinit var animator: DownloadObserver

    private val appViewModel: AppViewModel by viewModels()

    private val loginViewModel: OnKeyLoginViewModel by viewModels()

    private val adapter = AppCategoryAppZoneAdapter()

    private var pageIndex = 1

    private var appId = 0

    private var countryId: Int = 0

    private var fromPage: String = ""

    private var position: Int = 0

    private var previousName: String = ""

    private var nextName: String = ""

    /**
     * Holds the card last clicked in onCardClick, so that openAppCard can act on it after an
     * asynchronous login finishes.
     */
    private var appCard: BasicAppInfoCard? = null

    var cardInfo: BasicAppInfoCard?
        get() = appCard
        set(value) {
            appCard = value
        }

    /**
     * Does nothing when no card was clicked, or when the saved card's appStatus is 1 or 4; any
     * other status hands the card to AppCardUtil.openApp with the fragment's fromPage.
     */
    private fun openAppCard() {
        appCard?.let {
            if (it.appStatus != 1 &&
                it.appStatus != 4
            ) {
                AppCardUtil.openApp(
                    it, requireActivity() as AppCompatActivity,
                    fromPage
                )
            }
        }
    }

    /**
     * Despite its name, starts the one-key login; a null token is sent as an empty string, and the
     * answer reaches handleLoginResponse through the LiveData observed in setupViews.
     */
    fun showAppDetail() {
        OneKeyLoginHelper.create(
            requireActivity(),
            object : OneKeyLoginHelper.Callback {
                override fun onToken(token: String?) {
                    loginViewModel.oneKeyLogin(token ?: "")
                }
            }
        ).login()
    }

    /**
     * The pull is closed after a 1000 ms delay and the previous tab is requested; setupViews
     * enables this only when previousName is non-empty, so position 0 with an empty name never
     * posts -1.
     */
    override fun onRefresh(stats: RefreshLayout) {
        binding.smartRefresh.finishRefresh(1000)
        EventBus.getDefault().post(TabSelectEvent(position - 1))
    }

    /**
     * Mirrors onRefresh for the next tab; load-more is disabled in setupViews when nextName is
     * empty.
     */
    override fun onLoadMore(stats: RefreshLayout) {
        binding.smartRefresh.finishLoadMore(1000)
        EventBus.getDefault().post(TabSelectEvent(position + 1))
    }

    /**
     * Stores the new ids before collectApps so the request uses them, then fades the skeleton from
     * 0 to 1 alpha over 300 ms while data loads.
     */
    fun reload(countryId: Int, appId: Int) {
        this.countryId = countryId
        this.appId = appId
        binding.frameSkeleton.let { v ->
            if (adapter.data.isNotEmpty())
                binding.recyclerItem.scrollToPosition(0)
            collectApps()
            v.alpha = 0f
            v.visibility = View.VISIBLE
            v.animate().alpha(1f).setDuration(300)
                .setListener(FadeAnimatorListener(v, 1f))
        }
    }

    /**
     * The index argument is ignored; the list always goes to position 0, and only when it has
     * items.
     */
    fun scrollToTop(index: Int) {
        if (adapter.data.isNotEmpty())
            binding.recyclerItem.scrollToPosition(0)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAppCategoryAppZoneBinding = FragmentAppCategoryAppZoneBinding.inflate(inflater)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Reads every argument with a default (0, "4" or empty), so a fragment built without
     * newInstance still starts with usable values.
     */
    override fun setupViews() {
        animator = DownloadObserver(object : DownloadStatusListener {
            override fun onProgress(packageName: String, progress: Int) {
                refreshZoneCard(packageName)
            }

            override fun onStatusChanged(
                show: DownloadStatus,
                networkType: String,
                reason: String
            ) {
                // The second argument is used as the package name here, both to refresh cards and
                // to find the completed app for tracking.
                refreshZoneCard(networkType)
                if (!isResumed)
                    return
                // Tracking runs only while the fragment is resumed and only for COMPLETE; the
                // search flattens all zones' lists into one, so the first matching card across
                // zones is reported.
                if (show == DownloadStatus.COMPLETE) {
                    AppListUtils.findPosition(networkType, adapter.data.flatMap { it.list })
                        ?.also {
                            EventTracker.track(
                                it.first,
                                "A24020"
                            ) { adobeTrack, appCard ->
                                adobeTrack["installAppEntrance"] =
                                    fromPage
                                adobeTrack["pkgName"] =
                                    appCard.packageName
                            }
                        }
                }
            }
        })
        appId = arguments?.getInt("key_id", 0) ?: 0
        countryId = arguments?.getInt("key_country_id", 0) ?: 0
        fromPage = arguments?.getString(KEY_FROM_PAGE, "4")
            ?: "4"
        position = arguments?.getInt(KEY_POSITION, 0) ?: 0
        previousName = arguments?.getString(KEY_PREVIOUS_NAME, "") ?: ""
        nextName = arguments?.getString(KEY_NEXT_NAME, "") ?: ""
        binding.recyclerItem.setHasFixedSize(true)
        (binding.recyclerItem.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // An empty previousName both hides the purpose of the header and disables pull-down, which
        // keeps onRefresh from posting an out-of-range tab.
        if (previousName.isNotEmpty()) {
            binding.rlHeader.setHeaderText("下拉继续浏览 $previousName")
        } else {
            binding.smartRefresh.setEnableRefresh(false)
        }
        if (nextName.isNotEmpty()) {
            binding.rlFooter.visibility = View.VISIBLE
            binding.rlFooter.setFooterText("上拉继续浏览 $nextName")
        } else {
            binding.rlFooter.visibility = View.GONE
            binding.smartRefresh.setEnableLoadMore(false)
        }
        binding.smartRefresh.setEnableAutoLoadMore(false)
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        binding.recyclerItem.adapter = adapter
        if (adapter.data.isEmpty()) {
        }
        // Observing here, before any click, ensures the one-key login result started by
        // showAppDetail is delivered.
        loginViewModel.oneKeyLoginLiveData.observe(this) {
            handleLoginResponse(it)
        }
    }

    /** Gives the package's card in the zones its download status and rebinds it. */
    private fun refreshZoneCard(packageName: String) {
        // Each zone is searched separately and a zone without the package is skipped, so a package
        // shown in several zones is updated in each.
        adapter.data.forEachIndexed { zone, item ->
            val (card, pos) = AppListUtils.findPosition(packageName, item.list) ?: return@forEachIndexed
            // getStatus returns a pair whose first value becomes appStatus and second becomes
            // progress on the card before the adapter rebinds that zone position.
            AppDownloadManager.getStatus(packageName).let { card.appStatus = it.first; card.progress = it.second }
            adapter.updateProgress(zone, pos, card)
        }
    }

    /**
     * Runs in lifecycleScope; success opens the saved card, while failure starts
     * LoginVerifyTelActivity instead of retrying one-key login.
     */
    private fun handleLoginResponse(it: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (it.isSucceed()) {
                ToastUtils.showShort("登录成功")
                openAppCard()
            } else {
                startActivity(Intent(requireActivity(), LoginVerifyTelActivity::class.java))
                ToastUtils.showShort("登陆失败,切换到其他登陆方式")
            }
        }
    }

    override fun onViewInitialized() {

        appViewModel.getRefreshStateLiveData().observe(
            this,
            {
                when (it.refreshState) {
                    RefreshStatus.FINISH_REFRESH -> binding.smartRefresh.finishRefresh()
                    RefreshStatus.FINISH_LOAD_MORE -> binding.smartRefresh.finishLoadMore()
                    RefreshStatus.NO_MORE_DATA -> binding.smartRefresh.finishRefresh()
                    // An error resets both indicators; load-more is finished only if it is still
                    // running.
                    RefreshStatus.ERR_RESET_REFRESH -> {
                        binding.smartRefresh.finishRefresh()
                        if (binding.smartRefresh.isLoading) {
                            binding.smartRefresh.finishLoadMore()

                        }
                    }
                    else -> {}
                }
            }
        )

        // An error shows the full-page network view only when there is nothing listed; with cards
        // already shown, just the message is toasted.
        appViewModel.pageStateLive.observe(this) {
            if (it.state == PageStatus.ERROR) {
                if (adapter.data.isEmpty()) {
                    binding.netError.root.visibility = View.VISIBLE
                } else {
                    ToastUtils.showShort(it.msg)

                }

            } else {
                binding.netError.root.visibility = View.GONE
            }
            // Runs for every page state, error or not, so the skeleton always fades out 300 ms
            // after a result and is then removed from layout.
            binding.recyclerItem.postDelayed({ binding.frameSkeleton.animate().alpha(0f).setDuration(300).withEndAction { binding.frameSkeleton.visibility = View.GONE } }, 300)
        }

        // Status 1 or 2 starts the login flow, status 4 opens the selected card
        adapter.onCardClick = {
            cardInfo = it
            LoginGuard.requireLogin { getStatus ->
                if (getStatus == 1 || getStatus == 2)
                    // Statuses other than 1, 2 or 4 do nothing, leaving cardInfo set but unused.
                    showAppDetail() else if (getStatus == 4)
                    openAppCard()
            }
        }

        // Only cards with itemType 0 react to a click; other item types are ignored.
        adapter.itemClickListener = { card, iv ->
            //跳转APP详情
            if (card.itemType == 0) { //判断跳转
                if (card.isRedirectGp && card.isRedirectOwnerInfoPage == false) {
                    // Google Play's page of the app opens in the virtual space when it can;
                    // otherwise the store's page opens.
                    if (AppEnv.canOpenGooglePlay()) {
                        openMarket(card.packageName)
                    } else {
                        AppDetailActivity.start(requireContext(), card, fromPage)
                    }
                } else {
                    // The icon view gets a name built from the card name before it is passed to
                    // AppDetailActivity.start with the card.
                    iv.transitionName = "${card.name}_iv"
                    AppDetailActivity.start(iv, null, card, fromPage)
                }
            }
        }


        // Retry loading from the empty view once the network is back
        ClickHelper.setOnClick(
            binding.netError.tvNetErrorRefresh
        ) { _ ->
            if (NetworkUtils.isConnected()) {
                // Without a connection the tap does nothing and the error view stays visible.
                binding.netError.root.visibility = View.GONE
                binding.frameSkeleton.let { view ->
                    collectApps()
                    view.alpha = 0f
                    view.visibility = View.VISIBLE
                    view.animate().alpha(1f).setDuration(300)
                        .setListener(FadeAnimatorListener(view, 1f))
                }
            }
        }
    }

    /**
     * Each call launches a new collector in lifecycleScope; every emitted list replaces the
     * adapter's data rather than appending to it.
     */
    private fun collectApps() {
        lifecycleScope.launch {
            appViewModel.getAppListByRegion(countryId, appId).collect {
                // A null emission is skipped, leaving the current list unchanged.
                it ?: return@collect
                // Cards are filtered by AppCardUtil first and then grouped by CardListHelper into
                // the zone items the adapter holds.
                adapter.setList(CardListHelper.asCollection(AppCardUtil.filterCards(it.toMutableList())))
                endPage(this@AppCategoryAppZoneFragment)
                // The empty view is set only after filtering leaves no zones, so a response whose
                // cards are all filtered out still shows it.
                if (adapter.data.isEmpty()) {
                    val emptyBinding = LayoutAppEmptyBinding.inflate(layoutInflater)
                    emptyBinding.tvError.text = "暂无应用"
                    adapter.setEmptyView(emptyBinding.root)
                }
            }
        }
    }

    /**
     * The first resume with no data starts loading; later resumes with data only return the list
     * to the top.
     */
    override fun onResume() {
        super.onResume()
        if (adapter.data.isEmpty()) {
            collectApps()
        } else {
            scrollToTop(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the download listener created in setupViews, so no more card refreshes
        // arrive after destruction.
        animator.release()
    }
}
