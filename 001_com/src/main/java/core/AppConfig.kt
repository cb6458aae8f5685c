package core

import com.easy.abroad.model.AppConfigCard
import com.tencent.mmkv.MMKV
import common.JsonUtils

/** The app configuration last fetched from the server (cached by MainViewModel.loadConfig). */
object AppConfig {
    private const val CACHE_KEY = "app_config_cache"

    @JvmStatic
    fun current(): AppConfigCard =
        JsonUtils.fromJson(MMKV.defaultMMKV().decodeString(CACHE_KEY), AppConfigCard::class.java) ?: AppConfigCard()

    @JvmStatic
    fun isLogCollectEnabled(): Boolean = current().enableLogCollection
}
