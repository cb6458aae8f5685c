package com.easy.abroad.model

import annotations.NonNull2

/**
 * The select field is mutable and still part of equals and hashCode, so toggling it changes
 * equality.
 */
data class NewsTab(
    val id: Int,
    val orderNum: Int,
    @NonNull2
    val name: String = "",
    var select: Boolean
)
