package helper

import com.aurora.gplayapi.data.models.PlayResponse
import com.aurora.gplayapi.network.IHttpClient
import common.ApiClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Google Play 请求使用的 HTTP 客户端：相对路径按应用的 base URL 解析，经 ApiClient 的 OkHttp 发出
 */
object HttpClient {

    private val client = object : IHttpClient {
        override fun get(url: String, headers: Map<String, String>, params: Map<String, String>): PlayResponse {
            val target = (if (url.startsWith("http")) url else ApiClient.instance.baseUrl + url).toHttpUrl().newBuilder()
            params.forEach { (k, v) -> target.addQueryParameter(k, v) }
            val request = Request.Builder().url(target.build())
            headers.forEach { (k, v) -> request.addHeader(k, v) }
            ApiClient.instance.okHttpClient.newCall(request.build()).execute().use { response ->
                return PlayResponse(response.body?.bytes() ?: ByteArray(0), response.code)
            }
        }
    }

    fun get(): IHttpClient = client
}
