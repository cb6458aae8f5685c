/*
 * Writes the bundle's base-info version name, or empty when it is missing, and the
 * constructor-given package name into the event map.
 */
package app

import android.os.Bundle

class VersionPackageFiller(
    private val bundle: Bundle,
    private val packageName:String,
) : (
    MutableMap<String, String>,
    ProcessManager
) -> Unit {

    override fun invoke(map: MutableMap<String, String>, t: ProcessManager) {
        map["appVersion"] = bundle.getString("base_info_version_name") ?: ""
        map["pkgName"] = packageName
    }
}
