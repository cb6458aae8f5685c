/*
 * Replacement for Fetch2's Request (com.tonyodev.fetch2): one file to download from url to file,
 * in a group of downloads.
 */
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.Extras

open class Request(val url: String, val file: String) : java.io.Serializable {
    val id: Int = (url.hashCode() * 31) + file.hashCode()
    var groupId: Int = 0
    var tag: String? = null
    var enqueueAction: EnqueueAction = EnqueueAction.REPLACE_EXISTING
    var networkType: NetworkType = NetworkType.ALL
    var extras: Extras = Extras()
    val headers: MutableMap<String, String> = mutableMapOf()

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}
