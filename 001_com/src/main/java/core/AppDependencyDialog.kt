/*
 * Shows an app-dependency prompt as a full-screen overlay added directly to the WindowManager, not
 * as a Dialog. show inflates the outer layout and an app-info card, loads the icon with a
 * placeholder fallback, and builds a two-item action list whose listeners call launchApp or
 * dismissDialog. The single dialogView field links show to removeDialog. show removes any earlier
 * overlay before storing the new root, and both actions call removeDialog, which clears the field
 * after removing the view.
 */
package core

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.easy.abroad.R
import com.easy.abroad.databinding.DialogCustomViewAppinfoBinding
import com.easy.abroad.databinding.DialogDependencyAppBinding
import com.easy.abroad.dialog.ItemsDialogKit

@SuppressLint("StaticFieldLeak")
object AppDependencyDialog {
    /**
     * Holds only the latest view added by show; a second show removes the earlier overlay before
     * replacing it.
     */
    private var dialogView: View? = null

    /**
     * 显示应用依赖对话框
     */
    fun show(context: Context?, appPkgName: String, appName: String?, appGlideLink: String?) {
        // context 为空直接返回
        if (context == null) return

        // Inflation and strings use the app-wide context from AppGlobals, while the WindowManager
        // below comes from the caller's context, so the caller's context only has to be non-null.
        val appContext = AppGlobals.getContext()
        val contentInflater = LayoutInflater.from(appContext)
        
        val dialogBinding = DialogDependencyAppBinding.inflate(contentInflater)
        // Passing flCustomView with attachToRoot false gives the card layout params from that
        // parent, and the root is added explicitly further down.
        val contentBinding = DialogCustomViewAppinfoBinding.inflate(
            contentInflater,
            dialogBinding.layoutContent.flCustomView,
            false
        )
        
        // 标题
        contentBinding.tvTitle.setText(R.string.title_app_dependency)
        
        // 应用名称
        contentBinding.tvAppName.text = appName
        
        // 应用图标
        val imageView: ImageView = contentBinding.ivAppIcon
        // loadImage returns a request builder, and the placeholder and error images are chained on
        // it before loadInto starts the load.
        val glideBuilder = BindingAdapters.loadImage(imageView, appGlideLink)
        val glideRequest = glideBuilder
            .placeholder(R.mipmap.img_app_placeholder)  // 添加占位图
            .error(R.mipmap.img_app_placeholder)        // 添加错误兜底图
        BindingAdapters.loadInto(glideRequest, imageView)

        // 添加自定义视图到对话框
        dialogBinding.layoutContent.flCustomView.visibility = View.VISIBLE
        dialogBinding.layoutContent.flCustomView.addView(contentBinding.root)

        // 设置消息文本
        val messageFormat = appContext.resources.getString(
            R.string.format_message_app_dependency,
            appName
        )
        dialogBinding.layoutContent.tvMessage.text = messageFormat

        // 设置 RecyclerView
        val layoutManager = LinearLayoutManager(appContext)
        dialogBinding.layoutContent.rvActions.setLayoutManager(layoutManager)
        
        val recyclerView = dialogBinding.layoutContent.rvActions
        val itemAdapter = ItemsDialogKit.ItemAdapter(
            listOf(
                // 确认按钮
                ItemsDialogKit.ActionBar(
                    appContext.resources.getString(R.string.btn_positive_app_dependency),
                    R.color.colorPrimary,
                    DialogInterface.OnClickListener { dialog, which ->
                        launchApp(appPkgName, appName, appGlideLink, dialog, which)
                    }
                ),
                // 取消按钮
                ItemsDialogKit.ActionBar(
                    appContext.resources.getString(R.string.btn_negative_app_dependency),
                    R.color.colorText,
                    DialogInterface.OnClickListener { dialog, which ->
                        dismissDialog(dialog, which)
                    }
                )
            )
        )
        
        // 设置点击监听
        itemAdapter.setOnItemClickListener { _, _, position ->
            val actionBar = itemAdapter.getItem(position) as? ItemsDialogKit.ActionBar
            // The click passes null as the dialog and the position as which. Position 0 runs the
            // confirm action and 1 runs cancel, and neither handler uses these arguments.
            actionBar?.getListener()?.onClick(null, position)
        }
        recyclerView.setAdapter(itemAdapter)

        // 获取 WindowManager
        val binderService = context.getSystemService(Context.WINDOW_SERVICE)
        // The !! throws if the caller's context returns no window service.
        val windowManager = binderService!! as WindowManager
        
        // Removing first keeps at most one overlay attached. Without it, the earlier view would
        // stay on screen with no reference left to remove it.
        removeDialog()
        dialogView = dialogBinding.root
        
        // 配置 WindowManager 参数
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        // NOT_TOUCH_MODAL lets touches outside the window reach windows behind it, and
        // NOT_FOCUSABLE keeps key input, including back, from going to this window.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.gravity = android.view.Gravity.BOTTOM
        layoutParams.format = PixelFormat.RGBA_8888
        
        // dialogView is assigned before this call, so removeDialog can find the view once it is on
        // screen.
        windowManager.addView(dialogBinding.root, layoutParams)
    }

    /**
     * 启动应用
     */
    private fun launchApp(appPkgName: String, appName: String?, appGlideLink: String?, dialog: DialogInterface?, which: Int) {
        // The overlay is removed before the event is dispatched, so it is gone whatever the
        // handler does.
        removeDialog()
        val eventBundle = Bundle()
        eventBundle.putString("package_name", appPkgName)
        eventBundle.putString("method_name", "launch_app")
        eventBundle.putString("app_name", appName)
        eventBundle.putString("icon_uri", appGlideLink)
        // The bundle carries package_name, method_name, app_name and icon_uri. A null appName or
        // appGlideLink is stored as null.
        ActionDispatcher.dispatch(1003, eventBundle)
    }

    /**
     * 关闭对话框
     */
    private fun dismissDialog(dialog: DialogInterface?, which: Int) {
        removeDialog()
    }

    /**
     * 移除对话框视图
     */
    fun removeDialog() {
        // This does nothing when no overlay is stored, so a second call does not try to remove the
        // view again.
        dialogView?.let {
            // The WindowManager is fetched from the view's own context, which is the one used to
            // add it.
            val context = it.context
            val binderService = context.getSystemService(Context.WINDOW_SERVICE)
            val windowManager = binderService!! as WindowManager
            windowManager.removeView(it)
            // The field is cleared only after removeView returns. If removeView throws, the
            // reference is kept.
            dialogView = null
        }
    }
}
