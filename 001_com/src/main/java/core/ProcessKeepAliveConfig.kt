/*
 * Works out this app's process keep-alive and kill settings from server dictionary configs read
 * through ServerConfigManager, and falls back to built-in tables when a config list is absent.
 * getKeepAliveLevel reads the device's total and available memory, picks a memory tier and
 * interpolates a KeepAliveLevel between two thresholds. isSmartAppsControlAllowed parses a system
 * XML policy once, caches the answer in smartAppsControlCache, and gates
 * isAppProcessManagerEnabled. Most timing getters look up a labelled entry in the kill config
 * through getIntDictConfig and turn seconds into milliseconds.
 */
package core

import common.AppProcess
import android.app.ActivityManager
import android.content.Context
import android.util.Xml
import com.easy.abroad.response.CommonConfigResponse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.huawei.hms.android.SystemUtils
import java.io.File
import java.io.FileInputStream
import kotlin.Pair
import kotlin.math.ceil
import kotlin.math.roundToInt
import o.ServerConfigManager
import org.xmlpull.v1.XmlPullParser

object ProcessKeepAliveConfig {
    /**
     * Tier keys for defaultLevels, compared in getKeepAliveLevel against the device's total memory
     * rounded up to whole gigabytes.
     */
    private const val MEMORY_2G = 2
    private const val MEMORY_3G = 3
    private const val MEMORY_4G = 4
    private const val MEMORY_6G = 6
    private const val MEMORY_8G = 8

    /**
     * Null if the service lookup fails or is not an ActivityManager; getMemoryInfo then returns a
     * MemoryInfo with default zero fields.
     */
    private val activityManager: ActivityManager? by lazy {
        AppProcess.context().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    }
    /**
     * Null until isSmartAppsControlAllowed first runs, then holds its result for the life of the
     * process, including the true it keeps when parsing fails.
     */
    private var smartAppsControlCache: Boolean? = null
    /**
     * Returned by getProcessMemoryOffsets only when the server sends no memory offset list; each
     * triple has the same shape as a parsed "label, a=b" entry.
     */
    private val defaultMemoryOffsets: List<Triple<Int, Long, Long>> = listOf(
        Triple(2, 209_715_200L, 104_857_600L),
        Triple(3, 314_572_800L, 157_286_400L),
        Triple(4, 367_001_600L, 209_715_200L),
        Triple(6, 419_430_400L, 262_144_000L),
        Triple(8, 471_859_200L, 314_572_800L),
    )
    private val defaultProcessTimeOffsets: List<Pair<Int, Int>> = listOf(
        1 to 3,
        3 to 4,
        5 to 5,
        10 to 6,
        30 to 7,
    )
    /**
     * Used when parseKeepAliveLevels returns null; tiers and thresholds are both ascending, as
     * getKeepAliveLevel's search expects.
     */
    private val defaultLevels: List<Pair<Int, List<MemoryLevel>>> = listOf(
        MEMORY_2G to listOf(
            MemoryLevel(403_701_760, KeepAliveLevel(0, 0, 0)),
            MemoryLevel(692_060_160, KeepAliveLevel(1, 1, 1)),
            MemoryLevel(1_038_090_240, KeepAliveLevel(2, 2, 1)),
        ),
        MEMORY_3G to listOf(
            MemoryLevel(461_373_440, KeepAliveLevel(0, 0, 0)),
            MemoryLevel(922_746_880, KeepAliveLevel(1, 1, 1)),
            MemoryLevel(1_415_577_600, KeepAliveLevel(2, 1, 1)),
        ),
        MEMORY_4G to listOf(
            MemoryLevel(461_373_440, KeepAliveLevel(0, 0, 0)),
            MemoryLevel(922_746_880, KeepAliveLevel(1, 1, 1)),
            MemoryLevel(1_876_951_040, KeepAliveLevel(3, 2, 1)),
        ),
        MEMORY_6G to listOf(
            MemoryLevel(576_716_800, KeepAliveLevel(0, 0, 0)),
            MemoryLevel(1_038_090_240, KeepAliveLevel(1, 1, 1)),
            MemoryLevel(2_361_393_152, KeepAliveLevel(3, 2, 1)),
        ),
        MEMORY_8G to listOf(
            MemoryLevel(692_060_160, KeepAliveLevel(0, 0, 0)),
            MemoryLevel(1_180_696_576, KeepAliveLevel(1, 1, 1)),
            MemoryLevel(3_543_138_304L, KeepAliveLevel(5, 3, 2)),
        ),
    )

