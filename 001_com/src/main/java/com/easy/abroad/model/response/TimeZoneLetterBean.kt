/*
 * Groups time zones under the starting letter of their region name.
 */
package com.easy.abroad.model.response

data class TimeZoneLetterBean(
    /** 地区开头字母*/
    val orderBy: String? = null,
    val timeZoneVoList: List<TimeZoneBean>? = null,
)
