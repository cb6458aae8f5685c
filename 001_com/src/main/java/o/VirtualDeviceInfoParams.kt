/*
 * Puts the package name and version from the constructor's Bundle into the map, followed by brand,
 * device display name and model from the engine service's device environment build fields. invoke
 * passes straight to putAppInfo, which does not use its ProcessKiller parameter. Earlier values
 * under these keys are overwritten.
 */
package o

import android.os.Bundle

internal class VirtualDeviceInfoParams(val bundle: Bundle) :
    Function2<MutableMap<String, String>, ProcessKiller, Unit> {
    /**初始化信息 */
    override fun invoke(mapInitParam: MutableMap<String, String>, processKiller: ProcessKiller) {
        putAppInfo(mapInitParam, processKiller)
    }

    private fun putAppInfo(mapInitParam: MutableMap<String, String>, embedApp: ProcessKiller) {
        // Missing Bundle strings are stored as empty strings, so both keys end up in the map.
        val packageName = bundle.getString("base_info_package_name") ?: ""
        mapInitParam["pkgName"] = packageName

        val appVersion = bundle.getString("base_info_version_name") ?: ""
        mapInitParam["appVersion"] = appVersion

        // Any null among the env info, the field map or the "BRAND" entry yields the literal
        // "UNKNOW".
        val brand = com.calvitia.sdk.EngineFacade.getService().getDeviceEnvInfo()?.getBuildFields()?.get("BRAND")
            ?: "UNKNOW"

        mapInitParam["virtualBrand"] = brand

        val deviceModel = com.calvitia.sdk.EngineFacade.getService().getDeviceEnvInfo()?.getBuildFields()?.get("DEVICE_NAME")
            ?: "UNKNOW"

        mapInitParam["virtualDeviceDisplayName"] = deviceModel

        // The service chain is queried anew for the model, again falling back to "UNKNOW" on any
        // null.
        val model = com.calvitia.sdk.EngineFacade.getService().getDeviceEnvInfo()?.getBuildFields()?.get("MODEL")
            ?: "UNKNOW"

        mapInitParam["virtualModel"] = model
    }
}
