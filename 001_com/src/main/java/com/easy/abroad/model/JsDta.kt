package com.easy.abroad.model

/**
 * Every field has a default, so Gson builds it through the no-arg constructor and a field that a
 * page leaves out keeps its default. Mutable code, isOnlyAbroad and hashCode feed the generated
 * equals(); the hashCode property, defaulting to -1, is separate from hashCode().
 */
data class JsDta(
    var code: Int = 0,
    val pkgName: String = "",
    val downloadUrl: String = "",
    val hwDownloadUrl: String = "",
    val isNeedOpen: Boolean = false,
    //隐式跳转
    val intentUri: String = "",
    /**
     * 应用标题
     */
    val appName: String = "",
    /**
     * 图标url
     */
    val iconUrl: String = "",
    val isSocialApp: Boolean = false,
    var isOnlyAbroad: Boolean = true,
    val shareUrl: String = "",
    val shareTitle: String = "",
    val shareThumbUrl: String = "",
    val shareDescription: String = "",

    val cacheUrl: String = "",
    val appInfo: BasicAppInfoCard? = null,
    val source: Int = 0,
    val titleText: String = "",
    val savePicBottomText: String = "",
    val savePicClickTipText: String = "",
    val clickAction: ClickAction? = null,
    var hashCode: Int = -1,
    val reportEventId: String = "",
    val reportMap: Map<String, String>? = null,

    /**
     * 错误信息
     */
    val errorMessage: String? = null,
)
