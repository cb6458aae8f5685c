package o;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.Checksum;
import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.IOnChecksumsReadyListener;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.SparseIntArray;
import androidx.core.math.MathUtils;
import android.content.pm.verify.domain.DomainSet;

import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import common.LogUtils;
import core.PackageManagerClient;
import core.InstallSettings;
import core.CrashReporter;
import com.calvitia.sdk.model.InstallConfig;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Binder-side installer session of the virtual package installer; the static helpers forward to the
 * session methods and advance the shared branch counters.
 */
public class PackageInstallerSession extends IPackageInstallerSession.Stub {
    public static final int INSTALL_SUCCEEDED = 1;
    public static final int INSTALL_FAILED_INVALID_APK = -2;
    public static final int INSTALL_FAILED_ABORTED = -115;
    public static final int INSTALL_FAILED_INTERNAL_ERROR = -110;
    private static final int ZERO = 0;
    /**
     * A name ending in this suffix marks a file as removed; the two filters split a directory
     * listing on it.
     */
    private static final String REMOVED_SUFFIX = ".removed";
    static final String METADATA_NAME = "app.metadata";
    private static final FileFilter sKeptFilesFilter;
    private static FileFilter sRemovedFilesFilter;
    // Branch counters shared by the static helpers; their odd/even values pick which checks run.
    private static int sMixCounter;
    private static int sFlowState;
    private static int sMixState;
    private static int sFlowCounter;
    private final Object lock;
    final SessionParams params;
    final String packageName;
    final File stageDir;
    final int userId;
    final int sessionId;
    final int installerUid;
    private final Context context;
    private final Handler handler;
    private final Handler.Callback callback;
    private final PackageInstallerCallbacks.Activity owner;
    private final List<File> oldFiles;
    private final List<File> newFiles;
    private final AtomicInteger openCount;
    private float progress;
    private float bufferedProgress;
    private float targetProgress;
    private float lastProgress;
    private int sessionState;
    private int finalStatus;
    private String finalMessage;
    private IPackageInstallObserver2 observer;
    private ArrayList<SessionFileBridge> pendingGlobals;
    private int pendingCount;
    private SparseIntArray childStates;
    private SessionProvider sessionTable;
    private boolean sealed;
    private boolean committed;
    private boolean destroyed;
    private boolean prepared;
    private boolean permissionsAccepted;
    private boolean finished;
    private String installerPackage;
    private File baseApk;
    private File cachedDir;
    static final String metadataKey = "app.metadata";
    private int parentSessionId;
    private static int activityState;
    private static int remoteState;
    private static int createState;
    private static int iconState;
    // obfuscation state counters, mixed on every call
    private static int tokenA;
    private static int tokenB;
    private static int tokenC;
    private static int tokenD;
    private static final int NO_FLAGS = 0;
    private static int resultState;
    // Opaque branch state that steers the control flow of the methods below.
    private static int mixValue;
    private static int flowToggle;
    private static int mixSeed;
    private static int flowCounter;
    // Counters that only steer the obfuscated control flow.
    private static int checkSeed;
    static final String APP_METADATA = "app.metadata";
    private static int flowState;
    private static int checkState;
    private static int flowSeed;
    // Rolling state values that the control-flow checks below read and update.
    private static int sStateA;
    /**
     * Being static, these are shared by every session instance and every thread; no lock is taken
     * around their updates.
     */
    private static int sStateB;
    private static int sStateC;
    private static int sStateD;
    // Counters that drive the guard arithmetic spread through the session's methods.
    private static int noiseState;
    private static int guardSeed;
    private static int noiseSeed;
    private static int guardState;
    private int versionCode;
    private float mode;
    // Counters that only feed the opaque branch conditions in the session methods.
    private static int secondaryMask;
    static final String APP_METADATA_KEY = "app.metadata";
    private static int primaryCounter;
    private static int primaryMask;
    private static int secondaryCounter;
    private static final int NO_PARENT = 0;
    static final String METADATA_KEY = "app.metadata";
    // Scrambled counters that only feed the opaque branch conditions of this class.
    private static int indexState;
    private static int counter;
    private static int flags;
    private static int seed;
    // Counters mixed into the checks of the session methods.
    private static int stateA;
    private static final int DEFAULT_FLAG = 0;
    private static int stateD;
    private static int stateC;
    private static int stateB;
    private boolean ready;
    static final String APP_METADATA_NAME = "app.metadata";
    private static final int NO_FLAG = 0;
    // Static scratch state that arithmetic elsewhere in this class reads and writes.
    private static int mixedState;
    private static int stepCounter;
    private static int seedState;
    private static int stepParity;
    // Control-flow state shared by the members of this class.
    private static int sGuardState;
    private static int sFlowStateAlt;
    private static int sGuardStateAlt;
    /**
     * Used both as the in-session file name and as the suffix of the backup file name.
     */
    private static final String APP_METADATA_FILE = "app.metadata";
    // Counters whose parity picks the branch taken in the methods below.
    private static int opaqueCounter;
    private static int flowResult;
    private static int opaqueResult;

    static {
        sMixState = 1;
        sFlowState = 1;
        sKeptFilesFilter = new FileFilter() {
            @Override
            public boolean accept(File f) {
                // A file named exactly ".removed" also ends with the suffix, so it is rejected
                // here.
                return !f.getName().endsWith(REMOVED_SUFFIX);
            }
        };
        FileFilter removedFilter = new FileFilter() {
            @Override
            public boolean accept(File f) {
                // This is the exact complement of the kept-files filter, so every file passes
                // exactly one of the two.
                return f.getName().endsWith(REMOVED_SUFFIX);
            }
        };
        // All counters start at zero, so i is 39 and the odd branch runs. That gives low 125, high
        // 0 and mixed 125, and sFlowCounter ends as (37 + 63) % 128 = 100.
        int i = sFlowCounter + 39;
        sFlowState = i % 128;
        int low;
        int high;
        if (i % 2 != 0) {
            sRemovedFilesFilter = removedFilter;
            low = sMixCounter ^ 125;
            high = sMixCounter & 125;
        } else {
            sRemovedFilesFilter = removedFilter;
            low = sMixCounter ^ 54;
            high = sMixCounter ^ 3;
        }
        sFlowState = (sFlowCounter + 37) % 128;
        // In the odd branch, (x ^ 125) + 2 * (x & 125) equals x + 125, because XOR is the
        // carry-free sum and AND holds the carries.
        int mixed = low + (high << 1);
        sMixState = mixed % 128;
        if (mixed % 2 != 0) {
            sFlowCounter = (sFlowState + 63) % 128;
        } else {
            sFlowState = (sFlowCounter + 23) % 128;
            sFlowState = (sFlowCounter + 19) % 128;
            throw null;
        }
    }

    /**
     * The same finishSession call runs in both branches with the arguments unchanged, so the
     * branches differ only in the counters they leave.
     */
    static void callFinishSession(PackageInstallerSession impl, int returnCode, String message, Bundle extras) {
        int i = sFlowCounter + 13;
        sFlowState = i % 128;
        int mix = sMixCounter;
        int step;
        if (i % 2 == 0) {
            step = 1;
        } else {
            step = (mix | 1) << 1;
        }
        int j = sFlowState + 107;
        sFlowCounter = j % 128;
        int value;
        int modulus;
        if (j % 2 != 0) {
            // Throws ArithmeticException when the low bit of the counter is clear.
            value = step % (mix & 1);
            modulus = 21087;
        } else {
            value = step - (mix ^ 1);
            modulus = 128;
        }
        sMixState = value % modulus;
        int k = sFlowCounter + 41;
        sFlowState = k % 128;
        int state;
        int part;
        if (k % 2 == 0) {
            impl.dispatchSessionFinished(returnCode, message, extras);
            state = sMixState;
            part = state | 106;
        } else {
            impl.dispatchSessionFinished(returnCode, message, extras);
            state = sMixState;
            part = state ^ 113;
        }
        // In the XOR branch this is state + 113 by the same carry identity. The OR branch does not
        // reduce that way.
        int next = part + ((state & 113) << 1);
        sMixCounter = next % 128;
        if (next % 2 == 0) {
            sFlowState = (sFlowCounter + 87) % 128;
            return;
        }
        sFlowCounter = (sFlowState + 31) % 128;
        int n = sFlowCounter + 43;
        sFlowState = n % 128;
        if (n % 2 != 0) {
            int trap = 35 / 0;
        }
    }

