/*
 * Bridges the update popup's action callback to the activity: any action finishes the
 * TranslucentActivity and removes its task.
 */
package com.easy.abroad.fragments

import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.popup.UpdateItemAppPopup

/**
 * 弹窗回调
 *
 * @property activity TranslucentActivity
 */
class PopupListener internal constructor(private val activity: TranslucentActivity) :
    UpdateItemAppPopup.OnActionListener {

    override fun onAction() {
        // 销毁当前界面
        activity.finishAndRemoveTask()
    }
}
