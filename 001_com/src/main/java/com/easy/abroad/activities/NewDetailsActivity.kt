/*
 * Shows a web article in an X5 WebView, served through a Sonic session when one can be created,
 * and acts on commands the page posts through JSLiveData. start packs the URL, cache mode, entry
 * page and article id into the Intent, and the lazy fields read them back. initViews builds the
 * WebView, the retry click and the loading animation; handleJsFun then dispatches page commands by
 * code. Install and open-app commands go to AppDownloadManager, whose listener callbacks report
 * progress, failure and completion back to the page as javascript: URLs, matched by package
 * against currentDta. The reported flag lets only the first of the load-finished or load-error
 * events be tracked, and onDestroy tears down the session, the WebView and the listener.
 */
package com.easy.abroad.activities

import app.PageCode
import common.LogUtils
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.databinding.ActivityNewdetailsBinding
import com.easy.abroad.livedata.JSLiveData
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.JsDta
import com.easy.abroad.popup.MyImageViewerPopupView
import com.easy.abroad.popup.WebPicSavePopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.tencent.mmkv.MMKV
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.sonic.sdk.SonicCacheInterceptor
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import com.tencent.sonic.sdk.SonicSessionConnection
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import app.ImageLoader
import app.OfflineWebConfig
import app.openApp as launchApp
import com.easy.abroad.model.ClickAction
import common.AppDownloadManager
import common.AppEnv
import common.AppInstaller
import common.AppReadiness
import common.ClickHelper
import common.DecorViewObserver
import common.FromPage
import common.EventTracker
import common.JsBridge
import common.JsonUtils
import common.ShareHelper
import common.SonicConnectionImpl
import common.SonicJsBridge
import common.SonicRuntimeImpl
import common.SonicWebClient
import common.StatusBarUtils
import o.GlideImageLoader
import o.openDeeplink
import o.route

class NewDetailsActivity : BaseCompatActivity<ActivityNewdetailsBinding>(), AppInstaller.Listener {
    companion object {
        const val EXTRA_WEB_URL = "WEB_URL"
        const val EXTRA_FROM_PAGE = "FROM_PAGE"
        const val EXTRA_ARTICLE_ID = "ARTICLE_ID"
        const val CODE_NONE = -1
        const val CODE_9 = 9
        const val CODE_8 = 8
        const val CODE_7 = 7
        const val CODE_6 = 6
        const val CODE_5 = 5
        const val CODE_4 = 4
        const val CODE_3 = 3
        const val CODE_2 = 2
        const val CODE_1 = 1

        /**
         * Records two tracking events with the entry page sent as its string form and mapped
         * through PageCode.fromEntrance, then starts the activity; a cacheMode of 0 later means no
         * cache.
         */
        fun start(
            context: Context,
            url: String,
            cacheMode: Int = 0,
            fromPage: Int = CODE_NONE,
            articleId: String
        ) {
            LogUtils.log(url, cacheMode, fromPage)
            EventTracker.track(this, "A13020") {
                put("articleId", articleId)
                put("articleEntrance", fromPage.toString())
                put("url", url)
            }
            EventTracker.track(this, "A60001") {
                put("articleId", articleId)
                put("articleEntrance", fromPage.toString())
                put("url", url)
                put("pageSource", PageCode.fromEntrance(fromPage.toString()))
            }
            val starter = Intent(context, NewDetailsActivity::class.java)
            starter.putExtra(EXTRA_WEB_URL, url)
            // The "CACHE_MODE" literal must match the key read by cacheMode below, since neither
            // side uses a shared constant.
            starter.putExtra("CACHE_MODE", cacheMode)
            starter.putExtra(EXTRA_FROM_PAGE, fromPage)
            starter.putExtra(EXTRA_ARTICLE_ID, articleId)
            context.startActivity(starter)
        }
    }

