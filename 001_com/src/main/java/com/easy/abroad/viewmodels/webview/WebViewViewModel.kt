/*
 * Turns commands sent from a web page, each a JsDta, into native actions and reports results back
 * through LiveData that an observing screen reads. dispatch chooses an action by the numeric code.
 * Some actions post "javascript:" URL strings to jsCall for the page to run; others start
 * activities, share, show or save images, or write a flag to MMKV. For an install card, showCard
 * starts an install through AppDownloadManager and registers one lazily created DownloadCallbacks,
 * which checks each download event's package against currentDta before posting progress, failure
 * or finish calls back to the page. removeCallbacks is the only place that unregisters that
 * listener.
 */
package com.easy.abroad.viewmodels.webview

import app.PageCode
import common.EventTracker
import common.LogUtils
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.activities.LoginActivity
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.JsDta
import com.easy.abroad.popup.MyImageViewerPopupView
import com.easy.abroad.popup.WebPicSavePopup
import com.easy.abroad.viewmodels.BaseViewModel
import com.lxj.xpopup.core.ImageViewerPopupView
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebView
import app.ImageLoader
import app.openApp as launchApp
import common.AppDownloadManager
import common.DownloadStatus
import common.DownloadStatusListener
import common.ErrorCode
import common.JsonUtils
import common.ShareHelper
import o.GlideImageLoader
import o.route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewViewModel : BaseViewModel() {

    /**
     * Holds "javascript:" URLs for the observer to run in the WebView. postValue lets the download
     * callbacks set it from any thread.
     */
    val jsCall = MutableLiveData<String>()
    val authorized = MutableLiveData<Boolean>()

    val message = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    /**
     * Posted by DownloadCallbacks.onComplete once the tracked package finishes; refreshDta below
     * is posted only for code 14.
     */
    val openDta = MutableLiveData<JsDta?>()
    val refreshDta = MutableLiveData<JsDta?>()
    /**
     * Set by codes 1 and 2 and read by DownloadCallbacks, which ignores events whose package name
     * differs from this value's pkgName.
     */
    private var currentDta: JsDta? = null
    /**
     * Lazy, so every showCard call reuses the same listener object and only updates its activity
     * and webView.
     */
    private val callbacks by lazy { DownloadCallbacks(this) }

    /**
     * A null dta, a hashCode naming another WebView, or an unlisted code leads to no action. For
     * example, if view.hashCode() is 12345, calls tagged 12345 or -1 are handled and a call tagged
     * 999 is skipped.
     */
    fun dispatch(activity: AppCompatActivity, dta: JsDta?, view: WebView) {
        dta?.let { jsDta ->
            val currentTid = view.hashCode()
            // Only handle calls addressed to this WebView; -1 means any WebView
            if (jsDta.hashCode == -1 || jsDta.hashCode == currentTid) {
                when (jsDta.code) {
                    1 -> prepareCard(activity, jsDta, view)
                    2 -> openApp(activity, jsDta)
                    3 -> message.postValue(ErrorCode._1001.message)
                    // The source is passed through toString(), so a null source arrives as the
                    // text "null".
                    4 -> activity.startActivity(
                        Intent(activity, LoginActivity::class.java)
                            .putExtra("sourcePage", jsDta.source.toString())
                            .putExtra("isBackRight", true)
                    )
                    5 -> jsCall.postValue("javascript:window.notifyAuthorized()")
                    6 -> authorized.postValue(true)
                    7 -> {
                        EventTracker.track("A1401")
                        EventTracker.track(jsDta, "A13040")
                        ShareHelper.share(activity,jsDta.shareUrl, jsDta.shareTitle, jsDta.shareThumbUrl, jsDta.shareDescription, null)
                    }
                    8 -> {
                        // The key is "newUrl" followed by cacheUrl, so a null cacheUrl gives the
                        // key "newUrlnull".
                        MMKV.defaultMMKV().encode("newUrl" + jsDta.cacheUrl, true)
                    }
                    9->{
                        // Requires iconUrl; a null value throws NullPointerException at the !!.
                        showPopup(activity,jsDta.iconUrl!!)
                    }
                    10->{
                        // Code 10 does nothing when intentUri is null or empty.
                        if (!TextUtils.isEmpty(jsDta.intentUri)) {
                            launchApp(activity, jsDta.pkgName, intentUri = jsDta.intentUri);
                        }
                    }
                    11 -> {
                       //保存图片
                        saveImage(activity,jsDta)
                    }
                    12 -> {
                        // apply changes the page's clickAction in place, setting fromPage to -1
                        // and the page source, before routing; a null clickAction skips routing.
                        jsDta.clickAction?.apply {
                            fromPage = -1
                            pageSource = PageCode._33000
                        }?.let { clickAction -> route(clickAction,activity) }
                    }
                    13 -> {
                        // Null or empty error texts are dropped rather than posted.
                        jsDta.errorMessage?.let {
                            if (it.isNotEmpty())
                                error.postValue(it)
                        }
                    }
                    14 -> refreshDta.postValue(jsDta)
                }
            }
        }
    }

    fun showPopup(activity: AppCompatActivity,s:String) {
        imageViewer(activity, null, s, GlideImageLoader())?.show()
    }

    fun saveImage(activity: AppCompatActivity, jsDta: JsDta?) {
        jsDta?.let {
           WebPicSavePopup(activity,it).showPopup()
        }
    }


    /**
     * Sets viewerLoader to a new GlideImageLoader whatever config was passed, and always returns a
     * viewer even though the return type allows null.
     */
    fun imageViewer(
        activity: AppCompatActivity,
        view: ImageView?,
        data: Any?,
        config: ImageLoader?
    ): ImageViewerPopupView? {
        val v: ImageViewerPopupView = MyImageViewerPopupView(activity)
            .setSrcView(view, data)
            .setImageLoader(config)
        v.viewerLoader = GlideImageLoader()
        return v
    }

    private fun prepareCard(activity: AppCompatActivity, dta: JsDta,view: WebView) {
        currentDta = dta
        LogUtils.debug(JsonUtils.toJson(dta))
        showCard(activity, dta, view)
    }

    /**
     * Without appInfo, a minimal card is built from the page's package and URLs with versionCode
     * fixed at 1. The listener is then pointed at this activity and WebView, so later events go to
     * the latest caller.
     */
    private fun showCard(activity: AppCompatActivity, dta: JsDta,view:WebView) {
        if (dta.appInfo == null) {
            AppDownloadManager.install(BasicAppInfoCard(packageName = dta.pkgName, hwDownloadUrl = dta.hwDownloadUrl, downloadUrl = dta.downloadUrl, versionCode = 1L), activity, "6")
        } else {
            AppDownloadManager.install(dta.appInfo, activity, "6")
        }
        callbacks.activity = activity
        callbacks.webView = view
        AppDownloadManager.addListener(callbacks)
    }

    fun openApp(activity: AppCompatActivity, dta: JsDta) {
        EventTracker.trackWithParams(dta, "A13050") {
            result, d ->
            result["package"] = d.pkgName
        }
        currentDta = dta
        LogUtils.log("openApp pkgName= " + dta.pkgName + "  ")
        EventTracker.track("A1402")
        // Runs in the activity's lifecycleScope, so the launch is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            if (dta.appInfo == null) {
                launchApp(activity, dta.pkgName, dta.appName, dta.iconUrl, isSocialApp = dta.isSocialApp, intentUri = dta.intentUri)
            } else {
                // Name, icon and social flag come from appInfo, but intentUri is still taken from
                // dta.
                launchApp(activity, dta.appInfo.packageName, dta.appInfo.name, dta.appInfo.iconUrl, isSocialApp = dta.appInfo.isSocialApp, intentUri = dta.intentUri)
            }
        }
    }

    fun removeCallbacks(){
        AppDownloadManager.removeListener(callbacks)
    }

    /**
     * Reads and writes the view model's currentDta, jsCall and openDta; webView is stored here but
     * not read by these callbacks.
     */
    private class DownloadCallbacks(private val viewModel: WebViewViewModel) : DownloadStatusListener {
        var webView: WebView? = null
        var activity: AppCompatActivity? = null

        override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) {
            when (status) {
                DownloadStatus.DOWNLOAD_ERR -> onDownloadError(packageName, path)
                DownloadStatus.INSTALL_ERR -> onInstallError(packageName, path)
                DownloadStatus.COMPLETE -> onComplete(packageName)
                else -> {}
            }
        }

        override fun onProgress(packageName: String, progress: Int) = onDownloadProgress(packageName, progress)

        fun onDownloadProgress(pkgName: String, progress: Int) {
            LogUtils.trace("pkgName"+pkgName+"+progress"+progress)
            if (viewModel.currentDta?.pkgName == pkgName) {
                // Progress is put inside quotes, so 42 becomes
                // javascript:window.newDownloadMapLoad('42').
                viewModel.jsCall.postValue("javascript:window.newDownloadMapLoad('${progress}')")
            }
        }

        fun onDownloadError(pkgName: String, errorMessage: String) {
            LogUtils.log("onDownloadError pkgName= " + pkgName + "  errorMessage= " + errorMessage)
            if (viewModel.currentDta?.pkgName == pkgName) {
                viewModel.jsCall.postValue("javascript:window.notifyInstallFailure()")
            }
        }

        fun onInstallError(pkgName: String, errorMessage: String) {
            LogUtils.log("onInstallError pkgName= " + pkgName + "  errorMessage= " + errorMessage)
            if (viewModel.currentDta?.pkgName == pkgName) {
                viewModel.jsCall.postValue("javascript:window.notifyInstallFailure()")
            }
        }

        fun onComplete(pkgName: String) {
            LogUtils.log("onComplete pkgName= " + pkgName)
            if (viewModel.currentDta?.pkgName == pkgName) {
                // openDta is posted only after showCard has set an activity, while
                // notifyInstallFinish is posted for a matching package either way.
                if (activity != null) {
                    viewModel.currentDta?.let {
                        viewModel.openDta.postValue(it)
                    }
                }
                viewModel.jsCall.postValue("javascript:window.notifyInstallFinish()")
            }
        }
    }
}
