/*
 * Holds one banner entry. Every property has a default, so any of them may be omitted, and only
 * offlineUrl can be reassigned later.
 */
package com.easy.abroad.model

data class BannerCard(
    val enabled: Boolean = false,
    val forwardUrl: String = "",
    var offlineUrl: String = "",
    val id: Int = 0,
    val picUrl: String = "",
    val screenPicUrl: String = "",
    val sequence: Int = 0,
    val isPortrait: Boolean = true,
    val isSystemBrowser: Boolean = false,
    val redirectToArticle: Boolean = false,
    val cacheMode:Int = 0,
    val stayLength: Int? = 0,
)
