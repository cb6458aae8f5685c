package common

import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import com.easy.abroad.databinding.DialogAppUnsupportedBinding
import o.BaseBindingDialog

/**
 * Shown when an app in the virtual space opens Google Play for an app the store doesn't have: the
 * listener runs when the user goes on to Google Play; closing the dialog ends the screen.
 */
class GooglePlayGuideDialog(private val activity: Activity, inflater: LayoutInflater) :
    BaseBindingDialog<DialogAppUnsupportedBinding>(activity, inflater) {

    private var listener: (() -> Unit)? = null

    init {
        mBinding.titleText.text = "前往谷歌商店"
        mBinding.contentText.text = "应用商店暂未收录该应用，是否前往谷歌商店下载？"
        mBinding.confirmText.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
        mBinding.cancelText.setOnClickListener {
            dismiss()
            activity.finish()
        }
        mBuilder.setCancelable(false)
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = DialogAppUnsupportedBinding.inflate(inflater)

    override fun initWindowLp(params: WindowManager.LayoutParams) {
        params.width = ScreenHelper.getScreenWidth() * 4 / 5
    }

    fun setListener(listener: () -> Unit): GooglePlayGuideDialog = apply { this.listener = listener }

    companion object {
        fun create(activity: Activity, inflater: LayoutInflater) = GooglePlayGuideDialog(activity, inflater)
    }
}
