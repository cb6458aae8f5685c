/*
 * Verifies the current phone number by SMS as the first step of changing the bound number. The
 * fragment shows the stored area code and masked phone from AccountStore. It asks
 * UserInfoViewModel to send or check a code and reacts through two LiveData observers registered
 * in setupViews. A successful check stores the typed code on the hosting UpdateBindTelActivity and
 * switches it to step 2. A failed send or check shows a toast with the server message or a fixed
 * fallback.
 */
package com.easy.abroad.fragments

import common.ClickHelper
import common.AccountStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.activities.UpdateBindTelActivity
import com.easy.abroad.databinding.FragmentUpdateTelStep1Binding
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.viewmodels.UserInfoViewModel
import kotlinx.coroutines.launch
import util.maskedPhone
import util.startTimeJob

/**
 * 更换手机号-第一步

 * */
class UpdateTelStep1Fragment : BaseCompatFragment<FragmentUpdateTelStep1Binding>() {
    /**
     * Scoped to this fragment, so send and check results arrive only through the observers
     * registered below.
     */
    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Lazy so requireActivity() runs only after attachment; the cast throws if the host is any
     * other activity.
     */
    private val bindTelActivity: UpdateBindTelActivity by lazy {
        requireActivity() as UpdateBindTelActivity
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentUpdateTelStep1Binding {
        return FragmentUpdateTelStep1Binding.inflate(inflater)
    }

    private fun observeViewModel() {

        // The fragment is the lifecycle owner, so results stop being delivered once it is
        // destroyed.
        viewModel.sendCodeResult.observe(this) { result ->
            handleCodeResult(result)
        }

        viewModel.checkCodeResult.observe(this) { result ->
            handleCheckResult(result)
        }
    }

    override fun setupViews() {
        super.setupViews()
        observeViewModel()

        // 区号为空时只显示手机号
        val areaCode = if (TextUtils.isEmpty(AccountStore.areaCode)) "" else "+${AccountStore.areaCode} "
        // With area code 86 the text starts with "+86 " before the masked phone; the trailing
        // space belongs to the prefix.
        binding.tvTel.text = "${areaCode}${maskedPhone(AccountStore.phone)}"
    }

    override fun onViewInitialized() {
        super.onViewInitialized()

        // 点击返回按钮，退出当前Activity
        ClickHelper.setOnClick(binding.ivBack) {
            requireActivity().finish()
        }

        // 输入验证码
        binding.etMsg.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Only emptiness is checked here; the length rule is applied again when the button
                // is tapped.
                binding.tvNext.isEnabled = s.toString().isNotEmpty()
            }
        })

        // 点击重新获取验证码
        ClickHelper.setOnClick(binding.tvSendMsg) {
            sendCode()
        }

        // 点击确认
        ClickHelper.setOnClick(binding.tvNext) {
            verifyCode()
        }
    }

    private fun verifyCode() {
        val code = binding.etMsg.text.toString()
        // Input shorter than six characters, such as "1234", shows a toast and sends no request;
        // longer input is passed on unchanged.
        if (code.length < 6) {
            ToastPopup(requireContext(), "请输入6位短信验证码").show()
            return
        }

        // The answer comes back through checkCodeResult into handleCheckResult.
        viewModel.checkCode(AccountStore.phone, code, AccountStore.areaCode)
    }

    private fun sendCode() {
        viewModel.sendCode(AccountStore.phone, AccountStore.areaCode)
    }

    private fun handleCodeResult(response: CommonResponse) {
        if (response.isSucceed()) {
            ToastPopup(requireContext(), "短信验证码发送成功").show()

            // 开始倒计时
            lifecycleScope.launch {
                // The countdown runs in lifecycleScope, so it is cancelled when the fragment is
                // destroyed.
                startTimeJob(binding.tvSendMsg)
            }
        } else {
            ToastPopup(requireContext(), response.msg ?: "短信验证码发送失败").show()
        }
    }

    private fun handleCheckResult(response: CommonResponse) {
        if (response.isSucceed()) {
            // The code is read from the input again at result time and stored on the activity
            // before step 2 is shown.
            bindTelActivity.code = binding.etMsg.text.toString()
            bindTelActivity.showStep(2)
        } else {
            ToastPopup(requireContext(), response.msg ?: "短信验证码校验失败").show()
        }
    }
}
