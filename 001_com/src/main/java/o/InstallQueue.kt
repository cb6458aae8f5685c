/*
 * Queues file or directory paths and hands them to the app installer. enqueue ignores empty paths
 * and paths already waiting. When getAppThread() returns true, it takes the oldest path off the
 * queue and processes it under the same lock. A directory is expanded through findFiles and
 * filterFiles with the isNotInstallable predicate, a single file is used as is, and the first
 * file's extension chooses the APK or bundle install call.
 */
package o

import android.text.TextUtils
import java.io.File
import kotlin.collections.ArrayDeque

/**
 * 待安装文件队列
 */
object InstallQueue {
    const val MAX_SIZE = 100L * 1024L * 1024L

    private val pending = ArrayDeque<String>()

    /**
     * 首先将要安装的路径放到等待序列中
     * @param path String
     */
    fun enqueue(path: String) {
        if (TextUtils.isEmpty(path)) return
        synchronized(pending) {
            if ((!pending.contains(path))) {
                pending.add(path)
            }
            if (getAppThread()) {
                processNext()
            }
        }
    }

    /**
     * 处理序列中的下一个
     */
    fun processNext() {
        // An empty queue returns quietly, and each call processes at most one path, the oldest.
        if (pending.isEmpty()) {
            return
        }
        process(pending.removeFirst())
    }

    /**
     * 如果它是worker线程,处理该文件
     * @param path String
     */
    private fun process(path: String) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        // 如果不是worker线程,不执行任何操作
        if (getAppThread()) {
            installFile(path)
        }
    }

    /**
     * 操作安装文件
     * @param path String?
     */
    private fun installFile(path: String?) {
        if (path == null) return
        try {
            val file = File(path)
            val files = mutableListOf<File>()
            if (file.isDirectoryEx) {
                val fs = file.findFiles().filterFiles(isNotInstallable)
                files.addAll(fs)
            } else if (file.isFileEx) {
                files.add(file)
            }

            if (files.isNotEmpty()) {
                // 将文件放入安装程序
                val ext = files[0].name.getExtension() ?: ""
                // Only the first file's extension decides: "apk" goes to installAppService, "zip",
                // "apkm", "apks" or "xapk" go to installBundleService, and anything else,
                // including a missing extension read as "", is reported.
                when (ext) {
                    "apk" -> {
                        AppInstaller.installAppService(files)
                    }
                    "zip", "apkm", "apks", "xapk" -> {
                        AppInstaller
                            .installBundleService(files)
                    }
                    else -> {
                        catchReport("安装失败，后缀名$ext")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 操作时根据后缀过滤文件
     * @return 后缀不是安装包类型时返回true
     */
    private val isNotInstallable = { file: File ->
        val ext = file.name.getExtension() ?: ""
        ext != "apks" && ext != "zip" && ext != "xapk" && ext != "apkm" && ext != "apk"
    }
}
