/*
 * Groups an app detail page's info card, news list and service cards, each nullable and
 * reassignable.
 */
package com.easy.abroad.model

data class AppDetailPageBean(
    var appInfo: BasicAppInfoCard? = null,
    var oaInformationInfo: List<NewsInfo>? = null,
    var oaCpsCommodityInfo: List<ServiceCard>? = null
)
