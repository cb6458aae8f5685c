package com.easy.abroad.fragments

import common.JsonUtils
import common.LogUtils
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.activities.LoginVerifyTelActivity
import com.easy.abroad.activities.SearchAppActivity
import com.easy.abroad.activities.SelectAppRegionActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.databinding.FragmentThirdAppControllerBinding
import com.easy.abroad.livedata.CountryLiveData
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.CountryCard
import com.easy.abroad.model.RegionModel
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.AccountsPopup
import com.easy.abroad.popup.AppCleanAnimPopup
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.LocationViewModel
import com.easy.abroad.viewmodels.MainViewModel
import com.easy.abroad.viewmodels.OnKeyLoginViewModel
import common.OneKeyLoginHelper
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TimeZone
import app.PageCode
import common.EventTracker
import common.ClickHelper
import common.KvKeys
import common.LabeledClickListener
import common.MmkvStore
import android.net.Uri
import o.ClickActionType
import util.getAppConfig

/**
 * Fragment holding the app page in a ViewPager2, the toolbar shortcuts handled in onClick, and a
 * banner offering to switch region when the device's time-zone country differs from the stored
 * region. Region choices flow through pendingCountry, MmkvStore and CountryLiveData; the
 * CountryLiveData observer then refreshes the app page.
 */
