/*
 * Tags a parameter map with the package name given at construction and the service card's id as
 * articleId.
 */
package com.easy.abroad.activities

import com.easy.abroad.model.ServiceCard

internal class ServiceCardParamsFiller(private val pkgName: String) : Function2<MutableMap<String, String>, ServiceCard, Unit> {

    override fun invoke(map: MutableMap<String, String>, card: ServiceCard) {
        map["pkgName"] = pkgName
        map["articleId"] = card.id.toString()
    }
}
