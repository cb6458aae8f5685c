/*
 * Fills tracking parameters for a service card, with the channel fixed to local recommend.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard
import common.ServiceChannel

internal class ServiceParamsFiller(private val serviceType: String?): (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
    override fun invoke(map: MutableMap<String, String>, card: BasicAppInfoCard) {
        val name = card.name
        // The serviceName key is left out when the card has no name, while serviceType falls back
        // to an empty string.
        if (name != null) {
            map["serviceName"] = name
        }
        map["serviceChannel"] = ServiceChannel.LOCAL_RECOMMEND.value
        map["serviceType"] = serviceType ?: ""
    }
}
