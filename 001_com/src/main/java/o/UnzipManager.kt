package o

import app.OfflineWebConfig
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Unpacks a downloaded offline H5 package into OfflineWebConfig.offlineDir, replacing what was
 * there. The callback gets true when unpacking starts and false once it has ended.
 */
class UnzipManager private constructor() {

    fun unzip(zipPath: String, onState: (Boolean) -> Unit) {
        onState(true)
        val target = File(OfflineWebConfig.offlineDir)
        target.deleteRecursively()
        target.mkdirs()
        val root = target.canonicalPath + File.separator
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val out = File(target, entry.name)
                if (!out.canonicalPath.startsWith(root)) throw IOException("bad entry ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                    continue
                }
                out.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
            }
        }
        onState(false)
    }

    companion object {
        val instance: UnzipManager by lazy { UnzipManager() }
    }
}
