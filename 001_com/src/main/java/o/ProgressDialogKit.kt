package o

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.easy.abroad.R
import com.easy.abroad.databinding.DialogProgressKitBinding
import com.easy.abroad.dialog.AlertDialogKit

object ProgressDialogKit {

    private var dialog: Dialog? = null
    private var binding: DialogProgressKitBinding? = null

    fun showMessage(mContext: Context, resId: Int) {
        showDialog(mContext, mContext.getString(resId))
    }

    fun showDialog(mContext: Context, message: String? = null, progress: Int = 0) {
        // Only one dialog exists at a time. Calls made while it is open are ignored, including
        // their message and progress.
        if (dialog == null) {
            binding = DialogProgressKitBinding.getDefaultImpl(LayoutInflater.from(mContext))
            binding?.apply {
                setProgress(progress)
            }
            dialog =
                AlertDialogKit.TaskDescription(mContext).setDefaultImpl(message).setDefaultImpl(false)
                    .RemoteActionCompatParcelizer(8).write(8).asBinder(binding!!.asBinder()).getDefaultImpl()
            dialog!!.show()
            dialog?.apply {
                // The title view is looked up after show(), when the dialog's views exist. If no
                // title is found, nothing changes.
                val title = findViewById<TextView>(R.id.alertTitle)
                title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            }
        }
    }

    fun setProgress(progress: Int, duration: Long = 0L) {
        // This does nothing until showDialog has created the binding.
        binding?.apply {
            // A positive duration animates from the bar's current value to the target with
            // deceleration. For example, from 20 to 80 over 500 ms the label runs "20%" to "80%".
            // Otherwise the value jumps and the label shows "80%" at once.
            if (duration > 0L) {
                val progressAnimator =
                    ValueAnimator.ofInt(asBinder.progress, progress).setDuration(duration)
                progressAnimator.addUpdateListener {
                    updateProgress(
                        this, it
                    )
                }
                progressAnimator.interpolator = DecelerateInterpolator()
                progressAnimator.start()
            } else {
                asBinder.progress = progress
                setDefaultImpl.text = "$progress%"
            }
        }
    }


    private fun updateProgress(it: DialogProgressKitBinding, valueAnimator: ValueAnimator) {
        valueAnimator.apply {
            val curProgress = animatedValue as Int
            it.asBinder.progress = curProgress
            it.setDefaultImpl.text = "${curProgress}%"
        }
    }


    fun dismiss() {
        if (dialog != null) {
            if (RulesState.setDefaultImpl(dialog!!)) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        }
        // The dialog is cleared even when it was not dismissed, so the next showDialog builds a
        // new one.
        dialog = null
    }
}
