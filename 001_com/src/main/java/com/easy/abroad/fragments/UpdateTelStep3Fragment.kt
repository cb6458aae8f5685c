/*
 * Drives the final step of rebinding a phone number: sending an SMS code to the new number,
 * checking the code, then submitting the change. Control runs as a chain through LiveData
 * observers set up in setupViews. sendCode leads to handleCodeResult, which starts a countdown on
 * the send button. submitCode leads to handleCheckResult, which calls updateBindTel, and
 * handleResult then navigates to PersonalInfoActivity. The phone, countryCode and code values are
 * read from the hosting UpdateBindTelActivity, which holds them across the steps.
 */
package com.easy.abroad.fragments

import common.AccountStore
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.activities.PersonalInfoActivity
import com.easy.abroad.activities.UpdateBindTelActivity
import com.easy.abroad.databinding.FragmentUpdateTelStep3Binding
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.model.request.UpdateBinTelRequest
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.viewmodels.UserInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.EventTracker
import util.startTimeJob
import common.ClickHelper
class UpdateTelStep3Fragment : BaseCompatFragment<FragmentUpdateTelStep3Binding>() {

    /**
     * The cast fails with ClassCastException on first use if the fragment is hosted by any other
     * activity.
     */
    private val bindTelActivity: UpdateBindTelActivity by lazy {
        requireActivity() as UpdateBindTelActivity
    }

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUpdateTelStep3Binding {
        return FragmentUpdateTelStep3Binding.inflate(inflater)
    }

    override fun setupViews() {
        super.setupViews()
        userInfoViewModel.checkCodeResult.observe(this) {
            handleCheckResult(it)
        }
        userInfoViewModel.userInfoResult().observe(this) {
            handleResult(it)
        }
        userInfoViewModel.sendCodeResult.observe(this) {
            handleCodeResult(it)
        }
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        ClickHelper.setOnClick(binding.ivBack) {
            // Goes back to step 2 of the activity's multi-step flow.
            bindTelActivity.showStep(2)
        }

        binding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button only needs non-empty text to be enabled; the six-character check
                // happens later in submitCode.
                binding.tvSubmit.isEnabled = s.toString().isNotEmpty()
            }


        })

        ClickHelper.setOnClick(binding.tvSendMsg) {
            sendCode()
        }

        ClickHelper.setOnClick(binding.tvSubmit) {
            submitCode()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a number changed in an earlier step appears here;
        // countryCode "86" with phone "5550100" shows "+86 5550100".
        binding.tvTel.text = "+${bindTelActivity.countryCode} ${bindTelActivity.phone}"
    }

    private fun submitCode() {
        val code = binding.etMsg.text.toString()
        // Only input that is too short is rejected here; a seven-character entry still goes to
        // checkCode.
        if (code.length < 6) {
            ToastPopup(requireContext(), "请输入6位短信验证码").show()
            return
        }
        userInfoViewModel.checkCode(bindTelActivity.phone, code, bindTelActivity.countryCode)
    }

    private fun sendCode() {
        userInfoViewModel.sendCode(bindTelActivity.phone, bindTelActivity.countryCode)
    }


    private fun handleResult(baseResponse: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (baseResponse.isSucceed()) {
                ToastPopup(requireContext(), "修改绑定手机号成功").show()
                EventTracker.report(this, "A32060")
                // The pause gives the toast time to show before navigation, and the coroutine is
                // cancelled if the fragment's lifecycle ends first.
                delay(800)
                startActivity(Intent(requireContext(), PersonalInfoActivity::class.java))
            } else {
                ToastPopup(requireContext(), baseResponse.msg ?: "修改绑定手机号失败").show()
            }
        }
    }

    private fun handleCheckResult(commonResponse: CommonResponse) {
        if (commonResponse.isSucceed()) {
            // This runs only after the server accepts the SMS code. The request combines the
            // stored old phone, the activity's code, the new phone and the field text, which is
            // read again, so any edit made after the check is what gets sent.
            val request = UpdateBinTelRequest(
                AccountStore.phone,
                bindTelActivity.code,
                bindTelActivity.phone,
                binding.etMsg.text.toString()
            )
            userInfoViewModel.updateBindTel(request, bindTelActivity.countryCode)
        } else {
            ToastPopup(requireContext(), commonResponse.msg ?: "短信验证码校验失败").show()
        }
    }

    private fun handleCodeResult(commonResponse: CommonResponse) {
        if (commonResponse.isSucceed()) {
            ToastPopup(requireContext(), "短信验证码发送成功").show()
            lifecycleScope.launch {
                // The countdown runs in lifecycleScope, so it stops when the fragment is
                // destroyed.
                startTimeJob(binding.tvSendMsg)
            }
        } else {
            ToastPopup(requireContext(), commonResponse.msg ?: "短信验证码发送失败").show()
        }
    }
}
