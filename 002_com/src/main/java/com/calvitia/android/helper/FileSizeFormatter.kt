package com.calvitia.android.helper

import java.util.Locale

/**
 * 文件大小格式化：1024 进制，B 以上保留两位小数
 */
object FileSizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    fun formatSize(sizeBytes: Long): String {
        var size = sizeBytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "$sizeBytes B" else String.format(Locale.US, "%.2f %s", size, units[unit])
    }
}
