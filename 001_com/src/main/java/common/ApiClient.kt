package common

import api.ApiService
import app.HeaderInterceptor
import com.easy.abroad.MainApplication
import com.easy.abroad.R
import com.github.kittinunf.fuel.core.FuelManager
import http.Http
import http.RequestLogger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络客户端：唯一持有 ApiService。
 * Base URL 取系统属性 "api.base.url"，未设置时取字符串资源 api_base_url；
 * OkHttp 带请求头拦截器 HeaderInterceptor，http 包的 Http 请求使用同一 base URL。
 */
class ApiClient private constructor(val baseUrl: String) {

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor())
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    private val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    init {
        FuelManager.instance.basePath = baseUrl
        if (Http.isEnabled) FuelManager.instance.addRequestInterceptor(RequestLogger)
    }

    fun service(): ApiService = apiService

    companion object {
        const val BASE_URL_PROPERTY = "api.base.url"

        val instance: ApiClient by lazy { ApiClient(baseUrl()) }

        fun service(): ApiService = instance.service()

        /** Base URL with a trailing "/", as Retrofit requires. */
        fun baseUrl(): String {
            val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: MainApplication.getContext().getString(R.string.api_base_url)
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
