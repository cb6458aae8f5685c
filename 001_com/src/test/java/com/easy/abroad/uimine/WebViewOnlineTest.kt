package com.easy.abroad.uimine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.LoginActivity
import com.easy.abroad.activities.WebActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.livedata.JSLiveData
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.JsDta
import com.easy.abroad.view.StatusTitleBarView
import common.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E8: the web screens open a link with its title, and H5 action codes reach the native side. */
@RunWith(RobolectricTestRunner::class)
class WebViewOnlineTest {

    private fun open(): WebViewOnlineActivity {
        val host = TestSupport.open(Activity::class.java)
        WebViewOnlineActivity.start(
            ClickAction(type = "web", url = "https://help.example/faq?id=7", urlTitle = "常见问题", isShowTitleBar = 1), host
        )
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals("7", intent.getStringExtra("ID"))
        return TestSupport.open(WebViewOnlineActivity::class.java, intent)
    }

    @Test
    fun opensLinkWithTitle() {
        val activity = open()
        val titleBar = find(activity.window.decorView) { it is StatusTitleBarView } as StatusTitleBarView
        assertEquals("常见问题", titleBar.binding.tvTitle.text.toString())
        assertTrue(titleBar.binding.tvTitle.isShown)
        assertTrue(find(activity.window.decorView) { it is com.tencent.smtt.sdk.WebView } != null)
    }

    @Test
    fun actionCodesAreDispatched() {
        val activity = open()
        JSLiveData.instance.value = JsDta(4)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        JsBridge(find(activity.window.decorView) { it is com.tencent.smtt.sdk.WebView }!!.hashCode()).postMessage("""{"code":2,"pkgName":"com.example.maps"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", shadowOf(activity).nextStartedActivity.getStringExtra("intentUri"))

        JSLiveData.instance.value = JsDta(3).apply { hashCode = 12345 }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("a call for another web view is ignored", activity.isFinishing)

        JSLiveData.instance.value = JsDta(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("code 3 closes the page", activity.isFinishing)
    }

    @Test
    fun intentLinkOpensAsBrowsableLink() {
        val activity = open()
        val webView = find(activity.window.decorView) { it is com.tencent.smtt.sdk.WebView } as com.tencent.smtt.sdk.WebView
        webView.webViewClient.shouldOverrideUrlLoading(webView, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.scanner", started.`package`)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun retryAfterAnHttpErrorShowsThePageOnceItLoads() {
        val activity = open()
        val webView = find(activity.window.decorView) { it is com.tencent.smtt.sdk.WebView } as com.tencent.smtt.sdk.WebView
        webView.webViewClient.onReceivedError(webView, 503, "Service Unavailable", "https://help.example/faq?id=7")
        assertEquals(View.GONE, (webView.parent as View).visibility)

        (activity.findViewById<View>(R.id.image_no_net).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        webView.webChromeClient.onProgressChanged(webView, 100)
        assertEquals(View.VISIBLE, (webView.parent as View).visibility)
    }

    @Test
    fun webActivityBridgeServesOnlyItsOwnSite() {
        val host = TestSupport.open(Activity::class.java)
        WebActivity.openUrl(host, "https://help.example/guide", "出行指南")
        val activity = TestSupport.open(WebActivity::class.java, TestSupport.waitStarted(WebActivity::class.java))
        val bridge = JsBridge(activity.binding.webView.hashCode())
        val openMaps = """{"code":10,"pkgName":"com.example.maps","intentUri":"geo:0,0?q=museum"}"""
        bridge.postMessage(openMaps)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("geo:0,0?q=museum", shadowOf(activity).nextStartedActivity.getStringExtra("intentUri"))

        activity.binding.webView.loadUrl("https://other.example/")
        bridge.postMessage(openMaps)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("a page of another site reached by a link", shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun webActivityOpensLinkWithTitle() {
        val host = TestSupport.open(Activity::class.java)
        WebActivity.openUrl(host, "https://help.example/guide", "出行指南")
        val activity = TestSupport.open(WebActivity::class.java, TestSupport.waitStarted(WebActivity::class.java))
        assertEquals("出行指南", activity.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, activity.binding.webLoading.visibility)
    }

    private fun find(view: android.view.View, match: (android.view.View) -> Boolean): android.view.View? {
        if (match(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
