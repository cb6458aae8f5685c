package o;

import android.location.ILocationListener;
import android.os.IBinder;

public final class LocationListenerDeathRecipient implements IBinder.DeathRecipient {
    public final ILocationListener listener;
    public final InputQueue queue;
    private static int counterA = 1;
    private static int counterB = 0;

    public LocationListenerDeathRecipient(InputQueue inputQueue, ILocationListener iLocationListener) {
        this.queue = inputQueue;
        this.listener = iLocationListener;
    }

    @Override
    public final void binderDied() {
        int i = counterB + 37;
        counterA = i % 128;
        if (i % 2 == 0) {
            InputQueue.$r8$lambda$W9AJOnuG7m1ktU1MH6B_vF0dgzc(this.queue, this.listener);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        InputQueue.$r8$lambda$W9AJOnuG7m1ktU1MH6B_vF0dgzc(this.queue, this.listener);
    }
}
