/*
 * Bundles two optional lists, of owner apps and app zones, that both default to null.
 */
package com.easy.abroad.model

data class OwnerAndAppInfoEntity (
    val ownerAppList: List<BasicAppInfoCard>? = null,
    val appDistrictList: List<AppZoneEntity>? = null
)
