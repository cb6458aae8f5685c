package app

import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.TestSupport
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Install queue: APKs are installed into the space one after another; a package already
 * waiting is not queued twice, and a failed install does not stop the next one.
 */
@RunWith(RobolectricTestRunner::class)
class InstallQueueTest {
    @Test
    fun queueInstallsInOrderSharesAWaitingTaskAndGoesOnAfterAFailure() {
        EngineReset.freshEngine()
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "tiny.apk")
        javaClass.getResourceAsStream("/apk/tiny.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        val finished = mutableListOf<String>()
        val listener = object : PackageManagerUtils.InstallListener {
            override fun onStatusChanged(installTask: PackageManagerUtils.InstallTask) {
                if (installTask.status >= PackageManagerUtils.InstallTask.STATUS_SUCCESS) {
                    finished += "${installTask.packageName}:${installTask.status}"
                }
            }
        }

        PackageManagerUtils.enqueue(PackageManagerUtils.InstallTask("/no/such.apk", "com.example.gone"), listener)
        PackageManagerUtils.enqueue(PackageManagerUtils.InstallTask(apk.path, "com.example.tiny"), listener)
        val again = PackageManagerUtils.InstallTask(apk.path, "com.example.tiny")
        PackageManagerUtils.enqueue(again)
        assertEquals(2, PackageManagerUtils.pendingTasks().size)

        TestSupport.waitUntil("both installs") { finished.size == 2 }
        assertEquals(listOf("com.example.gone:3", "com.example.tiny:2"), finished)
        assertTrue(EngineFacade.getService().isPackageInstalled("com.example.tiny"))
    }
}
