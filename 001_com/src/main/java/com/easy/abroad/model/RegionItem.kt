/*
 * Pairs a region's display name with its id, and either one may be null.
 */
package com.easy.abroad.model

data class RegionItem (
    val displayName: String?,
    val id: String?
)
