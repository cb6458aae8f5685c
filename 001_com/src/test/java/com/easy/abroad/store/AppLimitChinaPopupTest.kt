package com.easy.abroad.store

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.R
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.popup.AppLimitChinaPopup
import common.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The region/limit popup for an app card: its hints, the official-account link and close. */
@RunWith(RobolectricTestRunner::class)
class AppLimitChinaPopupTest {

    @Before
    fun backend() = TestSupport.startBackend()

    @Test
    fun showsTheCardHintsAndOpensTheOfficialLink() {
        val found = runBlocking { ApiClient.service().getAppListBySearchKey(17, 1, 10, "WhatsApp", false) }.data!!.first()
        // The store's cards carry no official-account fields, so the test gives the card its own.
        val url = ApiClient.baseUrl() + "share/app/${found.id}"
        val card = found.copy(strongAppHint = "${found.name}: not served here", strongAppReferHint = "Read more",
            wxOfficialUrl = url, redirectToArticle = false, wxOfficialQrCodeUrl = ApiClient.baseUrl() + "files/images/news_1.png")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popup = AppLimitChinaPopup(activity, card)
        popup.showPopup()
        TestSupport.waitUntil("the popup") { popup.isShow }

        assertEquals("WhatsApp: not served here", popup.findViewById<TextView>(R.id.tv_neterror_tips).text.toString())
        val refer = popup.findViewById<TextView>(R.id.tv_official_desc)
        assertEquals(View.VISIBLE, refer.visibility)
        refer.performClick()
        val started = TestSupport.waitStarted(WebViewOnlineActivity::class.java)
        assertEquals(url, started.getStringExtra("URL"))
        assertEquals("web", started.getStringExtra("SERVICE_TYPE"))

        // The QR code loaded, so only the close button closes it.
        assertTrue(popup.isShow)
        popup.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(popup.isDismiss)
    }

    @Test
    fun closesItselfWhenTheQrCodeCannotBeLoaded() {
        val found = runBlocking { ApiClient.service().getAppListBySearchKey(17, 1, 10, "WhatsApp", false) }.data!!.first()
        val card = found.copy(wxOfficialQrCodeUrl = ApiClient.baseUrl() + "files/images/missing_qr.png")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popup = AppLimitChinaPopup(activity, card)
        popup.showPopup()
        assertTrue(popup.isShow)
        // with no refer hint the official-account link stays hidden, not a blank strip
        assertEquals(View.GONE, popup.findViewById<View>(R.id.tv_official_desc).visibility)
        TestSupport.waitUntil("the popup to close") { popup.isDismiss }
    }
}
