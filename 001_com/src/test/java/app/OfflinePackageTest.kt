package app

import android.net.Uri
import android.webkit.WebResourceRequest
import com.easy.abroad.MainApplication
import com.easy.abroad.TestSupport
import com.easy.abroad.manager.offlineweb.webview.OfflineWebView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The offline H5 package is fetched after the agreement; OfflineWebView serves its pages from disk. */
@RunWith(RobolectricTestRunner::class)
class OfflinePackageTest {
    @Test
    fun packageFetchedAtStartIsServedFromDisk() {
        TestSupport.startBackend()
        MainApplication.getInstance().initAfterAgreement()
        val index = File(OfflineWebConfig.offlineDir, OfflineWebConfig.INDEX_FILE)
        TestSupport.waitUntil("offline package") { index.length() > 0 }

        val view = OfflineWebView(RuntimeEnvironment.getApplication()).view as android.webkit.WebView
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://web.offline.example/cjy_h5/index.html")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val page = shadowOf(view).webViewClient.shouldInterceptRequest(view, request)!!.data.reader().readText()
        assertTrue(page, page.contains("offline"))
    }
}
