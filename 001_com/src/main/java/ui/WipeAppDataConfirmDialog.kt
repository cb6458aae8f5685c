/*
 * A cancelable confirmation dialog for wiping app data, two-thirds of the screen wide, that
 * forwards its confirm, cancel and dismiss events to one DialogCallback. The init block wires the
 * builder's dismiss listener and both button clicks to private companion handlers, which pass the
 * base dialog's getMDialog() result to the callback. The callback can be set after construction,
 * because the handlers read it only when an event fires.
 */
package ui

import common.BaseDialog
import common.DialogCallback
import common.ScreenHelper
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.easy.abroad.databinding.DialogWipeAppDataConfirmBinding

class WipeAppDataConfirmDialog(
    context: Context,
    layoutInflater: LayoutInflater
) : BaseDialog<ViewBinding>(context, layoutInflater) {

    companion object {

        /**
         * 获取 WipeAppDataConfirmDialog 实例
         * @param context [Context]
         * @param layoutInflater [LayoutInflater]
         * @return [WipeAppDataConfirmDialog]
         */
        fun newInstance(
            context: Context,
            layoutInflater: LayoutInflater
        ): WipeAppDataConfirmDialog {

            return WipeAppDataConfirmDialog(context, layoutInflater)

        }

        /**
         * 当弹窗消失时
         */
        private fun onDismiss(ctx: WipeAppDataConfirmDialog, dialog: DialogInterface) {
            // The !! requires getMDialog() to be non-null by the time any event fires, and the two
            // click handlers below need the same.
            ctx.listener?.onDismiss(ctx.getMDialog()!!)
        }

        /**
         * 当点击完成按钮时
         */
        private fun onPositiveClick(ctx: WipeAppDataConfirmDialog, view: View) {
           ctx.listener?.onConfirm(ctx.getMDialog()!!)
        }

        /**
         * 当点击取消按钮时
         */
        private fun onNegativeClick(ctx: WipeAppDataConfirmDialog, view: View) {
            ctx.listener?.onCancel(ctx.getMDialog()!!)
        }

    }

    init {

        // Dismissal reaches the DialogCallback first and then the base class's onDismissListener.
        getMBuilder().setOnDismissListener { onDismiss(this, it); onDismissListener?.onDismiss(it) }
            .setCancelable(true)

        (getMBinding() as DialogWipeAppDataConfirmBinding).tvDialogConfirm.setOnClickListener { onPositiveClick(this, it) }
        (getMBinding() as DialogWipeAppDataConfirmBinding).tvDialogCancel.setOnClickListener { onNegativeClick(this, it) }

    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ViewBinding {
        return inflateBinding(layoutInflater)
    }

    fun inflateBinding(layoutInflater: LayoutInflater) =
        DialogWipeAppDataConfirmBinding.inflate(layoutInflater)

    override fun initWindowLp(lp: WindowManager.LayoutParams) {
        // Integer arithmetic truncates, so a 1080 px screen gives 720 and a 1081 px screen also
        // gives 720.
        lp.width = ScreenHelper.getScreenWidth() * 2 / 3
    }


    // region 事件

    /**
     * 事件回调
     */
    private var listener: DialogCallback? = null

    fun setActionListener(listener: DialogCallback?): WipeAppDataConfirmDialog {
        this.listener = listener
        return this
    }
    // endregion 事件

}
