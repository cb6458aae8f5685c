/*
 * Shows a custom view as a full-screen dialog, with fluent setters that each return the dialog so
 * that calls can be chained. setCustomView puts the view inside a FrameLayout container, and that
 * container becomes the content view. onCreate then sizes the window and the view, and show()
 * installs the dismiss callbacks, clears the window background and padding, and makes a tap on the
 * container dismiss the dialog. The lookup helpers (onClick, setText, setTextWithClick) only act
 * after setCustomView, and onDismiss actions only take effect if registered before show(). The
 * exposed lifecycle moves INITIALIZED → STARTED in show → RESUMED when attached → DESTROYED when
 * detached.
 */
package com.easy.abroad.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.easy.abroad.view.NoInterceptTouchFrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.min

/**
 * 基础弹窗Dialog，可设置自定义view，背景只有屏幕填充，可点击关闭
 * 回调方法（onDismiss）通过function传入
 */
@Suppress("Unused", "MemberVisibilityCanBePrivate")
open class BaseAlertDialogKt : Dialog, LifecycleOwner {
    companion object {
        /**
         * Alpha on the 0–255 scale for the black window background set in onCreate; 155/255 is
         * about 61% opacity.
         */
        const val dimAlpha = 155
        const val timeoutMillis = 800L
    }

