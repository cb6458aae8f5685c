/*
 * Pairs an optional classify name with an optional list of app info cards.
 */
package com.easy.abroad.model

/**
 * useClassifyName defaults to the text "null", not to a null reference.
 */
data class LocalRecommendBean(
    val useClassifyName: String? = "null",
    val data: List<BasicAppInfoCard>? = null,
)