    /**
     * Set in onPreCreate and subtracted from the current time to give loadTime in both the
     * load-finished and load-error events.
     */
    private var startTime = 0L
    /**
     * Falls back to an empty string when the extra is missing, so the Sonic session and loadUrl
     * always receive a non-null URL.
     */
    private val webUrl by lazy {
        intent.getStringExtra(EXTRA_WEB_URL) ?: ""
    }
    private val cacheMode by lazy {
        intent.getIntExtra("CACHE_MODE", 0)
    }
    /**
     * CODE_NONE (-1) when the starter passed no entry page.
     */
    private val fromPage by lazy {
        intent.getIntExtra(EXTRA_FROM_PAGE, CODE_NONE)
    }
    private val articleId by lazy {
        intent.getStringExtra(EXTRA_ARTICLE_ID) ?: ""
    }
    /**
     * Holds the activity so it can reach binding, the tracking fields and sonicSession from inside
     * WebView callbacks.
     */
    private val webViewClient = DetailsWebViewClient(this)
    private var sonicSession: SonicSession? = null
    /**
     * Set by whichever comes first, command code 6 or onReceivedError; after that neither event is
     * tracked again for this page.
     */
    private var reported = false
    /**
     * Last command passed to prepareInstall or openApp; the download and install callbacks act
     * only when their pkgName equals this one's.
     */
    private var currentDta: JsDta? = null
    override fun inflateBinding(inflater: LayoutInflater): ActivityNewdetailsBinding {
        return ActivityNewdetailsBinding.inflate(inflater)
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Runs AutoSize's global density conversion before every view is inflated, so inflated
        // sizes use the adapted density.
        AutoSize.autoConvertDensityOfGlobal(this@NewDetailsActivity)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onPreCreate() {
        // Captured here so the reported loadTime covers the whole page opening, not only the
        // WebView load.
        startTime = System.currentTimeMillis()
    }

    fun setupWebView() {
        // The Sonic engine is created once per process; later activities reuse the existing
        // instance.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(SonicRuntimeImpl(application), SonicConfig.Builder().build())
        }

        var sonicSessionClient: SonicWebClient? = null
        val sessionConfigBuilder = SonicSessionConfig.Builder()
        sessionConfigBuilder.setSupportLocalServer(true)
        // Returns null for every session, so this interceptor supplies no cached page data.
        sessionConfigBuilder.setCacheInterceptor(object : SonicCacheInterceptor(null) {
            override fun getCacheData(session: SonicSession): String? {
                return null
            }
        })
        // Every Sonic connection for the session is opened through SonicConnectionImpl with this
        // activity.
        sessionConfigBuilder.setConnectionInterceptor(object : SonicSessionConnectionInterceptor() {
            override fun getConnection(
                session: SonicSession,
                intent: Intent
            ): SonicSessionConnection {
                return SonicConnectionImpl(this@NewDetailsActivity, session, intent)
            }
        })
        // When createSession returns null, sonicSessionClient stays null and the URL is loaded
        // directly with loadUrl further down.
        sonicSession = SonicEngine.getInstance().createSession(webUrl, sessionConfigBuilder.build())
        sonicSession?.let {
            // The new client is bound to the session so the session can drive page loading through
            // it.
            sonicSessionClient = SonicWebClient().apply {
                it.bindClient(this)
            }
        }
        binding.webView.setWebViewClient(webViewClient)
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        // JsBridge receives this WebView's hashCode, which handleJsFun compares against the
        // hashCode carried in each command.
        binding.webView.addJavascriptInterface(
            JsBridge(binding.webView.hashCode()),
            "easyAbroad"
        )
        // Stored in the Intent before SonicJsBridge is given that same Intent, so the bridge can
        // read the load start time.
        intent.putExtra("loadUrlTime", System.currentTimeMillis())
        sonicSessionClient?.let {
            binding.webView.addJavascriptInterface(
                SonicJsBridge(it, intent),
                "sonic"
            )
        }
        binding.webView.scrollBarSize = 0
        // Hides the vertical scroll bar on the X5 extension view when the X5 kernel provides one,
        // otherwise on the system view.
        if (binding.webView.x5WebViewExtension != null) {
            binding.webView.x5WebViewExtension.setVerticalScrollBarEnabled(false)
        } else {
            binding.webView.isVerticalScrollBarEnabled = false
        }
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(true)
        val userAgent = webSettings.userAgentString
        LogUtils.log("chromium  $userAgent")
        // Example: cacheMode 0 becomes LOAD_NO_CACHE, while 1 is passed through unchanged as the
        // WebSettings cache mode.
        if (cacheMode == 0) {
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            webSettings.cacheMode = cacheMode
        }
        webSettings.savePassword = false
        webSettings.saveFormData = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // With a Sonic client, the WebView is bound and clientReady lets the session start the
        // load; without one, the URL is loaded directly.
        if (sonicSessionClient != null) {
            (sonicSessionClient as SonicWebClient).bindWebView(binding.webView)
            (sonicSessionClient as SonicWebClient).clientReady()
        } else {
            binding.webView.loadUrl(webUrl)
        }

        // Observed with this activity as lifecycle owner, so page commands are delivered only
        // while it is active.
        JSLiveData.instance.observe(this) { data ->
            handleJsFun(data)
        }
    }

