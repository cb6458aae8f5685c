/*
 * One currency entry with a numeric id, a code, a name and a rate, each defaulting to zero or
 * empty.
 */
package com.easy.abroad.model

data class ExchangeCard(
    val id: Int = 0,
    val internationalCode: String = "",
    val name: String = "",
    val exchangeRateValue: Double = 0.0
)
