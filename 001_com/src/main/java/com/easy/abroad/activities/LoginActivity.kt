/*
 * Runs one-tap phone-number login through PhoneNumberAuthHelper, with fallbacks to other login
 * screens. initViews records the entry source, then initAuth registers this activity as the token
 * listener, requests a login token and builds the SDK's login page. The SDK answers through
 * onTokenSuccess or onTokenFailed. A token with the matching code goes to
 * LoginViewModel.oneKeyLogin, and the observed loginResult then either completes the login or
 * opens LoginVerifyTelActivity. Each fallback passes isBackRight along, and onDestroy closes the
 * SDK page and detaches the listener.
 */
package com.easy.abroad.activities

import common.ClickHelper
import common.JsonUtils
import common.EventTracker
import common.LogUtils
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityLoginBinding
import com.easy.abroad.databinding.LayoutCustomUmengLoginBinding
import com.easy.abroad.livedata.JSLiveData
import com.easy.abroad.model.JsDta
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.LoginViewModel
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.launch
import common.ScreenHelper
import o.privacyPolicyUrl
import o.userAgreementUrl
import util.mainActivityKillOtherTaskActivity

/**
 * 手机号码登录
 **/
class LoginActivity : com.easy.abroad.activities.BaseCompatActivity<ActivityLoginBinding>(), TokenResultListener {
    /**
     * Entry page name read from the launching intent; it is null when start() was used, and then
     * no entrance event is tracked.
     */
    private val sourcePage: String? by lazy {
        intent.getStringExtra(SOURCE_PAGE_KEY)
    }

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Created lazily on first use, with this activity passed as the TokenResultListener.
     */
    private val authHelper: PhoneNumberAuthHelper by lazy {
        PhoneNumberAuthHelper.getInstance(this, this)
    }

    /**
     * Read only so it can be forwarded to LoginVerifyTelActivity when one-tap login is abandoned.
     */
    private val isBackRight: Boolean by lazy { intent.getBooleanExtra("isBackRight", false) }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityLoginBinding.inflate(inflater)

    override fun observeData() {
        super.observeData()
        // The cast assumes every value emitted by loginResult is a BaseResponse of UserInfoCard.
        viewModel.loginResult.observe(this) {
            handleResult(it as BaseResponse<UserInfoCard>)
        }
    }

