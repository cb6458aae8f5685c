package com.calvitia.android.helper

import java.io.File

/**
 * One row of the file list: a file or directory, or the ".." entry that leads to the parent.
 */
data class FileItem(
    val fileName: String,
    val path: String,
    val isDir: Boolean,
    val sizeBytes: Long,
    val lastModifiedTime: Long,
    // 不可读的文件显示为灰色
    val isDisabledState: Boolean = false
) {
    companion object {
        fun fromFile(file: File): FileItem = FileItem(
            file.name, file.absolutePath, file.isDirectory, file.length(), file.lastModified(), !file.canRead()
        )

        /**
         * The ".." entry of [dir]: it opens the directory above, and has no size or time.
         */
        fun parentEntry(dir: File): FileItem = FileItem("..", dir.parentFile?.absolutePath ?: dir.absolutePath, true, 0, 0)
    }
}
