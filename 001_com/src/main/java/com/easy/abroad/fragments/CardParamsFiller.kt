package com.easy.abroad.fragments

import com.easy.abroad.model.BannerCard

class CardParamsFiller(private val bannerCard: BannerCard) :
    (MutableMap<String, String>, BannerCard) -> Unit {
    /**
     * Values come from the card given to the constructor; p2 is not read. Existing "url",
     * "carouselId" and "carouselTime" entries in p1 are overwritten.
     */
    override fun invoke(p1: MutableMap<String, String>, p2: BannerCard) {
        p1.put("url", bannerCard.getForwardUrl())
        p1.put("carouselId", bannerCard.getId().toString())
        // Falls back to a default display time when the card has none
        val str = bannerCard.getStayLength()?.toString() ?: "5"
        p1.put("carouselTime", str)
    }
}
