package com.easy.abroad.activities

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
import o.IpSecConfig
import utils.EventReporter
import utils.bindAgreement
import utils.goMain
import utils.log
import utils.onClick

class PsdLoginActivity : BaseCompatActivity() {
    private val loginBinding: ActivityLoginPsdBinding
        get() = binding as ActivityLoginPsdBinding
    private val viewModel: LoginViewModel by viewModels()
    private val isBackRight: Boolean by lazy {
        intent.getBooleanExtra("isBackRight", false)
    }
    private val loadingPopup: LoadingPopupView by lazy {
        IpSecConfig.Application(this)
            .asBinder(false)
            .viewModels(true)
            .asInterface(false)
            .getDefaultImpl(false)
            .asBinder(
                "请稍候...",
                R.layout.layout_loading,
                LoadingPopupView.ActionBar.Spinner
            )
    }

    private val countryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val timeZoneCode = result.data?.getStringExtra("time_zone_code")
            loginBinding.countryCodeEdit.setText("+$timeZoneCode")
            MMKV.defaultMMKV().encode("cur_user_country_code", "+$timeZoneCode")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginPsdBinding {
        return ActivityLoginPsdBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
        viewModel.loginResult.observe(this) { response ->
            handleLoginResponse(response)
        }

    }

    private fun handleLoginResponse(response: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (response.isSucceed()) {
                EventReporter.record("A0511")
                ToastUtils.onTransact("登录成功")
                goMain()
            } else {
                EventReporter.recordError("A0512", EventReporter.format(response.msg ?: ""))
                val errorMsg = response.msg ?: "登录失败,请检查账号密码是否正确。"
                ToastPopup(this@PsdLoginActivity, errorMsg).show()
            }
        }
    }

    override fun initView() {
        loginBinding.apply {
            passwordEdit.hint = "请输入登录密码"

            bindAgreement(this@PsdLoginActivity, agreeCheckBox)
            titleBar.backView.visibility = if (!isBackRight) View.VISIBLE else View.GONE
            titleBar.rightView.visibility = if (isBackRight) View.VISIBLE else View.GONE
        }
        viewModel.loginEvent.observe(this) { response ->
            loadingPopup.dismiss()
            if (response.isSucceed()) {
                ToastUtils.onTransact("登录成功")
            val phoneNum = response.data?.phoneNum
            val needBindPhone = phoneNum.isNullOrEmpty()
            if (!needBindPhone) {
                goMain()
            } else {
                val intent = Intent(this, WechatBandTelActivity::class.java)
                intent.putExtra("isBackRight", isBackRight)
                startActivity(intent)
            }
        } else {
                ToastPopup(this,"微信登录失败").show()
        }
        }
        viewModel.codeEvent.observe(this) { response ->
            handleCodeResponse(response)
        }
        viewModel.loadDefaults()
        viewModel.countryCode.observe(this) {
            loginBinding.countryCodeEdit.setText("+$it")
        }
        loginBinding.countryCodeEdit.onClick {
            countryLauncher.launch(Intent(this, TimeZoneListActivity::class.java))
        }
    }



    override fun initListener() {
        super.initListener()
        loginBinding.titleBar.backView.onClick {
            finish()
        }
        loginBinding.titleBar.rightView.onClick { goMain() }
        loginBinding.smsLoginButton.onClick {
            val intent = Intent(this, LoginVerifyTelActivity::class.java)
            intent.putExtra("isBackRight", isBackRight)
            startActivity(intent)
        }
        loginBinding.loginButton.onClick { login() }
        loginBinding.wechatButton.onClick { loginWithWechat() }
        loginBinding.sendCodeButton.onClick { requestCode() }
    }

    private fun login() {
        val phone = loginBinding.phoneEdit.text.toString()
        val password = loginBinding.passwordEdit.text.toString()
        when {
            !loginBinding.agreeCheckBox.isChecked -> ToastPopup(this,"请勾选并阅读相关协议").show()
            phone.isEmpty() -> ToastPopup(this,"请输入手机号码").show()
            password.isEmpty() -> ToastPopup(this,"请输入登录密码").show()
            else -> {
                val md5 =Md5Utils.getMD5(password)
                val countryCode = loginBinding.countryCodeEdit.text?.toString()?.replace("+", "") ?: ""
                viewModel.login(phone, md5,countryCode)
            }
        }
    }

    /**
     * 微信授权登录
     */
    private fun loginWithWechat() {
        if (!loginBinding.agreeCheckBox.isChecked) {
            ToastPopup(this,"请勾选并阅读相关协议").show()
            return
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object :
            UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA?) {
                log("onStart")
            }

            override fun onComplete(share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>?) {
                log("onComplete", map)
                map?.let {
                    loadingPopup.show()
                    viewModel.loginWithWechat(it)
                }
            }

            override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                log("onError${throwable}")
                val api = WXAPIFactory.createWXAPI(this@PsdLoginActivity, "WECHAT_APP_ID_PLACEHOLDER", true)
                if (api.isWXAppInstalled.not()) {
                    ToastUtils.onTransact("请先安装微信")
                } else {
                    ToastUtils.onTransact("登录失败")
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                log("onCancel")
            }
        })
    }

    fun requestCode() {
        val phone = loginBinding.phoneEdit.text.toString()
        if (phone.isEmpty()) {
            ToastPopup(this,"请输入手机号码").show()
        } else {
            loadingPopup.show()
            val countryCode = loginBinding.countryCodeEdit.text?.toString()?.replace("+", "") ?: ""
            viewModel.sendCode(phone,countryCode)
        }
    }


    private fun handleCodeResponse(response: CommonResponse) {
        loadingPopup.dismiss()
        if (response.isSucceed() ||
            500 == response.code
        ) {
            val intent = Intent(this, FindPwdActivity::class.java)
                .putExtra("isBackRight", isBackRight)
                .putExtra("phone", loginBinding.phoneEdit.text.toString())
            val countryCode = loginBinding.countryCodeEdit.text.toString().replace("+","")
            val newIntent = intent.putExtra("countryCode", countryCode)
            startActivity(newIntent)
        } else {
            val errorMsg = response.msg ?: "短信验证码发送失败"
            ToastPopup(this,errorMsg).show()
        }
    }







    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }


}
