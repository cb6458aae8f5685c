/*
 * Shows a leave-app prompt through PopupLauncher, with outside taps and the back key both unable
 * to dismiss it. Because z is true, showWithActivity shows the popup before its title, content,
 * button texts and handlers are set here. The cancel button dismisses the popup, and the confirm
 * button runs onConfirm through getDefaultImpl. The content line embeds appName inside quotation
 * marks.
 */
package core

import android.app.Activity
import com.easy.abroad.popup.com.ComPromptPop

/**
 * 离开应用提示对话框封装
 * 当用户点击"确定"时关闭弹窗并执行回调
 */
object ExitPromptDialog {
    fun showExitPrompt(
        activity: Activity,
        appName: String,
        onConfirm: () -> Unit
    ) {
        val popupView = PopupLauncher.showWithActivity(
            activity = activity,
            view = ComPromptPop(activity),
            z = true,
            function = { application ->
                application.dismissOnTouchOutside(false)
                application.dismissOnBackPressed(false)
            }
        )
         
        // 设置对话框内容
        if (popupView != null && popupView is ComPromptPop) {
            val prompt: ComPromptPop = popupView
            prompt.setOnPositive(onPositive = {
                popupView.getDefaultImpl {
                    onConfirm()
                }
            })
            prompt.setOnNegative {
                popupView.dismiss()
            }
            prompt.setTitle("")
            prompt.setContent(text = "即将离开示例App，打开“" + appName + "”")
            prompt.setNegativeText(text = "取消")
            prompt.setPositiveText(
                text = "确定"
            )
        }
    }
}
