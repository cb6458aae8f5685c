package com.calvitia.sdk.server.virtualservice.job

import android.app.Notification
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Intent
import android.os.PersistableBundle
import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.proxy.ComponentProxyStubs
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager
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
 * Jobs: a job an app of the space schedules goes to the system as a job of ProxyJobService;
 * when the system runs it, the proxy binds the app's own job service (in the stub service of the
 * app's slot) and starts it with the app's job id.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyJobServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tiny = "com.example.tiny"

    @Before
    fun installTiny() {
        EngineReset.freshEngine()
        val apk = File(app.cacheDir, "tiny.apk")
        javaClass.getResourceAsStream("/apk/tiny.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        assertTrue(com.calvitia.sdk.EngineFacade.getService().installPackageWithConfig(apk.path, InstallConfig.Builder().build())!!.isSucceed)
    }

    @Test
    fun scheduledJobStartsTheAppsJobServiceThroughTheProxy() {
        assertEquals(listOf(7), startThroughTheProxy().map { it.jobId })
    }

    @Test
    fun finishedAppJobUnbindsTheAppsJobService() {
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        val appParams = startThroughTheProxy().single()

        appParams.callback.jobFinished(appParams.jobId, false)

        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    /** Schedules the app's job 7, runs the system's job of ProxyJobService, and returns what the app's job service was started with. */
    private fun startThroughTheProxy(): List<JobParameters> {
        val uid = VirtualPackageManager.get().getPackageUid(tiny, 0, 0)
        val appService = ComponentName(tiny, "com.example.tiny.SyncService")
        VirtualJobSchedulerService.getDefault().schedule(uid, JobInfo.Builder(7, appService).setMinimumLatency(1000).build())
        val hostJob = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(ProxyJobService::class.java.name, hostJob.service.className)

        val started = mutableListOf<JobParameters>()
        val appJobService = object : IJobService.Stub() {
            override fun startJob(params: JobParameters) { started.add(params) }
            override fun stopJob(params: JobParameters) {}
            override fun onNetworkChanged(params: JobParameters) {}
            override fun getTransferredDownloadBytes(params: JobParameters, item: JobWorkItem?) {}
            override fun getTransferredUploadBytes(params: JobParameters, item: JobWorkItem?) {}
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ComponentProxyStubs::class.java.name + "\$Service00"), appJobService)

        val params = JobParameters(SystemCallback(), null, hostJob.id, PersistableBundle(hostJob.extras), null, null, 0,
            false, false, false, null, null, null)
        val proxy = Robolectric.buildService(ProxyJobService::class.java).create().get()
        IJobService.Stub.asInterface(proxy.onBind(Intent())).startJob(params)

        TestSupport.waitUntil("the app's job service") { started.isNotEmpty() }
        return started
    }

    private class SystemCallback : IJobCallback.Stub() {
        override fun acknowledgeGetTransferredDownloadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
        override fun acknowledgeGetTransferredUploadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
        override fun acknowledgeStartMessage(jobId: Int, ongoing: Boolean) {}
        override fun acknowledgeStopMessage(jobId: Int, reschedule: Boolean) {}
        override fun dequeueWork(jobId: Int): JobWorkItem? = null
        override fun completeWork(jobId: Int, workId: Int) = true
        override fun jobFinished(jobId: Int, reschedule: Boolean) {}
        override fun updateEstimatedNetworkBytes(jobId: Int, item: JobWorkItem?, down: Long, up: Long) {}
        override fun updateTransferredNetworkBytes(jobId: Int, item: JobWorkItem?, down: Long, up: Long) {}
        override fun setNotification(jobId: Int, notificationId: Int, notification: Notification?, endPolicy: Int) {}
    }
}
