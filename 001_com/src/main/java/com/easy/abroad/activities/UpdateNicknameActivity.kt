/*
 * Lets the user edit their nickname. The field is prefilled from AccountStore, and the update
 * button is enabled only while the trimmed text is non-empty. Tapping the button closes the screen
 * if the name is unchanged; otherwise it asks UserInfoViewModel to update and shows a loading
 * indicator. The view model's result, observed in observeData, reaches handleResult, which
 * dismisses the indicator and shows a toast; on success it also records an event and closes after
 * one second.
 */
package com.easy.abroad.activities

import common.ClickHelper
import common.AccountStore
import common.EventTracker
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.databinding.ActivityUpdateNicknameBinding
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.UserInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.LoadingHelper

class UpdateNicknameActivity : BaseCompatActivity<ActivityUpdateNicknameBinding>() {

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityUpdateNicknameBinding.inflate(inflater)

    private fun binding() = binding

    override fun observeData() {
        super.observeData()
        userInfoViewModel.userInfoResult().observe(this) {
            handleResult(it)
        }
    }

    override fun initViews() {
        binding().etNickname.setText(AccountStore.nickname())
        // Set directly because the watcher is registered afterwards in initListener, so it does
        // not fire for the prefilled text.
        binding().tvUpdate.isEnabled = AccountStore.nickname().isNotEmpty()
        initListener()
    }

    private fun initListener() {
        ClickHelper.setOnClick(binding().ivBack) {
            finish()
        }
        binding().etNickname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input such as "  " trims to empty and disables the button.
                binding().tvUpdate.isEnabled = !s?.trim().isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        ClickHelper.setOnClick(binding().tvUpdate) {
            submitNickname()
        }
    }

    private fun handleResult(response: BaseResponse<UserInfoCard>) {
        // A coroutine lets the one-second delay before finish suspend without blocking the main
        // thread, and it is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            LoadingHelper.dismiss()
            if (!response.isSucceed) {
                val tip = response.msg ?: "昵称修改失败"
                ToastPopup(this@UpdateNicknameActivity, tip).show()
            } else {
                EventTracker.track(this, "A32030")
                ToastPopup(this@UpdateNicknameActivity, "昵称修改成功").show()
                delay(1000)
                finish()
            }
        }
    }

    private fun submitNickname() {
        val nickname = binding().etNickname.text.toString().trim()
        // The text is trimmed first, so "Tom " matches a stored "Tom" and the screen closes
        // without a request.
        if (nickname == AccountStore.nickname()) {
            finish()
        } else {
            userInfoViewModel.updateNickname(nickname)
            // Only handleResult dismisses this indicator, so it stays until the view model posts a
            // result.
            LoadingHelper.show(this, "正在修改昵称...")
        }
    }
}
