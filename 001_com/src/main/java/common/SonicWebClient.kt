package common

import com.tencent.smtt.sdk.WebView
import com.tencent.sonic.sdk.SonicSessionClient

/** Loads the pages of a Sonic session into the article screen's WebView. */
class SonicWebClient : SonicSessionClient() {

    private var webView: WebView? = null

    fun bindWebView(webView: WebView) {
        this.webView = webView
    }

    override fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun loadDataWithBaseUrl(baseUrl: String, data: String, mimeType: String, encoding: String, historyUrl: String) {
        webView?.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}
