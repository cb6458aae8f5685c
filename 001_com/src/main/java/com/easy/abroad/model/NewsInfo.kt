/*
 * Immutable news item holding a title, optional pictures, like and comment state, redirect links
 * and display hints such as picture size and colour.
 */
package com.easy.abroad.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable

/**
 * A plain class, not a data class, so it gets no generated equals, hashCode or copy, and it is a
 * HomePageData subtype.
 */
class NewsInfo(
    val id: Long,
    @NonNull
    val title: String = "",
    @Nullable
    val picUrlList: List<String>?,
    val likeCount: Int,
    val isLike: Boolean,
    val isComment: Boolean,
    val commentCount: Int,
    @NonNull
    val redirectUrl: String,

    val topPicWidth: Int,
    val topPicHeight: Int,
    val infoCategoryId: Int,
    @Nullable
    val picPrimaryColor: String?,
    @Nullable
    val topicName: String?,
    @Nullable
    val topicRedirectUrl: String?,
    val cacheMode: Int = 0,
    @NonNull
    val showText: String = "",
):HomePageData()
