package com.easy.abroad.components

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import com.easy.abroad.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The job-scheduler override: a virtual app's schedule call is accepted and dropped; the
 * host's pending jobs are parked and cancelled when the screen goes off, and scheduled again when
 * it comes back on.
 */
@RunWith(RobolectricTestRunner::class)
class CustomJobSchedulerServiceTest {

    @Test
    fun screenOffParksJobsAndScreenOnRestoresThem() {
        val app = RuntimeEnvironment.getApplication()
        val host = app.getSystemService(JobScheduler::class.java)
        val job = JobInfo.Builder(7, ComponentName(app, "com.example.SyncJob")).setMinimumLatency(60_000).build()
        host.schedule(job)
        val service = CustomJobSchedulerService.instance

        assertEquals(JobScheduler.RESULT_SUCCESS, service.schedule(10, JobInfo.Builder(8, ComponentName(app, "com.example.Other")).setMinimumLatency(1).build()))
        assertEquals(listOf(7), host.allPendingJobs.map { it.id })

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        TestSupport.waitUntil("jobs parked") { host.allPendingJobs.isEmpty() }

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        TestSupport.waitUntil("jobs restored") { host.allPendingJobs.map { it.id } == listOf(7) }
    }
}
