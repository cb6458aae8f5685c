package com.easy.abroad.activities

import com.easy.abroad.TestSupport
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.TestSupport.open
import com.easy.abroad.TestSupport.shownMessage
import com.easy.abroad.TestSupport.smsCode
import com.easy.abroad.TestSupport.waitStarted
import com.easy.abroad.TestSupport.waitUntil
import com.easy.abroad.activities.login.ui.TimeZoneListActivity
import com.easy.abroad.databinding.ActivityLoginVerifyMsgBinding
import com.easy.abroad.databinding.ActivityLoginVerifyTelBinding
import com.easy.abroad.databinding.ActivityTimeZoneListBinding
import com.easy.abroad.databinding.ActivityLoginPsdBinding
import com.easy.abroad.databinding.ActivityFindPwdBinding
import com.easy.abroad.databinding.MineFragmentBinding
import com.easy.abroad.fragments.MineFragment
import com.easy.abroad.model.response.TimeZoneModel
import com.easy.abroad.view.recyclerview.DefaultObservableList
import com.easy.abroad.view.recyclerview.customAdapter
import com.easy.abroad.viewmodels.LoginViewModel
import com.mobile.auth.gatewayauth.model.TokenRet
import common.AccountStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Part D1–D5: one-tap, SMS, password and WeChat login, log out on Mine, run against the local backend. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = TestSupport.startBackend()
    }

    @Before
    fun signedOut() = AccountStore.clear()

    @Test
    fun oneTapWithoutCarrierTokenFallsBackToSmsLogin() {
        val activity = open(LoginActivity::class.java)
        waitStarted(LoginVerifyTelActivity::class.java)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneTapTokenLogsIn() {
        val activity = open(LoginActivity::class.java)
        // the stand-in SDK has already reported "no carrier token" while the screen opened
        generateSequence { TestSupport.nextStarted() }.count()
        activity.onTokenSuccess(TokenRet("600000", "", "carrier-token").toJsonString())
        waitUntil("one-tap login") { AccountStore.isLoggedIn() }
        assertEquals("13800000000", AccountStore.phoneNum())
        // the poll stops once the login is done: no later failure sends the user to SMS login
        val end = System.currentTimeMillis() + 1500
        waitUntil("two more poll periods") { System.currentTimeMillis() > end }
        assertTrue(generateSequence { TestSupport.nextStarted() }.none { it.component?.className == LoginVerifyTelActivity::class.java.name })
    }

    /** Send a code from the phone screen, then log in with it on the code screen. */
    @Test
    fun smsCodeLogin() {
        val tel = open(LoginVerifyTelActivity::class.java)
        val telViews = tel.binding as ActivityLoginVerifyTelBinding
        waitUntil("calling code") { telViews.tvCnCode.text.toString() == "+1" }
        org.junit.Assert.assertSame(telViews.ctLoginPsd, telViews.tvLoginPsd.parent)
        telViews.checkBox.isChecked = true
        telViews.etTel.setText("5550101")
        telViews.tvSendMsg.performClick()
        val next = waitStarted(LoginVerifyMsgActivity::class.java)
        assertEquals("1", next.getStringExtra("countryCode"))

        val msg = open(LoginVerifyMsgActivity::class.java, next)
        val msgViews = msg.binding as ActivityLoginVerifyMsgBinding
        msgViews.etMsg.setText(smsCode("5550101", "1"))
        msgViews.tvLogin.performClick()
        waitUntil("SMS login") { AccountStore.isLoggedIn() }
        assertEquals("5550101", AccountStore.phoneNum())
    }

    @Test
    fun callingCodePickerReturnsTheChosenCode() {
        val tel = open(LoginVerifyTelActivity::class.java)
        val telViews = tel.binding as ActivityLoginVerifyTelBinding
        telViews.tvCnCode.performClick()
        val pick = waitStarted(TimeZoneListActivity::class.java)

        val picker = open(TimeZoneListActivity::class.java, pick)
        val list = (picker.binding as ActivityTimeZoneListBinding).rvList
        waitUntil("calling codes") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.GONE, (picker.binding as ActivityTimeZoneListBinding).ivClearSearch.visibility)
        // the list has room on the screen: its rows are laid out and can be tapped
        waitUntil("the laid-out rows") { list.findViewHolderForAdapterPosition(3) != null }
        // rows: letter M, 美国 +1, letter R, 日本 +81
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val code = shadowOf(picker).resultIntent.getStringExtra(TimeZoneListActivity.EXTRA_TIME_ZONE_CODE)
        assertEquals("81", code)

        shadowOf(tel).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("time_zone_code", code))
        assertEquals("+81", telViews.tvCnCode.text.toString())
    }

    /** The picker's list given its rows again forwards each change to the rows once. */
    @Test
    fun rowsGivenAgainToTheCallingCodeListAreForwardedOnce() {
        val picker = open(TimeZoneListActivity::class.java)
        val list = (picker.binding as ActivityTimeZoneListBinding).rvList
        val rows = DefaultObservableList<TimeZoneModel>()
        list.customAdapter(rows) {}
        list.customAdapter(rows) {}
        var inserted = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted++ }
        })

        rows.add(TimeZoneModel(1, "M"))
        assertEquals(1, inserted)
    }

    /** Forgotten password sets a new one by SMS code; the password login (MD5) then accepts it. */
    @Test
    fun forgottenPasswordThenPasswordLogin() {
        val psd = open(PsdLoginActivity::class.java)
        val psdViews = psd.binding as ActivityLoginPsdBinding
        waitUntil("calling code") { psdViews.tvCnCode.text.toString() == "+1" }
        org.junit.Assert.assertSame(psdViews.ctLoginMsg, psdViews.tvLoginMsg.parent)
        psdViews.etTel.setText("5550202")
        psdViews.tvFindPwd.performClick()
        val find = open(FindPwdActivity::class.java, waitStarted(FindPwdActivity::class.java))
        val findViews = find.binding as ActivityFindPwdBinding
        findViews.etMsg.setText(smsCode("5550202", "1"))
        findViews.tvPsd.view.setText("trip2024")
        findViews.cbCheck.isChecked = true
        findViews.tvLogin.performClick()
        waitUntil("new password") { AccountStore.isLoggedIn() }
        AccountStore.clear()

        psdViews.tvPsd.view.setText("trip2024")
        psdViews.checkBox.isChecked = true
        psdViews.tvLogin.performClick()
        waitUntil("password login") { AccountStore.isLoggedIn() }
        assertEquals("5550202", AccountStore.phoneNum())
    }

    /** A WeChat account without a phone is sent to bind one; the bound phone is kept. */
    @Test
    fun wechatLoginThenBindPhone() {
        val tel = open(LoginVerifyTelActivity::class.java)
        ViewModelProvider(tel)[LoginViewModel::class.java].loginWithWechat(mapOf("code" to "traveller"))
        val bind = waitStarted(WechatBandTelActivity::class.java)
        assertTrue(bind.getBooleanExtra("isWechatLogin", false))
        assertTrue(AccountStore.isLoggedIn())

        val band = open(WechatBandTelActivity::class.java, bind)
        val bandViews = band.binding as com.easy.abroad.databinding.ActivityWechatBandTelBinding
        waitUntil("calling code") { bandViews.tvCnCode.text.toString() == "+1" }
        bandViews.cbCheck.isChecked = true
        bandViews.etTel.setText("5550303")
        bandViews.tvSendMsg.performClick()
        val next = waitStarted(LoginVerifyMsgActivity::class.java)
        assertTrue(next.getBooleanExtra("isBindingPhone", false))

        val msg = open(LoginVerifyMsgActivity::class.java, next)
        val msgViews = msg.binding as ActivityLoginVerifyMsgBinding
        msgViews.etMsg.setText(smsCode("5550303", "1"))
        msgViews.tvLogin.performClick()
        waitUntil("bound phone") { AccountStore.phoneNum() == "5550303" }
    }

    /** Log out from Mine; the login sheet there then falls back to SMS login (no carrier token here). */
    @Test
    fun mineLogsOutThenOffersLogin() {
        TestSupport.signIn("13900001313")
        val host = open(com.easy.abroad.activities.feedback.FeedbackDetailActivity::class.java)
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val views = mine.binding as MineFragmentBinding
        views.loginOutText.performClick()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(com.easy.abroad.R.id.positive).performClick()
        waitUntil("logged out") { shownMessage() == "退出登录成功" }
        assertTrue(!AccountStore.isLoggedIn())
        assertEquals(View.GONE, views.loginOutText.visibility)
        views.headImage.performClick()
        waitStarted(LoginVerifyTelActivity::class.java)
    }

    @Test
    fun phoneScreenChecksAgreementThenPhone() {
        val views = open(LoginVerifyTelActivity::class.java).binding as ActivityLoginVerifyTelBinding
        views.tvSendMsg.performClick()
        waitUntil("agreement message") { shownMessage() == "请勾选并阅读相关协议" }
        views.checkBox.isChecked = true
        afterClickInterval()
        views.tvSendMsg.performClick()
        waitUntil("phone message") { shownMessage() == "请输入手机号码" }
    }

    @Test
    fun codeScreenRejectsShortAndWrongCodes() {
        val msg = open(LoginVerifyMsgActivity::class.java, Intent().putExtra("TEL", "5550404").putExtra("countryCode", "1"))
        val views = msg.binding as ActivityLoginVerifyMsgBinding
        views.etMsg.setText("123")
        views.tvLogin.performClick()
        waitUntil("short code message") { shownMessage() == "请输入6位短信验证码" }
        views.etMsg.setText("000000")
        afterClickInterval()
        views.tvLogin.performClick()
        waitUntil("server message") { shownMessage() == "验证码错误" }
        assertTrue(!AccountStore.isLoggedIn())
    }

    @Test
    fun passwordLoginRejectsEmptyAndWrongPassword() {
        val views = open(PsdLoginActivity::class.java).binding as ActivityLoginPsdBinding
        views.checkBox.isChecked = true
        views.etTel.setText("5550505")
        views.tvLogin.performClick()
        waitUntil("empty password message") { shownMessage() == "请输入登录密码" }
        views.tvPsd.view.setText("wrong1")
        afterClickInterval()
        views.tvLogin.performClick()
        waitUntil("server message") { shownMessage() == "账号或密码错误" }
    }

    /** Lets the click throttle (ClickHelper) accept the next tap on the same button. */
    private fun afterClickInterval() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
}
