package core

import com.easy.abroad.manager.offlineweb.webview.OfflineWebView
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest

/**
 * 网页生命周期与事件回调
 */
interface OfflineWebViewListener {
    /**
     * 拦截URL加载
     *
     * @param view 触发回调的WebView实例
     * @param url 准备加载的地址
     * @return 默认返回false
     */
    fun shouldOverrideUrlLoading(view: OfflineWebView, url: String): Boolean? = false

    /**
     * 页面加载完成时的回调
     *
     * @param view 触发回调的WebView实例
     * @param url 已加载的页面地址
     */
    fun onPageFinished(view: OfflineWebView, url: String)

    /**
     * 页面开始加载时的回调
     *
     * @param view 触发回调的WebView实例
     * @param url 即将加载的页面地址
     */
    fun onPageStarted(view: OfflineWebView, url: String)

    /**
     * 收到请求错误时的回调
     *
     * @param view 触发回调的WebView实例
     * @param request 失败的请求对象
     * @param error 错误详情
     */
    fun onReceivedError(
        view: OfflineWebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    )
    /**
     * 收到HTTP错误时的回调
     *
     * @param view 触发回调的WebView实例
     * @param error HTTP错误码
     * @param cause 错误描述
     * @param url 出错的地址
     */
    fun onReceivedHttpError(view: OfflineWebView, error: Int?, cause: String?, url: String?)

    /**
     * SSL证书校验失败时的回调
     *
     * @param view 触发回调的WebView实例
     * @param handler 决策SSL错误的处理器
     * @param error SSL错误详情
     */
    fun onReceivedSslError(view: OfflineWebView, handler: SslErrorHandler?, error: SslError?)

    /**
     * 页面标题更新时的回调
     *
     * @param view 触发回调的WebView实例
     * @param title 新的页面标题
     */
    fun onReceivedTitle(view: OfflineWebView, title: String)

    /**
     * 页面进度变化时的回调
     *
     * @param view 触发回调的WebView实例
     * @param newProgress 当前加载进度
     */
    fun onProgressChanged(view: OfflineWebView, newProgress: Int)
}
