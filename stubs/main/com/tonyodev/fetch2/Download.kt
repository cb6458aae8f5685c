/*
 * Replacement for Fetch2's Download (com.tonyodev.fetch2): a queued request and its progress.
 */
package com.tonyodev.fetch2

class Download internal constructor(val request: Request) {
    val id: Int get() = request.id
    val url: String get() = request.url
    val file: String get() = request.file
    val group: Int get() = request.groupId
    val tag: String? get() = request.tag
    @Volatile var status: Status = Status.QUEUED
        internal set
    @Volatile var downloaded: Long = 0L
        internal set
    @Volatile var total: Long = -1L
        internal set
    @Volatile var error: Error = Error.NONE
        internal set

    /** Percent done, or -1 while the size is unknown. */
    val progress: Int
        get() = when {
            status == Status.COMPLETED -> 100
            total > 0 -> (downloaded * 100 / total).toInt()
            else -> -1
        }
}
