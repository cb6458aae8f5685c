package o

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.easy.abroad.model.request.DictConfigRequest
import common.ApiClient
import common.JsonUtils
import com.easy.abroad.response.CommonConfigResponse
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 服务器配置管理器，负责从服务器拉取保活配置并本地缓存
 *
 * 缓存策略：
 * - 以"最后检查时间"控制是否需要重新查询本地存储
 * - 本地存储有更新时，从本地缓存读取
 */
object ServerConfigManager {

    /** 配置有效期（毫秒） */
    const val CACHE_EXPIRE_MS = 1000 * 60 * 60 * 2L

    @NonNull
    private const val KEY_CONFIG_CACHE = "common_config_cache"

    @NonNull
    private const val KEY_CONFIG_CACHE_TIME = "common_config_cache_time"

    /**
     * Multi-process mode lets every process share one cache. A stored time written elsewhere makes
     * isStale true here.
     */
    private val storage = MMKV.mmkvWithID("server-config", MMKV.MULTI_PROCESS_MODE)

    @Volatile
    private var isFetching = false

    /** 最后检查时间 */
    private var lastCheckTime: Long = 0L

    @Volatile
    var cacheValid: Boolean = true
        private set

    /** 内存缓存的配置 */
    @Nullable
    private var cachedResponse: CommonConfigResponse? = null

    val storedTime: Long get() = storage.getLong(KEY_CONFIG_CACHE_TIME, 0L)

    // ==================== 同步访问 ====================

    /**
     * 本地存储时间是否比最后检查时间新
     */
    fun isStale(): Boolean {
        // lastCheckTime starts at 0, so the first call reloads whenever any stored time exists.
        return lastCheckTime < storedTime
    }

    /**
     * 同步获取配置（不触发网络请求）
     */
    @NonNull
    fun getConfig(): CommonConfigResponse {
        if (isStale()) {
            loadCachedConfig()
        }
        return cachedResponse ?: defaultConfig()
    }

    /**
     * 同步读取配置，过期则触发网络请求（不阻塞）
     */
    @NonNull
    fun getConfigOrRefresh(): CommonConfigResponse {
        if (isStale()) {
            loadCachedConfig()
        }
        // The expiry is 7,200,000 ms, or two hours. fetch does not block, so this call still
        // returns the old or default config.
        if (System.currentTimeMillis() - lastCheckTime > CACHE_EXPIRE_MS) {
            fetch(null)
        }
        return cachedResponse ?: defaultConfig()
    }

    @NonNull
    fun defaultConfig(): CommonConfigResponse {
        return CommonConfigResponse().apply {
            getAppProcessKillConfig()
        }
    }

    /**
     * 从本地缓存加载配置
     */
    @Nullable
    fun loadCachedConfig(): CommonConfigResponse? {
        return try {
            val json = storage.getString(KEY_CONFIG_CACHE, null)
            // This is set before parsing, so a blank or unparsable entry is not reread until the
            // stored time changes.
            lastCheckTime = storedTime
            if (!json.isNullOrBlank()) {
                val config = JsonUtils.fromJson(json, CommonConfigResponse::class.java)
                if (config != null) {
                    cacheValid = true
                    cachedResponse = config
                    return config
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    // ==================== 带回调方法 ====================

    /**
     * 带回调方式获取配置：本地缓存可用时直接回调缓存数据，否则拉取服务端数据，拿到数据后回调
     *
     * @param callback 配置变更回调（拉取服务端数据时在IO线程回调）
     */
    fun withConfig(callback: ((CommonConfigResponse) -> Unit)? = null) {
        val config = loadCachedConfig()
        if (config != null && !isStale()) {
            callback?.invoke(config)
            return
        }
        fetch(callback)
    }

    // ==================== 配置更新 ====================

    /**
     * 协程方式更新配置
     */
    suspend fun refresh() {
        loadCachedConfig()

        val config = fetchConfig()
        if (config != null) {
            cacheValid = false
            cachedResponse = config
            storage.putString(KEY_CONFIG_CACHE, JsonUtils.toJson(config))
        }
        // The time is written even when the fetch fails. The next load resets lastCheckTime, which
        // delays the next network retry by two hours.
        storage.putLong(KEY_CONFIG_CACHE_TIME, System.currentTimeMillis())
    }

    /**
     * 回调方式更新配置，从服务器拉取保活参数并缓存到本地
     *
     * @param callback 配置变更回调（在IO线程回调）
     */
    private fun fetch(callback: ((CommonConfigResponse) -> Unit)?) {
        // Only one fetch runs at a time. A call made meanwhile is dropped, and its callback never
        // runs.
        if (isFetching) return
        isFetching = true
        GlobalScope.launch(Dispatchers.IO) {
            val config = fetchConfig()
            // Cleared on failure too, so a later call can retry.
            isFetching = false

            if (config != null) {
                cacheValid = false
                cachedResponse = config
                storage.putString(KEY_CONFIG_CACHE, JsonUtils.toJson(config))
                storage.putLong(KEY_CONFIG_CACHE_TIME, System.currentTimeMillis())
                // getConfig reloads from storage because the stored time just moved past
                // lastCheckTime. The callback runs on the IO thread and never runs when the fetch
                // fails.
                callback?.invoke(getConfig())
            }
        }
    }

    /**
     * 从服务器拉取配置
     *
     * @return 配置对象，拉取失败返回 null
     */
    private suspend fun fetchConfig(): CommonConfigResponse? {
        try {
            // 检查隐私政策是否已同意，未同意不发起网络请求
            val markStorage = MMKV.mmkvWithID("mark")
            // Without privacy consent there is no request, and callers keep the cached or default
            // config.
            if (!markStorage.decodeBool("agree_start_protocol", false)) {
                return null
            }
            val apiService = ApiClient.service()
            val request = DictConfigRequest(listOf(
                "app_process_manager_enable",
                "app_package_white_list", "app_process_kill_config",
                "app_keep_alive_and_memory_level", "app_process_time_offset",
                "app_process_memory_offset"
            ))
            val response = apiService.getDictDataNewList(request)

            // A null response or a failed status gives null.
            return if (response?.isSucceed() == true) {
                response.getData()
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
