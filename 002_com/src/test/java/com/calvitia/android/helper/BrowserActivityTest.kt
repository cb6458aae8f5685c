package com.calvitia.android.helper

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(url: String): BrowserActivity =
        Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Offers [url] to the page's WebViewClient as a navigation; true when the page did not load it. */
    private fun navigate(activity: BrowserActivity, url: String): Boolean {
        val webView = activity.findViewById<WebView>(R.id.web_view)
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(url))
    }

    @Test
    fun opensUrlWithTitleAndProgress() {
        val activity = open("https://example.com/page")
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://example.com/page", shadowOf(webView).lastLoadedUrl)

        val chrome = shadowOf(webView).webChromeClient
        val progress = activity.findViewById<ProgressBar>(R.id.progress_bar)
        chrome.onProgressChanged(webView, 40)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(40, progress.progress)
        chrome.onReceivedTitle(webView, "Example page")
        assertEquals("Example page", activity.findViewById<TitleBar>(R.id.title_bar).text.toString())
        chrome.onProgressChanged(webView, 100)
        assertEquals(View.GONE, progress.visibility)
        assertFalse(navigate(activity, "https://example.com/next"))
    }

    @Test
    fun intentSchemeGoesToTheAppThatHandlesItAndClosesPage() {
        val target = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        shadowOf(app.packageManager).addResolveInfoForIntent(target, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.store"; name = "Details" }
        })
        val activity = open("https://example.com/")

        assertTrue(navigate(activity, "intent://details?id=com.example#Intent;scheme=market;component=com.evil/.Steal;end"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.example", started.dataString)
        assertNull(started.component)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun intentSchemeWithoutHandlerStaysOnPage() {
        val activity = open("https://example.com/")
        assertTrue(navigate(activity, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun malformedIntentSchemeStaysOnPage() {
        val activity = open("https://example.com/")
        assertTrue(navigate(activity, "intent://details?id=com.example#Intent;scheme=market"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("启动失败", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun otherSchemeIsOpenedAsView() {
        val activity = open("https://example.com/")
        assertTrue(navigate(activity, "mailto:someone@example.com"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("mailto:someone@example.com", started.dataString)
    }
}
