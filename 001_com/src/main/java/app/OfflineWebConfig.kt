/*
 * Holds directory names, keys and hosts for offline web pages, and helps classify URLs and read
 * their query values. Storage paths sit under the app's data directory: baseDir, offlineDir under
 * its new subfolder plus the page directory, and curDir under cur. isOfflinePage accepts only http
 * or https URLs that contain one of three hosts followed by the page directory.
 */
package app

import android.net.Uri
import common.AppProcess
import java.io.File

object OfflineWebConfig {
    const val PAGE_DIR = "cjy_h5"
    private const val TEST_HOST = "test-www.offline.example"
    private const val UAT_HOST = "uat-www.offline.example"
    private const val PROD_HOST = "web.offline.example"
    /**
     * These run on first access to the object. The constants below are compile-time values, so
     * they are inlined here even though they are declared later.
     */
    var baseDir = "${AppProcess.application().dataDir}${File.separator}$OFFLINE_WEB_DIR"
    var offlineDir = "$baseDir${File.separator}$NEW_DIR${File.separator}$PAGE_DIR"
    var curDir = "$baseDir${File.separator}$CUR_DIR"

    const val NEW_DIR = "new"
    const val CUR_DIR = "cur"
    const val OLD_DIR = "old"
    const val TEMP_DIR = "temp"
    const val OFFLINE_ZIP_VER_KEY = "offlineZipVer"
    const val CLIENT_VERSION_KEY = "clientVersion"
    const val INDEX_FILE = "index.html"
    const val OFFLINE_PACKAGE_INFO_KEY = "offline_package_info"
    const val OFF_WEB_NAME = "off_web"
    const val OFFLINE_WEB_DIR = "offline_web"
    const val ZIP_EXTENSION = ".zip"
    const val OFFWEB_JSON_EXT = ".offweb.json"
    const val BIS_NAME_KEY = "bisName"
    const val OFFWEB_NAME = "offweb"
    const val OFFWEB_HOST_KEY = "offweb_host"
    const val OS_KEY = "os"
    const val ENV_KEY = "env"

    fun isHttpScheme(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        return scheme == "https" || scheme == "http"
    }

    fun isOfflinePage(url: String): Boolean {
        return isHttpScheme(url)
                && (url.contains("${TEST_HOST}${File.separator}$PAGE_DIR")
                || url.contains("${UAT_HOST}${File.separator}$PAGE_DIR")
                || url.contains("${PROD_HOST}${File.separator}$PAGE_DIR"))
    }

    fun queryParam(URL: String, param: String): String {
        return try {
            // substringAfter returns the whole string when there is no '?', so a URL without a
            // query is scanned as if it were one.
            val url = URL.substringAfter("?")
            if (url.isEmpty()) return ""
            // trailing empty parts are dropped, as String.split does in Java
            val params = url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (p in params) {
                // For "y=" the trailing empty part is dropped, leaving ["y"] and the value "". For
                // "a=b=c" the value is "b". The first matching name wins, and nothing is
                // URL-decoded.
                val pair = p.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val name = pair[0]
                val value = if (pair.size > 1) pair[1] else ""
                if (name == param) return value
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }
}
