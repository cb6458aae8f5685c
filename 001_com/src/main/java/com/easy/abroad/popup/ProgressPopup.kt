/*
 * Shows a centered popup that downloads the APK named by cjyAppCard and then installs it.
 * showPopup hands the popup to XPopup, and onCreate then calls write. write sets the title and
 * starts the download on the IO dispatcher. Progress updates the label and bar, and the popup is
 * dismissed on the main thread when the download ends. On success, installApk installs the file
 * only if its hash matches apkFileMd5.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import common.LogUtils
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupProgressBinding
import com.easy.abroad.model.CjyAppCard
import com.lxj.xpopup.core.CenterPopupView
import java.io.File
import app.Md5Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.easy.abroad.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.Downloader

class ProgressPopup(context: Context,val title:String,val cjyAppCard:CjyAppCard): CenterPopupView(context){

    private val binding by lazy {
        PopupProgressBinding.bind(popupImplView!!)
    }

    override fun onCreate() {
        super.onCreate()
        write()
    }

    private fun write(){
        binding.title.text = title
        // With no downloadUrl nothing is downloaded, and the popup stays open showing only the
        // title.
        val downloadUrl = cjyAppCard.downloadUrl ?: return
        //下载apk
        val file = File(MainApplication.getInstance().cacheDir.absolutePath + "/" + downloadUrl.substring(
            downloadUrl.lastIndexOf("/"), downloadUrl.length))
        // The cache file takes the URL's last path segment, so a URL ending in /app.apk is saved
        // as app.apk in cacheDir.
        GlobalScope.launch(Dispatchers.IO) {
            val (success, _) = Downloader.download(downloadUrl, file, { progress, _, _, _ ->
                binding.progressBar.postDelayed({
                    updateProgress(progress)
                },0)
            })
            // The popup closes whether or not the download worked; a failure also shows a retry
            // toast.
            withContext(Dispatchers.Main) {
                if (!success) ToastUtils.showShort("下载失败，请重试。")
                dismiss()
            }
            if (success) {
                // Installation runs on the IO dispatcher after the dismiss has been requested.
                installApk(file)
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_progress
    }

    private fun updateProgress(progress: Int){
        binding.progress.text = "$progress%"
        binding.progressBar.progress = progress
    }
    //安装apk
    private fun installApk(file: File){
        val md5 = Md5Utils.md5File(file)
        LogUtils.d(arrayOf(md5,cjyAppCard.apkFileMd5))
        // A file whose hash differs from apkFileMd5 is deleted instead of installed, and the same
        // failure toast is shown.
        if(TextUtils.equals(md5,cjyAppCard.apkFileMd5)){
            AppUtils.installApp(file.path)
        }else{
            FileUtils.delete(file.path)
            ToastUtils.showShort("下载失败，请重试。")
        }
    }

    fun showPopup(info : PopupListener? = null){
        // For a force update, neither an outside tap nor the back key closes the popup, so it
        // stays up until the download ends.
        XPopup.Builder(context)
            .dismissOnTouchOutside(!cjyAppCard.isForceUpdate)
            .dismissOnBackPressed(!cjyAppCard.isForceUpdate)
            .setPopupCallback(info)
            .asCustom(this)
            .show()
    }
}
