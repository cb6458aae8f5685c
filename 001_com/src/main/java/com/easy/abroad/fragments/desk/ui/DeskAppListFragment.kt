/*
 * Drives a desk screen that lists apps: it loads the list through its view model, can show a
 * cached copy first, and wires item actions and the app-update flow. Small callable classes
 * capture the fragment and a card, so that opening an app, opening its detail page or filling
 * tracking parameters can be passed around as plain functions. The update flow starts with
 * UpdateDownloadListener, which reacts to DownloadObserver events for one package only. On a
 * finished download it shows a confirmation dialog on a TranslucentActivity, whose
 * ConfirmUpdateCallback either starts the update or finishes that activity. A shared
 * Ref.BooleanRef is set on any failure or on completion, so its holder can see that the download
 * ended.
 */
package com.easy.abroad.fragments.desk.ui

import core.CrashReporter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.fragments.desk.vm.DeskAppListViewModel
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.UpdateItemAppPopup
import common.AppCardHelper
import common.AppLauncher
import common.DialogCallback
import common.DownloadObserver
import common.DownloadProgressDialog
import common.EventTracker
import common.UpdateDialog
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeskAppListFragment : BaseVmFragment<DeskAppListViewModel, FragmentDeskAppListBinding>() {

    override val viewModel: DeskAppListViewModel by viewModels()

    /**
     * Shows the cached list first (if requested), then loads the list and the recommendations.
     */
    private fun loadData(useCache: Boolean) {
        // The coroutine is tied to the fragment's lifecycle, so leaving the screen cancels both
        // the cache delay and the fetch.
        lifecycleScope.launch {
            if (useCache) {
                val cachedList = DeskAppListViewModel.getCachedApps()
                if (cachedList.isNotEmpty()) {
                    showAppList(cachedList, true)
                    // Keeps the cached list on screen for one second before the fresh fetch
                    // replaces it; an empty cache skips both the display and the wait.
                    delay(1000L)
                }
            }
            // A failed fetch is reported and turns on the error view, and a null result then skips
            // every later step that reads the result.
            val result = try {
                viewModel.fetchAppList()
            } catch (e: Exception) {
                CrashReporter.log(e)
                binding.layoutError.errorView.visibility = View.VISIBLE
                null
            }
            // The result is a pair whose first part is the app list and whose second part holds
            // the grouped recommendation beans.
            result?.first?.let { appList ->
                withContext(Dispatchers.Main) {
                    showAppList(appList, true)
                    showContent()
                    registerPackageReceiver(this@DeskAppListFragment)
                    // The scroll to the top is posted 100 ms later, so that it runs after the new
                    // list has been handed to the view.
                    binding.recyclerView.postDelayed({
                        binding.recyclerView.scrollToPosition(0)
                    }, 100L)
                }
            }
            val recommendList = ArrayList<BasicAppInfoCard>()
            result?.second?.forEach { bean ->
                bean.useClassifyName?.let { classifyName ->
                    // Category header entry
                    val header = BasicAppInfoCard(appName = classifyName)
                    // Item type 1 marks a header row, which carries only the category name as its
                    // app name and is followed by that category's cards.
                    header.itemType = 1
                    recommendList.add(header)
                }
                bean.data?.let {
                    recommendList.addAll(AppCardHelper.toCardList(it))
                }
            }
        }
    }

    /**
     * Fills a tracking parameter map with the card's package name and a fixed update-entrance
     * marker of "1".
     */
    object UpdateEntranceParams : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
        override fun invoke(params: MutableMap<String, String>, card: BasicAppInfoCard) {
            params["pkgName"] = card.packageName
            params["updateAppEntrance"] = "1"
        }
    }

    class OpenAppAction constructor(private val fragment: DeskAppListFragment,
                                    private val DeskApplicationInfo: BasicAppInfoCard):
        () -> Unit {

        override fun invoke() {
            val context = fragment.context
            // A null context means the fragment is no longer attached, and then nothing is
            // launched.
            if (context != null) {
                AppLauncher.launch(context, DeskApplicationInfo.packageName)
            }
        }
    }

    class OpenDetailWithIconAction constructor(private val fragment: DeskAppListFragment,
                                               private val iconView: ImageView,
                                               private val DeskApplicationInfo: BasicAppInfoCard):
        () -> Unit {

        override fun invoke() {
            fragment.setNeedRefresh(false)
            AppDetailActivity.startWithTransition(iconView, null, DeskApplicationInfo, "1")
        }
    }

    class OpenDetailAction constructor(private val fragment: DeskAppListFragment,
                                       private val activity: FragmentActivity,
                                       private val DeskApplicationInfo: BasicAppInfoCard) :
        () -> Unit {

        override fun invoke() {
            fragment.setNeedRefresh(false)
            AppDetailActivity.start(activity, DeskApplicationInfo, "1")
        }

    }

    /**
     * Closing the update popup finishes the translucent activity and removes its task.
     */
    class FinishTaskListener(private val activity: TranslucentActivity) :
        UpdateItemAppPopup.Listener {

        override fun onClose() {
            activity.finishAndRemoveTask()
        }
    }

    class UpdateDownloadListener(private val card: BasicAppInfoCard,
                                 private val isAdd: Ref.BooleanRef,
                                 private val onCreateiFragment: DeskAppListFragment,
                                 private val activity: TranslucentActivity,
                                 private val progressDialog: DownloadProgressDialog) : DownloadObserver.Listener {

        override fun onDownloadFailed(packageName: String, message: String) {
            // Events for other packages are ignored, because a single observer delivers the events
            // for every download.
            if (TextUtils.equals(packageName, card.packageName)) {
                isAdd.element = true
                EventTracker.track("A0908", EventTracker.messageParams(message))
                onCreateiFragment.onUpdateStateChanged(activity, this, progressDialog, card)
            }
        }

        override fun onInstallFailed(packageName: String, message: String) {
            if (TextUtils.equals(packageName, card.packageName)) {
                isAdd.element = true
                EventTracker.track("A0908", EventTracker.messageParams(message))
                onCreateiFragment.onUpdateStateChanged(activity, this, progressDialog, card)
            }
        }

        override fun onDownloadComplete(packageName: String) {
            if (TextUtils.equals(packageName, card.packageName)) {
                // The listener unregisters itself on completion, so a later event for the same
                // package does not show the dialog a second time.
                DownloadObserver.removeListener(this)
                isAdd.element = true
                progressDialog.dismiss()
                val consumer = Consumer<TranslucentActivity> {
                    showDialog(card, onCreateiFragment, it)
                }
                // The dialog needs a live activity; if the translucent one is finishing or gone, a
                // new TranslucentActivity is started with the same consumer, and nothing is shown
                // when the fragment has no activity.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    consumer.accept(activity)
                } else {
                    onCreateiFragment.activity?.let {
                        TranslucentActivity.start(it, consumer)
                    }
                }
            }
        }

        private fun showDialog(card: BasicAppInfoCard,
                               fragment: DeskAppListFragment,
                               activity: TranslucentActivity) {
            EventTracker.trackEvent("A0907")
            UpdateDialog.create(activity, activity.layoutInflater)
                .setCallback(ConfirmUpdateCallback(activity, card, fragment)).show()
        }

        /**
         * Confirming dismisses the dialog, tracks the card and starts the update from the
         * fragment's activity, which is cast to AppCompatActivity; if the fragment is detached, no
         * update starts.
         */
        class ConfirmUpdateCallback(private val activity: TranslucentActivity,
                                    private val card: BasicAppInfoCard,
                                    private val onCreateiFragment: DeskAppListFragment) :
            DialogCallback {
            override fun onConfirm(dialog: AlertDialog) {
                dialog.dismiss()
                EventTracker.track("A0910", EventTracker.cardParams(card))
                onCreateiFragment.activity?.let {
                    AppCardHelper.startUpdate(card, it as AppCompatActivity, "1")
                }
            }

            override fun onCancel(dialog: AlertDialog) {
                // Cancelling closes the translucent host activity.
                activity.finish()
            }
        }
    }
}
