/*
 * Implements FileStorage by forwarding creation, deletion, opening, renaming and allocation to
 * StorageHelper, passing the held Context or its content resolver. Paths and URIs travel as plain
 * strings, and the temp directory is the value fixed at construction, whatever request is passed.
 */
package o

import android.content.Context
import java.io.FileNotFoundException

open class ContentFileHandler(
    protected val context: Context,
    protected val defaultTempDir: String
) : FileStorage {

    override fun createFile(destination: String, overwrite: Boolean): String {
        return StorageHelper.createFileAtPath(destination, overwrite, context)
    }

    override fun deleteFile(filePath: String): Boolean {
        return StorageHelper.deleteFile(filePath, context)
    }

    override fun getFileResource(sourceUri: DownloadClient.FileRequest): FileResource {
        val uri = sourceUri.getFile()
        return StorageHelper.openFileResource(uri, context.contentResolver)
    }

    override fun getTempDirectory(unused: DownloadClient.FileRequest): String = defaultTempDir

    override fun fileExists(action: String): Boolean {
        // Empty input counts as absent without touching StorageHelper.
        if (action.isEmpty()) return false
        // The file exists if it can be opened
        return try {
            // Closing straight away releases the handle; an exception from either the open or the
            // close yields false.
            StorageHelper.openFileResource(action, context.contentResolver).close()
            true
        } catch (ignored: Exception) {
            false
        }
    }

    override fun renameFile(
        sourceDir: String,
        destDir: String
    ): Boolean {
        // Empty paths fail here instead of reaching StorageHelper.
        if (sourceDir.isEmpty() || destDir.isEmpty()) return false
        return StorageHelper.renameFile(sourceDir, destDir, context)
    }

    override fun allocateFile(contentUri: String, maxSize: Long): Boolean {
        // Unlike the other empty checks here, an empty URI throws rather than returning false.
        if (contentUri.isEmpty()) throw FileNotFoundException("$contentUri file_not_found")
        // Sizes below 1 need no allocation
        return if (maxSize < 1) true else {
            // Returns true once StorageHelper returns; any exception it raises propagates to the
            // caller.
            StorageHelper.allocateFile(contentUri, maxSize, context)
            true
        }
    }
}
