/*
 * Puts the app area name given at construction into the map under appAreaName.
 */
package com.easy.abroad.fragments

internal class AppAreaParams(private val appAreaName: String) : (MutableMap<String, String>, HomeFragment) -> Unit {
    override fun invoke(p1: MutableMap<String, String>, p2: HomeFragment) {
        p1["appAreaName"] = appAreaName
    }
}
