/*
 * Verifies an SMS code to either log in or bind a phone number, depending on the isBindingPhone
 * extra. The intent supplies the number (TEL), the country code and which back control to show.
 * Submitting calls the view model, and the outcomes come back through three LiveData streams
 * registered in observeData. Each stream has its own handler, which shows a toast, records
 * tracking events and, on success, returns to the main activity. Resending a code shows a loading
 * indicator; handleCodeResult hides it and restarts the countdown.
 */
package com.easy.abroad.activities

import common.ClickHelper
import common.EventTracker
import android.text.Editable
import android.text.TextWatcher
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityLoginVerifyMsgBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.viewmodels.LoginViewModel
import kotlinx.coroutines.launch
import common.LoadingHelper
import common.AccountStore
import util.mainActivityKillOtherTaskActivity
import util.startTimeJob

class LoginVerifyMsgActivity : BaseCompatActivity<ActivityLoginVerifyMsgBinding>() {

    /**
     * Falls back to an empty string when TEL is missing, and that empty value is still passed to
     * the send, login and bind calls.
     */
    private val phone by lazy { intent.getStringExtra("TEL") ?: "" }
    private val isBackRight by lazy { intent.getBooleanExtra("isBackRight", false) }
    private val isBindingPhone by lazy { intent.getBooleanExtra("isBindingPhone", false) }
    private val viewModel: LoginViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater) = ActivityLoginVerifyMsgBinding.inflate(inflater)

    override fun observeData() {
        super.observeData()
        // Both the login handler and the binding handler branch on isBindingPhone, so either one
        // can report a binding outcome.
        viewModel.commonResult.observe(this, ::handleCodeResult)
        viewModel.loginResult.observe(this, ::handleLoginResult)
        viewModel.commonEvent.observe(this, ::handleBindingPhoneResult)
    }

    override fun initViews() {
        binding.tvTel.text = "已发送验证码至+${intent.getStringExtra("countryCode") ?: ""} $phone"
        // Exactly one back control is visible: tvBack only finishes this screen, while tvBackRight
        // closes all login pages.
        binding.title.tvBack.visibility = if (!isBackRight) View.VISIBLE else View.GONE
        binding.title.tvBackRight.visibility = if (isBackRight) View.VISIBLE else View.GONE
        if (isBindingPhone) binding.tvLogin.text = "绑定"

        // The countdown starts as soon as the screen opens, although no code is sent from here at
        // that point; only tapping the timer calls sendCode.
        startCountdown()
        initListener()
    }

    private fun initListener() {

        ClickHelper.setOnClick(binding.tvTimer) {
            sendCode()
        }

        binding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty input enables the button, so "123" enables it, and submit then
                // rejects it with the 6-digit toast.
                binding.tvLogin.isEnabled = s.toString().isNotEmpty()
            }

        })

        ClickHelper.setOnClick(binding.tvLogin) {
            submit()
        }

        ClickHelper.setOnClick(binding.title.tvBack) {
            finish()
        }

        ClickHelper.setOnClick(binding.title.tvBackRight) {
            mainActivityKillOtherTaskActivity()
        }
    }

    private fun sendCode() {
        LoadingHelper.show(this, "正在发送验证码")
        viewModel.sendCode(phone, intent.getStringExtra("countryCode") ?: "")
    }

    private fun submit() {
        val code = binding.etMsg.text.toString()
        // Only a minimum length is checked, so input longer than 6 characters is submitted
        // unchanged.
        if (code.length < 6) {
            ToastPopup(this, "请输入6位短信验证码").show()
            return
        }
        val countryCode = intent.getStringExtra("countryCode") ?: ""
        if (isBindingPhone) {
            // bindPhone takes the country code last, while loginByCode below takes it first.
            viewModel.bindPhone(phone, code,countryCode)
        } else {
            viewModel.loginByCode(countryCode, phone, code)
        }
    }

    private fun handleLoginResult(response: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            // In login mode a success goes straight to the main activity with no toast; only
            // binding mode shows one.
            if (response.isSucceed()) {
                if (isBindingPhone) ToastPopup(this@LoginVerifyMsgActivity, response.msg ?: "绑定成功").show()
                EventTracker.trackEvent("A0509")
                mainActivityKillOtherTaskActivity()
            } else {
                // Every failure is tracked together with the server message, before the binding
                // and login cases are told apart.
                EventTracker.trackEventWithParams("A0510", EventTracker.buildMsgParams(response.msg ?: ""))
                if (isBindingPhone) {
                    ToastPopup(this@LoginVerifyMsgActivity, response.msg ?: "绑定失败").show()
                    EventTracker.report("A70011")
                } else {
                    ToastPopup(this@LoginVerifyMsgActivity, response.msg ?: "登录失败").show()
                }
            }
        }
    }

    private fun handleBindingPhoneResult(response: CommonResponse) {
        lifecycleScope.launch {
            if (response.isSucceed()) {
                if (isBindingPhone) {
                    EventTracker.report("A70005")
                    EventTracker.report("A70010")
                }
                // This toast and the stored phone and country code apply in both modes, because
                // only the two reports above depend on isBindingPhone.
                ToastUtils.showShort(response.msg ?: "绑定成功")

                AccountStore.setPhone(phone)
                AccountStore.setCountryCode(intent.getStringExtra("countryCode") ?: "")
                mainActivityKillOtherTaskActivity()
            } else {
                // 201: the phone number is already registered to another account
                if (201 == response.code && !TextUtils.isEmpty(response.msg)) {
                    // The server message is passed on as the second argument of confirmBind if the
                    // user chooses to continue binding.
                    response.msg?.let { showBindDialog(it) }
                } else {
                    if (isBindingPhone) {
                        EventTracker.report("A70011")
                    }
                    ToastPopup(this@LoginVerifyMsgActivity, response.msg ?: "绑定失败").show()
                }
            }
        }
    }

    private fun handleCodeResult(response: CommonResponse) {
        // Dismissed on both outcomes to close the indicator shown by sendCode. A failed send
        // leaves the timer as it was.
        LoadingHelper.dismiss()
        if (response.isSucceed()) {
            ToastPopup(this, response.msg ?: "短信验证码发送成功").show()
            startCountdown()
        } else {
            ToastPopup(this, response.msg ?: "短信验证码发送失败").show()
        }
    }

    private fun startCountdown() {
        // lifecycleScope cancels this countdown when the activity is destroyed. Each call launches
        // a new coroutine and does not cancel a running one.
        lifecycleScope.launch {
            //重新获取
            startTimeJob(binding.tvTimer, "后重新获取")
        }
    }

    private fun showBindDialog(msg: String) {
        val titleId = R.string.kind_tips
        val cancelId = R.string.btn_negative_button
        AlertDialogKit.Builder(this)
            .setCancelable(true)
            .setTitle(titleId)
            .setMessage("检测到该手机已注册账号，是否绑定该账号完成登录，或点击取消改用其他手机号完成绑定。")
            .setNegativeButton(cancelId) { dialog, _ -> dialog.cancel() }
            .setPositiveButton("继续绑定") { dialog, _ ->
                viewModel.confirmBind(phone, msg)
                // Cancelling the dialog only closes it, so the user stays on this screen and can
                // go back to enter another number.
                dialog.dismiss()
            }
            .create().show()
    }

}
