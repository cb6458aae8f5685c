/*
 * Gates app start-up on a splash screen. It refuses to run outside an unlocked system user and
 * shows a user-agreement dialog until the user accepts it. On later starts it may first migrate
 * per-package files held by the engine service. An accepted start then branches on the launching
 * intent: certain VIEW links are passed to the engine service and the screen finishes, intents
 * with a type or appId go through routeLaunch, and a plain start plays a one-shot GIF before
 * launchAfterAgree. Flags in the "mark" MMKV instance (agreement, migration, low-version toast)
 * decide which path each start takes, and the paths hand off to another screen before finishing
 * this one.
 */
package com.easy.abroad

import common.PopupListener
import app.PageCode
import common.LogUtils
import core.CrashReporter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.UserManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.activities.AppRecommendedActivity
import com.easy.abroad.activities.BaseCompatActivity
import com.easy.abroad.activities.FeedbackActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.WebActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.activities.feedback.FeedbackListActivity
import com.easy.abroad.components.UserAgreedProtocolReceiver
import com.easy.abroad.databinding.ActivitySplashBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.model.AppInitConfig
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.ClickAction
import com.easy.abroad.popup.AlertPopup
import com.easy.abroad.popup.FileMovePopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.SettingsViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.proxy.GPAddAccountActivity
import common.ActivityStack
import app.openApp
import com.blankj.utilcode.util.FileUtils
import common.IntentTracker
import common.JsonUtils
import common.LaunchReporter
import o.privacyPolicyUrl
import o.userAgreementUrl
import common.ApiClient
import common.ServiceStarter
import common.StartupTask
import common.StoragePermission
import common.StatusBarUtils
import o.ClickActionType
import util.getAppConfig
import util.getdeviceType
import util.saveDangerList
import util.saveOriginGoogleList
import util.saveSpeechDependencyFixPkgList
import util.saveWhatsAppWatchTips
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLDecoder

class SplashActivity : BaseCompatActivity<ActivitySplashBinding>() {

    /**
     * In this file the view model is only asked to loadLaunchPage during initViews.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Values of the type parameter that routeLaunch matches in its when; a type matching none of
     * them falls through to the trailing finish.
     */
    private val appDetailRoute = "activity_app_detail"
    private val homeRoute = "activity_home"
    private val newDetailsRoute = "activity_newdetails"
    private val webRoute = "activity_web"
    private val shortcutRoute = "app_shortcut"
    private val feedbackRoute = "activity_feedback"
    private val addAccountRoute = "add_gpaccount"

    /**
     * Holds the agree_start_protocol, sdk_file_move and showToastIsLessAndroid9 flags, while the
     * recommendation flag and config caches live in MMKV.defaultMMKV(), so the two stores must not
     * be mixed up.
     */
    private val mmkv = MMKV.mmkvWithID("mark")

    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private var agreementDialog: AlertDialogKit? = null

    /**
     * Read only in onRestart; when true, coming back to this screen opens MainActivity and
     * finishes.
     */
    private var shouldOpenMainOnRestart: Boolean = false

    // 要跳转的应用包名，为空时走常规启动
    private var jumpPackage: String = ""

    /**
     * Each of these values is read lazily from the launching URI's query the first time it is
     * used; a missing URI or parameter gives the elvis default.
     */
    private val appId: String by lazy { intent.data?.getQueryParameter("appId") ?: "" }

