package com.calvitia.sdk

import android.Manifest
import android.content.pm.PackageManager
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.ResultParcel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The engine as the UI reaches it, EngineFacade.getService(), with the server the main process
 * starts: install a small APK into the space, find it, read its info and folders, uninstall it.
 */
@RunWith(RobolectricTestRunner::class)
class EngineFacadeTest {
    private val tiny = "com.example.tiny"

    @Before
    fun startEngine() {
        EngineReset.freshEngine()
    }

    private fun apk(name: String): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        javaClass.getResourceAsStream("/apk/$name")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun install(name: String, allowDowngrade: Boolean = false): ResultParcel =
        EngineFacade.getService().installPackageWithConfig(
            apk(name).path,
            InstallConfig.Builder().setIgnorePackageList(true).setAllowDowngrade(allowDowngrade).build()
        )!!

    @Test
    fun installListInfoAndUninstall() {
        val engine = EngineFacade.getService()
        assertTrue(install("tiny.apk").isSucceed)

        assertTrue(engine.isPackageInstalled(tiny))
        assertEquals(listOf(tiny), engine.getInstalledPackageNames())
        assertEquals(3, engine.getPackageInfo(tiny, 0)!!.versionCode)
        val app = engine.getApplicationInfo(tiny, 0)!!
        assertTrue(File(app.sourceDir).isFile)
        assertTrue(File(engine.getPackageDir(tiny, EngineFacade.DIR_DATA)!!, "files").isDirectory)
        assertEquals(tiny, engine.getInstalledPackageDetails(0)!!.single().packageName)
        assertEquals("com.example.tiny.MainActivity", engine.getLaunchIntent(tiny)!!.component!!.className)

        assertTrue(engine.uninstallPackage(tiny))
        assertFalse(engine.isPackageInstalled(tiny))
        assertFalse(File(app.sourceDir).exists())
        assertNull(engine.getPackageInfo(tiny, 0))
    }

    @Test
    fun olderVersionIsRefusedUnlessDowngradeIsAllowed() {
        assertTrue(install("tiny-v4.apk").isSucceed)
        val refused = install("tiny.apk")
        assertEquals(ResultParcel.CODE_PACKAGE_CANT_DOWNGRADE, refused.code)
        assertEquals(4, EngineFacade.getService().getPackageInfo(tiny, 0)!!.versionCode)
        assertTrue(install("tiny.apk", allowDowngrade = true).isSucceed)
        assertEquals(3, EngineFacade.getService().getPackageInfo(tiny, 0)!!.versionCode)
    }

    @Test
    fun clearingDataEmptiesTheAppsDataFolder() {
        assertTrue(install("tiny.apk").isSucceed)
        val engine = EngineFacade.getService()
        val data = engine.getPackageDir(tiny, EngineFacade.DIR_DATA)!!
        File(data, "files/note.txt").writeText("kept until cleared")
        engine.clearUserData(tiny)
        assertFalse(File(data, "files/note.txt").exists())
        assertTrue(File(data, "files").isDirectory)
        assertTrue(engine.isPackageInstalled(tiny))
    }

    @Test
    fun permissionsReadAsDeniedWhileThePermissionServiceIsUnreachable() {
        for ((type, field) in listOf("server.ServerServices" to "instance", "core.VirtualPermissionManager" to "instance")) {
            Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        val results = EngineFacade.getService().checkPermissions(tiny, arrayOf(Manifest.permission.CAMERA))
        assertEquals(PackageManager.PERMISSION_DENIED, results.single())
    }

    @Test
    fun missingApkFailsWithFileNotExist() {
        val result = EngineFacade.getService().installPackageWithConfig("/no/such.apk", InstallConfig.Builder().build())!!
        assertEquals(ResultParcel.CODE_FILE_NOT_EXIST, result.code)
        assertNotNull(result.message)
    }
}
