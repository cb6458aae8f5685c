package o

import kotlin.jvm.functions.Function2

/**
 * Writes only "pkgName", replacing any value already in the map.
 */
internal object PackageNameStringParams :
    Function2<MutableMap<String, String>, String, Unit> {
    /** 初始化信息 */
    override fun invoke(mapInitParam: MutableMap<String, String>, packageName: String) {
        putPackageName(mapInitParam, packageName)
    }

    private fun putPackageName(mapInitParam: MutableMap<String, String>, packageName: String) {
        mapInitParam["pkgName"] = packageName
    }
}
