/*
 * Holds two fixed sets of Android package names in a companion object.
 */
package core

class AppPackages {
    companion object {
        val tencentPackages = setOf("com.tencent.mm", "com.eg.android.AlipayGphone")

        val mapsPackages = setOf("com.google.android.apps.maps")
    }
}
