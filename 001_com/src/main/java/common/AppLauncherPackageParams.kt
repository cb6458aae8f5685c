/*
 * Singleton callable that puts only the card's package name under pkgName in the given map. invoke
 * forwards to fillParams.
 */
package common

import com.easy.abroad.model.BasicAppInfoCard

object AppLauncherPackageParams : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
    override fun invoke(
        p1: MutableMap<String, String>,
        p2: BasicAppInfoCard
    ) {
        fillParams(p1, p2)
    }

    fun fillParams(params: MutableMap<String, String>, event: BasicAppInfoCard) {
        params["pkgName"] = event.packageName
    }
}
