package app

import com.easy.abroad.MainApplication
import java.io.File

/**
 * Keeps a copy of what was installed into the virtual space (an APK, or the folder of a split
 * install) in the app's cache folder under apk/, under its own name, replacing an older copy.
 */
object CacheUtils {

    fun cacheApk(path: String?) {
        val source = File(path ?: return)
        if (!source.exists()) return
        val dir = File(MainApplication.getContext().cacheDir, "apk")
        source.copyRecursively(File(dir, source.name), overwrite = true)
    }
}
