/*
 * Builds the file layout of a sandbox that mirrors Android's data tree under a "_root" folder
 * inside a base directory, plus temp, vmb, config and session folders. Most fixed folders are
 * built once, cached in a private nullable field and reused on later calls. Per-package paths are
 * derived from those folders on each call. Only the sdcard-side folders, temp, vmb, tmp and the
 * config folder are created on disk when requested; the rest are plain File values. The companion
 * strips a path back to what follows "_root", and hash helpers name stored copies of apps.
 */
package core

import common.AppProcess
import common.LogUtils
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * baseDir is the parent of both the "_root" tree and PID_SELF. The no-argument constructor uses
 * the app's applicationInfo.dataDir.
 */
class SandboxPaths internal constructor(private val baseDir: String) {

    private val flags: Int = 0

    internal constructor() : this(AppProcess.context().applicationInfo.dataDir)

    /**
     * Returns the cached root, or else builds baseDir/_root and stores it. With baseDir
     * "/data/data/app" this gives "/data/data/app/_root". The getters below follow the same
     * pattern.
     */
    fun root(): File = rootDir ?: File(baseDir, ROOT).also { rootDir = it }
    private var rootDir: File? = null

    fun dataRoot(): File = dataRootDir ?: File(root(), "data").also { dataRootDir = it }
    private var dataRootDir: File? = null

    fun dataData(): File = dataDataDir ?: File(root(), "data/data").also { dataDataDir = it }
    private var dataDataDir: File? = null

    fun dataUser(): File = dataUserDir ?: File(root(), "data/user").also { dataUserDir = it }
    private var dataUserDir: File? = null

    /**
     * Not cached: this is user 0's folder for a package, so "com.x" gives root/data/user/0/com.x.
     */
    fun userPackageDir(packageName: String): File = File(dataUser(), "0" + File.separator + packageName)

    fun cacheDir(packageName: String): File = File(userPackageDir(packageName), "cache")

    fun packageLibDir(packageName: String): File = File(userPackageDir(packageName), "lib")

    fun userDe(): File = userDeDir ?: File(root(), "data/user_de").also { userDeDir = it }
    private var userDeDir: File? = null

    fun system(): File = systemDir ?: File(root(), "data/system").also { systemDir = it }
    private var systemDir: File? = null

    fun usersZero(): File = usersZeroDir ?: File(system(), "users/0").also { usersZeroDir = it }
    private var usersZeroDir: File? = null

    fun systemDe(): File = systemDeDir ?: File(root(), "data/system_de").also { systemDeDir = it }
    private var systemDeDir: File? = null

    fun systemCe(): File = systemCeDir ?: File(root(), "data/system_ce").also { systemCeDir = it }
    private var systemCeDir: File? = null

    /**
     * Appends user 0 and then userId below user_de, so "5" gives root/data/user_de/0/5.
     */
    fun userDeUser(userId: String): File = File(userDe(), "0" + File.separator + userId)

    fun internalApp(): File = internalAppDir ?: File(root(), "data/internal_app").also { internalAppDir = it }
    private var internalAppDir: File? = null

    fun selfApp(): File = selfAppDir ?: File(root(), "data/self_app").also { selfAppDir = it }
    private var selfAppDir: File? = null

    fun sdcardAndroid(): File = sdcardAndroidDir ?: File(root(), "sdcard/Android").also { sdcardAndroidDir = it }
    private var sdcardAndroidDir: File? = null

    /**
     * The existence check runs on every call, not only the first, so a folder removed later is
     * created again. A failed mkdirs is not reported.
     */
    fun sdcardData(): File = (sdcardDataDir ?: File(sdcardAndroid(), "data").also { sdcardDataDir = it })
        .also { if (!it.exists()) it.mkdirs() }
    private var sdcardDataDir: File? = null

    fun obb(): File = (obbDir ?: File(sdcardAndroid(), "obb").also { obbDir = it })
        .also { if (!it.exists()) it.mkdirs() }
    private var obbDir: File? = null

    fun media(): File = (mediaDir ?: File(sdcardAndroid(), "media").also { mediaDir = it })
        .also { if (!it.exists()) it.mkdirs() }
    private var mediaDir: File? = null

    /**
     * Asking for a child creates the parent obb folder but not the package folder itself;
     * sdcardDataChild behaves the same way.
     */
    fun obbChild(packageName: String): File = File(obb(), packageName)

    fun sdcardDataChild(packageName: String): File = File(sdcardData(), packageName)

    fun mediaChild(child: String): File = File(media(), child)

    @Deprecated("")
    fun internalAppNamed(packageName: String): File =
        File(internalApp(), packageName + "-" + hashName(packageName))

    @Deprecated("")
    fun selfAppNamed(packageName: String): File = File(selfApp(), packageName + "-" + hashName(packageName))

    /**
     * Names the copy by package and version. For example, ("com.a", 3) gives
     * internal_app/com.a-<hash of "com.a3">, so each version gets its own folder.
     */
    fun internalAppVersioned(packageName: String, versionCode: Int): File =
        File(internalApp(), versionedName(packageName, versionCode))

    fun selfAppVersioned(packageName: String, versionCode: Int): File =
        File(selfApp(), versionedName(packageName, versionCode))

    fun versionedName(packageName: String, versionCode: Int): String =
        packageName + "-" + hashName(packageName, versionCode)

    fun baseApk(dataDir: File): File = File(dataDir, "base.apk")

    fun splitApk(dataDir: File, splitName: String): File = File(dataDir, apkName(splitName, true))

