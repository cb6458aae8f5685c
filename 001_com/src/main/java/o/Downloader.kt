/*
 * Downloads a URL with a shared OkHttp client into a sibling .tmp file and reports progress
 * through a suspend callback. The request runs synchronously via execute, so the calling thread
 * blocks for the whole transfer. The file is moved into place only when the written size matches
 * the declared length. The returned pair holds the success flag and an error message, which is
 * empty unless an exception was caught.
 */
package o

import android.os.SystemClock
import java.io.File
import java.io.FileOutputStream
import java.nio.channels.Channels
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

object Downloader {

    /**
     * Only the connect timeout is set, at 60 seconds; other settings keep OkHttp defaults.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .build()

    suspend fun download(
        url: String,
        outputFile: File,
        onProgress: suspend (percent: Int, downloaded: Long, total: Long, speed: Long) -> Unit,
        progressIntervalMs: Long = 500,
    ): Pair<Boolean, String?> {
        var errorMessage: String?
        var success: Boolean = false
        // Writing to the name plus .tmp in the same directory keeps a partial download from
        // appearing under the final name.
        val tempFile = File(outputFile.parent, "${outputFile.name}.tmp")
        // Stays empty unless an exception is caught, so a download that fails without throwing
        // returns false with an empty message.
        errorMessage = ""
        try {
            // Removes a leftover temp file so that writing starts from an empty file at offset
            // zero.
            if (tempFile.exists()) tempFile.delete()
            val request = Request.Builder()
                .get()
                .url(url)
                .build()
            val call = client.newCall(request)
            val response = call.execute()
            response.use {
            val body = response.body
            if (response.isSuccessful && body != null) {
                // contentLength is -1 when unknown; the loop then never runs, and the length check
                // of 0 against -1 fails, giving false.
                val totalBytes = body.contentLength()
                val input = Channels.newChannel(body.byteStream())
                val output = FileOutputStream(tempFile).channel
                try {

                var downloadedBytes = 0L
                var lastProgressTime = 0L
                var speed = 0L
                var lastSpeedCheckTime = SystemClock.uptimeMillis()
                var lastDownloadedBytes = 0L
                while (downloadedBytes < totalBytes) {
                    // Writes at position downloadedBytes, up to 81,920 bytes per pass.
                    val copied = output.transferFrom(input, downloadedBytes, 8192 * 10L)
                    downloadedBytes += copied

                    val now = SystemClock.uptimeMillis()
                    val elapsedTime = now - lastSpeedCheckTime // Time since the last speed check
                    // Speed is the byte gain over a window of at least one second: 3,000,000 bytes
                    // gained over 1.2 s gives 3,000,000.
                    if (elapsedTime >= 1000) {
                        speed = downloadedBytes - lastDownloadedBytes
                        lastDownloadedBytes = downloadedBytes
                        lastSpeedCheckTime = SystemClock.uptimeMillis()
                    }
                    // Because lastProgressTime starts at 0, the first pass reports at once.
                    if (SystemClock.uptimeMillis() - lastProgressTime >= progressIntervalMs) {
                        lastProgressTime = SystemClock.uptimeMillis()
                        // For example, 2,500,000 of 10,000,000 bytes gives 25.
                        val progress = (downloadedBytes.toFloat() / totalBytes * 100).toInt()
                        onProgress(progress, downloadedBytes, totalBytes, speed)
                    }
                }

                if (tempFile.length() == totalBytes) {
                    tempFile.renameTo(outputFile)
                    success = true
                }

                } finally {
                output.close()
                input.close()
                }
            }
            }
        } catch (e: Exception) {
            errorMessage = e.message
            e.printStackTrace()
        }
        // After a successful rename the temp file no longer exists, so this removes only partial
        // or mismatched data.
        if (tempFile.exists()) tempFile.delete()
        return success to errorMessage
    }

}
