/*
 * Serves the virtual job scheduler binder. It takes schedule and enqueue requests without
 * scheduling anything and ignores cancels, while pending-job queries go to
 * VirtualJobSchedulerService. Screen and charge listeners drive a single "job-manager" handler
 * thread. On screen-off it parks the host's pending jobs in the MMKV "jobs" store under
 * "uid_jobId" keys and cancels them. On screen-on or unplugging it replays and deletes the stored
 * items. The rescheduling and screenOffHandling flags allow at most one pass of each kind in the
 * queue, and each pass clears its own flag when it ends.
 */
package com.easy.abroad.components

import common.LogUtils
import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.pm.ParceledListSlice
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import common.ChargeStateNotifier
import core.CrashReporter
import o.IVirtualJobScheduler
import common.JobSchedulingHelper
import util.ScreenStateManager
import com.calvitia.sdk.server.virtualservice.job.VirtualJobSchedulerService

class CustomJobSchedulerService : IVirtualJobScheduler.Stub() {

    private val systemScheduler: VirtualJobSchedulerService = VirtualJobSchedulerService.getDefault()
    /**
     * Every store access and pass is posted here, so they run one at a time on one thread.
     */
    private val handler: Handler
    private val store: MMKV = MMKV.mmkvWithID("jobs")
    private var rescheduling: Boolean = false
    private var screenOffHandling = false

    init {
        val thread = HandlerThread("job-manager")
        thread.start()
        handler = Handler(thread.looper)
        // Emptying the store on construction means only jobs parked by this instance can be
        // replayed.
        store.clearAll()
        ScreenStateManager.addScreenListener(object : ScreenStateManager.ScreenStateListener {
            override fun onScreenStateChanged(screenOn: Boolean) = onScreenState(screenOn)
        })
        // Registered only once, because construction only happens through the lazy instance.
        ChargeStateNotifier.instance.addListener(this::onChargeState)
    }

    // 不做调度，只返回成功
    override fun schedule(uid: Int, job: JobInfo?): Int {
        return JobScheduler.RESULT_SUCCESS
    }

    // 不做调度，只返回成功
    override fun enqueue(uid: Int, job: JobInfo?, work: JobWorkItem?): Int {
        return JobScheduler.RESULT_SUCCESS
    }

    override fun cancel(uid: Int, jobId: Int) {
    }

    override fun cancelAll(uid: Int) {
    }


    /**
     * Queries pass straight through with the caller's uid.
     */
    override fun getAllPendingJobs(uid: Int): ParceledListSlice<*> {
        return systemScheduler.getAllPendingJobs(uid)
    }

    override fun getPendingJob(uid: Int, jobId: Int): JobInfo {
        return systemScheduler.getPendingJob(uid, jobId)
    }

    private fun onScreenState(enabled: Boolean) {
        if (enabled) {
            requestReschedule()
        } else {
            requestCancelAll()
        }
    }

    /**
     * Only a change to not charging triggers a replay; plugging in does nothing.
     */
    private fun onChargeState(charging: Boolean) {
        if (!charging) {
            requestReschedule()
        }
    }

    private fun requestReschedule() {
        // If a pass is already queued or running, this request is dropped, since that pass will
        // read the whole store.
        if (rescheduling) {
            return
        }
        rescheduling = true
        handler.post {
            handleRescheduleQueue(this)
        }
    }

    private fun requestCancelAll() {
        if (screenOffHandling) {
            return
        }
        screenOffHandling = true
        handler.post {
            handleScreenOff(this)
        }
    }

    /**
     * uid 0 or less goes to the app's own scheduler and a positive uid goes to the virtual
     * scheduler under that uid; a null work means schedule, otherwise enqueue. Errors are logged
     * and not rethrown, so the caller still removes the key.
     */
    private fun rescheduleItem(item: JobQueueItem?) {
        if (item == null) {
            return
        }
        try {
            LogUtils.log("CustomJobSchedulerService handleJobQueueItem uid = ${item?.uid} job = ${item?.job} work = ${item?.work}")
            if (item.uid <= 0) {
                if (item.work == null) {
                    JobSchedulingHelper.scheduler().schedule(item.job)
                } else {
                    JobSchedulingHelper.scheduler().enqueue(item.job, item.work)
                }
            } else {
                if (item.work == null) {
                    systemScheduler.schedule(item.uid, item.job)
                } else {
                    systemScheduler.enqueue(item.uid, item.job, item.work)
                }
            }
        } catch (e: Exception) {
            LogUtils.logError("CustomJobSchedulerService handleJobQueueItem error ", e)
        }
    }

