/*
 * Fills an event map with the package name and version name from the base-info bundle, then merges
 * in the JSON object stored under bury_event_data.
 */
package app

import common.JsonUtils
import android.os.Bundle

class BuryEventFiller(private val baseInfo: Bundle) : (MutableMap<String, String>, Bundle) -> Unit {

    override fun invoke(map: MutableMap<String, String>, bundle: Bundle) {
        map["pkgName"] = baseInfo.getString("base_info_package_name") ?: ""
        map["appVersion"] = baseInfo.getString(
            "base_info_version_name"
        ) ?: ""
        bundle.getString("bury_event_data")?.let {
            // JSON keys overwrite the pkgName or appVersion set above, and a null parse result
            // throws here.
            val json: Map<String, String> = JsonUtils.fromJson<Map<String, String>>(it, BuryEventDataType().type)!!
            map.putAll(json)
        }
    }

}
