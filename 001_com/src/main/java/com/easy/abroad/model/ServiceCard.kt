package com.easy.abroad.model

/**
 * 服务卡片（发现页服务列表、充值入口、应用详情相关服务）
 */
data class ServiceCard(
    val id: Int = 0,
    val name: String = "",
    val iconUrl: String? = "",
    val forwardUrl: String = "",
    val cacheMode: Int = 0,
    val redirectToArticle: Boolean = false,
    val isSystemBrowser: Boolean = false
)
