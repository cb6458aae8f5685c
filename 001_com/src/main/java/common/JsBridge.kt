package common

import android.net.Uri
import android.webkit.JavascriptInterface
import com.easy.abroad.livedata.JSLiveData
import com.easy.abroad.model.JsDta

/**
 * The object that the app's web screens add to their WebView as `easyAbroad`. A page calls
 * postMessage with a JsDta as JSON (its code says what to do: install, open an app, log in,
 * share, preview or save an image, run a click action …); the bridge marks it with the hash code
 * of its WebView and hands it to JSLiveData, where only the screen showing that WebView acts on it.
 */
class JsBridge(private val webViewHash: Int) {

    @JavascriptInterface
    fun postMessage(json: String?) {
        val dta = JsonUtils.fromJson(json, JsDta::class.java) ?: return
        dta.hashCode = webViewHash
        JSLiveData.instance.postValue(dta)
    }

    companion object {
        /** Whether the page shown (pageUrl) has the host of the URL its screen was opened with. */
        fun isSameSite(pageUrl: String?, openedUrl: String?): Boolean {
            val host = Uri.parse(openedUrl ?: return false).host ?: return false
            return host.equals(Uri.parse(pageUrl ?: return false).host, ignoreCase = true)
        }
    }
}
