package common

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.res.Configuration
import androidx.core.content.pm.PackageInfoCompat
import com.easy.abroad.model.BasicAppInfoCard

/** Lookups in the app grids. */
object AppListUtils {

    /** The card of a package and its position in the list, or null. */
    fun findPosition(packageName: String, list: List<BasicAppInfoCard>): Pair<BasicAppInfoCard, Int>? {
        val index = list.indexOfFirst { it.packageName == packageName && it.itemType != 1 }
        return if (index < 0) null else list[index] to index
    }

    fun findByPackage(packageName: String, list: List<BasicAppInfoCard>): Pair<BasicAppInfoCard, Int>? =
        findPosition(packageName, list)

    /** Four icons a row, five in landscape. */
    fun spanCountOf(activity: Activity?): Int =
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) 5 else 4

    fun versionCodeOf(packageInfo: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(packageInfo)
}
