/*
 * Runnable that captures a JobParameters and one JobWorkItem and, when run, forwards both to a
 * static method of JobServiceProxyStub$4 other than the one JobItemRunnable calls.
 */
package o;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import com.calvitia.sdk.proxy.JobServiceProxyStub$4;

public final class WorkItemRunnable implements Runnable {
    public final JobParameters jobParameters;
    public final JobWorkItem workItem;

    public WorkItemRunnable(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        this.jobParameters = jobParameters;
        this.workItem = jobWorkItem;
    }

    @Override
    public final void run() {
        JobServiceProxyStub$4.$r8$lambda$8W2QXXaTZ5FcpMrjM_riRkCLOKI(this.jobParameters, this.workItem);
    }
}
