/*
 * Starts proxied services. onStartCommand queues a ServiceLauncher task for the incoming intent on
 * a shared executor and returns 2, START_NOT_STICKY, so the system does not restart the stub after
 * a kill unless a start is pending. The static dispatchStart entry runs handleStart, which calls
 * startTarget. startTarget unwraps a ProxyIntentInfo and, for a real user id, starts the wrapped
 * intent through ActivityManagerProxy, then stops this stub. The static cursor fields are shared
 * by all instances and steer branches by their parity.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;

import common.AppExecutors;
import o.ActivityManagerProxy;
import o.ProxyIntentInfo;
import o.ServiceLauncher;

public class PendingServiceProxyStub extends Service {

    private static int cursorA = 0;
    private static int cursorB = 0;
    private static int cursorC = 1;
    private static int cursorD = 1;

    private final ExecutorService executor = AppExecutors.executor();

    static {
        int i = 0 + 63;
        cursorD = i % 128;
        if ((i % 2 == 0 ? 19 : 35) != 35) {
            // deliberate failure branch
            ((PendingServiceProxyStub) null).superHashCode();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        cursorB = (cursorC + 83) % 128;
        // The intent is passed on without copying, unlike in the activity and receiver stubs.
        this.executor.execute(new ServiceLauncher(this, intent));
        int i = cursorB + 85;
        cursorC = i % 128;
        if (i % 2 == 0) {
            cursorD = (cursorA + 3) % 128;
            cursorD = (cursorA + 119) % 128;
            // deliberate failure branch
            throw null;
        }
        cursorA = (cursorD + 55) % 128;
        return 2;
    }

    /**
     * Calls startTarget once; the cursor updates after it depend on the parity of cursorC + 15.
     */
    private void handleStart(Intent intent) {
        cursorB = (cursorC + 97) % 128;
        startTarget(intent);
        int i = cursorC + 15;
        cursorB = i % 128;
        if (i % 2 != 0) {
            cursorD = (cursorA + 119) % 128;
            cursorD = (cursorA + 1) % 128;
            // deliberate failure branch
            int trap = 22 / 0;
        }
    }

    /**
     * A throwing unwrap is printed and leaves info null, so no service is started.
     */
    private void startTarget(Intent intent) {
        cursorD = (cursorA + 45) % 128;
        ProxyIntentInfo info = null;
        try {
            info = ProxyIntentInfo.unwrap(intent, false);
            cursorC = (cursorB + 21) % 128;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (info == null) {
            cursorD = (cursorA + 49) % 128;
        }
        // Only a non-null info with a user id other than -1 starts a service. Otherwise the stub
        // is left running, since stopSelf() is skipped.
        if (info != null && info.userId != -1) {
            cursorB = (cursorC + 43) % 128;
            ActivityManagerProxy.getInst().startService(this, info.intent);
            // stopSelf() without a start id stops the stub regardless of start requests that
            // arrived later.
            stopSelf();
            cursorD = (cursorA + 61) % 128;
        }
        cursorC = (cursorB + 107) % 128;
    }

    /**
     * Public static entry that forwards the intent to the given stub's handleStart.
     */
    public static void dispatchStart(PendingServiceProxyStub stub, Intent intent) {
        cursorA = (cursorD + 69) % 128;
        stub.handleStart(intent);
        int i = cursorD + 27;
        cursorA = i % 128;
        if (i % 2 != 0) {
            // deliberate failure branch
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Every path that returns gives null, so this stub cannot be bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        int i = cursorD + 5;
        cursorA = i % 128;
        boolean fail;
        if (i % 2 == 0) {
            cursorB = (cursorC + 5) % 128;
            int next = cursorB + 63;
            cursorC = next % 128;
            fail = next % 2 == 0;
        } else {
            cursorB = cursorC * 2 / 24961;
            int next = cursorB + 113;
            cursorC = next >>> 28178;
            fail = next - 3 == 0;
        }
        if (!fail) {
            return null;
        }
        // deliberate failure branch
        int trap = 57 / 0;
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
