package com.easy.abroad.activities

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
import util.BannerViewTarget
import util.BuryingPoint
import util.actionAppEvent
import util.onClick

class UpdatePsdVerifyOldActivity : BaseCompatActivity<ActivityUpdatePsdVerifyOldBinding>() {

    private val viewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater) = ActivityUpdatePsdVerifyOldBinding.inflate(inflater)

    override fun initData() {
        super.initData()

        viewModel.resultData.observe(this, ::handleResult)
    }

    override fun updateTipVisibility() {
        // SMS verification is only offered when a phone number is available
        viewBinding.more.isVisible = BannerViewTarget.getPhone().isNotEmpty()
    }

    override fun initListeners() {
        super.initListeners()

        viewBinding.back.onClick {
            finish()
        }

        viewBinding.more.onClick {
            startActivity(Intent(this, UpdatePsdVerifyMsgActivity::class.java))
        }


        viewBinding.submit.onClick {
            checkAndSubmit()
        }

        viewBinding.etPw.view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewBinding.submit.isEnabled = s.toString().isNotEmpty() && viewBinding.etPwAgain.text.isNotEmpty()
            }
        })

        viewBinding.etPwAgain.view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewBinding.submit.isEnabled = s.toString().isNotEmpty() && viewBinding.etPw.text.isNotEmpty()
            }
        })
    }

    private fun checkAndSubmit() {
        val oldPsdMd51 = Md5Utils.getMD5(viewBinding.etOldPw.text)
        val newPsd = viewBinding.etPw.text
        val reNewPsd = viewBinding.etPwAgain.text
        if (newPsd.isEmpty() || reNewPsd.isEmpty()) {
            ToastPopup(this, "请输入新密码").show()
            return
        }
        if (newPsd.length < 6 || reNewPsd.length < 6) {
            ToastPopup(this, "密码长度不能低于6位").show()
            return
        }
        val regex = Regex("(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#\$%^&*()]{6,20}\$")
        if (regex.matches(newPsd).not()) {
            ToastPopup(this, getString(R.string.tips_psd_toast)).show()
            return
        }
        if (newPsd != reNewPsd) {
            ToastPopup(this, "两次输入的密码不一致").show()
            return
        }
        viewModel.updatePasswordByOldPassword(oldPsdMd51, Md5Utils.getMD5(newPsd))
    }

    private fun handleResult(result: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (!result.isSucceed) {
                BuryingPoint.updatePsdByPsd(
                    action = "A0606",
                    errormsg = BuryingPoint.formatErrorMsg(result.msg ?: "")
                )
                ToastPopup(this@UpdatePsdVerifyOldActivity, result.msg ?: "密码修改失败").show()
                return@launch
            }

            BuryingPoint.updatePsdByPsdSucceed(action = "A0605")
            actionAppEvent(this, "A32080") { params, _ ->
                params["successUpdatePasswordType"] = "1"
            }

            ToastPopup(this@UpdatePsdVerifyOldActivity, "密码修改成功").show()
            delay(800L)
            finish()
        }
    }
}