    private fun initListener() {
        // Retry hides the error view, restarts the loading animation and reloads the current page.
        ClickHelper.setOnClick(binding.includeNetError.root) {
            binding.includeNetError.root.isVisible = false
            showLoading()
            binding.webView.reload()
        }
    }

    fun showLoading() {
        binding.webLoading.isVisible = true
        // Chooses the dark or light loading animation asset to match night mode before playing it.
        if (StatusBarUtils.isNightMode()) {
            binding.webLoading.setAnimation("loding/loadingdark.json")
        } else {
            binding.webLoading.setAnimation("loding/loding.json")
        }
        binding.webLoading.playAnimation()
    }

    override fun initViews() {
        DecorViewObserver(this.window.decorView)
        // setupWebView must run before showLoading and the retry listener, because both use views
        // and state it configures.
        setupWebView()
        initListener()
        showLoading()
        // Pads the root by the bottom system-bar inset and returns CONSUMED, so the insets are not
        // passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.setPadding(0, 0, 0, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun handleJsFun(data: JsDta?) {
        if (data != null) {
            // Ignore calls coming from another WebView
            if (data.hashCode != -1 && data.hashCode != binding.webView.hashCode()) return
            // Codes 1, 2 and 10 act only when isPageTrusted is true; the other codes run for any
            // page URL.
            when (data.code) {
                CODE_1 -> { //一键安装
                    if (isPageTrusted()) prepareInstall(data)
                }

                CODE_2 -> { //一键安装安装成功后打开
                    if (isPageTrusted()) openApp(data)
                }

                CODE_3 -> { //关闭页面
                    finish()
                }

                CODE_4 -> { // 登录
                    startActivity(
                        Intent(this, LoginActivity::class.java)
                            .putExtra("sourcePage", data.source.toString())
                            .putExtra("isBackRight", true)
                    )
                }

                CODE_5 -> { //登录  同步状态
                    // Calls the page's notifyAuthorized function so it can refresh its login
                    // state.
                    binding.webView.loadUrl("javascript:window.notifyAuthorized()")
                }

                CODE_6 -> { //关闭loading
                    binding.webLoading.cancelAnimation()
                    if (!reported) {
                        reported = true
                        EventTracker.track(data, "A60002") {
                            put("articleId", articleId)
                            put("articleEntrance", fromPage.toString())
                            put("url", webUrl)
                            put("pageSource", PageCode.fromEntrance(fromPage.toString()))
                            // Example: startTime 1000 and a current time of 3500 give the loadTime
                            // "2500".
                            put("loadTime", (System.currentTimeMillis() - startTime).toString())
                        }
                    }
                    // The WebView is shown and the error view hidden even after a tracked error,
                    // so a successful retry restores the page.
                    binding.webLoading.isVisible = false
                    binding.webView.isVisible = true
                    binding.includeNetError.root.isVisible = false
                }

                CODE_7 -> { //分享
                    EventTracker.report("A1401")
                    EventTracker.track(data, "A13040")
                    ShareHelper.share(
                        this,
                        data.shareUrl,
                        data.shareTitle,
                        data.shareThumbUrl,
                        data.shareDescription,
                        null
                    )
                }

                CODE_8 -> {
                    // Example: a cacheUrl of "abc" stores true under the key "newUrlabc" in the
                    // default MMKV instance.
                    MMKV.defaultMMKV().encode("newUrl${data.cacheUrl}", true)
                }

                CODE_9 -> { //预览图片
                    showImagePreview(data.iconUrl)
                }

                10 -> {
                    // Requires a non-empty intentUri as well as a same-site page before launching
                    // the app.
                    if (!TextUtils.isEmpty(data.intentUri) && isPageTrusted()) {
                        launchApp(this, data.pkgName, intentUri = data.intentUri)
                    }
                }

                11 -> {
                    showSavePopup(data)
                }
                12 -> {
                    // Does nothing when clickAction is null; otherwise sets fromPage and
                    // pageSource on that ClickAction before routing it from this activity.
                    data.clickAction?.run {
                        fromPage = FromPage.UNKOWN.value
                        pageSource = PageCode._22100
                        route(this, this@NewDetailsActivity)
                    }
                }

            }
        }

    }

