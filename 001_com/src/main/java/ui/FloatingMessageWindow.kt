/*
 * Keeps at most one floating message window on screen. show inflates a message layout with a close
 * button, removes any window it still holds, and adds the new view to the WindowManager centred at
 * its natural size. The shown view lives in the singleton's view field, which hide clears and
 * isShowing reads.
 */
package ui

import common.AppProcess
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.easy.abroad.R

@SuppressLint("StaticFieldLeak")
object FloatingMessageWindow {

    private var view: View? = null

    val isShowing: Boolean get() = view != null

    fun show(context: Context, resId: Int) {
        show(context, context.getString(resId))
    }

    fun show(context: Context, message: String? = null) {
        // 加载布局文件
        val layoutId =
            AppProcess.context().resources.getLayout(R.layout.layout_window_message)
        val inflater = LayoutInflater.from(AppProcess.context())
        val view = inflater.inflate(layoutId, null, false)
        // This closes the XmlResourceParser returned by getLayout once inflation has read it.
        layoutId.close()

        // 初始化布局中的控件
        view.findViewById<TextView>(R.id.tv_message).text = message
        view.findViewById<View>(R.id.tv_window_close).setOnClickListener {
            // The button's own context supplies the WindowManager used to remove the window.
            hide(it.context)
        }

        // 获取WindowManager
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Removing the held view before storing the new one means a repeated show cannot leave an
        // earlier window on screen with no reference left to remove it.
        hide(context)
        this.view = view

        // 设置LayoutParams相关参数
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Not focusable leaves key input with the app underneath. Not touch modal lets touches
        // outside the window pass through to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.gravity = Gravity.CENTER

        params.format = PixelFormat.RGBA_8888
        windowManager.addView(view, params)
    }

    fun hide(context: Context) {
        view?.also { shownView ->
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .removeView(shownView)
        }
        this.view = null
    }
}
