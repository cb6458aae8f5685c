/*
 * Shows a launch screen for a package run through EngineFacade's service, then starts that app and
 * closes itself. initViews reads the intent extras. If the app already has a running activity, it
 * brings it forward and finishes. Otherwise it fills in the name and icon, shows a dialog the
 * first time a package is launched, calls startTask and loads an ad into layoutAd. startTask looks
 * up the application info on the IO dispatcher, then opens AppDetailActivity, the market or the
 * app, and closes the screen about two seconds later. onDestroy tears down the ad view and cancels
 * the job created in onPreCreate.
 */
package com.easy.abroad.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.easy.abroad.R
import com.easy.abroad.ad.AdEntity
import com.easy.abroad.ad.AdSource
import com.easy.abroad.ad.view.AdView
import com.easy.abroad.databinding.ActivityLaunchAppBinding
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import app.EventDispatcher
import app.openMarket
import common.AppDownloadManager
import common.CacheKeys
import common.DialogCallback
import common.EventTracker
import common.LogUtils
import common.trackEvent
import o.AppIconCache
import o.NotificationPermissionDialog
import o.loadAppIcon
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchAppActivity : BaseCompatActivity<ActivityLaunchAppBinding>(), CoroutineScope {
    /**
     * Created in onPreCreate, so coroutineContext must not be read before that hook runs, or the
     * lateinit access throws.
     */
    private lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun inflateBinding(inflater: LayoutInflater): ActivityLaunchAppBinding {
        return ActivityLaunchAppBinding.inflate(inflater)
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition, so the screen disappears
        // without animating.
        overridePendingTransition(0, 0)
    }

    override fun onPreCreate() {
        this.job = Job()
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        val pkg = intent?.getStringExtra("package_name")
        val appName = intent?.getStringExtra("app_name")
            ?: pkg?.let { EngineFacade.getService().getApplicationInfo(it, 0)?.loadLabel(packageManager)?.toString() }
        val iconUri = intent?.getStringExtra("icon_uri")
        val market = intent?.getBooleanExtra("market", false) ?: false
        val intentUri = intent?.getStringExtra("intentUri")
        // Defaults to 0 when the extra is missing; it is null only when there is no intent, and
        // then it is tracked as the text "null".
        val versionCode = intent?.getLongExtra("versionCode", 0)
        val type = intent?.getStringExtra("type")
        if ("app_shortcut" == type) trackEvent("A22046") { map, _ ->
            map["pkgName"] = pkg ?: ""
        }
        if (TextUtils.isEmpty(pkg)) {
            finish()
            return
        }
        // For an app that is already running, the launch goes to the existing task, either
        // bringing it to the front or sending the intentUri to it, and this screen finishes
        // without loading the name, icon or ad.
        if (EngineFacade.getService().isActivityRunning(pkg!!)) {
            lifecycleScope.launch {
                if (TextUtils.isEmpty(intentUri)) {
                    EngineFacade.getService().bringAppToFront(pkg!!)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUri))
                    intent.setPackage(pkg)
                    EngineFacade.getService().startActivity(intent)
                }
            }
            this.finish()
            return
        }
        pkg?.let {
            // The icon load sits inside the callback given to trackEvent, so it runs only if and
            // when trackEvent invokes that callback.
            it.trackEvent("A24050") { map, pkgName ->
                map["pkgName"] = pkgName
                binding.ivAppIcon.loadAppIcon(iconUri, this@LaunchAppActivity, it)
            }
        }
        EventTracker.track("A1601")
        binding.tvAppName.text = appName
        // The confirmation dialog is shown only the first time a package is launched
        if (!MMKV.defaultMMKV().decodeBool(CacheKeys.showedAppOpenNotifyDialogKeyOf(pkg!!))) {
            // The flag is written before the dialog appears, so leaving the screen without
            // answering still counts as shown.
            MMKV.defaultMMKV().encode(CacheKeys.showedAppOpenNotifyDialogKeyOf(pkg), true)
            NotificationPermissionDialog(this, layoutInflater, appName)
                .setListener(object : DialogCallback {
                    override fun onConfirm(alertDialog: AlertDialog) {
                        super.onConfirm(alertDialog)
                        // Confirm stores false and cancel stores true under the same per-package
                        // ignore key.
                        MMKV.defaultMMKV().encode(CacheKeys.appIgnoreNotifySettingsKeyOf(pkg), false)
                        pkg.trackEvent("A22100") { map, pkgName ->
                            map["pkgName"] = pkgName
                        }
                    }

                    override fun onCancel(alertDialog: AlertDialog) {
                        super.onCancel(alertDialog)
                        MMKV.defaultMMKV().encode(CacheKeys.appIgnoreNotifySettingsKeyOf(pkg), true)
                        pkg.trackEvent("A22090") { map, pkgName ->
                            map["pkgName"] = pkgName
                        }
                    }

                }).show()
            // startTask starts at once without waiting for the dialog's answer, and its delayed
            // finish does not wait for it either.
            startTask(pkg, appName, iconUri, market, intentUri, versionCode)
        }else{
            startTask(pkg, appName, iconUri, market, intentUri, versionCode)

        }
        binding.layoutAd.onAdListener = object : AdView.OnAdListener {
            override fun onShow(entity: AdEntity?) {
                // When an ad appears, the motion layout animates to its end state over 500 ms.
                TransitionManager.beginDelayedTransition(binding.motionLayout)
                binding.motionLayout.transitionToState(
                    binding.motionLayout.endState,
                    500
                )
                entity?.let {
                    it.trackEvent("A44030") { map, ent ->
                        map["advertisingLocation"] = "3"
                        map["advertisingType"] = ent.type.toString()
                        map["advertisingId"] = it.id.toString()
                    }
                }
            }

            override fun onFinish(entity: AdEntity?) {
                entity?.let {
                    it.trackEvent("A44020") { map, ent ->
                        map["advertisingLocation"] = "3"
                        map["advertisingType"] = ent.type.toString()
                        map["advertisingId"] = it.id.toString()
                    }
                }
            }

            override fun onClick(entity: AdEntity?) {
                entity?.let {
                    it.trackEvent("A44010") { map, ent ->
                        map["advertisingLocation"] = "3"
                        map["advertisingType"] = ent.type.toString()
                        map["advertisingId"] = it.id.toString()
                    }
                }
            }

            override fun onErr(msg: String) {
            }
        }
        // The empty listener makes this view clickable, so taps on it are consumed rather than
        // passed to views beneath.
        binding.viewAdClick.setOnClickListener { }
        binding.layoutAd.show(1, AdSource.AD_MAP[3])
    }

    /**
     * All work runs on lifecycleScope with the IO dispatcher, and view updates switch to Main.
     * Every path ends in finish. A missing package finishes at once, and the others finish after
     * the two-second delay.
     */
    private fun startTask(
        pkg: String?, appName: String?,
        iconUri: String?, market: Boolean, intentUri: String? = "", versionCode: Long? = 0L
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A null pkg is looked up as an empty string, which leads to the not-installed
                // branch when no info comes back.
                val packageInfo = EngineFacade.getService().getApplicationInfo(pkg ?: "", 0)
                if (TextUtils.isEmpty(appName)) {
                    // Falls back to the loading message when the package has no application info.
                    val name = packageInfo?.loadLabel(packageManager) ?: getString(R.string.message_loading_start)
                    withContext(Dispatchers.Main) {
                        binding.tvAppName.text = name
                    }
                }
                // An icon is fetched only when no icon_uri was passed, since initViews has already
                // loaded that URI.
                if (TextUtils.isEmpty(iconUri)&&packageInfo!=null) {
                    val icon = AppIconCache.getAppIcon(this@LaunchAppActivity, packageInfo)
                    withContext(Dispatchers.Main) {
                        binding.ivAppIcon.setImageDrawable(icon)
                    }
                }
                // A package with no application info counts as removed. The user is sent to
                // AppDetailActivity, AppDownloadManager is told, and return@launch skips the
                // delayed finish.
                if (packageInfo == null) {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(this@LaunchAppActivity, AppDetailActivity::class.java)
                        intent.putExtra("appPkg",pkg)
                        intent.removeFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        startActivity(intent)
                    }
                    pkg?.let { AppDownloadManager.appRemoved(it) }
                    finish()
                    return@launch
                }
                if (market) {
                    pkg?.let { openMarket(it) }
                } else {
                    trackEvent("A61021") { map, _ ->
                        map["appVersion"] = versionCode.toString()
                        map["pkgName"] = pkg ?: ""
                    }
                    val bundle = Bundle()
                    bundle.putString("event_name", "start_launch_app")
                    bundle.putString("package_name", pkg)
                    // Event 1004 is dispatched with the package name before the app is launched,
                    // so it fires even if the launch then throws.
                    EventDispatcher.dispatchEvent(
                        1004,
                        bundle
                    )
                    // An empty intentUri launches the app's default entry. Otherwise a VIEW intent
                    // limited to the package opens that URI inside it.
                    if (TextUtils.isEmpty(intentUri)) {
                        EngineFacade.getService().launchApplication(pkg)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUri))
                        intent.setPackage(pkg)
                        EngineFacade.getService().startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                // Any failure in the lookup or the launch is logged and tracked with its message,
                // and the delayed finish below still runs.
                LogUtils.error(e)
                trackEvent("A61024") { map, _ ->
                    map["appVersion"] = versionCode.toString()
                    map["pkgName"] = pkg ?: ""
                    map["errorMessage"] = e.message ?: ""
                }
            }
            // The screen stays up for two seconds after the launch request, then finishes unless
            // it is already finishing or destroyed.
            delay(2000)
            withContext(Dispatchers.Main){
                if (!this@LaunchAppActivity.isFinishing && !this@LaunchAppActivity.isDestroyed) {
                    this@LaunchAppActivity.finish()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exceptions here are swallowed, so a failure in the ad teardown also skips job.cancel.
        try {
            LogUtils.info("$this job cancel")
            binding.layoutAd.destroy()
            job.cancel()
        } catch (e: Exception) {
        }
    }

    /**
     * The empty override without a super call disables the back key, so the screen closes only
     * through the finish paths above.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

}
