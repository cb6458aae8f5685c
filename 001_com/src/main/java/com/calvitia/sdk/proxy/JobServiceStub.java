/*
 * Implements the framework IJobService binder interface for JobServiceProxyStub. Start and stop
 * calls go straight to JobWorkServiceProxyStub together with the owning service. Transferred-byte
 * queries are posted to WorkHandler and answered through the callback that
 * CustomJobService.getCallback resolves from the job parameters. The work id comes from the
 * JobWorkItem via JobWorkItemRef, or is -1 when no item is given. Failures while answering are
 * logged, not rethrown.
 */
package com.calvitia.sdk.proxy;

import common.LogUtils;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.job.CustomJobService;

import internal.JobWorkItemRef;
import internal.WorkHandler;

public class JobServiceStub extends IJobService.Stub {

    /**
     * Owning service, passed to JobWorkServiceProxyStub on every start and stop so it can act for
     * this bound service.
     */
    final JobServiceProxyStub service;

    JobServiceStub(JobServiceProxyStub service) {
        this.service = service;
    }

    @Override
    public void startJob(JobParameters jobParameters) {
        JobWorkServiceProxyStub.startJob(this.service, jobParameters);
    }

    @Override
    public void stopJob(JobParameters jobParameters) {
        JobWorkServiceProxyStub.stopJob(this.service, jobParameters);
    }

    @Override
    public void onNetworkChanged(JobParameters jobParameters) throws RemoteException {
        // Network change events are only logged; nothing is forwarded.
        LogUtils.logMessage("onNetworkChanged() not implemented. Must override in a subclass.");
    }

    @Override
    public void getTransferredDownloadBytes(JobParameters jobParameters, JobWorkItem jobWorkItem) throws RemoteException {
        // Posting lets the binder call return at once; the acknowledgement is sent later through
        // WorkHandler.
        WorkHandler.getInstance().post(() -> acknowledgeDownloadBytes(jobParameters, jobWorkItem));
    }

    @Override
    public void getTransferredUploadBytes(JobParameters jobParameters, JobWorkItem jobWorkItem) throws RemoteException {
        WorkHandler.getInstance().post(() -> acknowledgeUploadBytes(jobParameters, jobWorkItem));
    }

    // Transferred byte counts are not tracked, so 0 is always reported.
    private static void acknowledgeDownloadBytes(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        try {
            CustomJobService.getCallback(jobParameters).acknowledgeGetTransferredDownloadBytesMessage(jobParameters.getJobId(), jobWorkItem != null ? JobWorkItemRef.mWorkId.get(jobWorkItem) : -1, 0L);
        } catch (Throwable th) {
            // Any failure, including a missing callback, is logged so the posted task ends
            // quietly.
            LogUtils.logError(th);
        }
    }

    // Transferred byte counts are not tracked, so 0 is always reported.
    private static void acknowledgeUploadBytes(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        try {
            CustomJobService.getCallback(jobParameters).acknowledgeGetTransferredUploadBytesMessage(jobParameters.getJobId(), jobWorkItem == null ? -1 : JobWorkItemRef.mWorkId.get(jobWorkItem), 0L);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }
}
