/*
 * Response item for a discovery ad with id, name, picture URL and optional click action.
 */
package com.easy.abroad.model.response

import com.easy.abroad.model.ClickAction

data class DiscoveryAdBean(
    val id: String? = null,
    val name: String? = null,
    val picUrl: String? = null,
    val clickAction: ClickAction? = null,
)
