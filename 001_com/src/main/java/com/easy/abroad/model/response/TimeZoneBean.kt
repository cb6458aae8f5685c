/*
 * One time zone entry with a display name and a code, both nullable.
 */
package com.easy.abroad.model.response

data class TimeZoneBean(
    val name: String? = null,
    val code: String? = null,
)
