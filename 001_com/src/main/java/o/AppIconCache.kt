/*
 * Loads an app's icon and caches it as a PNG under the app cache directory, in a file named from
 * the package name and version. getIconFile checks for that file first and renders and writes the
 * icon through getAppIcon only when the file is missing, so each new version gets its own file.
 */
package o

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import java.io.File

object AppIconCache {
    private fun cacheFile(context: Context, packageName: String, version: Long): File {
        val iconDir = File(context.cacheDir, "app_icons_v4")
        if (!iconDir.exists()) {
            iconDir.mkdirs()
        }
        return File(iconDir, "${packageName}_${version}.png")
    }

    fun getAppIcon(context: Context, info: ApplicationInfo): Drawable? {
        val packageManager = context.packageManager
        // 优先使用 SDK 返回的 Activity 图标，取不到时使用应用图标
        var drawable: Drawable? = com.calvitia.sdk.EngineFacade.getService().getLaunchActivityInfo(info.packageName).let {
            it?.loadIcon(packageManager)
        }
        if (drawable == null) {
            drawable = info.loadIcon(packageManager)
        }
        return drawable
    }

    fun getIconFile(context: Context, version: Long, info: ApplicationInfo): File {
        val file = cacheFile(context, info.packageName, version)
        if (!file.exists())
            // If no icon can be loaded, nothing is written and the returned file still does not
            // exist.
            getAppIcon(context, info)?.asBitmap()?.saveToFile(file)
        return file
    }
}
