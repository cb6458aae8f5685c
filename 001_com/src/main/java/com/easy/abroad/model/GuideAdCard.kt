/*
 * Carries one guide ad's material file, redirect link, type and enabled flag.
 */
package com.easy.abroad.model

data class GuideAdCard(
    val id: Int,
    val type: Int,
    val pkgName: String,
    val materialFileUrl: String,
    val redirectUrl: String,
    val materialFileType: String,
    val enabled: Boolean
)
