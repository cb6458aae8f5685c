package com.easy.abroad.fragments

import com.easy.abroad.model.response.DiscoveryAdBean

// Adds only the ad values that are present to the tracking parameters.
internal class HomeFragmentAdEventParams(
    private val bean: DiscoveryAdBean,
    private val clickId: String?
) : (MutableMap<String, String>, HomeFragment) -> Unit {
    override fun invoke(p1: MutableMap<String, String>, p2: HomeFragment) {
        // Keys whose value is null are omitted, not written as empty strings.
        bean.name?.let { p1["adsName"] = it }
        bean.clickAction?.url?.let { p1["url"] = it }
        bean.clickAction?.type?.let { p1["serviceType"] = it }
        // clickId is supplied by the caller, not the bean.
        clickId?.let { p1["clickId"] = it }
    }
}
