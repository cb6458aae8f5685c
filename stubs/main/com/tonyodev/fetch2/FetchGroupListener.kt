/*
 * Replacement for Fetch2's FetchGroupListener and AbstractFetchGroupListener (com.tonyodev.fetch2):
 * download events with the group the download belongs to. Events arrive on the main thread.
 */
package com.tonyodev.fetch2

interface FetchGroupListener {
    fun onProgress(groupId: Int, download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long, fetchGroup: FetchGroup)
    fun onError(groupId: Int, download: Download, error: Error, throwable: Throwable?, fetchGroup: FetchGroup)
    fun onCancelled(groupId: Int, download: Download, fetchGroup: FetchGroup)
    fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup)
}

abstract class AbstractFetchGroupListener : FetchGroupListener {
    override fun onProgress(groupId: Int, download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long, fetchGroup: FetchGroup) {}
    override fun onError(groupId: Int, download: Download, error: Error, throwable: Throwable?, fetchGroup: FetchGroup) {}
    override fun onCancelled(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    override fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
}
