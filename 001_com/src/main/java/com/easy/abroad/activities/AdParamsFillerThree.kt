/*
 * Writes three advertising keys into a parameter map, overwriting any values already stored under
 * them.
 */
package com.easy.abroad.activities

import com.easy.abroad.ad.AdEntity

internal class AdParamsFillerThree(private val ad: AdEntity) : Function2<MutableMap<String, String>, AdEntity, Unit> {

    override fun invoke(map: MutableMap<String, String>, entity: AdEntity) {
        map["advertisingLocation"] = "5"
        // The type comes from the invoke argument, but the id comes from the constructor's ad.
        map["advertisingType"] = entity.type.toString()
        map["advertisingId"] = ad.id.toString()
    }
}
