/*
 * Label and value pair that can carry Domestic icon settings in extData, which defaults to null.
 */
package com.easy.abroad.model

data class DomesticSimGuide(
    val dictLabel: String = "",
    val dictValue: String = "",
    val extData: Domestic? = null
)