    /**
     * A query parameter wins over the extra of the same meaning; both missing gives an empty
     * string, which selects the non-routed start in initViews.
     */
    private val intentType: String by lazy {
        intent.data?.getQueryParameter("type")
            ?: intent.getStringExtra("type") ?: ""
    }
    /**
     * Falls back to the package_name extra when the URI carries no pkgName, so shortcut-style
     * intents without data still route.
     */
    private val pkgName: String by lazy {
        intent.data?.getQueryParameter("pkgName")
            ?: intent.getStringExtra("package_name") ?: ""
    }
    private val position: String by lazy { intent.data?.getQueryParameter("position") ?: "" }
    private val webUrl: String by lazy { intent.data?.getQueryParameter("webUrl") ?: "" }
    /**
     * Defaults to "0" so that Integer.parseInt in routeLaunch succeeds when a link omits
     * cacheMode.
     */
    private val cacheMode: String by lazy { intent.data?.getQueryParameter("cacheMode") ?: "0" }
    private val cloudSolution: String by lazy { intent.data?.getQueryParameter("cloudSolution") ?: "" }
    private val extras: String by lazy { intent.data?.getQueryParameter("extras") ?: "" }
    private val articleId: String by lazy { intent.data?.getQueryParameter("articleId") ?: "" }
    private val source: String by lazy { intent.data?.getQueryParameter("source") ?: "" }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    /**
     * Runs before the layout is set: content is laid out behind the status and navigation bars,
     * and orientation is locked to portrait when getdeviceType() returns 2, otherwise to
     * landscape.
     */
    override fun onPreCreate() {
        super.onPreCreate()
        StatusBarUtils.setLightStatusBar(this, false)
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        requestedOrientation = if (getdeviceType() == 2) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * True only when the UserManager service is present and reports the current user as both
     * unlocked and the system user; below API 17 it returns false, which blocks start-up in
     * initViews.
     */
    private fun isSystemUserUnlocked(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            (context.getSystemService(Context.USER_SERVICE) as? UserManager)
                ?.let { it.isUserUnlocked && it.isSystemUser } ?: false
        } else false

    override fun initViews() {
        // Any other user gets a notice whose single button finishes the activity, and nothing else
        // in initViews runs.
        if (!isSystemUserUnlocked(this)) {
            AlertPopup(
                this, "温馨提示", "出境易暂不支持在隐私空间运行",
                rightText = "好的",
                leftVisible = false,
                listener = { finish() }
            ).showPopup(false)
            return
        }

        // Pads the root's bottom by the system-bar inset, because onPreCreate lets content draw
        // under the navigation bar, and consumes the insets so child views receive none.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val navBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.setPadding(0, 0, 0, navBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        IntentTracker.getInstance().handleIntent(intent)
        settingsViewModel.loadLaunchPage()
        showLowAndroidToast()

        // In this file the flag is written only by onProtocolAgreed, so until the dialog has been
        // accepted the else branch with the dialog is taken.
        if (mmkv.decodeBool("agree_start_protocol")) {
            MainApplication.getInstance().initAfterAgreement()

            // sdk 数据迁移
            val requestMove = mmkv.decodeBool("sdk_file_move", true)
            if (requestMove) {
                // With a large enough engine package set, the rest of initViews waits for the IO
                // coroutine, and the return keeps the routing below from running alongside the
                // migration.
                val bool = hasLargeShareFiles()
                if (bool) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val availableSize =
                                FileUtils.getFsAvailableSize("${dataDir.absolutePath}/_root/sdcard/Android")
                            // 500L * 1024 * 1024 is 524,288,000 bytes; free space below that under
                            // the engine's sdcard Android directory takes the direct copy,
                            // anything larger shows FileMovePopup.
                            if (availableSize < 500L * 1024 * 1024) {
                                // 直接复制文件后继续启动
                                copySharedFiles()
                                mmkv.encode("sdk_file_move", false)
                                withContext(Dispatchers.Main) { launchAfterAgree(true) }
                            } else {
                                // 由用户在弹窗中完成迁移
                                withContext(Dispatchers.Main) { showFileMovePopup() }
                            }
                        } catch (e: Exception) {
                            // A failed size query or copy still marks migration done and
                            // continues, so a migration error cannot block every later start.
                            LogUtils.e(e)
                            mmkv.encode("sdk_file_move", false)

                            withContext(Dispatchers.Main) { launchAfterAgree(true) }
                        }
                    }
                    return
                } else mmkv.encode("sdk_file_move", false)
            }

