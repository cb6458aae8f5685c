/*
 * Pairs an app configuration card with recommended app cards; both start null.
 */
package com.easy.abroad.model

data class AppInitConfig(var applicationConfigData: AppConfigCard? = null,
                         var appRecommendData: MutableList<BasicAppInfoCard>? = null)
