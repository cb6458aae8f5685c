/*
 * Task record with creater, modifier and their times as strings, plus content, result and integer
 * status and type; every field has a default, so it can be built without arguments.
 */
package com.easy.abroad.model

import androidx.annotation.NonNull

data class OneKeyLoginIDCard(
    @NonNull
    val  createTime: String = "",
    @NonNull
    val creater: String = "",
    val    id: Int = 0,
    @NonNull
    val  modifier: String = "",
    @NonNull
    val modifyTime: String = "",
    @NonNull
    val taskContent: String = "",
    @NonNull
    val taskResult: String = "",
    val taskStatus: Int = 0,
    val taskType: Int = 0
)
