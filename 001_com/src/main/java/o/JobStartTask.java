package o;

import android.app.job.JobParameters;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

public final class JobStartTask implements Runnable {
    private static int state = 1;
    private static int seed;
    public final ProxyJobService service;
    public final int code;
    public final JobParameters jobParameters;
    public final JobProxyInfo focusFinderHelper;

    public JobStartTask(ProxyJobService service, int code, JobParameters jobParameters, JobProxyInfo focusFinderHelper) {
        this.service = service;
        this.code = code;
        this.jobParameters = jobParameters;
        this.focusFinderHelper = focusFinderHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Control-flow counters; the null dereference only runs on an odd count.
        int next = seed + 61;
        state = next % 128;
        int parity = next % 2;
        ProxyJobService.startJob(this.service, this.code, this.jobParameters, this.focusFinderHelper);
        int after = state + 41;
        seed = after % 128;
        if (after % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
