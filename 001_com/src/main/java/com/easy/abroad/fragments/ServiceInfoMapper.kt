/*
 * Fills a card's parameter map: the service name only when the card has one, the channel always
 * MY_APPLICATIONS, and the service type, with null written as an empty string.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard
import common.ServiceChannel

internal class ServiceInfoMapper(private val serviceType: String?) :
    (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
    override fun invoke(params: MutableMap<String, String>, card: BasicAppInfoCard) {
        card.name?.let {
            params["serviceName"] = it
        }
        params["serviceChannel"] = ServiceChannel.MY_APPLICATIONS.value
        params["serviceType"] = serviceType ?: ""
    }
}
