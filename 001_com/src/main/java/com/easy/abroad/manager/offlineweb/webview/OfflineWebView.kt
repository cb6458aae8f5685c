package com.easy.abroad.manager.offlineweb.webview

import android.content.Context
import android.graphics.Bitmap
import app.OfflineWebConfig
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import core.OfflineWebViewListener
import java.io.File
import java.net.URLConnection

/**
 * The X5 web view of the online web screen. Pages of the offline H5 package (OfflineWebConfig) are
 * answered from the unpacked package on disk when the file is there, everything else from the
 * network; page events go to the OfflineWebViewListener.
 */
class OfflineWebView(context: Context) : WebView(context) {

    private var listener: OfflineWebViewListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        webViewClient = Client()
        webChromeClient = ChromeClient()
    }

    fun setWebViewListener(listener: OfflineWebViewListener?) {
        this.listener = listener
    }

    fun navigateBack() {
        if (canGoBack()) goBack()
    }

    /** The file of the offline package that stands for this URL, or null when it is not cached. */
    private fun offlineFile(url: String): File? {
        if (!OfflineWebConfig.isOfflinePage(url)) return null
        val path = url.substringAfter("/${OfflineWebConfig.PAGE_DIR}").substringBefore('?').substringBefore('#')
        val file = File(OfflineWebConfig.offlineDir + (if (path.isEmpty() || path == "/") "/${OfflineWebConfig.INDEX_FILE}" else path))
        return file.takeIf { it.isFile }
    }

    private inner class Client : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            listener?.shouldOverrideUrlLoading(this@OfflineWebView, url) ?: super.shouldOverrideUrlLoading(view, url)

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            val file = offlineFile(request.url.toString()) ?: return super.shouldInterceptRequest(view, request)
            val mime = URLConnection.guessContentTypeFromName(file.name) ?: "text/html"
            return WebResourceResponse(mime, "utf-8", file.inputStream())
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            listener?.onPageStarted(this@OfflineWebView, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            listener?.onPageFinished(this@OfflineWebView, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            listener?.onReceivedError(this@OfflineWebView, request, error)
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            listener?.onReceivedHttpError(this@OfflineWebView, errorCode, description, failingUrl)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
            listener?.onReceivedSslError(this@OfflineWebView, handler, error) ?: super.onReceivedSslError(view, handler, error)
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            listener?.onReceivedTitle(this@OfflineWebView, title ?: "")
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            listener?.onProgressChanged(this@OfflineWebView, newProgress)
        }
    }
}
