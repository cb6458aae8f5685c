/*
 * Wraps one deferred activity dispatch as a Runnable. The constructor captures a proxy stub and an
 * intent, and run hands both to the stub's static dispatchIntent method, so the pair can be posted
 * to a thread or handler and executed later.
 */
package o;

import android.content.Intent;

import com.calvitia.sdk.proxy.PendingActivityProxyStub;

public final class ActivityLauncher implements Runnable {

    public final PendingActivityProxyStub service;

    public final Intent intent;

    public ActivityLauncher(PendingActivityProxyStub service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final void run() {
        try {
            // Opaque counters; sSlot stays 0, so the null dereference below is never reached.
            int i = sSlot + 41;
            sSeq = i % 128;
            int i2 = i % 2;
            // Exceptions from the dispatch propagate unchanged to whoever runs this task.
            PendingActivityProxyStub.dispatchIntent(this.service, this.intent);
            int i3 = sSlot + 33;
            sSeq = i3 % 128;
            if (i3 % 2 == 0) {
                ((ActivityLauncher) null).superHashCode();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int sSeq = 1;
    private static int sSlot = 0;
}
