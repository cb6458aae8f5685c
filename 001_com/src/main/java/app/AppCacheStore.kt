/*
 * Persists app configuration, time zones and desktop app lists as JSON strings in two MMKV stores,
 * each opened lazily by ID. The H5 config and time zones go to the default store, and both app
 * lists go to the config store. Each save sets its in-memory field and writes to the store, while
 * each load reads only the store and parses it. A missing or empty value loads as null.
 */
package app

import common.JsonUtils
import com.easy.abroad.model.AppConfigH5Bean
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.response.TimeZoneLetterBean
import com.tencent.mmkv.MMKV
import java.util.concurrent.CopyOnWriteArrayList

object AppCacheStore {

    private const val DEFAULT_STORE_ID = "default"

    private const val CONFIG_STORE_ID = "config"

    // 配置信息
    private const val H5_CONFIG_KEY = "offline_web_h5"

    private var cachedH5Config: AppConfigH5Bean? = null

    // 时区信息
    private const val TIME_ZONES_KEY = "time_zome_list"

    private var cachedTimeZones: List<TimeZoneLetterBean>? = null

    // 应用列表 - 全部应用
    private const val ALL_APPS_KEY = "desk_app_list_all"

    private var cachedAllApps: List<List<BasicAppInfoCard>>? = null

    // 应用列表 - 未安装应用
    private const val UNINSTALLED_APPS_KEY = "desk_app_list_uninstalled"

    private var cachedUninstalledApps: List<String>? = null

    /**
     * SYNCHRONIZED lazy opens the store once even on concurrent first access; defaultMmkv and
     * defaultStore both resolve through it.
     */
    private val defaultMmkvLazy : Lazy<MMKV> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MMKV.mmkvWithID(DEFAULT_STORE_ID)
    }

    private val defaultMmkv: MMKV by defaultMmkvLazy

    private val configMmkvLazy : Lazy<MMKV> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID(CONFIG_STORE_ID)
    }

    private val configMmkv: MMKV by configMmkvLazy

    val defaultStore: MMKV
        get() = defaultMmkv

    fun removeKey(key: String?) {
        defaultMmkv.removeValueForKey(key)
    }

    fun clearDefaultStore() {
        defaultMmkv.clearAll()
    }

    fun saveH5Config(bean: AppConfigH5Bean?) {
        cachedH5Config = bean
        val json = JsonUtils.toJson(bean)
        defaultMmkv.encode(H5_CONFIG_KEY, json)
    }

    /**
     * No try-catch wraps the parse here, so an exception from JsonUtils.fromJson reaches the
     * caller.
     */
    fun loadH5Config(): AppConfigH5Bean? {
        val json = defaultMmkv.decodeString(H5_CONFIG_KEY, null)
        return if (json.isNullOrEmpty()) null else JsonUtils.fromJson(
            json,
            AppConfigH5Bean::class.java
        )
    }

    /**
     * A null list is still encoded and written, unlike saveAllApps, which skips the write for
     * null.
     */
    fun saveTimeZones(list: List<TimeZoneLetterBean>?) {
        cachedTimeZones = list
        defaultMmkv.encode(TIME_ZONES_KEY, JsonUtils.encode(list))
    }

    fun loadTimeZones(): List<TimeZoneLetterBean>? {
        val json = defaultMmkv.decodeString(TIME_ZONES_KEY, null)
        return if (!json.isNullOrEmpty()) {
            try {
                // Malformed JSON yields null instead of an exception, the same result as an absent
                // key.
                JsonUtils.parseJson(json, JsonUtils.listTypeOf(TimeZoneLetterBean::class.java))
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    val configStore: MMKV
        get() = configMmkv

    /**
     * A null list only resets the in-memory field; the JSON already stored stays, and loadAllApps
     * keeps returning it.
     */
    fun saveAllApps(list: List<List<BasicAppInfoCard>>?) {
        cachedAllApps = list
        if (list != null) {
            // Each inner list is copied into its own CopyOnWriteArrayList before encoding; for
            // example, [[a, b], [c]] becomes two copies holding 2 and 1 cards.
            val cow = CopyOnWriteArrayList<CopyOnWriteArrayList<BasicAppInfoCard>>()
            for (items in list) {
                cow.add(CopyOnWriteArrayList(items))
            }
            val json = JsonUtils.encode(cow)
            configMmkv.encode(ALL_APPS_KEY, json)
        }
    }

    fun loadAllApps(): List<List<BasicAppInfoCard>>? {
        val json = configMmkv.decodeString(ALL_APPS_KEY, null)
        return if (!json.isNullOrEmpty()) {
            try {
                // The nested list type matches the list-of-lists shape written by saveAllApps.
                JsonUtils.parseJson(
                    json, JsonUtils.listTypeOf(JsonUtils.listTypeOf(BasicAppInfoCard::class.java))
                )
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * As in saveAllApps, null updates only the in-memory field and leaves the stored value
     * untouched.
     */
    fun saveUninstalledApps(list: List<String>?) {
        cachedUninstalledApps = list
        if (list != null) {
            val cow = CopyOnWriteArrayList<String>()
            for (item in list) {
                cow.add(item)
            }
            val json = JsonUtils.encode(CopyOnWriteArrayList(list))
            configMmkv.encode(UNINSTALLED_APPS_KEY, json)
        }
    }

    /**
     * Unlike loadTimeZones and loadAllApps, a parse exception here propagates to the caller.
     */
    fun loadUninstalledApps(): List<String>? {
        val json = configMmkv.decodeString(UNINSTALLED_APPS_KEY, null)
        return if (!json.isNullOrEmpty()) JsonUtils.parseJson(
            json,
            JsonUtils.listTypeOf(String::class.java)
        ) else null
    }
}
