/*
 * On broadcast, logs a message and has the handler's storage write its state. The parity logic
 * after the write only touches static counters.
 */
package o;

import common.LogUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FallbackEventHandler$3 extends BroadcastReceiver {
    private static int seed;
    private static int mark = 1;
    private static int phase = 1;
    private static int turn;
    final FallbackEventHandler eventHandler;

    static {
        int i = 1 + 115;
        turn = i % 128;
        int i1 = i % 2;
    }

    FallbackEventHandler$3(FallbackEventHandler fallbackEventHandler) {
        this.eventHandler = fallbackEventHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mark = (seed + 95) % 128;
        LogUtils.logInfo("Writing sync state before shutdown...");
        // The write runs unconditionally and before any counter logic, so the state is persisted
        // whatever branch follows.
        this.eventHandler.getStorage().writeState();
        // seed is never assigned in this class, so it stays 0. That makes i always 65, which is
        // odd, so the else branch below always runs and sets i2 to 0.
        int i = seed + 65;
        mark = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 1 : 0) != 0) {
            int i3 = turn + 79;
            phase = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) == 1) {
                i2 = 0;
            }
        } else {
            int i3 = turn + 1;
            phase = i3 % 128;
            int i4 = i3 % 2;
            i2 = 0;
        }
        if (i2 != 0) {
            int i3 = turn + 71;
            phase = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 67 / 0;
        }
    }
}
