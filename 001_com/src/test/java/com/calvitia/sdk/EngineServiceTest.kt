package com.calvitia.sdk

import android.content.ComponentName
import android.content.Intent
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.proxy.ComponentProxyStubs
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A service of an app in the space, started through the engine façade, runs in the service
 * stub of the app's process slot, which is handed the app's service and intent.
 */
@RunWith(RobolectricTestRunner::class)
class EngineServiceTest {
    @Test
    fun startServiceGoesToTheServiceStubOfTheAppsSlot() {
        EngineReset.freshEngine()
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.cacheDir, "tiny.apk")
        javaClass.getResourceAsStream("/apk/tiny.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        assertTrue(EngineFacade.getService().installPackageWithConfig(apk.path, InstallConfig.Builder().build())!!.isSucceed)
        while (shadowOf(app).nextStartedService != null) Unit

        val sync = ComponentName("com.example.tiny", "com.example.tiny.SyncService")
        EngineFacade.getService().startService(Intent("sync").setComponent(sync))

        val started = shadowOf(app).nextStartedService
        assertEquals(ComponentProxyStubs::class.java.name + "\$Service00", started.component!!.className)
        assertEquals(sync, started.getParcelableExtra<ComponentName>("_calvitia_component_"))
        assertEquals("sync", started.getParcelableExtra<Intent>("_calvitia_intent_")!!.action)
    }
}
