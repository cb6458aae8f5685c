/*
 * Holds page-load tracking data: the page source, an optional load time and an optional error
 * message.
 */
package app

data class BuryLoadPageModel(
    public val page_source: String,// 页面来源
    public val load_time: Long? = null,// 加载时长
    public val error_message: String? = null// 失败信息
) {
}
