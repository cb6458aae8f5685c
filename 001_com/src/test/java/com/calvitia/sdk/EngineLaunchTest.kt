package com.calvitia.sdk

import android.content.Intent
import android.content.pm.PackageManager
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.proxy.ComponentProxyStubs
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManager
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Launching an app of the space and the space's runtime permissions, through the engine façade.
 */
@RunWith(RobolectricTestRunner::class)
class EngineLaunchTest {
    private val tiny = "com.example.tiny"

    @Before
    fun installTiny() {
        EngineReset.freshEngine()
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "tiny.apk")
        javaClass.getResourceAsStream("/apk/tiny.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        assertTrue(EngineFacade.getService().installPackageWithConfig(apk.path, InstallConfig.Builder().build())!!.isSucceed)
    }

    @Test
    fun launchStartsTheAppsMainActivityInAStubOfItsProcessSlot() {
        val engine = EngineFacade.getService()
        engine.launchApplication(tiny)

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ComponentProxyStubs::class.java.name + "\$Activity00", started.component!!.className)
        val target = started.getParcelableExtra<Intent>("_calvitia_intent_")!!
        assertEquals("com.example.tiny.MainActivity", target.component!!.className)
        assertEquals(listOf(tiny), engine.getRunningPackageNames())

        engine.forceStopPackage(tiny)
        assertTrue(engine.getRunningPackageNames().isEmpty())
    }

    /** The app process has reported an activity but not yet which one it shows. */
    @Test
    fun appStopsWhileAnActivityIsNotYetAttached() {
        EngineFacade.getService().launchApplication(tiny)
        VirtualActivityManager.get().activityCreated(android.os.Binder(), null, 0)

        VirtualActivityManager.get().killApplication(tiny)
        assertTrue(EngineFacade.getService().getRunningPackageNames().isEmpty())
    }

    @Test
    fun aNewProcessTakesOverTheLeastRecentlyUsedSlot() {
        val am = VirtualActivityManager.get()
        val first = am.initProcess(tiny, "$tiny:a")
        (1 until ComponentProxyStubs.SLOT_COUNT).forEach { am.initProcess(tiny, "$tiny:p$it") }
        am.initProcess(tiny, "$tiny:a")

        am.initProcess(tiny, "$tiny:new")
        assertEquals(first, am.queryStubIdByPkgNameAndProcessName(tiny, "$tiny:a"))
    }

    @Test
    fun anActivityNotYetAttachedDoesNotCountAsRunning() {
        VirtualActivityManager.get().activityCreated(android.os.Binder(), null, 0)

        assertFalse(VirtualActivityManager.get().isActivityRunning(tiny))
    }

    @Test
    fun viewLinkGoesToTheAppThatHandlesItsScheme() {
        EngineFacade.getService().startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("tiny://item/7")))

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val target = started.getParcelableExtra<Intent>("_calvitia_intent_")!!
        assertEquals("com.example.tiny.ViewActivity", target.component!!.className)
        assertEquals("tiny://item/7", target.dataString)
    }

    @Test
    fun startFromInfoWithoutAUserStartsForTheCurrentUser() {
        val delegate = o.ActivityManagerDelegate().apply { setTarget(VirtualActivityManager.get()) }
        val info = VirtualActivityManager.get().resolveActivityInfo(Intent().setClassName(tiny, "$tiny.MainActivity"), 0, 0)

        assertEquals(VirtualActivityManager.START_SUCCESS, delegate.startActivityFromInfo(Intent(), info, null, null, null, -1, null))
    }

    @Test
    fun permissionChoicesAreKeptPerPackageAndForAll() {
        val engine = EngineFacade.getService()
        val camera = "android.permission.CAMERA"
        assertEquals(PackageManager.PERMISSION_DENIED, engine.checkPermission(tiny, camera))

        // A grant for every package applies until the package has its own answer.
        engine.setPermissionResultsForAllPackages(arrayOf(camera), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(PackageManager.PERMISSION_GRANTED, engine.checkPermission(tiny, camera))

        engine.setPermissionResult(tiny, camera, PackageManager.PERMISSION_DENIED)
        assertArrayEquals(intArrayOf(PackageManager.PERMISSION_DENIED), engine.checkPermissions(tiny, arrayOf(camera)))

        val result = engine.buildRequestPermissionsResultIntent(arrayOf(camera), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertArrayEquals(arrayOf(camera), result.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
    }

    /** Recreated, the permission page has lost its callback: it closes instead of crashing. */
    @Test
    fun permissionPageWithoutItsCallbackCloses() {
        val page = org.robolectric.Robolectric.buildActivity(com.calvitia.sdk.proxy.RequestPermissionsActivity::class.java, Intent()).create().get()
        assertTrue(page.isFinishing)
    }
}
