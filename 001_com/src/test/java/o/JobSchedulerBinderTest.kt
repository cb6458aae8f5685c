package o

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.pm.ParceledListSlice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A job scheduled through the virtual job scheduler's binder proxy reaches the service side with
 * its user and job, and the service's answer comes back to the caller (jobs).
 */
@RunWith(RobolectricTestRunner::class)
class JobSchedulerBinderTest {

    private class RecordingScheduler : IVirtualJobScheduler.Stub() {
        var scheduled: Pair<Int, JobInfo?>? = null
        override fun schedule(userId: Int, jobInfo: JobInfo?): Int {
            scheduled = userId to jobInfo
            return JobScheduler.RESULT_SUCCESS
        }
        override fun enqueue(userId: Int, jobInfo: JobInfo?, jobWorkItem: JobWorkItem?) = 0
        override fun cancel(userId: Int, jobId: Int) {}
        override fun cancelAll(userId: Int) {}
        override fun getAllPendingJobs(userId: Int): ParceledListSlice<*>? = null
        override fun getPendingJob(userId: Int, jobId: Int): JobInfo? = null
    }

    @Test
    fun scheduleCrossesTheBinder() {
        val service = RecordingScheduler()
        val proxy = IVirtualJobScheduler.Stub.Proxy(service)
        val job = JobInfo.Builder(42, ComponentName("com.example.app", "com.example.app.SyncJob"))
            .setMinimumLatency(1000)
            .build()

        val result = proxy.schedule(10, job)

        assertEquals(JobScheduler.RESULT_SUCCESS, result)
        assertEquals(10, service.scheduled!!.first)
        assertEquals(42, service.scheduled!!.second!!.id)
        assertEquals("com.example.app.SyncJob", service.scheduled!!.second!!.service.className)
    }
}
