/*
 * Groups the hot and all-region country card lists, which are mutable and start as null.
 */
package com.easy.abroad.model

data class RegionModel(
    var hotRegion: MutableList<CountryCard>? = null,
    var allRegion: MutableList<CountryCard>? = null
)
