/*
 * Opens a package's store page and starts or resumes packages through the EngineFacade service.
 * checkEnvironment shows a loading popup that cannot be dismissed by the user, opens the store
 * listing from an IO coroutine, then waits before closing the popup. openApp counts each call in
 * MMKV. A package the service already runs is started directly; any other package is handed to
 * LaunchAppActivity with all arguments as extras.
 */
@file:JvmName("AppLauncher")

package app

import com.lxj.xpopup.XPopup
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.easy.abroad.R
import com.easy.abroad.activities.LaunchAppActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun checkEnvironment(context: Context, packageName: String) {
    GlobalScope.launch(Dispatchers.IO) {
        // lateinit is safe to read at the dismiss call because the Main block that assigns it
        // completes before the coroutine goes on.
        lateinit var loading: BasePopupView
        delay(150)
        withContext(Dispatchers.Main) {
            loading = XPopup.Builder(context).dismissOnBackPressed(false)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .hasShadowBg(false).asLoading(
                    "正在检测环境是否正常...",
                    R.layout.layout_loading,
                    LoadingPopupView.Style.Spinner
                ).show()
        }

        // Runs on the IO dispatcher after the popup is already visible.
        openMarket(packageName)

        // If the store package is already running, the popup closes after 500 ms; otherwise it
        // stays up for 3500 ms.
        if (EngineFacade.getService().isApplicationRunning("com.android.vending")) {
            delay(500)
        } else {
            delay(3500)
        }
        withContext(Dispatchers.Main) {
            loading.dismiss()
        }
    }
}

fun openMarket(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    // The package name is inserted without encoding, and the referrer value is fixed.
    intent.data = Uri.parse("market://details?id=${packageName}&referrer=com.easy.abroad")
    intent.setPackage("com.android.vending")
    EngineFacade.getService().startActivity(intent)
}

fun openApp(
    context: Context,
    packageName: String?, appName: String? = null, iconUri: String? = null,
    market: Boolean? = null, isSocialApp: Boolean? = null,
    intentUri: String = "", versionCode: Long = 0
) {
    if (packageName.isNullOrEmpty()) return
    // Counts every call with a non-empty package name, even if the launch later fails; with the
    // default of 0, the first call stores 1.
    var count = MMKV.defaultMMKV().decodeInt("app_use_count", 0)
    count++
    MMKV.defaultMMKV().encode("app_use_count", count)


    // For a running package, the work goes to a GlobalScope coroutine and the function returns at
    // once; context is not used on this path.
    if (EngineFacade.getService().isApplicationRunning(packageName)) {
        GlobalScope.launch {
            if (TextUtils.isEmpty(intentUri)) {
                // With no intentUri, an existing activity is brought to the front; a process with
                // no activity is launched fresh.
                if (EngineFacade.getService().isActivityRunning(packageName)) {
                    EngineFacade.getService().bringAppToFront(packageName)
                } else {
                    EngineFacade.getService().launchApplication(packageName)
                }
            } else {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(intentUri))
                intent.setPackage(packageName)
                EngineFacade.getService().startActivity(intent)
            }
        }
        return
    }
    // null market or isSocialApp become false; a null appName or iconUri is passed on as a null
    // extra.
    val intent = Intent(context, LaunchAppActivity::class.java).apply {
        putExtra("package_name", packageName)
        putExtra("app_name", appName)
        putExtra("icon_uri", iconUri)
        putExtra("shortcut", false)
        putExtra("market", market ?: false)
        putExtra("isSocialApp", isSocialApp ?: false)
        putExtra("intentUri", intentUri)
        putExtra("versionCode", versionCode)
    }
    context.startActivity(intent)
}
