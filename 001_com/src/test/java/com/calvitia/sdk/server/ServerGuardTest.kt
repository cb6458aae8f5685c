package com.calvitia.sdk.server

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.calvitia.sdk.EngineReset
import helper.SelfLaunchHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Server guard: the main process that hosts the engine's server starts the guard service,
 * which asks to be restarted; a config that forbids self-launch turns the guard off.
 */
@RunWith(RobolectricTestRunner::class)
class ServerGuardTest {
    @Test
    fun serverStartStartsTheStickyGuardAndSelfLaunchOffDisablesIt() {
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedService != null) Unit
        EngineReset.freshEngine()

        val started = shadowOf(app).nextStartedService
        assertEquals(ServerGuardService::class.java.name, started.component!!.className)
        val guard = Robolectric.buildService(ServerGuardService::class.java, started).create().get()
        assertEquals(Service.START_STICKY, guard.onStartCommand(started, 0, 1))

        SelfLaunchHelper.onSelfLaunchConfigReceive(false)
        val component = ComponentName(app, ServerGuardService::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(component))
        assertFalse(SelfLaunchHelper.isAllowSelfLaunch())
    }
}
