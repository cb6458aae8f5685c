package core

/** Packages of the virtual space that the app grids leave out: the Google services it installs for apps. */
object PackageFilter {

    private val excluded = setOf("com.google.android.gms", "com.google.android.gsf", "com.android.vending")

    fun isExcluded(packageName: String?): Boolean = packageName in excluded
}
