/*
 * Opens a WeChat customer-service chat and decides whether the customer-service entry is shown.
 * Opening a chat checks the installed WeChat's reported support value and shows a toast if it is
 * too low. The switch check reads a cached region list from MMKV and picks a region by country
 * code, or by timezone when there is none. It falls back to the app config's otherWxSwitch.
 */
package app

import common.JsonUtils
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.RegionModel
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import util.getAppConfig
import java.util.TimeZone

/**
 * 微信客服跳转及客服开关判断
 */
object WxCustomerService {

    fun Context.openCustomerService(url: String){
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        // Below this support value, no request is sent and the user is asked to install WeChat.
        if (iwxapi.wxAppSupportAPI >= 671090490){
            val req = WXOpenCustomerServiceChat.Req()
            // 企业微信的企业ID
            req.corpId = "YOUR_WECOM_CORP_ID"
            req.url = url
            iwxapi.sendReq(req)
        }else{
            ToastUtils.showShort("请先安装微信")
        }
    }

    private fun isWxSupported(context: Context): Boolean {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        return iwxapi.wxAppSupportAPI >= 671090490
    }

    fun isCustomerSwitchOn():Boolean{
        val regionList = MMKV.defaultMMKV().decodeString("region_list","")
        if(!regionList.isNullOrEmpty()) {
            try {
                val regionModel = JsonUtils.fromJson(regionList, RegionModel::class.java)
                val allRegion = regionModel!!.allRegion
                val countryCode = LocationUtil.locationDetails.countryCode
                if (countryCode!=null && countryCode.isNotEmpty()) {
                    // isoCode is a comma-separated list matched exactly, so "CN,HK" matches the
                    // country code "HK" but "CN, HK" does not, because split keeps the space; the
                    // first matching region wins.
                    val availableCountryCode = allRegion?.firstOrNull { it.isoCode?.split(",")?.contains(countryCode) == true }
                    return if (availableCountryCode != null) availableCountryCode.customerSwitch == true
                    else getAppConfig().otherWxSwitch == true
                }else{
                    // Without a country code, regions are matched by the device's default timezone
                    // ID against their comma-separated timeZone list.
                    val availableCountryCode = allRegion?.firstOrNull { it.timeZone?.split(",")?.contains(TimeZone.getDefault().id) == true }
                    return if (availableCountryCode != null) availableCountryCode.customerSwitch == true
                    else getAppConfig().otherWxSwitch == true
                }
            }catch (e:Exception){
                // Any parse failure, including a null model reaching !!, turns the switch off
                // instead of using the config fallback.
                return false
            }
        }else{
            return getAppConfig().otherWxSwitch==true
        }
    }
}
