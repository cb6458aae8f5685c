/*
 * Writes a banner card's link, id and display time into tracking parameters, using the
 * constructor's card.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BannerCard

// Fills the tracking parameters for a banner card.
internal class HomeFragmentBannerParams(private val banner: BannerCard) : (MutableMap<String, String>, BannerCard) -> Unit {
    override fun invoke(p1: MutableMap<String, String>, p2: BannerCard) {
        p1["url"] = banner.forwardUrl
        p1["carouselId"] = banner.id.toString()
        // A null stayLength defaults to "5".
        p1["carouselTime"] = banner.stayLength?.toString() ?: "5"
    }
}
