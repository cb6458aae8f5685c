package com.easy.abroad.model

import annotations.NonNull2

/**
 * Pairs infoList with its category; infoList is declared non-null but may be empty.
 */
data class NewsBean(
    val isAllCategory: Boolean,
    val infoCategoryId: Long,
    @NonNull2
    val infoList: List<NewsInfo>
)
