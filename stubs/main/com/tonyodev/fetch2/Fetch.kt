/*
 * Replacement for Fetch2's Fetch (com.tonyodev.fetch2, not served by any registry here): a download
 * queue that really downloads each request's URL to its file with OkHttp, a few at a time, and
 * reports progress, completion, errors and cancellation per group to its listeners on the main
 * thread.
 */
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class Fetch private constructor(val fetchConfiguration: FetchConfiguration) {

    private val client = OkHttpClient()
    private val executor: ExecutorService = Executors.newFixedThreadPool(fetchConfiguration.concurrentLimit)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<FetchGroupListener>()
    private val downloads = ConcurrentHashMap<Int, Download>()
    private val running = ConcurrentHashMap<Int, Future<*>>()

    fun addListener(listener: FetchGroupListener): Fetch = apply { listeners.addIfAbsent(listener) }

    fun removeListener(listener: FetchGroupListener): Fetch = apply { listeners.remove(listener) }

    fun enqueue(request: Request): Fetch = enqueue(listOf(request))

    fun enqueue(requests: List<Request>): Fetch = apply {
        for (request in requests) {
            val existing = downloads[request.id]
            if (existing != null && request.enqueueAction == EnqueueAction.UPDATE_ACCORDINGLY
                && existing.status in setOf(Status.QUEUED, Status.DOWNLOADING, Status.COMPLETED)
            ) continue
            running.remove(request.id)?.cancel(true)
            val download = Download(request)
            downloads[request.id] = download
            running[request.id] = executor.submit { run(download) }
        }
    }

    fun getDownloadsInGroup(groupId: Int): List<Download> = downloads.values.filter { it.group == groupId }

    fun cancelGroup(groupId: Int): Fetch = apply {
        getDownloadsInGroup(groupId).filter { it.status == Status.QUEUED || it.status == Status.DOWNLOADING }.forEach {
            running.remove(it.id)?.cancel(true)
            it.status = Status.CANCELLED
            post { l -> l.onCancelled(groupId, it, group(groupId)) }
        }
    }

    /** Cancels the group's downloads and forgets them and their files. */
    fun deleteGroup(groupId: Int): Fetch = apply {
        getDownloadsInGroup(groupId).forEach {
            running.remove(it.id)?.cancel(true)
            it.status = Status.DELETED
            downloads.remove(it.id)
            val resolver = fetchConfiguration.storageResolver
            if (resolver != null) resolver.deleteFile(it.file) else File(it.file).delete()
        }
    }

    fun close() {
        executor.shutdownNow()
    }

    private fun group(groupId: Int) = FetchGroup(groupId, getDownloadsInGroup(groupId))

    private fun post(event: (FetchGroupListener) -> Unit) {
        mainHandler.post { listeners.forEach(event) }
    }

    private fun run(download: Download) {
        var attempt = 0
        while (true) {
            try {
                fetchFile(download)
                download.status = Status.COMPLETED
                post { it.onCompleted(download.group, download, group(download.group)) }
                return
            } catch (e: InterruptedException) {
                return
            } catch (e: Exception) {
                if (download.status == Status.CANCELLED || download.status == Status.DELETED) return
                if (attempt++ < fetchConfiguration.autoRetryMaxAttempts) continue
                download.status = Status.FAILED
                download.error = if (e is HttpStatusException) Error.REQUEST_NOT_SUCCESSFUL else Error.UNKNOWN
                post { it.onError(download.group, download, download.error, e, group(download.group)) }
                return
            }
        }
    }

    private fun fetchFile(download: Download) {
        val request = download.request
        val builder = okhttp3.Request.Builder().url(request.url)
        request.headers.forEach { (k, v) -> builder.addHeader(k, v) }
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw HttpStatusException(response.code)
            val body = response.body ?: throw IOException("empty body")
            val path = fetchConfiguration.storageResolver?.createFile(request.file, false) ?: request.file
            val target = File(path)
            target.parentFile?.mkdirs()
            download.total = body.contentLength()
            download.downloaded = 0
            download.status = Status.DOWNLOADING
            val start = System.currentTimeMillis()
            var lastReport = 0L
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        if (Thread.currentThread().isInterrupted) throw InterruptedException()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        download.downloaded += read
                        val now = System.currentTimeMillis()
                        if (now - lastReport >= fetchConfiguration.progressReportingIntervalMillis) {
                            lastReport = now
                            val speed = download.downloaded * 1000 / (now - start).coerceAtLeast(1)
                            val eta = if (download.total > 0 && speed > 0) (download.total - download.downloaded) * 1000 / speed else -1
                            post { it.onProgress(download.group, download, eta, speed, group(download.group)) }
                        }
                    }
                }
            }
            if (download.total >= 0 && download.downloaded != download.total) {
                throw IOException("incomplete: ${download.downloaded} of ${download.total} bytes")
            }
            download.total = download.downloaded
        }
    }

    private class HttpStatusException(code: Int) : IOException("HTTP $code")

    companion object {
        private val instances = ConcurrentHashMap<String, Fetch>()

        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch =
            instances.getOrPut(fetchConfiguration.namespace) { Fetch(fetchConfiguration) }
    }
}
