/*
 * Gates downloads behind two checks: Google sign-in, which can defer a download until the user
 * returns to a resumed screen, and a network environment check whose result is cached in memory.
 * checkGoogleLogin stores the pending text and starts a resume observer, and onResumed later
 * passes that text to DownloadLauncher. checkEnvironment runs detectEnvironment off the main
 * thread, then either calls the callback or shows a toast.
 */
package core

import com.lxj.xpopup.XPopup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.easy.abroad.R
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.AccountsPopup
import com.easy.abroad.popup.ToastPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DownloadChecker {

    /**
     * Stays false until the first RESUMED callback, so the resume that fires as soon as
     * observation starts is told apart from the resume after the user comes back from signing in.
     */
    private var started = false

    private var pendingText: String? = null

    //缓存的环境是否可用
    private var cached = false

    fun isEnvironmentOk(): Boolean = cached

    fun setEnvironmentOk(value: Boolean) {
        this.cached = value
    }

    /**
     * 未登录Google账号时弹窗提示登录并记录内容，返回true；已登录则返回false
     */
    fun checkGoogleLogin(text: String, activity: AppCompatActivity?): Boolean {
        //登录了就不处理
        if (GoogleAccountUtil.isLoggedIn() ) {
            return false
        }
        // Without an activity nothing can be shown or observed, so the caller is told login is
        // needed, but no pending text is kept.
        activity ?: return true

        //能到这里，说明需要登录

        //如果第一次就需要登录，就设置下需要登录google后跳回来
        if (!this.started) {
            //是否启动过
            activity.lifecycleScope.launch {
                // repeatOnLifecycle calls onResumed again on every entry into RESUMED while the
                // activity's lifecycleScope lives, not just once.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    onResumed()
                }
            }
        }
        //记录登录后要继续处理的内容
        pendingText = text

        activity.lifecycleScope.launch(Dispatchers.Main) {
            val accountsPopup = AccountsPopup(activity, "需登录Google账号完成下载")
            accountsPopup.showPopup()
        }
        return true
    }

    /**
     * 页面恢复时调用：第一次只做标记，之后如果已登录google账号，就按照之前记录的内容继续下载
     */
    private fun onResumed() {
        // Example: the activity is already resumed when observation starts, so the first call only
        // sets started; the next resume, after the account popup, continues the download.
        if (!this.started) {
            //第一次进来，说明还没去登录google
            //设置成true，下次进来就走后面的流程
            this.started = true
            return
        }
        //能到这里，就说明已经设置过了，需要继续之前的下载
        val text = this.pendingText;
        //判断是否登录了google账号，如果登录了就继续下载
        if (text != null && GoogleAccountUtil.isLoggedIn()) {
            // The top of ActivityStack is used rather than the activity passed earlier; if it is
            // null, the pending text is still cleared below and the download is dropped.
            val topActivity = ActivityStack.getTopActivity()
            topActivity?.let {
                DownloadLauncher.start(it, text)
            }
        }

        //最后记录清理一下
        this.pendingText = null
    }

    fun checkEnvironment(
        activity: AppCompatActivity?,
        text: BasicAppInfoCard,
        function: () -> Unit
    ) {
        // A cached true result calls the callback at once on the caller's thread, with no popup.
        if (this.isEnvironmentOk()) {
            //可用的情况
            //不需要重新检测网络环境
            function()
            //无需弹窗了
            return
        }
        //缓存不可用才会走这里
        //对活动进行空值检测
        activity ?: return

        val ip = XPopup.Builder(activity)
        val ip1 = ip.hasShadowBg(false)
        val ip2 = ip1.isDestroyOnDismiss(true)
        // The loading popup cannot be closed by touch or back press; only show.dismiss() below
        // closes it.
        val ip3 = ip2.dismissOnTouchOutside(false)
        val ip4 = ip3.dismissOnBackPressed(false)
        //创建一个加载中的弹窗
        val loadingPopup = ip4.asLoading(//设置弹出的标题。
            "正在检测环境是否正常...",
            //设置弹出的布局。
            R.layout.layout_loading,
            //设置弹出的样式。
            LoadingPopupView.Style.Spinner
        )
        val show = loadingPopup.show()

        // Detection runs on the IO dispatcher, and the popup and callback are handled after
        // switching back to Main.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            //进行异步检测环境
            val asyncBlock = this@DownloadChecker.detectEnvironment()
            //记录当前状态
            this@DownloadChecker.setEnvironmentOk(asyncBlock)
            //切换ui线程进行弹窗
            withContext(Dispatchers.Main) {
                //关闭弹窗
                show.dismiss()
                val available = this@DownloadChecker.isEnvironmentOk()
                if (!available) {
                    //提示信息
                    val toastPopup = ToastPopup(
                        activity,
                        "根据相关政策规定，中国大陆网络无法下载该应用。",
                    )
                    //设置时间
                    val timedToast = toastPopup.setDuration(4000L)
                    // 弹出吐司
                    timedToast.showToast()
                } else {
                    //环境正常，执行回调
                    function()
                }
            }
        }

    }

    /**
     * 检测下载环境是否正常，useCache为true时直接返回缓存结果。
     * 这里的true就代表可以正常连接
     * 这里的false就代表不可以正常连接
     */
    fun detectEnvironment(useCache: Boolean = false): Boolean {
        if (useCache) {
            return this.cached
        }
        // Only a true result short-circuits; a cached false is checked again on each call, so a
        // failed check can later succeed.
        if (this.cached) {
            return true
        }

        //到这里，就是缓存不可用，检测后全局存储下来
        this.cached = NetworkEnvironment.isAvailable()
        return this.cached
    }
}
