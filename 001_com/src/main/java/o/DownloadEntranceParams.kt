/*
 * Writes the fixed marker "-1" under "downloadAppEntrance" and the constructor's package name
 * under "pkgName", using an empty string when that name is null. The download URL argument is not
 * read.
 */
package o

import kotlin.jvm.functions.Function2

internal class DownloadEntranceParams(val packageName: String?) :
    Function2<MutableMap<String, String>, String, Unit> {
    /** 初始化信息 */
    override fun invoke(mapInitParam: MutableMap<String, String>, downloadUrl: String) {
        fill(mapInitParam, downloadUrl)
    }

    private fun fill(mapInitParam: MutableMap<String, String>, downloadUrl: String) {
        mapInitParam["downloadAppEntrance"] = "-1"
        mapInitParam["pkgName"] = packageName ?: ""
    }
}
