/*
 * Response with two nullable lists of app cards: hot-and-mine apps and local recommendations.
 */
package com.easy.abroad.model.response

import com.easy.abroad.model.BasicAppInfoCard

data class OwnerAppListBase(
    val hotAndMyApps: List<BasicAppInfoCard>? = null,
    val localRecommendList: List<BasicAppInfoCard>? = null,
)
