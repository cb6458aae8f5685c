package com.easy.abroad.fragments

import com.easy.abroad.model.response.DiscoveryAdBean

/**
 * Forwards the ad result, which may be null, to onDiscoveryAd.
 */
internal class HomeFragmentAdsResultHandler(private val fragment: HomeFragment) : (DiscoveryAdBean?) -> Unit {
    override fun invoke(p1: DiscoveryAdBean?) {
        fragment.onDiscoveryAd(p1)
    }
}
