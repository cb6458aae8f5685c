/*
 * Shows a two-button dialog from a generated binding, sized to two thirds of the screen width, and
 * hands its dismiss, cancel-click and confirm-click events to an optional DialogCallback. The
 * listeners are attached in init but look up the callback field only when fired, so setListener
 * may be called after construction and returns the dialog for chaining.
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
import com.easy.abroad.databinding.DialogLocationUnavailableBinding

class LocationUnavailableDialog(
    context: Context, inflater: LayoutInflater
) : BaseBindingDialog<DialogLocationUnavailableBinding>(context, inflater) {

    companion object {
        fun create(context: Context, inflater: LayoutInflater): LocationUnavailableDialog {
            return LocationUnavailableDialog(context, inflater)
        }
    }

    private var listener: DialogCallback? = null

    init {
        // Dismissal by any route, including the back key allowed by setCancelable(true), reaches
        // handleDismiss.
        mBuilder.setOnDismissListener { handleDismiss(it) }
            .setCancelable(true)

        mBinding.tvDialogCancel.setOnClickListener { handleFirstClick(it) }
        mBinding.tvDialogConfirm.setOnClickListener { handleSecondClick(it) }
    }

    // The dialog takes two thirds of the screen width.
    override fun initWindowLp(params: WindowManager.LayoutParams) {
        // Integer arithmetic truncates after the multiplication, so a 1080-pixel screen gives 720
        // and a 1000-pixel one gives 666.
        params.width = ScreenHelper.getScreenWidth() * 2 / 3
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogLocationUnavailableBinding {
        // Delegates to inflateBinding, which inflates the layout without a parent view.
        return inflateBinding(inflater)
    }

    private fun handleDismiss(dialog: DialogInterface) {
        if (listener != null) {
            // The !! throws if mDialog is still null when the event fires; the callback receives
            // mDialog, not the DialogInterface argument.
            listener?.onDismiss(mDialog!!)
        }
    }

    private fun handleFirstClick(view: View) {
        if (listener != null) {
            // The cancel view maps to onCancel, and the confirm view in the next handler maps to
            // onConfirm.
            listener?.onCancel(mDialog!!)
        }
    }

    private fun handleSecondClick(view: View) {
        if (listener != null) {
            listener?.onConfirm(mDialog!!)
        }
    }

    /**
     * Only one callback is held: a new call replaces the old one, and null stops all
     * notifications.
     */
    fun setListener(listener: DialogCallback?): LocationUnavailableDialog {
        this.listener = listener
        return this
    }

    fun inflateBinding(inflater: LayoutInflater): DialogLocationUnavailableBinding {
        return DialogLocationUnavailableBinding.inflate(inflater)
    }
}
