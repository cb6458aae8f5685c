/*
 * Lets the user change the account password by entering the old one, or open an SMS-based screen
 * when a phone number is stored. initViews wires the buttons and two text watchers. checkAndSubmit
 * validates the new password locally and sends MD5 hashes of the old and new passwords through the
 * view model. Results posted to userInfoResult reach handleResult, which records the outcome,
 * shows a toast and closes the screen on success.
 */
package com.easy.abroad.activities

import common.ClickHelper
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityUpdatePsdVerifyOldBinding
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.UserInfoViewModel
import com.tencent.smtt.utils.Md5Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.AccountStore
import common.EventTracker

class UpdatePsdVerifyOldActivity : BaseCompatActivity<ActivityUpdatePsdVerifyOldBinding>() {

    private val viewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater) = ActivityUpdatePsdVerifyOldBinding.inflate(inflater)

    private val viewBinding get() = binding

    override fun observeData() {
        super.observeData()

        // Every result posted to userInfoResult, success or failure, is routed to handleResult
        // through this observer.
        viewModel.userInfoResult().observe(this, ::handleResult)
    }

    private fun updateTipVisibility() {
        // SMS verification is only offered when a phone number is available
        viewBinding.tvMsg.isVisible = AccountStore.getPhone().isNotEmpty()
    }

    override fun initViews() {
        updateTipVisibility()
        viewBinding.tvPsdOld.setHint(getString(R.string.hint_psd_old))
        viewBinding.tvPsdNew.setHint(getString(R.string.hint_psd_new))
        viewBinding.tvPsdConfirm.setHint(getString(R.string.hint_psd_confirm))

        ClickHelper.setOnClick(viewBinding.ivBack) {
            finish()
        }

        ClickHelper.setOnClick(viewBinding.tvMsg) {
            startActivity(Intent(this, UpdatePsdVerifyMsgActivity::class.java))
        }


        ClickHelper.setOnClick(viewBinding.tvSubmit) {
            checkAndSubmit()
        }

        // This watcher and the one below mirror each other: each checks its own text plus the
        // other field, so submit turns on only when both new-password fields are non-empty,
        // whatever the typing order. The old-password field is not checked.
        viewBinding.tvPsdNew.view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewBinding.tvSubmit.isEnabled = s.toString().isNotEmpty() && viewBinding.tvPsdConfirm.text.isNotEmpty()
            }
        })

        viewBinding.tvPsdConfirm.view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewBinding.tvSubmit.isEnabled = s.toString().isNotEmpty() && viewBinding.tvPsdNew.text.isNotEmpty()
            }
        })
    }

    private fun checkAndSubmit() {
        // The old password is hashed before any validation and is never checked for emptiness, so
        // an empty old field is still hashed and sent.
        val oldPsdMd51 = Md5Utils.getMD5(viewBinding.tvPsdOld.text)
        val newPsd = viewBinding.tvPsdNew.text
        val reNewPsd = viewBinding.tvPsdConfirm.text
        if (newPsd.isEmpty() || reNewPsd.isEmpty()) {
            ToastPopup(this, "请输入新密码").show()
            return
        }
        // Both fields must be at least 6 characters here; the regex below checks only newPsd, and
        // the confirmation then relies on the equality check.
        if (newPsd.length < 6 || reNewPsd.length < 6) {
            ToastPopup(this, "密码长度不能低于6位").show()
            return
        }
        // Lookaheads require at least one letter and one digit, and the class limits input to 6–20
        // letters, digits and listed symbols: "abc123" passes, "abcdef" fails (no digit), "abc
        // 123" fails (space).
        val regex = Regex("(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#\$%^&*()]{6,20}\$")
        if (regex.matches(newPsd).not()) {
            ToastPopup(this, getString(R.string.tips_psd_toast)).show()
            return
        }
        if (newPsd != reNewPsd) {
            ToastPopup(this, "两次输入的密码不一致").show()
            return
        }
        // Only MD5 hashes are passed on; the plain new password never reaches the view model.
        viewModel.updatePasswordByOldPassword(oldPsdMd51, Md5Utils.getMD5(newPsd))
    }

    private fun handleResult(result: BaseResponse<UserInfoCard>) {
        // lifecycleScope lets the success path suspend on delay, and the coroutine is cancelled if
        // the activity is destroyed.
        lifecycleScope.launch {
            if (!result.isSucceed) {
                // A null message is tracked as an empty string, while the toast falls back to a
                // default failure text.
                EventTracker.trackError(
                    "A0606",
                    EventTracker.errorParams(result.msg ?: "")
                )
                ToastPopup(this@UpdatePsdVerifyOldActivity, result.msg ?: "密码修改失败").show()
                return@launch
            }

            EventTracker.track("A0605")
            EventTracker.trackEvent(this, "A32080") { params, _ ->
                params["successUpdatePasswordType"] = "1"
            }

            ToastPopup(this@UpdatePsdVerifyOldActivity, "密码修改成功").show()
            // The 800 ms pause keeps the success toast on screen before finish closes the
            // activity.
            delay(800L)
            finish()
        }
    }
}
