/*
 * Reads and changes pinned launcher shortcuts through ShortcutManagerCompat. hasShortcut reports
 * whether a pinned shortcut with a given id exists. updateShortcut retargets such a shortcut's
 * intent between LaunchAppActivity and SplashActivity, then pushes the changed info back to the
 * launcher.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.easy.abroad.SplashActivity
import com.easy.abroad.activities.LaunchAppActivity
import common.LogUtils

object ShortcutUtils {

    /**
     * 检查应用是否有指定的固定快捷方式。
     */
    fun hasShortcut(context: Context, shortcutId: String): Boolean {

        // Both the pinned and dynamic lists are logged, but only the pinned list decides the
        // result.
        LogUtils.log(
            arrayOf<Any>(
                ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED),
                ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC),
            ),
        )

        // A shortcut that exists only as dynamic, with no pinned copy, makes this method return
        // false.
        val shortcuts =  ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        if (shortcuts.isNotEmpty()) {
            for (shortcutInfo in shortcuts) {
                if (shortcutInfo.id == shortcutId) {
                    return true
                }
            }
        }

        return false
    }

    fun updateShortcut(context: Context, shortcutId: String, isActivated: Boolean) {
        // If no pinned shortcut has this id, nothing is logged or updated.
        ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED).find {
            it.id == shortcutId
        }?.let { info ->
            info.apply {
                val intent = info.intent

                LogUtils.log(arrayOf<Any>("updateShortcut", shortcutId, isActivated))
                if (isActivated) {
                    // In the activated state, the shortcut opens LaunchAppActivity and stays out
                    // of recents. The other branch removes that flag, so switching back and forth
                    // keeps the flags consistent.
                    intent.setClass(context, LaunchAppActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                } else {
                    intent.setClass(context, SplashActivity::class.java)
                    intent.removeFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }
            }

            // The modified info must be passed to updateShortcuts for the launcher to use the new
            // target.
            ShortcutManagerCompat.updateShortcuts(context, listOf(info))
        }
    }
}
