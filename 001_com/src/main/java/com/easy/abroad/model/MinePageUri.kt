package com.easy.abroad.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable

/**
 * 我的页面的问卷调查、问题反馈和客服地址
 */
data class MinePageUri(
    @NonNull
    val questionnaireSurveyUrl: String = "", // 问卷调查地址
    @NonNull
    val feedbackUrl: String = "",// 问题反馈地址
    val userFeedBacked: Boolean = false,
    @Nullable
    val wxCustomerServiceUrl: String? = null
)
