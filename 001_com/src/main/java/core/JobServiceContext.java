/*
 * Binds to an app's job service and serves both as that binding's ServiceConnection and as the
 * IJobCallback the service reports through, passing those reports on to the host callback.
 * bindJobService starts the binding, and onServiceConnected stores the service interface. If no
 * stop has been requested, the connection starts the job with the stored params; otherwise it
 * reports an empty run. Finishing, stopping, an empty work queue and start failures all end in
 * unbindIfNeeded, which unbinds once and reports the host id to the finish callback.
 * stopRequested, unbound and jobService are shared state, partly guarded by synchronized(this).
 */
package core;

import common.LogUtils;
import android.app.Notification;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import internal.JobFinishCallback;
import o.ActivityManagerProxy;
import o.JobProxyInfo;
import o.HostEnvironment;

/**
 * Relays calls from the bound job service to the host callback. Most calls swap the incoming job
 * id for serviceHelper.getHostId(); the byte-count and notification calls pass their ids through
 * unchanged.
 */
public class JobServiceContext extends android.app.job.IJobCallback.Stub
        implements ServiceConnection {
    private boolean callbackPending;
    private IJobCallback callback;
    /**
     * Set once the binding has been released, so that the several finish paths unbind and report
     * only one time.
     */
    private boolean unbound;
    /**
     * Null until onServiceConnected runs, and null again after a disconnect; every relay to the
     * service checks it first.
     */
    private IJobService jobService;
    private android.app.job.JobParameters params;
    private final JobProxyInfo serviceHelper;
    /**
     * Once true, it stays true: the job is not started on connect, and network and byte-count
     * requests are dropped.
     */
    private boolean stopRequested;
    private final JobFinishCallback metrics;

    public JobServiceContext(android.app.job.JobParameters jobParameters,
            JobProxyInfo helper, IJobCallback jobCallback, JobFinishCallback frameMetrics) {
        unbound = false;
        stopRequested = false;
        params = jobParameters;
        serviceHelper = helper;
        callback = jobCallback;
        metrics = frameMetrics;
    }

    public void setParams(android.app.job.JobParameters jobParameters) {
        params = jobParameters;
    }

    public void setHostRunningCallback(IJobCallback jobCallback) {
        callback = jobCallback;
    }

    /**
     * Runs under the lock taken in onServiceConnected. A stop that arrives before the connection,
     * or a null interface from asInterface, is answered with callbackEmpty, so the host still gets
     * a start acknowledgement and a finish.
     */
    private void handleConnected() {
        if (!stopRequested) {
            if (this.jobService != null) {
                doStartJob();
                return;
            }
        }
        callbackEmpty();
    }

    /**
     * Does nothing before the service connects; onServiceConnected starts the job itself at that
     * point.
     */
    public void startJob() {
        if (this.jobService == null) {
            return;
        }
        doStartJob();
    }

    /**
     * If start delivery fails, the job is reported finished with no reschedule and the binding is
     * released. Without this, the host would wait on a job that never began.
     */
    private void doStartJob() {
        try {
            this.jobService.startJob(this.params);
        } catch (Exception e) {
            LogUtils.printError(e);
            this.finishJobInternal();
        }
    }

    /**
     * These requests are skipped after a stop or while disconnected. Errors are only logged, so a
     * failing service does not propagate back to the caller.
     */
    public void onNetworkChanged(android.app.job.JobParameters jobParameters) {
        if (!this.stopRequested) {
            IJobService iJobService = this.jobService;
            if (iJobService != null) {
                try {
                    iJobService.onNetworkChanged(jobParameters);
                } catch (Throwable th) {
                    LogUtils.printWarning(th);
                }
            }
        }
    }

    public void getTransferredDownloadBytes(android.app.job.JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
        if (!this.stopRequested) {
            IJobService iJobService = this.jobService;
            if (iJobService != null) {
                try {
                    iJobService.getTransferredDownloadBytes(jobParameters, jobWorkItem);
                } catch (Throwable th) {
                    LogUtils.printWarning(th);
                }
            }
        }
    }

    public void getTransferredUploadBytes(android.app.job.JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
        if (!this.stopRequested) {
            IJobService iJobService = this.jobService;
            if (iJobService != null) {
                try {
                    iJobService.getTransferredUploadBytes(jobParameters, jobWorkItem);
                } catch (Throwable th) {
                    LogUtils.printWarning(th);
                }
            }
        }
    }

    /**
     * The check and the flag are set under the lock, so a second call returns at once. A
     * RemoteException from the service still falls through to unbindIfNeeded.
     */
    public void stopJob() {
        try {
            synchronized (this) {
                if (this.stopRequested) {
                    return;
                }
                this.stopRequested = true;
                IJobService iJobService = this.jobService;
                // With no connected service there is nothing to ask to stop, so it only reports
                // the finish and returns before unbindIfNeeded.
                if (iJobService == null) {
                    attachMetrics();
                    return;
                }
                iJobService.stopJob(this.params);
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
        unbindIfNeeded();
    }

    /**
     * The unbound flag is tested and set under the lock, which makes calls from jobFinished,
     * dequeueWork, stopJob, finishJobInternal and callbackEmpty idempotent.
     */
    private void unbindIfNeeded() {
        synchronized (this) {
            if (!this.unbound) {
                ActivityManagerProxy.getInst().unbindService(HostEnvironment.asInterface(), this);
                attachMetrics();
                unbound = true;
            }
        }
    }

    /**
     * Always reports the host id, never the app's own job id.
     */
    private void attachMetrics() {
        if (this.metrics != null) {
            this.metrics.onJobFinished(this.serviceHelper.getHostId());
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this) {
            this.jobService = IJobService.Stub.asInterface(iBinder);
            handleConnected();
        }
    }

    /**
     * Unbinds at once and does not wait for a reconnect. Setting jobService to null turns later
     * relays and startJob into no-ops.
     */
    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        try {
            ActivityManagerProxy.getInst().unbindService(HostEnvironment.asInterface(), this);
        } catch (Exception e) {
            LogUtils.printError(e);
        }
        this.jobService = null;
    }

    @Override // android.app.job.IJobCallback
    public void acknowledgeStartMessage(int i, boolean z) throws RemoteException {
        this.callbackPending = true;
        this.callback.acknowledgeStartMessage(this.serviceHelper.getHostId(), z);
    }

    @Override // android.app.job.IJobCallback
    public void acknowledgeStopMessage(int i, boolean z) throws RemoteException {
        this.callbackPending = false;
        this.callback.acknowledgeStopMessage(this.serviceHelper.getHostId(), z);
    }

    @Override // android.app.job.IJobCallback
    public android.app.job.JobWorkItem dequeueWork(int i) throws RemoteException {
        try {
            android.app.job.JobWorkItem dequeueWork = this.callback.dequeueWork(this.serviceHelper.getHostId());
            if (dequeueWork == null) {
                // No more work queued on the host side: release the binding.
                this.callbackPending = false;
                unbindIfNeeded();
                return null;
            }
            // The virtual scheduler enqueues the app's own work items, so the item goes back as the
            // system hands it out, with the work id that completeWork reports back.
            return dequeueWork;
        } catch (Exception e) {
            LogUtils.printWarning(e);
            stopJob();
        }
        return null;
    }

    @Override // android.app.job.IJobCallback
    public boolean completeWork(int i, int i2) throws RemoteException {
        this.callback.completeWork(this.serviceHelper.getHostId(), i2);
        return true;
    }

    @Override // android.app.job.IJobCallback
    public void jobFinished(int i, boolean z) throws RemoteException {
        this.callbackPending = false;
        this.callback.jobFinished(this.serviceHelper.getHostId(), z);
        unbindIfNeeded();
        StringBuilder sb = new StringBuilder();
        sb.append("JobServiceContext.jobFinished -> jobId = ");
        sb.append(i);
        sb.append(", hostJobId = ");
        sb.append(this.serviceHelper.getHostId());
        sb.append(", reschedule = ");
        sb.append(z);
        sb.append(", ");
        LogUtils.printDebug(sb.append(this.serviceHelper.getComponent()).toString());
    }

    @Override // android.app.job.IJobCallback
    public void acknowledgeGetTransferredDownloadBytesMessage(int i, int i2, long j) throws RemoteException {
        this.callback.acknowledgeGetTransferredDownloadBytesMessage(i, i2, j);
    }

    @Override // android.app.job.IJobCallback
    public void acknowledgeGetTransferredUploadBytesMessage(int i, int i2, long j) throws RemoteException {
        this.callback.acknowledgeGetTransferredUploadBytesMessage(i, i2, j);
    }

    @Override // android.app.job.IJobCallback
    public void updateEstimatedNetworkBytes(int i, android.app.job.JobWorkItem jobWorkItem, long j, long j2) throws RemoteException {
        this.callback.updateEstimatedNetworkBytes(i, jobWorkItem, j, j2);
    }

    @Override // android.app.job.IJobCallback
    public void updateTransferredNetworkBytes(int i, android.app.job.JobWorkItem jobWorkItem, long j, long j2) throws RemoteException {
        this.callback.updateTransferredNetworkBytes(i, jobWorkItem, j, j2);
    }

    @Override // android.app.job.IJobCallback
    public void setNotification(int i, int i2, Notification notification, int i3) throws RemoteException {
        this.callback.setNotification(i, i2, notification, i3);
    }

    /**
     * The finally block releases the binding even when the host callback throws.
     */
    private void finishJobInternal() {
        try {
            this.callback.jobFinished(this.serviceHelper.getHostId(), false);
        } catch (Exception e) {
            LogUtils.printWarning(e);
        } finally {
            unbindIfNeeded();
        }
    }

    // Reports an immediate start and finish to the host, then releases the binding.
    public void callbackEmpty() {
        // The start acknowledgement goes first, with false, and the finish follows. The host
        // therefore sees a complete start-then-finish sequence.
        try {
            this.callback.acknowledgeStartMessage(this.serviceHelper.getHostId(), false);
            this.callback.jobFinished(this.serviceHelper.getHostId(), false);
        } catch (Exception e) {
            LogUtils.printWarning(e);
        } finally {
            unbindIfNeeded();
        }
    }

    /**
     * The component is copied into a fresh ComponentName from its package and class names. Any
     * Throwable from the bind is logged and turned into false.
     */
    public boolean bindJobService() {
        try {
            android.content.Intent intent = new android.content.Intent();
            ComponentName name = serviceHelper.getComponent();
            intent.setComponent(new ComponentName(name.getPackageName(), name.getClassName()));
            // 5 = BIND_AUTO_CREATE | BIND_NOT_FOREGROUND
            return ActivityManagerProxy.getInst().bindService(HostEnvironment.asInterface(), intent, this, 5);
        } catch (Throwable th) {
            LogUtils.printError(th);
            return false;
        }
    }
}
