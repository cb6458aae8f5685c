package common

import android.app.Activity
import android.content.MutableContextWrapper
import android.view.ViewGroup
import com.easy.abroad.manager.offlineweb.webview.OfflineWebView

/**
 * Keeps one OfflineWebView between visits of the web screen: obtain lends it to an activity,
 * recycle takes it back (off its parent, history cleared, bound to the application again).
 */
object WebViewPool {

    private var webView: OfflineWebView? = null

    @JvmStatic
    fun obtain(activity: Activity): OfflineWebView {
        val view = webView ?: OfflineWebView(MutableContextWrapper(activity.applicationContext)).also { webView = it }
        (view.context as MutableContextWrapper).baseContext = activity
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    @JvmStatic
    fun recycle() {
        val view = webView ?: return
        view.setWebViewListener(null)
        view.stopLoading()
        (view.parent as? ViewGroup)?.removeView(view)
        view.loadUrl("about:blank")
        view.clearHistory()
        (view.context as MutableContextWrapper).baseContext = view.context.applicationContext
    }
}
