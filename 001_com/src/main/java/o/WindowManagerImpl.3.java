package o;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseIntArray;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Binder session object for one install. The lock guards sealed, progress and the open-file list.
 * openCount is raised by every commit and lowered by every close; the close that brings it to zero
 * releases the session from the registry.
 */
public class WindowManagerImpl extends IPackageInstallerSession.Stub {
    // obfuscation state counters, mixed on every call
    private static int tokenA;
    private static int tokenB;
    private static int tokenC;
    private static int tokenD;

    private static final int NO_FLAGS = 0;

    private final Context context;
    final SessionParams params;
    final int readFlags;
    final int writeFlags;
    final int userId;
    private final Handler handler;
    final String packageName;
    private final Object lock;

    /**
     * Changed only atomically, outside the lock. Each commit must be matched by a close for the
     * count to reach zero.
     */
    private final AtomicInteger openCount;

    private float progress;
    /**
     * Set once by the first commit that finds every file closed, and never cleared here.
     */
    private boolean sealed;
    private boolean sealedByCommit;

    private ArrayList<WindowManagerGlobal> openFiles;
    private SparseIntArray childSessions;
    private IPackageInstallObserver2 observer;
    private final WindowContentFrameStats.Activity sessionRegistry;
    private WindowAnimationFrameStats sessionTable;
    private int parentId;

