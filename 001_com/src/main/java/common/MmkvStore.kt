/*
 * Opens named MMKV instances and reads or writes region, keep-alive and token-wait settings
 * through them. The select_region, timezone_region and country_config instances are opened on
 * first request and then held in fields, while the other instances are looked up through MMKV on
 * every call. Region data written by saveCountryCard is read back by selectedRegionId and the
 * region-name getters, which fall back to fixed values when nothing is stored.
 */
package common

import android.text.TextUtils
import com.easy.abroad.model.CountryCard
import com.tencent.mmkv.MMKV

object MmkvStore {

    private var selectRegion: MMKV? = null
    private var timezoneRegion: MMKV? = null
    private var countryConfig: MMKV? = null

    private val defaultId = 17

    /**
     * The elvis fallback exists only because Kotlin cannot smart-cast a mutable property to
     * non-null after the check.
     */
    fun selectRegionStore(): MMKV {
        if(selectRegion == null) {
            selectRegion = MMKV.mmkvWithID("select_region")
        }
        return selectRegion ?:  MMKV.mmkvWithID("select_region")
    }

    fun saveCountryCard(card: CountryCard) {
        // Opens the instance through selectRegionStore() when it is not open yet.
        selectRegionStore().apply {
            // The id is stored as a string, which is why selectedRegionId decodes a string and
            // then parses it.
            this.encode("id", card.id.toString())
            this.encode("name", card.chineseName)
            this.encode("internationalCode", card.internationalCode)
        }
    }

    fun timezoneRegionStore(): MMKV {
        if(timezoneRegion == null) {
            timezoneRegion = MMKV.mmkvWithID("timezone_region")
        }
        return timezoneRegion ?:  MMKV.mmkvWithID("timezone_region")
    }

    fun countryConfigStore(): MMKV {
        if(countryConfig == null) {
            countryConfig = MMKV.mmkvWithID("country_config")
        }
        return countryConfig ?:  MMKV.mmkvWithID("country_config")
    }

    //未保存或解析失败时返回默认地区ID
    fun selectedRegionId(): Int {
        return try {
            // A stored "42" returns 42. A stored "abc" makes toIntOrNull return null, so the elvis
            // falls back to the default.
            selectRegionStore().decodeString("id", "$defaultId")?.toIntOrNull() ?: defaultId
        } catch (e: Exception) {
            defaultId
        }
    }

    fun regionName(): String {
        // A stored select_region name wins. A missing name decodes as the empty default, so the
        // timezone store's name is used, and if that is missing too, its default 分类 is returned.
        var name = MmkvStore.selectRegionStore().decodeString("name", "")
        if (name == null) {
            name = "分类"
        }
        if (TextUtils.isEmpty(name)) {
            name = MmkvStore.timezoneRegionStore().decodeString("name", "分类");
        }
        return name ?: ""
    }

    fun regionNameOrDefault(): String {
        return MmkvStore.selectRegionStore().decodeString("name", "中国港澳") ?: "中国港澳"
    }

    fun debugToolStore(): MMKV {
        return MMKV.mmkvWithID("debug_tool")
    }

    fun needWaitPoTokenResult(): Boolean {
        return MMKV.defaultMMKV().decodeBool("need_wait_po_token_result", true)
    }



    fun saveNeedWaitPoTokenResult(value: Boolean) {
        MMKV.defaultMMKV().encode("need_wait_po_token_result", value)
    }


    fun appBackgroundStartTime():Long{
        // Returns 0 when no start time has been saved.
        return MMKV.mmkvWithID("app_keep_live").decodeLong(CacheKeys.appBackgroundStartTimeKey, 0)
    }

    fun setAppBackgroundStartTime(appBackgroundStartTime:Long){
        MMKV.mmkvWithID("app_keep_live").encode(CacheKeys.appBackgroundStartTimeKey, appBackgroundStartTime)
    }

    fun isAppKeepLive():Boolean{
        // Defaults to true until setAppKeepLive stores a value in the app_keep_live instance.
        return MMKV.mmkvWithID("app_keep_live").decodeBool(CacheKeys.appKeepLiveKey, true)
    }

    fun setAppKeepLive(appKeepLive:Boolean){
        MMKV.mmkvWithID("app_keep_live").encode(CacheKeys.appKeepLiveKey, appKeepLive)
    }
}
