/*
 * Pairs a package name with an integer uid; both must be given, as neither has a default.
 */
package com.easy.abroad.model

data class CloneAppInfo(
    val packageName: String,
    val uid: Int,
)
