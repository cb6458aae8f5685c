package common

import com.tencent.mmkv.MMKV

/** The apps the user marked "not interested": kept out of the global hot list. */
object NotInterestedStore {

    private const val KEY = "not_interested_app_ids"

    fun add(appInfoId: Int) {
        MMKV.defaultMMKV().encode(KEY, ids() + appInfoId.toString())
    }

    fun ids(): Set<String> = MMKV.defaultMMKV().decodeStringSet(KEY, emptySet()) ?: emptySet()
}
