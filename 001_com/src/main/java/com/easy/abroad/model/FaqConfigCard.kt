/*
 * FAQ configuration record with a description, forward URL, phone brand, enabled and default
 * flags, and creator and modifier details whose times are kept as plain strings.
 */
package com.easy.abroad.model

data class FaqConfigCard(
    val createTime: String = "",
    val creater: String = "",
    val description: String = "",
    val enabled: Boolean = false,
    val forwardUrl: String = "",
    val id: Int = 0,
    val isDefault: Boolean = false,
    val modifier: String = "",
    val modifyTime: String = "",
    val phoneBrand: String = ""
)
