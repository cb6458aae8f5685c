/*
 * Sends analytics events by a path that depends on the process. In the main process, a
 * caller-filled map gets common device, network, region, user, time zone and address fields from
 * commonParams and goes to UploadSettings. In a sub-process, the data is packed into a Bundle and
 * handed to EventDispatcher with code 1004. commonParams may start an hourly location refresh on
 * the IO pool, gated by the shared lastTime. Exceptions in the track and send paths are caught and
 * printed.
 */
package app

import common.PermissionGroups
import common.PermissionRequester
import common.AccountStore
import common.AppProcess
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import o.UploadSettings
import util.isVpnOpen
import common.toJson
import common.LogUtils
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

/**
 * The map keeps insertion order, so the caller's fields from init come before the common fields in
 * both the log and the upload.
 */
fun <T> trackWithData(p: T, event: String, init: (MutableMap<String, String>, T) -> Unit) {
    try {
        if (!AppProcess.isSubProcess()) {
            val map: MutableMap<String, String> = LinkedHashMap()
            init(map, p)
            LogUtils.print("eventId : $event map:$map")
            UploadSettings.getInstance().upload(event, commonParams(event, map))
        } else {
            sendWithData(p, event, init)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * p is used only on the sub-process path; in the main process only the common parameters are
 * uploaded.
 */
fun <T> trackEvent(p: T, event: String) {
    try {
        if (!AppProcess.isSubProcess()) {
            val map: MutableMap<String, String> = LinkedHashMap()
            LogUtils.print("eventId : $event")
            UploadSettings.getInstance().upload(event, commonParams(event, map))
        } else {
            sendEventOnly(p, event)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Only sub-process calls send anything; a null event id becomes B10000 inside sendWithData.
 */
fun <T> trackWithoutId(p: T, init: (MutableMap<String, String>, T) -> Unit) {
    if (!AppProcess.isSubProcess()) {
        LogUtils.warn("示例应用自己的进程埋点无默认ID")
        return
    }
    sendWithData(p, null, init)
}

/**
 * Millisecond time of the last location attempt; 0 means there was none or the last one returned
 * null, so the next event may refresh.
 */
var lastTime = 0L

/**
 * 单独发送数据
 */
private fun <T> sendWithData(p: T, event: String? = null, init: (MutableMap<String, String>, T) -> Unit) {
    val map: MutableMap<String, String> = LinkedHashMap()

    try {
        init(map, p)

        val bundle = Bundle()
        bundle.putString("bury_event_id", event ?: "B10000")
        bundle.putString("event_name", "bury_common_event")
        bundle.putString("bury_event_data", map.toJson())

        EventDispatcher.dispatchEvent(1004, bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 单独发送事件
 */
private fun <T> sendEventOnly(p: T, event: String? = null) {
    try {
        val bundle = Bundle()
        bundle.putString("bury_event_id", event ?: null)
        bundle.putString("event_name", "bury_common_event")

        EventDispatcher.dispatchEvent(1004, bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun commonParams(event: String, params: MutableMap<String, String>): MutableMap<String, String> {
    params["model"] = "${Build.BRAND.uppercase(Locale.ROOT)} ${Build.MODEL.uppercase(Locale.ROOT)}"
    params["brand"] = Build.BRAND.uppercase(Locale.ROOT)
    params["sdkint"] = Build.VERSION.SDK_INT.toString()
    params["deviceKey"] = DeviceInfo.deviceKey()
    params["networkType"] = networkName()
    params["createTime"] = TimeUtils.getNowString()
    if (!TextUtils.equals(DeviceInfo.harmonyVersion(), Build.VERSION.RELEASE)) {
        params["HarmonyOS"] = DeviceInfo.harmonyVersion()
    }
    // Maps the nullable region flag to text, so true gives 0, false gives 1 and unknown gives -1.
    val abroad = when (RegionCache.isDomestic()) {
        true -> "0"
        false -> "1"
        null -> "-1"
    }

    // 每小时最多刷新一次定位
    if (System.currentTimeMillis() - lastTime > 1000 * 60 * 60) {
        // Events A9900 and A9901 never start a refresh. refreshLocation repeats the hour check
        // because several events can pass this one before lastTime is set on the IO thread.
        if (event != "A9900" && event != "A9901") {
            ThreadUtils.getIoPool()
                .execute {
                    refreshLocation()
                }
        }
    }

    params["isAbroad"] = abroad

    params["userId"] = AccountStore.userId()
    val timeZoneId: String = TimeZone.getDefault().id // 时区id
    params["timeZoneId"] = timeZoneId

    params["appBuildId"] = "2406171814"

    addAddress(params)
    return params
}

/**
 * Does nothing without location permission. lastTime is set before locate runs, so later events
 * skip the refresh. A null result resets it to 0 so the next event retries, while an exception
 * leaves it set for an hour. For example, with lastTime 0 the gap exceeds 3,600,000 ms and locate
 * runs.
 */
private fun refreshLocation() {
    val hasPermission =
        PermissionRequester.isGranted(AppProcess.context(), arrayOf(PermissionGroups.Location.instance.permissions()))
    if (hasPermission) {
        if (System.currentTimeMillis() - lastTime > 1000 * 60 * 60) {
            lastTime = System.currentTimeMillis()
            try {
                val info = LocationUtil.locate(AppProcess.context(), 5)

                if (info == null) {
                    lastTime = 0L
                }
            } catch (e: Exception) {

            }
        }
    }
}

private fun networkName(): String {
    // An active VPN is reported in place of the real network type.
    if (isVpnOpen()) {
        return "vpn"
    }
    return NetworkUtils.getNetworkType().toString()
}

/**
 * Copies only the non-null fields of LocationUtil.locationDetails as they are at call time, after
 * all other common fields.
 */
private fun addAddress(params: MutableMap<String, String>) {
    val addressInfo = LocationUtil.locationDetails
    addressInfo.countryCode?.let { countryCode ->
        params["addressCountryCode"] = countryCode
    }
    addressInfo.adminArea?.let { adminArea ->
        params["addressAdminArea"] = adminArea
    }
    addressInfo.locality?.let { locality ->
        params["addressLocality"] = locality
    }
    addressInfo.subLocality?.let { subAdminArea ->
        params["addressSublocality"] = subAdminArea
    }
    addressInfo.latitude?.let { latitude ->
        params["addressLatitude"] = latitude
    }
    addressInfo.longitude?.let { longitude ->
        params["addressLongitude"] = longitude
    }
}
