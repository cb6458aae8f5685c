/*
 * Runs proxy jobs from the system job scheduler and hands each one to a per-job JobServiceContext
 * connection. System callbacks arrive on the service, which posts task objects to a private
 * handler thread. The static entry points startJob, stopJob, networkChanged, dispatchDownload and
 * dispatchUpload lead to the instance and dispatch helpers, which look up the connection for a job
 * id in the shared jobCallbacks array. Starting a job replaces any earlier connection for that id,
 * and each connection removes its own entry through its finish callback. onCreate must run before
 * any callback, because it creates the handler that every posting method uses.
 */
package com.calvitia.sdk.server.virtualservice.job;

import common.LogUtils;
import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.SparseArray;

import core.JobServiceContext;
import core.ObjectDumper;
import internal.JobFinishCallback;
import internal.JobParametersRef;
import internal.ProcessInitializer;
import o.JobProxyInfo;
import o.JobNetworkChangedTask;
import o.JobDownloadBytesTask;
import o.JobUploadBytesTask;
import o.JobStartTask;
import o.StopJobRunnable;

public class ProxyJobService extends CustomJobService {

    // Counters that drive the branch conditions spread through this class.
    static int phaseA;
    /**
     * Maps a job id to its live connection. The field is static, so every service instance in the
     * process shares it, and each read or write is done while synchronized on the array itself.
     */
    static final SparseArray<JobServiceContext> jobCallbacks;
    static int phaseB;
    static int phaseC;
    static int phaseD;

    static {
        phaseD = 1;
        phaseA = 1;
        SparseArray<JobServiceContext> sparseArray = new SparseArray<>();
        jobCallbacks = sparseArray;
        int i = phaseA + 103;
        phaseB = i % 128;
        if (i % 2 != 0) {
            phaseC = (phaseD + 11) % 128;
            throw null;
        }
        phaseD = (phaseC + 9) % 128;
    }

