/*
 * Describes a zone of apps by id, name, cover picture, sequence and app cards.
 */
package com.easy.abroad.model

data class AppZoneEntity(val id: Int = 0,
                         val name: String? = "",
                         val coverPicUrl: String? = "",
                         val seq: Int = 0,
                         val appList: MutableList<BasicAppInfoCard>? = null)
