/*
 * Icon settings: an image URL, an optional click action and a URL to open, all defaulting to empty
 * or null.
 */
package com.easy.abroad.model

data class Domestic(
    var iconUrl: String = "",
    var iconClick: ClickAction? = null,
    val iconClickOpenUrl: String = ""
)
