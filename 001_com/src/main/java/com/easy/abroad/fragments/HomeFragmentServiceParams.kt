/*
 * Fills service tracking parameters with the card's name, a fixed channel and the type from a
 * shared reference, read when invoked rather than at construction.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.ServiceCard
import kotlin.jvm.internal.Ref
import common.ServiceChannel

internal class HomeFragmentServiceParams(private val serviceType: Ref.ObjectRef<String>) : (MutableMap<String, String>, ServiceCard) -> Unit {
    override fun invoke(p1: MutableMap<String, String>, p2: ServiceCard) {
        p1["serviceName"] = p2.name
        p1["serviceChannel"] = ServiceChannel.KING_KONG_DISTRICT.value
        p1["serviceType"] = serviceType.element
    }
}
