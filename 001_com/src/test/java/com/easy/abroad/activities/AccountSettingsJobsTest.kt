package com.easy.abroad.activities

import com.easy.abroad.TestSupport
import android.content.Intent
import android.widget.TextView
import com.easy.abroad.R
import com.easy.abroad.TestSupport.open
import com.easy.abroad.TestSupport.shownMessage
import com.easy.abroad.TestSupport.signIn
import com.easy.abroad.TestSupport.smsCode
import com.easy.abroad.TestSupport.waitStarted
import com.easy.abroad.TestSupport.waitUntil
import com.easy.abroad.fragments.UpdateTelStep1Fragment
import com.easy.abroad.fragments.UpdateTelStep2Fragment
import com.easy.abroad.fragments.UpdateTelStep3Fragment
import common.AccountStore
import common.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part D6: personal info, nickname, bound phone, password and account deletion. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = TestSupport.startBackend()
    }

    @Before
    fun signedOut() = AccountStore.clear()

    @Test
    fun personalInfoShowsTheUserAndChangesTheNickname() {
        signIn("13900000606")
        val info = open(PersonalInfoActivity::class.java)
        assertEquals("+86 139****0606", info.binding.tvTel.text.toString())
        assertEquals("昵称/手机号", "${info.binding.tvNick.text}/${info.binding.tvBindTel.text}")
        info.binding.tvNick.performClick()
        val nickname = open(UpdateNicknameActivity::class.java, waitStarted(UpdateNicknameActivity::class.java))
        nickname.binding.etNickname.setText("Traveller")
        nickname.binding.tvUpdate.performClick()
        waitUntil("new nickname") { AccountStore.nickName() == "Traveller" }
    }

    @Test
    fun boundPhoneChangesInThreeSteps() {
        signIn("13900000707")
        val activity = open(UpdateBindTelActivity::class.java)
        val fragments = activity.supportFragmentManager

        val step1 = fragments.fragments.filterIsInstance<UpdateTelStep1Fragment>().single()
        val before = smsCodeOrNull("13900000707")
        step1.binding.tvSendMsg.performClick()
        waitUntil("old phone code") { smsCodeOrNull("13900000707") != before }
        step1.binding.etMsg.setText(smsCode("13900000707"))
        step1.binding.tvNext.performClick()
        waitUntil("step 2") { fragments.fragments.any { it is UpdateTelStep2Fragment && !it.isHidden } }

        val step2 = fragments.fragments.filterIsInstance<UpdateTelStep2Fragment>().single()
        step2.binding.etTel.setText("13900000808")
        step2.binding.tvSubmit.performClick()
        waitUntil("step 3") { fragments.fragments.any { it is UpdateTelStep3Fragment && !it.isHidden } }

        val step3 = fragments.fragments.filterIsInstance<UpdateTelStep3Fragment>().single()
        step3.binding.tvSendMsg.performClick()
        waitUntil("new phone code") { smsCodeOrNull("13900000808") != null }
        step3.binding.etMsg.setText(smsCode("13900000808"))
        step3.binding.tvSubmit.performClick()
        waitUntil("new bound phone") { AccountStore.phoneNum() == "13900000808" }
    }

    @Test
    fun passwordChangesWithTheOldPasswordThenBySms() {
        val phone = signIn("13900000909")
        val old = open(UpdatePsdVerifyOldActivity::class.java)
        assertEquals("使用短信验证码修改", old.binding.tvMsg.text.toString())
        assertEquals(listOf("请输入旧密码", "请输入新密码", "请再次输入新密码"),
            listOf(old.binding.tvPsdOld, old.binding.tvPsdNew, old.binding.tvPsdConfirm).map { it.view.hint.toString() })
        old.binding.tvPsdOld.view.setText("none00")
        old.binding.tvPsdNew.view.setText("trip2025")
        old.binding.tvPsdConfirm.view.setText("trip2025")
        old.binding.tvSubmit.performClick()
        waitUntil("changed by old password") { shownMessage() == "密码修改成功" }

        val sms = open(UpdatePsdVerifyMsgActivity::class.java)
        assertEquals("使用旧密码修改", sms.binding.tvPsd.text.toString())
        sms.binding.tvSendMsg.performClick()
        waitUntil("code sent") { shownMessage() == "短信验证码发送成功" }
        sms.binding.etMsg.setText(smsCode(phone))
        sms.binding.tvNext.performClick()
        val next = waitStarted(UpdatePsdActivity::class.java)
        val psd = open(UpdatePsdActivity::class.java, next)
        psd.binding.tvPsdNew.view.setText("trip2026")
        psd.binding.tvPsdConfirm.view.setText("trip2026")
        psd.binding.tvSubmit.performClick()
        // the screen waits 800 ms after the change before it goes back to personal info
        waitUntil("back to personal info") {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            generateSequence { TestSupport.nextStarted() }.any { it.component?.className == PersonalInfoActivity::class.java.name }
        }
        val md5 = com.tencent.smtt.utils.Md5Utils.getMD5("trip2026")
        assertTrue(runBlocking { ApiClient.service().login(phone, md5, "86") }.isSucceed)
    }

    @Test
    fun newPasswordsMustMatch() {
        signIn("13900001010")
        val old = open(UpdatePsdVerifyOldActivity::class.java)
        old.binding.tvPsdNew.view.setText("trip2025")
        old.binding.tvPsdConfirm.view.setText("trip2026")
        old.binding.tvSubmit.performClick()
        waitUntil("mismatch message") { shownMessage() == "两次输入的密码不一致" }
    }

    @Test
    fun deletingTheAccountSignsOutAndClosesPersonalInfo() {
        val phone = signIn("13900001111")
        val info = open(PersonalInfoActivity::class.java)
        info.binding.tvDeleteAccount.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("取消/确定", "${dialog.findViewById<TextView>(R.id.tv_delete_account_cancel).text}/${dialog.findViewById<TextView>(R.id.tv_delete_account_confirm).text}")
        val delete = open(DeleteAccountSMSActivity::class.java, Intent())
        val sms = delete.binding.verifySmsView
        val before = smsCodeOrNull(phone)
        sms.findViewById<TextView>(R.id.verify_code_time).performClick()
        waitUntil("code sent") { smsCodeOrNull(phone) != before }
        sms.editText.setText(smsCode(phone))
        delete.binding.tvDoDeleteAccount.performClick()
        waitUntil("signed out") { !AccountStore.isLoggedIn() }
        assertTrue(delete.isFinishing)
        assertTrue(info.isFinishing)
    }

    @Test
    fun deletionNeedsACode() {
        signIn("13900001212")
        val delete = open(DeleteAccountSMSActivity::class.java)
        assertEquals("注销账号", delete.binding.tvDoDeleteAccount.text.toString())
        delete.binding.tvDoDeleteAccount.performClick()
        waitUntil("code message") { TestSupport.toastMessage() == "请输入验证码" }
        assertFalse(delete.isFinishing)
        assertTrue(AccountStore.isLoggedIn())
    }

    private fun smsCodeOrNull(phone: String) = backend.StoreBackend.smsCodeFor("86", phone)
}
