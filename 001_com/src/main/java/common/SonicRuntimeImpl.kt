package common

import android.content.Context
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.sonic.sdk.SonicRuntime
import java.io.InputStream

/** The app's side of the Sonic engine: pages are answered to the X5 WebView of the article screen. */
class SonicRuntimeImpl(context: Context) : SonicRuntime(context) {

    override fun createWebResourceResponse(mimeType: String, encoding: String, data: InputStream): Any =
        WebResourceResponse(mimeType, encoding, data)
}
