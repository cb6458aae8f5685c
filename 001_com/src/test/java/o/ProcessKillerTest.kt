package o

import android.app.ActivityManager
import android.os.HandlerThread
import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.model.InstallConfig
import common.AppProcessMonitor
import core.ProcessKeepAliveConfig
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The process killer, fed as the app-process event service feeds it: apps of the space that go to
 * the background are killed down to what the keep-alive level of the free memory allows.
 */
@RunWith(RobolectricTestRunner::class)
class ProcessKillerTest {
    private val tiny = "com.example.tiny"
    private val remote = "com.example.tiny:remote"
    private val engine get() = EngineFacade.getService()

    @Before
    fun runTinyInTwoProcesses() {
        EngineReset.freshEngine()
        ProcessKiller.appRecords.clear()
        ActivityTracker.isBackground = false
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "tiny.apk")
        javaClass.getResourceAsStream("/apk/tiny.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        assertTrue(engine.installPackageWithConfig(apk.path, InstallConfig.Builder().build())!!.isSucceed)
        engine.launchApplication(tiny)
        ActivityManagerProxy.getInst().initProcess(tiny, remote)
        assertEquals(listOf(tiny, remote), engine.getRunningProcessNames())
        AppProcessMonitor.onApplicationCreate(tiny, tiny, 0, false)
        AppProcessMonitor.onApplicationCreate(tiny, remote, 0, false)
    }

    /** A 4 GB device with [free] bytes of free memory. */
    private fun freeMemory(free: Long) {
        val info = ActivityManager.MemoryInfo().apply {
            totalMem = 4_000_000_000L
            availMem = free
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)).setMemoryInfo(info)
    }

    /** Runs what the killer thread has queued, then its kill once the kill interval has passed. */
    private fun runKiller() {
        val killer = shadowOf((Thread.getAllStackTraces().keys.first { it.name == "ProcessKiller" } as HandlerThread).looper)
        killer.idle()
        killer.idleFor(Duration.ofMillis(ProcessKeepAliveConfig.getKillProcessIntervalTime()))
    }

    @Test
    fun hiddenAppKeepsOnlyAsManyProcessesAsItsLevelAllows() {
        // The 4 GB tier's middle threshold gives the level (1, 1, 1): one app with one process.
        freeMemory(922_746_880L)
        AppProcessMonitor.onAppVisible(tiny)
        AppProcessMonitor.onAppInvisible(tiny)
        runKiller()

        assertEquals(listOf(tiny), engine.getRunningProcessNames())
        assertEquals(listOf(tiny), ProcessKiller.appRecords.single().processes.map { it.processName })
    }

    @Test
    fun shownAppIsKeptAtTheLowestLevelAndKilledWhenHidden() {
        // Below the lowest threshold the level is (0, 0, 0).
        freeMemory(400_000_000L)
        AppProcessMonitor.onAppVisible(tiny)
        runKiller()
        assertEquals(listOf(tiny, remote), engine.getRunningProcessNames())

        AppProcessMonitor.onAppInvisible(tiny)
        runKiller()
        assertEquals(emptyList<String>(), engine.getRunningProcessNames())
        assertTrue(ProcessKiller.appRecords.isEmpty())
    }
}
