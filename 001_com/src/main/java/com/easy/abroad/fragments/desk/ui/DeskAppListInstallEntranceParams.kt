/*
 * Parameter filler that marks a request as coming from the install-app entrance and adds the bound
 * package name.
 */
package com.easy.abroad.fragments.desk.ui

internal class DeskAppListInstallEntranceParams(
    private val pkgName: String
) : (MutableMap<String, String>, String) -> Unit {

    override fun invoke(params: MutableMap<String, String>, url: String) {
        params["installAppEntrance"] = "1"
        params["pkgName"] = pkgName
    }

}
