/*
 * A stateless tracking filler: a null isStrongControl is reported as "1", and a missing
 * click-action url as an empty string.
 */
package o

import com.easy.abroad.model.BasicAppInfoCard

/**
 * 埋点参数：包名、强管控类型与跳转链接
 */
internal object ShareParamsFiller : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
    override fun invoke(t: MutableMap<String, String>, card: BasicAppInfoCard) {
        t["pkgName"] = card.packageName
        t["wxShareWindowType"] = card.isStrongControl?.toString() ?: "1"
        t["url"] = card.clickAction?.url ?: ""
    }

}
