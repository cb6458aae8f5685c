/*
 * Mutable record tying an app info id and time span to an optional card.
 */
package com.easy.abroad.model

import androidx.annotation.Nullable

data class MonitorBean(
    var appInfoId: Int = 0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    @Nullable
    var data: BasicAppInfoCard? = null
)
