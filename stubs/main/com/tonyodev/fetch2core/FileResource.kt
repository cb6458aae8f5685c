/*
 * Replacement for Fetch2's FileResource (com.tonyodev.fetch2core): a file that a Fetch file server
 * offers.
 */
package com.tonyodev.fetch2core

data class FileResource(
    var id: Long = 0L,
    var length: Long = 0L,
    var file: String = "",
    var name: String = "",
    var md5: String = ""
)
