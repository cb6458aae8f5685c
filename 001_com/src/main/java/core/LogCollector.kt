package core

import java.io.File

/**
 * Writes the device log (logcat) to a file while log collection is on. The flag reads true while
 * no collection runs; it is false from the start of a collection until it is ended.
 */
object LogCollector {
    @Volatile
    private var idle = true
    private var process: Process? = null

    @JvmStatic
    fun isCollecting(): Boolean = idle

    @JvmStatic
    fun setCollecting(value: Boolean) {
        idle = value
        if (value) {
            process?.destroy()
            process = null
        }
    }

    @JvmStatic
    fun isPathWritable(path: String): Boolean {
        val dir = File(path).parentFile ?: return false
        return (dir.isDirectory || dir.mkdirs()) && dir.canWrite()
    }

    @JvmStatic
    fun createFile(path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (!file.exists()) file.createNewFile()
        return file
    }

    @JvmStatic
    fun startWriting(path: String) {
        process?.destroy()
        process = try {
            Runtime.getRuntime().exec(arrayOf("logcat", "-v", "time", "-f", path))
        } catch (e: Exception) {
            null
        }
    }
}
