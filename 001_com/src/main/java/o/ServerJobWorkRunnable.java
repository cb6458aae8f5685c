package o;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;

import com.calvitia.sdk.server.virtualservice.job.JobServiceProxyStub$3;

/**
 * Runnable that hands its job parameters and work item to a JobServiceProxyStub$3 callback. The
 * counter fields are static, so every instance shares them.
 */
public final class ServerJobWorkRunnable implements Runnable {
    private static int cycle;
    private static int state = 1;
    public final JobParameters jobParams;
    public final JobWorkItem workItem;

    public ServerJobWorkRunnable(JobParameters jobParams, JobWorkItem workItem) {
        this.jobParams = jobParams;
        this.workItem = workItem;
    }

    @Override
    public final void run() {
        int next = state + 21;
        cycle = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            JobServiceProxyStub$3.$r8$lambda$yv4elY4_1cbi6YQt1_8x1J4Zij0(jobParams, workItem);
        } else {
            JobServiceProxyStub$3.$r8$lambda$yv4elY4_1cbi6YQt1_8x1J4Zij0(jobParams, workItem);
            // Called on a null reference, so odd counter values end in a NullPointerException.
            try {
                ((ServerJobWorkRunnable) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = cycle + 93;
        state = next2 % 128;
        int parity = next2 % 2;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
