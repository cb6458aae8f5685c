package com.calvitia.sdk.proxy

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import core.IntentUtils
import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.model.InstallConfig
import com.easy.abroad.TestSupport
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A PendingIntent of an app in the space points at a host trampoline with the app's intent in
 * its selector (the form o.ProxyIntentInfo unwraps); sent, the trampoline starts the app's
 * component through the engine.
 */
@RunWith(RobolectricTestRunner::class)
class PendingTrampolineTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun installTiny() {
        EngineReset.freshEngine()
        val apk = File(app.cacheDir, "tiny.apk")
        javaClass.getResourceAsStream("/apk/tiny.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        assertTrue(com.calvitia.sdk.EngineFacade.getService().installPackageWithConfig(apk.path, InstallConfig.Builder().build())!!.isSucceed)
        while (shadowOf(app).nextStartedService != null) Unit
    }

    private fun wrapped(stub: Class<*>, target: Intent): Intent {
        val selector = Intent().putExtra("_calvitia_intent_", target).putExtra("_calvitia_user_id_", 0)
            .putExtra("_calvitia_target_pkg_", target.component!!.packageName)
        return Intent().setClass(app, stub).apply { setSelector(selector) }
    }

    @Test
    fun sentActivityPendingIntentStartsTheAppsActivityThroughTheTrampoline() {
        val main = ComponentName("com.example.tiny", "com.example.tiny.MainActivity")
        PendingIntent.getActivity(app, 0, wrapped(PendingActivityProxyStub::class.java, Intent().setComponent(main)),
            PendingIntent.FLAG_IMMUTABLE).send()
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(PendingActivityProxyStub::class.java.name, sent.component!!.className)

        val trampoline = Robolectric.buildActivity(PendingActivityProxyStub::class.java, sent).create().get()
        assertTrue(trampoline.isFinishing)
        var started: Intent? = null
        TestSupport.waitUntil("the app's activity") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(ComponentProxyStubs::class.java.name + "\$Activity00", started!!.component!!.className)
        assertEquals(main, started!!.getParcelableExtra<Intent>("_calvitia_intent_")!!.component)
    }

    @Test
    fun clipDataAddedToTheSentIntentReachesTheAppsActivityWithItsReadGrant() {
        val main = ComponentName("com.example.tiny", "com.example.tiny.MainActivity")
        val sent = wrapped(PendingActivityProxyStub::class.java, Intent().setComponent(main))
            .apply { clipData = ClipData.newRawUri("", Uri.parse("content://com.example.share/1")) }
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        Robolectric.buildActivity(PendingActivityProxyStub::class.java, sent).create()
        var started: Intent? = null
        TestSupport.waitUntil("the app's activity") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val target = started!!.getParcelableExtra<Intent>("_calvitia_intent_")!!
        assertTrue(target.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun sentServicePendingIntentStartsTheAppsServiceThroughTheTrampoline() {
        val sync = ComponentName("com.example.tiny", "com.example.tiny.SyncService")
        PendingIntent.getService(app, 0, wrapped(PendingServiceProxyStub::class.java, Intent("sync").setComponent(sync)),
            PendingIntent.FLAG_IMMUTABLE).send()
        val sent = shadowOf(app).nextStartedService
        assertEquals(PendingServiceProxyStub::class.java.name, sent.component!!.className)

        Robolectric.buildService(PendingServiceProxyStub::class.java, sent).create().startCommand(0, 1)
        var started: Intent? = null
        TestSupport.waitUntil("the app's service") { shadowOf(app).nextStartedService?.also { started = it } != null }
        assertEquals(ComponentProxyStubs::class.java.name + "\$Service00", started!!.component!!.className)
        assertEquals(sync, started!!.getParcelableExtra<ComponentName>("_calvitia_component_"))
    }

    @Test
    fun broadcastPendingIntentIsSentAgainAsTheEnginesBroadcastForTheAppsReceiver() {
        val boot = ComponentName("com.example.tiny", "com.example.tiny.BootReceiver")
        val received = mutableListOf<Intent>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent) }
        }, IntentFilter(IntentUtils.componentAction(boot)), Context.RECEIVER_NOT_EXPORTED)

        PendingReceiverProxyStub().onReceive(app, wrapped(PendingReceiverProxyStub::class.java, Intent("boot").setComponent(boot)))
        TestSupport.waitUntil("the engine's broadcast") { received.isNotEmpty() }
        assertEquals(boot, received.single().getParcelableExtra<Intent>("_calvitia_intent_")!!.component)
    }
}
