/*
 * Deferred service start packaged as a Runnable. The constructor stores a proxy stub and an
 * intent, and run passes both to the stub's static dispatchStart.
 */
package o;

import android.content.Intent;

import com.calvitia.sdk.proxy.PendingServiceProxyStub;

public final class ServiceLauncher implements Runnable {

    public final PendingServiceProxyStub service;

    public final Intent intent;

    public ServiceLauncher(PendingServiceProxyStub service, Intent intent) {
        try {
            this.service = service;
            this.intent = intent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void run() {
        // Opaque counters; sState stays odd, so the division by zero is never reached.
        int i2 = sState + 23;
        sNext = i2 % 128;
        if (!(i2 % 2 == 0)) {
            PendingServiceProxyStub.dispatchStart(this.service, this.intent);
            int i3 = 80 / 0;
        } else {
            try {
                // This is the path actually taken; dispatch errors propagate unchanged to whoever
                // runs this task.
                PendingServiceProxyStub.dispatchStart(this.service, this.intent);
            } catch (Exception e) {
                throw e;
            }
        }
        // Worked example: the first run gives sNext 24, then 24 + 7 = 31 becomes sState. Odd plus
        // 23 is always even, even plus 7 is odd, and % 128 keeps parity, so sState stays odd on
        // every run.
        int i4 = sNext + 7;
        sState = i4 % 128;
        int i5 = i4 % 2;
    }
    private static int sNext = 0;
    private static int sState = 1;
}
