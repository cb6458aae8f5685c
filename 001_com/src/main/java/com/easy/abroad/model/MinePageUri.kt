package com.easy.abroad.model

import annotations.NonNull2
import annotations.Nullable2

/**
 * 我的页面的问卷调查、问题反馈和客服地址
 */
data class MinePageUri(
    @NonNull2
    val questionnaireSurveyUrl: String = "", // 问卷调查地址
    @NonNull2
    val feedbackUrl: String = "",// 问题反馈地址
    val userFeedBacked: Boolean = false,
    @Nullable2
    val wxCustomerServiceUrl: String? = null
)
