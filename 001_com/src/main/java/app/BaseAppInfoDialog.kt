package app

import android.content.Context
import android.view.LayoutInflater
import com.easy.abroad.databinding.DialogAppDownloadProgressBinding
import com.easy.abroad.model.BasicAppInfoCard
import common.AppDownloadManager
import common.BaseDialog
import common.DialogCallback
import common.DownloadStatus
import common.DownloadStatusListener

/**
 * A dialog with one app's name and download progress. While it is shown it hears
 * AppDownloadManager's task changes and hands them to the on… hooks that subclasses override;
 * the progress of this app's download fills the bar. Cancelling it (back) goes to the callback.
 */
open class BaseAppInfoDialog(context: Context, inflater: LayoutInflater, val appInfo: BasicAppInfoCard) :
    BaseDialog<DialogAppDownloadProgressBinding>(context, inflater), DownloadStatusListener {

    private var callback: DialogCallback? = null

    val mBinding: DialogAppDownloadProgressBinding get() = getMBinding()

    init {
        getMBuilder().setOnCancelListener { getMDialog()?.let { dialog -> callback?.onCancel(dialog) } }
        getMBuilder().setOnDismissListener { AppDownloadManager.removeListener(this); onDismissListener?.onDismiss(it) }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = DialogAppDownloadProgressBinding.inflate(inflater)

    fun setCallback(callback: DialogCallback?): BaseAppInfoDialog {
        this.callback = callback
        return this
    }

    override fun show() {
        mBinding.titleText.text = appInfo.name
        AppDownloadManager.addListener(this)
        super.show()
    }

    override fun dismiss() {
        AppDownloadManager.removeListener(this)
        super.dismiss()
    }

    override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) {
        when (status) {
            DownloadStatus.INSTALLING -> onDownloadComplete(packageName)
            DownloadStatus.COMPLETE -> onInstalled(packageName)
            DownloadStatus.DOWNLOAD_ERR -> onDownloadError(packageName, path)
            DownloadStatus.INSTALL_ERR -> onInstallError(packageName, path)
            else -> {}
        }
    }

    override fun onProgress(packageName: String, progress: Int) {
        if (packageName != appInfo.packageName) return
        mBinding.progressBar.progress = progress
        mBinding.progressText.text = "$progress%"
    }

    open fun onInstalled(pkg: String) {}

    open fun onDownloadComplete(pkg: String) {}

    open fun onDownloadError(pkg: String, error: String) {}

    open fun onInstallError(pkg: String, error: String) {}
}
