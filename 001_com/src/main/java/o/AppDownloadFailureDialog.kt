/*
 * Shows a two-button dialog built from a generated view binding and passes its dismiss,
 * cancel-button and confirm-button events to an optional DialogCallback. The handlers are attached
 * in init and read the listener field each time they fire, so a listener set later through the
 * chainable setListener still receives every event.
 */
package o

import common.DialogCallback
import common.ScreenHelper
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.easy.abroad.databinding.DialogAppDownloadFailureBinding

class AppDownloadFailureDialog(
    context: Context, inflater: LayoutInflater
) : BaseBindingDialog<DialogAppDownloadFailureBinding>(context, inflater) {

    companion object {
        fun create(context: Context, inflater: LayoutInflater): AppDownloadFailureDialog {
            return AppDownloadFailureDialog(context, inflater)
        }
    }

    private var listener: DialogCallback? = null

    init {
        // Cancelable, so the back key can close the dialog, which also triggers the dismiss
        // handler.
        mBuilder.setOnDismissListener { handleDismiss(it) }
            .setCancelable(true)

        mBinding.tvDialogCancel.setOnClickListener { handleFirstClick(it) }
        mBinding.tvDialogConfirm.setOnClickListener { handleSecondClick(it) }
    }

    // The dialog takes two thirds of the screen width.
    override fun initWindowLp(params: WindowManager.LayoutParams) {
        // Multiplying before dividing means integer division truncates only once; a 1000-pixel
        // screen gives 666.
        params.width = ScreenHelper.getScreenWidth() * 2 / 3
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogAppDownloadFailureBinding {
        // Inflates with no parent view.
        return inflateBinding(inflater)
    }

    private fun handleDismiss(dialog: DialogInterface) {
        if (listener != null) {
            // Requires mDialog to exist when the event arrives, since the !! throws otherwise; the
            // listener gets that dialog rather than the passed DialogInterface.
            listener?.onDismiss(mDialog!!)
        }
    }

    private fun handleFirstClick(view: View) {
        if (listener != null) {
            // The cancel button goes to onCancel and the confirm button below goes to onConfirm.
            listener?.onCancel(mDialog!!)
        }
    }

    private fun handleSecondClick(view: View) {
        if (listener != null) {
            listener?.onConfirm(mDialog!!)
        }
    }

    /**
     * Replaces any earlier listener; passing null silences all three callbacks.
     */
    fun setListener(listener: DialogCallback?): AppDownloadFailureDialog {
        this.listener = listener
        return this
    }

    fun inflateBinding(inflater: LayoutInflater): DialogAppDownloadFailureBinding {
        return DialogAppDownloadFailureBinding.inflate(inflater)
    }
}