    /**
     * Created in onCreate on a dedicated thread, so posted tasks run one at a time in the order
     * they were posted. It is null before onCreate and after onDestroy; only postStartJob checks
     * for null.
     */
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessInitializer.start();
        // Gives jobs a background thread so that job start, stop and transfer work does not run on
        // the thread that delivers the callbacks.
        HandlerThread handlerThread = new HandlerThread("ProxyJobService");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        phaseA = (phaseB + 5) % 128;
        phaseC = (phaseD + 57) % 128;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        phaseC = (phaseD + 67) % 128;
        int i = phaseB + 45;
        phaseA = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            int i2 = phaseC + 25;
            phaseD = i2 % 128;
            z = i2 % 2 != 0;
        } else {
            phaseC = (phaseD + 49) % 128;
        }
        if (!z) {
            return startJobInternal(jobParameters);
        }
        startJobInternal(jobParameters);
        throw null;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        boolean z;
        int i;
        int i2 = phaseC + 67;
        phaseD = i2 % 128;
        if (i2 % 2 == 0) {
            phaseB = (phaseA >>> 117) - 11482;
            z = postStartJob(jobParameters);
            i = (phaseB >> 119) * 9475;
        } else {
            phaseB = (phaseA + 61) % 128;
            z = postStartJob(jobParameters);
            i = (phaseB + 117) % 128;
        }
        phaseA = i;
        return z;
    }

    @Override
    public void onNetworkChanged(JobParameters jobParameters) {
        phaseA = (phaseB + 89) % 128;
        this.handler.post(new JobNetworkChangedTask(jobParameters));
        int i = phaseA + 85;
        phaseB = i % 128;
        if (i % 2 != 0) {
            phaseD = (phaseC + 31) % 128;
            int quotient = 87 / 0;
        }
        int i2 = phaseD + 97;
        phaseC = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Holds the lock only for the lookup and calls the connection after releasing it. A job id
     * with no connection, for example one already stopped, is ignored silently.
     */
    private static void dispatchNetworkChanged(JobParameters jobParameters) {
        int jobId = jobParameters.getJobId();
        SparseArray<JobServiceContext> sparseArray = jobCallbacks;
        JobServiceContext connection;
        synchronized (sparseArray) {
            connection = sparseArray.get(jobId);
        }
        if (connection != null) {
            connection.onNetworkChanged(jobParameters);
        }
    }

    @Override
    public void onTransferredDownloadBytes(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        phaseB = (phaseA + 29) % 128;
        this.handler.post(new JobDownloadBytesTask(jobParameters, jobWorkItem));
        phaseB = (phaseA + 11) % 128;
        int i = phaseD + 71;
        phaseC = i % 128;
        if (i % 2 != 0) {
            int quotient = 46 / 0;
        }
    }

    /**
     * Same lookup pattern as dispatchNetworkChanged, forwarding the download byte count request
     * for one work item.
     */
    private static void dispatchTransferredDownload(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        int jobId = jobParameters.getJobId();
        SparseArray<JobServiceContext> sparseArray = jobCallbacks;
        JobServiceContext connection;
        synchronized (sparseArray) {
            connection = sparseArray.get(jobId);
        }
        if (connection != null) {
            connection.getTransferredDownloadBytes(jobParameters, jobWorkItem);
        }
    }

    @Override
    public void onTransferredUploadBytes(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        phaseC = (phaseD + 115) % 128;
        int i = phaseB + 107;
        phaseA = i % 128;
        if (i % 2 != 0) {
            phaseD = (phaseC + 1) % 128;
        }
        this.handler.post(new JobUploadBytesTask(jobParameters, jobWorkItem));
        if (i % 2 == 0) {
            int quotient = 35 / 0;
        }
    }

    /**
     * Same lookup pattern, forwarding the upload byte count request for one work item.
     */
    private static void dispatchTransferredUpload(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        int jobId = jobParameters.getJobId();
        SparseArray<JobServiceContext> sparseArray = jobCallbacks;
        JobServiceContext connection;
        synchronized (sparseArray) {
            connection = sparseArray.get(jobId);
        }
        if (connection != null) {
            connection.getTransferredUploadBytes(jobParameters, jobWorkItem);
        }
    }

    // Work items and job updates reach the app's own job service through its connection.
    @Override
    public void onWorkItemReceived(JobParameters jobParameters, JobWorkItem jobWorkItem) {
    }

    /**
     * Left empty, so finished work items are not forwarded from here.
     */
    @Override
    public void onWorkItemFinished(JobParameters jobParameters, JobWorkItem jobWorkItem) {
    }

    /**
     * Left empty, so job updates are not forwarded from here.
     */
    @Override
    public void onJobUpdated(JobParameters jobParameters) {
    }

    @Override
    public void onDestroy() {
        int i = phaseD + 43;
        phaseC = i % 128;
        super.onDestroy();
        Handler handler2 = this.handler;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (handler2 == null) {
            return;
        }
        int i2 = phaseC + 63;
        phaseD = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        phaseA = (phaseB + 71) % 128;
        // quitSafely still delivers messages that are already due, then stops the thread. Clearing
        // the field afterwards makes postStartJob stop posting.
        handler2.getLooper().quitSafely();
        this.handler = null;
        phaseB = (phaseA + 93) % 128;
        phaseC = (phaseD + 59) % 128;
    }

    /**
     * Returns true only after a JobStartTask has been posted. With no proxy record it returns
     * false and does not call finishJob, so the scheduler treats the job as done. If an exception
     * is thrown, it is logged and finishJob(params, false) reports the job finished with no retry,
     * then false is returned.
     */
    private boolean startJobInternal(JobParameters params) {
        failure:
        {
            try {
                // Logs the service instance and a dump of the parameters before anything is
                // changed, so the log shows the parameters as they arrived.
                LogUtils.log("JobSchedulerService startJobInternal [" + this + "] " + ObjectDumper.describe((Object) params));
                int jobId = params.getJobId();
                // The record is read from the parameters before clearExtras runs on them.
                // Keep this order.
                JobProxyInfo job = JobProxyInfo.from(params);
                JobProxyInfo.clearExtras(params);
                if (job == null) {
                    LogUtils.warn("JobSchedulerService startJobInternal: no job for id " + jobId);
                    break failure;
                }
                this.handler.post(new JobStartTask(this, jobId, params, job));
            } catch (Exception e2) {
                LogUtils.logException(e2);
                finishJob(params, false);
                break failure;
            }
            phaseA = (phaseB + 71) % 128;
            phaseC = (phaseD + 81) % 128;
            return true;
        }
        int i = phaseA + 65;
        phaseB = i % 128;
        if (i % 2 != 0) {
            phaseC = (phaseD + 77) % 128;
            int quotient = 6 / 0;
        }
        return false;
    }

    /**
     * Keeps at most one connection per job id. An older connection is removed and stopped before a
     * new one is created, and stopJob failures are only logged so the restart still goes ahead.
     * Between that removal and the put, a concurrent lookup finds nothing and drops its event.
     */
    private void startJobForId(int jobId, JobParameters params, JobProxyInfo binderJob) {
        JobServiceContext connection;
        SparseArray<JobServiceContext> sparseArray = jobCallbacks;
        synchronized (sparseArray) {
            connection = sparseArray.get(jobId);
            sparseArray.remove(jobId);
        }
        if (connection != null) {
            try {
                connection.stopJob();
            } catch (Throwable e) {
                LogUtils.logThrowable(e);
            }
        }
        // The new connection is stored before bindJobService runs, so a finish or dispatch that
        // arrives while binding can already find it.
        JobServiceContext connection2 = createJobConnection(params, binderJob);
        SparseArray<JobServiceContext> sparseArray2 = jobCallbacks;
        synchronized (sparseArray2) {
            sparseArray2.put(jobId, connection2);
        }
        // If binding fails, the start is acknowledged as unsuccessful. The job is then cancelled
        // in the virtual scheduler using the record's uid and the record's own job id, which need
        // not equal jobId.
        if (!connection2.bindJobService()) {
            try {
                connection2.acknowledgeStartMessage(jobId, false);
            } catch (RemoteException e4) {
                e4.printStackTrace();
            }
            VirtualJobSchedulerService.getDefault().cancel(binderJob.getUid(), binderJob.getJobId());
        }
    }

    /**
     * Captures the system IJobCallback first. It then rewrites the parameters' job id to the
     * record's id and sets the parameters' callback to the new connection's binder. The connection
     * receives the original callback through its constructor.
     */
    private JobServiceContext createJobConnection(JobParameters params, JobProxyInfo binderJob) {
        IJobCallback callback = CustomJobService.getCallback(params);
        JobParametersRef.jobId.set(params, binderJob.getJobId());
        JobServiceContext connection = new JobServiceContext(params, binderJob, callback, new JobFinishCallback() {
            @Override
            public void onJobFinished(int status) {
                // The int passed to onJobFinished is used as the key removed from jobCallbacks.
                synchronized (jobCallbacks) {
                    jobCallbacks.remove(status);
                }
            }
        });
        JobParametersRef.callback.set(params, connection.asBinder());
        int i = phaseB + 91;
        phaseA = i % 128;
        if (i % 2 == 0) {
            phaseD = (phaseC + 53) % 128;
            throw null;
        }
        phaseC = (phaseD + 21) % 128;
        phaseD = (phaseC + 117) % 128;
        return connection;
    }

    /**
     * Reads the callback binder currently stored in the parameters, wraps it as the host's running
     * callback, and only then overwrites the job id and callback with the record's id and the
     * host's binder. Reversing these steps would hand the host its own binder.
     */
    private void bindJobCallback(JobServiceContext binderJobHost, JobParameters params, JobProxyInfo binderJob) {
        phaseC = (phaseD + 115) % 128;
        int i = phaseA + 3;
        phaseB = i % 128;
        if (i % 2 == 0) {
            phaseC = (phaseD + 3) % 128;
        }
        binderJobHost.setHostRunningCallback(IJobCallback.Stub.asInterface(JobParametersRef.callback.get(params)));
        JobParametersRef.jobId.set(params, binderJob.getJobId());
        JobParametersRef.callback.set(params, binderJobHost.asBinder());
        binderJobHost.setParams(params);
        if (i % 2 != 0) {
            throw null;
        }
        phaseD = (phaseC + 19) % 128;
    }

    /**
     * Returns true once a StopJobRunnable is queued. When the service has been destroyed nothing
     * is queued.
     */
    private boolean postStartJob(JobParameters parameters) {
        int i3 = phaseB;
        phaseA = (i3 + 123) % 128;
        Handler handler2 = this.handler;
        if (handler2 != null) {
            StopJobRunnable task = new StopJobRunnable(this, parameters);
            handler2.post(task);
            return true;
        }
        phaseC = (phaseD + 13) % 128;
        int i = i3 + 25;
        phaseA = i % 128;
        if (i % 2 != 0) {
            phaseD = (phaseC + 115) % 128;
            int i5 = phaseD + 83;
            phaseC = i5 % 128;
            return i5 % 2 == 0;
        }
        phaseC = (phaseD + 115) % 128;
        return false;
    }

    /**
     * Clears the proxy extras, then removes and stops the connection for the job id; an unknown id
     * is a no-op. Any exception, including one from stopJob, is logged and not rethrown.
     */
    private void stopJobInternal(JobParameters parameters) {
        JobServiceContext connection;
        LogUtils.log("JobSchedulerService stopJobInternal [" + this + "] " + ObjectDumper.describe((Object) parameters));
        try {
            int jobId = parameters.getJobId();
            JobProxyInfo.clearExtras(parameters);
            SparseArray<JobServiceContext> sparseArray = jobCallbacks;
            synchronized (sparseArray) {
                connection = sparseArray.get(jobId);
                sparseArray.remove(jobId);
            }
            if (connection != null) {
                connection.stopJob();
            }
        } catch (Exception e3) {
            LogUtils.logThrowable(e3);
        }
    }

    /**
     * The value passed as clientPid is used as the job id key in startJobForId.
     */
    public static void startJob(ProxyJobService serviceProxy, int clientPid, JobParameters params, JobProxyInfo param) {
        phaseD = (phaseC + 113) % 128;
        serviceProxy.startJobForId(clientPid, params, param);
        int i = phaseD + 31;
        phaseC = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static route to stopJobInternal on the given service instance.
     */
    public static void stopJob(ProxyJobService serviceProxy, JobParameters params) {
        int i = phaseD + 121;
        phaseC = i % 128;
        serviceProxy.stopJobInternal(params);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static route to the network change lookup, which runs on the caller's thread.
     */
    public static void networkChanged(JobParameters params) {
        int i = phaseC + 113;
        phaseD = i % 128;
        dispatchNetworkChanged(params);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static route to the download byte count lookup, which runs on the caller's thread.
     */
    public static void dispatchDownload(JobParameters params, JobWorkItem work) {
        phaseC = (phaseD + 113) % 128;
        dispatchTransferredDownload(params, work);
        phaseC = (phaseD + 77) % 128;
    }

    /**
     * Static route to the upload byte count lookup, which runs on the caller's thread.
     */
    public static void dispatchUpload(JobParameters params, JobWorkItem work) {
        int i = phaseD + 73;
        phaseC = i % 128;
        dispatchTransferredUpload(params, work);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = phaseD + 29;
        phaseC = i2 % 128;
        if (i2 % 2 != 0) {
            int length2 = ((Object[]) null).length;
        }
    }
}
