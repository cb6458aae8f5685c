/*
 * Fills a caller-supplied map with the device's carrier codes, night-mode state and a
 * foldable-screen flag. Each call writes the same four keys, simOperator, simNetworkType,
 * colorMode and isFoldableScreen, and overwrites earlier values. Missing values become empty
 * strings or sentinel codes, so readers never find a key absent. isFoldableScreen is "1" for a
 * foldable screen and "2" otherwise.
 */
package com.easy.abroad.fragments

import common.ScreenHelper
import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager

import androidx.fragment.app.FragmentActivity

/**
 * 设备信息收集
 *
 * @property activity FragmentActivity
 */
internal class DeviceInfoCollector(private val activity: FragmentActivity) :
    (MutableMap<String, String>, ThirdAppFragment) -> Unit {

    override fun invoke(deviceInfo: MutableMap<String, String>, fragment: ThirdAppFragment) {
        //运营商信息
        (activity.getSystemService(Context.TELEPHONY_SERVICE)!! as TelephonyManager).let {
            // A null or empty operator code is stored as "", so the key exists either way; for
            // example, a device with no SIM yields simOperator = "".
            val simOperator = it.simOperator
            if (!simOperator.isNullOrEmpty()) {
                deviceInfo["simOperator"] = simOperator
            } else {
                deviceInfo["simOperator"] = ""
            }

            // networkOperator is stored under the key simNetworkType, with the same empty-string
            // fallback as above.
            val simNetworkType = it.networkOperator
            if (!simNetworkType.isNullOrEmpty()) {
                deviceInfo["simNetworkType"] = simNetworkType
            } else {
                deviceInfo["simNetworkType"] = ""
            }
        }

        //屏幕色彩模式信息
        val mode = ScreenHelper.getNightMode()
        // The mapping is undefined to "3", day to "2", night to "1", and any other value to "-1";
        // for example, UI_MODE_NIGHT_YES stores "1".
        when (mode) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {//未定义
                deviceInfo["colorMode"] = "3"
            }
            Configuration.UI_MODE_NIGHT_NO -> {//白天模式
                deviceInfo["colorMode"] = "2"
            }
            Configuration.UI_MODE_NIGHT_YES -> {//黑夜模式
                deviceInfo["colorMode"] = "1"
            }
            else -> {
                deviceInfo["colorMode"] = "-1"
            }
        }

        //是否为折叠屏信息
        deviceInfo["isFoldableScreen"] =
            if (ScreenHelper.isFoldableScreen(activity)) {
                "1"
            } else {
                "2"
            }
    }
}
