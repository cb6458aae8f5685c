package com.easy.abroad

import android.content.Intent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.activities.AppRecommendedActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.model.AppInitConfig
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.response.BaseResponse
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.PendingIntent
import common.AppCardHandler
import common.AppListCache
import common.ApplicationSettings
import common.ErrorLogger
import common.JsonUtils
import common.RetrofitFactory
import common.StartupTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 闪屏页
 */
class SplashActivity : VMBaseActivity() {

    // 要跳转的应用包名，为空时走常规启动
    private var jumpPackage: String = ""

    // 详情页要展示的应用包名
    private var mJumpPkg: String? = null

    /**
     * 用意图里的数据在指定包中打开 VIEW 页面，然后关闭闪屏
     */
    private fun openVendorApp(source: Intent, jumpPkg: String) {
        lifecycleScope.launch {
            try {
                PendingIntent.asBinder().setDefaultImpl(
                    Intent(
                        Intent.ACTION_VIEW
                    ).apply {
                        setData(source.data)
                        setPackage(jumpPkg)
                    }
                )
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            // Runs even when the view intent fails, so the splash never stays open.
            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    /**
     * 加载初始化配置
     */
    override fun loadInitialConfig(showAppRecommend: Boolean) {
        lifecycleScope.launch {
            // 启动前的预处理任务
            try {
                val startupTask = StartupTask.instance
                if (startupTask.shouldRun()) {
                    // A failing pre-start task is only logged and never blocks startup.
                    startupTask.run()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }

            var next: Boolean = false
            // Recommendations are checked only when requested and on Android 9 or later.
            if (showAppRecommend && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 上次没有显示推荐，检查推荐更新
                if (!MMKV.defaultMMKV().decodeBool("is_started_app_recommended_activity")) {
                    next = fetchAppRecommend()
                }
            }
            // When next is true, the recommendation page has already taken over.
            if (!next) withContext(Dispatchers.Main) {
                if (jumpPackage.isNotEmpty()) {
                    openVendorApp(intent, jumpPackage)
                } else {
                    startUpApp()
                }
            }

        }
    }

    /**
     * 获取应用推荐数据
     */
    private suspend fun fetchAppRecommend(): Boolean {
        try {
            // The flag is set before the request, so a failed or declined fetch still stops the
            // check on later launches until the flag is cleared.
            MMKV.defaultMMKV().encode("is_started_app_recommended_activity", true)
            val api = RetrofitFactory.instance.apiService().pack()
            return cacheAppConfig(api)
        } catch (e: Exception) {
            // 出错时走常规启动流程
        }
        // Any error, network or parsing, returns false so the caller falls back to the normal
        // start.
        return false
    }

    private suspend fun cacheAppConfig(api: BaseResponse<AppInitConfig>): Boolean {
        val config = api.data?.applicationConfigData
        if (!api.isSucceed() || config == null) {
            return false
        }
        ApplicationSettings.instance.update(config)
        MMKV.defaultMMKV().encode("app_config_cache", JsonUtils.toJson(config))
        // 缓存基本信息
        AppListCache.setSensitiveApps(config.sensitiveAppList)
        AppListCache.setInstallOriginGpApps(config.installOriginGpAppList)
        AppListCache.setSpeechDependencyFixPkgs(config.speechDependencyFixPkgList)

        // 缓存要展示的信息
        api.data?.appRecommendData?.let {
            MMKV.defaultMMKV().encode(
                "app_recommend_cache",
                JsonUtils.toJson(it)
            )
        }
        // Settings and caches above are stored even on this early return; a pending jump package
        // or a hidden app module skips the recommendation page.
        if (jumpPackage.isNotEmpty() || config.hideAppModule) return false
        // 筛选推荐的应用
        val recommended =
            api.data?.appRecommendData
                ?.filter(BasicAppInfoCard::isRecommended)
                ?.ifEmpty { null } ?: return false

        // 跳转
        withContext(Dispatchers.Main) {
            AppRecommendedActivity.start(this@SplashActivity, Gson().toJson(recommended))
            finish()
        }
        // True tells the caller this page has already moved on and finished, so the normal start
        // must not run too.
        return true
    }

    /**
     * 常规启动：处理意图传来的应用信息，否则进入主界面
     */
    private fun startUpApp() {
        lifecycleScope.launch {
            if (intent.hasExtra("pkgInfo")) {
                withContext(Dispatchers.Main) {
                    reportPkgInfo()
                }
            } else {
                withContext(Dispatchers.Main) {
                    openMainThenDetail()
                }
            }
        }
    }

    /**
     * 处理意图传来的应用信息
     */
    private fun reportPkgInfo() {
        // 解析意图传过来的自定义实体类
        val pkgInfoJson = intent.getStringExtra("pkgInfo")
        val pkgInfo = JsonUtils.fromJson(pkgInfoJson, BasicAppInfoCard::class.java)
        AppCardHandler.instance.put(this, pkgInfo, "7")
        finish()
    }

    /**
     * 跳转主界面且将详情页压入
     */
    private fun openMainThenDetail() {
        // Main opens first so the detail page sits above it and back returns to main.
        startActivity(Intent(this, MainActivity::class.java))
        startActivity(
            Intent(this, AppDetailActivity::class.java).apply {
                // mJumpPkg may be null, which puts a null extra.
                putExtra("appPkg", mJumpPkg)
            }
        )
        finish()
    }
}
