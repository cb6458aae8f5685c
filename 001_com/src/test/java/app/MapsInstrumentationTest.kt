package app

import android.app.Activity
import android.app.ActivityThread
import android.app.Instrumentation
import android.content.Intent
import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp
import internal.AppProcessSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The engine's Instrumentation forwards to the one the host names (MapsInstrumentation), which
 * delivers a new intent to the Maps app between a pause and a resume.
 */
@RunWith(RobolectricTestRunner::class)
class MapsInstrumentationTest {
    private lateinit var framework: Instrumentation
    private val calls = mutableListOf<String>()

    class MapsActivity : Activity() {
        override fun getPackageName() = "com.google.android.apps.maps"
    }

    private val recorder = object : Instrumentation() {
        override fun callActivityOnPause(activity: Activity) { calls += "pause" }
        override fun callActivityOnNewIntent(activity: Activity, intent: Intent) { calls += "newIntent" }
        override fun callActivityOnResume(activity: Activity) { calls += "resume" }
    }

    @Before
    fun freshProcess() {
        EngineReset.freshEngine()
        InstrumentationLiteApp::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        framework = ActivityThread.currentActivityThread().instrumentation
        setInstrumentation(recorder)
    }

    @After
    fun restoreInstrumentation() = setInstrumentation(framework)

    private fun setInstrumentation(instrumentation: Instrumentation) {
        ActivityThread::class.java.getDeclaredField("mInstrumentation").apply { isAccessible = true }
            .set(ActivityThread.currentActivityThread(), instrumentation)
    }

    @Test
    fun aNewIntentForMapsIsDeliveredBetweenPauseAndResume() {
        AppProcessSetup.setUp()
        val engine = ActivityThread.currentActivityThread().instrumentation as InstrumentationLiteApp
        val activity = Robolectric.buildActivity(MapsActivity::class.java).get()

        engine.callActivityOnNewIntent(activity, Intent("open"))

        assertEquals(listOf("pause", "newIntent", "resume"), calls)
    }
}
