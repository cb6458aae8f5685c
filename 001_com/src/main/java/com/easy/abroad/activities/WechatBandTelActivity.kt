/*
 * Phone-binding screen: it checks the agreement box and the entered number, asks LoginViewModel to
 * send an SMS code, and reacts to commonResult by opening LoginVerifyMsgActivity with the number
 * and country code. The country code shown in tvCnCode comes from viewModel.countryCode or from
 * TimeZoneListActivity through the launcher, which also saves it to MMKV. Intent extras choose
 * which back button shows and the tip text. Every back action goes through
 * mainActivityKillOtherTaskActivity.
 */
package com.easy.abroad.activities

import common.ClickHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.easy.abroad.activities.login.ui.TimeZoneListActivity
import com.easy.abroad.databinding.ActivityWechatBandTelBinding
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.viewmodels.LoginViewModel
import com.tencent.mmkv.MMKV
import common.EventTracker
import util.mainActivityKillOtherTaskActivity
import util.setAgreementText

class WechatBandTelActivity: BaseCompatActivity<ActivityWechatBandTelBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Read on first access; when true the left back button is hidden, the right one shows unless
     * isWechatLogin, and the flag is passed on to the verify screen.
     */
    private val isBackRight: Boolean by lazy {
        intent.getBooleanExtra("isBackRight", false)
    }

    private val isWechatLogin: Boolean by lazy {
        intent.getBooleanExtra(IS_WECHAT_LOGIN, false)
    }

    /**
     * Defaults to true when the extra is absent, which selects the logged-in tip text.
     */
    private val isLogin: Boolean by lazy {
        intent.getBooleanExtra(IS_LOGIN, true)
    }

    private val requestCode = 5001

    override fun inflateBinding(inflater: LayoutInflater): ActivityWechatBandTelBinding {
        return ActivityWechatBandTelBinding.inflate(inflater)
    }

    override fun observeData() {
        super.observeData()
        viewModel.commonResult.observe(this, this::handleResult)
    }

    private fun handleResult(response: CommonResponse) {
        // A response with code 500 takes the same path as success.
        if (response.isSucceed || 500 == response.code) {
            val intent = Intent(this, LoginVerifyMsgActivity::class.java)
            intent.putExtra("isBackRight", isBackRight)
            intent.putExtra("isBindingPhone", true)
            intent.putExtra("TEL", binding.etTel.text.toString())
            intent.putExtra(
                "countryCode",
                binding.tvCnCode.text?.toString()?.replace("+", "") ?: ""
            )
            startActivity(intent)
        } else {
            ToastPopup(this, response.msg ?: "短信验证码发送失败").show()
        }
    }

    override fun initViews() {
        EventTracker.report(this, "A70009")

        setAgreementText(this, binding.cbCheck)

        binding.title.tvBack.isVisible = !isBackRight
        if (isWechatLogin) {
            binding.title.tvBackRight.isGone = true
        } else {
            binding.title.tvBackRight.isVisible = isBackRight
        }
        if (isLogin){
            binding.tvBindTip.text = "登录成功，请绑定手机号"
        }else{
            binding.tvBindTip.text = "请绑定手机号"
        }

        viewModel.fetchSmsCode()

        // The plus prefix added here is what submit and handleResult later remove.
        viewModel.countryCode.observe(this) { code ->
            binding.tvCnCode.text = "+$code"
        }

        ClickHelper.setOnClick(binding.tvCnCode) {
            val intent = Intent(this, TimeZoneListActivity::class.java)
            launcher.launch(intent)
        }
        initListener()
    }



    @SuppressLint("SetTextI18n")
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val result = it.data?.getStringExtra("time_zone_code")
            binding.tvCnCode.text = "+$result"

            // Stored with the plus sign, unlike the value sent to sendCode.
            MMKV.defaultMMKV().encode("cur_user_country_code", "+$result")
        }
    }

    private fun initListener() {
        ClickHelper.setOnClick(binding.tvSendMsg) {
            EventTracker.track("A0507")
            submit()
        }
        ClickHelper.setOnClick(binding.title.tvBack) {
            onBackPressed()
        }
        ClickHelper.setOnClick(binding.title.tvBackRight) {
            onBackPressed()
        }
    }



    private fun submit() {
        val mobile = binding.etTel.text.toString()
        // The checkbox is checked first, so an unchecked box with an empty number shows only the
        // agreement toast.
        if (!binding.cbCheck.isChecked) {
            ToastPopup(this, "请勾选并阅读相关协议").show()
            return
        }
        if (mobile.isEmpty()) {
            ToastPopup(this, "请输入手机号码").show()
            return
        }
        // The outcome arrives later through commonResult and handleResult, not as a return value.
        viewModel.sendCode(mobile, binding.tvCnCode.text?.toString()?.replace("+",""))
    }


    companion object {
        const val IS_WECHAT_LOGIN: String = "isWechatLogin"
        const val IS_LOGIN: String = "isLogin"
    }

    /**
     * Neither calls super nor finishes this activity directly; both title buttons also route here.
     */
    override fun onBackPressed() {
        mainActivityKillOtherTaskActivity()
    }
}
