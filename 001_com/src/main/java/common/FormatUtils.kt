package common

import java.util.Locale

/** Counts and sizes as the app lists show them. */
object FormatUtils {

    /** 9999 stays as it is, 12000 gives "1.2万", 350000000 gives "3.5亿". */
    fun formatCount(count: Long): String = when {
        count >= 100_000_000L -> trim(count / 100_000_000.0) + "亿"
        count >= 10_000L -> trim(count / 10_000.0) + "万"
        else -> count.toString()
    }

    fun formatDownloads(count: Long): String = formatCount(count) + "次下载"

    /** Bytes in the largest unit that keeps the number at least 1, e.g. 1536 gives "1.5KB". */
    fun formatFileSize(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return trim(size) + units[unit]
    }

    /** The size of an app's package, as formatFileSize gives it. */
    fun GetDownloadCount(bytes: Long): String = formatFileSize(bytes)

    private fun trim(value: Double): String = String.format(Locale.ROOT, "%.1f", value).removeSuffix(".0")
}
