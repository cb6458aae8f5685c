package common

import android.app.Activity
import android.content.Intent

/**
 * Shares a link through the system share sheet (title, description and URL as text); the thumbnail
 * is not sent. No share SDK is bundled, so every installed app that takes text can receive it.
 */
object ShareHelper {

    @JvmStatic
    fun share(activity: Activity, url: String, title: String, thumbUrl: String?, description: String?, callback: Any?) {
        val text = listOf(title, description.orEmpty(), url).filter { it.isNotEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
