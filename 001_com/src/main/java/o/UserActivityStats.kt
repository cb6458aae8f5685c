/*
 * Tracks app usage in the default MMKV store. "user_active_statistics" holds "<last active
 * millis>_<active day count>", and "user_first_use_time" holds the first use in millis.
 * recordActiveDay writes both keys, and the two checks only read them.
 */
package o

import com.blankj.utilcode.util.TimeUtils
import com.tencent.mmkv.MMKV

object UserActivityStats {

    /**
     * 判断累计活跃天数是否达到 7 天及以上
     */
    fun isActiveAtLeastSevenDays(): Boolean {
        var result = false

        try {
            val activeStatistics =
                MMKV.defaultMMKV().decodeString("user_active_statistics")
            activeStatistics?.let {
                // For a stored value "T_7", index 1 gives 7, so the result is true. A value with
                // no underscore or a non-number throws, and the exception is caught, leaving
                // false.
                val activeDays = it.split("_")[1]
                result = activeDays.toInt() >= 7
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 判断第一次使用是否已超过 3 天。
     */
    fun isFirstUseOverThreeDaysAgo(): Boolean {
        val firstUseTime = MMKV.defaultMMKV().decodeLong("user_first_use_time", 0L)
        // The threshold is 3×24×60×60×1000 = 259,200,000 ms, which fits in an Int. If no first use
        // is stored, the default 0 makes the difference huge, so the result is true.
        return System.currentTimeMillis() - firstUseTime > 3 * 24 * 60 * 60 * 1000
    }

    /**
     * 记录一天活跃的状态。
     */
    fun recordActiveDay() {
        val activeStatistics =
            MMKV.defaultMMKV().decodeString("user_active_statistics", "")
        // On the first recorded use, the count starts at 1 and the first-use time is stored once.
        if (activeStatistics.isNullOrEmpty()) {
            // 直接记录
            MMKV.defaultMMKV()
                .encode("user_active_statistics", "${System.currentTimeMillis()}_1")
            // 记录第一次使用时间
            MMKV.defaultMMKV()
                .encode("user_first_use_time", System.currentTimeMillis())
        } else {
            try {

                // For example, "T_4" with T on an earlier day becomes "<now>_5", while a T from
                // today leaves the value unchanged.
                val activeState = activeStatistics.split("_")
                val preTime = activeState[0].toLong()
                var preCount = activeState[1].toInt()
                // The count and timestamp are rewritten only on the first use of a day, so the
                // count is the number of days used. A malformed value is left untouched.
                if (!TimeUtils.isToday(preTime)) {
                    preCount++
                    MMKV.defaultMMKV()
                        .encode("user_active_statistics", "${System.currentTimeMillis()}_$preCount")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
