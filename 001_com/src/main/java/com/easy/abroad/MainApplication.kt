package com.easy.abroad

import android.app.Application
import android.content.Context
import app.AppCacheStore
import com.calvitia.sdk.model.PackageConfiguration
import com.easy.abroad.service.WifiUpgradeService
import com.easy.abroad.view.RefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import common.ActivityStack
import common.ApiClient
import common.LogUtils
import core.AppIntentInterceptor
import core.AppNotificationInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o.ActivityTracker
import o.OfflinePackageDownloader
import util.readWifiUpdateSwitch

/**
 * 应用入口：保存全局实例，同意隐私协议后再初始化各项服务
 */
class MainApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        app = this
    }

    override fun onCreate() {
        super.onCreate()
        ActivityStack.register(this)
        // 下拉刷新：未在布局里指定头部的列表都用应用自己的刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeader(context) }
        // 虚拟空间引擎：先记下宿主环境，再按进程类型启动（主进程起服务端，桩进程装钩子）
        o.HostEnvironment.attach(this)
        internal.ProcessInitializer.start()
    }

    fun getContext(): Context = this

    private var initialized = false

    /**
     * 用户同意隐私协议后调用（之后每次启动闪屏也会调用），启动需要用户授权的初始化，只执行一次
     */
    fun initAfterAgreement() {
        if (initialized) return
        initialized = true
        // 打开引擎开关（空间内应用的内容提供者经宿主 cp_proxy 转发，开关关闭时不转发）
        com.calvitia.sdk.EngineFacade.getService().enableEngine()
        // 虚拟空间的应用配置：拦截应用内跳转与通知
        com.calvitia.sdk.EngineFacade.getService().updatePackageConfiguration(
            PackageConfiguration.Builder()
                .setIntentInterceptor(AppIntentInterceptor::class.java)
                .setNotificationInterceptor(AppNotificationInterceptor::class.java)
                .build(), true
        )
        ActivityTracker.attach(this)
        ActivityTracker.registerBridge()
        // 开关存为打开时排定 Wi-Fi 自动升级任务
        if (readWifiUpdateSwitch()) WifiUpgradeService.schedule(true)
        // 离线网页包：取最新配置并保存，再下载、解压到 OfflineWebConfig.offlineDir
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val res = ApiClient.service().getLatestH5Config()
                if (res.isSucceed) {
                    AppCacheStore.saveH5Config(res.data)
                    OfflinePackageDownloader.startDownload()
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

    companion object {
        private lateinit var app: MainApplication

        @get:JvmName("instance")
        val instance: MainApplication get() = app

        fun getInstance(): MainApplication = app

        fun getContext(): Context = app
    }
}
