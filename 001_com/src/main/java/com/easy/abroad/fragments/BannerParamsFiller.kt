/*
 * Writes a banner's forward URL, id and stay length into a parameter map, using 5 as the stay
 * length when none is set.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BannerCard

internal class BannerParamsFiller(
    private val banner: Any
): (MutableMap<String, String>, BannerCard) -> Unit {
    override fun invoke(map: MutableMap<String, String>, card: BannerCard) {
        map["url"] = (banner as BannerCard).forwardUrl
        map["carouselId"] = banner.id.toString()
        map["carouselTime"] = (banner.stayLength ?: 5).toString()
    }
}