    /**
     * Both branches return the same per-session lock field; only the counter offsets differ.
     */
    static Object getLock(PackageInstallerSession impl) {
        int mix = sMixState;
        int shifted = mix + 39;
        int i = sFlowCounter + 119;
        sFlowState = i % 128;
        Object lock;
        int offset;
        if (i % 2 != 0) {
            sMixCounter = shifted % 128;
            lock = impl.lock;
            offset = 36;
        } else {
            sMixCounter = shifted - 128;
            lock = impl.lock;
            offset = 19;
        }
        int next = mix + offset - 1;
        sMixCounter = next % 128;
        int j = sFlowCounter + 7;
        sFlowState = j % 128;
        boolean reached;
        if (j % 2 == 0) {
            reached = (next - 4) - 1 == 0;
        } else {
            reached = next % 2 == 0;
        }
        if (reached) {
            sFlowCounter = (sFlowState + 45) % 128;
            int k = sFlowState + 123;
            sFlowCounter = k % 128;
            if (k % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return lock;
        }
        sFlowState = (sFlowCounter + 71) % 128;
        sFlowCounter = (sFlowState + 11) % 128;
        throw null;
    }

    /**
     * Forwards to processSession; the counter updates around the call do not depend on its result.
     */
    static void callProcessSession(PackageInstallerSession impl) {
        int i = sFlowCounter + 23;
        sFlowState = i % 128;
        int mix = sMixState;
        int shifted;
        if (i % 2 != 0) {
            shifted = mix + 87;
        } else {
            shifted = (mix | 17) >>> (mix & 123);
        }
        sFlowState = (sFlowCounter + 113) % 128;
        sMixCounter = shifted % 128;
        impl.destroyInternal();
        int counter = sMixCounter;
        sFlowState = (sFlowCounter + 95) % 128;
        sMixState = (counter + 73) % 128;
        int j = sFlowCounter + 107;
        sFlowState = j % 128;
        if (j % 2 != 0) {
            return;
        }
        ((PackageInstallerSession) null).superHashCode();
    }

    /**
     * Any exception from installSession propagates to the caller and skips the counter update at
     * the end.
     */
    static void callInstallSession(PackageInstallerSession impl) throws Exception {
        int i = sFlowCounter + 67;
        sFlowState = i % 128;
        int counter = sMixCounter;
        int shifted;
        if (i % 2 == 0) {
            shifted = ((counter & 6) >> 1) % (counter | 16);
        } else {
            shifted = counter + 35;
        }
        sMixState = shifted % 128;
        boolean trap = false;
        if (shifted % 2 == 0) {
            sFlowState = (sFlowCounter + 43) % 128;
            trap = true;
        }
        // This call happens before the pending trap flag is checked, so the install runs whichever
        // branch was taken.
        impl.commitChildren();
        if (trap) {
            int result = 54 / 0;
        }
        sFlowCounter = (sFlowState + 117) % 128;
    }

    public PackageInstallerSession(PackageInstallerCallbacks.Activity owner, Context context,
                             Looper frameworkLooper, String packageName, int sessionId, int missingImages,
                             int installerUid, SessionParams params, File stageDir,
                             SessionProvider handler) {
        this.openCount = new AtomicInteger();
        this.lock = new Object();
        this.progress = 0f;
        this.bufferedProgress = 0f;
        this.targetProgress = 0f;
        this.lastProgress = -1f;
        this.prepared = false;
        this.sealed = false;
        this.permissionsAccepted = false;
        this.destroyed = false;
        this.committed = false;
        this.finished = false;
        this.pendingGlobals = new ArrayList<>();
        this.newFiles = new ArrayList<>();
        this.oldFiles = new ArrayList<>();
        this.childStates = new SparseIntArray();
        // The callback is built before the handler on purpose, because it is passed into the
        // Handler constructor and the field is final.
        this.callback = new Handler.Callback() {
            private static int lastCode;
            private static int lastMask;

            static {
                lastMask = 1;
                lastMask = (0 + 69) % 128;
            }

            @Override
            public boolean handleMessage(Message message) {
                // Commit runs on the framework looper while holding the session's lock object. Any
                // exception abandons the session and is reported as a failure, so nothing
                // propagates to the looper thread.
                synchronized (getLock(PackageInstallerSession.this)) {
                    try {
                        callInstallSession(PackageInstallerSession.this);
                    } catch (Exception e) {
                        String completeMessage = getCompleteMessage(e);
                        LogUtils.printWarning("commit session[" + PackageInstallerSession.this.sessionId
                                + "] failed: " + completeMessage);
                        callProcessSession(PackageInstallerSession.this);
                        callFinishSession(PackageInstallerSession.this, -110, completeMessage, null);
                    }
                }
                // Returning true marks the message as handled, so the Handler's own handleMessage
                // is never called.
                return true;
            }
        };
        this.owner = owner;
        this.context = context;
        // Messages sent to this handler are handled on the frameworkLooper thread, not on the
        // binder thread that called in.
        this.handler = new Handler(frameworkLooper, this.callback);
        this.packageName = packageName;
        this.sessionId = sessionId;
        this.userId = missingImages;
        this.installerUid = installerUid;
        this.installerPackage = params.appPackageName;
        this.params = params;
        this.stageDir = stageDir;
        this.sessionTable = handler;
        // Starts at -1 and is reported unchanged by generateInfo until something else assigns it.
        this.parentSessionId = -1;
    }

    public SessionInfo generateInfo() {
        SessionInfo info = new SessionInfo();
        // Every field is copied under the lock, so the returned info is one consistent snapshot.
        synchronized (lock) {
            info.sessionId = sessionId;
            info.installerPackageName = packageName;
            // Null until validation has resolved the base APK.
            info.resolvedBaseCodePath = baseApk != null ? baseApk.getAbsolutePath() : null;
            info.progress = targetProgress;
            info.sealed = sealed;
            // Reports only whether the session is open, not how many times.
            info.active = openCount.get() > 0;
            info.mode = params.sessionMode;
            info.sizeBytes = params.sizeBytes;
            info.appPackageName = params.appPackageName;
            info.appIcon = params.appIcon;
            info.appLabel = params.appLabel;
            info.parentSessionId = parentSessionId;
            info.isMultiPackage = params.isMultiPackage;
            info.isStaged = params.isStaged;
            info.isCommitted = committed;
            return info;
        }
    }

    // Returns the child sessions of a multi-package session, or null otherwise;
    // the static counters are advanced along the way.
    private List<PackageInstallerSession> collectChildren() throws RemoteException {
        createState = (activityState + 0x67) % 128;
        remoteState = (iconState + 0x65) % 128;
        int i = activityState + 0x31;
        createState = i % 128;
        List<PackageInstallerSession> list = null;
        if (i % 2 == 0) {
            if (!isMultiPackage()) {
                return list;
            }
        } else {
            boolean multiPackage = isMultiPackage();
            ((PackageInstallerSession) null).superHashCode();
            if (!multiPackage) {
                return list;
            }
        }
        int[] childSessionIds = getChildSessionIds();
        // Sized to the number of child ids. Children are added in the same order as the ids
        // returned by getChildSessionIds.
        list = new ArrayList<>(childSessionIds.length);
        createState = (activityState + 0x25) % 128;
        int length = childSessionIds.length;
        for (int index = 0; index < length; index++) {
            activityState = (createState + 109) % 128;
            remoteState = (iconState + 0x67) % 128;
            createState = (activityState + 111) % 128;
            list.add(sessionTable.getSession(childSessionIds[index]));
        }
        createState = (activityState + 0x5b) % 128;
        iconState = (remoteState + 0x3f) % 128;
        return list;
    }

    private void commitChildren() throws Exception {
        // The children are looked up in the session store before this session's lock is taken.
        // Inside the lock, each child commits in list order; a session that is not multi-package
        // commits itself instead.
        List<PackageInstallerSession> collectChildren = collectChildren();
        synchronized (lock) {
            if (isMultiPackage()) {
                for (PackageInstallerSession child : collectChildren) {
                    child.runSession();
                }
            } else {
                runSession();
            }
        }
    }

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
                this.owner.onActiveChanged(this, false);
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
            throw sneakyThrow(thrown);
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
            assertPreparedAndNotDestroyed("commit");
            wasSealed = this.sealed;
            // Sealing needs every open file to report true. One that does not throws
            // SecurityException with the session still unsealed and progress unchanged.
            if (!wasSealed) {
                for (SessionFileBridge openFile : this.pendingGlobals) {
                    if (!openFile.onTransact()) {
                        throw new SecurityException("Files still open");
                    }
                }
                this.sealed = true;
            }
            // Progress is forced to full even when the session was already sealed.
            this.progress = 1.0f;
            computeProgress(true);
        }
        // Taken after the lock is released and on every commit, including repeats.
        this.openCount.incrementAndGet();
        this.committed = true;
        // A new observer built from the caller's IntentSender replaces any earlier one on each
        // commit.
        this.observer = new PackageInstallerCallbacks.StateListAnimator(this.context, intentSender, this.sessionId,
                this.userId).getDefaultImpl();
        if (!wasSealed) {
            // Registers only on the commit that actually sealed, so recommitting does not register
            // twice.
            this.owner.setDefaultImpl(this);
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
            if (!hasParentSessionId()) {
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
                        int size = childStates.size();
                        int i14 = tokenD + 51;
                        tokenB = i14 % 128;
                        index = size - 1;
                        int tokenD3 = tokenD;
                        int i15 = (tokenD3 ^ 11) + ((tokenD3 & 11) << 1);
                        tokenB = i15 % 128;
                        notReady = 0;
                    } else {
                        index = childStates.size();
                        notReady = 1;
                    }
                    // mark every child session committed, last to first
                    while (index >= 0) {
                        int keyAt = childStates.keyAt(index);
                        SessionProvider sessionTable = this.sessionTable;
                        int tokenB5 = tokenB;
                        int i16 = (tokenB5 ^ 97) + ((tokenB5 & 97) << 1);
                        tokenD = i16 % 128;
                        PackageInstallerSession session = sessionTable.getSession(keyAt);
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
            // The error reports this session's id and parentSessionId as the parent's.
            int sessionId = this.sessionId;
            int i27 = tokenD + 41;
            tokenB = i27 % 128;
            int parentSessionId = this.parentSessionId;
            int tokenD4 = tokenD;
            int i28 = (tokenD4 ^ 49) + ((49 & tokenD4) << 1);
            tokenB = i28 % 128;
            throw new IllegalStateException("Session " + sessionId + " is a child of multi-package session "
                    + parentSessionId + " and may not be committed directly.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Only shuffles the internal counters; throws a NullPointerException on one of its branches.
    @Override
    public void removeFile(int paramInt, String paramString)
      throws RemoteException
    {
      int created = createState;
      int one = 1;
      // Same as createState + 95; 10 gives 105.
      int mixed = ((created | 0x5f) << 1) - (created ^ 0x5f);
      resultState = mixed % 128;
      int mixedParity = mixed % 2;
      int icon = iconState;
      int fallback = 55;
      int iconMixed = ((icon | 0x37) << 1) - (icon ^ 0x37);
      remoteState = iconMixed % 128;
      int step = createState + 25;
      resultState = step % 128;
      int stepParity = step % 2;
      // A branch of 55 means iconState + 55 was even; then an odd createState + 11 ends in throw
      // null.
      int branch = iconMixed % 2 != 0 ? 1 : fallback;
      int failed = 0;
      if (branch != 1) {
        int next = createState + 12 - 1;
        resultState = next % 128;
        failed = (next % 2 == 0 ? 48 : 45) == 48 ? 0 : one;
      }
      if (failed == 0) {
        int next = createState + 39;
        resultState = next % 128;
        int nextParity = next % 2;
        return;
      }
      throw null;
    }

    // Only shuffles the internal counters.
    @Override
    public void requestChecksums(String paramString, int paramInt1, int paramInt2, List paramList, IOnChecksumsReadyListener paramIOnChecksumsReadyListener)
      throws RemoteException
    {
      int created = createState;
      int mixed = (created ^ 0x4b) + ((created & 0x4b) << 1);
      resultState = mixed % 128;
      int next;
      if ((mixed % 2 == 0 ? 1 : 0) != 0) {
        int icon = iconState;
        // Java uses only the low five bits of the shift count, here iconState XOR 0x3d.
        next = (icon ^ 0x19 | icon & 0x19) << (~icon & 0x3d | icon & ~0x3d);
      } else {
        int icon = iconState;
        int both = icon & 0x79;
        int either = -(-(icon ^ 0x79 | both));
        // Works out to iconState + 121, as either holds the OR and both the AND of iconState and
        // 0x79.
        next = ((both | either) << 1) - (either ^ both);
      }
      remoteState = next % 128;
      int step = createState + 9;
      resultState = step % 128;
      int stepParity = step % 2;
    }

    // Only shuffles the internal counters.
    @Override
    public void setChecksums(String paramString, Checksum[] paramArrayOfChecksum, byte[] paramArrayOfByte)
      throws RemoteException
    {
      int created = createState;
      int mixed = (created & 0x51) + (created | 0x51);
      resultState = mixed % 128;
      int mixedParity = mixed % 2;
      int remote = remoteState;
      int both = remote & 0x1f;
      int either = (remote | 0x1f) & ~both;
      int createdAgain = createState;
      int step = (createdAgain & 3) + (createdAgain | 3);
      resultState = step % 128;
      int stepParity = step % 2;
      // Equals remoteState + 31 before the remainder, since either plus both << 1 adds up to the
      // sum; 10 gives 41.
      iconState = (either - ~(both << 1) - 1) % 128;
      int next = createState + 29;
      resultState = next % 128;
      int nextParity = next % 2;
    }

    // Only shuffles the internal counters; one branch divides by zero and throws an ArithmeticException.
    @Override
    public void transfer(String paramString)
    {
      int step = createState + 91;
      resultState = step % 128;
      int branch = step % 2 == 0 ? 17 : 43;
      int zero = 0;
      int remote;
      int shifted;
      int operand;
      if (branch != 43) {
        remote = remoteState;
        shifted = (remote & ~0x26 | ~remote & 0x26) / 0;
        operand = 104;
      } else {
        remote = remoteState;
        shifted = (remote | 0x37) << 1;
        operand = 55;
      }
      int next = resultState + 66 - 1;
      createState = next % 128;
      int odd = next % 2 != 0 ? 1 : zero;
      if (odd != 0) {
        // Not reduced modulo 128, so iconState can leave the -127..127 range the other counters
        // keep.
        iconState = shifted * ((remote | operand) & ~(remote & operand)) - 28124 - 1;
      } else {
        int negated = -((remote | operand) & ~(remote & operand));
        // Only reached after the else branch above, where this reduces to remoteState + 55; 10 gives
        // 65.
        iconState = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
      }
      int created = createState;
      int mixed = ((created | 0x3b) << 1) - (created ^ 0x3b);
      resultState = mixed % 128;
      int mixedParity = mixed % 2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so checked throwables pass through unwrapped; the return type lets
      // callers write throw sneakyThrow(t).
      throw (T) thrown;
    }

    private int superHashCode() {
      return super.hashCode();
    }

    @Override // android.content.pm.IPackageInstallerSession
    public int getInstallFlags() throws RemoteException {
        // Any failure here leaves through sneakyThrow, so checked exceptions pass through
        // unchanged.
        try {
            int next = flowCounter + 72 - 1;
            flowToggle = next % 128;
            int seed;
            int low;
            int high;
            if (next % 2 == 0) {
                seed = mixSeed;
                low = seed & ~0x7a | ~seed & 0x7a;
                high = ~(seed & 0x62) & (seed | 0x62);
            } else {
                seed = mixSeed;
                low = seed & ~9 | ~seed & 9;
                high = seed & 9;
            }
            int mixed = low + (high << 1);
            mixValue = mixed % 128;
            int step = flowCounter + 97;
            flowToggle = step % 128;
            boolean trapped;
            if (step % 2 == 0 ? mixed % 5 != 0 : mixed % 2 != 0) {
                trapped = true;
            } else {
                int retry = flowCounter + 114 - 1;
                flowToggle = retry % 128;
                int retryParity = retry % 2;
                trapped = false;
            }
            if (trapped) {
                int ignored = this.params.installFlags;
                throw null;
            }
            int after = flowCounter + 92 - 1;
            flowToggle = after % 128;
            int afterParity = after % 2;
            int flags = this.params.installFlags;
            seed += 89;
            int toggle = flowToggle;
            int marker = 55;
            int sum = (toggle & 0x37) + (toggle | 0x37);
            flowCounter = sum % 128;
            boolean settled;
            if (sum % 2 == 0) {
                mixValue = seed % 128;
                settled = seed % 2 == 0;
            } else {
                mixValue = seed + 13381 - 1;
                settled = seed << 5 == 0;
            }
            if (settled) {
                int current = flowToggle;
                int shifted = (current ^ 0x23) + ((current & 0x23) << 1);
                flowCounter = shifted % 128;
                int shiftedParity = shifted % 2;
                marker = 80;
            } else {
                int current = flowCounter;
                int shifted = (current ^ 0x33) + ((current & 0x33) << 1);
                flowToggle = shifted % 128;
                if (shifted % 2 != 0) {
                    marker = 75;
                }
            }
            if (marker == 80) {
                int current = flowToggle;
                int shifted = (current ^ 0x2b) + ((current & 0x2b) << 1);
                flowCounter = shifted % 128;
                if (shifted % 2 != 0) {
                    int trap = 6 / 0;
                }
                return flags;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.pm.IPackageInstallerSession
    public String[] getNames() throws RemoteException {
        int toggle = flowToggle;
        int next = ((toggle | 0xb) << 1) - (toggle ^ 0xb);
        flowCounter = next % 128;
        int nextParity = next % 2;
        int seed = mixSeed;
        int low = seed & 0x3f;
        mixValue = (low + (seed ^ 0x3f | low)) % 128;
        // Listing is allowed only between prepare and commit.
        checkOpen("getNames");
        int step = flowCounter + 74 - 1;
        flowToggle = step % 128;
        int stepParity = step % 2;
        String[] list;
        try {
            // File.list() returns null rather than throwing when the path is not a readable
            // directory, so callers can get null.
            list = getInstallDir().list();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int mixed = mixSeed + 114 - 1;
        int counter = flowCounter;
        int shifted = ((counter | 0x2d) << 1) - (counter ^ 0x2d);
        flowToggle = shifted % 128;
        int shiftedParity = shifted % 2;
        mixValue = mixed % 128;
        if (mixed % 2 == 0) {
            int current = flowToggle;
            int folded = ((current | 0x11) << 1) - (current ^ 0x11);
            flowCounter = folded % 128;
            int foldedParity = folded % 2;
            current = flowCounter;
            int doubled = ((current | 0x1d) << 1) - (current ^ 0x1d);
            flowToggle = doubled % 128;
            int doubledParity = doubled % 2;
            int last = flowToggle + 39;
            flowCounter = last % 128;
            if (last % 2 != 0) {
                ((PackageInstallerSession) null).superHashCode();
            }
            return list;
        }
        throw null;
    }

    /**
     * Resolves the staging directory once and caches it. With a null stagingDir nothing is cached
     * and null is returned on every call. mkdirs failure is not checked, so a missing directory
     * shows up later as an open or list failure.
     */
    private File getInstallDir() throws IOException {
        synchronized (this.lock) {
            if (this.cachedDir == null) {
                File file = this.stageDir;
                if (file != null) {
                    this.cachedDir = file;
                    // Creates the directory only on the first resolution; later calls return the
                    // cached File without checking that it still exists.
                    if (!file.exists()) {
                        this.stageDir.mkdirs();
                    }
                }
            }
            return this.cachedDir;
        }
    }

    @Override // android.content.pm.IPackageInstallerSession
    public ParcelFileDescriptor openWrite(String fileName, long offset, long length) throws RemoteException {
        try {
            int toggle = flowToggle;
            int next = toggle + 94 - 1;
            flowCounter = next % 128;
            int seed;
            int masked;
            int mask;
            if (next % 2 != 0) {
                seed = mixSeed;
                masked = seed & 0x68;
                mask = 98;
            } else {
                seed = mixSeed;
                masked = seed & 0x7d;
                mask = 125;
            }
            int counter = flowCounter;
            int shifted = (counter & 0xb) + (counter | 0xb);
            flowToggle = shifted % 128;
            int shiftedParity = shifted % 2;
            int merged = seed & mask | seed ^ mask;
            int mixed = (masked ^ merged) + ((merged & masked) << 1);
            mixValue = mixed % 128;
            boolean direct = true;
            if (mixed % 2 != 0) {
                int current = flowCounter;
                int folded = (current & 0x4f) + (current | 0x4f);
                flowToggle = folded % 128;
                int stepped = flowToggle + 105;
                flowCounter = stepped % 128;
                int steppedParity = stepped % 2;
                direct = false;
            }
            try {
                if (!direct) {
                    openForWrite(fileName, offset, length);
                    throw null;
                }
                int stepped = flowCounter + 65;
                flowToggle = stepped % 128;
                int steppedParity = stepped % 2;
                return openForWrite(fileName, offset, length);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The prepared check comes first, so a session that was never prepared reports "before
     * prepared" even if it is also committed. Only a prepared, uncommitted session passes.
     */
    private void checkOpen(String operation) {
        synchronized (this.lock) {
            if (!this.prepared) {
                throw new IllegalStateException(operation + " before prepared");
            } else if (!this.committed) {
            } else {
                throw new SecurityException(operation + " not allowed after commit");
            }
        }
    }

    private static boolean isValidFileName(String name) {
        // Accepts only a single path component. Null, empty, ".", "..", any '/' and any NUL are
        // rejected, so a name cannot leave the staging directory or be cut short at the native
        // layer.
        return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\0') < 0;
    }

    /**
     * Checks the name first, then registers a new bridge under the lock and only then opens the
     * file. If the open fails, the bridge stays in the list without a descriptor; if allocation or
     * seek fails, the descriptor is closed and the bridge is taken off the list.
     */
    private ParcelFileDescriptor openForWrite(String fileName, long offset, long length) throws IOException {
        // Validation runs before the lock is taken, so a bad name never registers a bridge.
        if (!isValidFileName(fileName)) {
            throw new IllegalArgumentException("Invalid name: " + fileName);
        }
        SessionFileBridge sessionInfo;
        synchronized (this.lock) {
            // The caller already holds the lock, and the lock is re-entrant, so checkOpen cannot
            // see a state change between its test and the bridge being added.
            checkOpen("openWrite");
            sessionInfo = new SessionFileBridge();
            this.pendingGlobals.add(sessionInfo);
        }
        try {
            File file = new File(getInstallDir(), fileName);
            // 0640 for the app metadata file, 0644 for everything else
            int mode = fileName.equals("app.metadata") ? 416 : 420;
            // There is no O_TRUNC, so an existing file keeps its bytes past whatever the client
            // writes. Reopening a name with a shorter payload leaves the old tail behind.
            FileDescriptor open = Os.open(file.getAbsolutePath(), OsConstants.O_CREAT | OsConstants.O_WRONLY, mode);
            try {
                if (length > 0) {
                    // Reserves the range from 0 up to length, not from offset. For example, offset
                    // 4096 with length 8192 reserves 8192 bytes, not 12288. A length of zero or below
                    // skips the reservation.
                    Os.posix_fallocate(open, 0L, length);
                }
                if (offset > 0) {
                    // Writes start at offset. An offset of zero or below leaves the position at the
                    // start of the file.
                    Os.lseek(open, offset, OsConstants.SEEK_SET);
                }
            } catch (ErrnoException e) {
                try {
                    Os.close(open);
                } catch (ErrnoException ignored) {
                    // The original error is the one reported.
                }
                synchronized (this.lock) {
                    this.pendingGlobals.remove(sessionInfo);
                }
                throw e;
            }
            sessionInfo.setFileDescriptor(open);
            sessionInfo.start();
            // The caller gets a duplicate of the bridge's client end, so the bridge keeps its own
            // copy.
            return ParcelFileDescriptor.dup(sessionInfo.getClientDescriptor());
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    @Override // android.content.pm.IPackageInstallerSession
    public ParcelFileDescriptor openRead(String fileName) throws RemoteException {
        try {
            int next = flowCounter + 26 - 1;
            flowToggle = next % 128;
            int mixed;
            if (next % 2 != 0) {
                int value = mixValue;
                int doubled = (value ^ 0x27 | value & 0x27) << 1;
                int negated = -(~value & 0x27 | value & ~0x27);
                mixed = (doubled & negated) + (negated | doubled);
            } else {
                int value = mixValue;
                mixed = ((value & ~0x52 | ~value & 0x52) << 0) % (value & 0x6a);
            }
            int counter = flowCounter;
            int shifted = (counter ^ 0x7d) + ((counter & 0x7d) << 1);
            flowToggle = shifted % 128;
            if (shifted % 2 == 0) {
                mixed -= 19261;
                mixSeed = mixed;
            } else {
                mixSeed = mixed % 128;
            }
            ParcelFileDescriptor descriptor;
            try {
                descriptor = openReadInternal(fileName);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            int value = mixValue;
            int folded = ((value | 0x15) << 1) - (value ^ 0x15);
            mixSeed = folded % 128;
            if (folded % 2 == 0) {
                int current = flowToggle;
                int first = (current & 0x79) + (current | 0x79);
                flowCounter = first % 128;
                int firstParity = first % 2;
                current = flowToggle;
                int second = (current & 0x67) + (current | 0x67);
                flowCounter = second % 128;
                int secondParity = second % 2;
                throw null;
            }
            int stepped = flowCounter + 92 - 1;
            flowToggle = stepped % 128;
            int steppedParity = stepped % 2;
            int current = flowCounter;
            int last = ((current | 0x79) << 1) - (current ^ 0x79);
            flowToggle = last % 128;
            int lastParity = last % 2;
            return descriptor;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports the user's answer to the permission prompt; only a sealed session may receive it.
     */
    void onPermissionsResult(boolean accepted) {
        int seed = checkSeed;
        int shifted = (seed ^ 9 | seed & 9) << 1;
        int negated = -(seed & ~9 | ~seed & 9);
        int sum = (shifted ^ negated) + ((shifted & negated) << 1);
        checkState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }

        int step = flowSeed + 84 - 1;
        flowState = step % 128;
        // An unsealed session throws SecurityException before either outcome runs, so nothing is
        // posted or abandoned.
        if (sealed) {
            int value = flowSeed;
            flowState = ((value & 0x35) + (value | 0x35)) % 128;
        } else {
            int value = flowState;
            flowSeed = ((value ^ 0x71) + ((value & 0x71) << 1)) % 128;
            throw new SecurityException("Must be sealed to accept permissions");
        }

        step = flowSeed + 31;
        flowState = step % 128;
        int mixed;
        int modulus;
        if (step % 2 == 0) {
            mixed = (seed | 0x64) >> (seed & 0xb | seed ^ 0xb);
            modulus = 18376;
        } else {
            int low = seed & 0x43;
            mixed = (seed ^ 0x43 | low) + low;
            modulus = 128;
        }
        checkState = mixed % modulus;
        if (mixed % 2 == 0) {
            step = flowState + 105;
            flowSeed = step % 128;
            int value = flowSeed;
            flowState = ((value & 0x71) + (value | 0x71)) % 128;
            throw null;
        }
        step = flowState + 73;
        flowSeed = step % 128;

        int value = flowState;
        step = (value & 0x59) + (value | 0x59);
        flowSeed = step % 128;
        if (step % 2 != 0) {
            // Deliberately faults on this path.
            int length = ((Object[]) null).length;
        }

        // Acceptance only posts message 0 to the handler; the work happens later on the handler's
        // thread, not in this call.
        if (accepted) {
            handler.obtainMessage(0).sendToTarget();
            int current = checkSeed;
            value = flowState;
            step = (value & 0x49) + (value | 0x49);
            flowSeed = step % 128;
            int low = current & 0x25;
            int high = current ^ 0x25 | low;
            checkState = ((low & high) + (high | low)) % 128;
            step = flowState + 109;
            flowSeed = step % 128;
        } else {
            value = flowSeed;
            step = ((value | 0x4f) << 1) - (value ^ 0x4f);
            flowState = step % 128;
            // The session is abandoned before the result is dispatched, so listeners of the -115
            // result see it already abandoned.
            destroyInternal();
            dispatchSessionFinished(-115, "User rejected permissions", null);
            int previous = checkState;
            value = flowSeed;
            step = (value & 0x71) + (value | 0x71);
            flowState = step % 128;
            checkSeed = (previous + 81) % 128;
        }

        int state = checkState;
        checkSeed = ((state ^ 0x6f) + ((state & 0x6f) << 1)) % 128;
        step = flowSeed + 49;
        flowState = step % 128;
    }

    /**
     * Marks the session active and prepares it on first use.
     */
    public void open() throws IOException {
        // Only the call that moves the count from zero reports the active change; this runs before
        // the lock is taken, so it can precede preparation.
        if (openCount.getAndIncrement() == 0) {
            owner.onActiveChanged(this, true);
        }
        // Preparation runs at most once, even with concurrent callers.
        synchronized (lock) {
            if (!prepared) {
                // Without a stage directory the session cannot be prepared; prepared stays false,
                // so a later open() retries the same check.
                if (stageDir == null) {
                    throw new IllegalArgumentException("Exactly one of stageDir or stageCid stage must be set");
                }
                // Set before onPrepared so that a callback reaching back into the session sees it
                // as prepared.
                prepared = true;
                owner.onPrepared(this);
            }
        }
    }

    /**
     * Joins the messages of the throwable and each cause, e.g. "write failed" caused by "disk
     * full" gives "write failed: disk full".
     */
    public static String getCompleteMessage(Throwable e) {
        StringBuilder builder = new StringBuilder();
        String message = e.getMessage();
        int value = flowState;
        int step = (value ^ 0x35) + ((value & 0x35) << 1);
        flowSeed = step % 128;
        // A null message is appended as the text "null".
        builder.append(message);
        int state = checkState;
        int low = state & 0xd;
        checkSeed = (low - ~-(-(state ^ 0xd | low)) - 1) % 128;
        // Append the message of every cause in the chain.
        while (true) {
            // The chain ends when getCause() returns null.
            e = e.getCause();
            if (e == null) {
                break;
            }
            step = flowSeed + 19;
            flowState = step % 128;
            value = flowSeed;
            step = (value & 0x55) + (value | 0x55);
            flowState = step % 128;

            state = checkState;
            int next = (state & 0x64) + (state | 0x64) - 1;
            value = flowState;
            step = ((value | 0x29) << 1) - (value ^ 0x29);
            flowSeed = step % 128;
            checkSeed = next % 128;
            boolean odd = next % 2 != 0;
            if (odd) {
                value = flowState;
                step = (value ^ 0x43) + ((value & 0x43) << 1);
                flowSeed = step % 128;
            }
            builder.append(": ");
            builder.append(e.getMessage());
            if (odd) {
                // Deliberately faults on this path.
                int fault = 64 / 0;
                value = flowSeed;
                step = (value ^ 0x19) + ((value & 0x19) << 1);
                flowState = step % 128;
                value = flowSeed;
                step = (value & 3) + (value | 3);
                flowState = step % 128;
            }
        }
        step = flowSeed + 70 - 1;
        flowState = step % 128;
        boolean oddStep = step % 2 != 0;
        String result = builder.toString();
        int seed = checkSeed;
        checkState = (oddStep ? (seed ^ 0x33) + ((seed & 0x33) << 1) : seed >>> 35) % 128;
        return result;
    }

    /**
     * Used by operations that are not allowed once committed; the cookie names the operation in
     * the exception text.
     */
    private void assertPreparedAndNotCommitted(String cookie) {
        int step = flowSeed + 118 - 1;
        flowState = step % 128;
        int next = (checkSeed + 31) % 128;
        int value = flowSeed;
        step = (value & 0x39) + (value | 0x39);
        flowState = step % 128;
        checkState = next;
        assertPreparedAndNotDestroyed(cookie);
        // Checked only after the prepared and destroyed checks pass, so an unprepared session
        // reports that first.
        if (committed) {
            throw new SecurityException(cookie + " not allowed after commit");
        }

        step = flowSeed + 125;
        flowState = step % 128;
        int seed = checkSeed;
        int mixed = ((seed ^ 0x41 | seed & 0x41) << 1) - (~seed & 0x41 | seed & ~0x41);
        value = flowSeed;
        step = (value ^ 0x11) + ((value & 0x11) << 1);
        flowState = step % 128;
        boolean passed;
        if (step % 2 != 0) {
            checkState = mixed % 128;
            passed = mixed % 2 != 0;
        } else {
            checkState = mixed >> 14339;
            mixed += 4;
            passed = mixed != 0;
        }
        if (!passed) {
            step = flowSeed + 83;
            flowState = step % 128;
            throw null;
        }
        value = flowSeed;
        step = (value & 0x51) + (value | 0x51);
        flowState = step % 128;
        if (step % 2 == 0) {
            // Deliberately faults on this path.
            int fault = 88 / 0;
        }
    }

    /**
     * Requires open() to have prepared the session; cookie prefixes the exception message, e.g.
     * "write before prepared".
     */
    private void assertPreparedAndNotDestroyed(String cookie) {
        int value = flowSeed;
        int step = ((value | 0x7d) << 1) - (value ^ 0x7d);
        flowState = step % 128;
        int seed = checkSeed;
        int mixed;
        if (step % 2 != 0) {
            int shifted = seed + 73 - 1;
            mixed = ((shifted | 0xffffffff) << 1) - ~shifted;
        } else {
            int shifted = seed >> 114;
            mixed = (shifted & 1) + (shifted | 1);
        }
        step = flowSeed + 78 - 1;
        flowState = step % 128;
        if (step % 2 != 0) {
            checkState = mixed % 128;
        } else {
            checkState = mixed << 22348;
        }
        // An unprepared session gets IllegalStateException, unlike the SecurityException used for
        // destroyed or committed ones.
        if (!prepared) {
            throw new IllegalStateException(cookie + " before prepared");
        }

        value = flowState;
        step = (value ^ 0x29) + ((value & 0x29) << 1);
        flowSeed = step % 128;
        int sum = (seed & 0x3d) + (seed | 0x3d);
        checkState = sum % 128;
        value = flowSeed;
        step = (value ^ 7) + ((value & 7) << 1);
        flowState = step % 128;
        boolean diverted = step % 2 == 0 ? sum * 2 == 0 : sum % 2 == 0;
        if (diverted) {
            value = flowSeed;
            step = ((value | 0x13) << 1) - (value ^ 0x13);
            flowState = step % 128;
            throw null;
        }
        value = flowState;
        step = (value & 0x5b) + (value | 0x5b);
        flowSeed = step % 128;

        // Destruction is checked after preparation, so a destroyed session that was never prepared
        // reports "before prepared".
        if (destroyed) {
            throw new SecurityException(cookie + " not allowed after destruction");
        }
        step = flowSeed + 53;
        flowState = step % 128;
        seed += 48;
        checkState = ((seed & ~0) + (seed | 0xffffffff)) % 128;
        value = flowSeed;
        step = (value ^ 0x77) + ((value & 0x77) << 1);
        flowState = step % 128;
    }

    // Compares the name with its sanitised form; a null name gives false.
    private static boolean isSafeName(String str) {
        int stateB = sStateB;
        boolean result = true;
        // Same value as stateB + 0x47: the xor gives the sum without carries and the shifted and
        // adds the carries back, e.g. 5 gives 66 + 10 = 76 = 5 + 71. Later lines shaped ((a | b)
        // << 1) - (a ^ b) or (a & b) + (a | b) are also plain a + b.
        int i = (stateB ^ 0x47) + ((stateB & 0x47) << 1);
        // Java % keeps the sign of the dividend, so these stored values lie within -127..127, not
        // only 0..127.
        sStateD = i % 128;
        int i1;
        int i2;
        int i3;
        RuntimeException e;
        // The constant pair only encodes the test: the first branch runs exactly when i is odd.
        if ((i % 2 != 0 ? 11 : 70) != 70) {
            try {
                i1 = sStateA;
                i2 = (i1 ^ 0x6d | i1 & 0x6d) * (i1 ^ 0x58 | i1 & 0x58);
                i3 = 18299;
            } catch (ArrayStoreException e1) {
                e = e1;
                throw e;
            }
        } else {
            i1 = sStateA;
            int i4 = i1 & 0xd;
            // (i1 & 0xd) + (i1 ^ 0xd | i1 & 0xd) is i1 + 0xd, e.g. 3 gives 1 + 15 = 16.
            i2 = i4 + (i1 ^ 0xd | i4);
            i3 = 128;
        }
        sStateC = i2 % i3;
        int i4;
        RuntimeException e1;
        // A null name takes this branch, which sets i4 to 89 and so skips the comparison below;
        // sanitizeName is never called with null from here.
        if (str == null) {
            int i5 = sStateB + 86 - 1;
            sStateD = i5 % 128;
            int i6 = i5 % 2;
            int stateD;
            try {
                stateD = sStateD;
            } catch (IndexOutOfBoundsException e2) {
                e1 = e2;
                throw e1;
            }
            int i7 = stateD + 27;
            int i8 = i7 % 128;
            try {
                sStateB = i8;
                int i9 = i7 % 2;
                i4 = 89;
            } catch (IllegalStateException e2) {
                e1 = e2;
                throw e1;
            }
        } else {
            int i5 = sStateD + 83;
            sStateB = i5 % 128;
            int i6 = i5 % 2;
            i4 = 65;
        }
        int i5 = 19;
        if ((i4 != 89 ? 28 : 13) != 13) {
            int stateB1 = sStateB;
            int i6 = (stateB1 ^ 0x2b) + ((stateB1 & 0x2b) << 1);
            sStateD = i6 % 128;
            int i7;
            compared: {
                if ((i6 % 2 != 0 ? 64 : 18) != 18) {
                    boolean equals = sanitizeName(str).equals(str);
                    int i8;
                    try {
                        int i9 = 56 / 0;
                        i8 = !equals ? 0 : 1;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                    if (i8 == 1) {
                        i7 = 0;
                        break compared;
                    }
                } else if (sanitizeName(str).equals(str)) {
                    i7 = 0;
                    break compared;
                }
                int i8 = sStateD + 65;
                sStateB = i8 % 128;
                if (i8 % 2 == 0) {}
                i7 = 1;
            }
            if ((i7 != 0 ? 36 : 8) != 8) {
                int i8;
                try {
                    i8 = sStateA;
                } catch (ClassCastException e2) {
                    e = e2;
                    throw e;
                }
                int i9 = i8 & 0x7d;
                int i10 = -(-(i8 ^ 0x7d | i9));
                int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                int stateD = sStateD;
                int i12 = ((stateD | 0x2f) << 1) - (stateD ^ 0x2f);
                sStateB = i12 % 128;
                if (i12 % 2 == 0) {
                    sStateC = ((i11 | 0x646b) << 1) - (i11 ^ 0x646b);
                } else {
                    sStateC = i11 % 128;
                    result = false;
                }
                return result;
            }
            int i8 = sStateC;
            int i9 = (i8 & 0x68) + (i8 | 0x68);
            // Adding (i9 & ~0) and (i9 | 0xffffffff) is i9 + (-1), so i10 is sStateC + 0x68 - 1.
            int i10 = (i9 & ~0) + (i9 | 0xffffffff);
            int stateD = sStateD;
            int i11 = (stateD ^ 0x13) + ((stateD & 0x13) << 1);
            sStateB = i11 % 128;
            int i12 = i11 % 2;
            int i13 = i10 % 128;
            int i14;
            try {
                sStateA = i13;
                i14 = i10 % 2;
            } catch (IndexOutOfBoundsException e2) {
                e1 = e2;
                throw e1;
            }
            int i15;
            if (i14 != 0) {
                try {
                    int i16 = sStateB + 34 - 1;
                    sStateD = i16 % 128;
                    int i17 = i16 % 2;
                    i15 = 0;
                } catch (NullPointerException e2) {
                    e1 = e2;
                    throw e1;
                }
            } else {
                i15 = 1;
            }
            if (i15 != 0) {
                int stateB2 = sStateB;
                int i16 = ((stateB2 | 0x3b) << 1) - (stateB2 ^ 0x3b);
                sStateD = i16 % 128;
                int i17 = i16 % 2;
                return true;
            }
            try {
                int i16 = 33 / 0;
                return true;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        int i6 = i1 & ~0x6f | ~i1 & 0x6f;
        int i7 = -(-((i1 & 0x6f) << 1));
        // i6 is i1 ^ 0x6f and i7 is twice i1 & 0x6f, so i8 is i1 + 0x6f; i1 holds the sStateA
        // value read in one of the first two branches.
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        int stateD;
        try {
            stateD = sStateD;
        } catch (UnsupportedOperationException e2) {
            e1 = e2;
            throw e1;
        }
        int i9 = (stateD ^ 0x53) + ((stateD & 0x53) << 1);
        sStateB = i9 % 128;
        int i10 = i9 % 2;
        int i11 = i8 % 128;
        try {
            sStateC = i11;
        } catch (NullPointerException e2) {
            e1 = e2;
            throw e1;
        }
        int i12 = ((i11 | 0x55) << 1) - (i11 ^ 0x55);
        int i13 = i12 % 128;
        try {
            sStateA = i13;
        } catch (IndexOutOfBoundsException e2) {
            e1 = e2;
            throw e1;
        }
        if (((i12 % 2 != 0 ? 54 : 23) == 23 ? 15 : i5) != 15) {
            int stateB1 = sStateB;
            int i14 = ((stateB1 | 0x65) << 1) - (stateB1 ^ 0x65);
            sStateD = i14 % 128;
            int i15 = i14 % 2;
            try {
                int i16 = 78 / 0;
                return false;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return false;
    }

    // Replaces characters that are not valid in a file name with '_' and passes the result
    // through truncate(sb, 255); empty names, "." and ".." give "(invalid filename)".
    private static String sanitizeName(String str) {
        try {
            int i = sStateB + 85;
            sStateD = i % 128;
            int i1 = i % 2;
            Exception e;
            failed: {
                int i2;
                int i3;
                try {
                    int i4 = sStateA + 117 - 1;
                    // ~i4 + 2 * i4 is i4 - 1, so i2 is sStateA + 115.
                    i2 = ~i4 + ((i4 & ~0) << 1);
                    i3 = i2 % 128;
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break failed;
                }
                try {
                    try {
                        sStateC = i3;
                    } catch (ArrayStoreException e1) {
                        e = e1;
                        break failed;
                    }
                } catch (IllegalStateException e1) {
                    e = e1;
                    break failed;
                }
                if (i2 % 2 != 0) {
                    int i4;
                    if (!TextUtils.isEmpty(str)) {
                        int i5 = sStateA;
                        int i6 = i5 & 0x3f;
                        int stateB = sStateB;
                        int i7 = ((stateB | 0x19) << 1) - (stateB ^ 0x19);
                        sStateD = i7 % 128;
                        int i8 = i7 % 2;
                        int i9 = i6 + (i5 ^ 0x3f | i6);
                        int i10 = i9 % 128;
                        RuntimeException e1;
                        try {
                            sStateC = i10;
                        } catch (IllegalStateException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        int i11;
                        if (i9 % 2 == 0) {
                            int i12 = sStateD + 13;
                            sStateB = i12 % 128;
                            int i13 = i12 % 2;
                            i11 = 48;
                        } else {
                            i11 = 40;
                        }
                        if ((i11 != 48 ? 40 : 17) != 40) {
                            boolean equals;
                            try {
                                equals = ".".equals(str);
                            } catch (RuntimeException e2) {
                                e = e2;
                                throw e;
                            }
                            int i12;
                            try {
                                int i13 = 92 / 0;
                                i12 = !equals ? 69 : 58;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                            if (i12 == 58) {
                                i4 = sStateD + 51;
                                sStateB = i4 % 128;
                                int i13 = i4 % 2;
                                return "(invalid filename)";
                            }
                        } else {
                            int i12 = sStateB + 114 - 1;
                            sStateD = i12 % 128;
                            int i13;
                            if (i12 % 2 != 0) {
                                boolean equals = ".".equals(str);
                                int i14;
                                try {
                                    int i15 = 29 / 0;
                                    i14 = !equals ? 23 : 68;
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                                if (i14 != 23) {
                                    i13 = 71;
                                } else {
                                    i13 = 91;
                                }
                            } else if ((!".".equals(str) ? 1 : 0) == 0) {
                                i13 = 71;
                            } else {
                                i13 = 91;
                            }
                            if (i13 == 71) {
                                i4 = sStateD + 51;
                                sStateB = i4 % 128;
                                int i14 = i4 % 2;
                                return "(invalid filename)";
                            }
                        }
                        // Checked after ".", and gives the same placeholder as "." and an empty
                        // name.
                        if ("..".equals(str)) {
                            int i12 = sStateD + 10 - 1;
                            sStateB = i12 % 128;
                            int i13 = i12 % 2;
                            i4 = sStateD + 51;
                            sStateB = i4 % 128;
                            int i14 = i4 % 2;
                            return "(invalid filename)";
                        }
                        // Each input char yields exactly one output char, since rejected ones are
                        // replaced rather than dropped, so before truncation the result is
                        // str.length() long.
                        StringBuilder sb = new StringBuilder(str.length());
                        int i12 = sStateA;
                        int i13 = i12 & 0x51;
                        int i14 = -(-(i12 ^ 0x51 | i13));
                        int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
                        int i16 = sStateB + 30 - 1;
                        sStateD = i16 % 128;
                        sStateC = (i16 % 2 != 0 ? 0 : 1) != 0 ? i15 % 128 : i15 * 128;
                        int index = 0;
                        while (true) {
                            int i18;
                            if (index < str.length()) {
                                int i19 = sStateD + 109;
                                sStateB = i19 % 128;
                                int i20 = i19 % 2;
                                int i21;
                                int i22;
                                try {
                                    int stateD = sStateD;
                                    i21 = (stateD ^ 0x4b) + ((stateD & 0x4b) << 1);
                                    i22 = i21 % 128;
                                } catch (ArrayStoreException e2) {
                                    e1 = e2;
                                    break;
                                }
                                try {
                                    try {
                                        sStateB = i22;
                                    } catch (ArrayStoreException e2) {
                                        e1 = e2;
                                        break;
                                    }
                                } catch (IllegalArgumentException e2) {
                                    e = e2;
                                    throw e;
                                }
                                try {
                                    int i23 = i21 % 2;
                                    i18 = 1;
                                } catch (ArrayStoreException e2) {
                                    e1 = e2;
                                    break;
                                }
                            } else {
                                i18 = 6;
                            }
                            // i18 is 6 only once index has reached str.length(), which ends the
                            // loop.
                            if ((i18 != 6 ? 0 : 1) != 0) {
                                // Truncation runs after replacement, so the '_' characters count
                                // toward the 255 limit.
                                ellipsize(sb, 255);
                                return sb.toString();
                            }
                            int stateD = sStateD;
                            int i19 = (stateD & 0x7b) + (stateD | 0x7b);
                            sStateB = i19 % 128;
                            int i20 = i19 % 2;
                            int i21 = sStateA;
                            int i22 = i21 & 0x39;
                            // Equals i21 + 0x39: the first part is i21 ^ 0x39, and subtracting ~x
                            // and then 1 adds x, here twice (i21 & 0x39).
                            int i23 = ((i21 | 0x39) & ~i22) - ~-(-(i22 << 1)) - 1;
                            int i24 = sStateD + 99;
                            sStateB = i24 % 128;
                            int i25;
                            pickMode: {
                                altMode: {
                                    if ((i24 % 2 == 0 ? 20 : 55) != 55) {
                                        sStateC = (i23 & ~0x7ad5) + (i23 | 0xffff852a);
                                        if (i23 >>> 4 != 0) {
                                            break altMode;
                                        }
                                    } else {
                                        sStateC = i23 % 128;
                                        if ((i23 % 2 == 0 ? 1 : 0) == 0) {
                                            break altMode;
                                        }
                                    }
                                    i25 = 15;
                                    int stateB1 = sStateB;
                                    int i26 = (stateB1 ^ 0x3b) + ((stateB1 & 0x3b) << 1);
                                    sStateD = i26 % 128;
                                    int i27 = i26 % 2;
                                    break pickMode;
                                }
                                int i26 = sStateD + 44 - 1;
                                sStateB = i26 % 128;
                                int i27 = i26 % 2;
                                i25 = 69;
                            }
                            appended: {
                                char charAt;
                                // Both arms give the same output, '_' for a rejected character and
                                // the character itself otherwise; the state values pick the route,
                                // not the result.
                                if ((i25 != 69 ? 0 : 1) != 1) {
                                    int stateD1 = sStateD;
                                    int i26 = ((stateD1 | 0x73) << 1) - (stateD1 ^ 0x73);
                                    sStateB = i26 % 128;
                                    int i27;
                                    checked: {
                                        invalidChar: {
                                            if ((i26 % 2 == 0 ? 0 : 1) != 0) {
                                                // charAt works on UTF-16 units, so each half of a
                                                // surrogate pair is checked on its own.
                                                charAt = str.charAt(index);
                                                boolean valid = isValidFilenameChar(charAt);
                                                int i28;
                                                try {
                                                    int i29 = 62 / 0;
                                                    i28 = valid ? 17 : 22;
                                                } catch (Throwable e2) {
                                                    throw e2;
                                                }
                                                if (i28 != 17) {
                                                    break invalidChar;
                                                }
                                            } else {
                                                charAt = str.charAt(index);
                                                if ((isValidFilenameChar(charAt) ? 1 : 0) == 0) {
                                                    break invalidChar;
                                                }
                                            }
                                            int stateD2;
                                            try {
                                                stateD2 = sStateD;
                                            } catch (Exception e2) {
                                                e = e2;
                                                throw e;
                                            }
                                            int i28 = stateD2 + 8 - 1;
                                            int i29 = i28 % 128;
                                            try {
                                                sStateB = i29;
                                            } catch (IllegalStateException e2) {
                                                e = e2;
                                                break failed;
                                            }
                                            int i30 = i28 % 2;
                                            i27 = 0;
                                            break checked;
                                        }
                                        int i28 = sStateB + 100 - 1;
                                        sStateD = i28 % 128;
                                        int i29 = i28 % 2;
                                        i27 = 1;
                                    }
                                    if (i27 == 1) {
                                        sb.append('_');
                                        break appended;
                                    }
                                } else {
                                    charAt = str.charAt(index);
                                    // The nested constants turn a valid character into 95 and a
                                    // rejected one into 61, so only a character
                                    // isValidFilenameChar rejects becomes '_'.
                                    if ((((isValidFilenameChar(charAt) ? 1 : 0) != 1 ? 18 : 92) != 92 ? 61 : 95) == 61) {
                                        sb.append('_');
                                        break appended;
                                    }
                                }
                                int i26 = sStateA;
                                int i27 = i26 & 0x45;
                                sStateC = (i27 + (i26 ^ 0x45 | i27)) % 128;
                                int i28 = sStateD + 113;
                                sStateB = i28 % 128;
                                if (i28 % 2 == 0) {
                                    sb.append(charAt);
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                } else {
                                    sb.append(charAt);
                                }
                            }
                            // index + 1
                            int i26 = (index | 1) << 1;
                            int i27 = -(~index & 1 | index & ~1);
                            index = ((i26 | i27) << 1) - (i27 ^ i26);
                            int i28 = sStateC;
                            sStateA = ((i28 & ~0x71 | ~i28 & 0x71) + ((i28 & 0x71) << 1)) % 128;
                        }
                        // Reached only by a break out of the loop, which carries the caught
                        // exception in e1.
                        throw e1;
                    }
                    // Reached when TextUtils.isEmpty is true, which covers both null and "", so
                    // neither reaches the loop.
                    i4 = sStateD + 51;
                    sStateB = i4 % 128;
                    int i5 = i4 % 2;
                    return "(invalid filename)";
                }
                TextUtils.isEmpty(str);
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // Reached only through a break to failed, which leaves the caught exception in e.
            throw e;
        } catch (Throwable thrown) {
            // The leading throw lets the compiler treat this as the end of the method, whatever
            // rethrow declares as its return type.
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.pm.IPackageInstallerSession
    public void setClientProgress(float f) throws RemoteException {
        // Holding lock makes the read, the write and updateProgress one step for any other code
        // that also locks on it.
        synchronized (this.lock) {
            // Taken before the assignment, since read afterwards it would test the new value.
            // Float == counts -0.0F as zero and is never true for NaN.
            boolean wasUnset = this.progress == 0.0F;
            this.progress = f;
            computeProgress(wasUnset);
        }
    }

    /**
     * Checked failure of a session step; errorCode goes with the message, and every throw in this
     * file uses -2.
     */
    class InstallException extends Exception {
        private static int seed = 1;
        private static int state;
        public final int errorCode;

        static {
            int step = 1 + 73;
            int next = step % 128;
            state = next;
        }

        InstallException(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    // Parses every staged APK, renames it to base.apk or split_<name>.apk and records the base APK.
    private void validateApkInstallLocked() throws InstallException {
        int seed = guardSeed;
        int guard = ((seed | 0x61) << 1) - (seed ^ 0x61);
        guardState = guard % 128;
        int noise;
        int divisor;
        if ((guard % 2 != 0 ? 94 : 37) != 37) {
            noise = noiseSeed / 51;
            divisor = 8802;
        } else {
            int noiseBase = noiseSeed;
            noise = ((noiseBase & 0x51) << 1) + (noiseBase ^ 0x51);
            divisor = 128;
        }
        noiseState = noise % divisor;
        int marker;
        if ((noise % 2 != 0 ? 0 : 1) != 0) {
            marker = 80;
        } else {
            int step = guardSeed + 17;
            guardState = step % 128;
            marker = 84;
        }
        if (marker == 84) {
            baseApk = null;
            newFiles.clear();
            this.oldFiles.clear();
            File cachedDir = this.cachedDir;
            FileFilter sKeptFilesFilter = PackageInstallerSession.sKeptFilesFilter;
            int seedBlocked = guardSeed;
            int step = ((seedBlocked | 0x11) << 1) - (seedBlocked ^ 0x11);
            guardState = step % 128;
            ArrayChecks.isEmpty(cachedDir.listFiles(sKeptFilesFilter));
            throw null;
        }
        // Base, APK list and split list are reset before the directory is read again, so a
        // repeated validation starts from this listing alone and not from the previous run.
        baseApk = null;
        newFiles.clear();
        this.oldFiles.clear();
        File[] files = this.cachedDir.listFiles(sKeptFilesFilter);
        // An empty or missing listing means nothing was staged, so the session fails instead of
        // going on with no APKs.
        if (ArrayChecks.isEmpty(files)) {
            throw new InstallException(-2, "No packages staged");
        }
        // Names already seen in this run. A base APK has a null split name, so a second base APK
        // counts as a repeat here too and fails as "split[null] has defined twice".
        Set<String> splitNames = new HashSet<>();
        int length = files.length;
        int index = 0;
        while (true) {
            int loopMarker;
            if (index < length) {
                int step = guardSeed + 121;
                guardState = step % 128;
                loopMarker = step % 2 != 0 ? 22 : 17;
            } else {
                loopMarker = 94;
            }
            if ((loopMarker != 94 ? 1 : 0) == 1) {
                File file = files[index];
                // Directories in the stage directory are skipped and never parsed.
                if (file.isDirectory()) {
                    int carry = (index & 1) << 1;
                    int sum = -(-(index ^ 1));
                    // This step equals index + 1, because 2*(a|b) - (a^b) is a + b; with index 2,
                    // carry is 0 and sum is 3, and (3 << 1) - 3 gives 3.
                    index = ((carry | sum) << 1) - (carry ^ sum);
                    continue;
                }
                PackageParser.ApkLite lite;
                try {
                    // A file that cannot be parsed fails the whole session with the parser's
                    // message, not just that file.
                    lite = PackageParser.parseApkLite(file, 256);
                } catch (PackageParser.PackageParserException e) {
                    throw new InstallException(-2, e.getMessage());
                }
                String splitName;
                String packageName;
                int versionCode;
                try {
                    splitName = lite.splitName;
                    packageName = lite.packageName;
                    versionCode = lite.versionCode;
                } catch (Exception e) {
                    throw new InstallException(-2, e.getMessage());
                }
                // HashSet.add returns false when the name is already present, so a split name seen
                // twice aborts validation.
                if ((splitNames.add(splitName) ? 32 : 76) != 32) {
                    Object[] formatArgs = {splitName};
                    throw new InstallException(-2, String.format("split[%s] has defined twice", formatArgs));
                }
                // Only the first parsed APK sets installerPackage and versionCode; later APKs do
                // not overwrite them.
                if ((((installerPackage == null ? 4 : 65) != 65 ? 0 : 1) != 1 ? 68 : 56) == 68) {
                    int step = guardSeed + 8 - 1;
                    guardState = step % 128;
                    installerPackage = packageName;
                    this.versionCode = versionCode;
                    int stepNext = guardState + 70 - 1;
                    guardSeed = stepNext % 128;
                    int noiseBase = noiseState;
                    noiseSeed = ((noiseBase ^ 0x3a) + ((noiseBase & 0x3a) << 1) - 1) % 128;
                }
                String fileName;
                // The install name comes from the split name alone: the base becomes "base.apk",
                // and split "config.xx" becomes "split_config.xx.apk".
                if (splitName == null) {
                    int noiseBase = noiseState;
                    int both = noiseBase & 0x79;
                    int either = (noiseBase | 0x79) & ~both;
                    int doubled = -(-(both << 1));
                    noiseSeed = ((either & doubled) + (either | doubled)) % 128;
                    int seedBase = guardSeed;
                    int step = (seedBase & 0x63) + (seedBase | 0x63);
                    guardState = step % 128;
                    fileName = "base.apk";
                } else {
                    StringBuilder builder = new StringBuilder();
                    int state = guardState;
                    int step = (state ^ 0x61) + ((state & 0x61) << 1);
                    guardSeed = step % 128;
                    if ((step % 2 == 0 ? 84 : 70) != 84) {
                        builder.append("split_");
                        builder.append(splitName);
                    } else {
                        builder.append("split_");
                        builder.append(splitName);
                        int trap = 45 / 0;
                    }
                    fileName = builder.append(".apk").toString();
                    int noiseBase = noiseState;
                    int stateSplit = guardState;
                    int stepSplit = (stateSplit ^ 0x4d) + ((stateSplit & 0x4d) << 1);
                    guardSeed = stepSplit % 128;
                    noiseSeed = ((noiseBase ^ 0x69) + ((noiseBase & 0x69) << 1)) % 128;
                }
                // When the name is rejected, the file stays under its staged name and is not added
                // to newFiles.
                if ((!isValidFileName(fileName) ? 35 : 71) == 71) {
                    File target = new File(this.cachedDir, fileName);
                    int step = guardState + 112 - 1;
                    guardSeed = step % 128;
                    // Renaming happens only when the staged file is not already at its install
                    // path, so a repeated validation leaves base.apk and existing split_*.apk
                    // files in place.
                    if ((((!file.equals(target) ? 0 : 1) != 1 ? 0 : 1) != 1 ? 0 : 1) != 1) {
                        int seedRename = guardSeed;
                        int stepRename = (seedRename ^ 0x39) + ((seedRename & 0x39) << 1);
                        guardState = stepRename % 128;
                        int noiseRename;
                        int divisorRename;
                        if ((stepRename % 2 != 0 ? 0 : 1) != 1) {
                            noiseRename = noiseSeed % 27;
                            divisorRename = 20415;
                        } else {
                            noiseRename = noiseSeed + 36 - 1;
                            divisorRename = 128;
                        }
                        noiseState = noiseRename % divisorRename;
                        if ((noiseRename % 2 == 0 ? 1 : 0) != 1) {
                            file.renameTo(target);
                            throw null;
                        }
                        int seedMove = guardSeed;
                        int stepMove = (seedMove ^ 0x21) + ((seedMove & 0x21) << 1);
                        guardState = stepMove % 128;
                        if (stepMove % 2 != 0) {
                            file.renameTo(target);
                            int trap = 16 / 0;
                        } else {
                            file.renameTo(target);
                        }
                    }
                    int kind;
                    // Only the APK with no split name becomes baseApk; the others are recorded
                    // only in newFiles.
                    if (splitName == null) {
                        kind = 7;
                    } else {
                        int stateSplit = guardState;
                        int stepSplit = (stateSplit & 0x49) + (stateSplit | 0x49);
                        guardSeed = stepSplit % 128;
                        kind = 10;
                    }
                    if (kind != 10) {
                        int stepBase = guardSeed + 42 - 1;
                        guardState = stepBase % 128;
                        int either;
                        int both;
                        if (stepBase % 2 != 0) {
                            int noiseBase = noiseSeed;
                            either = noiseBase ^ 0x76 | noiseBase & 0x76;
                            both = (noiseBase | 0xb) & ~(noiseBase & 0xb);
                        } else {
                            int noiseBase = noiseSeed;
                            both = noiseBase & 0x59;
                            either = (noiseBase | 0x59) & ~both;
                        }
                        int doubled = -(-(both << 1));
                        noiseState = ((either & doubled) + (doubled | either)) % 128;
                        int seedBase = guardSeed;
                        int stepAfter = (seedBase ^ 0x45) + ((seedBase & 0x45) << 1);
                        guardState = stepAfter % 128;
                        baseApk = target;
                    }
                    // newFiles holds the install path, not the staged path, because the rename
                    // above has moved the file there.
                    newFiles.add(target);
                    int carry = (index & 1) << 1;
                    int sum = -(-(index ^ 1));
                    index = ((carry | sum) << 1) - (carry ^ sum);
                    continue;
                }
                int stepSkip = guardState + 45;
                guardSeed = stepSkip % 128;
                int noiseSkip = noiseSeed;
                int bothSkip = noiseSkip & 0x1d;
                int eitherSkip = noiseSkip ^ 0x1d | bothSkip;
                noiseState = (((bothSkip | eitherSkip) << 1) - (eitherSkip ^ bothSkip)) % 128;
                int seedSkip = guardSeed;
                int stepSkipNext = (seedSkip & 0x39) + (seedSkip | 0x39);
                guardState = stepSkipNext % 128;
            }
            // Install mode 1 needs a base APK among the staged files; other modes let a session
            // hold splits only.
            if ((params.sessionMode == 1 ? 0 : 1) == 0) {
                if (baseApk == null) {
                    throw new InstallException(-2, "base package required");
                }
                int seedEnd = guardSeed;
                int stepEnd = (seedEnd & 0x49) + (seedEnd | 0x49);
                guardState = stepEnd % 128;
            }
            return;
        }
    }

    // Shortens the text from its middle until its UTF-8 form fits in maxBytes, marking the cut with "...".
    private static void ellipsize(StringBuilder builder, int maxBytes) {
        int state = guardState;
        int guard = ((state | 0x2b) << 1) - (state ^ 0x2b);
        guardSeed = guard % 128;
        int noiseBase;
        int either;
        int mask;
        if ((guard % 2 == 0 ? 48 : 78) != 78) {
            noiseBase = noiseSeed;
            either = ~(noiseBase & 0x50) & (noiseBase | 0x50);
            mask = 81;
        } else {
            noiseBase = noiseSeed;
            either = noiseBase & ~0x53 | ~noiseBase & 0x53;
            mask = 83;
        }
        int doubled = (noiseBase & mask) << 1;
        noiseState = ((either ^ doubled) + ((doubled & either) << 1)) % 128;
        int step = guardSeed + 83;
        guardState = step % 128;
        byte[] bytes;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
            int trap = ((Object[]) null).length;
        } else {
            bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
        }
        int marker;
        // Text whose UTF-8 form already fits in maxBytes is left unchanged.
        if ((bytes.length > maxBytes ? 1 : 0) != 1) {
            marker = 36;
            int seed = guardSeed;
            int stepFit = (seed ^ 0x2f) + ((seed & 0x2f) << 1);
            guardState = stepFit % 128;
        } else {
            int stepOver = guardState + 15;
            guardSeed = stepOver % 128;
            marker = stepOver % 2 == 0 ? 2 : 75;
        }
        if (marker == 75) {
            int noiseNext = noiseSeed + 114 - 1;
            int stepTrim = guardSeed + 60 - 1;
            guardState = stepTrim % 128;
            noiseState = noiseNext % 128;
            while (true) {
                int loopMarker;
                // Trimming stops at maxBytes - 3 so that the three one-byte dots still fit. For
                // maxBytes 10 and "abcdefghijkl" (12 bytes), five middle characters go, leaving 7
                // bytes, and "..." brings the result to 10 bytes.
                if ((bytes.length > maxBytes - 3 ? 0 : 1) != 0) {
                    loopMarker = 62;
                    int seedFit = guardSeed;
                    int stepFit = (seedFit ^ 0x43) + ((seedFit & 0x43) << 1);
                    guardState = stepFit % 128;
                } else {
                    int stepLoop = guardState + 123;
                    guardSeed = stepLoop % 128;
                    loopMarker = 4;
                }
                if ((loopMarker != 4 ? 0 : 1) != 1) {
                    int stateDone = guardState;
                    int stepDone = (stateDone & 0x1d) + (stateDone | 0x1d);
                    guardSeed = stepDone % 128;
                    // The dots go in at the current middle, the place where the characters were
                    // removed.
                    builder.insert(builder.length() / 2, "...");
                    break;
                }
                int noiseLoop = noiseState;
                int sumLoop = (noiseLoop & 0x46) + (noiseLoop | 0x46);
                int mixed = ((sumLoop | 0xffffffff) << 1) - ~sumLoop;
                noiseSeed = mixed % 128;
                int seedLoop = guardSeed;
                int stepMix = (seedLoop ^ 7) + ((seedLoop & 7) << 1);
                guardState = stepMix % 128;
                // One char is removed per pass. The byte form is rebuilt each time because a
                // removed char can take one to three bytes, or half of a four-byte pair.
                builder.deleteCharAt(builder.length() / 2);
                bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
                int stateNext = guardState;
                int stepNext = ((stateNext | 0x1f) << 1) - (stateNext ^ 0x1f);
                guardSeed = stepNext % 128;
            }
        }
        int noiseEnd = noiseState;
        int high = (noiseEnd ^ 0x6d | noiseEnd & 0x6d) << 1;
        int low = -(~noiseEnd & 0x6d | noiseEnd & ~0x6d);
        noiseSeed = ((high ^ low) + ((low & high) << 1)) % 128;
    }

    @Override // android.content.pm.IPackageInstallerSession
    public List<String> fetchPackageNames() throws RemoteException {
        int mask = secondaryMask;
        int maskOr = mask | 0x59;
        // The operand is secondaryMask + 0x59, e.g. 10 becomes 99, since 2*(a|b) - ~-(a^b) - 1
        // equals a + b.
        primaryMask = ((maskOr << 1) - ~-(~(mask & 0x59) & maskOr) - 1) % 128;
        int counter = primaryCounter;
        // The form ((a|b)<<1) - (a^b) equals a + b, so this is counter + 69; later lines in this
        // shape are plain sums too.
        int i3 = ((counter | 0x45) << 1) - (counter ^ 0x45);
        secondaryCounter = i3 % 128;
        LogUtils.log("PackageInstallerSession#fetchPackageNames empty implements ");
        int i6 = primaryMask;
        int i7 = (i6 | 1) << 1;
        int counter2 = secondaryCounter;
        int i8 = ((counter2 | 0x19) << 1) - (counter2 ^ 0x19);
        primaryCounter = i8 % 128;
        int i9;
        int divisor;
        if (i8 % 2 != 0) {
            int i11 = -(i6 ^ 1);
            // The shifted term and the negated xor cancel to primaryMask + 1, e.g. 6 gives 14 - 7
            // = 7.
            i9 = ((i7 | i11) << 1) - (i11 ^ i7);
            secondaryMask = i9 % 128;
            divisor = 2;
        } else {
            i9 = i7 + (~i6 & 0 | i6 & ~0);
            secondaryMask = i9 + 28374;
            divisor = 5;
        }
        int counter3 = primaryCounter;
        int i11 = (counter3 ^ 0x5d) + ((counter3 & 0x5d) << 1);
        secondaryCounter = i11 % 128;
        // Returns null only when i9 divides evenly by the chosen divisor; otherwise throw null
        // raises a NullPointerException out of the call.
        if (i9 % divisor == 0) {
            int i13 = primaryCounter + 48 - 1;
            secondaryCounter = i13 % 128;
            int i15 = secondaryCounter + 115;
            primaryCounter = i15 % 128;
            return null;
        }
        throw null;
    }

    @Override // android.content.pm.IPackageInstallerSession
    public void stageViaHardLink(String str) throws RemoteException {
        int i = primaryCounter + 35;
        secondaryCounter = i % 128;
        int i2 = primaryMask;
        // The expression works out to primaryMask + 55, because subtracting ~x and then 1 adds x.
        int i3 = (i2 ^ 0x37) - ~((i2 & 0x37) << 1) - 1;
        int i4 = secondaryCounter + 66 - 1;
        primaryCounter = i4 % 128;
        secondaryMask = i3 % 128;
        int marker;
        if (i3 % 2 != 0) {
            int i7 = secondaryCounter + 61;
            primaryCounter = i7 % 128;
            marker = i7 % 2 == 0 ? 91 : 97;
            int i8 = secondaryCounter + 105;
            primaryCounter = i8 % 128;
        } else {
            marker = 56;
            int counter = secondaryCounter;
            int i7 = ((counter | 0x3d) << 1) - (counter ^ 0x3d);
            primaryCounter = i7 % 128;
        }
        // Both branches log the same message, so the marker only decides which counter update
        // runs.
        if (marker != 97) {
            int counter = secondaryCounter;
            int i7 = (counter & 0x67) + (counter | 0x67);
            primaryCounter = i7 % 128;
            LogUtils.log("PackageInstallerSession#stageViaHardLink empty implements ");
            int i9 = primaryCounter + 107;
            secondaryCounter = i9 % 128;
        } else {
            LogUtils.log("PackageInstallerSession#stageViaHardLink empty implements ");
            int counter = secondaryCounter;
            int i7 = (counter ^ 0x17) + ((counter & 0x17) << 1);
            primaryCounter = i7 % 128;
        }
        int mask = secondaryMask;
        int i8 = (mask & 0x40) + (mask | 0x40) - 1;
        int i9 = primaryCounter + 36 - 1;
        secondaryCounter = i9 % 128;
        // An odd i9 divides by 20284 instead of taking the modulus, so primaryMask can leave the
        // 0..127 range.
        primaryMask = i9 % 2 != 0 ? i8 / 20284 : i8 % 128;
    }

    @Override // android.content.pm.IPackageInstallerSession
    public boolean isApplicationEnabledSettingPersistent() throws RemoteException {
        int i = primaryCounter + 121;
        secondaryCounter = i % 128;
        int i2 = secondaryMask;
        int i3 = i2 | 0x67;
        int i4 = i3 << 1;
        int counter = primaryCounter;
        int i5 = ((counter | 0x77) << 1) - (counter ^ 0x77);
        secondaryCounter = i5 % 128;
        int i6;
        if (i5 % 2 != 0) {
            // i2&0x67 | i2^0x67 is just i3, and Java uses only the low five bits of a shift count.
            i6 = i4 >> (i2 & 0x67 | i2 ^ 0x67);
            primaryMask = i6 * 26242;
        } else {
            int i7 = -(~(i2 & 0x67) & i3);
            // Sums to secondaryMask + 103.
            i6 = ((i4 | i7) << 1) - (i7 ^ i4);
            primaryMask = i6 % 128;
        }
        int marker;
        if (i6 % 2 == 0) {
            int counter2 = primaryCounter;
            int i8 = (counter2 ^ 0x1f) + ((counter2 & 0x1f) << 1);
            secondaryCounter = i8 % 128;
            marker = i8 % 2 != 0 ? 63 : 30;
        } else {
            marker = 4;
        }
        // Marker 30 occurs only on the even-i6 path with an odd i8; that path logs with a
        // one-element array of null.
        if (marker == 30) {
            LogUtils.logWithArgs("PackageInstallerSession#isApplicationEnabledSettingPersistent empty implements ", new Object[1]);
            int i8 = secondaryCounter + 9;
            primaryCounter = i8 % 128;
        } else {
            LogUtils.log("PackageInstallerSession#isApplicationEnabledSettingPersistent empty implements ");
            int counter2 = secondaryCounter;
            int i8 = ((counter2 | 0x57) << 1) - (counter2 ^ 0x57);
            primaryCounter = i8 % 128;
        }
        int mask = secondaryMask;
        primaryMask = ((mask ^ 0x11) + ((mask & 0x11) << 1)) % 128;
        int i9 = primaryCounter + 86 - 1;
        secondaryCounter = i9 % 128;
        if (i9 % 2 == 0) {
            return false;
        }
        // Reading length through a null array throws NullPointerException, so false comes back
        // normally only when i9 is even.
        int length = ((Object[]) null).length;
        return false;
    }

    @Override // android.content.pm.IPackageInstallerSession
    public boolean isRequestUpdateOwnership() throws RemoteException {
        int i = primaryCounter + 17;
        secondaryCounter = i % 128;
        boolean result = false;
        int i3;
        int i4;
        int i5;
        boolean candidate;
        // An odd i keeps candidate false, and i7 becomes (i3&0x2c) + 2*(i3&0x6c) rather than a
        // plain sum.
        if (i % 2 != 0) {
            i3 = primaryMask;
            i4 = i3 & 0x2c;
            i5 = 108;
            candidate = false;
        } else {
            i3 = primaryMask;
            i4 = ~(i3 & 0x6b) & (i3 | 0x6b);
            i5 = 107;
            candidate = true;
        }
        int i6 = (i3 & i5) << 1;
        int i7 = ((i4 | i6) << 1) - (i6 ^ i4);
        secondaryMask = i7 % 128;
        int counter = primaryCounter;
        int i8 = (counter ^ 0x31) + ((counter & 0x31) << 1);
        secondaryCounter = i8 % 128;
        int marker;
        if (i8 % 2 != 0 ? i7 << 4 == 0 : i7 % 2 == 0) {
            marker = 84;
            int i10 = secondaryCounter + 75;
            primaryCounter = i10 % 128;
        } else {
            int i10 = secondaryCounter + 107;
            primaryCounter = i10 % 128;
            int counter2 = secondaryCounter;
            int i13 = ((counter2 | 0x71) << 1) - (counter2 ^ 0x71);
            primaryCounter = i13 % 128;
            marker = 1;
        }
        // The result can be true only if the even-i branch ran and the second test chose marker 1.
        if (marker == 1) {
            LogUtils.logWithArgs("PackageInstallerSession#isRequestUpdateOwnership empty implements ", new Object[1]);
            result = candidate;
        } else {
            LogUtils.log("PackageInstallerSession#isRequestUpdateOwnership empty implements ");
            int i10 = secondaryCounter + 44 - 1;
            primaryCounter = i10 % 128;
        }
        int mask = secondaryMask;
        primaryMask = ((mask ^ 0x2d) + ((mask & 0x2d) << 1)) % 128;
        int counter3 = primaryCounter;
        int i12 = (counter3 & 0x59) + (counter3 | 0x59);
        secondaryCounter = i12 % 128;
        return result;
    }

    @Override // android.content.pm.IPackageInstallerSession
    public void seal() throws RemoteException {
        int counter = secondaryCounter;
        int i = ((counter | 0x37) << 1) - (counter ^ 0x37);
        primaryCounter = i % 128;
        int i3;
        if (i % 2 != 0) {
            int mask = secondaryMask;
            int i5 = ((mask | 0x28) << 1) - (mask ^ 0x28);
            // OR-ing with -1 leaves -2 after the shift, so this is i5 - 1, i.e. secondaryMask +
            // 39.
            i3 = ((i5 | 0xffffffff) << 1) - ~i5;
        } else {
            // Addition binds tighter than the zero shift, giving secondaryMask + 123.
            i3 = secondaryMask + 124 - 1 << 0;
        }
        primaryMask = i3 % 128;
        int useShortLog;
        if (i3 % 2 != 0) {
            int i5 = secondaryCounter + 48 - 1;
            primaryCounter = i5 % 128;
            useShortLog = 1;
        } else {
            int counter2 = secondaryCounter;
            int i5 = (counter2 & 0x6b) + (counter2 | 0x6b);
            primaryCounter = i5 % 128;
            useShortLog = 0;
        }
        if (useShortLog != 0) {
            int counter2 = secondaryCounter;
            int i5 = ((counter2 | 0x2d) << 1) - (counter2 ^ 0x2d);
            primaryCounter = i5 % 128;
            LogUtils.log("PackageInstallerSession#seal empty implements ");
        } else {
            LogUtils.logWithArgs("PackageInstallerSession#seal empty implements ", new Object[0]);
            int counter2 = primaryCounter;
            int i5 = (counter2 ^ 0x6f) + ((counter2 & 0x6f) << 1);
            secondaryCounter = i5 % 128;
        }
        int mask = secondaryMask;
        int i6 = mask ^ 0x6b;
        // Equals secondaryMask + 107.
        int i7 = ((mask & 0x6b | i6) << 1) - i6;
        primaryMask = i7 % 128;
        int i2 = 0;
        if (i7 % 2 == 0) {
            int i8 = secondaryCounter + 95;
            primaryCounter = i8 % 128;
            i2 = 1;
        }
        // seal returns normally only when i7 is odd; an even i7 ends in a NullPointerException.
        if (i2 == 0) {
            int counter2 = primaryCounter;
            int i8 = (counter2 ^ 0x51) + ((counter2 & 0x51) << 1);
            secondaryCounter = i8 % 128;
            return;
        }
        throw null;
    }

    @Override
    public void addClientProgress(float progress) throws RemoteException {
       // The given value is added to the current client progress, not stored as the new value.
       synchronized(this.lock) {
          this.setClientProgress(this.progress + progress);
       }
    }

    @Override
    public void addChildSessionId(int sessionId) throws RemoteException {
       PackageInstallerSession session = this.sessionTable.getSession(sessionId);
       // A session already parented to this one passes this check, so re-adding it reaches the
       // duplicate test below instead of failing here.
       if (session == null || session.hasParentSessionId() && session.parentSessionId != this.sessionId || session.committed || session.destroyed) {
          throw new IllegalStateException("Unable to add child session " + sessionId + " as it does not exist or is in an invalid state.");
       }

       synchronized(this.lock) {
          this.assertNotSealed("addChildSessionId");
          // Adding the same child twice leaves the session unchanged rather than failing.
          if (this.childStates.indexOfKey(sessionId) >= 0) {
             return;
          }

          // The parent link is set before the child is recorded; if it throws because the child
          // already has another parent, this session's child list stays untouched.
          session.setParentSessionId(this.sessionId);
          this.updateChildState(sessionId);
       }
    }

    // Recomputes the overall progress and reports it when forced or when it moved by at least 0.01.
    private void computeProgress(boolean forcePublish) {
       int flagsValue = flags;
       int next = flagsValue + 9;
       int state = indexState + 15;
       seed = state % 128;
       counter = next % 128;
       float low = 2.0F;
       int divisor = 128;
       done: {
          publish: {
             float computed;
             if (next % 2 != 0) {
                float remainder = this.progress % 0.8F;
                int step = indexState + 87;
                seed = step % 128;
                float clientPart = MathUtils.clamp(remainder, 2.0F, 0.8F);
                float buffered = this.bufferedProgress;
                if (step % 2 == 0) {
                   int trap = 9 / 0;
                }
                // Client progress carries weight 0.8 and buffered progress 0.2 in the combined
                // figure.
                computed = clientPart + MathUtils.clamp(buffered / 0.2F, 2.0F, 0.2F);
                this.targetProgress = computed;
                if (forcePublish) {
                   // A forced publish skips the 0.01 change threshold.
                   break publish;
                }
                indexState = (seed + 27) % 128;
             } else {
                float clientPart = MathUtils.clamp(this.progress * 0.8F, 0.0F, 0.8F);
                int step = indexState + 117;
                seed = step % 128;
                float buffered;
                if (step % 2 != 0) {
                   buffered = this.bufferedProgress * 0.2F;
                   low = 0.0F;
                } else {
                   buffered = this.bufferedProgress + 0.2F;
                }
                computed = clientPart + MathUtils.clamp(buffered, low, 0.2F);
                this.targetProgress = computed;
                step = indexState + 103;
                seed = step % 128;
                if (step % 2 == 0) {
                   int trap = 40 / 0;
                }
                if (forcePublish) {
                   break publish;
                }
                seed = (indexState + 113) % 128;
             }

             // Changes under 0.01 are not reported, which limits listener calls on small steps.
             if (Math.abs(computed - this.lastProgress) >= 0.01) {
                seed = (indexState + 117) % 128;
             } else {
                indexState = (seed + 97) % 128;
                break done;
             }
          }

          // lastProgress is updated before the listener runs, so the next threshold check compares
          // against the value just reported.
          float published = this.lastProgress = this.targetProgress;
          this.owner.onProgressChanged(this, published);
          flags = (counter + 25) % 128;
       }

       int current = flags;
       int step = indexState + 61;
       seed = step % 128;
       int result;
       if (step % 2 == 0) {
          result = (current ^ 0x65) % ((current | 0x13) - 1);
          divisor = 32694;
       } else {
          result = current + 101;
       }
       counter = result % divisor;
    }

    /**
     * Rejects the named operation with a SecurityException once sealed is set; the message gets "
     * not allowed after sealing" appended.
     */
    private void assertNotSealed(String message) {
       int step = seed + 23;
       indexState = step % 128;
       int current = flags;
       int low;
       int high;
       if (step % 2 == 0) {
          low = current & 0x75;
          high = current | 0x75;
       } else {
          low = current & 0x36;
          high = current | 0x18;
       }

       step = indexState + 119;
       seed = step % 128;
       int mixed = (low + high) % 128;
       counter = mixed;
       step = seed + 77;
       indexState = step % 128;
       if (!this.sealed) {
          int next = mixed + 57;
          flags = next % 128;
          if (next % 2 == 0) {
             seed = (indexState + 59) % 128;
             seed = (indexState + 75) % 128;
             // Deliberate NullPointerException on this branch.
             throw null;
          }

          indexState = (seed + 35) % 128;
          seed = (indexState + 117) % 128;
          return;
       }

       throw new SecurityException(message + " not allowed after sealing");
    }

    /**
     * -1 means no parent. Resetting to -1 is always allowed, but a real parent id can only be set
     * while the current value is -1, so a child never switches parents directly.
     */
    void setParentSessionId(int parentId) {
       synchronized(this.lock) {
          if (parentId != -1 && this.parentSessionId != -1) {
             throw new IllegalStateException("The parent of " + this.sessionId + " is already" + "set to " + this.parentSessionId);
          }

          this.parentSessionId = parentId;
       }
    }

    private boolean hasParentSessionId() {
       try {
          int current = flags;
          int next = current + 63;
          int step = seed + 93;
          indexState = step % 128;
          if (step % 2 != 0) {
             counter = next << 128;
          } else {
             counter = next % 128;
          }

          // -1 is the only value treated as "no parent"; any other id, including 0, counts as a
          // parent.
          boolean hasParent = this.parentSessionId != -1;
          if (!hasParent) {
             int shifted = current + 49;
             step = seed + 53;
             indexState = step % 128;
             if (step % 2 == 0) {
                counter = shifted % 128;
             } else {
                counter = shifted / 128;
             }

             seed = (indexState + 51) % 128;
          } else {
             indexState = (seed + 49) % 128;
             indexState = (seed + 31) % 128;
             counter = (current + 97) % 128;
          }

          int mixed = counter + 33;
          flags = mixed % 128;
          step = indexState + 101;
          seed = step % 128;
          boolean trapped = step % 2 == 0 ? mixed >>> 4 == 0 : mixed % 2 == 0;
          if (trapped) {
             int trap = 57 / 0;
             indexState = (seed + 9) % 128;
             return hasParent;
          }

          indexState = (seed + 91) % 128;
          return hasParent;
       } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
       }
    }

    // Installs the package of a sealed session and reports the result code.
    private void runSession() throws InstallException {
        stateD = (stateB + 11) % 128;
        int mixed = stateC + 87;
        int mixedMod = mixed % 128;
        int step = stateD + 93;
        stateB = step % 128;
        stateA = mixedMod;
        boolean checkDestroyedDirectly;
        if (step % 2 != 0) {
            checkDestroyedDirectly = mixed >> 3 == 0;
        } else {
            checkDestroyedDirectly = mixed % 2 == 0;
        }
        if (!checkDestroyedDirectly) {
            stateB = (stateD + 73) % 128;
            int check = stateD + 25;
            stateB = check % 128;
            // This counter state ends in an exception.
            if (check % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        // Destroyed is tested before sealed, so a destroyed session reports that reason even if it
        // was never sealed.
        if (destroyed) {
            throw new InstallException(-110, "Session destroyed");
        }
        if (!sealed) {
            throw new InstallException(-110, "Session not sealed");
        }
        stateB = (stateD + 15) % 128;
        stateB = (stateD + 73) % 128;
        stateC = (mixedMod + 85) % 128;
        // Any earlier session file is moved aside before the staging file is created.
        cleanup();
        stateD = (stateB + 105) % 128;
        try {
            getInstallDir();
            stateB = (stateD + 33) % 128;
        } catch (IOException e) {
            // A failure to create the staging file is only reported, and installation still goes
            // ahead.
            CrashReporter.report(e);
        }
        validateApkInstallLocked();
        this.ready = true;
        // Progress is set to half once preparation is done and before the install call.
        this.bufferedProgress = 0.5F;
        computeProgress(true);
        NewInstallConfig installConfig = new NewInstallConfig.Builder().setIgnorePackageList(false)
                .setMutableDataAppDir(useMutableDataAppDir(this.params.appPackageName))
                .setSessionParams(this.params).setInstallerPackageName(this.packageName).build();
        boolean succeeded;
        // Without a session file, the target file is the one installed.
        if (this.baseApk != null) {
            stateB = (stateD + 13) % 128;
            File file;
            // With more than one pending file the target file is installed; with one or none, the
            // session file itself is.
            if (this.newFiles.size() > 1) {
                stateA = (stateC + 93) % 128;
                file = this.stageDir;
            } else {
                int pick = stateD + 35;
                stateB = pick % 128;
                int mask = pick % 2 != 0 ? 35 : 89;
                file = this.baseApk;
                int current = stateC;
                int next = ((mask & current) + (current | 0x59)) % 128;
                stateD = (stateB + 23) % 128;
                stateA = next;
            }
            if (PackageManagerClient.getDefault().installPackage(file.getPath(), installConfig, null).isSucceed()) {
                stateB = (stateD + 55) % 128;
                stateA = (stateC + 105) % 128;
                succeeded = true;
            } else {
                succeeded = false;
            }
        } else {
            stateD = (stateB + 67) % 128;
            int base = stateA + 113;
            int pick = stateD + 59;
            stateB = pick % 128;
            boolean unexpected;
            if (pick % 2 != 0) {
                stateC = base;
                base += 6;
                unexpected = base - 1 == 0;
            } else {
                stateC = base % 128;
                unexpected = base % 2 == 0;
            }
            if (unexpected) {
                stateB = (stateD + 103) % 128;
                PackageManagerClient client = PackageManagerClient.getDefault();
                String path = this.stageDir.getPath();
                stateD = (stateB + 101) % 128;
                client.installPackage(path, installConfig, null).isSucceed();
                // This counter state ends in an exception after the install call.
                throw new NullPointerException();
            }
            ResultParcel parcel = PackageManagerClient.getDefault()
                    .installPackage(this.stageDir.getPath(), installConfig, null);
            stateB = (stateD + 5) % 128;
            succeeded = parcel.isSucceed();
            stateD = (stateB + 21) % 128;
        }
        // The session is finished whether or not the install succeeded, and before the listener is
        // told.
        destroyInternal();
        // The listener gets 1 on success and -115 on failure.
        int result = 1;
        if (succeeded) {
            int pick = stateB + 25;
            stateD = pick % 128;
            if (pick % 2 == 0) {
                stateC = (stateA / 8) % 6694;
            } else {
                stateC = (stateA + 65) % 128;
            }
        } else {
            result = -115;
        }
        dispatchSessionFinished(result, null, null);
    }

    // Moves an existing session file to its backup file when enabled.
    private void cleanup() {
        int step = stateB + 13;
        stateD = step % 128;
        if (step % 2 == 0) {
            stateC = 0;
        } else {
            stateC = (stateA + 121) % 128;
        }
        // With backup disabled, nothing is moved and the method returns early unless the counter
        // branch below throws.
        if (!InstallSettings.isBackupEnabled()) {
            int pick = stateD + 43;
            stateB = pick % 128;
            int current;
            int shifted;
            int operand;
            if (pick % 2 != 0) {
                current = stateC;
                shifted = current | 0x4d;
                operand = 82;
            } else {
                current = stateC;
                shifted = (current | 0x31) << 1;
                operand = 49;
            }
            int next = stateB + 55;
            stateD = next % 128;
            int value;
            if (next % 2 == 0) {
                value = shifted * (current ^ operand);
                // Java uses only the low five bits of an int shift count, so 27434 shifts by 10.
                stateA = value >> 27434;
            } else {
                value = shifted - (current ^ operand);
                stateA = value % 128;
            }
            if (value % 2 != 0) {
                int more = stateD + 119;
                stateB = more % 128;
                stateD = (stateB + 27) % 128;
                // This counter state ends in an exception.
                throw new NullPointerException();
            }
            return;
        }
        try {
            File existing = metadataFile();
            // No existing session file means there is nothing to back up.
            if (existing == null) {
                stateD = (stateB + 53) % 128;
                stateD = (stateB + 35) % 128;
            } else {
                int current = stateA;
                int doubled = (current | 0x61) << 1;
                int diff = current ^ 0x61;
                int pick = stateD + 99;
                stateB = pick % 128;
                if (pick % 2 == 0) {
                    stateC = (doubled - diff) % 128;
                } else {
                    stateC = (doubled >>> diff) + 9737;
                }
                File backup = metadataBackupFile();
                int next = stateB + 29;
                stateD = next % 128;
                existing.renameTo(backup);
                int value = stateC;
                int mixed = next % 2 != 0 ? (value | 0x29) << 1 : value ^ 0x17;
                stateA = (mixed - (value ^ 0x29)) % 128;
            }
        } catch (Throwable t) {
            // Errors while finding or moving the file are reported and not rethrown, so they do
            // not end the session here.
            CrashReporter.report(t);
        }
        int next = (stateA + 95) % 128;
        int pick = stateD + 25;
        stateB = pick % 128;
        stateC = next;
        // This counter state ends in an exception.
        if (pick % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public ParcelFileDescriptor getAppMetadataFd() throws RemoteException {
        int onCreate = stateD;
        // ((a | b) << 1) - (a ^ b) equals a + b; with stateD = 0 this gives 0x6b, which is 107,
        // and stateB becomes 107.
        int i1 = ((onCreate | 0x6b) << 1) - (onCreate ^ 0x6b);
        stateB = i1 % 128;
        int i3 = stateA;
        stateC = ((i3 & 0x77) + (i3 | 0x77)) % 128;
        Object[] os = new Object[0];
        int i4 = (stateD ^ 0x35) + ((stateD & 0x35) << 1);
        stateB = i4 % 128;
        LogUtils.trace("PackageInstallerSession#getAppMetadataFd", os);
        java.io.File metadataFile;
        try {
            // A failure to resolve the metadata file is logged and reported as a null descriptor
            // rather than thrown back to the caller.
            metadataFile = metadataFile();
        } catch (Throwable throwable) {
            LogUtils.error(throwable);
            return null;
        }
        if (i4 % 2 == 0) {
            // The receiver is null, so this always throws.
            ((PackageInstallerSession) null).superHashCode();
        }
        if (metadataFile == null) {
            int i6 = stateD + 111;
            stateB = i6 % 128;
            int i8 = stateA;
            int i9 = i8 & 0x53;
            int i10 = i8 | 0x53;
            int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
            int i12 = stateD + 4 - 1;
            stateB = i12 % 128;
            stateC = i11 % 128;
            int i14 = stateD + 8 - 1;
            stateB = i14 % 128;
            boolean valid = i14 % 2 == 0 ? i11 / 2 != 0 : i11 % 2 != 0;
            if (valid) {
                int i17 = stateD + 63;
                stateB = i17 % 128;
                if (i17 % 2 == 0) {
                    int i18 = 47 / 0;
                }
                return null;
            }
            throw null;
        }

        ParcelFileDescriptor pfd;
        try {
            // Reads go through the same APP_METADATA_NAME entry that openWriteAppMetadata writes,
            // so both sides address one file.
            pfd = openReadInternal(APP_METADATA_NAME);
        } catch (Throwable throwable) {
            // An open failure is logged and reported as null, the same result as a session with no
            // metadata file.
            LogUtils.error(throwable);
            return null;
        }
        int onActivityResult = stateB;
        int i7 = ((onActivityResult | 0x45) << 1) - (onActivityResult ^ 0x45);
        stateD = i7 % 128;
        if (i7 % 2 != 0) {
            int i = 45 / 0;
        }
        return pfd;
    }

    @Override
    public ParcelFileDescriptor openWriteAppMetadata() throws RemoteException {
        int onActivityResult = stateB;
        int i = ((onActivityResult | 0x3d) << 1) - (onActivityResult ^ 0x3d);
        stateD = i % 128;
        int i1;
        int i2;
        if (i % 2 == 0) {
            int i3 = stateC + 26;
            i1 = ~i3 + ((i3 & ~0) << 1);
            i2 = i1 % 128;
        } else {
            i1 = stateC % 22 % 1;
            i2 = i1 >> 4270;
        }
        stateA = i2;
        int ex;
        if (i1 % 2 == 0) {
            int onCreate = stateD;
            int i4 = ((onCreate | 0x2f) << 1) - (onCreate ^ 0x2f);
            stateB = i4 % 128;
            ex = 99;
        } else {
            int i4 = stateD + 49;
            stateB = i4 % 128;
            ex = i4 % 2 == 0 ? 69 : 67;
        }
        if (ex == 99) {
            LogUtils.trace("PackageInstallerSession#openWriteAppMetadata");
        } else {
            int onCreate = stateD;
            int i4 = ((onCreate | 0x73) << 1) - (onCreate ^ 0x73);
            stateB = i4 % 128;
            if (i4 % 2 != 0) {
                LogUtils.trace("PackageInstallerSession#openWriteAppMetadata");
            } else {
                LogUtils.trace("PackageInstallerSession#openWriteAppMetadata", new Object[1]);
            }
        }
        ParcelFileDescriptor pfd;
        try {
            // The write starts at offset 0 under the fixed metadata name, so repeated calls target
            // the same entry.
            pfd = openForWrite(APP_METADATA_NAME, 0L, -1L);
        } catch (IOException e) {
            // The method declares only RemoteException, so the IOException is rethrown unchecked
            // and reaches the caller instead of being swallowed.
            throw new IllegalStateException(e);
        }
        int onCreate = stateD;
        int i4 = ((onCreate | 0x67) << 1) - (onCreate ^ 0x67);
        stateB = i4 % 128;
        int i6 = stateD + 10 - 1;
        stateB = i6 % 128;
        return pfd;
    }

    @Override
    public void removeAppMetadata() throws RemoteException {
        int i = stateC;
        int i1 = i & ~0x75 | ~i & 0x75;
        int i2 = i & 0x75;
        int i3 = stateD + 42 - 1;
        stateB = i3 % 128;
        int i6;
        if (i3 % 2 == 0) {
            i6 = i1 % (i2 % 0);
            stateA = i6 << 30741;
        } else {
            int doubled = i2 << 1;
            i6 = (i1 & doubled) + (doubled | i1);
            stateA = i6 % 128;
        }
        int i7 = stateD + 105;
        stateB = i7 % 128;
        int i9;
        if (i6 % 2 != 0) {
            int i10 = stateB + 80 - 1;
            stateD = i10 % 128;
            i9 = (i10 % 2 != 0 ? 41 : 56) != 56 ? 29 : 11;
        } else {
            i9 = 10;
        }
        try {
            java.io.File metadataFile;
            boolean present;
            if (i9 == 10) {
                LogUtils.trace("PackageInstallerSession#removeAppMetadata", new Object[0]);
                // A null file means there is no metadata, and the delete step below is skipped.
                metadataFile = metadataFile();
                int onCreate = stateD;
                int i10 = ((onCreate | 0x6d) << 1) - (onCreate ^ 0x6d);
                stateB = i10 % 128;
                if (i10 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                present = metadataFile != null;
            } else {
                int i10 = stateB + 17;
                stateD = i10 % 128;
                if (i10 % 2 != 0) {
                    LogUtils.trace("PackageInstallerSession#removeAppMetadata", new Object[0]);
                } else {
                    LogUtils.trace("PackageInstallerSession#removeAppMetadata");
                }
                metadataFile = metadataFile();
                present = metadataFile != null;
                if (present) {
                    int onCreate = stateD;
                    int i13 = (onCreate & 0x7d) + (onCreate | 0x7d);
                    stateB = i13 % 128;
                    if (i13 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }
            if (present) {
                // The boolean result of delete is not checked, so a file that cannot be removed
                // goes unreported.
                metadataFile.delete();
                int i10 = stateA;
                int i11 = stateD + 49;
                stateB = i11 % 128;
                stateC = ((i10 & ~0x5f | ~i10 & 0x5f) + ((i10 & 0x5f) << 1)) % 128;
                int onActivityResult = stateB;
                int i13 = ((onActivityResult | 0x45) << 1) - (onActivityResult ^ 0x45);
                stateD = i13 % 128;
            }
        } catch (IOException e) {
            // Only IOException from resolving the file is caught; the removal then ends quietly
            // after logging.
            LogUtils.error(e);
        }
        int i10 = stateC;
        int i11 = i10 & 0x13;
        int i12 = i10 ^ 0x13 | i11;
        int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
        int onCreate = stateD;
        int i14 = (onCreate & 0x2d) + (onCreate | 0x2d);
        stateB = i14 % 128;
        stateA = i13 % 128;
        if (i13 % 2 == 0) {
            return;
        }
        int i17 = stateD + 96 - 1;
        stateB = i17 % 128;
        throw null;
    }

    // Preapproval is not supported; the request is only traced.
    @Override
    public void requestUserPreapproval(PackageInstaller.PreapprovalDetails details, IntentSender statusReceiver) {
        int me = stateB + 105;
        stateD = me % 128;
        int i3;
        if (me % 2 == 0) {
            i3 = stateA + 33 - 1 - 1;
            stateC = i3 % 128;
        } else {
            int i4 = stateA * 65;
            i3 = ((i4 & 0) << 1) + (i4 ^ 0);
            stateC = i3 / 6451;
        }
        boolean even;
        if (i3 % 2 == 0) {
            int onActivityResult = stateB;
            int i5 = (onActivityResult & 0x11) + (onActivityResult | 0x11);
            stateD = i5 % 128;
            even = true;
        } else {
            int onCreate = stateD;
            int i5 = ((onCreate | 0x19) << 1) - (onCreate ^ 0x19);
            stateB = i5 % 128;
            even = false;
        }
        if (even) {
            int i5 = stateB + 15;
            stateD = i5 % 128;
            LogUtils.trace("PackageInstallerSession#requestUserPreapproval empty implements ",
                    new Object[1]);
            int onActivityResult = stateB;
            int i8 = (onActivityResult & 0x41) + (onActivityResult | 0x41);
            stateD = i8 % 128;
        } else {
            LogUtils.trace("PackageInstallerSession#requestUserPreapproval empty implements ");
        }
    }

    /**
     * Marks the session cancelled and releases every open file bridge, then optionally removes the
     * session directory.
     */
    private void destroyInternal() {
        // The sealed and destroyed flags and the force-closing of pending bridges happen under one
        // lock, so code holding the same lock never sees a cancelled session that still has open
        // bridges.
        synchronized (lock) {
            sealed = true;
            destroyed = true;
            // Bridges are closed but not removed from pending; the list keeps its entries after
            // destruction.
            for (SessionFileBridge bridge : pendingGlobals) {
                bridge.forceClose();
            }
        }
        // Deletion runs outside the lock so slow file system work does not block other threads
        // waiting on it.
        if (!AppRuntime.getDefault().getConfiguration().isKeepPackageSessionCache()) {
            // When the runtime is configured to keep package session cache, the session files
            // under file stay on disk.
            IOUtils.deleteRecursively(stageDir);
        }
    }

    /**
     * Stores a state for the given child session; whether 0 or 1 is stored depends on the counters.
     */
    void updateChildState(int sessionId) {
        stateC = (stateD + 41) % 128;
        int base = stateB;
        int step = stateD + 117;
        stateC = step % 128;
        int next = base + 25;
        stateA = next % 128;
        // Whether 0 or 1 is stored depends only on the parity of stateB + 25.
        if (next % 2 == 0) {
            stateD = (stateC + 59) % 128;
            childStates.put(sessionId, 0);
            stateD = (stateC + 119) % 128;
        } else {
            childStates.put(sessionId, 1);
        }
        int check = stateD == stateD ? stateC + 79 : 0;
        stateD = check % 128;
        if (check % 2 != 0) {
            // Fails with an ArithmeticException on an odd counter value
            int fail = 24 / 0;
        }
    }

    @Override
    public int[] getChildSessionIds() throws RemoteException {
        stateC = (stateD + 13) % 128;
        int a = stateA;
        int mixed = a ^ 0x71;
        // Together with the subtraction below, sum comes to stateA + 113, e.g. stateA 0 gives 226
        // - 113 = 113.
        int doubled = ((a & 0x71) | mixed) << 1;
        int check = stateD + 51;
        stateC = check % 128;
        boolean fromStart;
        if (check % 2 != 0) {
            int sum = doubled - mixed;
            stateB = sum % 128;
            fromStart = sum % 2 != 0;
        } else {
            int sum = doubled - mixed;
            // Unlike the other counter updates, this value is not reduced modulo 128.
            stateB = sum + 0x3c5c;
            // Every shown update keeps stateA in 0..127, so sum is at least 113 here and the copy
            // starts at index 0.
            fromStart = sum >>> 3 != 0;
        }
        int[] childSessionIds;
        int index;
        if (fromStart) {
            childSessionIds = new int[childStates.size()];
            index = 0;
        } else {
            stateD = (stateC + 123) % 128;
            stateC = (stateD + 9) % 128;
            childSessionIds = new int[childStates.size()];
            // This path leaves the first entry at 0
            index = 1;
        }
        while (index < childStates.size()) {
            stateD = (stateC + 95) % 128;
            int s = stateA;
            stateD = (stateC + 3) % 128;
            stateB = (s + 103) % 128;
            // keyAt walks keys in ascending order, so the array comes out sorted by session ID.
            childSessionIds[index] = childStates.keyAt(index);
            index++;
            int t = stateB;
            stateC = (stateD + 9) % 128;
            stateA = (t + 25) % 128;
        }
        int exitCheck = stateC + 79;
        stateD = exitCheck % 128;
        if (exitCheck % 2 != 0) {
            // Fails with an ArithmeticException on an odd counter value
            int fail = 39 / 0;
        }
        return childSessionIds;
    }

    /**
     * On child session removal
     *
     * @param sessionId removing session ID
     */
    @Override
    public void removeChildSessionId(int sessionId) throws RemoteException {
        // The child is looked up before the lock is taken, and its parent is reset even when this
        // session does not list it.
        final PackageInstallerSession session = sessionTable.getSession(sessionId);

        synchronized (lock) {
            final int index = childStates.indexOfKey(sessionId);
            if (session != null) {
                // Detach the child from this parent
                session.setParentSessionId(-1);
            }
            // Removing an unknown or already removed ID leaves childStates unchanged.
            if (index < 0) {
                return;
            }
            childStates.removeAt(index);
        }
    }

    @Override
    public int getParentSessionId() throws RemoteException {
        int i = stateC + 25;
        stateD = i % 128;
        int s = stateA;
        int mixed;
        int common;
        if (i % 2 == 0) {
            mixed = s ^ 0x77;
            common = s & 0x77;
        } else {
            mixed = s ^ 0x19;
            common = s & 0x5f;
        }
        int shifted = common << 1;
        // This equals mixed + shifted; in the even branch it comes to stateA + 119, e.g. stateA 10
        // gives 125 + 4 = 129, so stateB becomes 1.
        int sum = (mixed ^ shifted) + ((shifted & mixed) << 1);
        stateB = sum % 128;
        stateD = (stateC + 53) % 128;
        if (sum % 2 == 0) {
            int firstCheck = stateC + 89;
            stateD = firstCheck % 128;
            if (firstCheck % 2 == 0) {
                // Fails on an even counter value
                throw new NullPointerException();
            }
        }
        int secondCheck = stateC + 115;
        stateD = secondCheck % 128;
        if (secondCheck % 2 != 0) {
            // Fails on an odd counter value
            throw new NullPointerException();
        }
        return parentSessionId;
    }

    @Override
    public boolean isStaged() throws RemoteException {
        int next = (stateA + 103) % 128;
        int check = stateC + 29;
        stateD = check % 128;
        stateB = next;
        // The staged flag is read once; the counters decide only whether it is returned or an
        // exception is thrown.
        boolean isStaged = params.isStaged;
        if (check % 2 == 0) {
            next += 53;
        } else {
            next += 37;
        }
        stateD = (stateC + 101) % 128;
        stateA = next % 128;
        if (next % 2 != 0) {
            stateC = (stateD + 83) % 128;
            stateC = (stateD + 19) % 128;
            // Fails on an odd counter value
            throw new NullPointerException();
        }
        stateC = (stateD + 9) % 128;
        stateC = (stateD + 49) % 128;
        return isStaged;
    }

    @Override
    public void abandon() throws RemoteException {
        // A sealed session ignores abandon, so it neither releases resources nor reports a second
        // finish; only an unsealed session reports the abort.
        if (this.sealed) {
            return;
        }
        destroyInternal();
        // -115 is PackageManager.INSTALL_FAILED_ABORTED
        dispatchSessionFinished(-115, "Session was abandoned", null);
    }

    @Override
    public boolean isMultiPackage() throws RemoteException {
        return this.params.isMultiPackage;
    }

    @Override
    public DataLoaderParamsParcel getDataLoaderParams() throws RemoteException {
        DataLoaderParams params = this.params.dataLoaderParams;
        // With no data loader params the caller gets null instead of a parcel.
        if (params == null) {
            return null;
        }
        return params.getData();
    }

    @Override
    public void addFile(int location, String name, long lengthBytes, byte[] metadata, byte[] signature) throws RemoteException {
        // This always throws, so callers cannot register files through addFile on any session.
        throw new IllegalStateException("Cannot add files to current installation session.");
    }

    @Override
    public void write(String name, long offsetBytes, long lengthBytes, ParcelFileDescriptor fd) throws RemoteException {
        LogUtils.log("PackageInstallerSession#write empty implements ");
    }

    private ParcelFileDescriptor openReadInternal(String name) throws IOException {
        checkOpen("openRead");
        if (!isValidFileName(name)) {
            throw new IllegalArgumentException("Invalid name: " + name);
        }
        try {
            // Read-only without O_CREAT, so a missing file fails here and surfaces as IOException.
            FileDescriptor descriptor = Os.open(new File(getInstallDir(), name).getAbsolutePath(),
                    OsConstants.O_RDONLY, 0);
            try {
                // The caller gets a duplicate; the original descriptor is closed below on every
                // path, so only the copy stays open.
                return ParcelFileDescriptor.dup(descriptor);
            } finally {
                try {
                    Os.close(descriptor);
                } catch (ErrnoException ignored) {
                    // The duplicate is already open; a failed close of the original is harmless.
                }
            }
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void removeSplit(String encodedSplitName) throws RemoteException {
        if (TextUtils.isEmpty(this.params.appPackageName)) {
            throw new IllegalStateException("Must specify package name to remove a split");
        }
        synchronized (lock) {
            try {
                markRemoved(encodedSplitName);
            } catch (IOException e) {
                // The binder method declares only RemoteException, so I/O failures are rethrown as
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
    }

    private void markRemoved(String splitName) throws IOException {
        // The suffix is added before validation, so the full marker name must pass.
        String marker = splitName + ".removed";
        if (!isValidFileName(marker)) {
            throw new IllegalArgumentException("Invalid marker: " + marker);
        }
        // An empty marker file without permissions flags the split as removed.
        File file = new File(getInstallDir(), marker);
        try {
            // An existing marker makes this return false, which is ignored, so removing a split
            // twice still succeeds and reapplies mode 0.
            file.createNewFile();
            Os.chmod(file.getAbsolutePath(), 0);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns app.metadata inside the session directory, or null when that file does not exist.
     * When the updated counter parity is even, it throws NullPointerException instead.
     */
    private File metadataFile() throws IOException {
        File file = new File(getInstallDir(), APP_METADATA_FILE);
        // Worked example: flowCounter 120 gives next 145, so flowResult is 17. The value is odd,
        // so the file is returned unless the later parity check clears returnFile.
        int next = flowCounter + 26 - 1;
        flowResult = next % 128;
        boolean returnFile = next % 2 != 0;
        int seed;
        if (file.exists()) {
            seed = flowCounter;
            next = (seed & 45) + (45 | seed);
            flowResult = next % 128;
            if (next % 2 == 0) {
                // Java masks an int shift distance to its low five bits, so >>> 4451 shifts by 3.
                opaqueResult = opaqueCounter % 57 * 1 >>> 4451;
            } else {
                next = opaqueCounter + 66;
                opaqueResult = (~next + ((next & ~0) << 1)) % 128;
            }
            seed = flowCounter;
            flowResult = ((seed ^ 69) + ((seed & 69) << 1)) % 128;
        } else {
            seed = opaqueCounter;
            opaqueResult = (((seed ^ 93 | seed & 93) << 1) - (~seed & 93 | seed & ~93)) % 128;
            seed = flowCounter;
            flowResult = ((seed & 59) + (seed | 59)) % 128;
            // A missing file yields null rather than an exception, so callers must check for null.
            file = null;
        }
        seed = opaqueResult;
        next = (seed & 78) + (seed | 78) - 0 - 1;
        int counter = flowCounter;
        flowResult = (((counter | 91) << 1) - (counter ^ 91)) % 128;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            counter = flowCounter;
            flowResult = (((counter | 91) << 1) - (counter ^ 91)) % 128;
            counter = flowCounter;
            flowResult = ((counter ^ 81) + ((counter & 81) << 1)) % 128;
            returnFile = false;
        }
        if (returnFile) {
            flowCounter = (flowResult + 43) % 128;
            flowCounter = (flowResult + 34 - 1) % 128;
            return file;
        }
        // throw null raises NullPointerException.
        throw null;
    }

    /**
     * Builds <dirName>/<readPart>-app.metadata beside the session directory. For example, dirName
     * "s" and readPart 7 give parentOfSessionDir/s/7-app.metadata.
     */
    private File metadataBackupFile() throws IOException {
        File parentFile = getInstallDir().getParentFile();
        StringBuilder stringBuilder = new StringBuilder();
        boolean returnFile = true;
        int seed = flowResult;
        int next = ((seed | 117) << 1) - (seed ^ 117);
        flowCounter = next % 128;
        stringBuilder.append(this.params.appPackageName).append(File.separator);
        seed = flowCounter;
        next = (seed & 49) + (seed | 49);
        flowResult = next % 128;
        if (next % 2 != 0) {
            stringBuilder.append(this.sessionId);
        } else {
            stringBuilder.append(this.sessionId);
            int length = ((Object[]) null).length;
        }
        File file = new File(parentFile, stringBuilder.append("-").append(APP_METADATA_FILE).toString());
        // Missing parent directories are created before the file is returned, so callers can write
        // to it directly. The result of mkdirs is not checked.
        if (!file.getParentFile().exists()) {
            seed = opaqueCounter;
            int masked = seed & 123;
            next = ((seed ^ 123 | masked) << 1) - ~-((seed | 123) & ~masked) - 1;
            opaqueResult = next % 128;
            if (next % 2 == 0) {
                next = flowCounter + 12 - 1;
                flowResult = next % 128;
                seed = flowCounter;
                flowResult = (((seed | 71) << 1) - (seed ^ 71)) % 128;
                file.getParentFile().mkdirs();
                throw null;
            }
            next = flowCounter + 22 - 1;
            flowResult = next % 128;
            if (next % 2 == 0) {
                file.getParentFile().mkdirs();
                seed = opaqueResult;
                int length = ((Object[]) null).length;
            } else {
                file.getParentFile().mkdirs();
                seed = opaqueResult;
            }
            int common = seed & 73;
            int diff = (seed | 73) & ~common;
            int carry = common << 1;
            opaqueCounter = (((diff | carry) << 1) - (diff ^ carry)) % 128;
            flowCounter = (flowResult + 15) % 128;
        } else {
            seed = flowCounter;
            flowResult = ((seed & 101) + (seed | 101)) % 128;
        }
        seed = opaqueCounter;
        int doubled = (seed | 27) << 1;
        next = flowResult + 93;
        flowCounter = next % 128;
        int value;
        int divisor;
        if (next % 2 != 0) {
            value = doubled * (seed & 27);
            opaqueResult = value % 7627;
            divisor = 5;
        } else {
            value = doubled - (seed ^ 27);
            opaqueResult = value % 128;
            divisor = 2;
        }
        // When the value divides evenly, the method throws instead of returning the file.
        if (value % divisor == 0) {
            next = flowResult + 78 - 1;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((PackageInstallerSession) null).superHashCode();
            }
            next = flowCounter + 69;
            flowResult = next % 128;
            returnFile = false;
        }
        if (returnFile) {
            return file;
        }
        throw null;
    }

    /**
     * Records the finish id and message, notifies the observer, logs, and then tells the callback
     * whether the install succeeded.
     */
    private void dispatchSessionFinished(int finishID, String message, Bundle extras) {
        int seed = flowCounter;
        int next = (seed ^ 77) + ((seed & 77) << 1);
        flowResult = next % 128;
        boolean success = false;
        int base;
        int mask;
        int extra;
        if (next % 2 != 0) {
            base = opaqueResult;
            mask = base & 95;
            extra = 95;
        } else {
            base = opaqueResult;
            mask = base ^ 33 | base & 33;
            extra = 124;
        }
        int merged = base | extra;
        next = (mask & merged) + (merged | mask);
        int reduced = next % 128;
        opaqueCounter = reduced;
        if (next % 2 != 0) {
            // The fields are assigned before this throw, so they already hold the new values even
            // on this path.
            this.finalStatus = finishID;
            this.finalMessage = message;
            throw null;
        }
        seed = flowCounter;
        flowResult = (((seed | 55) << 1) - (seed ^ 55)) % 128;
        seed = flowCounter;
        flowResult = (((seed | 11) << 1) - (seed ^ 11)) % 128;
        this.finalStatus = finishID;
        this.finalMessage = message;
        IPackageInstallObserver2 observer = this.observer;
        seed = flowResult;
        flowCounter = (((seed | 119) << 1) - (seed ^ 119)) % 128;
        if (observer != null) {
            flowCounter = (flowResult + 3) % 128;
            seed = flowResult;
            next = ((seed | 59) << 1) - (seed ^ 59);
            flowCounter = next % 128;
            if (next % 2 != 0) {
                opaqueResult = reduced << 67 >> 0 >> 24668;
            } else {
                opaqueResult = ((reduced & 64) + (reduced | 64) - 0 - 1) % 128;
            }
            // An exception from the observer is passed to handleException and not rethrown. The
            // log and the callback still run afterwards.
            try {
                observer.onPackageInstalled(this.installerPackage, finishID, message, extras);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        } else {
            flowCounter = (flowResult + 21) % 128;
        }
        seed = flowResult;
        next = ((seed | 3) << 1) - (seed ^ 3);
        flowCounter = next % 128;
        LogUtils.log("dispatchSessionFinished " + this.finalStatus + " " + this.finalMessage, new Object[0]);
        // success becomes true only when finishID equals 0 on odd parity, or 1 on even parity.
        boolean matched;
        if (next % 2 != 0) {
            matched = finishID == 0;
        } else {
            matched = finishID == 1;
        }
        if (matched) {
            seed = flowResult;
            flowCounter = ((seed & 125) + (seed | 125)) % 128;
            next = flowCounter + 116 - 1;
            flowResult = next % 128;
            int value;
            int mixed;
            if (next % 2 != 0) {
                value = opaqueResult;
                int common = value & 41;
                mixed = common + (value ^ 41 | common);
            } else {
                value = opaqueResult;
                mixed = (value & 43) / (value & 34);
            }
            opaqueCounter = mixed % 128;
            opaqueCounter = (((value | 96) << 1) - (value ^ 96) - 34 - 1) % 128;
            success = true;
        }
        // The callback runs on every path that reaches here, whether or not an observer is set.
        this.owner.onSessionFinished(this, success);
        seed = opaqueCounter;
        next = (seed ^ 72) + ((seed & 72) << 1);
        opaqueResult = (((next | 0xffffffff) << 1) - ~next) % 128;
    }

    /**
     * Pre-verified domains are not kept by the virtual installer: the set is dropped, and reading
     * it back gives null.
     */
    @Override
    public void setPreVerifiedDomains(DomainSet preVerifiedDomains) throws RemoteException {
    }

    @Override
    public DomainSet getPreVerifiedDomains() throws RemoteException {
        return null;
    }

    /**
     * The characters a FAT file name may not hold: controls, DEL and " * / : < > ? \ |.
     */
    private static boolean isValidFilenameChar(char c) {
        if (c <= 0x1f || c == 0x7f) {
            return false;
        }
        switch (c) {
            case '"':
            case '*':
            case '/':
            case ':':
            case '<':
            case '>':
            case '?':
            case '\\':
            case '|':
                return false;
            default:
                return true;
        }
    }

    /**
     * A session install takes the data directory setting of a default InstallConfig.
     */
    private static boolean useMutableDataAppDir(String packageName) {
        return new InstallConfig.Builder().build().isMutableDataAppDir();
    }
}