    /**
     * ("config", true) gives "split_config.apk"; ("config", false) gives "config.apk".
     */
    fun apkName(splitName: String, isSplit: Boolean): String = when {
        isSplit -> "split_$splitName.apk"
        else -> "$splitName.apk"
    }

    /**
     * Chooses arm64 or arm from CpuAbi.is64Bit(), giving libDir/oat/arm64/base.odex when that
     * returns true.
     */
    fun odexPath(libDir: File): File = File(libDir, "oat" + File.separator +
            (if (CpuAbi.is64Bit()) "arm64" else "arm") + File.separator + "base.odex")

    fun libDir(dataDir: File): File = File(dataDir, "lib")

    fun nativeLib(dataDir: File, soName: String): File = File(libDir(dataDir), CpuAbi.libraryFileName(soName))

    companion object {

        const val ROOT = "_root"

        private const val TILDES = "~~"

        @JvmStatic
        fun relativeToRoot(path: String?): String? {
            try {
                val segs = Uri.parse(path ?: return null).let { uri ->
                    if (uri == null) null else uri.pathSegments
                }
                // A null or empty segment list leaves nothing to strip, so the input comes back as
                // given; a path with no "_root" segment is also returned unchanged.
                if (segs?.isEmpty() != false) {
                    return path
                }

                val rootIndex = segs.indexOf(ROOT)
                if (rootIndex <= -1) {
                    return path
                }

                val builder = Uri.Builder()
                for (i in (rootIndex + 1) until segs.size) {
                    builder.appendEncodedPath(segs[i])
                }
                return builder.build().path
            } catch (ex: Exception) {
                LogUtils.log("relativeToRoot failed : ${ex.message}")
            }
            return path
        }
    }

    @Deprecated("")
    private fun hashName(packageName: String): String = try {
        // Flag 10 is URL_SAFE plus NO_WRAP, so the MD5 digest becomes a single-line,
        // file-name-safe string. An empty package name or any exception yields "1".
        if (TextUtils.isEmpty(packageName)) "1" else Base64.encodeToString(
            MessageDigest.getInstance("MD5").digest(packageName.toByteArray()), 10
        )
    } catch (ignore: Exception) {
        "1"
    }

    /**
     * Hashes the package name joined with the version code, so that different versions of the same
     * package get different names.
     */
    private fun hashName(packageName: String, versionCode: Int): String = try {
        if (TextUtils.isEmpty(packageName)) "1" else Base64.encodeToString(
            MessageDigest.getInstance("MD5").digest((packageName + versionCode).toByteArray()), 10
        )
    } catch (ignore: Exception) {
        "1"
    }

    /**
     * Temp lives in the app's cache directory and vmb in its data directory. Both are read from
     * AppProcess.context() rather than baseDir, so they sit outside the sandbox root.
     */
    fun tempDir(): File = (tempDir
        ?: File(AppProcess.context().cacheDir, "temp").also { tempDir = it })
        .also { if (!it.exists()) it.mkdirs() }

    private var tempDir: File? = null

    fun vmbDir(): File = (vmbDir
        ?: File(AppProcess.context().applicationInfo.dataDir, "vmb").also { vmbDir = it })
        .also { if (!it.exists()) it.mkdirs() }

    private var vmbDir: File? = null

    /**
     * Placed beside _root under baseDir, not inside it, and not created here.
     */
    fun pidSelfDir(): File = pidSelfDir ?: File(baseDir, "PID_SELF").also { pidSelfDir = it }
    private var pidSelfDir: File? = null

    /**
     * Shares configDir with syncFile, so either call caches and creates root/data/config. Only the
     * folder is created, not job.conf.
     */
    fun jobConfFile(): File {
        val dir = configDir ?: File(root(), "data/config").also { configDir = it }
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "job.conf")
    }

    fun syncFile(): File {
        val dir = configDir ?: File(root(), "data/config").also { configDir = it }
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "sync")
    }

    private var configDir: File? = null


    // ---------------- SESSION ----------------

    fun tmpDir(): File = (tmpDir ?: File(root(), "tmp").also { tmpDir = it })
        .also { if (!it.exists()) it.mkdirs() }

    /**
     * Only tmpDir is created here; the session_<id> folder itself, for example session_7, is not.
     */
    fun sessionDir(sessionId: Int): File = File(tmpDir(), "session_$sessionId")

    /**
     * Draws 16-byte random "~~" tokens until it finds a folder name not yet present under parent.
     * It then names the child packageName-token inside that folder. Neither folder is created.
     */
    private fun uniqueChild(parent: File, packageName: String): File {
        val random = SecureRandom()
        val bytes = ByteArray(16)

        // 设置子目录
        var uniqueParent: File
        do {
            random.nextBytes(bytes)
            val token = "~~" + Base64.encodeToString(bytes, 10)
            uniqueParent = File(parent, token)
        } while (uniqueParent.exists())

        // 近肯能为当前包名设置子目录
        random.nextBytes(bytes)
        val token = Base64.encodeToString(bytes, 10)
        return File(uniqueParent, "$packageName-$token")
    }

    private var tmpDir: File? = null

    /**
     * Encodes 16 random bytes with the same URL-safe, unwrapped Base64 flags that the hash helpers
     * use.
     */
    private fun randomToken(): String {
        val random = SecureRandom()
        val bytes = ByteArray(16)

        random.nextBytes(bytes)
        return Base64.encodeToString(bytes, 10)
    }
}
