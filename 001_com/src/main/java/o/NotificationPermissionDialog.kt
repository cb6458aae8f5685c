/*
 * A cancelable dialog asking for notification permission. The caller's message is placed in front
 * of a fixed Chinese sentence. Confirm, cancel and dismiss events go to an optional DialogCallback
 * set with setListener. None of the handlers closes the dialog itself, so the listener is given
 * the dialog and must handle it.
 */
package o

import common.DialogCallback
import common.ScreenHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.easy.abroad.databinding.DialogOpenAppNotifyBinding

@Suppress("MemberVisibilityCanBePrivate")
class NotificationPermissionDialog(
    context: Context,
    inflater: LayoutInflater,
    val message: String?,
) :
    BaseBindingDialog<DialogOpenAppNotifyBinding>(context, inflater) {

    /**
     * Read only when an event happens; null turns every event into a no-op.
     */
    private var listener: DialogCallback? = null

    init {

        mBuilder.setOnDismissListener {
            // mDialog!! assumes the dialog already exists when the event fires.
            listener?.onDismiss(mDialog!!)
        }.setCancelable(true)


        // A string template prints a null message as the word null: message "Foo" gives "Foo 向您…",
        // while null gives "null 向您…".
        mBinding.tvDialogContent.text =
            "$message 向您发送消息，需要获取设备通知权限，是否同意授权？"
        mBinding.tvDialogConfirm.setOnClickListener {
            listener?.onConfirm(mDialog!!)
        }

        mBinding.tvDialogCancel.setOnClickListener {
            listener?.onCancel(mDialog!!)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogOpenAppNotifyBinding {
        return inflateBinding(inflater)
    }

    fun setListener(listener: DialogCallback?): NotificationPermissionDialog {
        this.listener = listener
        return this
    }

    fun inflateBinding(inflater: LayoutInflater): DialogOpenAppNotifyBinding {
        return DialogOpenAppNotifyBinding.inflate(inflater)
    }

    override fun initWindowLp(layoutParams: WindowManager.LayoutParams) {
        // Width is screenWidth * 2 / 3 using integer division, so 1000 px gives 666.
        layoutParams.width = ScreenHelper.getScreenWidth() * 2 / 3
    }

    companion object {
        fun create(
            context: Context,
            inflater: LayoutInflater,
            message: String?,
        ): NotificationPermissionDialog {
            return NotificationPermissionDialog(context, inflater, message)
        }
    }
}
