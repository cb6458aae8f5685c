/*
 * Lets the user set a new password by entering it twice, checking it locally and sending an MD5
 * hash of it to the view model along with the stored phone and an SMS code passed in by the
 * caller. The view model's result LiveData is observed in observeData, and handleResult reacts to
 * each result. On success it shows a toast, logs an event and opens PersonalInfoActivity after a
 * short pause.
 */
package com.easy.abroad.activities

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityUpdatePsdBinding
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.UserInfoViewModel
import com.tencent.smtt.utils.Md5Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.ClickHelper
import common.AccountStore
import common.EventTracker

class UpdatePsdActivity : BaseCompatActivity<ActivityUpdatePsdBinding>() {
    private val msgCode: String by lazy {
        // Falls back to an empty string when the caller sent no code; the lazy read happens on
        // first submit.
        intent.getStringExtra("MSG_CODE") ?: ""
    }

    private val viewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivityUpdatePsdBinding {
        return ActivityUpdatePsdBinding.inflate(inflater)
    }

    override fun observeData() {
        super.observeData()
        // Each result the view model emits is routed to handleResult while this activity's
        // lifecycle is active.
        viewModel.userInfoResult().observe(this) { handleResult(it) }
    }

    override fun initViews() {
        binding.tvPsdNew.setHint(getString(R.string.hint_psd_new))
        binding.tvPsdConfirm.setHint(getString(R.string.hint_psd_confirm))

        ClickHelper.setOnClick(binding.ivBack) {
            finish()
        }

        ClickHelper.setOnClick(binding.tvSubmit) {
            submitNewPassword()
        }

        // Each watcher sees only its own field, so it reads the other field too; submit is enabled
        // only while both are non-empty.
        binding.tvPsdNew.view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvSubmit.isEnabled =
                    s.toString().isNotEmpty() && binding.tvPsdConfirm.text.isNotEmpty()
            }
        })

        binding.tvPsdConfirm.view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvSubmit.isEnabled =
                    s.toString().isNotEmpty() && binding.tvPsdNew.text.isNotEmpty()
            }
        })
    }

    private fun submitNewPassword() {
        val password = binding.tvPsdNew.text
        val confirm = binding.tvPsdConfirm.text

        if (password.isEmpty() || confirm.isEmpty()) {
            ToastPopup(this, "请输入新密码").show()
            return
        }
        if (password.length < 6 || confirm.length < 6) {
            ToastPopup(this, "密码长度不能低于6位").show()
            return
        }
        // Requires at least one letter and one digit, 6 to 20 characters
        val regex = Regex("(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#\$%^&*()]{6,20}\$")
        // matches needs the whole input to fit: "abc123" passes, while "abcdef" (no digit) and
        // "abc 123" (space) fail.
        if (!regex.matches(password)) {
            ToastPopup(this, "密码需包含数字跟字母，不含空格").show()
            return
        }
        // Equality is checked only after format, so a mismatched pair with an invalid first entry
        // gets the format message.
        if (password != confirm) {
            ToastPopup(this, "两次输入的密码不一致").show()
            return
        }

        val identity = AccountStore.getPhone()

        val codeId = msgCode

        // Only the hash leaves the activity; the plain text is never passed to the view model.
        val hashPassword = Md5Utils.getMD5(password)

        viewModel.updatePassword(identity, codeId, hashPassword)
    }

    private fun handleResult(response: BaseResponse<UserInfoCard>) {
        // Runs in lifecycleScope so the delay suspends without blocking and is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch {
            if (response.isSucceed()) {
                ToastPopup(this@UpdatePsdActivity, response.getMsg() ?: "密码修改成功").show()
                EventTracker.trackEvent(this, "A32080") { params, _ ->
                    params["successUpdatePasswordType"] = "2"
                }
                // Leaves the toast visible for 800 ms before navigating; this activity is not
                // finished, so it stays on the back stack.
                delay(800)
                val intent = Intent(this@UpdatePsdActivity, PersonalInfoActivity::class.java)
                startActivity(intent)
            } else {
                // Uses the server message when present, otherwise a fixed failure text.
                ToastPopup(this@UpdatePsdActivity, response.getMsg() ?: "密码修改失败").show()
            }
        }
    }
}
