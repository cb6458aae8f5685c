/*
 * Adds service fields to the map: the card name when it is not null, the my-applications channel
 * value, and the given service type, with null stored as empty.
 */
package com.easy.abroad.fragments.desk.ui

import com.easy.abroad.model.BasicAppInfoCard
import common.ServiceChannel

internal class ServiceTypeParams(private val serviceType: String?) : Function2<MutableMap<String, String>, BasicAppInfoCard, Unit> {
    override fun invoke(params: MutableMap<String, String>, card: BasicAppInfoCard) {
        card.name?.let { params["serviceName"] = it }
        params["serviceChannel"] = ServiceChannel.MY_APPLICATIONS.value
        params["serviceType"] = this.serviceType ?: ""
    }
}
