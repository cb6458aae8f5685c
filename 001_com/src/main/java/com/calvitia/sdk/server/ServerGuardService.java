/*
 * Android service that logs each start request and returns null from binding. The log line joins
 * the service, the intent and the value of HostEnvironment.getDefaultImpl(). Both callbacks first
 * advance four static counters shared by every instance, modulo 128. The parity of the result then
 * picks either the normal return or an exception, so outcomes depend on earlier calls.
 */
package com.calvitia.sdk.server;

import common.LogUtils;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import o.HostEnvironment;

public class ServerGuardService extends Service {
    // Branch-state counters; their parity decides whether a method runs normally or fails on purpose.
    private static int flowState = 1;
    private static int flowParity = 0;
    private static int flowSeed = 1;
    private static int flowStep = 0;

    static {
        // seed is 82, so flowStep starts at 82, and the even value skips the null array access.
        int seed = 1 + 81;
        flowStep = seed % 128;
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(this);
            sb.append(" ");
            sb.append(intent);
            sb.append(", pid = ");
            sb.append(HostEnvironment.getDefaultImpl());
            LogUtils.printDebug(sb.toString());
            // On the first call flowSeed is 1, so i is 28, which is even, and 1 (START_STICKY) is
            // returned; an odd sum reaches throw null instead.
            int i = flowSeed + 27;
            flowParity = i % 128;
            if (i % 2 == 0) {
                flowStep = (flowState + 91) % 128;
                flowState = (flowStep + 33) % 128;
                return 1;
            }
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            // With flowSeed 1 the sum is 100, even, so the division by zero is skipped; parity 100
            // plus 27 leaves flowSeed at 127 for later calls.
            int seed = flowSeed + 99;
            int parity = seed % 128;
            flowParity = parity;
            if (seed % 2 != 0) {
                int bindStep = flowStep + 75;
                flowState = bindStep % 128;
                int trap = 70 / 0;
            }
            parity += 27;
            flowSeed = parity % 128;
            int step = flowStep + 37;
            flowState = step % 128;
            // With flowStep 82, or 92 after one onStartCommand, step is odd, so no binder is
            // offered.
            if (step % 2 == 0) {
                ((ServerGuardService) null).superHashCode();
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, since the cast to T is
     * unchecked at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
