/*
 * Runs the phone-number login screen, which also offers a WeChat login and a link to password
 * login. The user picks a country code through TimeZoneListActivity, enters a number, and sendCode
 * on LoginViewModel requests an SMS code. Its reply arrives through commonResult and opens
 * LoginVerifyMsgActivity. A WeChat login goes through UMShareAPI, then loginWithWechat, and its
 * reply on loginEvent leads either to the main screen or to phone binding. The isBackRight extra
 * chooses which back button is shown and where back navigation goes, and it is passed on to every
 * login screen this one starts.
 */
package com.easy.abroad.activities

import common.LogUtils
import common.ClickHelper
import com.lxj.xpopup.XPopup
import common.EventTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.activities.login.ui.TimeZoneListActivity
import com.easy.abroad.databinding.ActivityLoginVerifyTelBinding
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.viewmodels.LoginViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import util.mainActivityKillOtherTaskActivity
import util.setAgreementText

class LoginVerifyTelActivity : BaseCompatActivity<ActivityLoginVerifyTelBinding>() {
    companion object {
        const val KEY_IS_BINDING_PHONE = "isBindingPhone"
        const val KEY_IS_BACK_RIGHT = "isBackRight"
    }

    private val requestCode = 5001
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Read once from the launching intent and false when the extra is absent; isBackRight only
     * returns this value.
     */
    private val backRight: Boolean by lazy {
        intent.getBooleanExtra(KEY_IS_BACK_RIGHT, false)
    }
    /**
     * Created on first use and can't be closed by touch or back. It is shown while the WeChat
     * login runs and closed when loginEvent delivers a result.
     */
    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this).hasShadowBg(false).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asLoading("请稍候...", R.layout.layout_loading, LoadingPopupView.Style.Spinner)
    }
    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginVerifyTelBinding = ActivityLoginVerifyTelBinding.inflate(inflater)

    override fun observeData() {
        super.observeData()
        // commonResult carries the reply to sendCode.
        loginViewModel.commonResult.observe(this) { result ->
            handleResult(result)
        }

        // loginEvent carries the reply to loginWithWechat. The popup is dismissed first so it
        // never stays open, whatever the result.
        loginViewModel.loginEvent.observe(this) { result ->
            loadingPopup.dismiss()
            if (result.isSucceed()) {
                val phoneNum = result.data?.phoneNum
                ToastUtils.showShort("登录成功")
                // An empty or missing phone number means the WeChat account has no bound phone, so
                // the user is sent to bind one instead of going to the main screen.
                if (!phoneNum.isNullOrEmpty()) {
                    mainActivityKillOtherTaskActivity()
                } else {
                    val intent = Intent(this, WechatBandTelActivity::class.java)
                    intent.putExtra(KEY_IS_BACK_RIGHT, isBackRight)
                    intent.putExtra("isWechatLogin", true)
                    startActivity(intent)
                }

            } else {
                ToastPopup(
                    this,
                    "微信登录失败"
                ).showToast()
            }
        }
    }

    private val isBackRight: Boolean
        get() = backRight

    private fun handleResult(result: CommonResponse) {
        // Code 500 is routed the same way as success, so it also opens the verification screen
        // rather than an error toast.
        if (result.isSucceed() || 500 == result.code) {
            startActivity(Intent(this, LoginVerifyMsgActivity::class.java).apply {
                putExtra(KEY_IS_BACK_RIGHT, isBackRight)
                // Drops the plus sign, so "+86" becomes "86"; null text gives an empty string.
                putExtra("countryCode", binding.tvCnCode.getText()?.toString()?.replace("+", "") ?: "")
                putExtra("TEL", binding.etTel.text.toString())
            })
        } else {
            ToastPopup(
                this,
                result.msg ?: "短信验证码发送失败"
            ).showToast()
        }
    }

    override fun initViews() {
        setAgreementText(this, binding.checkBox)
        // Exactly one of the two back buttons is visible, chosen by isBackRight.
        binding.title.tvBack.visibility = if (!isBackRight) View.VISIBLE else View.GONE
        binding.title.tvBackRight.visibility = if (isBackRight) View.VISIBLE else View.GONE

        loginViewModel.fetchSmsCode()
        // Each emitted country code is shown with a leading plus, the same form that
        // submitPhoneLogin and handleResult later strip.
        loginViewModel.countryCode.observe(this) {
            binding.tvCnCode.text = "+$it"
        }
        initListener()
    }

    private fun initListener() {
        // tvSendMsg submits the phone login.
        ClickHelper.setOnClick(binding.tvSendMsg) {
            EventTracker.report("A0507")
            submitPhoneLogin()
        }
        ClickHelper.setOnClick(binding.ctLoginPsd) {
            EventTracker.report("A0508")
            goToPasswordLogin()
        }
        ClickHelper.setOnClick(binding.title.tvBack) { finish() }
        ClickHelper.setOnClick(binding.title.tvBackRight) {
            mainActivityKillOtherTaskActivity()
        }
        ClickHelper.setOnClick(binding.ctLoginWechat) {
            //微信登录
            wechatLogin()
        }
        ClickHelper.setOnClick(binding.tvCnCode) {
            var intent = Intent(this, TimeZoneListActivity::class.java)
            timeZoneLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, which the Activity Result API requires.
     */
    @SuppressLint("SetTextI18n")
    private val timeZoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val code = result.data?.getStringExtra("time_zone_code")
                binding.tvCnCode.text = "+$code"
                // Saves the plus-prefixed code to the default MMKV store under
                // cur_user_country_code.
                MMKV.defaultMMKV().encode("cur_user_country_code", "+$code")
            }
        }

    private fun submitPhoneLogin() {
        val phone = binding.etTel.text.toString()
        // The checks run in order: agreement, then number, then country code. Only the first
        // failing check shows a toast, and no request is sent.
        if (!binding.checkBox.isChecked) {
            ToastPopup(this, "请勾选并阅读相关协议").showToast()
        } else if (phone.isEmpty()) {
            ToastPopup(this, "请输入手机号码").showToast()
        } else if (TextUtils.isEmpty(binding.tvCnCode.text)) {
            ToastPopup(this, "请选择地区区号").showToast()
        } else {
            // The country code is sent without its plus sign.
            loginViewModel.sendCode(phone, binding.tvCnCode.text?.toString()?.replace("+", ""))
        }
    }

    private fun goToPasswordLogin() {
        startActivity(Intent(this, PsdLoginActivity::class.java).putExtra(KEY_IS_BACK_RIGHT, isBackRight))
    }

    private fun wechatLogin() {
        // WeChat login needs the same agreement checkbox as phone login.
        if (!binding.checkBox.isChecked) {
            ToastPopup(this, "请勾选并阅读相关协议").showToast()
            return
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {
                LogUtils.log("onStart")
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                // The auth map carries access tokens, so only the event is logged
                LogUtils.log("onComplete")
                // With a null map nothing happens: no popup is shown and no login is sent.
                data?.let {
                    loadingPopup.show()
                    loginViewModel.loginWithWechat(it)
                }
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                LogUtils.log("onError" + t)
                // When the WeChat app is not installed, the user is asked to install it; otherwise
                // a generic failure toast is shown.
                val wxApi = WXAPIFactory.createWXAPI(this@LoginVerifyTelActivity, "YOUR_WECHAT_APP_ID", true)
                if (!wxApi.isWXAppInstalled) {
                    ToastUtils.showShort("请先安装微信")
                } else {
                    ToastUtils.showShort("登录失败")
                }
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                LogUtils.log("onCancel")
            }
        })
    }

    override fun onBackPressed() {
        // With isBackRight set, back goes to the main screen through
        // mainActivityKillOtherTaskActivity instead of just closing this screen.
        if (isBackRight) {
            mainActivityKillOtherTaskActivity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI instance obtained for this activity once the activity is
        // destroyed.
        UMShareAPI.get(this).release()
    }
}
