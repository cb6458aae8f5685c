/*
 * Mutable pair of resource strings with a check flag, defaulting to empty and false.
 */
package com.easy.abroad.model

data class DeskInfoData (
    var resource: String="",
    var big_resource: String="",
    var check: Boolean = false
)
