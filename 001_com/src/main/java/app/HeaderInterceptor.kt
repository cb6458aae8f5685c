/*
 * Adds auth, app-version, device and region headers to every outgoing OkHttp request, then buffers
 * the response body so its JSON "code" can be checked. Device values are computed lazily on first
 * use and cached for the interceptor's lifetime. An optional "timeout" request header narrows this
 * call's timeouts, and an account-invalid code clears the stored login.
 */
package app

import com.easy.abroad.response.BaseResponse
import com.easy.abroad.MainApplication
import com.google.gson.Gson
import com.google.gson.JsonObject
import common.AccountStore
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import o.ChannelHelper
import util.DeviceUtils
import util.RegionManager

/**
 * @description 请求头
 */
internal class HeaderInterceptor : Interceptor {

    /**
     * 设备编码
     */
    private val deviceKeyLazy:Lazy<String> = lazy { DeviceUtils.getDeviceUniqueId(MainApplication.getContext()) }
    /**
     * Computed on the first request and reused afterwards. It also stands in for device-oaid when
     * the OAID is null.
     */
    private val deviceKey:String by deviceKeyLazy


    /**
     *  OAID，获取失败使用deviceKey
     */
    private val oaidLazy:Lazy<String?> = lazy { DeviceUtils.getOaid() }
    /**
     * Kotlin lazy caches a null result too, so a failed OAID lookup is not retried for this
     * instance.
     */
    private val oaid:String? by oaidLazy

    /**
     * 设备版本号
     */
    private val deviceVersionLazy:Lazy<String> = lazy { DeviceUtils.getHarmonyVersion() }
    private val deviceVersion: String by deviceVersionLazy

    /**
     * 获取设备品牌
     */
    private val deviceBrandLazy:Lazy<String> = lazy { DeviceUtils.getBrandName() }
    private val deviceBrand: String by deviceBrandLazy

    override fun intercept(chain: Interceptor.Chain):Response{
        val request = chain.request()
        // addHeader appends rather than replaces, so any header the caller already set with the
        // same name is sent alongside these.
        val builder = request.newBuilder()
            .addHeader("access-token",AccountStore.accessToken())//token
            .addHeader("version-code","18080")//版本号整型
            .addHeader("version-name","1.80.80")//版本名称
            .addHeader("build-type","release")//构建的版本渠道
            .addHeader("package-name",MainApplication.getContext().packageName)//包名
            .addHeader("sdk-int", android.os.Build.VERSION.SDK_INT.toString())//sdk版本编码
            .addHeader("model", URLEncoder.encode(android.os.Build.MODEL, "UTF-8"))//phone model
            .addHeader("build-model", android.os.Build.MODEL.let { if (DeviceUtils.isValidValue(it)) it else URLEncoder.encode(it, "UTF-8") })//phone build model 获取设备名称
            .addHeader("country",RegionManager.getRegionCode())//设备所在国家/地区
            .addHeader("language",RegionManager.getLanguage())//设备语言，使用区域语言
            .addHeader("channel",ChannelHelper.getChannel(MainApplication.getContext()).trim())//获取渠道
            .addHeader("device-key",deviceKey)
            .addHeader("device-brand", deviceBrand)
            .addHeader("device-version", deviceVersion)
            .addHeader("device-oaid",oaid?:deviceKey)
        //请求头中的timeout（毫秒）用于覆盖本次请求的超时时间
        var timeoutChain = chain
        // A value of "5000" sets connect, read and write timeouts to 5000 ms each. A non-integer
        // value such as "5s" is ignored and the chain's defaults apply. The "timeout" header
        // itself is still forwarded, because the builder copies the original request.
        request.header("timeout")?.let {value ->
            value.toIntOrNull()?.let {i->
                timeoutChain = chain.withConnectTimeout(i,TimeUnit.MILLISECONDS)
                    .withReadTimeout(i,TimeUnit.MILLISECONDS)
                    .withWriteTimeout(i,TimeUnit.MILLISECONDS)
            }
        }
        var response:Response = timeoutChain.proceed(builder.build())
        //重新构建ResponseBody
        response.body?.let {
            // bytes() reads the whole body into memory and consumes the original stream, so a
            // fresh body is built from these bytes for later readers.
            val responseBody = it.bytes()
            val newResponseBody = ResponseBody.create(it.contentType(), responseBody)
            //重新构建Response
            response = response.newBuilder().apply { body(newResponseBody) }.build()
            //开始捕捉异常
            try {
                val json = String(responseBody)
                // Code 1001 (account invalid) ends the logged-in session. A body that is not JSON
                // or has no numeric "code" throws, is only logged, and the response is still
                // returned.
                Gson().fromJson(json, JsonObject::class.java).get("code").asInt.takeIf { i->i == BaseResponse.Code.ERROR_ACCOUNT_INVALID}?.let {
                    if (AccountStore.isLoggedIn()){
                        AccountStore.clear()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The rebuilt response is returned whether or not the code check succeeded.
        return response
    }
}
