/*
 * Groups the app's configuration into one record: feature switches, a download address with its
 * version code, package-name lists, prompt data and a service card. Every property has a default,
 * so an instance can be built with no arguments.
 */
package com.easy.abroad.model

/**
 * As a data class it gets equals, hashCode, copy and toString from these constructor properties.
 * Only hideAppModule is a var, and the rest are read-only. List and text fields default to null
 * rather than empty. otherWxSwitch, useCrashReportSdk and allowSelfLaunch are nullable Booleans,
 * so readers must handle null as well as true and false.
 */
data class AppConfigCard (
    /// 隐藏应用模块
    var hideAppModule:Boolean = true,
    /// gps下载地址
    val gpsDownloadUrl:String? = "",

    /// gps版本号
    val gpsVersionCode:Long = 0L,

    /// cdn上传优先级控制
    val cdnHighPriority:Boolean = true,

    /// 隐藏信息模块
    val hideArticleModule:Boolean = true,

    /// 应用内容优先显示
    val appPriority:Boolean = true,

    /// 信息内容优先显示
    val articlePriority:Boolean = false,

    /// 机器人服务包名数组
    val robotPackageNameList:List<String>? = null,

    /// GP安装黑名单数组
    val appInstallBlackData:List<String>? = null,

    /// GP搜索黑名单数组
    val appGpSearchBlackData:List<String>? = null,

    /// 敏感应用包名数组
    val sensitiveAppList: List<String>? = null,

    /// 充值服务卡
    val rechargeObj: ServiceCard? = null,

    /// 原厂gp安装包名数组
    val installOriginGpAppList: List<String>? = null,

    val supportTjt : Boolean = false,

    /// 语音功能依赖修复包名数组
    val speechDependencyFixPkgList: List<String>? = null,

    /// 本机sim提示数据
    val domesticSimGuide: List<DomesticSimGuide>? = null,

    /// 应用弹窗提示数据
    val appPopPrompts: List<DomesticSimGuide>? = null,

    /// Whatsapp弹窗提示
    val whatsappPrompt: AppConfigWhatsappPrompt? = null,

    /// 是否开启日志收集
    val enableLogCollection:Boolean = false,

    /// 资讯轮播规则说明文案
    val informationCarouselRule:String? = null,

    /// 应用轮播规则说明文案
    val appCarouselRule:String? = null,

    /// 常见问题跳转
    val faqUrl:String? = null,

    /// 是否开启其他国家微信
    val otherWxSwitch:Boolean? = false,

    /// 是否使用缓存的资讯数据
    val useCacheInformation:Boolean = false,

    /// anr开关
    val anrSwitch:Boolean = false,

    /// native崩溃开关
    val nativeCrashSwitch:Boolean = false,

    /// 是否使用崩溃上报SDK
    val useCrashReportSdk: Boolean? = false,

    /// 是否允许自启动
    val allowSelfLaunch: Boolean? = false,

    /// Uber提问开关
    val uberQuestionSwitch: Boolean = false,

    /// 下载强制登录开关
    val downloadTheForcedLoginSwitch: Boolean = false,

    /// 注册页面验证码复制开关
    val registrationpageverificationcodecopyswitch: Boolean = true,

    /// 强制登录灰度
    val forceLoginGrayscale: Boolean = false,
)
