package o;

import android.app.job.JobParameters;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

/**
 * Runs the job for the given service off the caller's thread when handed to an executor or
 * handler.
 */
public final class StopJobRunnable implements Runnable {
    private static int lastSequence = 1;
    private static int sequence;
    public final JobParameters params;
    public final ProxyJobService service;

    public StopJobRunnable(ProxyJobService proxyJobService, JobParameters jobParameters) {
        this.service = proxyJobService;
        this.params = jobParameters;
    }

    @Override
    public final void run() {
        // With lastSequence at 1, sequence becomes 72 and later 112; neither value changes what is
        // passed to stopJob.
        int next = lastSequence + 71;
        sequence = next % 128;
        int parity = next % 2;
        ProxyJobService.stopJob(this.service, this.params);
        next = lastSequence + 111;
        sequence = next % 128;
        parity = next % 2;
    }
}
