/*
 * A cancelable dialog for a location-permission prompt, with its text coming from the layout.
 * Confirm, cancel and dismiss are forwarded to an optional DialogCallback. The buttons do not
 * close the dialog themselves, so the listener receives the dialog and handles it.
 */
package o

import common.DialogCallback
import common.ScreenHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.easy.abroad.databinding.DialogLocationPermissionBinding

@Suppress("MemberVisibilityCanBePrivate")
class LocationPermissionDialog(context: Context, inflater: LayoutInflater) :
    BaseBindingDialog<DialogLocationPermissionBinding>(context, inflater) {

    /**
     * Looked up at event time, so it can be set after create; when it is null, events are ignored.
     */
    private var listener: DialogCallback? = null

    init {
        mBuilder.setOnDismissListener {
            listener?.onDismiss(mDialog!!)
        }.setCancelable(true)

        mBinding.tvDialogConfirm.setOnClickListener {
            // mDialog!! requires the dialog to exist before any click arrives.
            listener?.onConfirm(mDialog!!)
        }

        mBinding.tvDialogCancel.setOnClickListener {
            listener?.onCancel(mDialog!!)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogLocationPermissionBinding {
        return inflateBinding(inflater)
    }

    fun setListener(listener: DialogCallback?): LocationPermissionDialog {
        this.listener = listener
        return this
    }

    fun inflateBinding(inflater: LayoutInflater): DialogLocationPermissionBinding {
        return DialogLocationPermissionBinding.inflate(inflater)
    }

    override fun initWindowLp(layoutParams: WindowManager.LayoutParams) {
        // Two thirds of the screen width, for example 720 px on a 1080 px screen.
        layoutParams.width = ScreenHelper.getScreenWidth() * 2 / 3
    }

    companion object {
        fun create(
            context: Context,
            inflater: LayoutInflater,
        ):LocationPermissionDialog {
            return LocationPermissionDialog(context, inflater)
        }
    }
}
