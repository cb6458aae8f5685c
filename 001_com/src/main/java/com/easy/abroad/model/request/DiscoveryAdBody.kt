/*
 * Request body for discovery ads; every field is optional and defaults to null.
 */
package com.easy.abroad.model.request

data class DiscoveryAdBody(
    val area: String? = null,
    val timeZoneId: String? = null,
    val pkgList: List<String>? = null
)
