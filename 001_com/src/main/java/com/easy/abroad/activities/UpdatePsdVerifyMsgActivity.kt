/*
 * Verifies the account phone by SMS code as the first step of a password change. The screen shows
 * the stored phone number and lets the user request a code and submit it through
 * UserInfoViewModel. It reacts to the send and check results that observeData subscribes to. A
 * successful send starts a timer job on the resend button. A successful check opens
 * UpdatePsdActivity and passes the entered code as "MSG_CODE", while tvPsd switches to verifying
 * with the old password instead.
 */
package com.easy.abroad.activities

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.databinding.ActivityUpdatePsdVerifyMsgBinding
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.viewmodels.UserInfoViewModel
import kotlinx.coroutines.launch
import common.AccountStore
import common.ClickHelper
import util.startTimeJob

/**
 * 更换密码-短信验证码
 */
class UpdatePsdVerifyMsgActivity : BaseCompatActivity<ActivityUpdatePsdVerifyMsgBinding>() {

    /**
     * The activity-scoped view model whose sendCodeResult and checkCodeResult feed the two
     * handlers below.
     */
    private val viewModel by viewModels<UserInfoViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityUpdatePsdVerifyMsgBinding {
        return ActivityUpdatePsdVerifyMsgBinding.inflate(inflater)
    }

    override fun observeData() {
        super.observeData()
        viewModel.sendCodeResult.observe(this) { response ->
            handleCodeResult(response)
        }
        viewModel.checkCodeResult.observe(this) { response ->
            handleCheckResult(response)
        }
    }

    override fun initViews() {
        binding.tvTel.text = buildString {
            // The prefix is added only when a country code is stored, so "86" and "13800000000"
            // show "+86 13800000000".
            append(if (TextUtils.isEmpty(AccountStore.getCountryCode())) "" else "+${AccountStore.getCountryCode()} ")
            append(AccountStore.getPhone())
        }
        initListener()
    }

    private fun initListener() {
        ClickHelper.setOnClick(binding.ivBack) {
            finish()
        }
        ClickHelper.setOnClick(binding.tvPsd) {
            val intent = Intent(this, UpdatePsdVerifyOldActivity::class.java)
            startActivity(intent)
        }
        ClickHelper.setOnClick(binding.tvSendMsg) {
            resendCode()
        }
        ClickHelper.setOnClick(binding.tvNext) {
            submitCode()
        }
        binding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Next is enabled by any non-empty input, and the length rule is applied only in
                // submitCode.
                binding.tvNext.isEnabled = (p0.toString().length > 0)
            }

        })
    }

    private fun submitCode() {
        val code = binding.etMsg.text.toString()
        // A code shorter than six characters is rejected with a toast and never sent, but a longer
        // one still goes to the server check.
        if (code.length < 6) {
            ToastPopup(this, "请输入6位短信验证码").show()
            return
        }
        viewModel.checkCode(AccountStore.getPhone(), code, AccountStore.getCountryCode())
    }

    private fun resendCode() {
        viewModel.sendCode(AccountStore.getPhone(), AccountStore.getCountryCode())
    }

    private fun handleCodeResult(response: CommonResponse) {
        if (response.isSucceed) {
            ToastPopup(this, "短信验证码发送成功").show()
            // The job is launched in lifecycleScope, which ties it to this activity's lifecycle.
            lifecycleScope.launch {
                startTimeJob(binding.tvSendMsg)
            }
        } else {
            ToastPopup(this, response.msg ?: "短信验证码发送失败").show()
        }
    }

    private fun handleCheckResult(response: CommonResponse) {
        if (response.isSucceed) {
            val intent = Intent(this, UpdatePsdActivity::class.java)
            // The field is read when the result arrives, so an edit made during the request
            // changes the code that is passed on.
            intent.putExtra("MSG_CODE", binding.etMsg.text.toString())
            startActivity(intent)
        } else {
            ToastPopup(this, response.msg ?: "短信验证码校验失败").show()
        }
    }
}
