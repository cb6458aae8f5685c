/*
 * Runnable that captures a JobWorkServiceProxyStub and a JobParameters and, when run, passes both
 * to the static JobWorkServiceProxyStub.runJob, doing nothing else.
 */
package o;

import android.app.job.JobParameters;
import com.calvitia.sdk.proxy.JobWorkServiceProxyStub;

public final class ServiceJobRunnable implements Runnable {

    public final JobWorkServiceProxyStub service;
    public final JobParameters params;

    public ServiceJobRunnable(JobWorkServiceProxyStub jobWorkServiceProxyStub, JobParameters jobParameters) {
        this.service = jobWorkServiceProxyStub;
        this.params = jobParameters;
    }

    @Override
    public final void run() {
        JobWorkServiceProxyStub.runJob(this.service, this.params);
    }
}
