package com.easy.abroad.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import com.easy.abroad.TestSupport
import com.easy.abroad.livedata.JSLiveData
import com.easy.abroad.model.JsDta
import common.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E8: the article screen loads its page into the web view and follows the page's signals. */
@RunWith(RobolectricTestRunner::class)
class NewDetailsTest {

    private lateinit var url: String

    @Before
    fun backend() {
        TestSupport.startBackend()
        url = System.getProperty(ApiClient.BASE_URL_PROPERTY) + "pages/article-7"
    }

    private fun open(): NewDetailsActivity {
        NewDetailsActivity.start(TestSupport.open(Activity::class.java), url, fromPage = 6, articleId = "7")
        return TestSupport.open(NewDetailsActivity::class.java, TestSupport.waitStarted(NewDetailsActivity::class.java))
    }

    private fun systemWebView(activity: NewDetailsActivity) = activity.binding.webView.view as android.webkit.WebView

    @Test
    fun articlePageIsLoadedAndShownWhenThePageSaysSo() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.webLoading.visibility)
        TestSupport.waitUntil("the article in the web view") {
            shadowOf(systemWebView(activity)).lastLoadDataWithBaseURL?.data?.contains("/pages/article-7") == true
        }
        assertEquals(url, shadowOf(systemWebView(activity)).lastLoadDataWithBaseURL.baseUrl)

        JSLiveData.instance.value = JsDta(6)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.binding.webLoading.visibility)
        assertEquals(View.VISIBLE, activity.binding.webView.visibility)
    }

    @Test
    fun loadErrorShowsRetryWhichLoadsAgain() {
        val activity = open()
        NewDetailsActivity.DetailsWebViewClient(activity).onReceivedError(activity.binding.webView, -2, "net::ERR_FAILED", url)
        assertEquals(View.VISIBLE, activity.binding.includeNetError.root.visibility)
        assertEquals(View.GONE, activity.binding.webLoading.visibility)

        activity.binding.includeNetError.root.performClick()
        assertEquals(View.GONE, activity.binding.includeNetError.root.visibility)
        assertEquals(View.VISIBLE, activity.binding.webLoading.visibility)
        assertEquals(1, shadowOf(systemWebView(activity)).reloadInvocations)
    }
}
