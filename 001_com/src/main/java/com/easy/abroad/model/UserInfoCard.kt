package com.easy.abroad.model

/**
 * 登录用户信息
 */
data class UserInfoCard(
    val accessToken: String? = "",
    var phoneNum: String = "",
    val nickName: String? = "",
    val avatarUrl: String? = "",
    var countryCode: String? = "86"
)
