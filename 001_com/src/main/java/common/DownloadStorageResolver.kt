package common

import android.content.Context
import com.tonyodev.fetch2core.StorageResolver
import java.io.File

/**
 * Where Fetch writes its downloads: a relative file name goes under tempDir, an absolute path stays
 * as it is; the parent folders are made before the file is written.
 */
class DownloadStorageResolver(private val context: Context, private val tempDir: String) : StorageResolver {

    override fun createFile(file: String, increment: Boolean): String {
        val target = if (File(file).isAbsolute) File(file) else File(tempDir, file)
        target.parentFile?.mkdirs()
        return target.absolutePath
    }

    override fun deleteFile(file: String): Boolean = File(file).delete()
}
