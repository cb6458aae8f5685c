/*
 * Each broadcast received is forwarded to the owning FallbackEventHandler by invoking the object
 * returned from FallbackEventHandler.getCallback. Alongside this, onReceive steps static counters
 * modulo 128, and their parity picks which of its invoke call sites runs and how phase is updated
 * afterwards.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FallbackEventHandler$1 extends BroadcastReceiver {
    private static int seed;
    private static int round;
    private static int phase;
    private static int turn;
    final FallbackEventHandler eventHandler;

    static {
        turn = 1;
        phase = 1;
        int i = 0 + 93;
        turn = i % 128;
        int i1 = i % 2;
    }

    FallbackEventHandler$1(FallbackEventHandler fallbackEventHandler) {
        this.eventHandler = fallbackEventHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int i = phase + 19;
        seed = i % 128;
        int i1;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            i1 = 71;
        } else {
            int i2 = turn + 83;
            round = i2 % 128;
            i1 = (i2 % 2 != 0 ? 59 : 76) != 59 ? 40 : 45;
        }
        // Worked trace from the initial values: phase 1 gives i = 20, which is even, so i1 = 71
        // and this branch is taken. turn is 93 from the static block, so i2 = 158, also even, so
        // the second invoke runs and phase becomes (20 + 85) % 128 = 105.
        if ((i1 != 40 ? 4 : 13) == 4) {
            int i2 = turn + 65;
            round = i2 % 128;
            if (i2 % 2 != 0) {
                FallbackEventHandler.getCallback(this.eventHandler).invoke();
                phase = seed * 40 + 5838;
                return;
            }
            FallbackEventHandler.getCallback(this.eventHandler).invoke();
            phase = (seed + 85) % 128;
            return;
        }
        FallbackEventHandler.getCallback(this.eventHandler).invoke();
        throw null;
    }
}
