/*
 * Row entry for CustomAdapter holding an optional letter, time zone and position type.
 */
package com.easy.abroad.model.response

import com.easy.abroad.view.recyclerview.CustomAdapter

data class TimeZoneModel(private val itemType: Int,
                         val letter: String? = null,
                         val timeZone: TimeZoneBean? = null,
    val positionType: PositionType? = null,
) : CustomAdapter.ItemEntry {
    /**
     * The adapter reads the private itemType only through this override.
     */
    override fun getItemType(): Int = itemType
}
