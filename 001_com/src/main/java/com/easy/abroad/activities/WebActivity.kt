/*
 * Hosts an in-app web page and decides how a URL is opened: two reserved keys divert to native
 * screens, non-http strings are dropped, and the rest go to this activity or to a Custom Tab.
 * Inside the activity, initViews configures the WebView, attaches a JsBridge keyed by the
 * WebView's hashCode, and subscribes to JSLiveData so that page messages reach handleJsFun.
 * MyWebViewClient hands non-http navigations to openDeeplink and shows the error view on failure.
 * MyWebChromeClient hides the loading animation at full progress and refreshes the title. Both
 * clients share pageStartTime and errorReported, so the load result is reported once per activity.
 */
package com.easy.abroad.activities

import app.PageCode
import common.JsonUtils
import common.EventTracker
import common.LogUtils
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import com.easy.abroad.databinding.ActivityWebBinding
import com.easy.abroad.livedata.JSLiveData
import com.easy.abroad.model.FaqConfigCard
import com.easy.abroad.model.JsDta
import com.easy.abroad.popup.MyImageViewerPopupView
import com.easy.abroad.popup.WebPicSavePopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.tencent.mmkv.MMKV
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import me.jessyan.autosize.AutoSize
import app.ImageLoader
import app.OfflineWebConfig
import app.openApp
import com.easy.abroad.model.ClickAction
import common.ClickHelper
import common.DecorViewObserver
import common.FromPage
import common.JsBridge
import common.StatusBarUtils
import o.GlideImageLoader
import o.openDeeplink
import o.route

/**
 * Web 页面 Activity - 用于展示 H5 活动页面
 *
 * 需求:
 * 1. WebView 加载指定 URL
 * 2. 预设标题为空时使用 H5 页面标题
 * 3. 支持返回键操作：页面可返回时返回上一页，否则关闭 Activity
 * 4. 支持 JS 调用原生方法 (通过 ClickAction 机制处理跳转)
 *
 * 技术方案:
 * - 使用 WebView 展示 H5 页面
 * - 通过 WebViewClient 拦截 shouldOverrideUrlLoading，处理 deepLink 跳转
 * - 通过 WebChromeClient 获取页面加载进度
 * - addJavascriptInterface 向 JS 注入 easyAbroad 对象，支持 JS 调用 Android 方法
 */
class WebActivity : BaseCompatActivity<ActivityWebBinding>() {

