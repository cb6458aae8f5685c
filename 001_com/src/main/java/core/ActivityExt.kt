/*
 * Helpers for an Activity. One hides the status and navigation bars, using the insets controller
 * when the decor view provides one and the older window and system-UI flags when it does not. The
 * other two build an ACTION_VIEW intent for a URL, optionally limited to one package, and start it
 * only when IntentUtil.canResolve accepts it. Otherwise they show a short toast instead.
 */
package core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.ToastUtils

fun hideSystemBars(
    activity: Activity,
) {
    val insetsController = activity.window.decorView.let {
        ViewCompat.getWindowInsetsController(it)
    }
    if (insetsController != null) {
        insetsController.hide(
            WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
        )
        // With this behaviour a swipe from the screen edge brings the bars back briefly, and they
        // hide again on their own.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;
    } else {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // Fallback path: the LAYOUT_* flags let content draw under the hidden bars, and
        // LIGHT_STATUS_BAR asks for dark status-bar icons.
        activity.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}

fun openInstalledApp(
    activity: Activity,
    url: String,
    packageName: String? = null
) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    // isEmpty treats null and "" alike, so either one leaves the intent unrestricted to any app
    // that handles the URL.
    if (!TextUtils.isEmpty(packageName)) {
        intent.setPackage(packageName)
    }
    // The resolve check comes before startActivity, so a URL nothing can open gives a toast rather
    // than an ActivityNotFoundException.
    if (IntentUtil.canResolve(intent)) {
        activity.startActivity(intent)
    } else {
        ToastUtils.showShort("未安装目标应用")
    }
}

fun openInBrowser(
    activity: Activity,
    url: String,
    packageName: String? = null
) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    if (!TextUtils.isEmpty(packageName)) {
        intent.setPackage(packageName)
    }
    if (IntentUtil.canResolve(intent)) {
        activity.startActivity(intent)
    } else {
        ToastUtils.showShort("需求安装外部浏览器才能打开该页面")
    }
}
