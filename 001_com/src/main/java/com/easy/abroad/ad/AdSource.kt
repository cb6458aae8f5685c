package com.easy.abroad.ad

/**
 * 已加载的广告，按广告位（1 开屏、2 发现页悬浮、3 应用启动页 …）存放
 */
object AdSource {

    @JvmField
    val AD_MAP: HashMap<Int, AdEntity?> = HashMap()

    /** 本次运行中是否已展示过资讯位广告 */
    @JvmStatic
    var showedInfoAd: Boolean = false

    @JvmStatic
    fun isShowedInfoAd(): Boolean = showedInfoAd
}
