package com.easy.abroad.activities

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityFindPwdBinding
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.viewmodels.LoginViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.smtt.utils.Md5Utils
import kotlinx.coroutines.launch
import utils.PhoneNumUtils
import utils.call
import utils.click
import utils.countdown
import utils.setAgreementLinksColor

class FindPwdActivity : BaseCompatActivity() {
    companion object {
        const val PHONE = "phone"
    }

    private val viewModel: LoginViewModel by viewModels()
    private val isBackRight: Boolean by lazy { intent.getBooleanExtra("isBackRight", false) }
    private val phone: String? by lazy { intent.getStringExtra(PHONE) }
    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this).dismissOnBackPressed(false).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asLoading("请稍候...", R.layout.layout_loading, LoadingPopupView.Style.Spinner)
    }

    private val viewBinding get() = binding as ActivityFindPwdBinding

    override fun getViewBinding(inflater: LayoutInflater): ActivityFindPwdBinding =
        ActivityFindPwdBinding.inflate(inflater)

    override fun initView() {
        viewModel.bindingPhoneResult().observe(this, ::handleBindingPhoneResult)
        viewModel.codeResult().observe(this, ::handleCodeResult)

        viewBinding.let {
            it.titleBar.btnBack.visibility = if (isBackRight) View.GONE else View.VISIBLE
            it.titleBar.btnService.visibility = if (isBackRight) View.VISIBLE else View.GONE
            it.tvPhone.text = "${
                if (!TextUtils.isEmpty(PhoneNumUtils.getDefaultPhoneCode())) "+${PhoneNumUtils.getDefaultPhoneCode()} "
                else ""
            }$phone"
            it.etPassword.hint = "登录密码"
        }
        startCountdown()
    }

    override fun initListener() {
        super.initListener()
        setAgreementLinksColor(viewBinding.cbAgreement)
        viewBinding.titleBar.btnBack.click { finish() }
        viewBinding.titleBar.btnService.click { call() }
        viewBinding.btnConfirm.click { submit() }
        viewBinding.tvGetCode.click {
            if (phone != null) {
                loadingPopup.show()
                viewModel.sendCode(phone!!, intent.getStringExtra("countryCode") ?: "")
            }
        }
    }

    private fun submit() {
        val password = viewBinding.etPassword.text
        val code = viewBinding.etCode.text.toString()
        if (code.length < 6) {
            ToastPopup(this, "请输入6位短信验证码").show()
        } else if (password.isEmpty()) {
            ToastPopup(this, "请输入新密码").show()
        } else if (password.length < 6) {
            ToastPopup(this, "密码长度不能低于6位").show()
        } else if (!Regex("(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#\$%^&*()]{6,20}\$").matches(password)) {
            // password needs both letters and digits, 6 to 20 characters
            ToastPopup(this, getString(R.string.tips_psd_toast)).show()
        } else if (!viewBinding.cbAgreement.isChecked) {
            ToastPopup(this, "请勾选并阅读相关协议").show()
        } else phone?.let {
            loadingPopup.show()
            val pwd = Md5Utils.getMD5(password)
            val countryCode = intent.getStringExtra("countryCode") ?: ""
            viewModel.resetPassword(pwd, it, code, countryCode)
        }
    }

    private fun handleCodeResult(response: CommonResponse) {
        loadingPopup.dismiss()
        if (response.isSucceed()) {
            ToastPopup(this, "短信验证码发送成功").show()
            startCountdown()
        } else ToastPopup(this, response.msg ?: "短信验证码发送失败").show()
    }

    private fun handleBindingPhoneResult(response: CommonResponse) {
        loadingPopup.dismiss()
        if (response.isSucceed()) {
            ToastUtils.showShort("设置密码成功")
            call()
        } else ToastPopup(this, response.msg ?: "设置密码失败").show()
    }

    private fun startCountdown() {
        lifecycleScope.launch { viewBinding.tvGetCode.countdown(initText = "获取验证码") }
    }
}
