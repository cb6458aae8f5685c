/*
 * Keeps a process-wide table of remote broadcast receivers, each a binder paired with the actions
 * it listens for, and delivers intents to them by action match. Binder registrations go into a
 * SparseArray keyed by the binder's hash code, and a death link removes the entry when the
 * binder's process dies. sendBroadcast passes the intent to dispatchBroadcast, either on the
 * caller's thread or on a shared executor. dispatchBroadcast copies the matching receivers while
 * holding the table lock and calls them after releasing it. The overloads that take local
 * receivers or stubs pass straight through to a helper registry, which receives this manager as
 * its registrar at construction.
 */
package app;

import common.LogUtils;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public class VirtualBroadcastManager extends o.BroadcastManager.Stub {
    /**
     * Created lazily by getDefault; nothing else in this class assigns it.
     */
    private static VirtualBroadcastManager instance;
    /**
     * Remote receivers keyed by IBinder.hashCode(). Every read and write here synchronizes on this
     * array, because binder calls and executor tasks reach it from different threads.
     */
    private final android.util.SparseArray<ReceiverRecord> receivers;
    /**
     * Takes every local registration and unregistration; the constructor hands it this manager.
     */
    private final o.ReceiverRegistry helper;
    /**
     * Runs broadcasts that were sent without the synchronous flag.
     */
    private final ExecutorService executor;
    // Opaque-predicate counters; the branches they guard are not meant to be taken.
    private static int sequence;
    private static int cursor;
    private static int flag = 1;
    private static int state = 1;

    static {
        // state starts at 73 % 128 = 73; 73 is odd, so the guarded block is skipped.
        int i = 73;
        state = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Creates the shared instance under the class lock, so concurrent first calls end up with one
     * object.
     */
    public static VirtualBroadcastManager getDefault() {
        synchronized (VirtualBroadcastManager.class) {
            if (instance == null) {
                instance = new VirtualBroadcastManager();
            }
        }

        return instance;
    }

    public VirtualBroadcastManager() {
        this.helper = new o.ReceiverRegistry();
        this.receivers = new android.util.SparseArray<>();
        ExecutorService executorService = common.AppExecutors.executor();
        this.executor = executorService;
        // Done last, so the helper receives a manager whose fields are already set.
        this.helper.setRegistrar(this);
    }

    /**
     * Hands a local receiver and its filter to the helper; the counter updates around the call
     * never touch the receivers table.
     */
    public void registerReceiver(android.content.BroadcastReceiver broadcastReceiver, android.content.IntentFilter intentFilter) {
        int i = state + 97;
        sequence = i % 128;
        if (i % 2 != 0) {
            flag = (cursor << 59) % 22075;
        } else {
            flag = (cursor + 11) % 128;
        }
        this.helper.registerReceiver(broadcastReceiver, intentFilter);
        int i2 = state + 81;
        sequence = i2 % 128;
        int i3 = flag + 93;
        int i4 = state + 37;
        sequence = i4 % 128;
        boolean done;
        if (i4 % 2 != 0) {
            cursor = i3 << 128;
            i3 -= 5;
            done = i3 == 0;
        } else {
            cursor = i3 % 128;
            done = i3 % 2 == 0;
        }
        if (!done) {
            int i5 = state + 63;
            sequence = i5 % 128;
            int i6 = 22 / 0;
            int i7 = state + 21;
            sequence = i7 % 128;
            if (i7 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        int i8 = sequence + 17;
        state = i8 % 128;
        if (i8 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Action-list variant for local receivers; like the filter variant, it only calls the helper.
     */
    public void registerReceiver(android.content.BroadcastReceiver broadcastReceiver, String... strArr) {
        int i = flag + 121;
        int i2 = state + 17;
        sequence = i2 % 128;
        cursor = i % 128;
        int i3 = sequence + 47;
        state = i3 % 128;
        boolean z = i % 2 != 0;
        if (z) {
            int i4 = state + 57;
            sequence = i4 % 128;
        }
        if (!z) {
            int i5 = sequence + 65;
            state = i5 % 128;
            this.helper.registerReceiver(broadcastReceiver, strArr);
            int i6 = sequence + 81;
            state = i6 % 128;
        } else {
            this.helper.registerReceiver(broadcastReceiver, strArr);
            int i7 = 56 / 0;
        }
        int i8 = flag + 61;
        int i9 = sequence + 45;
        state = i9 % 128;
        boolean z2;
        if (i9 % 2 == 0) {
            cursor = i8 + 0xffff8131;
            z2 = i8 << 5 == 0;
        } else {
            cursor = i8 % 128;
            z2 = i8 % 2 == 0;
        }
        if (!z2) {
            int i10 = state + 87;
            sequence = i10 % 128;
            throw null;
        }
        int i11 = sequence + 11;
        state = i11 % 128;
        if (i11 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Registers a stub receiver for the given actions through the helper's registerActions rather
     * than through the binder table.
     */
    public void registerReceiver(o.IBroadcastReceiver.Stub application, String... strArr) {
        int i = state + 111;
        sequence = i % 128;
        int i2 = flag + 113;
        cursor = i2 % 128;
        int i3 = state + 83;
        sequence = i3 % 128;
        boolean z;
        if (i3 % 2 == 0) {
            z = i2 % 2 != 0;
        } else {
            i2 += 2;
            z = i2 != 0;
        }
        if (z) {
            this.helper.registerActions(application, strArr);
            throw null;
        }
        int i4 = state + 99;
        sequence = i4 % 128;
        int i5 = state + 55;
        sequence = i5 % 128;
        if (i5 % 2 != 0) {
            this.helper.registerActions(application, strArr);
            int i6 = 44 / 0;
        } else {
            this.helper.registerActions(application, strArr);
        }
        int i7 = (flag + 109) % 128;
        int i8 = state + 121;
        sequence = i8 % 128;
        cursor = i7;
        if (i8 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Records a remote receiver and ignores, without logging, a null binder or a null or empty
     * action array. The death link is set up before the entry is stored. If the binder is already
     * dead, linkToDeath throws, the catch logs the exception and no record is kept. A second
     * binder with the same hashCode replaces the first entry.
     */
    @Override
    public void registerReceiver(String[] strArr, android.os.IBinder iBinder) {
        try {
            // Captured first so the log line names the registering process.
            int callingPid = android.os.Binder.getCallingPid();
            if (iBinder != null && strArr != null && strArr.length > 0) {
                iBinder.linkToDeath(() -> lambdaUnlinkBinder(this, iBinder), 0);
                synchronized (this.receivers) {
                    ReceiverRecord record = new ReceiverRecord(Arrays.asList(strArr), iBinder);
                    this.receivers.put(iBinder.hashCode(), record);
                    LogUtils.info("[" + callingPid + "] register virtual receiver " + iBinder + ", actions = " + Arrays.toString(strArr));
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Death-callback target: it removes the records for the dead binder and logs any exception
     * instead of letting it escape the callback.
     */
    private void unlinkBinder(android.os.IBinder iBinder) {
        int i = flag;
        int i2 = (i | 87) << 1;
        int i3 = i ^ 87;
        int i4 = state + 49;
        sequence = i4 % 128;
        boolean z;
        if (i4 % 2 == 0) {
            int i5 = i2 - i3;
            cursor = i5 % 128;
            z = i5 % 2 != 0;
        } else {
            int i5 = i2 + i3;
            cursor = i5 * 28583;
            z = i5 != 2;
        }
        if (!z) {
            int i6 = state + 71;
            sequence = i6 % 128;
        }
        try {
            if (z) {
                unregisterReceiver(iBinder);
                throw null;
            }
            int i7 = sequence + 29;
            state = i7 % 128;
            unregisterReceiver(iBinder);
            int i8 = flag;
            int i9 = state + 23;
            sequence = i9 % 128;
            cursor = (((i8 | 89) << 1) - (i8 ^ 89)) % 128;
        } catch (Exception e) {
            LogUtils.error(e);
            int i10 = state + 9;
            sequence = i10 % 128;
        }
        int i11 = flag + 99;
        int i12 = state + 93;
        sequence = i12 % 128;
        cursor = i11 % 128;
        int i13 = sequence + 15;
        state = i13 % 128;
    }

    /**
     * Local counterpart of the binder unregister; the removal is left to the helper.
     */
    public void unregisterReceiver(android.content.BroadcastReceiver broadcastReceiver) {
        int i = sequence + 37;
        state = i % 128;
        int i2 = flag + 95;
        int i3 = state + 45;
        sequence = i3 % 128;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = sequence + 61;
            state = i4 % 128;
            int i5 = state + 33;
            sequence = i5 % 128;
            this.helper.unregisterReceiver(broadcastReceiver);
            throw null;
        }
        int i6 = sequence + 21;
        state = i6 % 128;
        this.helper.unregisterReceiver(broadcastReceiver);
        int i7 = sequence + 95;
        state = i7 % 128;
    }

    /**
     * Scans the records and drops those whose stored binder is the same object as the argument. A
     * null binder returns at once, and a binder that was never registered leaves the table
     * unchanged.
     */
    @Override
    public void unregisterReceiver(android.os.IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        try {
            synchronized (this.receivers) {
                int i = 0;
                while (i < this.receivers.size()) {
                    int keyAt = this.receivers.keyAt(i);
                    if (this.receivers.valueAt(i).getBinder() == iBinder) {
                        this.receivers.remove(keyAt);
                        LogUtils.info("unregister virtual receiver " + iBinder);
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * z selects the delivery mode. True runs dispatchBroadcast on the calling thread before
     * returning; false queues it on the shared executor, so the caller does not wait for the
     * receivers.
     */
    @Override
    public void sendBroadcast(android.content.Intent intent, boolean z) {
        flag = (cursor + 37) % 128;
        Runnable runnable = () -> lambdaDispatchBroadcast(this, intent);
        if (z) {
            int i = sequence + 123;
            state = i % 128;
            int i2 = state + 77;
            sequence = i2 % 128;
            int i3 = sequence + 101;
            state = i3 % 128;
            int i4;
            if (i3 % 2 == 0) {
                int i5 = cursor;
                i4 = (i5 & 121) - ((i5 | 126) & ~(i5 & 126));
            } else {
                i4 = cursor + 81;
            }
            flag = i4 % 128;
            runnable.run();
        } else {
            this.executor.execute(runnable);
            int i6 = cursor;
            int i7 = state + 11;
            sequence = i7 % 128;
            flag = (i6 + 79) % 128;
        }
        int i8 = flag;
        int i9 = sequence + 21;
        state = i9 % 128;
        int i10 = i8 + 39;
        cursor = i10 % 128;
        if (i10 % 2 != 0) {
            int i11 = sequence + 103;
            state = i11 % 128;
            throw null;
        }
        int i12 = state + 75;
        sequence = i12 % 128;
        if (i12 % 2 != 0) {
            int i13 = 72 / 0;
        }
    }

    /**
     * Collects the receivers whose action list contains the intent's action, then calls onReceive
     * on each one with the same intent.
     */
    private void dispatchBroadcast(android.content.Intent intent) {
        // Filled under the lock and read after it is released, so slow or blocking receivers never
        // hold up registration calls on the table.
        java.util.List<o.IBroadcastReceiver> arrayList = new java.util.ArrayList<>();
        try {
            if (intent != null) {
                String action = intent.getAction();
                // A null intent, or a null or empty action, leaves the list empty, so nothing is
                // delivered.
                if (!android.text.TextUtils.isEmpty(action)) {
                    synchronized (this.receivers) {
                        for (int i = 0; i < this.receivers.size(); i++) {
                            ReceiverRecord record = this.receivers.valueAt(i);
                            // Exact string match against the actions stored at registration;
                            // categories, data and the intent's other fields are not consulted.
                            if (record.getActions().contains(action)) {
                                arrayList.add(record.getReceiver());
                            }
                        }
                    }
                }
            }
            // (i2 & 1) + (i2 | 1) equals i2 + 1. For i2 = 2 it gives 0 + 3 = 3, and for i2 = 3 it
            // gives 1 + 3 = 4.
            for (int i2 = 0; i2 < arrayList.size(); i2 = (i2 & 1) + (i2 | 1)) {
                // Each delivery has its own guard, so a receiver that throws or has died is logged
                // as a warning and the remaining receivers still get the intent.
                try {
                    arrayList.get(i2).onReceive(intent);
                } catch (Throwable th) {
                    LogUtils.warn("send broadcast error " + intent + ", " + th);
                }
            }
        } catch (Throwable th2) {
            LogUtils.error(th2);
        }
    }

    /**
     * Static entry used by the sendBroadcast runnable; it forwards to dispatchBroadcast on
     * whichever thread runs it.
     */
    public static void lambdaDispatchBroadcast(VirtualBroadcastManager manager, android.content.Intent intent) {
        int i = state + 43;
        sequence = i % 128;
        manager.dispatchBroadcast(intent);
        int i2 = state + 51;
        sequence = i2 % 128;
    }

    /**
     * Static entry used by the death recipient set up in registerReceiver(String[], IBinder); it
     * forwards the dead binder to unlinkBinder.
     */
    public static void lambdaUnlinkBinder(VirtualBroadcastManager manager, android.os.IBinder iBinder) {
        int i = sequence + 95;
        state = i % 128;
        boolean z = i % 2 != 0;
        manager.unlinkBinder(iBinder);
        if (!z) {
            int i2 = 14 / 0;
        }
        int i3 = state + 27;
        sequence = i3 % 128;
    }
}
