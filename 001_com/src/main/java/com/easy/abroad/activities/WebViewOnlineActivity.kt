/*
 * Shows a remote page in a pooled OfflineWebView. start() sends non-HTTP links to the
 * exchange-rate screen or a deeplink route, sends browser-mode links to openInBrowser, and
 * otherwise launches this screen with Intent extras. initViews restarts pageStartTime, then
 * setupPage wires insets, observers, back handling, the WebView, the PAG animation and the title
 * bar before loading the URL. The page is revealed on the first 100% progress or a true authorized
 * value, and an HTTP error swaps in a tap-to-retry layout. Success and error reports share
 * analyticsReported, so at most one of A60002 or A60003 is sent per screen.
 */
package com.easy.abroad.activities

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.easy.abroad.databinding.ActivityWebviewOfflineBinding
import com.easy.abroad.databinding.LayoutAnimLoadingPagBinding
import com.easy.abroad.databinding.LayoutStatusTitleBarBinding
import com.easy.abroad.databinding.LayoutWebNetErrorBinding
import com.easy.abroad.databinding.LayoutWebvewOfflineBinding
import com.easy.abroad.livedata.JSLiveData
import com.easy.abroad.manager.offlineweb.webview.OfflineWebView
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.JsDta
import com.easy.abroad.viewmodels.webview.WebViewViewModel
import com.tencent.mmkv.MMKV
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings

import java.util.Date

import me.jessyan.autosize.AutoSize

import app.OfflineWebConfig
import app.PageCode
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import common.ClickHelper
import common.DecorViewObserver
import common.ErrorCode
import common.EventTracker
import common.JsBridge
import common.LogUtils
import common.ServiceType
import common.WebViewPool
import core.OfflineWebViewListener as WebViewListener
import core.openInBrowser
import o.route

import org.libpag.PAGFile

class WebViewOnlineActivity : BaseCompatActivity<ActivityWebviewOfflineBinding>() {

    // ── Intent 参数 ──────────────────────────────────────
    private val id         by lazy { intent.getStringExtra("ID")               ?: "" }
    private val url        by lazy { intent.getStringExtra("URL")              ?: "" }
    private val title      by lazy { intent.getStringExtra("TITLE")            ?: "" }
    /**
     * 0 counts as unset: preloadWebView then picks a mode from serviceType; any other value is
     * given to WebSettings unchanged.
     */
    private val cacheMode  by lazy { intent.getIntExtra("CACHE_MODE", 0) }
    private val pageSource by lazy { intent.getStringExtra("PAGE_SOURCE")      ?: "" }
    /**
     * -1 when the caller sent no FROM_PAGE; it is sent as articleEntrance and, in
     * reportLoadSuccess, mapped through PageCode.fromEntrance.
     */
    private val fromPage   by lazy { intent.getIntExtra("FROM_PAGE", -1) }
    private val serviceType  by lazy { intent.getStringExtra("SERVICE_TYPE")       ?: ServiceType.web.value }
    /**
     * Only 1 shows the title bar; every statusBarBinding access sits behind that check, so for
     * other values its ViewStub is never inflated.
     */
    private val isShowTitleBar  by lazy { intent.getIntExtra("IS_SHOW_TITLE_BAR", 0) }

    // ── 依赖 ─────────────────────────────────────────────
    private val viewModel by lazy { ViewModelProvider(this).get(WebViewViewModel::class.java) }

    // ── Binding helpers ───────────────────────────────────
    private val statusBarBinding     by lazy { LayoutStatusTitleBarBinding.bind(binding.vsTitleBar.inflate()) }
    /**
     * Each binding inflates its ViewStub on first read, and lazy keeps that to one inflate, since
     * a ViewStub cannot be inflated twice. netErrorBinding is first read on the first HTTP error.
     */
    private val webViewBinding  by lazy { LayoutWebvewOfflineBinding.bind(binding.vsWebviewOffline.inflate()) }
    private val animBinding     by lazy { LayoutAnimLoadingPagBinding.bind(binding.vsAnimLoadingPag.inflate()) }
    private val netErrorBinding by lazy { LayoutWebNetErrorBinding.bind(binding.vsNetError.inflate()) }
    private val animationListener by lazy{ AnimationListener() }