    /**
     * Compares the WebView's current URL with the launch URL through JsBridge.isSameSite, so a
     * page reached by navigating elsewhere fails the check.
     */
    private fun isPageTrusted() = JsBridge.isSameSite(binding.webView.url, webUrl)

    fun showImagePreview(s: String) {
        // Builds the viewer with no source view and the image URL as its only source.
        createImageViewer(null, s, GlideImageLoader())?.show()
    }

    fun showSavePopup(data: JsDta?) {
        data?.let {
            WebPicSavePopup(this, it).showPopup()
        }
    }

    fun createImageViewer(
        view: ImageView?,
        src: Any?,
        popupConfig: ImageLoader?
    ): ImageViewerPopupView? {
        // Sets viewerLoader to a new GlideImageLoader in addition to the loader passed in as
        // popupConfig.
        return MyImageViewerPopupView(this)
            .setSrcView(view, src)
            .setImageLoader(popupConfig)
            .apply {
                viewerLoader = GlideImageLoader()
            }
    }

    private fun prepareInstall(data: JsDta) {
        // Stored first so that callbacks arriving during the install already match this package.
        currentDta = data
        LogUtils.logJson(JsonUtils.toJson(data))
        // When not in local-only mode, waits on the IO dispatcher for AppReadiness before
        // installing; otherwise installs immediately on the calling thread.
        if (AppEnv.isLocalOnly().not()) {
            lifecycleScope.launch(Dispatchers.IO) {
                AppReadiness.awaitReady()
                installApp(data)
            }
        } else {
            installApp(data)
        }
    }

    private fun installApp(dta: JsDta) {
        // Without appInfo, a minimal card is built from the command's package and download URLs
        // with versionCode fixed at 1L.
        if (dta.appInfo == null) {
            val pkgName = dta.pkgName
            val hwDownloadUrl = dta.hwDownloadUrl
            AppDownloadManager.install(
                BasicAppInfoCard(
                    packageName = pkgName,
                    hwDownloadUrl = hwDownloadUrl,
                    downloadUrl = dta.downloadUrl,
                    versionCode = 1L
                ),
                this,
                "6"
            )
        } else {
            AppDownloadManager.install(dta.appInfo, this, "6")
        }
        // The listener is added after each install request and removed only in onDestroy.
        AppDownloadManager.addListener(this)
    }

