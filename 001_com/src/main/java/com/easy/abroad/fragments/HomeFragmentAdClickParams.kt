/*
 * Fills ad click tracking parameters: a fixed location, the passed entity's type and the
 * constructor entity's id.
 */
package com.easy.abroad.fragments

import com.easy.abroad.ad.AdEntity

internal class HomeFragmentAdClickParams(private val adEntity: AdEntity) : (MutableMap<String, String>, AdEntity) -> Unit {
    override fun invoke(p1: MutableMap<String, String>, p2: AdEntity) {
        p1["advertisingLocation"] = "2"
        p1["advertisingType"] = p2.type.toString()
        p1["advertisingId"] = adEntity.id.toString()
    }
}