    // ── 状态 ──────────────────────────────────────────────
    private var firstLoadDone     = false
    /**
     * Set by the first showNetError; it keeps the retry click from being bound twice and lets
     * showWebView skip an error layout that was never inflated.
     */
    private var netErrorShown     = false
    /**
     * Shared by reportLoadSuccess and reportError and never reset: whichever runs first sends its
     * event, and the other is skipped for the rest of this screen, retries included.
     */
    private var analyticsReported = false
    private var statusBarInitialized = false
    /**
     * Assigned from WebViewPool.obtain in preloadWebView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webView: OfflineWebView

    override fun inflateBinding(inflater: LayoutInflater): ActivityWebviewOfflineBinding {
        return ActivityWebviewOfflineBinding.inflate(inflater)
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // Runs for each view this activity's inflater factory creates, so AutoSize's global
        // density is applied again before each one is built.
        AutoSize.autoConvertDensityOfGlobal(this)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onPreCreate() {
        super.onPreCreate()
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun initViews() {
        DecorViewObserver(window.decorView)
        val currentTime = System.currentTimeMillis()
        LogUtils.d(
            "WebView",
            "创建界面完成 Online",
            "duration： ${System.currentTimeMillis() - pageStartTime}"
        )
        // The log above measures from start(); from here on pageStartTime counts from view setup,
        // so the animation logs and the loadTime of A60002/A60003 leave out the activity launch.
        pageStartTime = currentTime
        setupPage()
    }

    private fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView
        ) { _: View, compat: WindowInsetsCompat ->
            val insets =
                compat.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom system-bar inset is padded; for example, a 48px navigation bar gives
            // 48px of bottom padding and the top gets none. CONSUMED keeps children from applying
            // the insets again.
            binding.root.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    // ─────────────────────────────────────────────────────
    //  5. 初始化总入口
    // ─────────────────────────────────────────────────────

    private fun setupPage() {
        // 注册 WindowInsets 监听器
        setupInsets()
        observeViewModel()     // ViewModel LiveData 观察者（只注册一次）
        setupBackPressed()     // 返回键拦截（只注册一次）
        preloadWebView()       // 预加载 WebView
        observeJsData()        // JS 数据回调（只注册一次）
        startLoadingAnimation()// 启动加载动画
        // Must stay after preloadWebView: it ends in loadUrl, which needs the lateinit webView
        // with its listener already attached so the first progress and error callbacks are caught.
        setupStatusBar()
    }

    /**
     * 预加载 WebView，并添加到容器中
     */
    private fun preloadWebView() {
        LogUtils.d("WebView", "WebView 预加载开始")

        // 通过全局单例获取 WebView
        webView = WebViewPool.obtain(this)

        // 设置事件监听器
        webView.setWebViewListener(webViewListener)
        // The page's calls to easyAbroad reach observeJsData through JSLiveData.
        webView.addJavascriptInterface(JsBridge(webView.hashCode()), "easyAbroad")
        // 将 WebView 添加到容器
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,   // 宽度：填满父容器
            ConstraintLayout.LayoutParams.MATCH_PARENT    // 高度：填满父容器
        )
        // Reading webViewBinding here is what inflates the ViewStub of the WebView container.
        webViewBinding.layout.addView(webView, layoutParams)
        webView.setScrollBarSize(0)  // 将滚动条宽度设置为 0
        // X5 内核：通过 getX5WebViewExtension() 隐藏滚动条
        if (webView.x5WebViewExtension != null) {
            webView.x5WebViewExtension.setVerticalScrollBarEnabled(false)
        } else {
            // When there is no X5 extension, the scrollbar is turned off on the view itself.
            webView.setVerticalScrollBarEnabled(false)
        }
        webView.getSettings().apply {

            // this@ is needed because, inside apply, a bare cacheMode is the WebSettings property.
            // For example, extra 0 with SERVICE_TYPE web gives LOAD_CACHE_ELSE_NETWORK, 0 with any
            // other type gives LOAD_NO_CACHE, and 2 is set as 2.
            if (this@WebViewOnlineActivity.cacheMode == 0) {
                cacheMode = if (serviceType == ServiceType.web.value) {
                    WebSettings.LOAD_CACHE_ELSE_NETWORK
                } else {
                    WebSettings.LOAD_NO_CACHE
                }
            } else {
                cacheMode = this@WebViewOnlineActivity.cacheMode
            }
            if (serviceType == ServiceType.web.value)
            {
                // Zoom is turned on only for the web service type; other types keep the
                // WebSettings defaults.
                setSupportZoom(true)
                setBuiltInZoomControls(true)  // 使缩放机制生效，同时会显示缩放控件
            }
        }
        LogUtils.d("WebView", "WebView 预加载结束")
    }

    private fun setupStatusBar() {
        if(isShowTitleBar==1) {
            statusBarBinding.titleBar.setVisibility(View.VISIBLE)
            // A second call would only reapply visibility and load again; the title, height and
            // click binding are set once.
            if (!statusBarInitialized) {
                statusBarInitialized = true
                statusBarBinding.titleBar.setStatusBarHeight(BarUtils.getStatusBarHeight())
                statusBarBinding.titleBar.setBackground(false)
                statusBarBinding.titleBar.setTitle(title)
                // The back arrow takes the same path as the back key on the first page:
                // onTitleBarBack posts the close message.
                ClickHelper.setOnClick(statusBarBinding.titleBar.binding.tvLeft) {
                    onTitleBarBack()
                }
            }
        }
        // Runs whether or not the title bar is shown; this is the screen's first load.
        loadUrl(url)
    }

    private fun onTitleBarBack() {
        // Closing goes through viewModel.message: its observer reports the message through
        // reportError, unless a report was already sent, and then finishes. postValue delivers it
        // later on the main thread, not inline.
        viewModel.message.postValue(ErrorCode._1002.message)
    }

    private fun loadUrl(url: String) {
        // Used both for the launch URL and for URLs pushed through viewModel.jsCall.
        webView.loadUrl(url)
    }

    private fun updateTitleFromHistory() {
        // ── 检查是否显示标题栏 ──────────────────────────────────
        if(isShowTitleBar==1) {
            // A TITLE from the Intent is never replaced; only when it is empty does the bar follow
            // the current history entry, refreshed on each received title and after each back
            // step.
            if (title.isEmpty()) {
                val currentItem = webView.copyBackForwardList().getCurrentItem()
                currentItem?.let {
                    LogUtils.d(
                        "WebView",
                        "webview 页面 标题  ",
                        "${currentItem.title} "
                    )
                    // 历史记录
                    if (it.title.length > 0) {
                        // An empty page title leaves the previous bar title in place.
                        statusBarBinding.titleBar.setTitle(currentItem.title)
                    }
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────
    //  7. PagView 加载动画
    // ─────────────────────────────────────────────────────

    private fun startLoadingAnimation() {
        LogUtils.d("WebView", "开始加载动画")
        val pagView = animBinding.pagImageView
        // Skipped while already playing, so a repeated start neither adds the listener twice nor
        // reloads the composition.
        if (!pagView.isPlaying()) {
            pagView.setVisibility(View.VISIBLE)
            pagView.addListener(animationListener)
            pagView.setComposition(PAGFile.Load(assets,"loading/loading.pag"))
            // -1 keeps it looping until stopLoadingAnimation pauses it.
            pagView.setRepeatCount(-1)
            pagView.play()
        }
    }

    private fun stopLoadingAnimation() {
        LogUtils.d("WebView",
            "结束加载动画 duration2： ${System.currentTimeMillis() -  pageStartTime} ${Date().time}")
        val pagView = animBinding.pagImageView
        // Acts only while playing, so a second stop in a row, such as an error after showWebView,
        // returns here.
        if (!pagView.isPlaying()) return
        pagView.setVisibility(View.GONE)
        pagView.pause()
        pagView.removeListener(animationListener)
    }

    private fun showWebView() {
        // Reached from the first 100% progress and from a true authorized value, so it can run
        // more than once; each step does nothing when it is already done.
        if (webViewBinding.layout.getVisibility() != View.VISIBLE) {
            webViewBinding.layout.setVisibility(View.VISIBLE)
        }
        // Checked first so that an error layout that was never inflated is not inflated just to
        // hide it.
        if (netErrorShown) {
            // 网络错误布局可见时隐藏
            if(netErrorBinding.layout.getVisibility() == View.VISIBLE) {
                netErrorBinding.layout.setVisibility(View.GONE)
            }
        }
        stopLoadingAnimation()
        // Sends A60002 only if neither a success nor an error report was sent yet.
        reportLoadSuccess()
    }

    private fun reportLoadSuccess() {
        // ── 检查是否已上报，避免重复上报 ──────────────────────────────
        if (analyticsReported) {
            return
        }
        analyticsReported = true  // 标记为已上报
        onPageEnd(this)
        EventTracker.trackEvent(
            this,
            "A60002"
        ) { map, _ ->
            map["articleId"] = id
            map["articleEntrance"] = fromPage.toString()
            map["url"] = url
            // Unlike reportError, which sends the PAGE_SOURCE extra, pageSource here is derived
            // from fromPage through PageCode.fromEntrance.
            map["pageSource"] = PageCode.fromEntrance(fromPage.toString())
            // For example, pageStartTime 1000 with the clock at 1850 sends "850"; the time is read
            // when EventTracker runs the lambda.
            map["loadTime"] = (System.currentTimeMillis() - pageStartTime).toString()
        }
    }

    /**
     * Called for HTTP errors; each call hides the page and shows the error layout, but the retry
     * click is bound only on the first call.
     */
    private fun showNetError(description: String) {
        // ── 每次调用都检查 WebView 可见性，如果是 VISIBLE 就先隐藏 ──────────────
        if (webViewBinding.layout.getVisibility() == View.VISIBLE) {
            webViewBinding.layout.setVisibility(View.GONE)
        }

        // ── 配置网络错误布局 ────────────────────────────────────
        if (!netErrorShown) {
            netErrorShown = true

            // 点击重试
            ClickHelper.setOnClick(netErrorBinding.layout) {
                onNetErrorRetry()
            }
        }

        if(netErrorBinding.layout.getVisibility() != View.VISIBLE) {
            netErrorBinding.layout.setVisibility(View.VISIBLE)
        }

        // ── 停止加载动画 ────────────────────────────────────────
        stopLoadingAnimation()

        // ── 数据上报 ────────────────────────────────────────────
        reportError(description)
    }

    /**
     * The page layout stays GONE from showNetError and comes back through showWebView once the
     * reload reaches 100% or authorized turns true. analyticsReported is not reset, so a
     * successful retry after an error report sends no A60002.
     */
    private fun onNetErrorRetry() {
        netErrorBinding.layout.setVisibility(View.GONE)
        // The reload is a new load, so its 100% progress reveals the page again.
        firstLoadDone = false
        startLoadingAnimation()
        // The reload is posted on the WebView with a 500 ms delay, while the animation starts at
        // once.
        webView.postDelayed({ webView.reload() }, 500L)
    }

    // ─────────────────────────────────────────────────────
    //  9. ViewModel 观察（只调用一次）
    // ─────────────────────────────────────────────────────

    private fun observeViewModel() {
        // [1] 导航到指定 URL
        viewModel.jsCall.observe(this) { navigateUrl ->
            if (navigateUrl.length > 0) loadUrl(navigateUrl)
        }

        // [2] 数据通知信号：加载指示 → 显示 WebView → 结束加载动画
        viewModel.authorized.observe(this) { success ->
            val currentTime = System.currentTimeMillis()
            LogUtils.d("WebView", "webview 页面 已结束  H5通知数据加载完成", Date().time.toString() + " "
                        + (currentTime - pageStartTime))
            // A false value is only logged; it neither reveals the page nor shows an error.
            if (success) showWebView()
        }

        // [3] 页面销毁报错
        viewModel.message.observe(this) { errorMessage ->
            val currentTime = System.currentTimeMillis()
            LogUtils.d(
                "WebView", "webview 页面 已结束  页面即将销毁", Date().time.toString() + " "
                        + (currentTime - pageStartTime)
            )
            // Empty messages are ignored. Any other message, including the _1002 one posted by the
            // back key and the title bar, is sent as A60003 if nothing was reported yet, and then
            // the screen finishes.
            if (errorMessage.length > 0) {
                reportError(errorMessage)
                finish()
            }
        }

        // [4] 错误上报
        viewModel.error.observe(this) { errorMessage ->
            val currentTime = System.currentTimeMillis()
            LogUtils.d("WebView", "webview 页面 已结束  h5报告信息", Date().time.toString() + " "
                        + (currentTime - pageStartTime) ,"errorMessage: "+errorMessage)
            // Unlike message, an error is reported but the screen stays open.
            if (errorMessage.length > 0) {
                reportError(errorMessage)
            }
        }
        viewModel.openDta.observe(this){
            // Null values are skipped; non-null data goes to viewModel.openApp with this activity
            // as the context.
            it?.let { dta -> viewModel.openApp(this, dta) }
        }
        viewModel.refreshDta.observe(this){
            // Non-null data goes to onJsData, which opens the WeChat customer-service link.
            it?.let { data ->
                onJsData(data)
            }
        }
    }

    // ─────────────────────────────────────────────────────
    //  10. JS Bridge（只调用一次）
    // ─────────────────────────────────────────────────────

    private fun observeJsData() {
        // Registered with this activity as lifecycle owner, so delivery stops once it is
        // destroyed.
        JSLiveData.instance.observe(this) { jsData ->
            // Acted on only while the page shown is of the site this screen was opened for, so a
            // page reached by following links cannot install or open apps or route.
            if (isPageTrusted()) viewModel.dispatch(this, jsData,   webView)
        }
    }

    /**
     * Compares the WebView's current URL, which changes as the user follows links, with the launch
     * URL through JsBridge.isSameSite, so the check is made afresh for each message.
     */
    private fun isPageTrusted() = JsBridge.isSameSite(webView.url, url)

    /**
     * A property initializer, so it already exists when preloadWebView attaches it during
     * initViews.
     */
    private val webViewListener = object : WebViewListener {
        override fun onReceivedTitle(
            view: OfflineWebView,
            title: String
        ) {
            LogUtils.d("WebView", "webview 页面 标题  ", "${title} ")
            // 历史记录
            updateTitleFromHistory()
        }
        override fun onProgressChanged(view: OfflineWebView, newProgress: Int) {
            LogUtils.d("WebView", "webview 页面 加载进度:  ${newProgress}")
            // ── 首次加载完成：显示 WebView，结束动画 ─────────────
            if (newProgress == 100 && !firstLoadDone) {
                LogUtils.d("WebView",
                    "webview 页面 首次加载进度完成:  duration2： ${System.currentTimeMillis() -  pageStartTime}")
                // For example, progress 10, 60, 100 reveals the page at 100; later 100s from
                // followed links are ignored until a retry clears the flag.
                firstLoadDone = true
                showWebView()
            }
        }
        override fun shouldOverrideUrlLoading(
            view: OfflineWebView,
            url: String
        ): Boolean? {
            LogUtils.d("WebView", "webview 页面 shouldOverrideUrlLoading:  ${url}")
            // 非 HTTP(S) 链接交给外部处理
            if (!OfflineWebConfig.isHttpScheme(url)) {
                // Opened as a browser opens it: only by activities that take browsable links, with
                // any component or selector named in the link dropped.
                runCatching {
                    // Parse or launch failures, such as no matching app, are swallowed by
                    // runCatching, and true is returned anyway, so the WebView never loads the
                    // link itself.
                    startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    })
                }
                return true
            }
            // HTTP(S)：交给默认实现正常 page-to-page 导航
            return super.shouldOverrideUrlLoading(
                view,
                url
            )
        }

        override fun onPageStarted(view: OfflineWebView, url: String) {
            val currentTime = System.currentTimeMillis()
            LogUtils.d("WebView", "webview 页面 已开始  ", "${Date().time} " + (currentTime - pageStartTime).toString())
        }

        override fun onPageFinished(view: OfflineWebView, url: String) {
            val currentTime = System.currentTimeMillis()
            LogUtils.d("WebView", "webview 页面 已结束  ", "${Date().time} " + (currentTime - pageStartTime).toString())

        }
        override fun onReceivedError(
            view: OfflineWebView,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only logged: resource errors do not show the error layout; only onReceivedHttpError
            // does.
            LogUtils.d("WebView", "webview 页面 onReceivedError:  ${error}")
        }
        override fun onReceivedHttpError(
            view: OfflineWebView,
            errorCode: Int?,
            description: String?,
            failingUrl: String?
        ) {
            LogUtils.d("WebView", "webview 页面 onReceivedError2:  ${description}")
            // After this, a progress of 100 no longer calls showWebView until the user taps retry.
            // Until then, only a true dataLoadedEvent reveals the page.
            firstLoadDone = true
            showNetError(description ?: "")
        }
        override fun onReceivedSslError(
            view: OfflineWebView,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            LogUtils.d("WebView", "webview 页面 onReceivedSslError:  ${error}")
            // SSL errors cancel the request instead of proceeding.
            handler?.cancel()
        }
    }

    // ─────────────────────────────────────────────────────
    //  13. Back press（只注册一次）
    // ─────────────────────────────────────────────────────

    private fun setupBackPressed() {
        // Bound to this activity's lifecycle and enabled from the start, so the system back action
        // always comes here while the screen is active.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    webView.let {
                        // Inside the WebView's history, back steps one page through navigateBack
                        // and refreshes the title; on the first page it posts the _1002 close
                        // message, like the title bar's arrow.
                        if (it.canGoBack()) {
                            it.navigateBack()
                            // 返回后更新标题
                            updateTitleFromHistory()

                        } else {
                            viewModel.message.postValue(ErrorCode._1002.message)
                        }
                    }
                }
            })
    }

    /**
     * The failure counterpart of reportLoadSuccess, guarded by the same once-only flag. For
     * example, an HTTP error before the first 100% is reported here, and a later success then
     * sends nothing.
     */
    private fun reportError(message: String) {
        // ── 检查是否已上报，避免重复上报 ──────────────────────────────
        if (analyticsReported) {
            return
        }
        analyticsReported = true  // 标记为已上报
        pageFail(this, message)
        EventTracker.trackEvent(
            this,
            "A60003"
        ) { map, _ ->

            val currentTime = System.currentTimeMillis()
            map["articleId"] = id
            map["articleEntrance"] = fromPage.toString()
            map["url"] = url
            map["pageSource"] = pageSource
            map["loadTime"] = (currentTime - pageStartTime).toString()
            map["errorMessage"] = message
        }
    }
    // ─────────────────────────────────────────────────────
    //  15. 组件销毁
    // ─────────────────────────────────────────────────────

    override fun onDestroy() {
        super.onDestroy()
        viewModel.removeCallbacks()

            WebViewPool.recycle()
    }

    /**
     * pageStartTime is one static value for every instance: start() sets it, initViews resets it
     * and AnimationListener reads it, so opening a second screen restarts the timing for any
     * earlier one.
     */
    companion object {
        //初始化计时 开始
        var pageStartTime = 0L

        // ─────────────────────────────────────────────────────
        //  3. 入口方法
        // ─────────────────────────────────────────────────────
        fun start(action: ClickAction, context: Context) {
            // [A] 埋点计时起点
            pageStartTime = System.currentTimeMillis()
            LogUtils.d("WebView", "创建界面", "url: ${action.url}")
            val uriUtils = OfflineWebConfig
            // [B] 非 HTTP/HTTPS → 直接走 deeplink，不开页面
            if (!uriUtils.isHttpScheme(action.url)) {
                // Only this exact string opens ExchangeRateActivity; any other non-HTTP URL
                // becomes a deeplink action and is routed, and no web screen opens.
                if ("custom_coin_exchange" == action.url) {
                    // 默认的汇率换算器
                    val intent = Intent(context, ExchangeRateActivity::class.java)
                    context.startActivity(intent)
                } else {
                    // This changes the caller's ClickAction before route receives it.
                    action.type = ServiceType.deeplink.value
                    route(action, context)
                }
                return
            }

            // [C] 系统浏览器模式
            if (action.isSystemBrowser) {
                // Nothing opens when the context is not an Activity; the method returns either
                // way.
                if (context is android.app.Activity) {
                    openInBrowser(context,action.url)
                }
                return
            }

            var articleId = action.id
            if (action.url.contains("?")) {
                articleId = uriUtils.queryParam(action.url, "id")
            }
            // [D] 构建跳转 Intent
            val intent = Intent(context, WebViewOnlineActivity::class.java)
            EventTracker.trackEvent(action,"A13020"){ map: MutableMap<String, String> , _ ->
                map["pageSource"] = action.pageSource?.code.toString()
                map["articleId"] = articleId
                map["articleEntrance"] = action.fromPage.toString()
                map["url"] = action.url
                map["serviceType"] = action.type
            }
            // The same fields as A13020, sent under a second event id.
            EventTracker.trackEvent(action,"A60001"){ map: MutableMap<String, String> , _ ->
                map["pageSource"] = action.pageSource?.code.toString()
                map["articleId"] = articleId
                map["articleEntrance"] = action.fromPage.toString()
                map["url"] = action.url
                map["serviceType"] = action.type
            }
            intent.apply {
                // These keys must match the lazy readers at the top of the class.
                putExtra("ID", articleId)
                putExtra("URL", action.url)
                putExtra("TITLE", action.urlTitle)
                putExtra("CACHE_MODE", action.cacheMode)
                putExtra("PAGE_SOURCE", action.pageSource?.code)
                putExtra("FROM_PAGE", action.fromPage)
                putExtra("SERVICE_TYPE", action.type)
                putExtra("IS_SHOW_TITLE_BAR", action.isShowTitleBar)
            }
            context.startActivity(intent)
        }
    }

    private fun onJsData(data: JsDta) {
        // Without WeChat installed, only a toast is shown. Otherwise a non-empty intentUri is
        // parsed with URI_INTENT_SCHEME and launched; when it is empty, a URL cached in MMKV under
        // wechat_customer_service_url is opened with ACTION_VIEW, and nothing happens if none is
        // cached. Launch failures are swallowed.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) ToastUtils.showShort("请先安装微信") else {
            val intentUri = data.intentUri
            if (!TextUtils.isEmpty(intentUri)) {
                // 使用 Intent URI 拉起微信客服
                runCatching { startActivity(Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME)) }
            } else {
                // 兜底：使用本地缓存的客服 URL
                val Url = MMKV.defaultMMKV().decodeString("wechat_customer_service_url")
                if(Url!=null)  runCatching { startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(Url))) }
            }
        }
    }
}
