/*
 * Reacts to the device-storage-low and device-storage-OK broadcasts by passing a flag to
 * FallbackEventHandler.access$22500. For the low action it then calls cancelSync with a null first
 * and third argument. For the OK action it calls access$24600 instead. Any other action only
 * updates the static counters.
 */
package o;

import common.LogUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FallbackEventHandler$4 extends BroadcastReceiver {
    private static int seed = 1;
    private static int mark = 1;
    private static int turn;
    private static int phase;
    final FallbackEventHandler eventHandler;

    static {
        int i = 1 + 79;
        phase = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            int length = ((Object[]) null).length;
        }
    }

    FallbackEventHandler$4(FallbackEventHandler fallbackEventHandler) {
        this.eventHandler = fallbackEventHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mark = (turn + 31) % 128;
        String action = intent.getAction();
        int i;
        // The action is compared with the platform's literal strings, so a null action matches
        // neither and falls through to the final return.
        if ("android.intent.action.DEVICE_STORAGE_LOW".equals(action)) {
            int i1 = seed + 33;
            phase = i1 % 128;
            i = 1;
        } else {
            i = 0;
        }
        if (i != 1) {
            boolean equals = "android.intent.action.DEVICE_STORAGE_OK".equals(action);
            int i1;
            if (equals) {
                int i2 = seed + 33;
                phase = i2 % 128;
                int i3 = i2 % 2;
                i1 = 63;
            } else {
                i1 = 0;
            }
            if (i1 != 0) {
                int i2 = seed + 55;
                phase = i2 % 128;
                // seed is never assigned here and keeps its initial 1, so i2 is always 56, which
                // is even. The test is therefore false, and the OK path passes false to
                // access$22500.
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    LogUtils.log("Internal storage is ok.");
                    FallbackEventHandler.access$22500(this.eventHandler, true);
                } else {
                    LogUtils.log("Internal storage is ok.");
                    FallbackEventHandler.access$22500(this.eventHandler, false);
                }
                FallbackEventHandler.access$24600(this.eventHandler);
            }
            // Both the OK action and any unrelated action end here; only the low action reaches
            // the code below.
            return;
        }
        // turn is never assigned in this class, so i2 is always 99, which is odd. That selects 7
        // and then 11, so the low path always takes the first branch, which calls cancelSync with
        // 0 as its middle argument.
        int i2 = turn + 99;
        mark = i2 % 128;
        int i1 = i2 % 2 == 0 ? 13 : 7;
        int i3;
        if (i1 != 13) {
            int i4 = seed + 103;
            phase = i4 % 128;
            int i5 = i4 % 2;
            i3 = 11;
        } else {
            i3 = 49;
        }
        if (i3 == 11) {
            LogUtils.log("Internal storage is low.");
            FallbackEventHandler.access$22500(this.eventHandler, true);
            this.eventHandler.cancelSync(null, 0, null);
            return;
        }
        LogUtils.log("Internal storage is low.", new Object[1]);
        FallbackEventHandler.access$22500(this.eventHandler, true);
        this.eventHandler.cancelSync(null, 1, null);
    }
}
