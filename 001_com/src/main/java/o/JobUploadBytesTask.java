package o;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

public final class JobUploadBytesTask implements Runnable {
    private static int state = 1;
    private static int seed;
    public final JobParameters jobParameters;
    public final JobWorkItem workItem;

    public JobUploadBytesTask(JobParameters jobParameters, JobWorkItem workItem) {
        this.jobParameters = jobParameters;
        this.workItem = workItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Control-flow counters; the failing branches only run on an even or odd count.
        int next = seed + 111;
        state = next % 128;
        if (next % 2 == 0) {
            ProxyJobService.dispatchUpload(this.jobParameters, this.workItem);
            int zero = 72 / 0;
        } else {
            ProxyJobService.dispatchUpload(this.jobParameters, this.workItem);
        }
        int after = state + 117;
        seed = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