    /**
     * With no theme given, Theme_Material_Dialog is used.
     */
    constructor(context: Context) : this(context, android.R.style.Theme_Material_Dialog)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?
    ) : super(
        context, cancelable, cancelListener
    )

    /**
     * Backs the lifecycle property; its state is driven by init, show and the window attach and
     * detach callbacks.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry

    private lateinit var container: FrameLayout
    /**
     * Params used when adding the custom view to the container; they default to MATCH_PARENT on
     * both axes and are replaced by non-null params passed to setCustomView.
     */
    private lateinit var contentParams: ViewGroup.LayoutParams
    /**
     * Run in registration order by the dismiss listener that show() installs.
     */
    private lateinit var dismissActions: ArrayList<BaseAlertDialogKt.() -> Unit>
    /**
     * Mirrors setCancelable; it also decides whether back press and a container tap dismiss the
     * dialog.
     */
    private var cancelable = true
    private var matchParentWidth = true
    /**
     * Null until setCustomView is called; the click and text helpers do nothing while it is null.
     */
    private var customView: View? = null

    init {
        container = NoInterceptTouchFrameLayout(context)
        contentParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        dismissActions = arrayListOf()
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    /**
     * Runs on the first show, from inside super.show(). A width or height of exactly 0 on the
     * custom view's params is replaced from contentParams; MATCH_PARENT (-1) and WRAP_CONTENT (-2)
     * are left alone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.window?.also { w ->
            BarUtils.setStatusBarColor(w, 0)
            BarUtils.setStatusBarLightMode(w, false)
            BarUtils.transparentStatusBar(w)
            w.setBackgroundDrawable(ColorDrawable(Color.argb(dimAlpha, 0, 0, 0)))
            w.statusBarColor = Color.TRANSPARENT
            val lp = w.attributes
            lp?.dimAmount = 0f
            lp.width = MATCH_PARENT
            lp.height = MATCH_PARENT
            w.attributes = lp
            this.customView?.also {
                val itLp = it.layoutParams
                if (itLp.width == 0) {
                    itLp.width = contentParams.width
                }
                if (itLp.height == 0) {
                    itLp.height = contentParams.height
                }
                if (matchParentWidth && contentParams.width == MATCH_PARENT) {
                    //宽度取两者较小值，并扣除左右外边距
                    contentParams.width = min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                    if (contentParams is ViewGroup.MarginLayoutParams) {
                        (contentParams as ViewGroup.MarginLayoutParams).also { mlp ->
                            contentParams.width = mlp.width - mlp.leftMargin - mlp.rightMargin
                        }
                    }
                    itLp.width = contentParams.width
                }
                it.layoutParams = itLp
            }
        }
        // The window is configured before the base Dialog creation runs.
        super.onCreate(savedInstanceState)
    }

    override fun onContentChanged() {
        super.onContentChanged()
    }

    /**
     * 若matchParentWidth == true(默认)且内容宽度为MATCH_PARENT，则在onCreate中重新计算内容宽度
     */
    open fun fullWidth(matchParentWidth: Boolean): BaseAlertDialogKt {
        this.matchParentWidth = matchParentWidth
        return this
    }

    override fun onWindowAttributesChanged(params: WindowManager.LayoutParams?) {
        super.onWindowAttributesChanged(params)
    }

    /**
     * Each call adds another child to the same container without removing earlier ones, then sets
     * the container as the full-size content view.
     */
    open fun setCustomView(childView: View, layoutParams: ViewGroup.LayoutParams?) =
        apply {
            if (layoutParams != null) {
                this.contentParams = layoutParams
            }
            container.addView(childView, contentParams)
            super.setContentView(container, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            this.customView = childView
        }

    /**
     * A view that was never laid out has null params here, so the current contentParams are used.
     */
    open fun setCustomView(childView: View) = apply { setCustomView(childView, childView.layoutParams) }

    /**
     * Inflating against the container without attaching gives the root view the layout params from
     * its XML, and those become contentParams.
     */
    open fun setCustomView(@LayoutRes layoutId: Int) =
        LayoutInflater.from(context).inflate(layoutId, container, false).let { setCustomView(it) }

    open fun getCustomView(): View? = this.customView
    fun getContainer(): View = this.container

    /**
     * 给vid对应的控件设置点击事件
     */
    open fun onClick(
        @IdRes vid: Int, listener: BaseAlertDialogKt.(view: View) -> Unit
    ) = apply {
        // Silently does nothing if there is no custom view or the id is not found. The listener
        // runs with this dialog as its receiver.
        getCustomView()?.also {
            it.findViewById<View>(vid)?.also { target ->
                target.setOnClickListener { view ->
                    listener.invoke(this, view)
                }
            }
        }
    }

    /**
     * Dismiss时调用
     */
    open fun onDismiss(action: BaseAlertDialogKt.() -> Unit) = apply {
        // Only effective if called before show(), which is where the dismiss listener is built.
        dismissActions.add(action)
    }

    open fun setText(
        @IdRes vid: Int, content: CharSequence?
    ) = apply {
        getCustomView()?.findViewById<TextView>(vid)?.also { target ->
            target.text = content
        }
    }

    open fun setTextWithClick(
        @IdRes vid: Int, content: CharSequence?, listener: (view: View) -> Unit
    ) = apply {
        // The click listener is attached only when the TextView was found.
        getCustomView()?.findViewById<TextView>(vid)?.also { target ->
            target.text = content
        }?.also { target ->
            target.setOnClickListener(listener)
        }
    }

    /**
     * 拦截用户点击等行为，除非主动执行dialog.dismiss()
     * 通常和cancelOnTouchOutside()结合使用
     */
    open fun cancelable(cancel: Boolean) = apply {
        // The container tap listener is set in show() only if this is true at that moment.
        setCancelable(cancel)
        cancelable = cancel
    }

    /**
     * 点击外部其余区域能否关闭Dialog
     */
    open fun cancelOnTouchOutside(cancel: Boolean) = apply {
        setCanceledOnTouchOutside(cancel)
    }

    /**
     * 显示Dialog
     */
    open fun showDialog() {
        show()
    }

    /**
     * 关闭Dialog
     */
    open fun dismissDialog() {
        dismiss()
    }

    override fun onAttachedToWindow() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDetachedFromWindow()
    }

    /**
     * Does not call super, so back press is ignored entirely when not cancelable.
     */
    override fun onBackPressed() {
        if (cancelable) {
            dismissDialog()
        }
    }

    @CallSuper
    override fun show() {
        // Installed on every show and only when actions exist; it replaces any listener set
        // directly through setOnDismissListener.
        if (dismissActions.isNotEmpty()) {
            setOnDismissListener { dialogInterface ->
                for (ac in dismissActions) {
                    ac.invoke(this)
                }
            }
        }
        window?.also { w ->
            w.setBackgroundDrawable(null)
            w.setBackgroundDrawableResource(android.R.color.transparent)

            w.statusBarColor = Color.TRANSPARENT
            w.attributes = w.attributes?.also { lp ->
                lp.width = MATCH_PARENT
                lp.height = MATCH_PARENT
            }

            //去掉decorView的padding和背景
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.decorView?.setPadding(0, 0, 0, 0)
            w.decorView?.background = null
        }
        if (cancelable) {
            // The container fills the window, so a tap that reaches it dismisses the dialog.
            container.setOnClickListener { dismissDialog() }
        }
        // Set before super.show(), so observers see STARTED before the window attach moves the
        // state to RESUMED.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        super.show()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

}
