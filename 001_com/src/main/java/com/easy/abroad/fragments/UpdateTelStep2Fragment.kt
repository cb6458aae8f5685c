/*
 * Collects the new phone number and its country code as the second step of changing the bound
 * number. The code field starts from AccountStore.areaCode and can be changed through
 * TimeZoneListActivity. The picker's result writes both the field and the host's countryCode. On
 * submit, the typed phone and the field's code without "+" are stored on the hosting
 * UpdateBindTelActivity, which is then asked to show step 3. The back button returns to step 1,
 * and no request is made from this fragment.
 */
package com.easy.abroad.fragments

import common.ClickHelper
import common.AccountStore
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.easy.abroad.activities.UpdateBindTelActivity
import com.easy.abroad.activities.login.ui.TimeZoneListActivity
import com.easy.abroad.databinding.FragmentUpdateTelStep2Binding
import com.easy.abroad.popup.ToastPopup

/**
 * 更换手机号-第二步

 * */
class UpdateTelStep2Fragment : BaseCompatFragment<FragmentUpdateTelStep2Binding>() {

    /**
     * Lazy so requireActivity() runs only after attachment; the cast throws if the host is any
     * other activity.
     */
    private val bindTelActivity: UpdateBindTelActivity by lazy {
        requireActivity() as UpdateBindTelActivity
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentUpdateTelStep2Binding {
        return FragmentUpdateTelStep2Binding.inflate(inflater)
    }

    override fun onViewInitialized() {
        super.onViewInitialized()

        // 点击返回按钮，回到第一步
        ClickHelper.setOnClick(binding.ivBack) {
            bindTelActivity.showStep(1)
        }

        // 输入新手机号
        binding.etTel.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // The submit button is enabled as soon as any text is present.
                binding.tvSubmit.isEnabled = s.toString().isNotEmpty()
            }
        })

        // 点击确认
        ClickHelper.setOnClick(binding.tvSubmit) {
            submitPhone()
        }
    }

    override fun setupViews() {

        // Shown with a leading "+", which submitPhone strips again before storing.
        binding.tvCnCode.setText("+${AccountStore.areaCode}")

        ClickHelper.setOnClick(binding.tvCnCode) {
            val intent = Intent(requireActivity(), TimeZoneListActivity::class.java)
            timeZoneLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    @SuppressLint("SetTextI18n")
    private val timeZoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the picker returns "44", the field shows "+44" and countryCode becomes "44".
            val timeZoneCode = result.data?.getStringExtra("time_zone_code")
            // 处理返回数据
            binding.tvCnCode.setText("+${timeZoneCode}")
            bindTelActivity.countryCode = timeZoneCode.toString()
        }
    }

    private fun submitPhone() {
        val phone = binding.etTel.text.toString()
        if (phone.isEmpty()) {
            ToastPopup(requireContext(), "请输入手机号码").show()
            return
        }

        bindTelActivity.phone = phone
        // Reading back from the field covers both the initial stored code and a picked one; "+44"
        // becomes "44".
        val areaCode = binding.tvCnCode.text.toString().replace("+", "")
        bindTelActivity.countryCode = areaCode
        // Step 3 is requested only after phone and countryCode are set on the activity.
        bindTelActivity.showStep(3)
    }
}
