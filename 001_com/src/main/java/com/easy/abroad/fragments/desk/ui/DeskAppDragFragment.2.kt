/*
 * Holds the small function objects and dialog callbacks that the desk fragment hands to its
 * adapter, dialogs, popup and coroutine launches. Each one keeps a reference to the fragment, the
 * hosting activity or an app card, and forwards to fragment methods such as launchCard, openCard,
 * onCardClick and startCardAction. Both confirm dialogs share a BooleanRef with their creator:
 * confirming sets it, and dismissal closes the activity only while it is still false. The
 * coroutine tasks wrap a record refresh, an install check and an activity start as suspend
 * lambdas.
 */
package com.easy.abroad.fragments.desk.ui

import common.DialogCallback
import common.EventTracker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.activities.TransparentActivity
import com.easy.abroad.fragments.desk.adapter.AppItemAdapter
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.UpdateItemAppPopup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import o.AppRecords
import o.PackageChecker
import o.ServiceChannel
class DeskAppDragFragment : Fragment() {
    private companion object {
        /**
         * Switches off the fragment's loadingHost indicator when invoked; LoadingClear below does
         * exactly the same.
         */
        private class LoadingOff(private val fragment: DeskAppDragFragment) : () -> Unit {
            override fun invoke() = fragment.loadingHost.setLoading(false)
        }

        private class LoadingClear(private val fragment: DeskAppDragFragment) : () -> Unit {
            override fun invoke() = fragment.loadingHost.setLoading(false)
        }

        /**
         * Callbacks for a dialog about a card, hosted by a translucent activity that exists only
         * to show it, so every path either launches the card or ends the task.
         */
        private class CardDialogCallbacks(
            private val confirmed: Ref.BooleanRef,
            private val activity: TranslucentActivity,
            private val fragment: DeskAppDragFragment,
            private val card: BasicAppInfoCard
        ) : DialogCallback {
            override fun onDismiss(dialog: AlertDialog) {
                // Any dismissal that did not come from a confirm, such as a back press, finishes
                // the activity and removes its task from the recents list.
                if (!confirmed.element) {
                    activity.finishAndRemoveTask()
                }
            }

            override fun onCancel(dialog: AlertDialog) {
                dialog.dismiss()
                EventTracker.track("A0906")
            }

            override fun onConfirm(dialog: AlertDialog) {
                // The flag is set before dismiss() so that an onDismiss triggered by that
                // dismissal sees true and keeps the activity alive for launchCard.
                confirmed.element = true
                dialog.dismiss()
                EventTracker.track("A0905")
                fragment.launchCard(activity, card)
            }
        }

        /**
         * Callbacks for a dialog that records a request for the named service rather than
         * launching anything.
         */
        private class CardToastCallbacks(
            private val activity: TranslucentActivity,
            private val serviceName: String?
        ) : DialogCallback {
            override fun onDismiss(dialog: AlertDialog) {
                // Unlike CardDialogCallbacks, this closes the task on every dismissal, including
                // the one that follows a confirm.
                activity.finishAndRemoveTask()
            }

            override fun onCancel(dialog: AlertDialog) {
                dialog.dismiss()
                EventTracker.track("A0903")
            }

            override fun onConfirm(dialog: AlertDialog) {
                dialog.dismiss()
                ToastUtils.showShort("已收到您的许愿，我们将在适配后通知您！")
                // The nullable serviceName goes through EventTracker.format before being tracked.
                EventTracker.track("A0902", EventTracker.format(serviceName))
            }
        }

        /**
         * Follows the same confirm-flag pattern as CardDialogCallbacks, but it sends no event on
         * cancel.
         */
        private class ActivityDialogCallbacks(
            private val confirmed: Ref.BooleanRef,
            private val activity: TranslucentActivity,
            private val fragment: DeskAppDragFragment,
            private val card: BasicAppInfoCard
        ) : DialogCallback {
            override fun onDismiss(dialog: AlertDialog) {
                if (!confirmed.element) {
                    // It calls finish() rather than finishAndRemoveTask(), so the task stays in
                    // recents.
                    activity.finish()
                }
            }

            override fun onCancel(dialog: AlertDialog) {
                dialog.dismiss()
            }

            override fun onConfirm(dialog: AlertDialog) {
                confirmed.element = true
                dialog.dismiss()
                EventTracker.track("A0909")
                fragment.launchCard(activity, card)
            }
        }

        private class DismissListener(
            private val activity: TranslucentActivity
        ) : UpdateItemAppPopup.OnDismissListener {
            /**
             * Closing the update popup also closes the hosting activity's task.
             */
            override fun onDismiss() = activity.finishAndRemoveTask()
        }

        /**
         * Fills tracking parameters from the card given at construction; the card argument passed
         * to invoke is never read.
         */
        private class ServiceParams(
            private val info: BasicAppInfoCard,
            private val serviceType: String?
        ) : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
            override fun invoke(
                out: MutableMap<String, String>,
                card: BasicAppInfoCard
            ) {
                // A null name leaves the serviceName key absent, while a null serviceType is
                // stored as an empty string, so that key is always present.
                info.name?.let { out["serviceName"] = it }
                out["serviceChannel"] = ServiceChannel.MY_APPLICATIONS.channel
                out["serviceType"] = serviceType ?: ""
            }
        }

        private class CardClick(
            private val fragment: DeskAppDragFragment,
        ) : (AppItemAdapter.DeskAppViewHolder, BasicAppInfoCard) -> Unit {
            override fun invoke(holder: AppItemAdapter.DeskAppViewHolder, card: BasicAppInfoCard) =
                fragment.onCardClick(holder, card)
        }

        private class CardAction(
            private val fragment: DeskAppDragFragment,
        ) : (AppItemAdapter.DeskAppViewHolder, BasicAppInfoCard) -> Unit {
            override fun invoke(holder: AppItemAdapter.DeskAppViewHolder, card: BasicAppInfoCard) {
                val popup = fragment.updateItemAppPopup
                // The action is skipped when the fragment already holds a popup and
                // initViewTreeOwners() returns true; in every other case startCardAction runs.
                if (popup != null && popup.initViewTreeOwners()) return
                fragment.startCardAction(holder, card)
            }
        }

        private class OpenCardTask(
            private val fragment: DeskAppDragFragment,
            private val card: BasicAppInfoCard
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                fragment.openCard(card)
            }
        }

        private class RefreshRecordsTask : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                AppRecords.refresh()
            }
        }

        private class StartTransparentTask(
            private val fragment: DeskAppDragFragment,
            private val card: BasicAppInfoCard
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                val activity = fragment.activity
                // The fragment's activity is null once the fragment is detached, and in that case
                // nothing is started.
                if (activity != null) {
                    TransparentActivity.start(activity, card)
                }
            }
        }

        private class InstalledCheckTask(
            private val card: BasicAppInfoCard
        ) : suspend (CoroutineScope) -> Boolean {
            /**
             * Resolves to whether the card's package is installed, as PackageChecker reports.
             */
            override suspend fun invoke(scope: CoroutineScope): Boolean =
                PackageChecker.isInstalled(card.packageName)
        }

        private class FragmentProvider(
            private val fragment: Fragment,
        ) : () -> Fragment {
            override fun invoke(): Fragment = fragment
        }
    }

}
