/*
 * Shows a dialog whose content comes from a view binding that each subclass inflates. The binding
 * is created while the base constructor runs, and the builder wraps its root view. show() creates
 * the AlertDialog once and reuses it on later calls. After each show, the subclass adjusts a copy
 * of the window attributes, which is applied with a transparent background.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialog<VB : ViewBinding>(protected val mCtx: Context, inflater: LayoutInflater) {

    /**
     * The subclass's inflateViewBinding runs during base construction, before subclass property
     * initializers, so it must not read them.
     */
    val mBinding: VB = inflateViewBinding(inflater)

    val mBuilder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
            .setView(mBinding.root)

    var mDialog: AlertDialog? = null
        protected set

    var onDismissListener: DialogInterface.OnDismissListener? = null
        set(value) {
            field = value
            if (value != null) mDialog?.setOnDismissListener(value)
        }

    abstract fun inflateViewBinding(inflater: LayoutInflater): VB

    abstract fun initWindowLp(params: WindowManager.LayoutParams)

    open fun show() {
        if (mDialog == null) {
            mDialog = mBuilder.create()
            onDismissListener?.let { mDialog!!.setOnDismissListener(it) }
        }
        mDialog!!.show()
        // Window attributes are edited only after show(). Starting from a copy keeps every field
        // that initWindowLp leaves alone.
        val params = WindowManager.LayoutParams()
        params.copyFrom(mDialog!!.window!!.attributes)
        initWindowLp(params)
        mDialog!!.window!!.attributes = params
        mDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    open fun dismiss() {
        mDialog?.dismiss()
    }

    fun showSoftKeyboard(text: EditText) {
        // The focus and keyboard request runs 200 ms later through the view's message queue.
        text.postDelayed({
            text.isFocusableInTouchMode = true
            text.requestFocus()
            (mCtx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(text, 1)
            // Places the cursor after the existing text.
            text.setSelection(text.text.length)
        }, 200)
    }

    fun hideSoftKeyboard(text: EditText) {
        (mCtx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(text.windowToken, 1)
    }
}
