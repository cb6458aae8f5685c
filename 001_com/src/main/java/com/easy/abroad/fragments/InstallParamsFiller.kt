/*
 * Fills an event parameter map with an install-entrance flag and the package name given at
 * construction.
 */
package com.easy.abroad.fragments

class InstallParamsFiller(private val pkgName: String) : (MutableMap<String, String>, String) -> Unit {
    override fun invoke(map: MutableMap<String, String>, name: String) {
        map["installAppEntrance"] = "1"
        map["pkgName"] = pkgName
    }
}
