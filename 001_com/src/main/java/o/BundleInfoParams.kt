/*
 * Copies the Bundle's package name and version into the map, then adds the brand, device display
 * name and model from the engine service's build fields. invoke hands both arguments to
 * putAppInfo, which ignores the ProcessKiller. Keys already in the map are replaced.
 */
package o

import android.os.Bundle

internal class BundleInfoParams(val bundle: Bundle) :
        Function2<MutableMap<String, String>, ProcessKiller, Unit> {

    override fun invoke(mapInitParam: MutableMap<String, String>, processKiller: ProcessKiller) {
        putAppInfo(mapInitParam, processKiller)
    }

    private fun putAppInfo(mapInitParam: MutableMap<String, String>,embedApp: ProcessKiller) {
        // Absent Bundle values become empty strings, so both keys are always written.
        val packageName = bundle.getString("base_info_package_name") ?: ""
        mapInitParam["pkgName"] = packageName

        val appVersion = bundle.getString("base_info_version_name") ?: ""
        mapInitParam["appVersion"] = appVersion

        // A null env info, null field map or absent key makes the value the literal "UNKNOW".
        val brand = com.calvitia.sdk.EngineFacade.getService().getDeviceEnvInfo()?.getBuildFields()?.get("BRAND")
                ?: "UNKNOW"

        mapInitParam["virtualBrand"] = brand

        val deviceModel = com.calvitia.sdk.EngineFacade.getService().getDeviceEnvInfo()?.getBuildFields()?.get("DEVICE_NAME")
                ?: "UNKNOW"

        mapInitParam["virtualDeviceDisplayName"] = deviceModel

        // The model lookup repeats the full service call chain, with the same "UNKNOW" fallback on
        // any null.
        val model = com.calvitia.sdk.EngineFacade.getService().getDeviceEnvInfo()?.getBuildFields()?.get("MODEL")
                ?: "UNKNOW"

        mapInitParam["virtualModel"] = model
    }
}
