/*
 * Replacement for Fetch2's Extras (com.tonyodev.fetch2core, not served by any registry here):
 * string key/values kept with a download request.
 */
package com.tonyodev.fetch2core

open class Extras(val map: Map<String, String> = emptyMap()) {

    fun getString(key: String, defaultValue: String): String = map[key] ?: defaultValue

    override fun equals(other: Any?): Boolean = other is Extras && other.map == map

    override fun hashCode(): Int = map.hashCode()
}
