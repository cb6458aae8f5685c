/*
 * Measures the disk space used by one package's directories as reported by EngineFacade. The
 * source directory is summed into first, and the OBB and external data directories are summed
 * together into second.
 */
package helper

import com.blankj.utilcode.util.FileUtils
import com.calvitia.sdk.EngineFacade

object AppSizeCalculator {

    class DirSizes {
        var first: Long = 0
        var second: Long = 0
        var third: Long = 0
        var total: Long = 0
    }

    fun calculateSizes(packageName: String): DirSizes {
        val dirSizes = DirSizes()

        // The double-bang throws if the service returns no directory for this package. A path that
        // is missing or is not a directory leaves its size at 0.
        val dir1 =
            EngineFacade.getService().getPackageDir(packageName, EngineFacade.DIR_SOURCE)!!
        if (dir1.exists() && dir1.isDirectory) {
            dirSizes.first = FileUtils.getLength(dir1)
        }
        val dir2 =
            EngineFacade.getService().getPackageDir(packageName, EngineFacade.DIR_SDCARD_EXTERNAL_OBB)!!
        if (dir2.exists() && dir2.isDirectory) {
            dirSizes.second = FileUtils.getLength(dir2)
        }
        val dir3 =
            EngineFacade.getService().getPackageDir(packageName, EngineFacade.DIR_EXTERNAL_DATA)!!
        if (dir3.exists() && dir3.isDirectory) {
            dirSizes.second += FileUtils.getLength(dir3)
        }

        // Example: source 40 MB, OBB 100 MB and external data 10 MB give second 110 MB and total
        // 150 MB.
        dirSizes.total = dirSizes.first + dirSizes.second
        return dirSizes
    }

}
