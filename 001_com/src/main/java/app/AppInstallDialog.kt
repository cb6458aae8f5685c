/*
 * Shows download and install progress for one app card and reacts to events from the base dialog,
 * always calling super first. It acts only when the event's package equals the card's packageName.
 * A finished download fills the bar to 100% and switches the title to an installing state. A
 * successful install, a download error or an install error dismisses the dialog and shows a short
 * toast.
 */
package app

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.databinding.DialogAppDownloadProgressBinding
import com.easy.abroad.model.BasicAppInfoCard

class AppInstallDialog(context: Context, inflater: LayoutInflater, appInfo: BasicAppInfoCard) :
    BaseAppInfoDialog(context,inflater, appInfo) {

    override fun onInstalled(pkg: String) {
        super.onInstalled(pkg)
        if (TextUtils.equals(pkg, appInfo.packageName)) {
            dismiss()
            ToastUtils.showShort("安装成功")
        }
    }

    override fun onDownloadComplete(pkg: String) {
        super.onDownloadComplete(pkg)
        if (TextUtils.equals(pkg, appInfo.packageName)) {
            mBinding.progressBar.progress = 100
            mBinding.progressText.text = "100%"
            mBinding.titleText.text = "安装中..."
        }
    }

    override fun onDownloadError(pkg: String, error: String) {
        super.onDownloadError(pkg, error)
        if (TextUtils.equals(pkg, appInfo.packageName)) {
            dismiss()
            ToastUtils.showShort("下载错误请重试")
        }
    }

    override fun onInstallError(pkg: String, error: String) {
        super.onInstallError(pkg, error)
        if (TextUtils.equals(pkg, appInfo.packageName)) {
            dismiss()
            ToastUtils.showShort("安装错误请重试")
        }
    }
}
