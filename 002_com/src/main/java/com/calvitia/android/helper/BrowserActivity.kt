/*
 * Shows a web page in a WebView under a title bar and progress bar, taking the address from the
 * launching intent. onCreate inflates the layout, sets the title from the "title" extra, then
 * calls loadUrl. loadUrl configures the WebView and installs two clients before loading. The
 * WebViewClient hands intent: links to launchIntentUri and other non-web schemes to an ACTION_VIEW
 * activity, while the WebChromeClient updates the progress bar and title as the page loads. Back
 * presses step through the WebView history before closing the activity.
 */
package com.calvitia.android.helper

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calvitia.android.helper.databinding.ActivityBrowserBinding

class BrowserActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBrowserBinding

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String?) {
        // A missing address becomes an empty string, so the WebView's loadUrl always receives a
        // non-null value.
        val url = url ?: ""
        // 配置 WebView
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            blockNetworkImage = false
            savePassword = false
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url
                val scheme = url?.scheme
                // intent: URIs are parsed and launched as Android intents, and returning true
                // stops the WebView from loading them itself.
                if (url != null && scheme == "intent") {
                    launchIntentUri(url)
                    return true
                } else if (scheme != "http" && scheme != "https") {
                    // 不是 http/https，尝试按普通协议打开
                    try {
                        // Any other non-web scheme, such as mailto or tel, is offered to an
                        // outside activity; if starting it throws, the exception is printed and
                        // the default handling below runs.
                        val intent = Intent(Intent.ACTION_VIEW, url)
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Returning the default result lets the WebView load http and https pages in
                // place.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // less.
                binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                binding.progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.titleBar.text = title
            }
        }
        binding.webView.loadUrl(url)
    }

    private fun launchIntentUri(url: Uri) {
        val intent = try {
            Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
        } catch (e: Exception) {
            Toast.makeText(this, "启动失败", Toast.LENGTH_SHORT).show()
            return
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // With component and selector cleared, the target is chosen only by action, data and
        // categories, with BROWSABLE added above.
        intent.component = null
        intent.selector = null
        if (!canResolveIntent(intent)) {
            // 未安装该应用
            Toast.makeText(this, "未安装该应用", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // This page closes only after the outside activity has started.
            finish() // 关闭当前页面
        } catch (e: Exception) {
            Toast.makeText(this, "启动失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun canResolveIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        // MATCH_DEFAULT_ONLY limits the check to activities that startActivity could launch for
        // this intent, so an empty result is reported as the app not being installed.
        return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
    }

    override fun onBackPressed() {
        // 支持 WebView 返回上一页
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        val intent = intent
        binding.titleBar.text = intent.getStringExtra("title")
        binding.titleBar.setOnLeftClickListener {
            finish()
        }
        // The "url" extra takes priority; otherwise the intent's data URI is used, as when the
        // activity is opened from a link.
        val url = intent.getStringExtra("url") ?: intent.data.toString()
        Log.d("BrowserActivity", "onCreate: web view url: $url")
        loadUrl(url)
    }
}