    /**
     * Closes the SDK page on success; on failure it only hides the SDK loading state, because the
     * page is left behind when this activity is replaced by the verification screen.
     */
    private fun handleResult(responseUtil: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (responseUtil.isSucceed()) {
                ToastUtils.showShort("登录成功")
                authHelper.quitLoginPage()
                // Posts event 5 to the shared JSLiveData so its observers can react to the
                // completed login.
                JSLiveData.instance.value = JsDta(5)
                mainActivityKillOtherTaskActivity()
            } else {
                authHelper.hideLoginLoading()
                startActivity(Intent(this@LoginActivity, LoginVerifyTelActivity::class.java).apply {
                    this.putExtra("isBackRight", isBackRight)
                })
                finish()
                ToastUtils.showShort("登陆失败,切换到其他登陆方式")
            }
        }
    }

    override fun initViews() {
        // The tracker lambda stores the source under the intoLoginPageEntrance key.
        sourcePage?.let { EventTracker.trackWithParams(it, "A43010") { map, source -> map["intoLoginPageEntrance"] = source } }
        initAuth()
    }

    private fun initAuth() {
        authHelper.reporter.setLoggerEnable(false)
        //设置AuthSDK信息
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")

        //设置监听
        authHelper.setAuthListener(this)

        // Requests the token with a 2000 ms timeout; the result comes back asynchronously through
        // onTokenSuccess or onTokenFailed.
        authHelper.getLoginToken(this, 2000)

        // The page UI is configured after the token request, but before the SDK shows its page.
        setAuthUi()
    }

    private fun setAuthUi() {
        // Clears custom views registered by an earlier configuration so the switch_msg view is not
        // added twice.
        authHelper.removeAuthRegisterXmlConfig()
        authHelper.removeAuthRegisterViewConfig()

        // Only API 26 uses the orientation of the activity behind; every other version locks the
        // page to sensor portrait.
        val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Adds the custom view from createLoginView to the SDK page under the id switch_msg.
        authHelper.addAuthRegistViewConfig(
            "switch_msg", AuthRegisterViewConfig.Builder()
                .setView(createLoginView())
                .setRootViewId(Menu.NONE)
                .build())

        // The privacy checkbox starts unchecked, the SDK's own switch-account entry is hidden in
        // favour of the custom view, and the string values for backgrounds, logo, button and
        // checkbox are resource names.
        authHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》",
                    userAgreementUrl
                )
                .setAppPrivacyTwo("《隐私政策》",
                    privacyPolicyUrl
                )
                .setAppPrivacyColor(Color.parseColor("#7E807F"), Color.parseColor("#12B27D"))
                .setNavHidden(false)
                .setNavColor(Color.TRANSPARENT)
                .setNavText("")
                .setNavReturnImgDrawable(resources.getDrawable(R.drawable.ic_back, this.theme))
                .setSwitchAccHidden(true)
                .setSloganHidden(true)
                .setPrivacyState(false)
                .setLightColor(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(32)
                .setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("ic_login_logo")
                .setLogoOffsetY(ScreenHelper.dpToPx(30f))
                .setWebNavColor(Color.parseColor("#12B27D"))
                .setWebViewStatusBarColor(Color.parseColor("#12B27D"))
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(14)
                .setLogBtnBackgroundPath("rectangle_green_solid_radius8")
                .setLogBtnHeight(40)
                .setSwitchAccText("其他登录方式")
                .setSwitchAccTextSize(14)
                .setPrivacyBefore("阅读并同意出境易的")
                .setCheckedImgPath("ic_checkbox_p")
                .setSloganText("账号安全，放心登录")
                .setSloganTextColor(Color.parseColor("#B1B2B2"))
                .setSloganTextSize(10)
                .setScreenOrientation(screenOrientation)
                .create())
    }

    /**
     * Fills the whole page so its buttons can sit on top of the SDK layout; each handler closes
     * the SDK page before finishing this activity.
     */
    private fun createLoginView(): View {
        val loginViewBinding = LayoutCustomUmengLoginBinding.inflate(layoutInflater).apply {
            val ll = RelativeLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            root.layoutParams = ll

            ClickHelper.setOnClick(btnHangout) {
                authHelper.quitLoginPage()
                finish()

            }
            // Opens password login before closing the SDK page and this activity.
            ClickHelper.setOnClick(tvPwdLogin) {
                EventTracker.report("A0506")
                startActivity(Intent(this@LoginActivity, PsdLoginActivity::class.java))
                authHelper.quitLoginPage()
                finish()
            }

        }
        return loginViewBinding.root
    }

    /**
     * Logs the raw result and removes the lavLogin view before parsing the JSON.
     */
    override fun onTokenSuccess(result: String) {
        LogUtils.log(arrayOf<Any?>(result))
        binding.rootLayout.removeView(binding.lavLogin)
        val json = JsonUtils.fromJson(result, TokenRet::class.java)

        if (json != null) {
            // Only this code starts the server login; the listener is detached first so later SDK
            // callbacks do not reach this activity.
            if (json.code == "600000") {
                authHelper?.setAuthListener(null)
                EventTracker.report("A0503")
                // A missing token is sent as an empty string.
                viewModel.oneKeyLogin(json.token ?: "")
            }
        }
    }

    /**
     * Every path here removes lavLogin. Unparsable JSON returns without any other action.
     */
    override fun onTokenFailed(result: String) {
        LogUtils.log(arrayOf<Any?>(result))
        binding.rootLayout.removeView(binding.lavLogin)
        try {
            val tokenRet: TokenRet = TokenRet.fromJson(result) ?: return
            // One code only records an event and keeps this activity; another just finishes; any
            // other code reports the SDK message and switches to LoginVerifyTelActivity.
            when (tokenRet.code) {
                "600001" -> {
                    EventTracker.track(this, "A43030")
                }
                "700000" -> {
                    finish()
                }
                else -> {
                    EventTracker.reportWithParams("A0513",EventTracker.buildMessageParams(tokenRet.msg))
                    startActivity(Intent(this, LoginVerifyTelActivity::class.java).apply {
                        putExtra("isBackRight", isBackRight)
                    })
                    finish()
                }
            }
        } catch (e: Exception) {
            // Any exception while handling the failure also falls back to phone verification, and
            // the raw result is reported.
            startActivity(Intent(this, LoginVerifyTelActivity::class.java).apply {
                putExtra("isBackRight", isBackRight)
            })
            finish()
            EventTracker.reportWithParams("A0513",EventTracker.buildMessageParams(result))
        }
    }

    /**
     * Closes the SDK login page and removes the listener so callbacks cannot arrive after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        authHelper?.quitLoginPage()
        authHelper?.setAuthListener(null)
    }

    companion object {
        const val SOURCE_PAGE_KEY = "sourcePage"

        /**
         * Starts the login with no sourcePage or isBackRight extras, so no entrance event is
         * tracked and isBackRight is false.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
