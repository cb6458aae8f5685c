/*
 * Runs the phone-and-password login screen, with WeChat authorization as an alternative and a path
 * to password recovery through an SMS code. Click handlers check the inputs and call
 * LoginViewModel, and the results come back through LiveData observers that navigate onward or
 * show a popup. The dialing code shown in tvCnCode is shared state: the view model or the
 * time-zone picker fills it, and it is read back without its "+" for both login and code requests.
 * loadingPopup is shown before WeChat login and before a code request, and each result observer
 * dismisses it.
 */
package com.easy.abroad.activities

import common.LogUtils
import common.ClickHelper
import com.lxj.xpopup.XPopup
import common.EventTracker
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.activities.login.ui.TimeZoneListActivity
import com.easy.abroad.databinding.ActivityLoginPsdBinding
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.viewmodels.LoginViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.smtt.utils.Md5Utils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch
import util.mainActivityKillOtherTaskActivity
import util.setAgreementText

class PsdLoginActivity : BaseCompatActivity<ActivityLoginPsdBinding>() {
    private val loginBinding: ActivityLoginPsdBinding
        get() = binding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Read lazily from the launching intent and false when absent; it picks which back button
     * shows and is passed on to every screen this one opens.
     */
    private val isBackRight: Boolean by lazy {
        intent.getBooleanExtra("isBackRight", false)
    }
    /**
     * A modal spinner that touch-outside and the back key cannot close, so only the result
     * observers dismiss it.
     */
    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("请稍候...",
                R.layout.layout_loading,
                LoadingPopupView.Style.Spinner
            )
    }

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * activity starts; on RESULT_OK a code such as "86" is shown as "+86" and stored under
     * "cur_user_country_code".
     */
    private val countryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val timeZoneCode = result.data?.getStringExtra("time_zone_code")
            loginBinding.tvCnCode.setText("+$timeZoneCode")
            MMKV.defaultMMKV().encode("cur_user_country_code", "+$timeZoneCode")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginPsdBinding {
        return ActivityLoginPsdBinding.inflate(inflater)
    }

    override fun observeData() {
        super.observeData()
        // Receives the password login result, which handleLoginResponse processes.
        viewModel.loginResult.observe(this) { response ->
            handleLoginResponse(response)
        }

    }

    /**
     * On success it records an event and jumps to the main screen; on failure it records the
     * server message, or an empty one, and shows that message or a default text.
     */
    private fun handleLoginResponse(response: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (response.isSucceed()) {
                EventTracker.record("A0511")
                ToastUtils.showShort("登录成功")
                mainActivityKillOtherTaskActivity()
            } else {
                EventTracker.recordError("A0512", EventTracker.format(response.msg ?: ""))
                val errorMsg = response.msg ?: "登录失败,请检查账号密码是否正确。"
                ToastPopup(this@PsdLoginActivity, errorMsg).show()
            }
        }
    }

    override fun initViews() {
        loginBinding.apply {
            tvPsd.setHint("请输入登录密码")

            setAgreementText(this@PsdLoginActivity, checkBox)
            // Exactly one of the two back buttons is visible; tvBack finishes this screen and
            // tvBackRight goes to the main screen.
            title.tvBack.visibility = if (!isBackRight) View.VISIBLE else View.GONE
            title.tvBackRight.visibility = if (isBackRight) View.VISIBLE else View.GONE
        }
        // Receives the WeChat login result after onComplete showed the spinner; a successful
        // account with a null or empty phoneNum is sent to phone binding instead of the main
        // screen.
        viewModel.loginEvent.observe(this) { response ->
            loadingPopup.dismiss()
            if (response.isSucceed()) {
                ToastUtils.showShort("登录成功")
            val phoneNum = response.data?.phoneNum
            val needBindPhone = phoneNum.isNullOrEmpty()
            if (!needBindPhone) {
                mainActivityKillOtherTaskActivity()
            } else {
                val intent = Intent(this, WechatBandTelActivity::class.java)
                intent.putExtra("isBackRight", isBackRight)
                startActivity(intent)
            }
        } else {
                ToastPopup(this,"微信登录失败").show()
        }
        }
        // Receives the result of the code request that requestCode starts.
        viewModel.commonResult.observe(this) { response ->
            handleCodeResponse(response)
        }
        viewModel.fetchSmsCode()
        // The view model supplies the code without "+", so it is added for display.
        viewModel.countryCode.observe(this) {
            loginBinding.tvCnCode.setText("+$it")
        }
        ClickHelper.setOnClick(loginBinding.tvCnCode) {
            countryLauncher.launch(Intent(this, TimeZoneListActivity::class.java))
        }
        initListener()
    }



    private fun initListener() {
        ClickHelper.setOnClick(loginBinding.title.tvBack) {
            finish()
        }
        ClickHelper.setOnClick(loginBinding.title.tvBackRight) { mainActivityKillOtherTaskActivity() }
        ClickHelper.setOnClick(loginBinding.ctLoginMsg) {
            val intent = Intent(this, LoginVerifyTelActivity::class.java)
            intent.putExtra("isBackRight", isBackRight)
            startActivity(intent)
        }
        ClickHelper.setOnClick(loginBinding.tvLogin) { login() }
        ClickHelper.setOnClick(loginBinding.ctLoginWechat) { loginWithWechat() }
        ClickHelper.setOnClick(loginBinding.tvFindPwd) { requestCode() }
    }

    /**
     * The checks run in order: agreement, then phone, then password, and only the first failing
     * one shows a popup. The password is sent as an MD5 hash, and "+86" is sent as "86", or ""
     * when the text is null.
     */
    private fun login() {
        val phone = loginBinding.etTel.text.toString()
        val password = loginBinding.tvPsd.text.toString()
        when {
            !loginBinding.checkBox.isChecked -> ToastPopup(this,"请勾选并阅读相关协议").show()
            phone.isEmpty() -> ToastPopup(this,"请输入手机号码").show()
            password.isEmpty() -> ToastPopup(this,"请输入登录密码").show()
            else -> {
                val md5 =Md5Utils.getMD5(password)
                val countryCode = loginBinding.tvCnCode.text?.toString()?.replace("+", "") ?: ""
                viewModel.login(phone, md5,countryCode)
            }
        }
    }

    /**
     * 微信授权登录
     */
    private fun loginWithWechat() {
        // The agreement must be accepted before the WeChat authorization starts.
        if (!loginBinding.checkBox.isChecked) {
            ToastPopup(this,"请勾选并阅读相关协议").show()
            return
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object :
            UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA?) {
                LogUtils.log("onStart")
            }

            // A null map does nothing; otherwise the authorization data goes to the view model and
            // the result comes back through loginEvent.
            override fun onComplete(share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>?) {
                LogUtils.log("onComplete", map)
                map?.let {
                    loadingPopup.show()
                    viewModel.loginWithWechat(it)
                }
            }

            // The API instance is created only to check whether WeChat is installed, which picks
            // the message shown.
            override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                LogUtils.log("onError${throwable}")
                val api = WXAPIFactory.createWXAPI(this@PsdLoginActivity, "WECHAT_APP_ID_PLACEHOLDER", true)
                if (api.isWXAppInstalled.not()) {
                    ToastUtils.showShort("请先安装微信")
                } else {
                    ToastUtils.showShort("登录失败")
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                LogUtils.log("onCancel")
            }
        })
    }

    /**
     * Tapping find password sends a code first; the move to FindPwdActivity happens later in
     * handleCodeResponse.
     */
    fun requestCode() {
        val phone = loginBinding.etTel.text.toString()
        if (phone.isEmpty()) {
            ToastPopup(this,"请输入手机号码").show()
        } else {
            loadingPopup.show()
            val countryCode = loginBinding.tvCnCode.text?.toString()?.replace("+", "") ?: ""
            viewModel.sendCode(phone,countryCode)
        }
    }


    private fun handleCodeResponse(response: CommonResponse) {
        loadingPopup.dismiss()
        // A success or a code of 500 both open FindPwdActivity. The phone and dialing code are
        // read from the fields when the response arrives, not when the request was sent.
        if (response.isSucceed() ||
            500 == response.code
        ) {
            val intent = Intent(this, FindPwdActivity::class.java)
                .putExtra("isBackRight", isBackRight)
                .putExtra("phone", loginBinding.etTel.text.toString())
            val countryCode = loginBinding.tvCnCode.text.toString().replace("+","")
            val newIntent = intent.putExtra("countryCode", countryCode)
            startActivity(newIntent)
        } else {
            val errorMsg = response.msg ?: "短信验证码发送失败"
            ToastPopup(this,errorMsg).show()
        }
    }







    /**
     * Releases the UMShareAPI instance that loginWithWechat obtains through get(this).
     */
    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }


}
