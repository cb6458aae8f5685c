/*
 * Wraps a non-cancelable AlertDialog showing an upgrade-success layout. Its one button calls the
 * optional ConfirmListener and then dismisses the dialog. Callers get an instance from create, can
 * chain withListener, and then call show, which builds the dialog once and resizes its window.
 */
package ui

import common.ScreenHelper
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.easy.abroad.R
import com.easy.abroad.databinding.DialogUpgradeAppSuccessBinding

class UpgradeSuccessDialog private constructor(context: Context, inflater: LayoutInflater) {

    companion object {
        fun create(context: Context, inflater: LayoutInflater): UpgradeSuccessDialog {
            return UpgradeSuccessDialog(context, inflater)
        }
    }

    private val binding: DialogUpgradeAppSuccessBinding
    private val view: View
    private val builder: AlertDialog.Builder
    private var dialog: AlertDialog? = null
    /**
     * The listener is read at click time, so one set after construction, or even after show, is
     * still called.
     */
    private var stateListener: ConfirmListener? = null

    init {
        view = inflater.inflate(R.layout.dialog_upgrade_app_success, null)
        binding = DialogUpgradeAppSuccessBinding.bind(view)

        builder = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)

        binding.tvUpgradeAppSuccessReboot.setOnClickListener {
            stateListener?.onConfirm()
            dialog?.dismiss()
        }
    }

    fun withListener(listener: ConfirmListener?): UpgradeSuccessDialog {
        this.stateListener = listener
        return this
    }

    fun show() {
        // The dialog is built on the first show and reused afterwards, so the inflated view is
        // attached to only one dialog.
        if (dialog == null) {
            dialog = builder.create()
        }
        dialog!!.show()

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog!!.window!!.attributes)
        // Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 720, and
        // a 1000-pixel screen gives 666.
        layoutParams.width = ScreenHelper.getScreenWidth() * 2 / 3

        dialog!!.window!!.attributes = layoutParams
        // The transparent window background leaves only the inflated layout visible around its own
        // shape.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
