/*
 * Builds a Fetch download request for one file of an app and picks its target path in the app
 * cache by file type. APK base and split files go under gp/apk/<app id>/, while OBB and patch
 * files go under gp/obb/<app id>/<package name>/.
 */
package o

import com.aurora.gplayapi.data.models.App
import com.aurora.gplayapi.data.models.File
import com.easy.abroad.MainApplication
import com.tonyodev.fetch2.Request

object DownloadRequestFactory {

    fun createRequest(app: App, file: File): Request {
        val filePath = when (file.type) {
            File.FileType.BASE, File.FileType.SPLIT -> apkPath(app, file)
            // For example, an OBB file named main.obb ends up at cacheDir/gp/obb/<app id>/<package
            // name>/main.obb.
            File.FileType.OBB, File.FileType.PATCH -> obbPath(app) + "/" + file.name
        }
        // The request downloads from the file's URL to the path chosen above.
        val request = Request(file.url, filePath)
        buildRequest(request, app, file)
        buildRequest(request, app)
        return request
    }

    private fun apkPath(app: App, file: File): String {
        return MainApplication.getContext()
            .cacheDir.absolutePath + "/gp/apk/" + app.id + "/" + file.name
    }

    // obb 文件路径以包名结尾
    private fun obbPath(app: App): String {
        return MainApplication.getContext()
            .cacheDir.absolutePath + "/gp/obb/" + app.id + "/" + app.packageName
    }
}
