/*
 * A confirmation dialog with a fixed Chinese title and message asking whether to download Google
 * apps in order to open a link. The dialog is not cancelable, and its confirm, cancel and dismiss
 * events go to an optional DialogCallback. Build it with create and then chain setListener. The
 * clicks themselves never close the dialog, so the listener is handed the dialog and decides what
 * to do with it.
 */
package o

import common.DialogCallback
import common.ScreenHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.easy.abroad.databinding.DialogOpenPluginInstallBinding

@Suppress("MemberVisibilityCanBePrivate")
class GmsInstallDialog(
    context: Context,
    inflater: LayoutInflater,
    val pluginName: String?,
) :
    BaseBindingDialog<DialogOpenPluginInstallBinding>(context, inflater) {

    /**
     * Read only when an event fires, so a listener set after construction still works; null makes
     * every event a no-op.
     */
    private var listener: DialogCallback? = null

    init {

        mBuilder.setOnDismissListener {
            // mDialog is taken with !!, so it must already exist when this fires.
            listener?.onDismiss(mDialog!!)
        }.setCancelable(false)

        mBinding.tvDialogTitle.text = "需要下载谷歌应用"
        mBinding.tvDialogContent.text =
            "打开链接需要下载谷歌应用，是否去下载？"
        mBinding.tvDialogConfirm.setOnClickListener {
            listener?.onConfirm(mDialog!!)
        }

        mBinding.tvDialogCancel.setOnClickListener {
            listener?.onCancel(mDialog!!)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogOpenPluginInstallBinding {
        return inflateBinding(inflater)
    }

    fun setListener(listener: DialogCallback?): GmsInstallDialog {
        this.listener = listener
        return this
    }

    fun inflateBinding(inflater: LayoutInflater): DialogOpenPluginInstallBinding {
        return DialogOpenPluginInstallBinding.inflate(inflater)
    }

    override fun initWindowLp(layoutParams: WindowManager.LayoutParams) {
        // Width is two thirds of the screen width: 1080 px gives 720.
        layoutParams.width = ScreenHelper.getScreenWidth() * 2 / 3
    }

    companion object {
        fun create(
            context: Context,
            inflater: LayoutInflater,
            pluginName: String?,
        ): GmsInstallDialog {
            return GmsInstallDialog(context, inflater, pluginName)
        }
    }
}
