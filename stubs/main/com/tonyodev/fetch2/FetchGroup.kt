/*
 * Replacement for Fetch2's FetchGroup (com.tonyodev.fetch2): the downloads sharing one group id.
 */
package com.tonyodev.fetch2

class FetchGroup internal constructor(val id: Int, val downloads: List<Download>) {

    /** Mean percent of the group's downloads (0 to 100). */
    val groupDownloadProgress: Int
        get() = if (downloads.isEmpty()) 0 else downloads.sumOf { it.progress.coerceAtLeast(0) } / downloads.size
}
