/*
 * Handles the three outcomes of a confirmation dialog shown over a TranslucentActivity. Cancelling
 * closes the activity together with its task. Declining only dismisses the dialog and tracks an
 * event. Accepting dismisses it, shows a toast and tracks an event with extras built from value,
 * which no other path uses.
 */
package com.easy.abroad.fragments

import common.DialogCallback
import common.EventTracker
import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.activities.TranslucentActivity

/**
 * 提示弹窗的回调类
 *
 * @property value String
 */
class ConfirmDialogCallback internal constructor(
    private val activity: TranslucentActivity,
    private val value: String
) : DialogCallback {

    // 主动取消
    override fun onCancel(dialog: AlertDialog) {
        // finishAndRemoveTask also removes the task from the recent-tasks list, not just this
        // activity.
        activity.finishAndRemoveTask()
    }

    /**
     * 选择不同意
     *
     * @param dialog AlertDialog
     */
    override fun onNegative(dialog: AlertDialog) {
        dialog.dismiss()

        //行为埋点数据采集
        EventTracker.instance.track(
            "A0903"
        )
    }

    /**
     *  同意选项点击回调
     *
     * @param dialog AlertDialog
     */
    override fun onPositive(dialog: AlertDialog) {
        dialog.dismiss()

        ToastUtils.showShort("已收到您的许愿，我们将在适配后通知您！")

        //行为埋点数据采集
        EventTracker.instance.trackWithExtras(
            "A0902",
            EventTracker.instance.buildExtras(value)
        )
    }
}
