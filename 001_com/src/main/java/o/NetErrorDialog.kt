/*
 * Shows a network-error notice built from the dialog_net_error layout. The AlertDialog is created
 * on the first show and reused on later calls. Pressing the tv_net_error_i_know view dismisses it.
 * The constructor is private, so instances come only from create.
 */
package o

import common.ScreenHelper
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.easy.abroad.R

@Suppress("MemberVisibilityCanBePrivate")
class NetErrorDialog private constructor(
    context: Context, inflater: LayoutInflater,
) {
    private val builder: AlertDialog.Builder
    /**
     * Stays null until the first show(). The click handler uses ?., so a tap before that does
     * nothing.
     */
    private var dialog: AlertDialog? = null
    private val view: View = inflater.inflate(R.layout.dialog_net_error, null)

    init {
        builder = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)

        view.findViewById<View>(R.id.tv_net_error_i_know).setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun show() {
        if (dialog == null) {
            dialog = builder.create()
        }

        // Sizing runs after show() on every call. The current window attributes are copied, the
        // width is set to two thirds of the screen, and the attributes are written back.
        dialog!!.apply {
            show()
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window!!.attributes)
            lp.width = ScreenHelper.getScreenWidth() * 2 / 3
            window!!.attributes = lp
            // Clearing the window background leaves only the layout's own background visible.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater): NetErrorDialog {
            return NetErrorDialog(context, inflater)
        }
    }
}
