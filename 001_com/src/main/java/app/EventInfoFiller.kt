/*
 * When the bundle holds package_name, records it as pkgName with the base-info package as
 * trackExtras, adding its version name and code if the engine reports it installed; eventType is
 * copied only when present.
 */
package app

import android.os.Bundle
import com.calvitia.sdk.EngineFacade
import util.versionCodeCompat
import o.StringUtils

class EventInfoFiller(
    private val bundle: Bundle
) : (
    MutableMap<String, String>,
    ProcessManager
) -> Unit {

    override fun invoke(map: MutableMap<String, String>, t: ProcessManager) {
        bundle.getString("package_name")?.let {
            if (EngineFacade.getService().isPackageInstalled(it)) {
                // The version keys are skipped when the package is not installed or its info
                // lookup returns null.
                StringUtils.getPackageInfo(it)?.let {
                    map["appVersion"] = it.versionName
                    map["installedVersionCode"] = it.versionCodeCompat
                        .toString()
                }
            }
            map["pkgName"] = it
            map["trackExtras"] = bundle.getString("base_info_package_name") ?: ""
        }
        bundle.getString("eventType", null)?.let {
            map["eventType"] = it
        }
    }
}
