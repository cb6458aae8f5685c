/*
 * Drives the install of one app card passed through a static field: start stores the card and
 * opens this activity, initViews reads the card, and onDestroy clears it. Cards with status 2 or 4
 * go straight to startInstall, while others must first pass a confirmation dialog whose cancel
 * closes the task. startInstall stops with a toast if the package is already installed; otherwise
 * it posts a DeeplinkInstallEvent and shows the install dialog.
 */
package com.easy.abroad.activities

import org.greenrobot.eventbus.EventBus
import common.LogUtils
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.databinding.ActivityTranslucentBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade
import app.AppInstallDialog
import common.DeeplinkInstallEvent
import common.DialogCallback
import common.WindowHelper
import o.GmsInstallDialog

class TransparentActivity : BaseCompatActivity<ActivityTranslucentBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityTranslucentBinding {
        return ActivityTranslucentBinding.inflate(inflater)
    }

    override fun initViews() {
        WindowHelper.configureWindow(
            window,
            true,
            false,
            false,
            false
        )
        // With no card stored, no dialog is shown.
        card?.let {
            LogUtils.log(
                "onAfterViews: app current status: " +
                        it.appStatus
            )
            // Statuses other than 2 and 4 ask for confirmation first
            if (it.appStatus == 2
                || it.appStatus == 4) {
                startInstall()
            } else {
                GmsInstallDialog.create(this, layoutInflater, "")
                    .setListener(object : DialogCallback {
                        override fun onConfirm(dialog: AlertDialog) {
                            super.onConfirm(dialog)
                            dialog.dismiss()
                            startInstall()
                        }

                        override fun onCancel(dialog: AlertDialog) {
                            super.onCancel(dialog)
                            // finishAndRemoveTask also takes the task out of the recents list.
                            finishAndRemoveTask()
                        }
                    }).show()

            }
        }
    }


    private fun startInstall() {
        card?.let {
            // The installed state is checked before any event is posted, so an installed package
            // triggers no install event.
            if (EngineFacade.getService().isPackageInstalled(it.packageName)) {
                ToastUtils.showShort("谷歌已安装，请使用")
                finishAndRemoveTask()
                return
            }
            // The event carries a one-element list holding this card.
            EventBus.getDefault().post(DeeplinkInstallEvent(arrayListOf(it)))
            AppInstallDialog(this, layoutInflater, it)
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: AlertDialog) {
                        super.onCancel(dialog)
                        finishAndRemoveTask()
                    }
                })
                .show()
        }
    }

    override fun onWindowFocusChanged(focused: Boolean) {
        if (focused) {
            WindowHelper.configureWindow(
                window,
                true,
                false,
                false,
                false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        card = null
    }

    companion object {
        /**
         * Holds a single card, so each start call replaces the previous one.
         */
        var card: BasicAppInfoCard? = null

        fun start(activity: Activity, card: BasicAppInfoCard) {
            Companion.card = card
            activity.startActivity(Intent(activity, TransparentActivity::class.java))
        }
    }
}
