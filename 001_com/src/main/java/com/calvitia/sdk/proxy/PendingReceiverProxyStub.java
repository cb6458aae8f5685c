/*
 * Relays broadcasts meant for proxied PendingIntents. onReceive copies the intent, calls
 * goAsync(), and queues lambdaDeliver on a shared executor; the PendingResult is finished in a
 * finally block after delivery returns. Delivery runs lambdaDeliver, then handleBroadcast, then
 * deliver. deliver unwraps a ProxyIntentInfo, normalises the stored PendingIntent flags with
 * adjustFlags, rewrites the target for the stored user id, and sends it through a broadcast
 * PendingIntent with the received result code. If that throws, the rewritten intent goes out
 * through a plain sendBroadcast instead. The static cursor fields are shared across instances and
 * threads and steer branches by their parity.
 */
package com.calvitia.sdk.proxy;

import common.LogUtils;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import common.AppExecutors;
import core.IntentUtils;
import core.VersionChecks;
import o.ProxyIntentInfo;

public class PendingReceiverProxyStub extends BroadcastReceiver {

    private static int cursorA = 1;
    private static int cursorB = 0;
    private static int cursorC = 0;
    private static int cursorD = 1;

    private final ExecutorService executor = AppExecutors.executor();

    static {
        int i = 0 + 73;
        cursorD = i % 128;
        if ((i % 2 == 0 ? 79 : 74) == 79) {
            // deliberate failure branch
            ((PendingReceiverProxyStub) null).superHashCode();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Copying detaches the worker's intent from the object the system passed to onReceive.
        Intent intent2 = new Intent(intent);
        // goAsync() keeps the broadcast pending after onReceive returns. deliver later reads its
        // result code.
        BroadcastReceiver.PendingResult goAsync = goAsync();
        this.executor.execute(() -> {
            try {
                lambdaDeliver(this, context, intent2, goAsync);
            } finally {
                // A null PendingResult is tolerated here and in deliver, which then uses result
                // code 0.
                if (goAsync != null) {
                    goAsync.finish();
                }
            }
        });
        if (goAsync != null) {
            int i = cursorA + 101;
            cursorC = i % 128;
            boolean ok;
            if (i % 2 != 0) {
                int next = cursorD + 67;
                cursorB = next % 128;
                ok = next % 2 != 0;
            } else {
                ok = true;
            }
            // finish() runs on the executor thread, after deliver() completes.
            if (!ok) {
                // deliberate failure branch
                throw null;
            }
        }
        int i = cursorA + 93;
        cursorC = i % 128;
        if (i % 2 != 0) {
            cursorD = (cursorB + 103) % 128;
            // deliberate failure branch
            throw null;
        }
    }

    /**
     * Runs deliver once with the same arguments. The cursor updates around it depend on the parity
     * of cursorC + 109.
     */
    private void handleBroadcast(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        int i = cursorC + 109;
        cursorA = i % 128;
        boolean even = i % 2 == 0;
        if (even) {
            cursorD = (cursorB + 43) % 128;
        }
        deliver(context, intent, pendingResult);
        if (even) {
            // deliberate failure branch
            throw null;
        }
        cursorD = (cursorB + 103) % 128;
        int next = cursorC + 7;
        cursorA = next % 128;
        if (next % 2 != 0) {
            int last = cursorD + 103;
            cursorB = last % 128;
            if (last % 2 != 0) {
                // deliberate failure branch
                int trap = 48 / 0;
            }
            return;
        }
        // deliberate failure branch
        int trap = 73 / 0;
    }

    /**
     * Normalizes the PendingIntent mutability flags: FLAG_MUTABLE is dropped when FLAG_IMMUTABLE is
     * also set, and FLAG_IMMUTABLE is added where required if neither is present.
     */
    private static int adjustFlags(int flags) {
        cursorD = (cursorB + 109) % 128;
        int snapshot = cursorC;
        int i = snapshot + 75;
        cursorA = i % 128;
        boolean evenPass = i % 2 == 0;
        if (evenPass) {
            cursorB = (cursorD + 81) % 128;
        }
        boolean immutable;
        // 0x4000000 is PendingIntent.FLAG_IMMUTABLE.
        if ((flags & 0x4000000) != 0) {
            if (evenPass) {
                cursorD = (cursorB + 67) % 128;
            }
            immutable = true;
        } else {
            cursorA = (snapshot + 119) % 128;
            immutable = false;
        }
        boolean mutable;
        // 0x2000000 is PendingIntent.FLAG_MUTABLE.
        if ((0x2000000 & flags) != 0) {
            mutable = true;
        } else {
            cursorA = (snapshot + 93) % 128;
            cursorB = (cursorD + 13) % 128;
            mutable = false;
        }
        // With both flags set, only FLAG_MUTABLE is cleared: 0x6000000 & 0xfdffffff gives
        // 0x4000000, returned before the version check.
        if (immutable) {
            snapshot += 57;
            cursorA = snapshot % 128;
            if (snapshot % 2 == 0) {
                // deliberate failure branch
                throw null;
            }
            if (mutable) {
                cursorD = (cursorB + 93) % 128;
                return flags & 0xfdffffff;
            }
        }
        // FLAG_IMMUTABLE is added only when the version check demands it and neither flag is
        // present, e.g. 0x8000000 becomes 0xC000000. FLAG_MUTABLE alone, or FLAG_IMMUTABLE alone,
        // is returned unchanged.
        if (VersionChecks.requiresMutabilityFlag()) {
            cursorC = (cursorA + 47) % 128;
            if (!immutable) {
                int next = cursorD + 95;
                cursorB = next % 128;
                if (next % 2 != 0) {
                    // deliberate failure branch
                    ((PendingReceiverProxyStub) null).superHashCode();
                }
                if (!mutable) {
                    flags |= 0x4000000;
                } else {
                    cursorB = (cursorD + 59) % 128;
                }
            }
        }
        return flags;
    }

    /**
     * The unwrap's boolean argument follows the parity of cursorD + 39. A throwing unwrap is
     * printed and treated as no info. With no info, or a user id of -1, nothing is sent.
     */
    private void deliver(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        int i = cursorD + 39;
        cursorB = i % 128;
        ProxyIntentInfo info;
        try {
            info = ProxyIntentInfo.unwrap(intent, i % 2 != 0);
        } catch (Throwable th) {
            th.printStackTrace();
            info = null;
        }
        if (info != null && info.userId != -1) {
            // Zero stored flags become FLAG_UPDATE_CURRENT before normalising, so an unflagged
            // request may leave as 0xC000000 when the version check requires a mutability flag.
            int flags = info.originalFlags;
            // defaults to FLAG_UPDATE_CURRENT
            int adjustFlags = adjustFlags(flags == 0 ? 134217728 : flags);
            // The broadcast actually sent is this rewritten intent for the stored user id, not
            // info.intent itself.
            Intent target = IntentUtils.rewriteIntent(info.intent, info.userId);
            // The incoming broadcast's result code is forwarded through send(); with no
            // PendingResult it is 0.
            int resultCode = pendingResult == null ? 0 : pendingResult.getResultCode();
            try {
                // For a mutable PendingIntent whose rewritten target has no data URI, the
                // even-parity path adds FLAG_UPDATE_CURRENT (0x8000000) when the incoming intent
                // carries data.
                if ((0x2000000 & adjustFlags) != 0) {
                    cursorB = (cursorD + 87) % 128;
                    cursorC = (cursorA + 85) % 128;
                    if (target.getData() == null) {
                        int next = cursorA + 115;
                        cursorC = next % 128;
                        if (next % 2 == 0) {
                            if (intent.getData() != null) {
                                adjustFlags |= 0x8000000;
                            }
                        } else {
                            intent.getData();
                            // deliberate failure branch, handled below
                            throw null;
                        }
                    }
                }
                // Every relay uses request code 0, so PendingIntents for equal target intents
                // share one system record.
                PendingIntent.getBroadcast(context, 0, target, adjustFlags).send(resultCode);
            } catch (Exception e) {
                LogUtils.e("Failed to send Broadcast " + info.intent + " flags=" + adjustFlags, e);
                context.sendBroadcast(target);
            }
        }
        int next = cursorB + 95;
        cursorD = next % 128;
        if (next % 2 == 0) {
            // deliberate failure branch
            ((PendingReceiverProxyStub) null).superHashCode();
        }
    }

    /**
     * Static entry run by the onReceive worker lambda. It forwards to handleBroadcast; the
     * caller's finally block then finishes the PendingResult.
     */
    public static void lambdaDeliver(PendingReceiverProxyStub pendingReceiverProxyStub, Context context,
            Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        cursorB = (cursorD + 65) % 128;
        pendingReceiverProxyStub.handleBroadcast(context, intent, pendingResult);
        cursorD = (cursorB + 23) % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
