/*
 * Wraps a news list with its category id and an all-categories flag.
 */
package com.easy.abroad.model

import androidx.annotation.NonNull

data class NewsBean(
    val isAllCategory: Boolean,
    val infoCategoryId: Long,
    @NonNull
    val infoList: List<NewsInfo>
)
