package com.easy.abroad.fragments

import com.easy.abroad.model.BannerCard

// Fills the tracking parameters for a banner card shown by initBanner.
internal class HomeFragmentInitBannerParams(private val banner: BannerCard) : (MutableMap<String, String>, BannerCard) -> Unit {
    override fun invoke(p1: MutableMap<String, String>, p2: BannerCard) {
        p1["url"] = banner.forwardUrl
        p1["carouselId"] = banner.id.toString()
        // Missing stay length reports "5"; values come from the constructor banner, not p2.
        p1["carouselTime"] = banner.stayLength?.toString() ?: "5"
    }
}
