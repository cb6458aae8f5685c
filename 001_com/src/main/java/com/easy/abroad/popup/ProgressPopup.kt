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
import com.blankj.utilcode.util.ThreadUtils
import com.easy.abroad.MainApplication
import util.Downloader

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
        val downloadUrl = cjyAppCard.downloadUrl ?: return
        //下载apk

        Downloader.download(Downloader.Task(downloadUrl, MainApplication.getInstance().cacheDir.absolutePath + "/" + downloadUrl.substring(
            downloadUrl.lastIndexOf("/"), downloadUrl.length)), object :
            Downloader.BaseDownloadListener {
            override fun onProgress(
                date: Downloader.Task,
                finishSize: Long,
                totalSize: Long
            ) {
                val progress = (finishSize.toDouble()/totalSize.toDouble()*100).toInt()
                binding.progressBar.postDelayed({
                    updateProgress(progress)
                },0)
            }

            override fun onError(
                application: Downloader.Task,
                e: Throwable
            ) {
                ToastUtils.showShort("下载失败，请重试。")
                Downloader.removeListener(cjyAppCard.downloadUrl, this)
                dismiss()
            }

            override fun onComplete(application: Downloader.Task) {
                dismiss()
                Downloader.removeListener(cjyAppCard.downloadUrl, this)
                ThreadUtils.getIoPool().execute {
                    installApk(application)
                }
            }
        })

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_progress
    }

    private fun updateProgress(progress: Int){
        binding.progress.text = "$progress%"
        binding.progressBar.progress = progress
    }
    //安装apk
    private fun installApk(file: Downloader.Task){
        val md5 = Md5Utils.md5File(File(file.filePath))
        LogUtils.d(arrayOf(md5,cjyAppCard.apkFileMd5))
        if(TextUtils.equals(md5,cjyAppCard.apkFileMd5)){
            AppUtils.installApp(file.filePath)
        }else{
            FileUtils.delete(file.filePath)
            ToastUtils.showShort("下载失败，请重试。")
        }
    }

    fun showPopup(info : PopupListener? = null){
        XPopup.Builder(context)
            .dismissOnTouchOutside(!cjyAppCard.isForceUpdate)
            .dismissOnBackPressed(!cjyAppCard.isForceUpdate)
            .setPopupCallback(info)
            .asCustom(this)
            .show()
    }
}
