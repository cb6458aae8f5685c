/*
 * Stores the given string as pkgName in the event map.
 */
package app

object PackageNameFiller : (
    MutableMap<String, String>,
    String
) -> Unit {

    override fun invoke(map: MutableMap<String, String>, t: String) {
        map["pkgName"] = t
    }
}
