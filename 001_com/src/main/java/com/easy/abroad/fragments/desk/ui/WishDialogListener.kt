/*
 * Dialog callback for a wish request. Confirming shows a thank-you toast and reports an event with
 * the deep link, and declining reports another event. Cancelling always finishes the activity and
 * removes its task, since no flag guards it.
 */
package com.easy.abroad.fragments.desk.ui

import common.DialogCallback
import common.EventTracker
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.activities.TranslucentActivity
class WishDialogListener(private val activity: TranslucentActivity, private val deepLink: String?) : DialogCallback {
    override fun onCancel(dialog: AlertDialog) {
        activity.finishAndRemoveTask()
    }

    override fun onNegative(dialog: AlertDialog) {
        dialog.dismiss()
        EventTracker.report("A0903")
    }

    override fun onPositive(dialog: AlertDialog) {
        dialog.dismiss()
        ToastUtils.showShort("已收到您的许愿，我们将在适配后通知您！")
        EventTracker.reportWithParams("A0902", EventTracker.buildParams(deepLink))
    }

}
