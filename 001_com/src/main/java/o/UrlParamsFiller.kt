/*
 * A stateless tracking filler adding the package name and the click-action url, which is empty
 * when either is absent.
 */
package o

import com.easy.abroad.model.BasicAppInfoCard

/**
 * 埋点参数：包名与跳转链接
 */
internal object UrlParamsFiller : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
    override fun invoke(t: MutableMap<String, String>, card: BasicAppInfoCard) {
        t["pkgName"] = card.packageName
        t["url"] = card.clickAction?.url ?: ""
    }
}
