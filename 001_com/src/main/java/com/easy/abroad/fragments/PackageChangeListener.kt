/*
 * Watches package events for one card's package while an install progress dialog is shown. An add
 * or a replacement sets the shared flag, reports an event and passes control to the fragment's
 * handleInstalled, along with this listener and the dialog. A removal unregisters the listener,
 * sets the flag, dismisses the progress dialog and shows a confirm dialog whose buttons
 * ConfirmDialogListener handles. That dialog opens in a new translucent activity when the current
 * one is finishing or destroyed.
 */
package com.easy.abroad.fragments

import common.EventTracker
import android.text.TextUtils
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.model.BasicAppInfoCard
import core.ConfirmDialog
import core.InstallProgressDialog
import core.PackageMonitor
import java.util.function.Consumer
import kotlin.jvm.internal.Ref

class PackageChangeListener(
    private val card: BasicAppInfoCard,
    private val flag: Ref.BooleanRef,
    private val fragment: ThirdAppFragment,
    private val activity: TranslucentActivity,
    private val stream: InstallProgressDialog
) :
    PackageMonitor.Listener {
    override fun onPackageAdded(pkgName: String, label: String) {
        // Events for any other package are ignored.
        if (TextUtils.equals(pkgName, card.packageName)) {
            flag.element = true
            EventTracker.reportEvent("A0908", EventTracker.messageParams(label))
            fragment.handleInstalled(activity, this, stream, card)
        }
    }

    /**
     * A replacement is handled exactly like a fresh install.
     */
    override fun onPackageReplaced(pkgName: String, label: String) {
        if (TextUtils.equals(pkgName, card.packageName)) {
            flag.element = true
            EventTracker.reportEvent("A0908", EventTracker.messageParams(label))
            fragment.handleInstalled(activity, this, stream, card)
        }
    }

    override fun onPackageRemoved(pkgName: String) {
        if (TextUtils.equals(pkgName, card.packageName)) {
            PackageMonitor.removeListener(this)
            flag.element = true
            stream.dismiss()
            val consumer: Consumer<TranslucentActivity> = Consumer {
                showConfirmDialog(card, fragment, it)
            }
            // The original activity may already be gone; open a new translucent one to host the dialog
            if (activity.isDestroyed || activity.isFinishing) {
                fragment.activity
                    ?.let {
                        TranslucentActivity.launch(
                            it, consumer
                        )
                    }
            } else {
                consumer.accept(activity)
            }
        }
    }

    companion object {
        /**
         * Reports an event, then shows the confirm dialog inside the given activity. The dialog's
         * negative button finishes that same activity.
         */
        private fun showConfirmDialog(
            card: BasicAppInfoCard,
            fragment: ThirdAppFragment,
            activity: TranslucentActivity
        ) {
            EventTracker.reportSimpleEvent("A0907")
            ConfirmDialog
                .create(activity, activity.layoutInflater)
                .setListener(ConfirmDialogListener(activity, card, fragment))
                .show()
        }
    }
}
