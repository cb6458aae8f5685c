package com.calvitia.sdk.client.hook.service.app

import android.app.ActivityThread
import android.app.Instrumentation
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.application.InstrumentationProxy
import com.calvitia.sdk.model.DeviceEnvInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.proxy.ComponentProxyStubs
import internal.ActivityReflection
import internal.AppProcessSetup
import java.io.File
import o.ActivityManagerProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * In a virtual app's process the engine's Instrumentation stands in front of the framework's
 * and prepares each activity of the app before it is created.
 */
@RunWith(RobolectricTestRunner::class)
class EngineInstrumentationTest {
    private lateinit var framework: Instrumentation
    private val brand = Build.BRAND

    @Before
    fun freshProcess() {
        EngineReset.freshEngine()
        InstrumentationLiteApp::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        framework = ActivityThread.currentActivityThread().instrumentation
    }

    @After
    fun restoreInstrumentation() {
        ActivityThread::class.java.getDeclaredField("mInstrumentation").apply { isAccessible = true }
            .set(ActivityThread.currentActivityThread(), framework)
        EngineFacade.getService().setDeviceEnvInfo(DeviceEnvInfo(), false)
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", brand)
    }

    @Test
    fun appProcessSetupPutsTheEngineInstrumentationInFrontOfTheFrameworksOnce() {
        AppProcessSetup.setUp()
        val engine = ActivityThread.currentActivityThread().instrumentation as InstrumentationLiteApp
        val base = engine.baseInstrumentation
        assertSame(framework, if (base is InstrumentationProxy) base.baseInstrumentation else base)

        AppProcessSetup.setUp()
        assertSame(engine, ActivityThread.currentActivityThread().instrumentation)
    }

    /** A test runner starts its own thread from onCreate. */
    @Test
    fun aRunnerThatStartsItselfInOnCreateRuns() {
        val runner = object : Instrumentation() {
            override fun onCreate(arguments: android.os.Bundle?) = start()
        }
        o.InstrumentationStarter(runner, android.os.Bundle()).onTransact()
    }

    @Test
    fun anActivityOfTheAppIsReportedGetsTheSpacesDeviceAndItsDeclaredOrientation() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.cacheDir, "tiny.apk")
        javaClass.getResourceAsStream("/apk/tiny.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        assertTrue(EngineFacade.getService().installPackageWithConfig(apk.path, InstallConfig.Builder().build())!!.isSucceed)
        EngineFacade.getService().setDeviceEnvInfo(DeviceEnvInfo().apply { buildFields["BRAND"] = "spacebrand" }, false)
        EngineFacade.getService().launchApplication("com.example.tiny")
        val stub: Intent = shadowOf(app).nextStartedActivity
        AppProcessSetup.setUp()

        val controller = Robolectric.buildActivity(ComponentProxyStubs.Activity00::class.java, stub)
        val activity = controller.get()
        // The app declares an orientation that no stub can declare.
        ActivityReflection.mActivityInfo.get(activity).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        controller.create()

        assertTrue(ActivityManagerProxy.getInst().finishActivityAffinity(activity.activityToken))
        assertEquals("spacebrand", Build.BRAND)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    }
}
