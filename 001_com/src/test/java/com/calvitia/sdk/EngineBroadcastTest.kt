package com.calvitia.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.easy.abroad.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A receiver registered through the engine façade gets a broadcast sent through it, by way of
 * the broadcast service the main process registers.
 */
@RunWith(RobolectricTestRunner::class)
class EngineBroadcastTest {
    @Before
    fun startEngine() {
        EngineReset.freshEngine()
    }

    @Test
    fun sentBroadcastReachesReceiverRegisteredThroughTheEngine() {
        val received = mutableListOf<String?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                received.add(intent.getStringExtra("n"))
            }
        }
        EngineFacade.getService().registerReceiver(receiver, IntentFilter("engine.test.PING"))

        EngineFacade.getService().sendBroadcast(Intent("engine.test.OTHER").putExtra("n", "other"))
        EngineFacade.getService().sendBroadcast(Intent("engine.test.PING").putExtra("n", "ping"))

        TestSupport.waitUntil("the broadcast") { received.isNotEmpty() }
        assertEquals(listOf("ping"), received)
    }
}
