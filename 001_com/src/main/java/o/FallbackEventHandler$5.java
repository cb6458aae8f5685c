/*
 * Handles a connectivity-style broadcast. It records the handler's previous state from
 * access$23300, then stores the value of access$25500 through access$24900. If the new state is
 * true after being false, every backoff held by the access$21100 object is cleared while holding
 * the access$20700 object's monitor. Whenever the new state is true, access$24600 runs afterwards.
 */
package o;

import common.LogUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FallbackEventHandler$5 extends BroadcastReceiver {
    private static int turn = 1;
    private static int phase;
    final FallbackEventHandler eventHandler;

    static {
        int i = 1 + 95;
        phase = i % 128;
        int i1 = i % 2;
    }

    FallbackEventHandler$5(FallbackEventHandler fallbackEventHandler) {
        this.eventHandler = fallbackEventHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read before the update so that a false-to-true change can be detected below.
        boolean wasConnected = FallbackEventHandler.access$23300(this.eventHandler);
        FallbackEventHandler handler = this.eventHandler;
        FallbackEventHandler.access$24900(handler, FallbackEventHandler.access$25500(handler));
        if (FallbackEventHandler.access$23300(this.eventHandler)) {
            if (!wasConnected) {
                LogUtils.log("Reconnection detected: clearing all backoffs");
                // The same object is both the lock and the argument to clearAllBackoffs, so other
                // code synchronizing on it cannot see a half-cleared set of backoffs.
                synchronized (FallbackEventHandler.access$20700(this.eventHandler)) {
                    FallbackEventHandler.access$21100(this.eventHandler)
                            .clearAllBackoffs(FallbackEventHandler.access$20700(this.eventHandler));
                }
            }
            // Runs on every broadcast that leaves the state true, including ones where it was
            // already true.
            FallbackEventHandler.access$24600(this.eventHandler);
        }
    }
}
