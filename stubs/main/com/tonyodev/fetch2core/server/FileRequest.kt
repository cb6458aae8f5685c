/*
 * Replacement for Fetch2's FileRequest (com.tonyodev.fetch2core.server): a client's request for a
 * file of a Fetch file server.
 */
package com.tonyodev.fetch2core.server

data class FileRequest(
    var type: Int = 0,
    var fileResourceId: String = "",
    var rangeStart: Long = 0L,
    var rangeEnd: Long = -1L,
    var authorization: String = "",
    var client: String = "",
    var page: Int = 0,
    var size: Int = 0
)
