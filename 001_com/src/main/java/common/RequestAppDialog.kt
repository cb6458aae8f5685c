package common

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.easy.abroad.R
import com.easy.abroad.databinding.DialogAppWishBinding
import o.BaseBindingDialog

/**
 * The wish dialog of the app lists: asks whether to request the app that a search for [keyword]
 * did not find. Confirm and cancel go to the listener, then the dialog closes.
 */
class RequestAppDialog(context: Context, inflater: LayoutInflater, val keyword: String) :
    BaseBindingDialog<DialogAppWishBinding>(context, inflater) {

    private var listener: DialogCallback? = null

    init {
        mBinding.titleText.setText(R.string.gp_wish_title)
        mBinding.contentText.text = context.getString(R.string.gp_wish_content, keyword)
        mBinding.confirmText.setOnClickListener {
            listener?.onConfirm(mDialog!!)
            dismiss()
        }
        mBinding.cancelText.setOnClickListener {
            listener?.onCancel(mDialog!!)
            dismiss()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogAppWishBinding =
        DialogAppWishBinding.inflate(inflater)

    override fun initWindowLp(params: WindowManager.LayoutParams) {
        params.width = ScreenHelper.getScreenWidth() * 4 / 5
    }

    fun setListener(listener: DialogCallback?): RequestAppDialog {
        this.listener = listener
        return this
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, keyword: String): RequestAppDialog =
            RequestAppDialog(context, inflater, keyword)
    }
}
