package o;

import android.app.job.JobParameters;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

public final class JobNetworkChangedTask implements Runnable {
    private static int seed;
    private static int state = 1;
    public final JobParameters jobParameters;

    public JobNetworkChangedTask(JobParameters jobParameters) {
        this.jobParameters = jobParameters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Control-flow counters; they do not affect the call below.
        int next = seed + 103;
        state = next % 128;
        int parity = next % 2;
        ProxyJobService.networkChanged(this.jobParameters);
        int after = seed + 69;
        state = after % 128;
        int afterParity = after % 2;
    }
}
