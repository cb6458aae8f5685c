/*
 * Fills an event map with the package name and version from the bundle, plus the virtual device's
 * brand, display name and model taken from the engine's build fields.
 */
package app

import android.os.Bundle
import com.calvitia.sdk.EngineFacade

class DeviceInfoFiller(
    private val bundle: Bundle
) : (
    MutableMap<String, String>,
    ProcessManager
) -> Unit {

    override fun invoke(map: MutableMap<String, String>, t: ProcessManager) {
        map["pkgName"] = bundle.getString("base_info_package_name") ?: ""
        map["appVersion"] = bundle.getString("base_info_version_name") ?: ""
        // Each field queries the engine again; a missing env info, build map or key yields
        // "UNKNOW".
        map["virtualBrand"] = EngineFacade.getService().getDeviceEnvInfo()?.getBuildFields()?.get("BRAND") ?: "UNKNOW"
        map["virtualDeviceDisplayName"] = EngineFacade.getService().getDeviceEnvInfo()?.getBuildFields()?.get("DEVICE_NAME") ?: "UNKNOW"
        map["virtualModel"] = EngineFacade.getService().getDeviceEnvInfo()?.getBuildFields()?.get("MODEL") ?: "UNKNOW"
    }
}
