package com.calvitia.sdk.client.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.TestSupport
import org.junit.Assert.assertArrayEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A widget update the system sends to the host's widget provider is passed on to the apps of the
 * space (app widgets).
 */
@RunWith(RobolectricTestRunner::class)
class AppWidgetProxyProviderTest {
    @Before
    fun engine() = EngineReset.freshEngine()

    @Test
    fun widgetUpdateReachesTheAppsOfTheSpace() {
        val received = mutableListOf<IntArray?>()
        EngineFacade.getService().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                received.add(intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
            }
        }, IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE))

        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))

        TestSupport.waitUntil("the forwarded update") { received.isNotEmpty() }
        assertArrayEquals(intArrayOf(7), received.first())
    }
}
