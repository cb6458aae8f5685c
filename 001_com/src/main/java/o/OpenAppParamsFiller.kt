/*
 * Fills an app-open tracking map with the card's package, the constructor's entrance and the
 * card's version name; the helper argument is unused.
 */
package o

import com.easy.abroad.model.BasicAppInfoCard

/**
 * 打开应用埋点参数填充
 */
internal class OpenAppParamsFiller(private val card: BasicAppInfoCard, private val entrance: String)
    : (MutableMap<String, String>, AppOpenHelper) -> Unit {

    override fun invoke(t: MutableMap<String, String>, helper: AppOpenHelper) {
        t["pkgName"] = card.packageName
        t["openAppEntrance"] = entrance
        t["appVersion"] = card.versionName.toString()
    }

}
