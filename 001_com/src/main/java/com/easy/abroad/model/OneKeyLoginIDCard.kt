package com.easy.abroad.model

import annotations.NonNull2

/**
 * Every field has a default, so a no-argument instance can be built; the times are kept as
 * unparsed strings.
 */
data class OneKeyLoginIDCard(
    @NonNull2
    val  createTime: String = "",
    @NonNull2
    val creater: String = "",
    val    id: Int = 0,
    @NonNull2
    val  modifier: String = "",
    @NonNull2
    val modifyTime: String = "",
    @NonNull2
    val taskContent: String = "",
    @NonNull2
    val taskResult: String = "",
    val taskStatus: Int = 0,
    val taskType: Int = 0
)
