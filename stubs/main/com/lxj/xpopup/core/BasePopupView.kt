/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt). The popup is a FrameLayout that fills
 * its host: a full-screen transparent Dialog, or the activity's decor view in view mode. Subclasses
 * add their content in addInnerContent (by default the layout from getImplLayoutId); onCreate runs
 * once after that, onShow after each show, onDismiss after each dismiss, onDestroy when a popup
 * with isDestroyOnDismiss is dismissed.
 */
package com.lxj.xpopup.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    @JvmField
    var popupInfo: PopupInfo? = null

    /** The view inflated from getImplLayoutId(), once the popup has been created. */
    var popupImplView: View? = null
        protected set

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private var dialog: Dialog? = null
    private var created = false
    private var showing = false

    val isShow: Boolean get() = showing

    val isDismiss: Boolean get() = !showing

    protected open fun getImplLayoutId(): Int = 0

    protected open fun getMaxWidth(): Int = popupInfo?.maxWidth ?: 0

    protected open fun getMaxHeight(): Int = popupInfo?.maxHeight ?: 0

    /** Puts the content into the popup; subclasses with their own container override this. */
    protected open fun addInnerContent() {
        val id = getImplLayoutId()
        if (id != 0) {
            popupImplView = LayoutInflater.from(context).inflate(id, this, false)
            addView(popupImplView)
        }
    }

    protected fun inflateImpl(container: ViewGroup) {
        val id = getImplLayoutId()
        if (id != 0) {
            popupImplView = LayoutInflater.from(context).inflate(id, container, false)
            container.addView(popupImplView)
        }
    }

    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    protected open fun onDestroy() {}

    /** True when the popup handled the back key itself. */
    open fun onBackPressed(): Boolean = false

    open fun show(): BasePopupView {
        if (showing) return this
        val info = popupInfo ?: PopupInfo().also { popupInfo = it }
        if (!created) {
            created = true
            addInnerContent()
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            onCreate()
            info.xPopupCallback?.onPopupCreated(this)
        }
        info.xPopupCallback?.onBeforeShow(this)
        setBackgroundColor(if (info.hasShadowBg) SHADOW else Color.TRANSPARENT)
        (parent as? ViewGroup)?.removeView(this)
        val activity = findActivity(context)
        if (info.isViewMode && activity != null) {
            (activity.window.decorView as ViewGroup).addView(
                this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            isFocusableInTouchMode = true
            requestFocus()
        } else {
            val d = Dialog(activity ?: context)
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
            d.setContentView(
                this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            d.window?.let { w ->
                w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                w.setDimAmount(0f)
            }
            d.setCancelable(false)
            d.setOnKeyListener { _, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && handleBack()
            }
            dialog = d
            d.show()
        }
        showing = true
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        onShow()
        info.xPopupCallback?.onShown(this)
        return this
    }

    open fun dismiss() {
        if (!showing) return
        val info = popupInfo
        info?.xPopupCallback?.onBeforeDismiss(this)
        showing = false
        dialog?.let { d ->
            dialog = null
            d.dismiss()
            (parent as? ViewGroup)?.removeView(this)
        } ?: (parent as? ViewGroup)?.removeView(this)
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
        onDismiss()
        info?.xPopupCallback?.onDismissed(this)
        if (info?.isDestroyOnDismiss == true) destroy()
    }

    /** Dismisses, then runs the action. */
    fun dismissWith(action: Runnable?) {
        dismiss()
        action?.run()
    }

    fun delayDismiss(delayMs: Long) {
        postDelayed({ dismiss() }, delayMs)
    }

    fun delayDismissWith(delayMs: Long, action: Runnable?) {
        postDelayed({ dismissWith(action) }, delayMs)
    }

    /** Releases the popup for good; it cannot be shown again. */
    open fun destroy() {
        if (showing) dismiss()
        if (lifecycleRegistry.currentState != Lifecycle.State.INITIALIZED &&
            lifecycleRegistry.currentState != Lifecycle.State.DESTROYED
        ) {
            onDestroy()
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
        removeAllViews()
    }

    /** Taps on the shadow area outside the content dismiss the popup when the options allow it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && showing) {
            val info = popupInfo
            info?.xPopupCallback?.onOutsideClick(this)
            if (info == null || info.isDismissOnTouchOutside) dismiss()
        }
        return true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (dialog == null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP &&
            showing && handleBack()
        ) return true
        return super.dispatchKeyEvent(event)
    }

    private fun handleBack(): Boolean {
        if (onBackPressed()) return true
        val info = popupInfo
        if (info?.xPopupCallback?.onBackPressed(this) == true) return true
        if (info == null || info.isDismissOnBackPressed) dismiss()
        return true
    }

    private companion object {
        private const val SHADOW = 0x7F000000

        fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
