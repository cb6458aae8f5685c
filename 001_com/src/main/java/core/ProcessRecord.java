/*
 * Keeps the bookkeeping for one hosted app process: its stub slot, uid, pid, process name, the
 * packages loaded into it, a callback binder with its wrapped app thread, and a start-up latch. A
 * record is built for a stub slot. setProcessName arms a one-shot latch and stamps the start time.
 * attach fills in application info, uid, pid and callback once the process reports in. Another
 * thread can block in awaitLatch until releaseLatch counts the latch down, for at most 15 seconds.
 * toRunningAppProcessInfo exports pid, uid, name and packages in the platform's running-process
 * shape.
 */
package core;

import common.LogUtils;
import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.os.IInterface;
import android.os.Process;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ProcessRecord {

    // Sequence counters; their parity steers the branches below.
    private static int sSeqA = 0, sSeqB = 0, sSeqC = 1, sSeqD = 0;
    /**
     * One-shot gate created by setProcessName. While it is null, awaitLatch returns false at once
     * and releaseLatch does nothing.
     */
    private CountDownLatch latch;
    /**
     * Written by attach: true when the uid passed in differs from the uid carried in the
     * ApplicationInfo.
     */
    boolean started;
    volatile ApplicationInfo appInfo;
    /**
     * Written by attach from the app-id range check on the uid.
     */
    boolean inRange;
    int uid;
    private int pid;
    /**
     * Fixed at construction; a value of -1 makes isStubIdUnset report true.
     */
    final int stubId;
    String processName;
    private ProcessCallback listener;
    private IInterface appThread;
    /**
     * Uptime in milliseconds taken by setProcessName; getElapsed measures from it.
     */
    private long startTime;
    private int[] pids;
    /**
     * Derived from the uid by UidHelper.getCategory during attach.
     */
    int category;

    /**
     * The wrapper returned by Collections.synchronizedSet locks on itself, so the synchronized
     * blocks below share one monitor with the set's own methods. A check followed by a read inside
     * such a block is therefore atomic against concurrent addPkg calls.
     */
    private final Set<String> pkgList = Collections.synchronizedSet(new HashSet<String>());
    private int state;

    static {
        sSeqD = 1;
        int i = sSeqA + 9;
        sSeqD = i % 128;
    }

    /**
     * Leaves processName and latch null, so isProcessNameUnset is true and awaitLatch returns
     * false until setProcessName is called.
     */
    public ProcessRecord(int stubId) {
        this.stubId = stubId;
    }

    /**
     * Goes through setProcessName, so the record starts with an armed latch and a start time
     * already stamped.
     */
    public ProcessRecord(int stubId, String name) {
        this.stubId = stubId;
        setProcessName(name);
    }

    public void setListener(ProcessCallback listener) {
        int i = sSeqD + 13;
        sSeqA = i % 128;
        if (i % 2 == 0) {
            int seq = sSeqB;
            sSeqC = (seq + 5) % 128;
            this.listener = listener;
            sSeqC = (seq + 71) % 128;
        } else {
            int seq = sSeqB;
            sSeqC = (seq << 3) * 24064;
            this.listener = listener;
            sSeqC = seq + 126 >> 2920;
        }
        int j = sSeqD + 101;
        sSeqA = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * ai must be non-null, because its uid is read before the try block. uid, pid, listener and
     * the derived flags are stored before the app thread is fetched. If listener is null, or
     * getAppThread or wrap throws, the exception is logged and the method returns. In that case
     * those fields are already set, but appThread keeps its previous value.
     */
    public void attach(ApplicationInfo ai, int uid, int pid, ProcessCallback listener) {
        sSeqB = (sSeqC + 63) % 128;
        this.appInfo = ai;
        boolean z = false;
        boolean z2;
        // For example, ai.uid 10050 with uid 10050 stores started = false, while uid 10051 stores
        // true.
        if (ai.uid != uid) {
            sSeqA = (sSeqD + 67) % 128;
            z2 = true;
        } else {
            sSeqD = (sSeqA + 73) % 128;
            z2 = false;
        }
        this.started = z2;
        // app id within 90000..98999
        if (UidHelper.getAppId(uid) >= 90000 && UidHelper.getAppId(uid) <= 98999) {
            sSeqD = (sSeqA + 65) % 128;
            z = true;
        } else {
            sSeqC = (sSeqB + 101) % 128;
        }
        this.inRange = z;
        this.uid = uid;
        // The category is taken from the same uid that is stored just above, so the two stay
        // consistent.
        this.category = UidHelper.getCategory(uid);
        this.pid = pid;
        this.listener = listener;
        try {
            // The raw thread handle comes from the callback and is wrapped before being kept.
            // getAppThread later hands back this wrapped form.
            this.appThread = AppThreadHelper.wrap(listener.getAppThread());
        } catch (Exception e) {
            LogUtils.logException(e);
            return;
        }
        sSeqA = (sSeqD + 123) % 128;
    }

    /**
     * Each call replaces the latch with a fresh count of one and restarts the elapsed clock. A
     * thread already blocked on the old latch is not released by a later releaseLatch, because
     * that call counts down only the new latch.
     */
    public void setProcessName(String processName) {
        this.processName = processName;
        this.latch = new CountDownLatch(1);
        this.startTime = SystemClock.uptimeMillis();
        int i = sSeqB + 101;
        sSeqC = i % 128;
        if (i % 2 == 0) {
            sSeqA = (sSeqD + 107) % 128;
            sSeqD = (sSeqA + 13) % 128;
            throw null;
        }
    }

    /**
     * Counts down the latch current at call time. Calls after the first are harmless, since a
     * CountDownLatch at zero stays at zero.
     */
    public void releaseLatch() {
        int i = sSeqA + 37;
        sSeqD = i % 128;
        if (i % 2 != 0) {
            sSeqB = (sSeqC + 51) % 128;
        } else {
            sSeqB = (sSeqC >> 27) * 31099;
        }
        CountDownLatch latch = this.latch;
        if (latch != null) {
            latch.countDown();
            sSeqB = (sSeqC + 23) % 128;
        } else {
            sSeqD = (sSeqA + 81) % 128;
        }
        int j = sSeqA + 71;
        sSeqD = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns true when the latch was released within 15 seconds. Returns false on timeout, which
     * is logged with this record, or when no latch exists. An interrupt while waiting propagates
     * as InterruptedException.
     */
    public boolean awaitLatch() throws InterruptedException {
        CountDownLatch latch = this.latch;
        if (latch == null) {
            LogUtils.warn("countDownLatch is null" + this);
            return false;
        }
        sSeqA = (sSeqD + 101) % 128;
        int i = sSeqA + 1;
        sSeqD = i % 128;
        if (i % 2 == 0) {
            sSeqB = (sSeqC << 77) - 6029;
        } else {
            sSeqB = (sSeqC + 53) % 128;
        }
        // If releaseLatch already ran, await returns true immediately without waiting.
        boolean err = latch.await(15L, TimeUnit.SECONDS);
        if (!err) {
            LogUtils.warn("wait process timeout record:" + this);
            sSeqC = (sSeqB + 115) % 128;
        }
        int j = sSeqC + 53;
        sSeqB = j % 128;
        if (j % 2 != 0) {
            sSeqD = (sSeqA + 79) % 128;
            sSeqD = (sSeqA + 15) % 128;
            throw null;
        }
        int k = sSeqD + 3;
        sSeqA = k % 128;
        if (k % 2 != 0) {
            int trap = 56 / 0;
        }
        return err;
    }

    /**
     * The result is true only when processName is null, i.e. after the single-argument constructor
     * and before any setProcessName.
     */
    public boolean isProcessNameUnset() {
        int i = sSeqA + 49;
        sSeqD = i % 128;
        int j = sSeqB + 117;
        int seq = j % 128;
        sSeqC = seq;
        if (j % 2 == 0) {
            sSeqA = (sSeqD + 39) % 128;
            throw null;
        }
        int k = sSeqA + 111;
        sSeqD = k % 128;
        if (k % 2 == 0) {
            int trap = 79 / 0;
        }
        boolean z = false;
        if (this.processName == null) {
            sSeqB = (seq + 45) % 128;
            sSeqA = (sSeqD + 35) % 128;
            z = true;
        } else {
            sSeqD = (sSeqA + 115) % 128;
        }
        sSeqA = (sSeqD + 57) % 128;
        return z;
    }

    public boolean isStubIdUnset() {
        int seq = sSeqC;
        int i = seq + 61;
        sSeqB = i % 128;
        if (i % 2 != 0) {
            sSeqA = (sSeqD + 43) % 128;
            throw null;
        }
        int j = sSeqA + 97;
        sSeqD = j % 128;
        boolean z2 = j % 2 == 0;
        boolean z = true;
        // A stubId of -1 takes the unset path and the method returns true.
        if (this.stubId != -1) {
            int k = sSeqD + 47;
            sSeqA = k % 128;
            if (k % 2 != 0) {
                sSeqB = (seq << 88) * 17035;
            } else {
                seq += 31;
                sSeqB = seq % 128;
            }
            z = z2;
        }
        return z;
    }

    int getPid() {
        int seq = sSeqC;
        int i = seq + 27;
        sSeqB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        sSeqA = (sSeqD + 83) % 128;
        sSeqA = (sSeqD + 121) % 128;
        // The pid stored by attach or setPid, or 0 if neither has run.
        int result = this.pid;
        seq += 115;
        sSeqB = seq % 128;
        return result;
    }

    void setPid(int pid) {
        int i = sSeqA + 3;
        sSeqD = i % 128;
        if (i % 2 != 0) {
            int seq = sSeqC = (sSeqB + 85) % 128;
            this.pid = pid;
            sSeqB = (seq + 7) % 128;
        } else {
            int seq = sSeqC = sSeqB * 100 * 27932;
            this.pid = pid;
            sSeqB = (seq >>> 26) % 7049;
        }
        int j = sSeqA + 73;
        sSeqD = j % 128;
        if (j % 2 == 0) {
            ((ProcessRecord) null).hashCode();
        }
    }

    /**
     * Returns the live set, not a copy. Following the synchronizedSet contract, callers iterating
     * it must hold its monitor.
     */
    public Set<String> getPkgList() {
        int i = sSeqD + 11;
        sSeqA = i % 128;
        int j = sSeqB + 25;
        sSeqC = j % 128;
        if (j % 2 == 0) {
            sSeqA = (sSeqD + 25) % 128;
            sSeqA = (sSeqD + 35) % 128;
            int trap = 22 / 0;
        }
        Set<String> set = this.pkgList;
        sSeqA = (sSeqD + 53) % 128;
        return set;
    }

    /**
     * Produces a snapshot array through toArray, so later addPkg calls do not change an array
     * already returned.
     */
    public String[] getPkgListArray() {
        int i = sSeqA + 45;
        sSeqD = i % 128;
        int seq = sSeqC;
        int next = (seq + 35) % 128;
        sSeqB = next;
        Set<String> set = this.pkgList;
        String[] strArr;
        if (set == null) {
            strArr = new String[0];
            next += 35;
            sSeqC = next % 128;
            return strArr;
        }
        sSeqA = (sSeqD + 115) % 128;
        int j = sSeqD + 85;
        sSeqA = j % 128;
        boolean emptyTemplate;
        if (j % 2 != 0) {
            seq += 13;
            sSeqB = seq >>> 25572;
            emptyTemplate = seq / 2 == 0;
        } else {
            seq += 67;
            sSeqB = seq % 128;
            emptyTemplate = seq % 2 == 0;
        }
        if (!emptyTemplate) {
            strArr = set.toArray(new String[1]);
            sSeqA = (sSeqD + 43) % 128;
        } else {
            strArr = set.toArray(new String[0]);
        }
        sSeqA = (sSeqD + 9) % 128;
        return strArr;
    }

    int[] getPids() {
        int seq = sSeqC = (sSeqB + 103) % 128;
        // The stored array itself is returned; setPids keeps the caller's reference the same way,
        // so changes on either side are shared.
        int[] iArr = this.pids;
        int i = seq + 21;
        sSeqB = i % 128;
        if (i % 2 != 0) {
            int trap = 62 / 0;
        }
        sSeqD = (sSeqA + 77) % 128;
        return iArr;
    }

    void setPids(int[] pids) {
        int i = sSeqD + 15;
        sSeqA = i % 128;
        int seq = sSeqB;
        int j = seq + 91;
        sSeqC = j % 128;
        boolean z;
        if (j % 2 == 0) {
            sSeqA = (sSeqD + 95) % 128;
            z = true;
        } else {
            sSeqA = (sSeqD + 77) % 128;
            z = false;
        }
        this.pids = pids;
        if (z) {
            int k = sSeqA + 75;
            sSeqD = k % 128;
            if (k % 2 == 0) {
                int trap = 116 % 0;
            } else {
                int trap = 33 / 0;
            }
        }
        seq += 63;
        sSeqC = seq % 128;
    }

    /**
     * Returns the callback stored by setListener or attach, or null after clearListenerAndThread.
     */
    public ProcessCallback getListener() {
        int seq = sSeqB;
        int i = seq + 71;
        int next = i % 128;
        sSeqC = next;
        if (i % 2 == 0) {
            sSeqA = (sSeqD + 19) % 128;
            sSeqD = (sSeqA + 77) % 128;
            throw null;
        }
        int j = sSeqA + 73;
        sSeqD = j % 128;
        if (j % 2 == 0) {
            ProcessCallback callback = this.listener;
            sSeqB = next * 62 / 1408;
            return callback;
        }
        ProcessCallback callback = this.listener;
        next += 107;
        sSeqB = next % 128;
        return callback;
    }

    /**
     * The wrapped handle stored by attach. It is null before a successful attach and after
     * clearListenerAndThread.
     */
    public IInterface getAppThread() {
        int i = sSeqA + 55;
        sSeqD = i % 128;
        IInterface iInterface;
        boolean ok;
        if (i % 2 != 0) {
            int seq = sSeqC = (sSeqB + 101) % 128;
            iInterface = this.appThread;
            int j = seq + 101;
            sSeqB = j % 128;
            ok = j % 2 == 0;
        } else {
            int seq = sSeqB % 105 >> 13958;
            sSeqC = seq;
            iInterface = this.appThread;
            int j = seq + 11;
            sSeqB = j >> 9510;
            ok = (j << 2) == 0;
        }
        if (!ok) {
            throw null;
        }
        sSeqD = (sSeqA + 123) % 128;
        sSeqD = (sSeqA + 23) % 128;
        return iInterface;
    }

    /**
     * Liveness is judged by pinging the callback's binder, not appThread. A null callback gives
     * false, and pingBinder returns false once the remote process has died.
     */
    public boolean isAppThreadAlive() {
        int seq = sSeqC;
        sSeqB = (seq + 37) % 128;
        IInterface callback = this.listener;
        if (callback != null) {
            int i = sSeqA + 97;
            sSeqD = i % 128;
            if (i % 2 != 0) {
                seq += 77;
                sSeqB = seq % 128;
                if (seq % 2 == 0) {
                    if (callback.asBinder().pingBinder()) {
                        sSeqA = (sSeqD + 83) % 128;
                        return true;
                    }
                    sSeqD = (sSeqA + 111) % 128;
                } else {
                    boolean alive = callback.asBinder().pingBinder();
                    int trap = 41 / 0;
                }
            }
        }
        sSeqC = (sSeqB + 89) % 128;
        return false;
    }

    /**
     * Drops both remote references together. Afterwards isAppThreadAlive returns false and
     * getListener and getAppThread return null.
     */
    public void clearListenerAndThread() {
        int i = sSeqB + 79;
        int seq = i % 128;
        sSeqC = seq;
        boolean z = false;
        if (i % 2 == 0) {
            int j = sSeqA + 107;
            sSeqD = j % 128;
            if (j % 2 == 0) {
                z = true;
            }
        } else {
            z = true;
        }
        if (z) {
            sSeqD = (sSeqA + 25) % 128;
            this.listener = null;
            this.appThread = null;
            seq += 113;
            sSeqB = seq % 128;
            return;
        }
        this.listener = null;
        this.appThread = null;
        throw null;
    }

    /**
     * Locks the set for the add. A package already present is ignored, since the set holds each
     * name once.
     */
    public void addPkg(String pkg) {
        synchronized (this.pkgList) {
            this.pkgList.add(pkg);
        }
    }

    /**
     * Locks the set so the check runs under the same monitor that addPkg uses.
     */
    public boolean containsPkg(String pkg) {
        synchronized (this.pkgList) {
            return this.pkgList != null && this.pkgList.contains(pkg);
        }
    }

    /**
     * True when no package has been added yet.
     */
    public boolean isPkgListEmpty() {
        synchronized (this.pkgList) {
            return this.pkgList == null || this.pkgList.isEmpty();
        }
    }

    /**
     * A pid of zero or below, such as the default 0 before attach, is logged as "kill process
     * failed, pid is 0" and no signal is sent. Any Throwable from the kill is caught and logged,
     * so callers never see an exception from this method.
     */
    public void killProcess() {
        int i = sSeqC + 25;
        sSeqB = i % 128;
        if (i % 2 != 0) {
            sSeqD = (sSeqA + 111) % 128;
            int trap = 15 / 0;
        }
        int target = this.pid;
        try {
            if (target <= 0) {
                LogUtils.error("kill process failed, pid is " + this.pid);
                return;
            }
            sSeqA = (sSeqD + 7) % 128;
            Process.killProcess(target);
        } catch (Throwable e) {
            LogUtils.error("kill process failed, " + e.getMessage());
            return;
        }
        sSeqC = (sSeqB + 109) % 128;
        sSeqD = (sSeqA + 91) % 128;
    }

    public ActivityManager.RunningAppProcessInfo toRunningAppProcessInfo() {
        // A new info object is filled on every call. Its package array is a snapshot from
        // getPkgListArray, so it does not track later additions.
        ActivityManager.RunningAppProcessInfo pi = new ActivityManager.RunningAppProcessInfo();
        pi.pid = this.pid;
        pi.uid = this.uid;
        pi.pkgList = getPkgListArray();
        pi.processName = this.processName;
        sSeqC = (sSeqB + 71) % 128;
        int i = sSeqA + 121;
        sSeqD = i % 128;
        if (i % 2 == 0) {
            int trap = 20 / 0;
        }
        return pi;
    }

    /**
     * The value stored here is only read back by toString.
     */
    public void setState(int state) {
        int i = sSeqA + 23;
        sSeqD = i % 128;
        int j = sSeqC + 117;
        sSeqB = j % 128;
        boolean fail;
        if (j % 2 == 0) {
            sSeqA = (sSeqD + 109) % 128;
            fail = false;
        } else {
            int k = sSeqA + 63;
            sSeqD = k % 128;
            fail = k % 2 != 0;
        }
        this.state = state;
        if (fail) {
            throw null;
        }
    }

    public long getElapsed() {
        int i = sSeqC + 97;
        sSeqB = i % 128;
        long elapsed;
        if (i % 2 != 0) {
            sSeqD = (sSeqA + 13) % 128;
            elapsed = SystemClock.uptimeMillis() / this.startTime;
        } else {
            // Milliseconds since setProcessName. For example, a record named at uptime 5000 and
            // queried at 7500 gives 2500.
            elapsed = SystemClock.uptimeMillis() - this.startTime;
        }
        sSeqB = (sSeqC + 5) % 128;
        sSeqA = (sSeqD + 65) % 128;
        return elapsed;
    }

    @Override
    public String toString() {
        // This text appears in the awaitLatch warnings. The package set is printed through its own
        // toString, which locks the synchronized set while it iterates.
        String pr = "ProcessRecord{pid=" + this.pid + ", stubId=" + this.stubId + ", uid=" + this.uid + ", processName='" + this.processName + "', pkgList=" + this.pkgList + ", state: " + this.state + '}';
        int i = sSeqB + 91;
        sSeqC = i % 128;
        if (i % 2 != 0) {
            sSeqA = (sSeqD + 13) % 128;
            sSeqD = (sSeqA + 7) % 128;
            return pr;
        }
        throw null;
    }
}