    /**
     * Static entry point, so callers can open a URL without creating the activity first.
     */
    companion object {
        /** 页面 URL 的 Intent Key */
        const val EXTRA_URL = "WEB_URL"

        /** 页面标题的 Intent Key */
        const val EXTRA_TITLE = "WEB_TITLE"

        /** 缓存模式的 Intent Key */
        const val EXTRA_CACHE_MODE = "CACHE_MODE"

        /**
         * 启动 WebActivity
         * @param context 上下文
         * @param url 页面 URL
         * @param title 页面标题
         * @param useWebView 是否使用内置 WebView 打开，否则使用 Custom Tabs
         * @param cacheMode WebView 缓存模式
         */
        fun openUrl(context: Context, url: String, title: String = "", useWebView: Boolean = true, cacheMode: Int = 0) {
            // Reserved key, not a real address: the real target comes from the FAQ_CONFIG JSON
            // stored in MMKV.
            if (TextUtils.equals(url, "custom_faq_url")) {
                //取FAQ传送门配置
                val faqStr = MMKV.defaultMMKV().decodeString("FAQ_CONFIG")
                if (!faqStr.isNullOrEmpty()) {
                    // The recursive call passes only the title, so useWebView and cacheMode fall
                    // back to their defaults (true and 0). Nothing opens when the config is
                    // missing or its forwardUrl is empty.
                    val faqConfigCard = JsonUtils.fromJson(faqStr, FaqConfigCard::class.java)!!
                    if (faqConfigCard.forwardUrl.length > 0) {
                        openUrl(context, faqConfigCard.forwardUrl, title)
                    }
                }
                return
            }
            // Second reserved key, which opens the native exchange-rate screen instead of a page.
            if (TextUtils.equals(url, "custom_coin_exchange")) {
                context.startActivity(Intent(context, ExchangeRateActivity::class.java))
                return
            }
            if (url.isEmpty() || !url.startsWith("http")) {
                return
            }
            if (useWebView) {
                val intent = Intent(context, WebActivity::class.java).apply {
                    putExtra(EXTRA_URL, url)
                    putExtra(EXTRA_TITLE, title)
                    putExtra(EXTRA_CACHE_MODE, cacheMode)
                }
                context.startActivity(intent)
            } else {
                // If Custom Tabs cannot launch, the same extras are sent to this activity, so the
                // page still opens.
                try {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    customTabsIntent.launchUrl(context, Uri.parse(url))
                } catch (e: Exception) {
                    val intent = Intent(context, WebActivity::class.java).apply {
                        putExtra(EXTRA_URL, url)
                        putExtra(EXTRA_TITLE, title)
                        putExtra(EXTRA_CACHE_MODE, cacheMode)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    /** 页面 URL */
    private val url by lazy {
        // A missing extra becomes "", which initViews then passes to loadUrl.
        intent.getStringExtra(EXTRA_URL) ?: ""
    }

    /** 预设标题 (为空时使用 H5 标题) */
    private val pageTitle by lazy {
        intent.getStringExtra(EXTRA_TITLE) ?: ""
    }

    /**
     * Zero means no mode was given; initViews maps it to LOAD_CACHE_ELSE_NETWORK.
     */
    private val cacheMode by lazy {
        intent.getIntExtra(EXTRA_CACHE_MODE, 0)
    }

    /** WebChromeClient - 处理标题、进度等 */
    private val chromeClient = MyWebChromeClient()

    /** WebViewClient - 处理页面跳转、加载状态 */
    private val webClient = MyWebViewClient()

    /** 页面开始加载时间，用于计算耗时 */
    private var pageStartTime: Long = 0

    /** 是否已上报加载结果（成功或出错），避免重复上报 */
    private var errorReported = false

    override fun onCreateView(
        parent: View?, name: String, context: Context, attrs: AttributeSet
    ): View? {
        // Runs before each view is inflated, so AutoSize density scaling applies to the whole
        // layout.
        AutoSize.autoConvertDensityOfGlobal(this)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityWebBinding =
        ActivityWebBinding.inflate(inflater)

    private fun initData() {
        // Covers intents that reach the activity directly with the reserved key rather than
        // through openUrl. finish() here makes initViews stop at its isFinishing check.
        if (TextUtils.equals(url, "custom_coin_exchange")) {
            startActivity(Intent(this, ExchangeRateActivity::class.java))
            finish()
            return
        }
        //A60001 WEB页加载 埋点
        pageStartTime = System.currentTimeMillis()
        // Each later loadTime is measured from the pageStartTime set just above. The A60001 event
        // is sent only after the user has agreed to the protocol.
        runIfAgreed(this, "A60001") { map, _ ->
            map["url"] = url
        }
    }

    override fun initViews() {
        initData()
        // Skips all WebView setup once initData has redirected to the exchange screen.
        if (isFinishing) return
        DecorViewObserver(window.decorView)
        showLoading()
        // Settings must be applied before loadUrl at the end of this method, so the first load
        // already uses them.
        binding.webView.settings.apply {
            useWideViewPort = true              // 自适应屏幕
            loadWithOverviewMode = true         // 缩放至屏幕大小
            javaScriptEnabled = true            // 启用 JavaScript
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            databaseEnabled = true
            setGeolocationEnabled(true)
            setGeolocationDatabasePath(applicationContext.getDir("database", 0).path)
            domStorageEnabled = true
            // 配置缓存模式：未指定时优先使用缓存
            if (this@WebActivity.cacheMode == 0)
                // Example: 0 gives LOAD_CACHE_ELSE_NETWORK, while any other value, such as
                // WebSettings.LOAD_NO_CACHE, is passed through unchanged.
                this.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 默认模式，优先使用缓存
            else
                this.cacheMode = this@WebActivity.cacheMode
            allowFileAccess = true              // 允许访问文件
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"  // 双保险：确保编码正确
        }
        // 注入 JS Bridge，JS 端通过 easyAbroad 对象调用原生方法
        binding.webView.addJavascriptInterface(
            JsBridge(binding.webView.hashCode()), "easyAbroad"
        )
        // 绑定 WebViewClient 和 WebChromeClient
        binding.webView.webViewClient = webClient
        // The clients are set before loadUrl, so the first navigation, error and progress events
        // already reach them.
        binding.webView.webChromeClient = chromeClient

        //接收JS消息
        JSLiveData.instance.observe(this) {
            // The observer is tied to this activity's lifecycle. Filtering by sender happens
            // inside handleJsFun.
            handleJsFun(it)
        }

        // 设置初始标题
        binding.tvTitle.text = pageTitle

        // 加载 URL
        binding.webView.loadUrl(url)
    }

    override fun observeData() {
        // Tapping the title bar closes the page.
        binding.tvTitle.setOnClickListener {
            finish()
        }
        //出错点击重试
        ClickHelper.setOnClick(binding.includeNetError.root) {
            binding.includeNetError.root.visibility = View.GONE
            binding.webView.visibility = View.GONE
            showLoading()
            binding.webView.reload()
        }
    }

    /**
     * 同意隐私协议后触发.
     * 埋点收集是否经过用户同意
     */
    private fun <T> runIfAgreed(context: T, code: String, block: (MutableMap<String, String>, T) -> Unit) {
        // When the "agree_start_protocol" flag in the "mark" store is false or absent, the block
        // never runs and no event is sent.
        if (MMKV.mmkvWithID("mark").decodeBool("agree_start_protocol", false)) {
            EventTracker.report(context, code, block)
        }
    }

    /**
     * 展示loading动画
     */
    fun showLoading() {
        binding.webLoading.visibility = View.VISIBLE
        // Chooses the night or day Lottie animation file before playback starts.
        if (StatusBarUtils.isNightMode()) {
            binding.webLoading.setAnimation("loding/loadingdark.json")
        } else {
            binding.webLoading.setAnimation("loding/loding.json")
        }
        binding.webLoading.playAnimation()
    }

    /**
     * 更新页面标题：
     * 1. 预设标题优先显示，为空时使用 H5 页面标题
     * 2. 收到页面标题或返回上一页后，从历史记录当前项获取标题
     */
    private fun updateTitleFromHistory() {
        // The title is read from the current history entry, so it matches the page being shown,
        // including after goBack.
        val currentItem = binding.webView.copyBackForwardList().currentItem
        if (currentItem != null) {
            LogUtils.log("标题为------" + currentItem.title)
            // A preset title is never overwritten. Only an empty preset lets the page title show.
            if (pageTitle.isEmpty()) {
                binding.tvTitle.text = currentItem.title
            }
        }
    }

    /**
     * 处理JS 消息事件
     */
    private fun handleJsFun(dta: JsDta?) {
        dta?.apply {
            //是广播有可能会被多处接收；只处理打开时的站点页面发来的消息
            if (hashCode != binding.webView.hashCode() || !isPageTrusted()) return
            // Messages from another WebView, whose hashCode differs from the value given to
            // JsBridge, or from a page that has left the opening site, return before any of these
            // actions run.
            when (code) {
                9 -> {
                    showImage(iconUrl)
                }

                // Code 10 does nothing when intentUri is empty, so only a non-empty intentUri lets
                // openApp run.
                10 -> {
                    //打开第三方APP.只打开
                    if (!TextUtils.isEmpty(intentUri)) {
                        openApp(
                            this@WebActivity, pkgName, intentUri = intentUri
                        )
                    }

                }

                11 -> {
                    //展示图片保存弹窗
                    showPicSavePopup(this)
                }

                // Code 12 routes the page's ClickAction, tagged with FromPage.UNKOWN and
                // PageCode._22200 so the target can tell where it came from.
                12 -> {
                    clickAction?.apply {
                        fromPage = FromPage.UNKOWN.value
                        pageSource = PageCode._22200
                        route(this, this@WebActivity)
                    }

                }
            }
        }

    }

    /**
     * 当前页面与打开时的页面是否同一站点
     */
    private fun isPageTrusted() = JsBridge.isSameSite(binding.webView.url, url)

    /**
     * 展示图片 大图
     */
    fun showImage(url: String) {
        // There is no source view, so the viewer opens without an animation from a thumbnail.
        showImageViewer(null, url, GlideImageLoader())?.show()
    }

    /**
     * The whole JsDta is passed, so the popup gets every field the page sent.
     */
    fun showPicSavePopup(dta: JsDta?) {
        dta?.apply {
            WebPicSavePopup(this@WebActivity, this).showPopup()
        }
    }

    /**
     * 图片查看器
     */
    fun showImageViewer(
        iv: ImageView?,
        url: Any?,
        config: ImageLoader?,
    ): ImageViewerPopupView? {
        // viewerLoader is always set to a new GlideImageLoader, whatever the config argument is.
        val popupView = MyImageViewerPopupView(this).setSrcView(iv, url).setImageLoader(config)
        popupView.viewerLoader = GlideImageLoader()
        return popupView
    }

    /**
     * Back walks the page history first and closes the activity only when no earlier entry exists.
     */
    override fun onBackPressed() {
        // 如果 WebView 可以返回，优先在 WebView 内部返回
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            // 返回后更新标题
            updateTitleFromHistory()
        } else {
            // 无法返回则关闭 Activity
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // 释放 WebView 资源，防止内存泄漏
        (binding.webView.parent!! as ViewGroup).removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * 自定义 WebViewClient
     *
     * 跳转规则:
     * 1. 非网页链接交给 App 路由处理 (deepLink)
     * 2. 其他 URL 在当前 WebView 中继续加载
     */
    inner class MyWebViewClient : WebViewClient() {

        /**
         * Returning true consumes a non-http link so the WebView does not try to load it. A null
         * URL falls through to the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                // 1. 非网页链接尝试 App 内部路由跳转
                LogUtils.log("deeplink url= $it")
                if (!OfflineWebConfig.isHttpScheme(it)) {
                    // The raw URL is wrapped as a "deeplink" ClickAction so the app's routing can
                    // handle it.
                    openDeeplink(ClickAction(type = "deeplink", url = it), this@WebActivity)
                    return true
                }
            }
            // 2. 普通 URL 继续在 WebView 内加载
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Swaps the loading animation and WebView for the retry view. Here url refers to the
         * activity's original URL, not failingUrl.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            binding.webLoading.cancelAnimation()
            binding.webLoading.visibility = View.GONE
            binding.webView.visibility = View.GONE
            binding.includeNetError.root.visibility = View.VISIBLE
            // This flag is shared with onProgressChanged, so whichever of A60003 or A60002 fires
            // first is the only result reported.
            if (!errorReported) {
                errorReported = true
                runIfAgreed(this, "A60003") { map, _ ->
                    map["url"] = url
                    // Example: a load that started at 1000 ms and failed at 3500 ms reports
                    // loadTime "2500".
                    map["loadTime"] = (System.currentTimeMillis() - pageStartTime).toString()
                    map["errorMessage"] = description ?: ""
                }
            }
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        /**
         * 处理 SSL 错误：证书校验失败时取消加载
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // Any SSL error cancels the request, so the page does not load past a certificate
            // failure.
            handler?.cancel()
        }

        /**
         * No extra work is done here. Completion is handled in onProgressChanged.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * 自定义 WebChromeClient
     *
     * 功能:
     * 1. 监听页面加载进度，加载完成后隐藏 loading 并上报
     * 2. 监听页面标题变化，动态更新 TitleBar
     */
    inner class MyWebChromeClient : WebChromeClient() {

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?, callback: GeolocationPermissionsCallback?
        ) {
            // Each request shows a dialog. The third callback argument, false, means the answer is
            // not remembered. Cancelling the dialog counts as a denial.
            AlertDialog.Builder(this@WebActivity)
                .setMessage("$origin 请求获取您的位置信息")
                .setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke(origin, true, false) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.invoke(origin, false, false) }
                .setOnCancelListener { callback?.invoke(origin, false, false) }
                .show()
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // 加载完成隐藏 loading

            if (newProgress == 100) {
                // Completion is detected at progress 100, not in onPageFinished. This runs on
                // every load that reaches 100, including retries and in-page navigation.
                binding.webLoading.cancelAnimation()
                binding.webLoading.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                if (!errorReported) {
                    errorReported = true
                    runIfAgreed(this, "A60002") { map, _ ->
                        map["url"] = url
                        // Elapsed time since initData, for example 3500 − 1000 gives "2500". It is
                        // not reset for later navigations.
                        map["loadTime"] = (System.currentTimeMillis() - pageStartTime).toString()
                    }
                }
            }
        }

        /**
         * The title argument is ignored, and the title is taken from the history entry instead.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            updateTitleFromHistory()
        }
    }

}
