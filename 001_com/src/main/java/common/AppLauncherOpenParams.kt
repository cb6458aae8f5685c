/*
 * Callable that writes the card's package name, its version name and the entrance string fixed at
 * construction into a caller's mutable map. invoke just forwards to fillParams.
 */
package common

import com.easy.abroad.model.BasicAppInfoCard

class AppLauncherOpenParams(
    private val card: BasicAppInfoCard,
    private val openAppEntrance: String
) : (MutableMap<String, String>, AppLauncher) -> Unit {
    override fun invoke(
        p1: MutableMap<String, String>,
        p2: AppLauncher
    ) {
        fillParams(p1, p2)
    }

    fun fillParams(params: MutableMap<String, String>, event: AppLauncher) {
        // Values already stored under these keys are overwritten.
        params["pkgName"] = card.packageName
        params["openAppEntrance"] = openAppEntrance
        params["appVersion"] = card.versionName.toString()
    }
}
