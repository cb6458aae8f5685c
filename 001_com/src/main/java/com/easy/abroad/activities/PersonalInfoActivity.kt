/*
 * Shows the signed-in account's avatar, nickname and bound phone number, and sends taps on its
 * rows to the nickname, phone-binding, password and account-deletion screens. All displayed values
 * are read from AccountStore in onResume, so changes made in those screens appear on return. The
 * activity is registered with EventBus from onPreCreate until onDestroy, so an AccountDeletedEvent
 * closes it. Results from the view model's checkResult LiveData go to handleResult, which reports
 * the outcome, revokes WeChat authorization and finishes after a short delay.
 */
package com.easy.abroad.activities

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import common.AccountStore
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityPersonalInfoBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.dialog.BaseAlertDialogKt
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.viewmodels.UserInfoViewModel
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.ClickHelper
import common.EventTracker
import common.AccountDeletedEvent
import common.SingleClickHandler
import util.maskedPhone
import org.greenrobot.eventbus.ThreadMode

/**
 * describe:个人信息界面
 **/

class PersonalInfoActivity : BaseCompatActivity<ActivityPersonalInfoBinding>(),
    SingleClickHandler {
    /**
     * Scoped to this activity's ViewModelStore and built by the default factory; it is created
     * lazily, on the first access in observeData.
     */
    private val viewModel: UserInfoViewModel by ViewModelLazy(
        UserInfoViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory })

    private val mBinding get() = binding

    override fun inflateBinding(inflater: LayoutInflater): ActivityPersonalInfoBinding {
        return ActivityPersonalInfoBinding.inflate(inflater)
    }

    override fun observeData() {
        super.observeData()
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is started and the observer is removed on destroy.
        viewModel.checkResult().observe(this) { commonResponse -> handleResult(commonResponse) }
    }

    override fun onPreCreate() {
        // Registering before the views are set up keeps onEvent active for the whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun initViews() {

        // Each clickable row gets an id string under the label_id_tag key; the back button is not
        // tagged.
        mBinding.tvNick.setTag(R.string.label_id_tag, "A0602")
        mBinding.tvBindTel.setTag(R.string.label_id_tag, "A0603")
        mBinding.tvUpdatePsd.setTag(R.string.label_id_tag, "A0604")
        mBinding.tvDeleteAccount.setTag(R.string.label_id_tag, "A0607")
        //设置点击事件
        ClickHelper.setOnClick(mBinding.ivBack, this)
        // All five views route to this class's onClick through the SingleClickHandler interface.
        ClickHelper.setOnClick(mBinding.tvNick, this)
        ClickHelper.setOnClick(mBinding.tvBindTel, this)
        ClickHelper.setOnClick(mBinding.tvUpdatePsd, this)
        ClickHelper.setOnClick(mBinding.tvDeleteAccount, this)
    }

    override fun onClick(v: View) {
        // The base handler runs first, before the id-based dispatch below.
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_nick -> {
                startActivity(Intent(this, UpdateNicknameActivity::class.java))
            }

            R.id.tv_bind_tel -> {
                // The account values are read fresh on every click, so the routing matches the
                // currently stored phone and area code.
                val bean = AccountStore
                if (bean.getPhone().isEmpty()) {
                    //绑定手机号
                    startActivity(
                        Intent(this, WechatBandTelActivity::class.java)
                            .putExtra("isLogin", false)
                    )
                } else {
                    // A blank area code and "86" both lead to the rebinding screen; any other
                    // code, such as "1", only shows a toast and opens nothing.
                    if (TextUtils.isEmpty(bean.getAreaCode())) {
                        //换绑手机号
                        startActivity(Intent(this, UpdateBindTelActivity::class.java))
                    } else if (bean.getAreaCode() == "86") {
                        //换绑手机号
                        startActivity(Intent(this, UpdateBindTelActivity::class.java))
                    } else {
                        //境外手机号不能更换
                        ToastUtils.showShort("\u5883\u5916\u624b\u673a\u53f7\u65e0\u6cd5\u6362\u7ed1")
                    }
                }
            }

            R.id.tv_update_psd -> {
                startActivity(Intent(this, UpdatePsdVerifyOldActivity::class.java))
            }

            R.id.tv_delete_account -> {
                //注销账号
                showDeleteAccountDialog()
            }
        }
    }

    private fun showDeleteAccountDialog() {
        // The confirm button logs event A32090 with window type 2 and opens the SMS deletion
        // screen; the cancel button logs the same event with type 1.
        BaseAlertDialogKt(this)
            .setCustomView(R.layout.dialog_delete_account)
            .onClick(R.id.tv_delete_account_confirm) {
                //注销账号
                EventTracker.track(this@PersonalInfoActivity, "A32090", UnsubscribeType2Tracker)
                // The dialog is dismissed only after the next screen has been started.
                startActivity(Intent(this@PersonalInfoActivity, DeleteAccountSMSActivity::class.java))
                dismiss()
            }
            .onClick(R.id.tv_delete_account_cancel) {
                EventTracker.track(this@PersonalInfoActivity, "A32090", UnsubscribeType1Tracker)
                dismiss()
            }
            .show()
    }

    /**
     * 弹出系统对话框
     */
    private fun showLogoutDialog() {
        AlertDialogKit.Builder(this)
            .setCancelable(true)
            .setTitle(R.string.login_out)
            .setMessage(R.string.message_logout_confirm)
            .setNegativeButton(
                R.string.btn_negative_button
            ) { dialog, which -> dialog.cancel() }
            .setPositiveButton(
                R.string.btn_positive_button
            ) { dialog, which ->
                dialog.dismiss()
                //发送退出请求
                viewModel.logout()

            }
            .create()
            .show()
    }

    /**
     * MAIN mode makes finish run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountDeletedEvent) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        val bean = AccountStore
        // The avatar is reloaded on every resume; the placeholder is shown until the image
        // arrives.
        Glide.with(this)
            .load(bean.getAvatarUrl())
            .placeholder(R.mipmap.ic_head)
            .into(mBinding.ivHead)
        mBinding.tvNickname.text = bean.getNickname()

        if (bean.getPhone().isEmpty()) {
            mBinding.tvTel.text = "\u672a\u7ed1\u5b9a"
        } else {
            // For example, area code "86" gives "+86 " followed by the masked number, and a blank
            // code gives a leading space followed by the masked number.
            mBinding.tvTel.text =
                StringBuilder()
                    .append(if (TextUtils.isEmpty(bean.getAreaCode())) "" else "+${bean.getAreaCode()}")
                    .append(" ")
                    .append(maskedPhone(bean.getPhone()))
                    .toString()
        }
        // The delete-account and password rows are shown only when a phone number is bound.
        mBinding.tvDeleteAccount.visibility = if (bean.getPhone().isEmpty()) View.GONE else View.VISIBLE
        mBinding.tvUpdatePsd.visibility = if (bean.getPhone().isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onPreCreate.
        EventBus.getDefault().unregister(this)
    }


    /**
     * 处理结果
     * @param commonResponse CommonResponse
     */
    private fun handleResult(commonResponse: CommonResponse) {
        // Because this uses lifecycleScope, the coroutine, including the delay, is cancelled if
        // the activity is destroyed.
        lifecycleScope.launch {
            // On failure, the server message is shown if present, otherwise fallback text, and the
            // screen stays open.
            if (!commonResponse.isSucceed()) {
                ToastPopup(
                    this@PersonalInfoActivity,
                    commonResponse.msg ?: "\u9000\u51fa\u767b\u5f55\u5931\u8d25"
                ).show()
                return@launch
            }
            ToastPopup(this@PersonalInfoActivity, "\u9000\u51fa\u767b\u5f55\u6210\u529f")
                .show()

            // Removes the WeChat authorization through UMShareAPI, with no result listener.
            UMShareAPI.get(this@PersonalInfoActivity).deleteOauth(this@PersonalInfoActivity, SHARE_MEDIA.WEIXIN, null)

            // The 800 ms pause lets the toast be seen before the screen closes.
            delay(800)
            finish()

        }
    }

}
