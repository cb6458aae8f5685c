/*
 * Reusable tracking-parameter filler that writes only the card's package name into the map under
 * pkgName.
 */
package o

import com.easy.abroad.model.BasicAppInfoCard

internal object PackageNameParams : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
    override fun invoke(map: MutableMap<String, String>, data: BasicAppInfoCard) {
        map["pkgName"] = data.packageName
    }
}
