package com.easy.abroad.model

import annotations.NonNull2
import annotations.Nullable2

/**
 * This is a plain class, not a data class, so equals and hashCode compare references. Its
 * infoCategoryId is Int, while NewsBean's is Long.
 */
class NewsInfo(
    val id: Long,
    @NonNull2
    val title: String = "",
    @Nullable2
    val picUrlList: List<String>?,
    val likeCount: Int,
    val isLike: Boolean,
    val isComment: Boolean,
    val commentCount: Int,
    @NonNull2
    val redirectUrl: String,

    val topPicWidth: Int,
    val topPicHeight: Int,
    val infoCategoryId: Int,
    @Nullable2
    val picPrimaryColor: String?,
    @Nullable2
    val topicName: String?,
    @Nullable2
    val topicRedirectUrl: String?,
    val cacheMode: Int = 0,
    @NonNull2
    val showText: String = "",
):HomePageData()
