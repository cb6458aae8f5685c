/*
 * Acts as a trampoline activity. It finishes as soon as it is created and hands a copy of its
 * launching intent to an ActivityLauncher task on a shared executor, so the work runs off the main
 * thread. The static dispatchIntent entry runs handleIntent, which calls startTarget. startTarget
 * unwraps a ProxyIntentInfo and, when the info has a real user id and resolves to an ActivityInfo,
 * starts the wrapped intent through ActivityManagerProxy. The four static cursor fields are shared
 * by every instance and thread, are rewritten on each call, and their parity picks between
 * branches.
 */
package com.calvitia.sdk.proxy;

import common.LogUtils;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;

import common.AppExecutors;
import core.ObjectDumper;
import o.ActivityLauncher;
import o.ActivityManagerProxy;
import o.ProxyIntentInfo;

public class PendingActivityProxyStub extends Activity {

    /**
     * Static counters shared by all instances, read and rewritten in almost every method; most
     * updates reduce them modulo 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC = 1;
    private static int cursorD = 0;

    /**
     * Executor from AppExecutors that receives the launch task built in onCreate.
     */
    private final ExecutorService executor = AppExecutors.executor();

    static {
        int i = 1 + 79;
        cursorD = i % 128;
        if ((i % 2 != 0 ? 47 : 57) != 57) {
            // deliberate failure branch
            int length = ((Object[]) null).length;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() is requested before the work is queued, so the stub is torn down without
        // waiting for the background task.
        finish();
        // The copy constructor gives the background task its own Intent instead of the object
        // returned by getIntent().
        Intent intent = new Intent(getIntent());
        executor.execute(new ActivityLauncher(this, intent));
        cursorA = (cursorC + 111) % 128;
        cursorB = (cursorD + 59) % 128;
    }

    /**
     * Both parity branches call startTarget exactly once with the same intent; only the cursor
     * updates around the call differ.
     */
    private void handleIntent(Intent intent) {
        int i = cursorB + 99;
        cursorD = i % 128;
        boolean fail;
        if (i % 2 != 0) {
            cursorC = (cursorA << 10) - 21849;
            startTarget(intent);
            int parity = cursorA % 2;
            cursorC = parity >>> 20090;
            fail = parity << 3 == 0;
        } else {
            cursorC = (cursorA + 9) % 128;
            startTarget(intent);
            int next = cursorA + 5;
            cursorC = next % 128;
            fail = next % 2 == 0;
        }
        if (!fail) {
            cursorB = (cursorD + 77) % 128;
            return;
        }
        cursorD = (cursorB + 103) % 128;
        // deliberate failure branch
        int trap = 0 / 0;
    }

    /**
     * Unwraps the proxied launch request. A throwing unwrap is logged and treated as no info, so
     * nothing is started, though the debug dump below still runs.
     */
    private void startTarget(Intent intent) {
        cursorC = (cursorA + 123) % 128;
        ProxyIntentInfo info;
        try {
            info = ProxyIntentInfo.unwrap(intent, true);
        } catch (Throwable th) {
            LogUtils.e(th);
            info = null;
        }
        if (info != null) {
            cursorD = (cursorB + 9) % 128;
            // A user id of -1 starts nothing; only a cursor changes.
            if (info.userId == -1) {
                cursorB = (cursorD + 113) % 128;
            } else {
                ActivityInfo activityInfo = ActivityManagerProxy.getInst()
                        .resolveActivityInfo(info.intent, 0);
                // An intent that resolves to no ActivityInfo is logged, and the method returns
                // early, skipping the debug dump.
                if (activityInfo == null) {
                    LogUtils.e("failed to resolve intent: " + intent);
                    return;
                }
                // With a caller token, and this stub not the task root, the caller token and
                // request code are passed along. As task root, or with no caller token, the intent
                // gets FLAG_ACTIVITY_NEW_TASK and is started with no token and a request code of
                // -1.
                if (info.callerToken != null) {
                    int next = cursorC + 119;
                    cursorA = next % 128;
                    if (next % 2 != 0) {
                        isTaskRoot();
                        // deliberate failure branch
                        throw null;
                    }
                    if (!isTaskRoot()) {
                        ActivityManagerProxy.getInst().startActivityFromInfo(info.intent, activityInfo, info.callerToken,
                                info.options, null, info.requestCode, String.valueOf(info.userId));
                    } else {
                        // FLAG_ACTIVITY_NEW_TASK
                        info.intent.addFlags(268435456);
                        ActivityManagerProxy.getInst().startActivityFromInfo(info.intent, activityInfo, null,
                                info.options, null, -1, String.valueOf(info.userId));
                        cursorA = (cursorC + 119) % 128;
                    }
                } else {
                    // FLAG_ACTIVITY_NEW_TASK
                    info.intent.addFlags(268435456);
                    ActivityManagerProxy.getInst().startActivityFromInfo(info.intent, activityInfo, null,
                            info.options, null, -1, String.valueOf(info.userId));
                    cursorA = (cursorC + 119) % 128;
                }
            }
        }
        // When debug logging is on, logs this stub followed by ObjectDumper's description of the
        // incoming intent.
        if (LogUtils.isDebugEnabled()) {
            LogUtils.d(this + ObjectDumper.describe((Object) intent));
            cursorB = (cursorD + 7) % 128;
        }
    }

    /**
     * Public static entry that forwards the intent to the given stub's handleIntent.
     */
    public static void dispatchIntent(PendingActivityProxyStub stub, Intent intent) {
        int i = cursorD + 43;
        cursorB = i % 128;
        boolean fail = i % 2 == 0;
        stub.handleIntent(intent);
        if (fail) {
            // deliberate failure branch
            int length = ((Object[]) null).length;
        }
    }
}