            // Only a start with neither type nor appId reaches the link handlers and the splash
            // animation; any other start goes straight to routeLaunch.
            if (intentType.isEmpty()) {
                if (appId.isEmpty()) {
                    // Handlers are tried in this order, and the first one that claims the intent
                    // returns true after scheduling openDeepLink, which finishes this activity;
                    // when every handler returns false, the normal splash runs.
                    if (handleGrabLink()) return
                    if (handleViewedContact()) return
                    if (handleVoiceCall()) return
                    if (handleShortLink()) return

                    // 任务栈中已有其他页面时直接结束
                    if (ActivityStack.getTasks().size > 1) {
                        LogUtils.d(ActivityStack.getTasks().size)
                        finish()
                        return
                    }
                    LogUtils.d("开始加载")
                    // Without a GIF view in the binding, start-up continues after a fixed 1500 ms
                    // delay on the main looper.
                    if (binding.imageTextgif == null) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            openNextScreen(this)
                        }, 1500)
                    } else {
                        binding.imageTextgif?.let { gifView ->
                            Glide.with(this)
                                .asGif()
                                .load(R.drawable.gif_splash_text)
                                .listener(object: RequestListener<GifDrawable> {

                                    override fun onResourceReady(
                                        resource: GifDrawable,
                                        model: Any,
                                        target: Target<GifDrawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        LogUtils.d("GIF加载完成 准备播放")
                                        // A loop count of 1 plays the animation once so
                                        // onAnimationEnd fires and starts launchAfterAgree(false);
                                        // returning false lets Glide still put the drawable into
                                        // gifView.
                                        resource?.setLoopCount(1)
                                        resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                            override fun onAnimationEnd(drawable: Drawable?) {
                                                launchAfterAgree(false)
                                            }
                                        })
                                        return false
                                    }

                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<GifDrawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // A failed GIF load falls back to the same 1500 ms delay
                                        // as the missing-view case, so start-up continues without
                                        // the animation.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            openNextScreenAfterAgree(this@SplashActivity)
                                        }, 1500)
                                        return false
                                    }
                                })
                                .into(gifView)
                        }
                    }
                    return
                }
            }
            // Reached when type or appId is present; routeLaunch starts the target screens and
            // closes the splash itself.
            routeLaunch()
        } else {
            // 没有同意隐私协议
            binding.imageTextgif?.let { gifView ->
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_splash_text)
                    .into(gifView)
            }

            // Marking migration done before the dialog means the start that follows a first
            // agreement skips the file check.
            mmkv.encode("sdk_file_move", false)
            showAgreementDialog()
        }
    }

    /**
     * Both helpers continue the non-routed start; launchAfterAgree(false) ignores type and appId
     * and goes to the config load.
     */
    private fun openNextScreenAfterAgree(context: SplashActivity) {
        context.launchAfterAgree(false)
    }

    private fun openNextScreen(activity: SplashActivity) {
        activity.launchAfterAgree(false)
    }

    // 在主线程打开深链并结束当前页面
    private suspend fun openDeepLink(intent: Intent, pkg: String?) {
        // Starts a copy of the intent, with its component cleared and its package set to pkg,
        // through the engine service on the main thread; a null pkg leaves resolution to the
        // intent itself. A failed start is only logged, and the activity finishes either way.
        withContext(Dispatchers.Main) {
            try {
                EngineFacade.getService().startActivity(Intent(intent).setComponent(null).setPackage(pkg))
            } catch (e: Exception) {
                LogUtils.e(e)
            }
            finish()
        }
    }

    /**
     * Claims VIEW intents whose URI scheme is zoomus and forwards them unchanged to a fixed
     * package.
     */
    private fun handleViewedContact(): Boolean {
        val intent = intent
        if (Intent.ACTION_VIEW != intent.action) return false
        val scheme = intent.data?.scheme.orEmpty()
        if ("zoomus" != scheme) return false
        lifecycleScope.launch(Dispatchers.Default) {
            openDeepLink(intent, "us.zoom.videomeetings")
        }
        return true
    }

    /**
     * True when the engine service resolves at least one default activity for the intent, and
     * false for a null intent; the inner return exits the function directly from the lambda.
     */
    private fun isInstalledPackage(realIntent: Intent?): Boolean {
        return realIntent?.let {
            EngineFacade.getService()
                .queryIntentActivities(realIntent, PackageManager.MATCH_DEFAULT_ONLY)
                .orEmpty().size.let { size ->
                    return size > 0
                }
        } ?: false
    }

    private fun handleVoiceCall(): Boolean {
        try {
            intent?.let {
                if (Intent.ACTION_VIEW != it.action) return false
                val dataString = it.dataString
                if (dataString?.contains("https://v2dc3pjr.r.us-east-1.awstrack.me") == true) {
                    return try {
                        // Decoding twice unwraps a doubly encoded target; for example %253A
                        // becomes %3A after the first pass and : after the second.
                        val decodedUrl = URLDecoder.decode(
                            URLDecoder.decode(
                            dataString,
                            "UTF-8"
                        ), "UTF-8")

                        val regex = Regex("grab://[^&]*")
                        val matchResult = regex.find(decodedUrl)
                        matchResult?.value?.let {
                            val optimizedUri = Uri.parse(it)

                            val screenType = optimizedUri.getQueryParameter("screenType")
                            val id = optimizedUri.getQueryParameter("id")
                            val deviceId = optimizedUri.getQueryParameter("deviceid")
                            val afDeeplinkParam = optimizedUri.getQueryParameter("af_deeplink")
                            val afDpParam = optimizedUri.getQueryParameter("af_dp")

                            // 重建优化后的 Intent
                            val optimizedIntent = Intent(Intent.ACTION_VIEW)
                            // Only the listed parameters reach the rebuilt URI: campaign and
                            // media_source are appended only when present, the others every time.
                            val optimizedFinalUri = Uri.Builder()
                                .scheme("grab")
                                .authority("open")
                                .apply {
                                    appendQueryParameter("screenType", screenType)
                                    appendQueryParameter("id", id)
                                    appendQueryParameter("deviceid", deviceId)
                                    appendQueryParameter("af_deeplink", afDeeplinkParam)
                                    appendQueryParameter("af_dp", afDpParam)
                                    appendQueryParameter(
                                        "af_force_deeplink",
                                        optimizedUri.getQueryParameter("af_force_deeplink")
                                    )
                                    optimizedUri.getQueryParameter("campaign")?.let { c ->
                                        appendQueryParameter("campaign", c)
                                    }
                                    optimizedUri.getQueryParameter("media_source")?.let { m ->
                                        appendQueryParameter("media_source", m)
                                    }
                                }
                                .build()
                            optimizedIntent.setData(optimizedFinalUri)
                            optimizedIntent.setComponent(null)
                            optimizedIntent.setPackage(null)
                            // When no engine activity resolves the rebuilt link, the user sees a
                            // toast, and false lets the start continue normally.
                            if (!isInstalledPackage(optimizedIntent)) {
                                Toast.makeText(
                                    this@SplashActivity,
                                    "未安装该应用",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return false
                            }
                            lifecycleScope.launch(Dispatchers.Default) {
                                openDeepLink(optimizedIntent, null)
                            }
                            true
                        } ?: run {
                            throw IllegalArgumentException("No grab URL found in the link")
                        }
                    } catch (e: Exception) {
                        LogUtils.e(e)
                        false
                    }
                }
                if (dataString?.startsWith("grab://") == true) {
                    it.setComponent(null)
                    it.setPackage(null)
                    if (!isInstalledPackage(it)) {
                        Toast.makeText(this@SplashActivity, "未安装该应用", Toast.LENGTH_SHORT).show()
                        return false
                    }
                    lifecycleScope.launch(Dispatchers.Default) {
                        openDeepLink(it, null)
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return false
    }

    /**
     * Claims VIEW intents for the contacts provider host whose MIME type contains a fixed
     * contact-item type, and forwards them to a fixed package.
     */
    private fun handleGrabLink(): Boolean {
        val intent = intent

        if (Intent.ACTION_VIEW != intent.action) return false
        val data = intent.data?.host.orEmpty()
        if ("com.android.contacts" != data) return false
        val mimeType = intent.type
        if (mimeType?.contains(
                "vnd.android.cursor.item/vnd.com.whatsapp"
            ) != true
        ) return false
        val pkg = "com.whatsapp"

        lifecycleScope.launch(Dispatchers.Default) {
            openDeepLink(intent, pkg)
        }
        return true
    }

    /**
     * Claims http or https VIEW links whose host ends with app.goo.gl and forwards them to a fixed
     * package through openDeepLink.
     */
    private fun handleShortLink(): Boolean {
        val intent = intent

        if (Intent.ACTION_VIEW != intent.action) return false
        val scheme = intent.data?.scheme.orEmpty()
        if ("http" != scheme && "https" != scheme) return false
        val host = intent.data?.host.orEmpty()
        if (!host.endsWith("app.goo.gl")) return false
        val pkg = "com.google.android.gms"

        lifecycleScope.launch(Dispatchers.Default) {
            openDeepLink(intent, pkg)
        }

        return true
    }

    /**
     * The flag is stored first so later starts skip the dialog. Post-agreement init, crash
     * reporting and services then start, an explicit broadcast reaches UserAgreedProtocolReceiver,
     * and launchAfterAgree(true) lets a link with a type or appId route directly.
     */
    private fun onProtocolAgreed() {
        mmkv.encode("agree_start_protocol", true)
        MainApplication.getInstance().initAfterAgreement()
        CrashReporter.initCrashReport(MainApplication.getInstance())
        ServiceStarter.instance.start(MainApplication.getInstance())

        sendBroadcast(Intent(this, UserAgreedProtocolReceiver::class.java))
        LaunchReporter.report()
        launchAfterAgree(true)
        finishSetup()

    }

    fun finishSetup() {
    }

    /**
     * routed is true only for an agreed start that carries a type or appId; agreed=true with type
     * activity_home goes to routeLaunch, while the same call without type or appId loads the
     * config. A true from loadInitialConfig means the recommendation page already opened, so this
     * start stops; otherwise MainActivity opens on the main thread.
     */
    private fun launchAfterAgree(agreed: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            val routed = agreed && (intentType.isNotEmpty() || appId.isNotEmpty())
            // The recommendation page, when it opens, replaces the normal start.
            if (!routed && loadInitialConfig(true)) return@launch
            withContext(Dispatchers.Main) {
                if (routed) {
                    routeLaunch()
                } else {
                    openMainAndFinish()
                }
            }
        }
    }

    /**
     * 加载初始化配置
     */
    private suspend fun loadInitialConfig(showAppRecommend: Boolean): Boolean {
        // 启动前的预处理任务
        try {
            // Start-up task errors go to the crash log and never stop the launch.
            val startupTask = StartupTask.instance
            if (startupTask.shouldRun()) {
                startupTask.run()
            }
        } catch (e: Exception) {
            CrashReporter.log(e)
        }

        var next: Boolean = false
        // Recommendations are considered only on API 28 and above and only while the default-MMKV
        // flag is unset; because fetchAppRecommend sets that flag, the fetch is attempted at most
        // once while the flag stays stored.
        if (showAppRecommend && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 上次没有显示推荐，检查推荐更新
            if (!MMKV.defaultMMKV().decodeBool("is_started_app_recommended_activity")) {
                next = fetchAppRecommend()
            }
        }
        return next
    }

    /**
     * 获取应用推荐数据
     */
    private suspend fun fetchAppRecommend(): Boolean {
        try {
            // The flag is written before the request, so a failed or empty fetch is not retried on
            // later starts; any exception returns false, and the normal start continues.
            MMKV.defaultMMKV().encode("is_started_app_recommended_activity", true)
            val api = ApiClient.instance.service().getFirstPageInit()
            return cacheAppConfig(api)
        } catch (e: Exception) {
            // 出错时走常规启动流程
        }
        return false
    }

    /**
     * Caches the config and the recommendation list whenever the response succeeded with config
     * data, and returns true only after opening AppRecommendedActivity. Example: one of two cards
     * marked isRecommended opens the page with that single card as JSON; with no recommended card,
     * ifEmpty yields null and the function returns false.
     */
    private suspend fun cacheAppConfig(api: BaseResponse<AppInitConfig>): Boolean {
        val config = api.data?.applicationConfigData
        if (!api.isSucceed() || config == null) {
            return false
        }
        saveWhatsAppWatchTips(config.whatsappPrompt)
        MMKV.defaultMMKV().encode("app_config_cache", JsonUtils.toJson(config))
        // 缓存基本信息
        saveDangerList(config.sensitiveAppList)
        saveOriginGoogleList(config.installOriginGpAppList)
        saveSpeechDependencyFixPkgList(config.speechDependencyFixPkgList)

        // 缓存要展示的信息
        api.data?.appRecommendData?.let {
            MMKV.defaultMMKV().encode(
                "app_recommend_cache",
                JsonUtils.toJson(it)
            )
        }
        // A non-empty jumpPackage or hideAppModule keeps the caches just written but skips the
        // recommendation page.
        if (jumpPackage.isNotEmpty() || config.hideAppModule) return false
        // 筛选推荐的应用
        val recommended =
            api.data?.appRecommendData
                ?.filter(BasicAppInfoCard::isRecommended)
                ?.ifEmpty { null } ?: return false

        // 跳转
        withContext(Dispatchers.Main) {
            // Opening the page and finishing are switched to the main thread because this is
            // called from the IO dispatcher.
            AppRecommendedActivity.start(this@SplashActivity, Gson().toJson(recommended))
            finish()
        }
        return true
    }

    /**
     * Opens screens by type, or the app detail for an appId when type is empty, then finishes this
     * activity. Any exception, including NumberFormatException from a non-numeric position or
     * cacheMode, is logged, and finish still runs; the shortcut case returns before that finish
     * and leaves it to its coroutine.
     */
    private fun routeLaunch() {
        try {
            if (TextUtils.isEmpty(intentType)) {
                if (TextUtils.isEmpty(appId).not()) {
                    val intent = Intent(this@SplashActivity, AppDetailActivity::class.java)
                    intent.putExtra("appId", appId)
                    intent.putExtra("articleId", articleId)
                    intent.putExtra("source", source)
                    startActivity(intent)
                }
            } else {
                LogUtils.i(intentType)
                when (intentType) {
                    appDetailRoute -> {
                        if (TextUtils.isEmpty(pkgName).not()) {
                            // MainActivity starts first so the detail page opens on top of it;
                            // with hideAppModule set, only MainActivity opens.
                            startActivity(Intent(this, MainActivity::class.java))
                            if (!getAppConfig().hideAppModule) {
                                val intent = Intent(this@SplashActivity, AppDetailActivity::class.java)
                                intent.putExtra("appPkg", pkgName)
                                startActivity(intent)
                            }
                        } else {
                            LogUtils.i("packageName 为空")
                        }

                    }
                    homeRoute -> {
                        if (TextUtils.isEmpty(position).not()) {
                            val intent =
                                Intent(this@SplashActivity, MainActivity::class.java)
                            // position must be an integer string such as "2"; extras is forwarded
                            // only together with cloudSolution equal to "1".
                            intent.putExtra("position", Integer.parseInt(position))
                            if (cloudSolution == "1") {
                                intent.putExtra(
                                    "cloudSolution",
                                    cloudSolution
                                )
                                intent.putExtra("extras", extras)
                            }
                            startActivity(intent)
                        } else {
                            LogUtils.i("position 为空")
                        }

                    }

                    newDetailsRoute -> {
                        if (TextUtils.isEmpty(webUrl).not()) {
                            // MainActivity is added only when ActivityStack holds none; news pages
                            // open with openMode 0 and web pages with openMode 1.
                            if (!ActivityStack.isActivityExists(MainActivity::class.java)) {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                    ).putExtra(
                                        "position",
                                        0
                                    )
                                )
                            }
                            openWebPage(
                                webUrl,
                                ClickActionType.news,
                                Integer.parseInt(cacheMode), 0
                            )
                        } else {
                            LogUtils.i("mWebUrl 为空")
                        }

                    }

                    webRoute -> {
                        if (TextUtils.isEmpty(webUrl).not()) {
                            if (!ActivityStack.isActivityExists(MainActivity::class.java)) {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                    )
                                )
                            }
                            openWebPage(
                                webUrl,
                                ClickActionType.web,
                                Integer.parseInt(cacheMode), 1
                            )
                        } else {
                            LogUtils.i("mWebUrl 为空")
                        }

                    }

                    shortcutRoute -> {
                        if (TextUtils.isEmpty(pkgName)) {
                            LogUtils.i("pkgName 为空")
                            finish()
                            return
                        }
                        try {
                            // On the IO dispatcher, storage is requested when not granted. The
                            // package then opens through openApp if the engine reports it
                            // installed, otherwise MainActivity opens; each branch finishes this
                            // activity from the coroutine.
                            lifecycleScope.launch(Dispatchers.IO) {
                                StoragePermission.isStorageGranted()
                                    .let { result ->
                                        if (!result) {
                                            StoragePermission.requestStorage(this@SplashActivity)
                                        }
                                    }

                                if (!EngineFacade.getService()
                                        .isPackageInstalled(pkgName)
                                ) {
                                    // 未安装
                                    withContext(Dispatchers.Main) { openMainAndFinish() }
                                } else {
                                    // 已安装
                                    openApp(
                                        this@SplashActivity,
                                        pkgName
                                    )

                                    withContext(Dispatchers.Main) { finish() }
                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.e(e)
                        }
                        return
                    }

                    feedbackRoute -> {
                        // extras equal to "list" opens the feedback list; any other value, empty
                        // included, opens the feedback form.
                        if (extras == "list") {
                            startActivity(Intent(this@SplashActivity, FeedbackListActivity::class.java))
                        } else {
                            startActivity(Intent(this@SplashActivity, FeedbackActivity::class.java))
                        }
                    }
                    addAccountRoute -> {
                        try {
                            // The account screen opens only when the engine has the fixed package
                            // installed; otherwise nothing starts and the trailing finish closes
                            // the splash. An exception falls back to MainActivity.
                            if (EngineFacade.getService().isPackageInstalled("com.google.android.gms")) {
                                startActivity(Intent(this@SplashActivity, GPAddAccountActivity::class.java))
                            }
                        } catch (e: Exception) {
                            LogUtils.e(e)
                            openMainAndFinish()
                        }

                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        finish()
    }

    private fun openMainAndFinish() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }

    /**
     * Wraps the URL in a ClickAction tagged with PageCode._62000, whose code is also parsed to an
     * Int for the click type, and starts WebViewOnlineActivity with the cacheMode and openMode
     * from routeLaunch.
     */
    private fun openWebPage(url: String, type: ClickActionType, cacheMode: Int = 0, openMode: Int = 0) {
        val pageSource = PageCode._62000
        val clickType = pageSource.code.toInt()
        WebViewOnlineActivity.start(
            ClickAction(
                "", type.code, url, null, cacheMode, false, "", "", 0,
                clickType, null, pageSource, openMode
            ),
            this
        )
    }

    private fun showLowAndroidToast() {
        // The flag is written whatever the version, so the toast shows at most once and only below
        // API 28.
        if (!mmkv.decodeBool("showToastIsLessAndroid9")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                ToastUtils.showLong("您的设备系统版本较低，如在使用过程中出现一些问题，是兼容性所致，建议升级系统。")
            }
            mmkv.encode("showToastIsLessAndroid9", true)
        }
    }

    /**
     * Builds the message from a format string with both labels inserted, then colours each label
     * and makes it a ProtocolSpan at its first index. A label not found gives -1, setSpan throws,
     * and the inner catch leaves the rest unstyled while the dialog still shows.
     */
    private fun showAgreementDialog() {
        try {
            val userAgreement = getString(R.string.message_arg_start_protocol_user_agreement)
            val privacyPolicy = getString(R.string.message_arg_start_protocol_privacy_policy)

            val message = getString(
                R.string.message_format_start_protocol, userAgreement, privacyPolicy
            )
            val spannable = SpannableStringBuilder(message)
            try {
                val highlightColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))

                val startIdx1 = message.indexOf(userAgreement, 0, false)
                val endIdx1 = startIdx1 + userAgreement.length
                spannable.setSpan(highlightColor, startIdx1, endIdx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    ProtocolSpan(userAgreementUrl), startIdx1, endIdx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val startIdx2 = message.indexOf(privacyPolicy, 0, false)
                val endIdx2 = startIdx2 + privacyPolicy.length
                spannable.setSpan(highlightColor, startIdx2, endIdx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    ProtocolSpan(privacyPolicyUrl), startIdx2, endIdx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
            }

            // Not cancelable, so the dialog closes only through the refuse or agree button.
            val dialog = AlertDialogKit.Builder(this).setCancelable(false)
                .setTitle(R.string.title_start_protocol)
                .setMessage(spannable)
                .setNegativeButton(R.string.btn_negative_refuse) { dialog, _ ->
                    onRefuseClicked(dialog)
                }
                .setPositiveButton(
                    R.string.btn_positive_agree, R.drawable.bg_dialog_negative, R.color.colorNegative
                ) { dialog, _ ->
                    onAgreeClicked(this@SplashActivity, dialog)
                }
                .create()

            // LinkMovementMethod makes the ProtocolSpans respond to taps in the message view.
            dialog.getMessageView()?.movementMethod = LinkMovementMethod.getInstance()
            agreementDialog = dialog

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRefuseClicked(dialog: DialogInterface) {
        dialog.cancel()
        // Ends the whole process, not just this activity.
        System.exit(0)
    }

    private fun onAgreeClicked(context: SplashActivity, dialog: DialogInterface) {
        dialog.dismiss()
        context.onProtocolAgreed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.layoutAd?.destroy()
        // Dismisses a showing agreement dialog so its window does not outlive the activity.
        agreementDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Result handler for FileMovePopup: true marks migration done and resumes with
     * launchAfterAgree(true); false closes the splash and leaves the flag set, so the next start
     * asks again.
     */
    private val extraEvent by lazy {
        object: PopupListener {

            override fun onResult(prepareNewFile: Boolean) {
                if (prepareNewFile) {
                    ToastUtils.showShort("数据迁移已完成")
                    mmkv.encode("sdk_file_move", false)
                    lifecycleScope.launch(Dispatchers.Main) {
                        launchAfterAgree(true)
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Clickable span for a protocol label that opens its URL in WebActivity; it drops the
     * underline, and colour comes from the separate ForegroundColorSpan.
     */
    inner class ProtocolSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.openUrl(this@SplashActivity, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * True when the engine reports more than two installed packages; for example three packages
     * trigger migration, while two or none do not.
     */
    private fun hasLargeShareFiles(): Boolean {
        val shareNeedMoves = EngineFacade.getService().getInstalledPackageNames().orEmpty()
        return shareNeedMoves.isNotEmpty() && EngineFacade.getService().getInstalledPackageNames().orEmpty().size > 2
    }

    private fun showFileMovePopup() {
        val popup = FileMovePopup(this)
        popup.showWith(extraEvent)
    }

    /**
     * For each engine package, copies two directory pairs taken from the engine service; a failure
     * for one package is logged, and the loop moves on to the next.
     */
    private fun copySharedFiles() {
        LogUtils.d("start end")
        val shareNeedMoves = EngineFacade.getService().getInstalledPackageNames().orEmpty()

        for (packageName in shareNeedMoves) {
            try {
                val srcImages = EngineFacade.getService().getPackageDir(
                    packageName, EngineFacade.DIR_EXTERNAL_DATA
                )

                val dstSharedImages = EngineFacade.getService().getPackageDir(
                    packageName, EngineFacade.DIR_SDCARD_EXTERNAL_DATA
                )

                val srcPrivateImages = EngineFacade.getService().getPackageDir(
                    packageName, EngineFacade.DIR_DATA
                )

                val dstPrivateImages = EngineFacade.getService().getPackageDir(
                    packageName, EngineFacade.DIR_EXTERNAL_OBB
                )

                FileUtils.copy(srcImages, srcPrivateImages)
                FileUtils.copy(dstSharedImages, dstPrivateImages)

            } catch (e: Exception) {
                LogUtils.e(e)
            } finally {
                LogUtils.i("finally ")
            }
        }
        LogUtils.i("copy end")
    }

    override fun onRestart() {
        super.onRestart()
        // Only this flag decides whether a return to the splash opens MainActivity; otherwise
        // onRestart does nothing more.
        if (shouldOpenMainOnRestart) {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

}
