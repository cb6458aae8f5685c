package o

import android.app.ActivityManager
import core.ProcessKeepAliveConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KillerDebugTmpTest {
    @Test
    fun debug() {
        com.calvitia.sdk.EngineReset.freshEngine()
        val info = ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000L; availMem = 922_746_880L }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)).setMemoryInfo(info)
        println("DBG enabled=" + ProcessKeepAliveConfig.isAppProcessManagerEnabled())
        val l = ProcessKeepAliveConfig.getKeepAliveLevel()
        println("DBG level=" + l?.foregroundCount + "," + l?.backgroundCount + "," + l?.backgroundLimit + " mem=" + ProcessKeepAliveConfig.getMemoryInfo().totalMem)
        common.AppProcessMonitor.onApplicationCreate("a", "a", 0, false)
        Thread.sleep(500)
        println("DBG records=" + ProcessKiller.appRecords.size + " threads=" + Thread.getAllStackTraces().keys.map { it.name })
    }
}
