/*
 * Data holder for what a click opens: id, type, URL, optional deeplink package, cache mode,
 * browser choice, market package, title and source page. The id, type, deeplinkPackage, fromPage,
 * serviceChannel, pageSource and isShowTitleBar fields are var, so callers can change them after
 * construction; -1 marks an unset page number.
 */
package com.easy.abroad.model

import app.PageCode

data class ClickAction(
	var id: String = "",
	var type: String = "",
	val url: String = "",
	var deeplinkPackage: String? = null,

	/** 指定缓存策略 **/
	val cacheMode: Int = 0,

	/** 是否使用外部浏览器打开 */
	val isSystemBrowser: Boolean = false,

	/** 市场包名，如 com.huawei.appmarket、com.xiaomi.market */
	val marketPackage: String = "",

	/** H5页面标题 **/
	val urlTitle: String = "",

	val urlFromPage: Int = -1,

	/** 此URL是从第几页面进入 */
	var fromPage: Int = -1,

	/** 渠道 */
	var serviceChannel: String? = null,

	/** 页面来源 */
	var pageSource: PageCode? = null,
	
	var isShowTitleBar: Int = 0
)
