/*
 * Holds one app entry for list display. It combines server-supplied app details with client-side
 * state such as download status, progress, queued fetch requests and animation flags. The class is
 * a Kotlin data class, but it overrides equals and hashCode. As a result, two cards match whenever
 * id, name, download status, upgrade flag and Google reachability agree, whatever their other
 * fields hold. It is Serializable and acts as a multi-item list entity through itemType.
 */
package com.easy.abroad.model

import com.aurora.gplayapi.data.models.App
import com.tonyodev.fetch2.Request
import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity
import o.BaseCard
import o.AppDownloadState

/**
 * Several vars, including appStatus, progress, name and isSelected, are changed in place after
 * construction. Changing appStatus, name or canUpgrade also changes the hash, so a card stored in
 * a hash-based collection needs care when those fields are updated.
 */
data class BasicAppInfoCard (
    val appInfoId: Int = 0,
    val countryId: Int = 0,
    val downloadUrl: String? = null,
    val hwDownloadUrl: String? = null,
    val summary: String? = "",
    var iconUrl: String? = "",
    val id: Int = 0,
    val introduce: String? = null,
    var name: String? = "",
    val packageName: String = "",
    val minSupportedAppVersion: Long = 0,
    val screenshotUrlList: List<String?>? = null,
    val sequence: Long = 0,
    val versionCode: Long = 0,
    val versionName: String? = "",
    val apkFileSize: Long = 0,
    val isOriginal: Boolean = false,
    val isSocialApp: Boolean = false,
    val isRecommended: Boolean = false,
    val isPutUp: Boolean = false,
    val isOnlyAbroad: Boolean = true,
    val appShareUrl: String? = "",
    var appStatus: Int = AppDownloadState.NORMAL.code, //下载状态

    var progress: Int = 0, //下载进度 0-100
    var downloadFailTimes: Int = 0, //下载失败重试次数
    var installedSequence: Long = 0,
    var isSelected: Boolean = false, // 是否选中
    var canUpgrade: Boolean = false,

    val isRedirectGp: Boolean = false, // 是否直接跳转gp
    val isStrongControl: Int? = null, // 是否强管控，1：是
    val isRedirectOwnerInfoPage: Boolean? = null, // 是否跳转小编推荐说明页
    val isOriginalApp: Boolean? = null, // 是否原创
    val isRedirectAg: Boolean? = null, // 是否需要跳转AG

    val useClassifyId: Long = 0, //小编分类id
    val useClassifyName: String? = null, //小编分类名称

    var appRank: Int = 0, //rank排名

    var isShowSeq: Boolean = false,

    // 下载任务
    var request: List<Request>? = null,

    var canPingGoogle: Boolean? = null,

    val apkPureDownloadUrl: String? = null,

    val hintType: Int = 1,
    val toastHint: String? = "根据相关政策规定，中国大陆网络无法使用该应用。",
    var strongAppReferHint: String? = null, // 强管控引导文案
    val wxOfficialPicUrl: String? = null, // 公众号图片
    var redirectToArticle: Boolean? = true,
    var wxOfficialUrl: String? = null, // 公众号链接
    val strongAppHint: String? = null,
    val isWxRefer: Boolean? = null, // 来源是否为公众号，true 是
    val wxOfficialQrCodeUrl: String? = null, // 公众号二维码图片链接

    var needShowInstallAnim: Boolean = false, // 安装成功，是否需要运行动画
    var curDownloadAnimProgress: Float = 0.00f, // 下载动画当前进度

    var enableShortcut: Boolean? = false, // 是否添加到桌面快捷方式
    var isPrecision: Boolean? = false, // 是否精准投放

    val downloads: Long = 0, // 下载量
    val gpList: List<App>? = null, // gp数据
    val isOwnerApp: Boolean? = false, // 小编推荐
    val recommendAreaTitle: String? = null,
    val isAppInfo: Boolean = true, // 是否是AppInfo类型数据，默认是
    val clickAction: ClickAction? = null,
    var isClassPageTop: Boolean? = false, // 是否置顶
    val classPageTopText: String? = null, // 置顶文案

    val appStrongCtrVo: BasicAppStrongCtrVo? = null,

    val modelDisabled: Boolean? = null,
    ):BaseCard(), MultiItemEntity,
    Serializable {
    // Declared in the body, so it defaults to 0 and is left out of the generated copy and
    // toString. It must be set before a multi-type adapter relies on it.
    override var itemType: Int = 0

    // The javaClass check means an instance of any subclass never equals a plain BasicAppInfoCard,
    // even when the compared fields match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BasicAppInfoCard

        // For String? and Boolean?, != is null-safe structural equality, so two null values count
        // as equal.
        if (id != other.id) return false
        if (name != other.name) return false
        if (appStatus != other.appStatus) return false
        if (canUpgrade != other.canUpgrade) return false
        if (canPingGoogle != other.canPingGoogle) return false

        return true
    }

    // Uses id, name, appStatus and canUpgrade, a subset of the fields equals compares, so equal
    // cards always hash alike. For example, id 5, null name, appStatus 0 and canUpgrade true give
    // 31*(31*(31*5+0)+0)+1 = 148956.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + appStatus
        result = 31 * result + (if (canUpgrade) 1 else 0)
        return result
    }

}
