package com.easy.abroad.fragments.desk.ui

import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.activities.TranslucentActivity
import common.DataReporter
import common.DialogListener

class WishDialogListener(private val activity: TranslucentActivity, private val deepLink: String?) : DialogListener {
    override fun onCancel(dialog: AlertDialog) {
        // Cancelling finishes the activity and removes its task; the buttons only dismiss the
        // dialog.
        activity.finishAndRemoveTask()
    }

    override fun onNegative(dialog: AlertDialog) {
        dialog.dismiss()
        DataReporter.report("A0903")
    }

    override fun onPositive(dialog: AlertDialog) {
        dialog.dismiss()
        ToastUtils.onTransact("已收到您的许愿，我们将在适配后通知您！")
        // The deep link, possibly null, goes into the report parameters.
        DataReporter.reportWithParams("A0902", DataReporter.buildParams(deepLink))
    }

}
