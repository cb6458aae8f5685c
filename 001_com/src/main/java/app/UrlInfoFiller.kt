/*
 * Records the given package with the bundle's version name and url, and adds the installed version
 * code when the engine reports the package installed.
 */
package app

import android.os.Bundle
import com.calvitia.sdk.EngineFacade
import util.versionCodeCompat
import o.StringUtils

class UrlInfoFiller(
    private val bundle: Bundle
) : (
    MutableMap<String, String>,
    String
) -> Unit {

    override fun invoke(map: MutableMap<String, String>, t: String) {
        map["pkgName"] = t
        map["appVersion"] = bundle.getString("base_info_version_name") ?: ""
        map["url"] = bundle.getString("url") ?: ""
        // Package info is looked up only for installed packages; otherwise installedVersionCode is
        // left unset.
        val packageInfo = if (EngineFacade.getService()
                                .isPackageInstalled(t)
        ) {
            StringUtils.getPackageInfo(t)
        } else {
            null
        }
        packageInfo?.let {
            map["installedVersionCode"] = it.versionCodeCompat
                .toString()
        }
    }
}
