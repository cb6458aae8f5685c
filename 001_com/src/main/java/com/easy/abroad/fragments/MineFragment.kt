/*
 * Builds the account ("mine") page: a login-dependent header, shortcuts to other screens, a strip
 * of up to three apps with upgrades, and hidden log-collection switches. setupViews and
 * onViewInitialized register LiveData observers and click handlers, and bindUserViews redraws the
 * header from AccountStore whenever login state may have changed. Clicks that need an account
 * record a pendingAction and open the one-key login sheet. The login result comes back through
 * onKeyLoginViewModel and runs the stored action. Page URLs fetched by userPageViewModel are
 * cached in default MMKV so later clicks and the next page load can use them without waiting for
 * the network.
 */
package com.easy.abroad.fragments

import common.AccountStore
import common.EventTracker
import common.LogUtils
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.easy.abroad.R
import com.easy.abroad.activities.AboutActivity
import com.easy.abroad.activities.AppManagerActivity
import com.easy.abroad.activities.BaseCompatActivity
import com.easy.abroad.activities.CollectActivity
import com.easy.abroad.activities.LoginVerifyTelActivity
import com.easy.abroad.activities.PermissionManagerActivity
import com.easy.abroad.activities.PersonalInfoActivity
import com.easy.abroad.activities.SettingActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.databinding.MineFragmentBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.livedata.FeedbackLiveData
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.MainViewModel
import com.easy.abroad.viewmodels.OnKeyLoginViewModel
import com.easy.abroad.viewmodels.UserPageViewModel
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import app.PageCode
import common.ClickHelper
import common.OneKeyLoginHelper
import common.ServiceType
import com.umeng.socialize.bean.SHARE_MEDIA
import com.calvitia.sdk.EngineFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.AppConfig
import core.AppIconLoader
import core.AppCardRepository
import core.LogCollector
import core.MinePendingAction
import core.UserKeys
/**
 * Each click on a registered view arrives in onClick and is routed by view id; the lifecycle hooks
 * at the end redraw the header when the page returns to view.
 */
class MineFragment : BaseCompatFragment<MineFragmentBinding>(), View.OnClickListener {
    private val userPageViewModel: UserPageViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val onKeyLoginViewModel: OnKeyLoginViewModel by viewModels()
    /**
     * Lazily casts the host on first use and keeps it; that first access throws if the fragment is
     * detached or the host is not a BaseCompatActivity.
     */
    private val baseCompatActivity by lazy { requireActivity() as BaseCompatActivity<*> }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MineFragmentBinding {
        return MineFragmentBinding.inflate(inflater)
    }

