package internal;

import android.app.Notification;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.Handler;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.job.CustomJobService;

import common.LogUtils;

/**
 * The job-service binder of a CustomJobService. The scheduler's calls are run on the service's
 * main thread; start and stop are acknowledged with the answers of onStartJob and onStopJob, and
 * the service's results go back through the callback the job's parameters carry.
 */
public abstract class JobEngine {
    private final Service service;
    private final Handler handler;
    private final IJobService.Stub binder = new IJobService.Stub() {
        @Override
        public void startJob(JobParameters jobParameters) {
            handler.post(() -> {
                boolean result = onStartJob(jobParameters);
                try {
                    callback(jobParameters).acknowledgeStartMessage(jobParameters.getJobId(), result);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            });
        }

        @Override
        public void stopJob(JobParameters jobParameters) {
            handler.post(() -> {
                boolean result = onStopJob(jobParameters);
                try {
                    callback(jobParameters).acknowledgeStopMessage(jobParameters.getJobId(), result);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            });
        }

        @Override
        public void onNetworkChanged(JobParameters jobParameters) {
            if (service instanceof CustomJobService) {
                ((CustomJobService) service).onNetworkChanged(jobParameters);
            }
        }

        @Override
        public void getTransferredDownloadBytes(JobParameters jobParameters, JobWorkItem jobWorkItem) {
            if (service instanceof CustomJobService) {
                ((CustomJobService) service).onTransferredDownloadBytes(jobParameters, jobWorkItem);
            }
        }

        @Override
        public void getTransferredUploadBytes(JobParameters jobParameters, JobWorkItem jobWorkItem) {
            if (service instanceof CustomJobService) {
                ((CustomJobService) service).onTransferredUploadBytes(jobParameters, jobWorkItem);
            }
        }
    };

    public JobEngine(Service service) {
        this.service = service;
        this.handler = new Handler(service.getMainLooper());
    }

    public IBinder getBinder() {
        return binder.asBinder();
    }

    public abstract boolean onStartJob(JobParameters jobParameters);

    public abstract boolean onStopJob(JobParameters jobParameters);

    public abstract void onWorkItemReceived(JobParameters jobParameters, JobWorkItem jobWorkItem);

    public abstract void onWorkItemFinished(JobParameters jobParameters, JobWorkItem jobWorkItem);

    public abstract void onJobUpdated(JobParameters jobParameters);

    private static IJobCallback callback(JobParameters jobParameters) {
        return IJobCallback.Stub.asInterface(JobParametersRef.callback.get(jobParameters));
    }

    public void finishJob(JobParameters jobParameters, boolean reschedule) {
        try {
            callback(jobParameters).jobFinished(jobParameters.getJobId(), reschedule);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public void updateEstimatedBytes(JobParameters jobParameters, JobWorkItem jobWorkItem, long downloadBytes, long uploadBytes) {
        try {
            callback(jobParameters).updateEstimatedNetworkBytes(jobParameters.getJobId(), jobWorkItem, downloadBytes, uploadBytes);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public void updateTransferredBytes(JobParameters jobParameters, JobWorkItem jobWorkItem, long downloadBytes, long uploadBytes) {
        try {
            callback(jobParameters).updateTransferredNetworkBytes(jobParameters.getJobId(), jobWorkItem, downloadBytes, uploadBytes);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public void setNotification(JobParameters jobParameters, int notificationId, Notification notification, int endPolicy) {
        try {
            callback(jobParameters).setNotification(jobParameters.getJobId(), notificationId, notification, endPolicy);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }
}