    @Override
    public void close() throws RemoteException {
        try {
            int tokenA2 = tokenA;
            int i = tokenA2 ^ 81;
            int i2 = (tokenA2 & 81 | i) << 1;
            int i3 = -i;
            int i4 = (i2 & i3) + (i2 | i3);
            int tokenB2 = tokenB;
            int i5 = (tokenB2 ^ 73) + ((tokenB2 & 73) << 1);
            tokenD = i5 % 128;
            boolean lastReference;
            if (i5 % 2 == 0) {
                tokenC = i4 % 128;
                // Both branches decrement exactly once, so one close always releases one reference
                // whatever the counters hold.
                lastReference = openCount.decrementAndGet() == 0;
            } else {
                tokenC = i4 << 1500;
                lastReference = openCount.decrementAndGet() == 0;
            }
            if (lastReference) {
                int i6 = tokenD + 20 - 1;
                tokenB = i6 % 128;
                int tokenB3 = tokenB;
                int i7 = ((tokenB3 | 59) << 1) - (tokenB3 ^ 59);
                tokenD = i7 % 128;
                int tokenC2 = tokenC;
                int i8;
                if (i7 % 2 == 0) {
                    i8 = (tokenC2 ^ 61 | tokenC2 & 61) << 1;
                } else {
                    i8 = (tokenC2 ^ 16 | tokenC2 & 16) % 1;
                }
                int i9 = -(~tokenC2 & 61 | tokenC2 & ~61);
                tokenA = ((i8 & i9) + (i9 | i8)) % 128;
                int i10 = tokenB + 106 - 1;
                tokenD = i10 % 128;
                // last open reference released
                this.sessionRegistry.setDefaultImpl(this, false);
                int tokenC3 = tokenC;
                int i11 = tokenB + 2 - 1;
                tokenD = i11 % 128;
                int i12;
                int i13;
                if (i11 % 2 == 0) {
                    i12 = tokenC3 & ~15 | ~tokenC3 & 15;
                    i13 = (tokenC3 & 15) << 1;
                } else {
                    i12 = tokenC3 & ~49 | ~tokenC3 & 49;
                    int i14 = tokenC3 & 52;
                    i13 = (i14 | 1) + (i14 & 1);
                }
                int i15 = -(-i13);
                tokenA = ((i12 ^ i15) + ((i15 & i12) << 1)) % 128;
                int i16 = tokenD + 117;
                tokenB = i16 % 128;
            }
            int tokenA3 = tokenA;
            int i17 = tokenA3 & 35;
            int i18 = (tokenA3 | 35) & ~i17;
            int i19 = i17 << 1;
            int tokenB4 = tokenB;
            int i20 = (tokenB4 ^ 91) + ((tokenB4 & 91) << 1);
            tokenD = i20 % 128;
            if (i20 % 2 != 0) {
                tokenC = (i18 << i19) - 3230;
            } else {
                tokenC = (i18 + i19) % 128;
            }
            // Whether close returns or throws is decided only by the static counters, not by
            // session state. Any Throwable goes through rethrow$.
            int i21 = tokenB + 100 - 1;
            tokenD = i21 % 128;
            if (i21 % 2 == 0) {
                return;
            }
            throw new NullPointerException();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void commit(IntentSender intentSender, boolean z) throws RemoteException {
        int i = tokenD + 115;
        tokenB = i % 128;
        int i2;
        int i3;
        int i4;
        if (i % 2 != 0) {
            i2 = tokenC;
            i3 = (i2 ^ 109 | i2 & 109) << 1;
            i4 = 109;
        } else {
            i2 = tokenC;
            i4 = 0;
            i3 = (i2 ^ 4 | i2 & 4) + 1;
        }
        int tokenB2 = tokenB;
        int i5 = (tokenB2 & 19) + (tokenB2 | 19);
        tokenD = i5 % 128;
        int i6 = -(~i2 & i4 | ~i4 & i2);
        tokenA = (((i3 | i6) << 1) - (i6 ^ i3)) % 128;
        int tokenB3 = tokenB;
        int i7 = (tokenB3 & 35) + (tokenB3 | 35);
        tokenD = i7 % 128;
        boolean odd = i7 % 2 != 0;
        // The boolean argument is never read; both overloads end in the one-argument commit.
        commit(intentSender);
        int i8 = tokenC;
        int i9;
        if (odd) {
            i9 = (i8 >> 34) % 1;
        } else {
            i9 = (i8 & 42) + (i8 | 42) - 1;
        }
        tokenA = i9 % 128;
        if (i9 % 2 == 0) {
            int i10 = tokenD + 122 - 1;
            tokenB = i10 % 128;
            int i11 = tokenB + 80 - 1;
            tokenD = i11 % 128;
            return;
        }
        int tokenB4 = tokenB;
        int i12 = (tokenB4 ^ 9) + ((tokenB4 & 9) << 1);
        tokenD = i12 % 128;
        throw new NullPointerException();
    }

    // seals the session and marks it committed; always reports success
    private boolean asBinder(IntentSender intentSender, boolean z) {
        boolean wasSealed;
        synchronized (this.lock) {
            // Called before sealed is read, so it runs on repeated commits as well.
            setDefaultImpl("commit");
            wasSealed = this.sealed;
            // Sealing needs every open file to report true. One that does not throws
            // SecurityException with the session still unsealed and progress unchanged.
            if (!wasSealed) {
                for (WindowManagerGlobal openFile : this.openFiles) {
                    if (!openFile.onTransact()) {
                        throw new SecurityException("Files still open");
                    }
                }
                this.sealed = true;
            }
            // Progress is forced to full even when the session was already sealed.
            this.progress = 1.0f;
            getDefaultImpl(true);
        }
        // Taken after the lock is released and on every commit, including repeats.
        this.openCount.incrementAndGet();
        this.sealedByCommit = true;
        // A new observer built from the caller's IntentSender replaces any earlier one on each
        // commit.
        this.observer = new WindowContentFrameStats.StateListAnimator(this.context, intentSender, this.readFlags,
                this.writeFlags).getDefaultImpl();
        if (!wasSealed) {
            // Registers only on the commit that actually sealed, so recommitting does not register
            // twice.
            this.sessionRegistry.setDefaultImpl(this);
        }
        return true;
    }

    public void commit(IntentSender intentSender) throws RemoteException {
        try {
            int i = tokenD + 55;
            tokenB = i % 128;
            if (i % 2 == 0) {
                tokenA = tokenC >> 44 << 24012;
            } else {
                int i2 = tokenC;
                tokenA = (((i2 | 79) << 1) - (i2 ^ 79)) % 128;
            }
            boolean childSession;
            // A session with a parent may not be committed on its own; it falls through to the
            // IllegalStateException below.
            if (!hasParentSession()) {
                childSession = false;
            } else {
                int tokenB2 = tokenB;
                int i3 = (tokenB2 ^ 19) + ((tokenB2 & 19) << 1);
                tokenD = i3 % 128;
                childSession = true;
            }
            if (!childSession) {
                int i4 = tokenC;
                int i5 = ((i4 | 97) << 1) - (i4 ^ 97);
                int i6 = i5 % 128;
                int tokenB3 = tokenB;
                int i7 = (tokenB3 & 59) + (tokenB3 | 59);
                tokenD = i7 % 128;
                tokenA = i6;
                boolean committed;
                if (i5 % 2 == 0) {
                    int i8 = tokenD + 52 - 1;
                    tokenB = i8 % 128;
                    committed = asBinder(intentSender, false);
                } else {
                    int i8 = tokenD + 15;
                    tokenB = i8 % 128;
                    committed = asBinder(intentSender, true);
                }
                // asBinder always returns true, so this early return is never taken.
                if (!committed) {
                    return;
                }
                boolean commitChildren;
                if (!isMultiPackage()) {
                    commitChildren = false;
                } else {
                    int tokenD2 = tokenD;
                    int i9 = ((tokenD2 | 41) << 1) - (tokenD2 ^ 41);
                    tokenB = i9 % 128;
                    commitChildren = true;
                }
                // Children are sealed only after this session is sealed. A child with open files
                // throws out of the loop and leaves this session sealed and counted as committed.
                if (commitChildren) {
                    int i10 = tokenB + 34 - 1;
                    tokenD = i10 % 128;
                    int i11 = tokenC;
                    int i12 = i11 & 119;
                    int i13 = ((i11 ^ 119 | i12) << 1) - ((i11 | 119) & ~i12);
                    tokenA = i13 % 128;
                    int index;
                    int notReady;
                    if (i13 % 2 == 0) {
                        int size = childSessions.size();
                        int i14 = tokenD + 51;
                        tokenB = i14 % 128;
                        index = size - 1;
                        int tokenD3 = tokenD;
                        int i15 = (tokenD3 ^ 11) + ((tokenD3 & 11) << 1);
                        tokenB = i15 % 128;
                        notReady = 0;
                    } else {
                        index = childSessions.size();
                        notReady = 1;
                    }
                    // mark every child session committed, last to first
                    while (index >= 0) {
                        int keyAt = childSessions.keyAt(index);
                        WindowAnimationFrameStats sessionTable = this.sessionTable;
                        int tokenB5 = tokenB;
                        int i16 = (tokenB5 ^ 97) + ((tokenB5 & 97) << 1);
                        tokenD = i16 % 128;
                        WindowManagerImpl session = sessionTable.getSession(keyAt);
                        if (i16 % 2 != 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                        if (!session.asBinder(intentSender, false)) {
                            int i17 = tokenC;
                            int i18 = i17 | 59;
                            int i19 = i18 << 1;
                            int i20 = -(i18 & ~(i17 & 59));
                            tokenA = ((i19 & i20) + (i20 | i19)) % 128;
                            int i21 = i17 ^ 51;
                            int i22 = (i17 & 51 | i21) << 1;
                            int i23 = -i21;
                            tokenA = (((i22 | i23) << 1) - (i22 ^ i23)) % 128;
                            int i24 = tokenB + 80 - 1;
                            tokenD = i24 % 128;
                            notReady = i24 % 2 != 0 ? 0 : 1;
                        }
                        index--;
                        int i25 = tokenC + 121;
                        int tokenB6 = tokenB;
                        int i26 = (tokenB6 ^ 13) + ((tokenB6 & 13) << 1);
                        tokenD = i26 % 128;
                        tokenA = i25 % 128;
                    }
                    if (notReady != 0) {
                        return;
                    }
                }
                // Posted only after this session, and for a multi-package session every child,
                // went through asBinder without throwing.
                handler.obtainMessage(0).sendToTarget();
                return;
            }
            // readFlags is what the error reports as this session's id; parentId is reported as
            // the parent's.
            int sessionId = this.readFlags;
            int i27 = tokenD + 41;
            tokenB = i27 % 128;
            int parentSessionId = this.parentId;
            int tokenD4 = tokenD;
            int i28 = (tokenD4 ^ 49) + ((49 & tokenD4) << 1);
            tokenB = i28 % 128;
            throw new IllegalStateException("Session " + sessionId + " is a child of multi-package session "
                    + parentSessionId + " and may not be committed directly.");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
