package common

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

/** Launcher shortcuts of the apps (their id is the package name). */
object ShortcutUtil {

    fun hasShortcut(context: Context, packageName: String): Boolean =
        ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED).any { it.id == packageName }
}
