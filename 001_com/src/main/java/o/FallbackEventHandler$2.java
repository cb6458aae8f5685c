/*
 * When a broadcast arrives, this receiver reads the background-data setting from the object
 * returned by FallbackEventHandler.access$21600. A sync is scheduled only if that setting is true.
 * The static counter updates around these steps do not affect the outcome.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class FallbackEventHandler$2 extends BroadcastReceiver {
    private static int round;
    private static int mark = 1;
    private static int phase = 1;
    private static int seed;
    final FallbackEventHandler eventHandler;

    static {
        int i = 1 + 71;
        seed = i % 128;
        int i2 = i % 2;
    }

    FallbackEventHandler$2(FallbackEventHandler fallbackEventHandler) {
        this.eventHandler = fallbackEventHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int i = seed + 87;
        phase = i % 128;
        int i1 = i % 2;
        mark = (round + 97) % 128;
        // If the setting is false, nothing is scheduled and only the static counters change.
        boolean backgroundDataSetting = FallbackEventHandler.access$21600(this.eventHandler).getBackgroundDataSetting();
        if (backgroundDataSetting) {
            // Schedules with a null account, 0, -1, a null string and a fresh empty Bundle,
            // because scheduleSync receives this Bundle object itself.
            this.eventHandler.scheduleSync(null, 0, -1, null, new Bundle(), 0L, 0L, false);
            int i2 = seed + 17;
            phase = i2 % 128;
            int i3 = i2 % 2;
        }
        mark = (round + 83) % 128;
    }
}
