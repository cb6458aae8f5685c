/*
 * Runnable that captures a JobParameters and one JobWorkItem at construction and, when run, passes
 * both unchanged to a static method of JobServiceProxyStub$4, doing no work of its own.
 */
package o;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import com.calvitia.sdk.proxy.JobServiceProxyStub$4;

public final class JobItemRunnable implements Runnable {

    public final JobParameters jobParameters;
    public final JobWorkItem workItem;

    public JobItemRunnable(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        this.jobParameters = jobParameters;
        this.workItem = jobWorkItem;
    }

    @Override
    public final void run() {
        JobServiceProxyStub$4.$r8$lambda$uDMSoXJa1fTByTWAg093kVw50iI(this.jobParameters, this.workItem);
    }
}
