/*
 * Holds one country's names, codes, audit fields, ordering and flags. Every parameter has a
 * default, so it can be built with no arguments, and only initial can be reassigned.
 */
package com.easy.abroad.model

data class CountryCard constructor(
    val chineseName: String="",

    val createTime: String="",

    val creater: String="",

    val englishName: String="",

    val id: Int=0x11,

    val internationalCode: String="",

    val modifier: String="",

    val modifyTime: String="",

    val isHot: Boolean=false,

    val sequence: Int=0,

    var initial: String?="",

    val districtId: String?="",

    val timeZone: String?="",

    val isoCode: String?=null,

    val customerSwitch: Boolean? = false,

    val openSearch: Boolean? = true

)
