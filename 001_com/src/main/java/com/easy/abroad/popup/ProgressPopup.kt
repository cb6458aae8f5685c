package com.easy.abroad.popup

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupProgressBinding
import com.easy.abroad.model.CjyAppCard
import com.lxj.xpopup.core.CenterPopupView
import java.io.File
import util.ApkInstaller
import util.Application
import util.Downloader
import util.FileHelper
import util.Logger
import util.Md5Utils
import util.PopupCallback
import util.PopupHelper
import util.defaultExecutor

class ProgressPopup(context: Context,val title:String,val cjyAppCard:CjyAppCard): CenterPopupView(context){

    private val binding by lazy {
        PopupProgressBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        write()
    }

    private fun write(){
        binding.titleText.text = title
        val downloadUrl = cjyAppCard.downloadUrl ?: return
        //下载apk

        Downloader.download(Downloader.Task(downloadUrl, Application.getApp().cacheDir.absolutePath + "/" + downloadUrl.substring(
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
                ToastUtils.onTransact("下载失败，请重试。")
                Downloader.removeListener(cjyAppCard.downloadUrl, this)
                dismiss()
            }

            override fun onComplete(application: Downloader.Task) {
                dismiss()
                Downloader.removeListener(cjyAppCard.downloadUrl, this)
                defaultExecutor().execute {
                    installApk(application)
                }
            }
        })

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_progress
    }

    private fun updateProgress(progress: Int){
        binding.percentText.text = "$progress%"
        binding.progressBar.progress = progress
    }
    //安装apk
    private fun installApk(file: Downloader.Task){
        val md5 = Md5Utils.getFileMd5(File(file.filePath))
        Logger.d(arrayOf(md5,cjyAppCard.apkFileMd5))
        if(TextUtils.equals(md5,cjyAppCard.apkFileMd5)){
            ApkInstaller.install(file.filePath)
        }else{
            FileHelper.deleteFile(file.filePath)
            ToastUtils.onTransact("下载失败，请重试。")
        }
    }

    fun showPopup(info : PopupCallback? = null){
        PopupHelper.Builder(context)
            .dismissOnTouchOutside(!cjyAppCard.isForceUpdate)
            .dismissOnBackPressed(!cjyAppCard.isForceUpdate)
            .setPopupCallback(info)
            .asCustom(this)
            .show()
    }
}
