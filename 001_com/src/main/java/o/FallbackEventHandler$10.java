/*
 * Turns a sync-request callback into a call to the handler's scheduleSync. The account, the two
 * ints, the string and the bundle are passed through unchanged, with a trailing 0L and false. The
 * parity of a static counter chooses whether the first long argument is 1L or 0L.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;

class FallbackEventHandler$10 implements CollapsibleActionView.Activity {
    private static int round;
    private static int mark = 1;
    private static int phase = 1;
    private static int turn;
    final FallbackEventHandler eventHandler;

    static {
        int i = 1 + 69;
        turn = i % 128;
        int i1 = i % 2;
    }

    FallbackEventHandler$10(FallbackEventHandler fallbackEventHandler) {
        this.eventHandler = fallbackEventHandler;
    }

    @Override
    public void onSyncRequest(Account account, int i, int i2, String str, Bundle bundle) {
        int i3 = turn + 13;
        phase = i3 % 128;
        int i4 = i3 % 2;
        int i5 = mark + 69;
        round = i5 % 128;
        // With mark starting at 1, i5 = 70, which is even and selects 55. 55 != 95 gives 0, and 0
        // != 1 gives 1, so the whole test is false and the else branch passes 0L.
        if ((((i5 % 2 != 0 ? 95 : 55) != 95 ? 0 : 1) != 1 ? 1 : 0) != 1) {
            this.eventHandler.scheduleSync(account, i, i2, str, bundle, 1L, 0L, false);
        } else {
            this.eventHandler.scheduleSync(account, i, i2, str, bundle, 0L, 0L, false);
            int i6 = phase + 9;
            turn = i6 % 128;
            int i7 = i6 % 2;
        }
    }
}
