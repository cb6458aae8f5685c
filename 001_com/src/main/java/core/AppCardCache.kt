/*
 * Reads a cached list of app cards for one work type from the default MMKV store, under the key
 * CacheKeys builds for that type, and parses it from a JSON array.
 */
package core

import common.JsonUtils
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV

class AppCardCache {


    companion object {

        @JvmStatic
        fun getAppCards(workType: Int): List<BasicAppInfoCard>? {
            val appCardJsonStr =
                MMKV.defaultMMKV().decodeString(CacheKeys.instance.appCardsKey(workType))
            // A missing or empty stored string gives null, not an empty list.
            return if (!appCardJsonStr.isNullOrEmpty()) {
                JsonUtils.fromJson(
                    appCardJsonStr,
                    JsonUtils.listType(BasicAppInfoCard::class.java)
                ) as List<BasicAppInfoCard>?
            } else {
                null
            }
        }

    }

}
