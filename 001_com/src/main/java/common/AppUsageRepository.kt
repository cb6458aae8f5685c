package common

import com.calvitia.sdk.EngineFacade
import java.io.File

/** How much storage an app of the virtual space takes. */
object AppUsageRepository {

    /** Sizes in bytes: the installed app, its data, and both together. */
    class AppUsage(val appSize: Long, val dataSize: Long) {
        val totalSize: Long get() = appSize + dataSize
    }

    fun getUsage(packageName: String): AppUsage {
        val engine = EngineFacade.getService()
        val appDir = engine.getApplicationInfo(packageName, 0)?.sourceDir?.let { File(it).parentFile }
        val dataDir = engine.getPackageDir(packageName, EngineFacade.DIR_DATA)
        return AppUsage(sizeOf(appDir), sizeOf(dataDir))
    }

    private fun sizeOf(file: File?): Long = file?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
