/*
 * Stores the given package as pkgName and the held useTime as its decimal string.
 */
package app

class UseTimeFiller(
    private val useTime: Long
) : (
    MutableMap<String, String>,
        String
) -> Unit {

    override fun invoke(map: MutableMap<String, String>, t: String) {
        map["pkgName"] = t
        map["useTime"] = "$useTime"
    }

}