    fun isAppProcessManagerEnabled(): Boolean {
        if (isSmartAppsControlAllowed()) {
            val asBoolean = ServerConfigManager.getConfig()
                .isAppProcessManagerEnable()
            // A missing server flag counts as enabled, but only when smart apps control allows it.
            return asBoolean ?: true
        }
        return false
    }


    fun getMemoryInfo(): ActivityManager.MemoryInfo {
        // A new MemoryInfo on each call; with no ActivityManager, totalMem and availMem stay 0, so
        // getKeepAliveLevel takes the 2 GB tier and returns its first level.
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memoryInfo)
        return memoryInfo
    }


    fun getLoopIntervalTime(): Long {
        val killConfigs = ServerConfigManager.getConfig().getAppProcessKillConfig()
        val loopIntervalConfig =
            killConfigs?.find { dictConfig -> dictConfig.getDictLabel() == "loop_interval_time" }
        // The config value is in seconds: "30" gives 30000; a missing label or an unparseable
        // value gives 0.
        return getIntDictConfig(loopIntervalConfig) * 1000L
    }

    fun getKillProcessIntervalTime(): Long {
        val killConfigs = ServerConfigManager.getConfig().getAppProcessKillConfig()
        return getIntDictConfig(killConfigs?.find { dictConfig ->
            dictConfig.getDictLabel() == "kill_process_interval_time"
        }) * 1000L
    }

    fun getLowBatteryLevel(): Int {
        val killConfigs = ServerConfigManager.getConfig().getAppProcessKillConfig()
        // Returned as a plain integer, with no unit conversion, unlike the delay getters.
        return getIntDictConfig(killConfigs?.find { it.getDictLabel() == "low_battery_level" })
    }


    /**
     * 读取配置项的整数值，解析结果缓存在配置项中
     */
    private fun getIntDictConfig(dictConfig: CommonConfigResponse.DictConfig?, defaultValue: Int = 0): Int {
        // A null entry, an empty dictValue and any parse or cast exception all give defaultValue.
        if (dictConfig == null) return defaultValue
        return try {
            if (dictConfig.getValue() == null) {
                if (dictConfig.getDictValue().isNullOrEmpty()) return defaultValue
                // Stores the parsed number on the entry so later calls skip parsing; once it is
                // set, a changed dictValue on the same object is not read again.
                dictConfig.setValue(dictConfig.getDictValue().toInt())
            }
            dictConfig.getValue() as Int
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * 智慧应用控制是否允许
     *
     * @return
     */
    fun isSmartAppsControlAllowed(): Boolean {
        val cached = smartAppsControlCache
        if (cached != null) return cached
        var allowed = true
        try {
            // Only EMUI devices, as reported by SystemUtils.isEMUI(), that have this policy file
            // are checked; all others stay allowed.
            if (SystemUtils.isEMUI()) {
                val policyFile = File("/system/emui/base/iaware/triStatePara/smartAppsControl.xml")
                if (policyFile.exists()) {
                    val parser = Xml.newPullParser()
                    // use closes the stream even if parsing throws.
                    FileInputStream(policyFile).use { input ->
                    parser.setInput(input, "UTF-8")
                    var eventType = parser.eventType
                    var withinTargetPackage = false
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_TAG -> {
                                if ("package" == parser.name) {
                                    val attrCount = parser.attributeCount
                                    if (attrCount > 0) {
                                        for (idx in 0 until attrCount) {
                                            val attrName = parser.getAttributeName(idx)
                                            val attrValue = parser.getAttributeValue(idx)
                                            // Marks that the parser is inside this app's package
                                            // element until the matching END_TAG clears the flag.
                                            if (attrName == "name" && attrValue == "com.easy.abroad") {
                                                withinTargetPackage = true
                                            }
                                        }
                                    }
                                }
                                if ("item" == parser.name) {
                                    val attrCount = parser.attributeCount
                                    val attrValues = (0 until attrCount).map { parser.getAttributeValue(it) }
                                    // nextText reads the item's text and moves the parser to its
                                    // END_TAG; it is called only when the item has attributes.
                                    val itemText = if (attrCount > 0) parser.nextText() else null
                                    for (attrValue in attrValues) {
                                        if (withinTargetPackage && attrValue == "background" &&
                                            itemText == "0"
                                        ) {
                                            // Denied when, inside this app's package, an item has
                                            // any attribute value "background" and its text is
                                            // "0"; break leaves only the attribute loop, and the
                                            // later parse cannot set allowed back to true.
                                            allowed = false
                                            break
                                        }
                                    }
                                }
                            }
                            XmlPullParser.END_TAG -> {
                                if ("package" == parser.name) {
                                    withinTargetPackage = false
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                    }
                }
            }
        } catch (e: Exception) {
            // After an exception, allowed keeps whatever value it had reached, and that value is
            // cached below.
            e.printStackTrace()
        }
        smartAppsControlCache = allowed
        return allowed
    }

    /**
     * 30分钟
     */
    fun getThirtyMinutesMillis(): Long {
        return 1800000L
    }

    /**
     * 三分钟
     */
    fun getThreeMinutesMillis(): Long {
        return 180000L
    }

    /**
     * 白名单，未配置时为空列表
     */
    fun getAppPackageWhiteList(): List<Pair<String, Int>> {
        return ServerConfigManager.getConfig().getAppPackageWhiteList()?.map { config ->
            config.getDictLabel() to (config.getDictValue().toIntOrNull() ?: 60)
        } ?: emptyList()
    }

    /**
     * 保活配置，按总内存排序，每档按内存阈值排序
     */
    private fun parseKeepAliveLevels(): List<Pair<Int, List<MemoryLevel>>>? {
        val levelConfigs = ServerConfigManager.getConfig().getAppProcessKeepAliveLevelConfig()
            ?: return null
        return levelConfigs
            .map { config -> (config.getDictLabel().toIntOrNull() ?: 0) to config.getDictValue() }
            .sortedBy { it.first }
            .mapNotNull { pair ->
                val json: String = pair.second
                // Each value is a JSON array such as
                // [{"ml":461373440,"cf":{"fc":0,"bc":0,"blc":0}}]; Gson throws on malformed JSON
                // and that is not caught here; empty or null arrays drop the tier.
                val levels: List<MemoryLevel>? = Gson()
                    .fromJson(json, object : TypeToken<List<MemoryLevel>>() {}.type)
                if (levels.isNullOrEmpty()) {
                    null
                } else {
                    pair.first to levels.sortedBy { it.memoryThreshold }
                }
            }
    }

    /**
     * 保活配置 -按当前内存解析成需要保活的数据
     *
     * @return
     */
    fun getKeepAliveLevel(): KeepAliveLevel? {
        val memoryInfo = getMemoryInfo()
        // Uses decimal gigabytes rounded up: a totalMem of 3_800_000_000 bytes gives 3.8, which
        // becomes 4.
        val totalMemoryGb = ceil(memoryInfo.totalMem / 1000f / 1000f / 1000f).toInt()
        val availMem = memoryInfo.availMem
        val levels = parseKeepAliveLevels() ?: defaultLevels
        for ((memoryGb, memoryLevels) in levels) {
            // Takes the first tier at least as large as the device: a 5 GB device skips 2, 3 and 4
            // and uses 6; a device above every tier ends the loop and gets null.
            if (totalMemoryGb > memoryGb) continue
            val sortedLevels = memoryLevels.sortedBy { it.memoryThreshold }
            for (index in sortedLevels.indices) {
                val level = sortedLevels[index]
                // The first threshold at or above availMem decides the level; at index 0 its level
                // is returned without interpolation.
                if (availMem <= level.memoryThreshold) {
                    if (index <= 0) return level.keepAliveLevel
                    // 在相邻两档之间按可用内存线性插值
                    val previous = sortedLevels[index - 1]
                    val range = level.memoryThreshold - previous.memoryThreshold
                    // For example, in the 4 GB defaults with availMem 1_399_848_960, range is
                    // 954_204_160 and ratio is 0.5, giving fc 2, bc 1.5 rounded to 2 and blc 1.
                    val ratio = if (range <= 0L) 0f else (availMem - previous.memoryThreshold).toFloat() / range
                    val current = level.keepAliveLevel
                    val last = previous.keepAliveLevel
                    return KeepAliveLevel(
                        ((current.foregroundCount - last.foregroundCount) * ratio + last.foregroundCount).roundToInt(),
                        ((current.backgroundCount - last.backgroundCount) * ratio + last.backgroundCount).roundToInt(),
                        (ratio * (current.backgroundLimit - last.backgroundLimit) + last.backgroundLimit).roundToInt(),
                    )
                }
            }
            // If availMem is above the chosen tier's highest threshold, larger tiers are not tried
            // and the result is null.
            break
        }
        return null
    }

    fun getProcessMemoryOffsets(): List<Triple<Int, Long, Long>> {
        val offsetConfigs = ServerConfigManager.getConfig().getAppProcessMemoryOffset()
            ?: return defaultMemoryOffsets
        // Each dictValue must split on "=" into exactly two parts, or the entry is dropped: label
        // "3" with "300=150" gives (3, 300, 150); numbers that do not parse become 0.
        return offsetConfigs.mapNotNull { config ->
            val values = config.getDictValue().split("=")
            if (values.size == 2) {
                Triple(config.getDictLabel().toIntOrNull() ?: 0, values.first().toLongOrNull() ?: 0L, values.last().toLongOrNull() ?: 0L)
            } else {
                null
            }
        }
    }

    fun getProcessTimeOffsets(): List<Pair<Int, Int>> {
        val offsetConfigs = ServerConfigManager.getConfig().getAppProcessTimeOffset()
            ?: return defaultProcessTimeOffsets
        // Labels or values that do not parse become 0 instead of dropping the entry.
        return offsetConfigs.map { config ->
            (config.getDictLabel().toIntOrNull() ?: 0) to (config.getDictValue().toIntOrNull() ?: 0)
        }
    }

    /**
     * 一小时
     */
    fun getOneHourMillis(): Long {
        return 3600000L
    }

    /**
     * 后台自杀时间
     *
     * @return
     */
    fun getBackgroundKillDelay(): Long {
        val killConfigs = ServerConfigManager.getConfig().getAppProcessKillConfig()
        // Seconds from the "background_kill_delay" entry, turned into milliseconds; a missing
        // entry gives 0.
        return getIntDictConfig(killConfigs?.find { it.getDictLabel() == "background_kill_delay" }) * 1000L
    }

    /**
     * 熄屏自杀时间
     *
     * @return
     */
    fun getScreenOffKillDelay(): Long {
        val killConfigs = ServerConfigManager.getConfig().getAppProcessKillConfig()
        return getIntDictConfig(killConfigs?.find { it.getDictLabel() == "screen_off_kill_delay" }) * 1000L
    }

    /**
     * 10秒
     */
    fun getTenSecondsMillis(): Long {
        return 10000L
    }

    /**
     * 等级
     *
     * @property foregroundCount 前台Count
     * @property backgroundCount 后台Count
     * @property backgroundLimit 后台限制
     */
    class KeepAliveLevel(
        @SerializedName("fc") val foregroundCount: Int,
        @SerializedName("bc") val backgroundCount: Int,
        @SerializedName("blc") val backgroundLimit: Int,
    )

    
    /**
     * One threshold row in the JSON from parseKeepAliveLevels: "ml" is compared with availMem in
     * bytes, and "cf" holds the level used at or below it.
     */
    class MemoryLevel(
        @SerializedName("ml") val memoryThreshold: Long,
        @SerializedName("cf") val keepAliveLevel: KeepAliveLevel,
    )
}
