package common

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConnection
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches a Sonic session's page over HTTP, as the WebView would ask for it (its user agent), with
 * the request headers the session put in the intent's extras.
 */
class SonicConnectionImpl(private val context: Context, session: SonicSession, intent: Intent) :
    SonicSessionConnection(session, intent) {

    private var connection: HttpURLConnection? = null

    override fun connect(): Int {
        val conn = URL(session.url).openConnection() as HttpURLConnection
        connection = conn
        conn.connectTimeout = 15_000
        conn.readTimeout = 15_000
        conn.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent(context))
        intent.extras?.keySet()?.forEach { name ->
            intent.getStringExtra(name)?.let { conn.setRequestProperty(name, it) }
        }
        return conn.responseCode
    }

    override fun getResponseStream(): InputStream = connection!!.inputStream

    override fun disconnect() {
        connection?.disconnect()
    }
}
