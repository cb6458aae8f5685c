/*
 * Reads bundled assets. Listing returns an empty array when AssetManager.list throws or yields
 * null. Copying writes an asset file or a whole directory tree to disk, recursing per child with
 * the asset path parent/child and the target File(outFile, child), so the disk layout mirrors the
 * assets.
 */
package o

import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.copyTo

/**
 * 列出 assets 目录下的文件名，出错时返回空数组
 */
fun listAssets(assets: AssetManager, fileName: String): Array<String> {
    return try {
        assets.list(fileName)
    } catch (e: Exception) {
        null
    } ?: arrayOf()
}

/**
 * 把 assets 中的文件或目录（递归）复制到 outFile
 */
fun copyAssets(assets: AssetManager, fileName: String, outFile: File) {
    try {
        val children = assets.list(fileName)
        val parent = outFile.parentFile
        if (parent != null && !parent.exists()) {
            parent.mkdirs()
        }
        // With no children the path is copied as a single file into outFile, and both streams are
        // closed in finally even if open or copy throws.
        if (children.isNullOrEmpty()) {
            var outs: OutputStream? = null
            var ins: InputStream? = null
            try {
                ins = assets.open(fileName)
                outs = FileOutputStream(outFile)
                ins.copyTo(outs)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                outs?.close()
                ins?.close()
            }
        } else {
            children.forEach { child ->
                val outFileChild = File(outFile, child)
                val outFileChildParent = outFileChild.parentFile
                if (outFileChildParent != null && !outFileChildParent.exists()) {
                    outFileChildParent.mkdirs()
                }
                copyAssets(assets, "$fileName/$child", outFileChild)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
