/*
 * Records package_name from the bundle as pkgName, with the base-info package as trackExtras;
 * nothing is written when package_name is absent.
 */
package app

import android.os.Bundle
import com.calvitia.sdk.EngineFacade
import util.versionCodeCompat
import o.StringUtils

class PackageInfoFiller(
    private val bundle: Bundle
) : (
    MutableMap<String, String>,
    ProcessManager
) -> Unit {

    override fun invoke(map: MutableMap<String, String>, t: ProcessManager) {
            bundle.getString("package_name")?.let {
                if (EngineFacade.getService().isPackageInstalled(it)) {
                    // The version name and code are added only when the engine reports the package
                    // installed and its info lookup is non-null.
                    StringUtils.getPackageInfo(it)?.let {
                        map["appVersion"] = it.versionName
                        map["installedVersionCode"] = it.versionCodeCompat
                            .toString()
                    }
                }
                map["pkgName"] = it
                map["trackExtras"] = bundle.getString("base_info_package_name") ?: ""
            }
    }
}
