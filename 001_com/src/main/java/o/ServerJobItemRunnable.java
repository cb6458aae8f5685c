package o;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;

import com.calvitia.sdk.server.virtualservice.job.JobServiceProxyStub$3;

public final class ServerJobItemRunnable implements Runnable {
    private static int index;
    private static int seed = 1;
    public final JobParameters jobParams;
    public final JobWorkItem workItem;

    public ServerJobItemRunnable(JobParameters jobParams, JobWorkItem workItem) {
        this.jobParams = jobParams;
        this.workItem = workItem;
    }

    @Override
    public final void run() {
        // Runnable that hands its job parameters and work item to a JobServiceProxyStub$3
        // callback. The counters are static and shared by every instance.
        try {
            // Worked example: seed 1 gives next 110 and index 110. Seed then becomes (110 + 43) %
            // 128 = 25.
            int next = seed + 109;
            index = next % 128;
            int parity = next % 2;
            JobServiceProxyStub$3.$r8$lambda$myB7rX_QAcaBUNz_ifrTQYlvFfA(this.jobParams, this.workItem);
            int next2 = index + 43;
            seed = next2 % 128;
            int parity2 = next2 % 2;
        } catch (Exception e) {
            // Rethrows the same exception unchanged, so the caller sees the callback's failure as
            // is.
            throw e;
        }
    }
}
