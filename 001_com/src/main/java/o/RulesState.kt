/*
 * Provides two dialog helpers: a check that a Dialog still has a non-finishing Activity behind it,
 * and a builder for an AlertPopup whose cancelAction calls UncheckedThrow. hasLiveOwnerActivity
 * prefers ownerActivity, then walks baseContext links. showAlertDialog builds the popup, calls
 * showCallback, then hands dismissCallback to the popup.
 */
@file:JvmName("RulesState")

package o

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import com.easy.abroad.popup.AlertPopup

fun hasLiveOwnerActivity(context: Dialog): Boolean {
    var activity = context.ownerActivity
    var ctx = context.context

    // 向上找原生 Activity
    repeat(2) {
        if (activity == null && ctx is ContextWrapper) {
            ctx = ctx.baseContext
            if (ctx is Activity) {
                activity = ctx
            }
        }
    }

    return activity != null && !activity.isFinishing
}

// -----------------------------------------------------------------
// 公共方法
// -----------------------------------------------------------------

/**
 * 显示提示弹窗
 * [content] 需要展示的内容
 * [permission] 权限列表，可为空
 * [showCallback] 弹窗创建后立即调用
 * [dismissCallback] 传给弹窗的另一个点击回调
 * [cancelCallback] 跳转设置后的回调
 */
fun showAlertDialog(
    context: Context,
    title: String? = null,
    content: String,
    permission: List<String>? = null,
    showCallback: (() -> Unit)? = null,
    dismissCallback: (() -> Unit)? = null,
    cancelCallback: (() -> Unit)? = null
) {
    val alertPopup = AlertPopup(
        context,
        "温馨提示",
        content,
        null,
        "取消",
        "去设置",
        false,
        cancelAction = {
            if (permission != null) {
                // Any non-null list, even an empty one, takes this path; only null takes the other
                // call, and cancelCallback runs after either.
                UncheckedThrow.asBinder(context, permission)
            } else {
                UncheckedThrow.asInterface(context)
            }
            cancelCallback?.invoke()
        }).getDefaultImpl(false)

    showCallback?.invoke()

    alertPopup.getDefaultImpl {
        dismissCallback?.invoke()
    }
}
