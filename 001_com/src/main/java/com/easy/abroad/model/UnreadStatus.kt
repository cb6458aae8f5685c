package com.easy.abroad.model

/**
 * 红点状态：type 为红点类型，status 为 1 时显示红点
 */
data class UnreadStatus(
    val type: Int = 0,
    val status: Int = 0
)
