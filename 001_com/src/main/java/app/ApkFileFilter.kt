package app

import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * True for files whose extension is not one of the installable package formats.
 */
object ApkFileFilter : (File) -> Boolean {
    override operator fun invoke(file: File):Boolean {
        // A null extension counts as empty, so the file is reported as not installable.
        val fileExtension = FileUtils.getFileExtension(file.name) ?:""
        // The comparison is exact, so the result depends on the case getExtension returns.
        return "apks" != fileExtension
                && "zip" != fileExtension
                && "xapk" != fileExtension
                && "apkm" != fileExtension
                && "apk" != fileExtension
    }
}
