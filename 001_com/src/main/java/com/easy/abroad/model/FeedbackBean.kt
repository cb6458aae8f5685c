/*
 * Holds one feedback entry: the user's contact details, text and picture URLs, alongside the
 * service reply, timestamps and solve flags.
 */
package com.easy.abroad.model

/**
 * Every field has a default, so it can be built with no arguments; only isSolve is var and can
 * change afterwards.
 */
data class FeedbackBean(
    val id: Long = 0,
    val type: Int = 0,
    // 联系方式
    val contactWay: String? = "",
    // 反馈内容
    val content: String? = "",
    // 可能有多张图片
    val picUrlList: MutableList<String>? = null,
    val downloadedPicUrls: List<String>? = null,
    // 客服回复的内容
    val replyContent: String? = "",
    val createTime: String? = "",
    val modifyTime: String? = "",
    val isFeedBacked: Boolean = false,
    var isSolve: Boolean = false,
    val isClickSolve: Boolean = false,
    val feedBackTime: String? = ""
)