    private fun enqueueItem(item: JobQueueItem) {
        handler.post {
            storeItem(item, this)
        }
    }

    private fun removeQueue(uid: Int, jobId: Int?) {
        handler.post {
            removeQueuedItems(jobId, this, uid)
        }
    }

    @SuppressLint("NewApi")
    data class JobQueueItem(val uid: Int, val job: JobInfo, val work: JobWorkItem?): Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable(JobInfo::class.java.classLoader)!!,
            parcel.readParcelable(JobWorkItem::class.java.classLoader)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(uid)
            parcel.writeParcelable(job, flags)
            parcel.writeParcelable(work, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JobQueueItem> {
            override fun createFromParcel(parcel: Parcel): JobQueueItem {
                return JobQueueItem(parcel)
            }

            override fun newArray(size: Int): Array<JobQueueItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {

        /**
         * Lazy, so the first access starts the handler thread, clears the store and registers both
         * listeners.
         */
        val instance: CustomJobSchedulerService by lazy {
            CustomJobSchedulerService()
        }

        /**
         * Parks every pending local job as uid 0, then cancels all of them. The stores run directly
         * on this handler thread, before this method returns. If pendingJobs throws,
         * nothing is cancelled.
         */
        private fun handleScreenOff(service: CustomJobSchedulerService) {
            try {
                val jobs = JobSchedulingHelper.scheduler().allPendingJobs
                for (job in jobs) {
                    // uid 0 routes the job back to the app's own scheduler when replayed; a
                    // repeated job id overwrites key "0_<id>".
                    storeItem(JobQueueItem(0, job, null), service)
                }
                JobSchedulingHelper.scheduler().cancelAll()
                LogUtils.log("CustomJobSchedulerService handleScreenOff cancelAll -> ${jobs.size}")
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
            // Reset outside the try, so a failed pass still lets later screen-off events post a
            // new one.
            service.screenOffHandling = false
        }

        private fun handleRescheduleQueue(service: CustomJobSchedulerService) {
            try {
                // A null key list is treated as empty.
                val jobs = service.store.allKeys() ?: arrayOf<String>()
                for (job in jobs) {
                    val item = service.store.decodeParcelable(job, JobQueueItem::class.java)
                    LogUtils.log("CustomJobSchedulerService handleRescheduleQueue = ${jobs.size}, $job = $item, thread = ${Thread.currentThread().name}")
                    // If decoding yields null, rescheduleItem returns early and the key is still
                    // removed below.
                    service.rescheduleItem(item)
                    // A key is deleted only after its replay attempt; an exception outside
                    // rescheduleItem ends the loop and leaves the remaining keys for the next
                    // pass.
                    service.store.remove(job)
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
            service.rescheduling = false
        }

        private fun storeItem(item: JobQueueItem, service: CustomJobSchedulerService): Unit = try {
            // For example, uid 5 and job id 42 give key "5_42"; storing the same pair again
            // replaces the earlier item.
            val key = "${item.uid}_${item.job.id}"
            service.store.encode(key, item)
            LogUtils.log("CustomJobSchedulerService add queue -> ${key} = ${item.job}")
        } catch (e: Exception) {
            // Failures go to the crash reporter instead of the log and are not rethrown.
            CrashReporter.report(e)
        }

        /**
         * A null jobId removes every key whose text starts with the uid's digits; otherwise only
         * the exact "uid_jobId" key is removed.
         */
        private fun removeQueuedItems(jobId: Int?, service: CustomJobSchedulerService, uid: Int) { if (jobId == null) {
            val jobs = service.store.allKeys()
            if (jobs != null) {
                for (job in jobs) {
                    if (job.startsWith(uid.toString())) {
                        LogUtils.log("CustomJobSchedulerService removeJobQueue [$job]")
                        service.store.remove(job)
                    }
                }
            }
        } else {
            val key = "${uid}_${jobId}"
            service.store.remove(key)
            LogUtils.log("CustomJobSchedulerService removeJobQueue [$key]")
        } }
    }
}
