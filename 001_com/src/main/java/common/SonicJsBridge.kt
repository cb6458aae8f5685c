package common

import android.content.Intent
import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * The "sonic" object of the article page: the page reads when the screen started loading it
 * (the intent's loadUrlTime) to measure its own load. The session client is not needed for it.
 */
class SonicJsBridge(client: SonicWebClient, private val intent: Intent) {

    @JavascriptInterface
    fun getPerformance(): String =
        JSONObject().put("loadUrlTime", intent.getLongExtra("loadUrlTime", 0L)).toString()
}
