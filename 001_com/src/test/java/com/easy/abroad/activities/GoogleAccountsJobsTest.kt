package com.easy.abroad.activities

import com.easy.abroad.TestSupport
import android.accounts.Account
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.proxy.GPAddAccountActivity
import com.easy.abroad.R
import com.easy.abroad.SpaceApks
import com.easy.abroad.TestSupport.open
import com.easy.abroad.TestSupport.waitStarted
import com.easy.abroad.TestSupport.waitUntil
import com.easy.abroad.adapters.AccountsAdapter
import com.easy.abroad.popup.AccountsPopup
import com.tencent.mmkv.MMKV
import internal.StorageLayouts
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Part D7: the Google accounts of the virtual space, their list, the popup and the trial account. */
@RunWith(RobolectricTestRunner::class)
class GoogleAccountsJobsTest {

    /** Puts accounts into the space's account file, as apps signing in there leave them. */
    private fun spaceAccounts(vararg names: String) {
        // the space's account store keeps its file from the first test; each test has new folders
        internal.AccountStore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val file = File(StorageLayouts.getLayout(null).systemDir, "accounts.json")
        file.parentFile!!.mkdirs()
        file.writeText(JSONArray(names.map { JSONObject().put("name", it).put("type", "com.google") }).toString())
    }

    private fun listed() = EngineFacade.getService()
        .getAccounts(accountType = "com.google", authTokenType = "com.android.vending")!!.map { it!!.name }

    @Test
    fun accountListDeletesAnAccount() {
        SpaceApks.install("gms")
        spaceAccounts("first.traveller@gmail.com", "second.traveller@gmail.com")
        val activity = open(AccountsGpListActivity::class.java)
        val list = activity.binding.rvAccountView
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.btAddAccount.visibility)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals(listOf("first.traveller\n@gmail.com", "退出登录"),
            (0 until row.childCount).map { row.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() })
        row.findViewById<View>(R.id.tv_login_out).performClick()
        assertEquals(listOf("second.traveller@gmail.com"), listed())
        assertEquals(1, list.adapter!!.itemCount)
        activity.binding.btAddAccount.performClick()
        waitStarted(GPAddAccountActivity::class.java)
    }

    @Test
    fun atMostFiveAccountsAndNoAddButtonAtFive() {
        spaceAccounts(*Array(6) { "traveller$it@gmail.com" })
        val activity = open(AccountsGpListActivity::class.java)
        assertEquals(5, activity.binding.rvAccountView.adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.btAddAccount.visibility)
        assertEquals(5, AccountsAdapter().apply { setList(List(6) { Account("t$it@gmail.com", "com.google") }) }.itemCount)
    }

    @Test
    fun accountsPopupOpensTheListAndTheTrialAccount() {
        spaceAccounts("first.traveller@gmail.com")
        // the pooled account, kept as randomGoogleToken keeps it
        com.easy.abroad.account.providers.AuthProvider.with().save(com.easy.abroad.model.GpAccount("trial@gmail.com", "Trial#2024"))
        val host = open(AccountsGpListActivity::class.java)
        val popup = AccountsPopup(host, "需登录Google账号完成下载")
        popup.showAccounts()
        val views = popup.popupImplView!!
        assertEquals("需登录Google账号完成下载", views.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("试用谷歌账号", views.findViewById<TextView>(R.id.tv_play_gpaccount).text.toString())
        // each account row shows its name beside its letter
        waitUntil("the account's row") { views.findViewById<ViewGroup>(R.id.recycler).getChildAt(0)?.findViewById<TextView>(R.id.tv_account)?.takeIf { it.isShown && it.width > 0 }?.text?.toString() == "first.traveller@gmail.com" }
        views.findViewById<View>(R.id.tv_play_gpaccount).performClick()
        waitUntil("trial account") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_email)?.text?.toString() == "trial@gmail.com"
        }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tv_email_copy).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("trial@gmail.com", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val again = AccountsPopup(host)
        again.showAccounts()
        again.popupImplView!!.findViewById<View>(R.id.iv_setting).performClick()
        waitStarted(AccountsGpListActivity::class.java)
        assertTrue(again.isDismiss)
    }
}