    /**
     * Order matters: cached values are applied first so the page looks right at once, observers
     * are attached next, and loadMinePageUri runs last so its result reaches an observer that is
     * already attached.
     */
    override fun setupViews() {
        EventTracker.track(this, "A30001")
        // Sets the questionnaire entry from the last cached URL before any network reply; with no
        // stored value the view keeps its layout default.
        MMKV.defaultMMKV().decodeString("question_naire_url")?.let {
            binding.appQuestionnaireText.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
        bindUserViews()
        // Logout succeeds only through confirmLogout; on success the WeChat authorization is also
        // removed so the next WeChat login starts over, and the header is redrawn in its
        // logged-out state.
        userPageViewModel.logoutResult.observe(this) {
            if (it.isSucceed()) {
                ToastPopup(baseCompatActivity, "退出登录成功").show()
                activity?.let { UMShareAPI.get(it).deleteOauth(it, SHARE_MEDIA.WEIXIN, null) }
                bindUserViews()
            } else {
                ToastPopup(baseCompatActivity, it.getMsg() ?: "退出登录失败").show()
            }
        }
        // Each reply overwrites the three cached URLs, so an empty URL from the server hides the
        // questionnaire entry and is also what the questionnaire click later reads.
        userPageViewModel.minePageUri.observe(this) {
            binding.appQuestionnaireText.visibility =
                if (it.questionnaireSurveyUrl.isNotEmpty()) View.VISIBLE else View.GONE
            MMKV.defaultMMKV().encode("question_naire_url", it.questionnaireSurveyUrl)
            MMKV.defaultMMKV().encode("common_problem_url", it.feedbackUrl)
            MMKV.defaultMMKV().encode("wechat_customer_service_url", it.wxCustomerServiceUrl)
            // The feedback flag is stored under a per-user key, so it is written only when a user
            // id exists.
            if (AccountStore.isLoggedIn()) {
                MMKV.defaultMMKV().encode(UserKeys.feedbackKey(AccountStore.userId()), it.userFeedBacked)
            }
        }
        // Any config this observer receives opens the FAQ page in a web view with no title bar if
        // faqUrl is set, or shows a network-error toast if it is null or empty; the feedback click
        // depends on this when it has to refresh the config.
        mainViewModel.appConfig().observe(this) {
            LogUtils.debug("HideAppModule" + it)
            it?.let {
                if (it.faqUrl.isNullOrEmpty()){
                    ToastUtils.showShort("网络异常，请检查网络连接~")
                }else{
                    activity?.let { activity ->
                        if (it.faqUrl!!.isNotEmpty()) {
                            WebViewOnlineActivity.start(
                                ClickAction("", ServiceType.news.value,  it.faqUrl!!, cacheMode = 0, marketPackage = "", pageSource = PageCode._13000, isShowTitleBar = 0),
                                activity
                            )
                        }
                    }
                }
            }
        }
        // Unread feedback badge: shown only for a logged-in user whose emitted count is above
        // zero, e.g. count 3 while logged in shows it, count 0 or logged out hides it.
        FeedbackLiveData.instance.observe(this) {
            LogUtils.info("feedback $it")
            binding.feedbackUnreadImage.visibility =
                if (AccountStore.isLoggedIn() && it!! > 0) View.VISIBLE else View.GONE
        }
        // Fetches the page URLs; the result reaches the minePageUri observer above, and it is
        // fetched again whenever AccountStore's user info changes.
        userPageViewModel.loadMinePageUri()
    }

    /**
     * Redraws the header from AccountStore alone, so it can be called after login, logout, resume
     * or unhide without other state; it always ends by reloading the upgrade strip.
     */
    private fun bindUserViews() {
        binding.apply {
            // Logged-in users get their avatar with the default head image as placeholder;
            // logged-out users get the default image and a login prompt in place of a name.
            if (AccountStore.isLoggedIn()) {
                Glide.with(this@MineFragment).load(AccountStore.avatarUrl()).placeholder(R.mipmap.ic_head).into(
                    binding.headImage
                )
                nameText.text = AccountStore.nickname()
            } else {
                Glide.with(this@MineFragment).load(R.mipmap.ic_head).into(binding.headImage)
                nameText.text = getString(R.string.login_or_register)
            }
            val loggedIn = AccountStore.isLoggedIn()
            loginOutText.visibility = if (loggedIn) View.VISIBLE else View.GONE
            headBgImage.visibility = if (loggedIn) View.VISIBLE else View.GONE
            editUserInfoImage.visibility = if (loggedIn) View.VISIBLE else View.GONE
            // The badge starts from the stored per-user count; FeedbackLiveData updates it later
            // while the page is observed.
            feedbackUnreadImage.visibility = if (
                loggedIn && MMKV.defaultMMKV().decodeInt(
                    UserKeys.feedbackCountKey(
                        AccountStore.userId()
                    )
                ) > 0) View.VISIBLE else View.GONE
        }

        refreshUpgradeApps()
    }

    /**
     * Loads the app cards off the main thread and then updates views on the main thread, since the
     * binding may only be touched there.
     */
    fun refreshUpgradeApps() {
        lifecycleScope.launch(Dispatchers.IO) {
            val appList = AppCardRepository.loadCards()
            val updatableApps = appList.filter { it.canUpgrade }
            // If the fragment has been detached while loading, nothing is drawn.
            activity?.let { activity ->
                withContext(Dispatchers.Main) {
                    binding.apply {
                        // Every slot is hidden first so a shorter list leaves no stale icons from
                        // a previous run.
                        waitApp1Image.visibility = View.GONE
                        waitApp2Image.visibility = View.GONE
                        waitApp3Image.visibility = View.GONE
                        waitUpdateText.visibility = View.GONE
                        // Each slot checks the list size on its own, e.g. two updatable apps show
                        // slots 1 and 2 plus the text and leave slot 3 hidden; zero apps leaves
                        // everything hidden.
                        if (updatableApps.size > 2) {
                            waitApp3Image.visibility = View.VISIBLE
                            AppIconLoader.load(
                                waitApp3Image,
                                updatableApps.get(2).iconUrl,
                                activity,
                                updatableApps[2].packageName
                            )
                        }
                        if (updatableApps.size > 1) {
                            waitApp2Image.visibility = View.VISIBLE
                            AppIconLoader.load(
                                waitApp2Image,
                                updatableApps.get(1).iconUrl,
                                activity,
                                updatableApps[1].packageName
                            )
                        }
                        if (updatableApps.isNotEmpty()) {
                            waitApp1Image.visibility = View.VISIBLE
                            AppIconLoader.load(
                                waitApp1Image,
                                updatableApps.get(0).iconUrl,
                                activity,
                                updatableApps[0].packageName
                            )
                            waitUpdateText.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires all clickable header and menu views to onClick; the app-manager row gets its own
     * lambda and does not pass through onClick.
     */
    override fun onViewInitialized() {
        binding.apply {
            ClickHelper.setOnClick(settingText, this@MineFragment)
            ClickHelper.setOnClick(feedbackText, this@MineFragment)
            ClickHelper.setOnClick(collectionText, this@MineFragment)
            ClickHelper.setOnClick(aboutText, this@MineFragment)
            ClickHelper.setOnClick(loginOutText, this@MineFragment)
            ClickHelper.setOnClick(loginOutText, this@MineFragment)
            ClickHelper.setOnClick(editUserInfoImage, this@MineFragment)
            ClickHelper.setOnClick(headImage, this@MineFragment)
            ClickHelper.setOnClick(headBgImage, this@MineFragment)
            ClickHelper.setOnClick(nameText, this@MineFragment)
            ClickHelper.setOnClick(clickTipsText, this@MineFragment)
            ClickHelper.setOnClick(appQuestionnaireText, this@MineFragment)
            ClickHelper.setOnClick(closeLogText, this@MineFragment)
            ClickHelper.setOnClick(openLogText, this@MineFragment)
        }

        // The login-result observer must be in place before any click can open the login sheet.
        observeUserInfo()
        // Any change to the stored user info reloads the page URLs, so the per-user feedback flag
        // is written for whoever is now logged in.
        AccountStore.userInfoLiveData().observe(this) {
            LogUtils.print(it)
            userPageViewModel.loadMinePageUri()
        }
        ClickHelper.setOnClick(binding.userAppManagerLayout) {
            startActivity(Intent(this@MineFragment.baseCompatActivity, AppManagerActivity::class.java))
        }
    }

    /**
     * Opens the one-key login sheet; the token it returns is sent to onKeyLoginViewModel and the
     * outcome comes back through handleLoginResponse.
     */
    fun showLoginSheet() {
        OneKeyLoginHelper
            .create(requireActivity(), object : OneKeyLoginHelper.Callback {
                override fun onToken(token: String?) {
                    // A null token is passed on as an empty string, not skipped.
                    onKeyLoginViewModel.oneKeyLogin(token ?: "")
                }
            })
            .login()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Avatar and edit icon share one branch: open personal info when logged in, otherwise
            // plain login with no pending follow-up.
            R.id.image_edit_userinfo, R.id.image_head -> {
                EventTracker.report("A1107")
                if (AccountStore.isLoggedIn()) {
                    startActivity(Intent(baseCompatActivity, PersonalInfoActivity::class.java))
                } else {
                    startLogin()
                }
            }

            R.id.tv_about -> {
                EventTracker.report("A1105")
                startActivity(Intent(baseCompatActivity, AboutActivity::class.java))
            }

            // Needs a login; opens the cached questionnaire URL, or the built-in fallback URL when
            // nothing is cached, with a title bar; an empty cached value opens nothing.
            R.id.tv_app_question_naire -> {
                if (AccountStore.isLoggedIn()) {
                    val url = MMKV.defaultMMKV().decodeString("question_naire_url")
                    activity?.let {
                        val questionnaireUrl = url ?: "https://www.wjx.cn/vm/POroHux.aspx#"
                        if (questionnaireUrl.isNotEmpty())
                            WebViewOnlineActivity.start(
                                ClickAction("",ServiceType.web.value,  questionnaireUrl, cacheMode = 0, marketPackage = "", pageSource = PageCode._13000, isShowTitleBar = 1),
                                it
                            )

                    }
                } else startLogin()
            }

            R.id.tv_app_settings -> {
                EventTracker.report("A1106")
                startActivity(Intent(baseCompatActivity, AppManagerActivity::class.java))
            }

            R.id.tv_click_tips, R.id.tv_name -> {
                EventTracker.report("A1102")
                if (AccountStore.isLoggedIn()) {
                    startActivity(Intent(baseCompatActivity, PersonalInfoActivity::class.java))
                } else {
                    startLogin()
                }
            }

            // The collection flag is checked and changed on the IO dispatcher, while the toast
            // after the launch is shown at once without waiting for it.
            R.id.tv_close_log -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    if (LogCollector.isCollecting()) {
                        ToastUtils.showShort("无需重复结束日志收集，请先开始日志收集")
                        return@launch
                    }
                    EngineFacade.getService().setLogEnabled(false, false)
                    LogCollector.setCollecting(true)
                }
                ToastUtils.showShort("结束日志收集")
            }

            // A logged-out user is sent to login with MINE_COLLECTION recorded, so a successful
            // login opens the collection page directly.
            R.id.tv_collection -> {
                if (getActivity() != null) {
                    if (AccountStore.isLoggedIn()) {
                        EventTracker.report("A1110")
                        startActivity(Intent(baseCompatActivity, CollectActivity::class.java))
                    } else {  //登录成功更新数据  跳转到收藏页面
                        pendingAction = MinePendingAction.MINE_COLLECTION
                        showLoginSheet()
                    }
                }
            }

            // Same scheme as collection: logged-in users get the FAQ page, logged-out users log in
            // first with MINE_FEEDBACK recorded.
            R.id.tv_feedback -> {
                if (getActivity() != null) {
                    if (AccountStore.isLoggedIn()) {
                        EventTracker.report("A1104")
                        activity?.let { activity ->
                            val faqUrl = AppConfig.current().faqUrl
                            // Nothing opens here when no FAQ URL is cached; the refresh request is
                            // made and any config the appConfig observer in setupViews then
                            // receives opens the page.
                            if (faqUrl.isNullOrEmpty()) {
                                mainViewModel.refreshAppConfig()
                            } else {
                                EventTracker.track(this, "A39010")
                                if (faqUrl.isNotEmpty()) {
                                    WebViewOnlineActivity.start(
                                        ClickAction("", ServiceType.news.value,  faqUrl, cacheMode = 0, marketPackage = "", pageSource = PageCode._13000, isShowTitleBar = 0),
                                        activity
                                    )
                                }
                            }
                        }
                    } else {
                        if (getActivity() != null) {  //登录成功更新数据  跳转到反馈页面
                            pendingAction = MinePendingAction.MINE_FEEDBACK
                            showLoginSheet()
                        }
                    }
                }
            }

            // Logout is not done directly; confirmLogout asks first and calls logout only on the
            // positive button.
            R.id.tv_login_out -> {
                EventTracker.report("A1108")
                confirmLogout()
            }

            // Sets the log-tag properties through EngineFacade, then starts collection only when
            // the fixed logcat path passes isPathWritable; if it fails, no toast is shown.
            R.id.tv_open_log -> {
                EngineFacade.getService().overrideSystemProperty("persist.log.tag", "V")
                EngineFacade.getService().overrideSystemProperty("log.tag", "V")
                if (LogCollector.isPathWritable("/sdcard/Android/data/com.easy.abroad/logcat.txt")) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (!LogCollector.isCollecting()) {
                            ToastUtils.showShort("正在收集日志中,无需重复开启日志收集")
                            return@launch
                        }
                        LogCollector.setCollecting(false)
                        EngineFacade.getService().setLogEnabled(true, true)
                        LogCollector.createFile("/sdcard/Android/data/com.easy.abroad/logcat.txt")
                        LogCollector.startWriting("/sdcard/Android/data/com.easy.abroad/logcat.txt")
                    }
                    ToastUtils.showShort("开启日志收集")
                }
            }

            R.id.tv_permission -> {
                EventTracker.report("A1103")
                startActivity(Intent(baseCompatActivity, PermissionManagerActivity::class.java))
            }

            R.id.tv_setting -> {
                startActivity(Intent(baseCompatActivity, SettingActivity::class.java))
            }
        }
    }
    /**
     * What to do after a successful one-key login. onClick sets it before opening the sheet and
     * handleLoginResponse reads it; it defaults to MINE_LOGIN, which only redraws the header.
     */
    var pendingAction : MinePendingAction = MinePendingAction.MINE_LOGIN

    /**
     * Registered once from onViewInitialized; every login response, whoever started it, goes
     * through handleLoginResponse.
     */
    private fun observeUserInfo() {
        onKeyLoginViewModel.oneKeyLoginLiveData.observe(this) { response ->
            handleLoginResponse(response)
        }
    }

    /**
     * Runs in lifecycleScope so the follow-up screens start only while the fragment's lifecycle is
     * active.
     */
    private fun handleLoginResponse(response: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (response.isSucceed()) {
                ToastUtils.showShort("登录成功")
                bindUserViews()
                // 处理待执行的操作
                when (pendingAction) {
                    MinePendingAction.MINE_COLLECTION -> {
                        EventTracker.report("A1110")
                        startActivity(Intent(baseCompatActivity, CollectActivity::class.java))
                    }

                    // Repeats the feedback click's logic: a missing FAQ URL triggers a config
                    // refresh instead of opening a page.
                    MinePendingAction.MINE_FEEDBACK -> {
                        activity?.let { activity ->
                            val faqUrl = AppConfig.current().faqUrl
                            if (faqUrl.isNullOrEmpty()) {
                                mainViewModel.refreshAppConfig()
                            } else {
                                EventTracker.track(this, "A39010")
                                if (faqUrl.isNotEmpty()) {
                                    WebViewOnlineActivity.start(
                                        ClickAction("", ServiceType.news.value, faqUrl, cacheMode = 0, marketPackage = "", pageSource = PageCode._13000, isShowTitleBar = 0),
                                        activity
                                    )
                                }
                            }
                        }
                    }
                    MinePendingAction.MINE_LOGIN->{
                        bindUserViews()
                    }
                }
            } else {
                // 登录失败跳转手机号登陆
                startActivity(Intent(requireContext(), LoginVerifyTelActivity::class.java))
                ToastUtils.showShort("登陆失败,切换到其他登陆方式")
            }
        }
    }

    /**
     * Cancelable confirmation dialog; the negative button and back only close it, and the result
     * of a confirmed logout arrives through the logoutResult observer.
     */
    private fun confirmLogout() {
        AlertDialogKit.Builder(baseCompatActivity).setCancelable(true).setTitle(R.string.login_out)
            .setMessage(R.string.message_logout_confirm)
            .setNegativeButton(R.string.btn_negative_button) { dialog, _ ->
                dialog.cancel()
            }.setPositiveButton(R.string.btn_positive_button) { dialog, _ ->
                dialog.dismiss()
                userPageViewModel.logout()
            }.create().show()
    }

    /**
     * Clears any earlier collection or feedback follow-up so a plain login only redraws the
     * header.
     */
    private fun startLogin() {
        pendingAction =  MinePendingAction.MINE_LOGIN
        showLoginSheet()
    }

    /**
     * Redraws the header each time the page resumes, since login state may have changed in another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        bindUserViews()
        binding.apply {
            // The log switches appear only when the stored open_log_collect flag is true and
            // AppConfig.isLogCollectEnabled() also returns true; if either is false both are
            // hidden.
            if (MMKV.defaultMMKV().decodeBool("open_log_collect") && AppConfig.isLogCollectEnabled()) {
                closeLogText.visibility = View.VISIBLE
                openLogText.visibility = View.VISIBLE;
            } else {
                closeLogText.visibility = View.GONE
                openLogText.visibility = View.GONE
            }
        }
    }

    /**
     * Fragments shown or hidden by a parent get no onResume, so returning to view redraws the
     * header and reloads the upgrade strip here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            bindUserViews()
            refreshUpgradeApps()
        }
    }
}
