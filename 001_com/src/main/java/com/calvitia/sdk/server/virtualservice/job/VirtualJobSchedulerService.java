package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;

import java.util.ArrayList;
import java.util.List;

import o.JobProxyInfo;
import o.IVirtualJobScheduler;
import o.HostEnvironment;

/**
 * Server side of the virtual apps' job scheduler. A job is handed to the system's scheduler as a
 * copy that runs through ProxyJobService (JobProxyInfo.wrap), under an id made from its owner
 * and its own id; the owner and the job's own id and service travel in the copy's extras. The
 * first argument of each call is the owner's uid.
 */
public class VirtualJobSchedulerService extends IVirtualJobScheduler.Stub {
    private static final VirtualJobSchedulerService instance = new VirtualJobSchedulerService();

    public static VirtualJobSchedulerService getDefault() {
        return instance;
    }

    private static JobScheduler scheduler() {
        return HostEnvironment.getContext().getSystemService(JobScheduler.class);
    }

    @Override
    public int schedule(int uid, JobInfo jobInfo) {
        return scheduler().schedule(JobProxyInfo.wrap(uid, jobInfo));
    }

    @Override
    public int enqueue(int uid, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        return scheduler().enqueue(JobProxyInfo.wrap(uid, jobInfo), jobWorkItem);
    }

    @Override
    public void cancel(int uid, int jobId) {
        scheduler().cancel(JobProxyInfo.combineHash(uid, jobId));
    }

    @Override
    public void cancelAll(int uid) {
        for (JobInfo job : scheduler().getAllPendingJobs()) {
            Integer owner = JobProxyInfo.readUid(job);
            if (owner != null && owner == uid) {
                scheduler().cancel(job.getId());
            }
        }
    }

    /** The owner's pending jobs as the app built them. */
    @Override
    public ParceledListSlice getAllPendingJobs(int uid) {
        List<JobInfo> jobs = new ArrayList<>();
        for (JobInfo job : scheduler().getAllPendingJobs()) {
            Integer owner = JobProxyInfo.readUid(job);
            if (owner != null && owner == uid) {
                jobs.add(JobProxyInfo.unwrap(job));
            }
        }
        return new ParceledListSlice<>(jobs);
    }

    @Override
    public JobInfo getPendingJob(int uid, int jobId) {
        return JobProxyInfo.unwrap(scheduler().getPendingJob(JobProxyInfo.combineHash(uid, jobId)));
    }
}
