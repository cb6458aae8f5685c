/*
 * Handles a permission prompt, sharing a BooleanRef with its creator to tell an accept apart from
 * a cancel. Cancelling finishes the activity and its task unless the flag is set. Declining
 * dismisses the dialog and tracks an event. Accepting sets the flag, dismisses, tracks an event
 * and then calls the fragment's onAgreed with the activity and card.
 */
package com.easy.abroad.fragments

import common.DialogCallback
import common.EventTracker
import androidx.appcompat.app.AlertDialog

import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.model.BasicAppInfoCard

import kotlin.jvm.internal.Ref

/**
 * 提示弹窗的回调类
 *
 * @property dismissed Ref
 * @property fragment ThirdAppFragment
 * @property card BasicAppInfoCard
 */
class PermissionDialogCallback internal constructor(
    private val dismissed: Ref.BooleanRef,
    private val activity: TranslucentActivity,
    private val fragment: ThirdAppFragment,
    private val card: BasicAppInfoCard
) : DialogCallback {

    // 主动取消
    override fun onCancel(dialog: AlertDialog) {
        if (!dismissed.element) {
            activity.finishAndRemoveTask()
        }
    }

    override fun onNegative(dialog: AlertDialog) {
        // 选择不同意
        dialog.dismiss()

        //行为埋点数据采集
        EventTracker.instance.track(
            "A0906"
        )
    }

    /**
     * The flag is set before dismiss, so any onCancel that runs afterwards sees true and keeps the
     * activity alive.
     */
    override fun onPositive(dialog: AlertDialog) {
        // 同意选项点击回调
        dismissed.element = true
        dialog.dismiss()

        //行为埋点数据采集
        EventTracker.instance.track(
            "A0905"
        )

        // onAgreed runs last, after the dialog is gone and the event is tracked.
        fragment.onAgreed(activity, card)
    }
}
