package common

import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.easy.abroad.databinding.DialogAppNotDownloadBinding
import com.easy.abroad.model.BasicAppInfoCard
import o.BaseBindingDialog

/**
 * Asked when an app in the virtual space opens Google Play for an app the store has: install it
 * here? The listener gets true for install, false when the dialog closes otherwise.
 */
class InstallConfirmDialog(activity: Activity, inflater: LayoutInflater, private val card: BasicAppInfoCard) :
    BaseBindingDialog<DialogAppNotDownloadBinding>(activity, inflater) {

    private var listener: ((Boolean) -> Unit)? = null

    init {
        mBinding.titleText.text = "安装应用"
        mBinding.nameText.text = card.name
        mBinding.detailText.text = card.summary
        mBinding.contentText.text = "该应用需要安装后才能使用，是否立即安装？"
        Glide.with(activity).load(card.iconUrl).into(mBinding.appIcon)
        mBinding.confirmText.setOnClickListener {
            listener?.invoke(true)
            listener = null
            dismiss()
        }
        mBinding.cancelText.setOnClickListener { dismiss() }
        mBuilder.setOnDismissListener { listener?.invoke(false) }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = DialogAppNotDownloadBinding.inflate(inflater)

    override fun initWindowLp(params: WindowManager.LayoutParams) {
        params.width = ScreenHelper.getScreenWidth() * 4 / 5
    }

    fun setListener(listener: (Boolean) -> Unit): InstallConfirmDialog = apply { this.listener = listener }

    companion object {
        fun create(activity: Activity, inflater: LayoutInflater, card: BasicAppInfoCard) =
            InstallConfirmDialog(activity, inflater, card)
    }
}
