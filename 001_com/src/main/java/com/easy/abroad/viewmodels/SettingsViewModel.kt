/*
 * Holds settings state for the UI: the night-mode theme and click flags persist in an MMKV store
 * named "settings", the region comes from RegionManager, and desk and launch-page configuration is
 * fetched over the network in viewModelScope. saveTheme applies, persists and publishes a theme,
 * while applySavedTheme reuses the stored one.
 */
package com.easy.abroad.viewmodels

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.DeskConfigInfo
import com.easy.abroad.model.RegionItem
import com.easy.abroad.model.launchPageInfo
import com.tencent.mmkv.MMKV
import core.LaunchPageKeys
import app.DeviceInfo
import common.ApiClient
import util.RegionManager
import kotlinx.coroutines.launch

class SettingsViewModel : ViewModel() {

    private val mmkv: MMKV = MMKV.mmkvWithID("settings")

    /**
     * Read once, on first access; it is -1, which is MODE_NIGHT_FOLLOW_SYSTEM, when no theme was
     * saved.
     */
    val themeLiveData: MutableLiveData<Int> by lazy {
        val theme = mmkv.getInt(
            "theme",
            -1
        )
        MutableLiveData(theme)
    }


    /**
     * 桌面配置数据
     */
    val deskConfigLiveData: MutableLiveData<DeskConfigInfo> = MutableLiveData<DeskConfigInfo>()


    /** 区域的 LiveData */
    val regionLiveData: MutableLiveData<RegionItem> by lazy {
        MutableLiveData(
            RegionManager.getRegionItem()
        )
    }

    fun applySavedTheme() {
        applyNightMode(themeLiveData.value?:-1)
    }

    fun applyNightMode(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    fun saveTheme(theme: Int) {
        // The theme is applied before posting because postValue reaches observers only later, on
        // the main thread.
        applyNightMode(theme)
        mmkv.putInt("theme", theme)
        themeLiveData.postValue(theme)
    }

    /** 设置区域 */
    fun setRegion(regionItem: RegionItem?) {
        // Observers are notified only when RegionManager accepts the change.
        if (RegionManager.setRegion(regionItem)) {
            regionLiveData.postValue(regionItem)
        }
    }

    /** 是否已点击过自启动按钮 */
    fun isAutoStartClicked(): Boolean {
        return mmkv.getBoolean("clicked_auto_start", false)
    }

    /** 标记已点击自启动按钮 */
    fun markAutoStartClicked() {
        mmkv.putBoolean("clicked_auto_start", true)
    }

    fun markBackgroundWhitelistClicked() {
        mmkv.putBoolean("clicked_background_whitelist", true)
    }

    fun isBackgroundWhitelistClicked(): Boolean {
        return mmkv.getBoolean("clicked_background_whitelist", false)
    }

    /**
     * 拉取桌面配置接口，parse 成 DeskConfigInfo 并发射到 LiveData
     */
    fun loadDeskConfig() {
        viewModelScope.launch {
            // Failed responses, missing data and exceptions leave the LiveData unchanged, and
            // exceptions are only logged.
            try {
                val res = ApiClient.service().getAppPageConfig()
                if (!res.isSucceed()) {
                    return@launch
                }
                val info = res.getData() ?: return@launch
                deskConfigLiveData.postValue(info)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 拉取落地页配置接口，并存储落地页类型到 MMKV
     */
    fun loadLaunchPage() {
        viewModelScope.launch {
            try {
                val res = ApiClient.service().getLaunchPageInfo()
                if (!res.isSucceed()) {
                    return@launch
                }
                val info = res.getData() ?: return@launch
                // These keys live in the default MMKV store, not the "settings" one. When the
                // feature is disabled the type is forced to 2. When it is enabled, the server's
                // type is stored only if none was saved, so an existing local type is kept.
                if (!info.getAppPageConfigEnabled()) {
                    MMKV.defaultMMKV().putInt(
                        LaunchPageKeys.typeKey(),2)
                }else{
                    // -1 表示本地尚未保存过落地页类型
                    if (MMKV.defaultMMKV().getInt(LaunchPageKeys.typeKey(),-1) == -1) {
                        MMKV.defaultMMKV().putInt(LaunchPageKeys.typeKey(), info.getAppPageConfig())
                    }
                }
                // Reads back whichever type is stored, defaulting to 2, and hands it to DeviceInfo
                // before recording the enabled flag.
                DeviceInfo.setType(MMKV.defaultMMKV().decodeInt(LaunchPageKeys.typeKey(),2))
                MMKV.defaultMMKV().putBoolean(LaunchPageKeys.enabledKey(),info.getAppPageConfigEnabled())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
