package util

import com.easy.abroad.model.response.TimeZoneLetterBean
import com.tencent.mmkv.MMKV
import common.JsonUtils

/**
 * The calling-code list of the region picker (letter groups of name and code), kept in MMKV as
 * JSON: saved after each successful fetch, read when the fetch fails and when the search box
 * filters.
 */
object TimeZoneBigData {

    private const val KEY = "time_zone_letter_list"

    fun saveTimeZoneLetters(list: List<TimeZoneLetterBean>) {
        MMKV.defaultMMKV().encode(KEY, JsonUtils.toJson(list))
    }

    /** Null when nothing has been saved yet. */
    fun getTimeZoneLetters(): List<TimeZoneLetterBean>? =
        JsonUtils.fromJson(MMKV.defaultMMKV().decodeString(KEY), JsonUtils.listType(TimeZoneLetterBean::class.java))
}
