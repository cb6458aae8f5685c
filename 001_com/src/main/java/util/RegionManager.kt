/*
 * Keeps the user's chosen region in the "settings" MMKV store and pairs it with the default
 * locale's language. getRegionCode reads storage once and keeps the result in cachedRegion,
 * falling back to the locale's country. setRegion updates both the cache and storage, so later
 * reads agree.
 */
package util

import android.text.TextUtils
import com.easy.abroad.model.RegionItem
import com.tencent.mmkv.MMKV
import java.util.Locale

object RegionManager {

    private val settings = MMKV.mmkvWithID("settings")

    private var cachedRegion: String? = null

    /**
     * 返回当前生效的地区
     */
    fun getRegionCode(): String {
        // Memoized after the first read; only setRegion replaces it afterward.
        if (cachedRegion == null) {
            var regionID: String? = settings.getString(KEY_REGION, null)
            if (regionID == null) {
                regionID = Locale.getDefault().country
            }
            cachedRegion = regionID
        }
        return cachedRegion!!
    }

    fun getRegionItem(): RegionItem {
        val regionCode = getRegionCode()
        // A stored display name wins; otherwise the name comes from the locale for the code, e.g.
        // "DE" gives the country's name in the default locale's language.
        val displayName = settings.getString(KEY_REGION_DISPLAY_NAME, null)
            ?: Locale("", regionCode).displayName
        return RegionItem(displayName, regionCode)
    }

    fun setRegion(regionItem: RegionItem?) : Boolean {
        // A null item or an empty id returns false and leaves the cache and storage unchanged.
        if (!TextUtils.isEmpty(regionItem?.id)) {
            val regionId = regionItem!!.id
            cachedRegion = regionId
            settings.putString(KEY_REGION, regionId)
            settings.putString(KEY_REGION_DISPLAY_NAME, regionItem.displayName)
            return true
        }
        return false
    }

    /**
     * 返回当前生效的语言
     */
    fun getLanguage(): String {
        return Locale.getDefault().language
    }

    /**
     * 返回地区与语言组合的键
     */
    fun getRegionKey(): String {
        // E.g. region "CN" with language "zh" gives "CN_zh".
        return getRegionCode() + "_" + getLanguage()
    }

    private const val KEY_REGION = "region_id"
    private const val KEY_REGION_DISPLAY_NAME = "region_display_name"
}
