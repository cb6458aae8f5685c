/*
 * Tab entry with id, sort order, name and a mutable selection flag.
 */
package com.easy.abroad.model

import androidx.annotation.NonNull

data class NewsTab(
    val id: Int,
    val orderNum: Int,
    @NonNull
    val name: String = "",
    var select: Boolean
)
