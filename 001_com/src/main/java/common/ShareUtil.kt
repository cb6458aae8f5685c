package common

import android.app.Activity
import android.content.Intent

/** Shares an app's page with the system share sheet. */
object ShareUtil {

    fun shareApp(activity: Activity, shareUrl: String, appName: String, iconUrl: String, message: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, appName)
            .putExtra(Intent.EXTRA_TEXT, "$appName\n$message\n$shareUrl")
        activity.startActivity(Intent.createChooser(intent, appName))
    }
}