class ThirdAppControllerFragment : BaseCompatFragment<FragmentThirdAppControllerBinding>(),
    LabeledClickListener {

    private val locationViewModel: LocationViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Kept so callbacks can toggle the page's animator and refresh it. It is filled either from a
     * restored child fragment or when the adapter creates position 0, and stays null until one of
     * those happens, so every use goes through a safe call.
     */
    private var thirdAppFragment: ThirdAppFragment? = null
    private var appCategoryFragment: AppCategoryFragment? = null
    private val onKeyLoginViewModel: OnKeyLoginViewModel by viewModels()

    /**
     * setupAppConfig runs first, which may start the region and time-zone loading. The exit
     * shared-element callback turns the app page's animator back on once the search transition
     * ends; the tv_search branch turns it off before starting that transition.
     */
    override fun setupViews() {
        setupAppConfig()

        activity?.let { activity ->
            activity.setExitSharedElementCallback(object : SharedElementCallback() {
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
                    LogUtils.log(sharedElementNames)
                    thirdAppFragment?.setAnimatorEnabled(true)
                }
            })
        }
        // After recreation, FragmentStateAdapter has already restored its pages under tags "f"
        // plus the item id, which by default is the position. It does not call createFragment for
        // them again, so the reference to page 0 must be recovered here.
        if (childFragmentManager.fragments.isNotEmpty()) {
            thirdAppFragment =
                childFragmentManager.findFragmentByTag("f0") as ThirdAppFragment?
        }
        binding.vp.adapter =
            object : FragmentStateAdapter(this@ThirdAppControllerFragment.childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {

                    // Returns a page the child manager already holds under the adapter's tag, so a
                    // second instance is not created for the same position.
                    childFragmentManager.findFragmentByTag("f$position")?.let {
                        return it
                    }

                    return when (position) {
                        0 -> {
                            val appFragment = ThirdAppFragment()
                            thirdAppFragment = appFragment
                            appFragment
                        }
                        1 -> {
                            // Fall back to region 17 when no region is stored
                            val storedRegionId = MmkvStore.selectedRegionId()
                            val regionId =
                                if (storedRegionId == -1) 17 else storedRegionId
                            val categoryFragment = AppCategoryFragment.newInstance(
                                regionId,
                                MmkvStore.regionName()
                            )
                            appCategoryFragment = categoryFragment
                            categoryFragment
                        }
                        else -> {
                            AppCategoryControllerFragment()
                        }
                    }
                }

                // With a count of 1, only position 0 (the app page) is ever requested.
                override fun getItemCount(): Int {
                    return 1
                }
            }

        // Decided once at setup from the current config. The iv_recharge branch repeats the null
        // check because the config may change after this point.
        binding.ivRecharge.visibility =
            if (getAppConfig().rechargeObj == null) View.GONE else View.VISIBLE

        // Observed with the fragment as owner. Each result from a one-key login started in the
        // iv_google branch lands in handleLoginResult.
        onKeyLoginViewModel.oneKeyLoginLiveData.observe(this) {
            handleLoginResult(it)
        }
    }

    /**
     * On success it only shows a toast. On failure it opens the phone-verification login screen
     * and then shows a toast saying it is switching login method.
     */
    private fun handleLoginResult(result: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {

            if (result.isSucceed) {
                ToastUtils.showShort("登录成功")
            } else {
                startActivity(Intent(requireActivity(), LoginVerifyTelActivity::class.java))
                ToastUtils.showShort("登陆失败,切换到其他登陆方式")
            }
        }
    }

    /**
     * launchWhenResumed defers the check until the fragment is resumed. The search bar is only
     * ever made visible here, once faqUrl is non-empty; it is never hidden by this method.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lifecycleScope.launchWhenResumed {
            if (binding.tvSearch.visibility != View.VISIBLE) {
                if (!TextUtils.isEmpty(getAppConfig().faqUrl)) {
                    binding.tvSearch.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onViewInitialized() {

        // Every shortcut reports back to onClick through this fragment as LabeledClickListener.
        // The search bar is registered with a 2000L interval argument.
        ClickHelper.setOnClick(binding.ivCustomerService, this)
        ClickHelper.setOnClick(binding.ivGoogle, this)
        ClickHelper.setOnClick(binding.ivRecharge, this)
        ClickHelper.setOnClick(binding.ivMainAppClean, this)
        ClickHelper.setOnClick(binding.tvSearch, 2000L, this)

        ClickHelper.setOnClick(binding.layoutAppRegionDiff.tvRegionDiffCancel, this)
        ClickHelper.setOnClick(binding.layoutAppRegionDiff.tvRegionDiffChange, this)
        ClickHelper.setOnClick(binding.tvSearch, 2000L, this)

        // Each country published to CountryLiveData refreshes the app page, including the one
        // published by the tv_region_diff_change branch. It also tracks an event carrying the
        // country id.
        CountryLiveData.instance.observe(this) { country ->
            onCountryChanged(country)
            EventTracker.track(this, "A11021") {
                this["appAreaName"] = "${country.id}"
            }
        }
    }

    /**
     * regionsLoaded lives in the companion object, so region loading runs once per process, not
     * once per fragment instance. Every config the view model emits is then handled here. A config
     * with an empty or null faqUrl shows a network-error toast; a non-empty one opens the FAQ URL
     * as a news page without a title bar.
     */
    private fun setupAppConfig() {

        if (!regionsLoaded) {
            regionsLoaded = true
            loadRegionList()
        }

        mainViewModel.appConfig().observe(this) { config ->
            LogUtils.debug("HideAppModule$config")
            if (config != null) {
                if (config.faqUrl.isNullOrEmpty()) {
                    ToastUtils.showShort("网络异常，请检查网络连接~")
                } else {
                    activity?.let { act ->
                        if (config.faqUrl.isNotEmpty()) {
                            WebViewOnlineActivity.start(
                                ClickAction(
                                    "",
                                    ClickActionType.news.code,
                                    config.faqUrl,
                                    cacheMode = 0,
                                    urlTitle = "",
                                    fromPage = PageCode._11000.code.toInt(),
                                    pageSource = PageCode._11000,
                                    isShowTitleBar = 0
                                ), act
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the passed inflater. The
     * single-argument inflate does not attach the layout to container.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentThirdAppControllerBinding {
        return FragmentThirdAppControllerBinding.inflate(
            layoutInflater
        )
    }

    override fun onClick(v: View) {
        // The interface's default onClick runs before the per-view dispatch.
        super<LabeledClickListener>.onClick(v)

        when (v.id) {
            // With no FAQ URL yet, the tap only asks the view model to refresh the config and
            // opens nothing. With a URL, it tracks the click and opens the page.
            R.id.iv_customer_service -> {

                activity?.let {
                    val faqUrl = getAppConfig().faqUrl
                    if (faqUrl.isNullOrEmpty()) {
                        mainViewModel.refreshAppConfig()
                    } else {
                        EventTracker.trackClick(this@ThirdAppControllerFragment, "A39018")

                        if (faqUrl.isNotEmpty()) {
                            WebViewOnlineActivity.start(
                                ClickAction(
                                    "",
                                    ClickActionType.news.code,
                                    faqUrl,
                                    cacheMode = 0,
                                    urlTitle = "",
                                    fromPage = PageCode._11000.code.toInt(),
                                    pageSource = PageCode._11000,
                                    isShowTitleBar = 0
                                ), it
                            )
                        }
                    }
                }
            }
            // Hides the banner and drops any pending country. regionChangePending is cleared only
            // when no country was pending.
            R.id.tv_region_diff_cancel -> {
                if (pendingCountry == null) {
                    regionChangePending = false
                }
                binding.layoutAppRegionDiff.root.visibility = View.GONE
                pendingCountry = null
            }
            // Two cases. With no pending country, the tap opens the region picker and passes this
            // class's simple name as pageFrom. With a pending country, it is saved and published
            // to CountryLiveData, which refreshes the app page through the observer. The tracked
            // area name falls back to a fixed label when nothing is pending.
            R.id.tv_region_diff_change -> {

                binding.layoutAppRegionDiff.root.visibility = View.GONE
                EventTracker.track(this@ThirdAppControllerFragment, "A22012") {
                    this["appAreaName"] = "${pendingCountry?.chineseName ?: "中国港澳"}"
                }
                if (pendingCountry == null) {
                    regionChangePending = false
                    activity?.let {
                        startActivity(
                            Intent(
                                it,
                                SelectAppRegionActivity::class.java
                            ).putExtra("pageFrom", this::class.java.simpleName)
                        )
                    }
                }
                pendingCountry?.let { country ->
                    MmkvStore.saveCountryCard(country)
                    CountryLiveData.instance.value = country
                    pendingCountry = null
                }
            }
            // While the region banner is showing, the return leaves onClick entirely and the
            // search screen does not open. Otherwise the launch waits for the app page's animation
            // to finish.
            R.id.tv_search -> {
                activity?.let { activity ->
                    if (binding.layoutAppRegionDiff.root.visibility == View.VISIBLE) {
                        return
                    }
                    thirdAppFragment?.let {
                        it.runAfterAnimation {

                            LogUtils.log("执行时间-", System.currentTimeMillis())
                            // The animator stays off until the exit SharedElementCallback in
                            // setupViews turns it back on. The search bar is shared under the
                            // transition_name_search_bar name. If thirdAppFragment is null, the
                            // tap does nothing.
                            thirdAppFragment?.setAnimatorEnabled(false)
                            val intent = Intent(activity, SearchAppActivity::class.java)
                            val option = ActivityOptionsCompat
                                .makeSceneTransitionAnimation(
                                    activity,
                                    binding.tvSearch,
                                    this.resources.getString(R.string.transition_name_search_bar)
                                )
                            startActivity(intent, option.toBundle())
                        }
                    }
                }
            }
            // Below Android P (API 28) only a tip popup is shown. Otherwise the accounts popup's
            // login action starts one-key login. A null token is sent as an empty string, and the
            // outcome arrives through oneKeyLoginLiveData.
            R.id.iv_google -> {
                EventTracker.trackClick(this@ThirdAppControllerFragment, "A21050")
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    activity?.let {
                        ToastPopup(it, it.getString(R.string.tips_android_p)).showToast()
                    }
                } else {
                    AccountsPopup(requireActivity(), loginAction = object : AccountsPopup.LoginAction {
                        override fun onLogin() {
                            OneKeyLoginHelper
                                .create(requireActivity(), object : OneKeyLoginHelper.Callback {
                                    override fun onToken(token: String?) {
                                        onKeyLoginViewModel.oneKeyLogin(token ?: "")
                                    }

                                }).login()
                        }

                    }).showAccounts()
                }
            }

            // The popup is built on the calling thread before the coroutine starts, and it is null
            // when the fragment has no activity. The coroutine runs in order: collect running apps
            // on IO; stop early with a toast if none; show the popup on Main; force-stop each
            // package; wait 2000 ms; dismiss and toast on Main. For example, with two running
            // packages, both are stopped, then the popup stays up for another two seconds.
            R.id.iv_main_app_clean -> {
                EventTracker.trackClick(
                    this@ThirdAppControllerFragment,
                    "A21080"
                )
                val popup = activity?.let {
                    AppCleanAnimPopup(it)
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    val foregroundApps = async {
                        loadInstalledApps()
                    }.await()
                    if (foregroundApps.isEmpty()) {
                        ToastUtils.showShort("当前没有应用可清理")
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        popup?.show()
                    }

                    withContext(Dispatchers.IO) {
                        foregroundApps.forEach {
                            EngineFacade.getService().forceStopPackage(it)
                        }
                    }
                    delay(2000)

                    withContext(Dispatchers.Main) {
                        popup?.dismiss()
                        ToastUtils.showShort("应用清理完成")
                    }
                }
            }
            // Three routes when a recharge object exists. redirectToArticle opens a news page
            // tagged with the object's id under page 11000. isSystemBrowser hands the URL to an
            // ACTION_VIEW intent, and a missing handler is swallowed. Otherwise the URL opens as
            // an in-app web page with a title bar under page 13000. An empty forwardUrl skips
            // every route.
            R.id.iv_recharge -> {
                val appConfig = getAppConfig()
                val rechargeObj = appConfig.rechargeObj
                if (rechargeObj != null) {

                    EventTracker.track(
                        this@ThirdAppControllerFragment,
                        "A14013"
                    ) {
                        this["commodityPageEntrance"] = "1"
                    }

                    if (rechargeObj.redirectToArticle) {
                        activity?.let {
                            if (rechargeObj.forwardUrl.isNotEmpty()) {
                                WebViewOnlineActivity.start(
                                    ClickAction(
                                        rechargeObj.id.toString(),
                                        ClickActionType.news.code,
                                        rechargeObj.forwardUrl,
                                        cacheMode = rechargeObj.cacheMode,
                                        urlTitle = "",
                                        fromPage = PageCode._11000.code.toInt(),
                                        pageSource = PageCode._11000,
                                        isShowTitleBar = 0
                                    ), it
                                )
                            }
                        }
                    } else {
                        if (rechargeObj.isSystemBrowser) {
                            activity?.let {
                                if (rechargeObj.forwardUrl.isNotEmpty()) {
                                    try {
                                        it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rechargeObj.forwardUrl)))
                                    } catch (_: ActivityNotFoundException) {
                                    }
                                }

                            }
                        } else {
                            activity?.let {
                                if (rechargeObj.forwardUrl.isNotEmpty()) {
                                    WebViewOnlineActivity.start(
                                        ClickAction(
                                            "",
                                            ClickActionType.web.code,
                                            rechargeObj.forwardUrl,
                                            cacheMode = rechargeObj.cacheMode,
                                            urlTitle = rechargeObj.name,
                                            fromPage = PageCode._13000.code.toInt(),
                                            pageSource = PageCode._13000,
                                            isShowTitleBar = 1
                                        ), it
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Shown when the config has no recharge object, for example when the icon was
                    // visible at setup but the config has changed since.
                    ToastUtils.showShort("充值活动暂时下架")
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Only a country that differs from the stored region id brings up the banner. The touch
     * listener is bound each time, so touching viewFull while the banner is up dismisses it.
     */
    private fun showRegionChangePrompt(country: CountryCard) {

        if (country.id == MmkvStore.selectedRegionId()) {
            return
        }

        pendingCountry = country
        binding.layoutAppRegionDiff.tvLocation.text =
            "您当前定位在${country.chineseName}，是否切换？"
        regionChangePending = true
        binding.layoutAppRegionDiff.root.visibility = View.VISIBLE
        LogUtils.debug(MmkvStore.regionName())
        bindTouchListener()
    }

    /**
     * The country argument is not used; any change just refreshes the app page.
     */
    private fun onCountryChanged(country: CountryCard) {
        thirdAppFragment?.setRefresh()
    }

    /**
     * The country offered by the banner, awaiting a choice. The banner sets it; cancel, change and
     * an outside touch clear it.
     */
    private var pendingCountry: CountryCard? = null
    /**
     * Set to true when the banner is shown. It is set back to false only by the cancel or change
     * branches, and only when no country was pending.
     */
    private var regionChangePending: Boolean = false

    private val defaultTextSize = 16f

    /**
     * Reads internationalCode from the region store and turns a null result into an empty string.
     */
    private fun internationalCode(): String {
        return MmkvStore.selectRegionStore().decodeString("internationalCode", "") ?: ""
    }

    /**
     * Animates the size over 100 ms. The TextView's tag holds its running animator, so a new call
     * cancels the previous one before starting, and two animations never fight over one view. For
     * example, 14f to 16f sets values stepping from 14 to 16 on each frame.
     */
    private fun animateTextSize(fromSize: Float, toSize: Float, view: TextView) {
        val animator = ValueAnimator.ofFloat(fromSize, toSize)
        animator.duration = 100
        animator.addUpdateListener {
            updateTextSize(view, it)
        }
        // 检查TextView当前是否已经有动画，如果有则取消旧动画
        val oldAnimator = view.tag as? ValueAnimator
        oldAnimator?.cancel()
        // 将新动画对象存储到TextView的tag属性中，以便后续可以取消动画
        view.tag = animator
        animator.start()
    }

    private fun updateTextSize(view: TextView, animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        // The float setter of textSize is read in sp units.
        view.textSize = animatedValue
    }

    /**
     * Step one: the cached JSON region list, if any, is parsed and handed on, and parse failures
     * are ignored. Step two: a network fetch overwrites the cache. Because collect suspends until
     * its flow completes, the time-zone lookup starts only after the region fetch has finished.
     */
    private fun loadRegionList() {
        val storedRegionList =
            MmkvStore.selectRegionStore().decodeString(
                "region_list",
                ""
            )
        if (!TextUtils.isEmpty(storedRegionList)) {
            try {
                val regionModel =
                    JsonUtils.fromJson(storedRegionList, RegionModel::class.java)
                onRegionsLoaded(regionModel!!.allRegion ?: mutableListOf())
            } catch (_: Exception) {

            }
        }


        // Runs in the view's lifecycle scope, so the work is cancelled when the view is destroyed.
        // If no view lifecycle owner exists yet, the safe call skips both network steps.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {

            activity?.let {
                locationViewModel.fetchRegions().collect {
                    it?.let { model ->
                        withContext(Dispatchers.Main) {
                            // Cache writes and the handoff happen on Main. The next launch can
                            // then show the list from storage before the network answers.
                            MmkvStore.selectRegionStore().encode(
                                "region_list",
                                JsonUtils.toJson(model)
                            )
                            onRegionsLoaded(model.allRegion ?: mutableListOf())
                        }
                    }
                }
                // The country of the device's time zone; a different one from the stored region
                // brings up the prompt to switch.
                locationViewModel.fetchCountryByTimeZone(TimeZone.getDefault().id).collect { located ->
                    located?.let { withContext(Dispatchers.Main) { showRegionChangePrompt(it) } }
                }
            }
        }
    }

    private fun onRegionsLoaded(allRegion: List<CountryCard>) {

    }

    /**
     * Keeps packages whose default-MMKV flag under KvKeys.packageKey is false and that the engine
     * reports as running. Three named packages are then skipped. Null names are read as "". For
     * example, of installed packages A (flagged), B (running) and com.whatsapp (running), only B
     * is returned.
     */
    private fun loadInstalledApps(): MutableList<String> {
        val installedPackages = EngineFacade.getService().getInstalledPackageNames() ?: emptyList()

        val foregroundApps = mutableListOf<String>()
        installedPackages.forEach {
            if (!MMKV.defaultMMKV().decodeBool(KvKeys.packageKey(it ?: ""))
                && EngineFacade.getService().isApplicationRunning(it ?: "")
            ) {
                if (it == "com.google.android.gms"||it == "com.whatsapp" || it=="com.whatsapp.w4b")
                    return@forEach
                foregroundApps.add(it ?: "")
            }
        }

        return foregroundApps

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListener() {

        // The listener's return value decides whether the touch is consumed. While the banner is
        // up, the touch does not reach the views beneath it.
        binding.viewFull.setOnTouchListener { _, event ->

            val consumed = onRegionDiffTouch(event)
            consumed
        }
    }

    /**
     * Any touch event, including the first down, dismisses the banner and drops the pending
     * country without saving it. Once the banner is hidden, later touches return false and pass
     * through.
     */
    private fun onRegionDiffTouch(event: MotionEvent): Boolean {
        if (binding.layoutAppRegionDiff.root.visibility == View.VISIBLE) {
            pendingCountry = null
            binding.layoutAppRegionDiff.root.visibility = View.GONE
            return true
        }
        return false
    }

    companion object {
        /**
         * Static across instances. Once set, recreated fragments skip loadRegionList, including
         * the time-zone prompt, until the process restarts.
         */
        private var regionsLoaded = false
    }

}
