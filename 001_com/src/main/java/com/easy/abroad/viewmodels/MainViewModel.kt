package com.easy.abroad.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.model.AppConfigCard
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.DeskConfigInfo
import com.tencent.mmkv.MMKV
import common.ApiClient
import common.JsonUtils
import kotlinx.coroutines.launch

/**
 * 主界面：发现页红点、全量配置、应用页配置、云方案跳转。
 */
class MainViewModel : BaseViewModel() {

    private val unreadCount = MutableLiveData<Int?>()
    private val appConfig = MutableLiveData<AppConfigCard?>()
    private val appPageConfig = MutableLiveData<DeskConfigInfo?>()
    private var loggedIn: Boolean? = null

    /** 发现页未读数，不为 0 时显示红点 */
    fun unreadCount(): MutableLiveData<Int?> = unreadCount

    fun appConfig(): LiveData<AppConfigCard?> = appConfig

    /** 应用页配置 */
    fun appDetailPage(): LiveData<DeskConfigInfo?> = appPageConfig

    /**
     * 拉取发现页红点状态
     */
    fun loadUnread() {
        viewModelScope.launch {
            try {
                val res = ApiClient.service().getStatusByType(mapOf("type" to UNREAD_TYPE_DISCOVER))
                if (res.isSucceed) unreadCount.value = res.data?.status ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 已查看发现页，清除服务端红点
     */
    fun clearUnread() {
        viewModelScope.launch {
            try {
                ApiClient.service().setStatusByType(mapOf("type" to UNREAD_TYPE_DISCOVER, "status" to 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 拉取全量配置，缓存后发给观察者
     */
    fun loadConfig() {
        viewModelScope.launch {
            try {
                val res = ApiClient.service().getAppConfigInfo()
                val config = res.data
                if (res.isSucceed && config != null) {
                    MMKV.defaultMMKV().encode("app_config_cache", JsonUtils.toJson(config))
                    appConfig.value = config
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun refreshAppConfig() {
        loadConfig()
    }

    /**
     * 拉取应用页配置
     */
    fun loadTabs() {
        viewModelScope.launch {
            try {
                val res = ApiClient.service().getAppPageConfig()
                if (res.isSucceed) appPageConfig.value = res.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 登录状态变化后重新拉取红点（红点按用户区分）
     */
    fun setLoggedIn(loggedIn: Boolean?) {
        if (this.loggedIn != null && this.loggedIn != loggedIn) loadUnread()
        this.loggedIn = loggedIn
    }

    /**
     * 云方案：开启时打开深链带来的页面
     */
    fun openExtras(extras: String, activity: Activity) {
        if (extras.isEmpty()) return
        viewModelScope.launch {
            try {
                val res = ApiClient.service().getProxyAuthToken()
                if (res.isSucceed && res.data?.enabledCloudSolution == true) {
                    WebViewOnlineActivity.start(ClickAction(url = extras), activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val UNREAD_TYPE_DISCOVER = 1
    }
}
