/*
 * Reset-password screen: it shows the target phone number, starts the resend countdown at once,
 * checks the SMS code, the new password and the agreement checkbox, then sends an MD5 hash of the
 * password to LoginViewModel. Results come back through two LiveData streams: commonResult for
 * code sending and commonEvent for the reset itself. The one loading popup is shown before each
 * view-model call, and each result handler dismisses it first.
 */
package com.easy.abroad.activities

import common.ClickHelper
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
import util.mainActivityKillOtherTaskActivity
import util.setAgreementText
import util.startTimeJob

class FindPwdActivity : BaseCompatActivity<ActivityFindPwdBinding>() {
    companion object {
        const val PHONE = "phone"
    }

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Picks the back control: tvBackRight leaves through mainActivityKillOtherTaskActivity, while
     * tvBack only finishes this screen.
     */
    private val isBackRight: Boolean by lazy { intent.getBooleanExtra("isBackRight", false) }
    private val phone: String? by lazy { intent.getStringExtra(PHONE) }
    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this).dismissOnBackPressed(false).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asLoading("请稍候...", R.layout.layout_loading, LoadingPopupView.Style.Spinner)
    }

    private val viewBinding get() = binding

    override fun inflateBinding(inflater: LayoutInflater): ActivityFindPwdBinding =
        ActivityFindPwdBinding.inflate(inflater)

    override fun initViews() {
        viewModel.commonEvent.observe(this, ::handleBindingPhoneResult)
        viewModel.commonResult.observe(this, ::handleCodeResult)

        viewBinding.let {
            it.title.tvBack.visibility = if (isBackRight) View.GONE else View.VISIBLE
            it.title.tvBackRight.visibility = if (isBackRight) View.VISIBLE else View.GONE
            // With countryCode "86" and phone "13800000000" this shows "+86 13800000000"; with an
            // empty or absent code it shows the bare phone.
            it.tvFindPwdPhone.text = "${
                if (!TextUtils.isEmpty(intent.getStringExtra("countryCode"))) "+${intent.getStringExtra("countryCode")} "
                else ""
            }$phone"
            it.tvPsd.setHint("登录密码")
        }
        // The countdown starts when the screen opens, before this screen has made any send
        // request.
        startCountdown()
        initListener()
    }

    private fun initListener() {
        setAgreementText(this, viewBinding.cbCheck)
        ClickHelper.setOnClick(viewBinding.title.tvBack) { finish() }
        ClickHelper.setOnClick(viewBinding.title.tvBackRight) { mainActivityKillOtherTaskActivity() }
        ClickHelper.setOnClick(viewBinding.tvLogin) { submit() }
        ClickHelper.setOnClick(viewBinding.tvSendMsg) {
            // Without a phone extra, tapping send does nothing and shows no popup.
            if (phone != null) {
                loadingPopup.show()
                viewModel.sendCode(phone!!, intent.getStringExtra("countryCode") ?: "")
            }
        }
    }

    private fun submit() {
        val password = viewBinding.tvPsd.text
        val code = viewBinding.etMsg.text.toString()
        // Checks run in order and only the first failure is toasted; the code length has only a
        // lower bound.
        if (code.length < 6) {
            ToastPopup(this, "请输入6位短信验证码").show()
        } else if (password.isEmpty()) {
            ToastPopup(this, "请输入新密码").show()
        } else if (password.length < 6) {
            ToastPopup(this, "密码长度不能低于6位").show()
        } else if (!Regex("(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#\$%^&*()]{6,20}\$").matches(password)) {
            // password needs both letters and digits, 6 to 20 characters
            ToastPopup(this, getString(R.string.tips_psd_toast)).show()
        } else if (!viewBinding.cbCheck.isChecked) {
            ToastPopup(this, "请勾选并阅读相关协议").show()
        } else phone?.let {
            loadingPopup.show()
            // Only the MD5 hash of the password goes to the view model, never the typed text.
            val pwd = Md5Utils.getMD5(password)
            val countryCode = intent.getStringExtra("countryCode") ?: ""
            viewModel.resetPassword(pwd, it, code, countryCode)
        }
    }

    private fun handleCodeResult(response: CommonResponse) {
        loadingPopup.dismiss()
        if (response.isSucceed()) {
            ToastPopup(this, "短信验证码发送成功").show()
            // Each successful send restarts the countdown on the send button.
            startCountdown()
        } else ToastPopup(this, response.msg ?: "短信验证码发送失败").show()
    }

    private fun handleBindingPhoneResult(response: CommonResponse) {
        loadingPopup.dismiss()
        if (response.isSucceed()) {
            ToastUtils.showShort("设置密码成功")
            // On success this clears other activities instead of returning to the previous screen.
            mainActivityKillOtherTaskActivity()
        } else ToastPopup(this, response.msg ?: "设置密码失败").show()
    }

    private fun startCountdown() {
        lifecycleScope.launch { startTimeJob(viewBinding.tvSendMsg, tip = "获取验证码") }
    }
}
