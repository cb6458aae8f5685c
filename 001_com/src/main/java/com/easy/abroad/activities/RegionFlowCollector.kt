/*
 * Turns each region result from a flow into a render call on SelectAppRegionActivity, and a null
 * result falls back to the region list cached as JSON in MMKV.
 */
package com.easy.abroad.activities

import common.JsonUtils
import android.text.TextUtils
import com.easy.abroad.model.RegionModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.FlowCollector

class RegionFlowCollector(private val activity: SelectAppRegionActivity) : FlowCollector<RegionModel?> {
    override suspend fun emit(value: RegionModel?) {
        if (value == null) {
            //读取缓存
            val provinceCache =
                MMKV.defaultMMKV().decodeString("region_list", "")
            if (!TextUtils.isEmpty(provinceCache)) {
                // If the cached JSON fails to parse, the error is swallowed and nothing is
                // rendered, so the collector keeps running.
                try {
                    val regionModel = JsonUtils.fromJson(
                        provinceCache,
                        RegionModel::class.java
                    )
                    regionModel?.let { activity.renderRegions(it) }
                } catch (_: Exception) {
                }
            }
        }
        value?.let { activity.renderRegions(it) }
    }
}