    private fun openApp(dta: JsDta) {
        EventTracker.track(dta, "A13050") {
            put("package", dta.pkgName)
        }
        currentDta = dta
        LogUtils.logLine("openApp pkgName= ${dta.pkgName}  ")
        EventTracker.report("A1402")
        // Launched in lifecycleScope, so the launch is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            // Without appInfo, a card is built only to carry the package, name, icon and social
            // flag into launchApp.
            if (dta.appInfo == null) {
                val card = BasicAppInfoCard(
                    downloadUrl = dta.downloadUrl,
                    iconUrl = dta.iconUrl,
                    name = dta.appName,
                    packageName = dta.pkgName,
                    isSocialApp = dta.isSocialApp,
                    isOnlyAbroad = dta.isOnlyAbroad
                )
                launchApp(this@NewDetailsActivity, card.packageName, card.name, card.iconUrl, isSocialApp = card.isSocialApp, intentUri = dta.intentUri)
            } else {
                launchApp(this@NewDetailsActivity, dta.appInfo.packageName, dta.appInfo.name, dta.appInfo.iconUrl, isSocialApp = dta.appInfo.isSocialApp, intentUri = dta.intentUri)
            }
        }
    }

    override fun onBackPressed() {
        // Back steps through the page history first and closes the activity only when there is
        // none left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed()
        }
    }

    override fun onDownloadStart(pkgName: String) {
        super.onDownloadStart(pkgName)

    }

    override fun onInstallStart(pkgName: String) {
        super.onInstallStart(pkgName)

    }

    override fun onInstallSuccess(pkgName: String) {
        super.onInstallSuccess(pkgName)

    }

    override fun onInstallCancel(pkgName: String) {
        super.onInstallCancel(pkgName)
    }

    override fun onDownloadError(pkgName: String, errorMessage: String) {
        LogUtils.logLine("onDownloadError pkgName= $pkgName  errorMessage= $errorMessage")
        // Only failures for the package in currentDta are reported to the page; other packages are
        // just logged.
        if (currentDta?.pkgName == pkgName) {
            binding.webView.loadUrl("javascript:window.notifyInstallFailure()")
        }
    }

    override fun onInstallError(pkgName: String, errorMessage: String) {
        LogUtils.logLine("onInstallError pkgName= $pkgName  errorMessage= $errorMessage")
        if (currentDta?.pkgName == pkgName) {
            binding.webView.loadUrl("javascript:window.notifyInstallFailure()")
        }
    }

    override fun onDownloadProgress(pkgName: String, progress: Int) {
        LogUtils.log("pkgName$pkgName+progress$progress")
        if (currentDta?.pkgName == pkgName) {
            // Example: progress 42 loads javascript:window.newDownloadMapLoad('42'), passing the
            // value as a string.
            binding.webView.loadUrl("javascript:window.newDownloadMapLoad('" + progress + "')")
        }
        super.onDownloadProgress(pkgName, progress)
    }

    override fun onComplete(pkgName: String) {
        LogUtils.logLine("onComplete pkgName= $pkgName")
        val data = currentDta
        // On completion of the current package, opens the app (tracking its events again) and then
        // tells the page the install finished.
        if (data != null && data.pkgName == pkgName) {
            openApp(data)
            binding.webView.loadUrl("javascript:window.notifyInstallFinish()")
        }
    }

    override fun onDestroy() {
        // Teardown order: Sonic session first, then the WebView is detached from its parent and
        // destroyed, then the download listener is removed, then super.
        sonicSession?.let {
            it.destroy()
            sonicSession = null
        }
        (binding.webView.parent as ViewGroup).removeView(binding.webView)
        binding.webView.destroy()
        AppDownloadManager.removeListener(this)
        super.onDestroy()
    }

    class DetailsWebViewClient(private val activity: NewDetailsActivity) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // URLs for which OfflineWebConfig.isHttpScheme is false are handed to openDeeplink as
            // a deeplink ClickAction, and returning true stops the WebView from loading them.
            if (url != null && !OfflineWebConfig.isHttpScheme(url)) {
                openDeeplink(ClickAction(type = "deeplink", url = url), activity)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            // Replaces both the loading animation and the page with the network-error view, whose
            // click handler retries the load.
            activity.binding.webLoading.cancelAnimation()
            activity.binding.webLoading.isVisible = false
            activity.binding.webView.isVisible = false
            activity.binding.includeNetError.root.isVisible = true
            // Shares the reported flag with code 6, so the error is tracked only if the page has
            // not already reported load completion.
            if (!activity.reported) {
                activity.reported = true
                EventTracker.track(this, "A60003") {
                    put("articleId", activity.articleId)
                    put("articleEntrance", activity.fromPage.toString())
                    put("url", activity.webUrl)
                    put("pageSource", PageCode.fromEntrance(activity.fromPage.toString()))
                    put("loadTime", (System.currentTimeMillis() - activity.startTime).toString())
                    put("errorMessage", description ?: "")
                }
            }
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            super.onReceivedSslError(view, handler, error)
            // Cancels the request after the default handling, so a page with an SSL error is not
            // loaded.
            handler?.cancel()
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest,
        ): WebResourceResponse? {
            // Forwards to the URL-string overload; a null view yields null, leaving the request to
            // the WebView.
            return view?.let {
                val url = request.url.toString()
                return shouldInterceptRequest(it, url)
            }
        }

        override fun shouldInterceptRequest(
            webView: WebView,
            url: String,
        ): WebResourceResponse? {
            // Returns Sonic's resource only when it is a WebResourceResponse; otherwise null lets
            // the WebView fetch the URL itself.
            activity.sonicSession?.let {
                it.sessionClient?.requestResource(url)?.let {
                    if (it is WebResourceResponse) {
                        return activity.sonicSession?.sessionClient?.requestResource(
                            url
                        ) as WebResourceResponse
                    }
                }
            }
            return null
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            activity.sonicSession?.let {
                // Tells the Sonic session client the page has finished loading.
                it.sessionClient.pageFinish(url)
            }
        }
    }
}
