package o;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

public final class JobDownloadBytesTask implements Runnable {
    private static int seed = 1;
    private static int state;
    public final JobParameters jobParameters;
    public final JobWorkItem workItem;

    public JobDownloadBytesTask(JobParameters jobParameters, JobWorkItem workItem) {
        this.jobParameters = jobParameters;
        this.workItem = workItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Control-flow counters; the null dereference only runs on an odd count.
        int next = seed + 87;
        state = next % 128;
        int parity = next % 2;
        ProxyJobService.dispatchDownload(this.jobParameters, this.workItem);
        int after = seed + 103;
        state = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
