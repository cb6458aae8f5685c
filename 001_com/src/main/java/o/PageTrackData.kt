package o

/**
 * 页面埋点数据：页面编号，以及可选的加载耗时和错误信息
 */
data class PageTrackData(
    val pageSource: String,
    val loadTime: Long? = null,
    val errorMessage: String? = null
)
