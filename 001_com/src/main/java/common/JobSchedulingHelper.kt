package common

import android.app.job.JobScheduler

/** The host app's own job scheduler, whose pending jobs include the virtual apps' wrapped jobs. */
object JobSchedulingHelper {
    fun scheduler(): JobScheduler = AppProcess.context().getSystemService(JobScheduler::class.java)
}
