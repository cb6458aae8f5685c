/*
 * Pairs a base currency ExchangeCard with a list of further ExchangeCard entries.
 */
package com.easy.abroad.model

/**
 * The default list is mutable, but this type exposes it only as a read-only List.
 */
data class ExchangeRateCard(
    val basicCoin: ExchangeCard = ExchangeCard(),
    val exchangeList: List<ExchangeCard> = mutableListOf()
)
