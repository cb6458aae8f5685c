/*
 * Writes installAppEntrance as "-1" and pkgName as the held package name, or empty when it is
 * null.
 */
package app

class InstallEntranceFiller(private val packageName: String?) : (
    MutableMap<String, String>,
        String
        ) -> Unit {

    override fun invoke(map: MutableMap<String, String>, t: String) {
        map["installAppEntrance"] = "-1"
        map["pkgName"] = packageName ?: ""
    }

}
