package o;

import android.content.Context;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Binder-side installer session; the static helpers forward to the session methods and advance the
 * shared branch counters.
 */
public class WindowManagerImpl extends IPackageInstallerSession.Stub {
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
    private final WindowContentFrameStats.Activity listener;
    private final List<File> oldFiles;
    private final List<File> newFiles;
    private final AtomicInteger activeCount;
    private float clientProgress;
    private float internalProgress;
    private float progress;
    private float reportedProgress;
    private int sessionState;
    private int finalStatus;
    private String finalMessage;
    private IPackageInstallObserver2 observer;
    private ArrayList<WindowManagerGlobal> pendingGlobals;
    private int pendingCount;
    private SparseIntArray sessionCounts;
    private WindowAnimationFrameStats stats;
    private boolean sealed;
    private boolean committed;
    private boolean destroyed;
    private boolean prepared;
    private boolean permissionsAccepted;
    private boolean finished;
    private String installerPackage;
    private File apkFile;
    private File resolvedStageDir;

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
    static void callFinishSession(WindowManagerImpl impl, int returnCode, String message, Bundle extras) {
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
            impl.finishSession(returnCode, message, extras);
            state = sMixState;
            part = state | 106;
        } else {
            impl.finishSession(returnCode, message, extras);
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
    static Object getLock(WindowManagerImpl impl) {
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
    static void callProcessSession(WindowManagerImpl impl) {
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
        impl.processSession();
        int counter = sMixCounter;
        sFlowState = (sFlowCounter + 95) % 128;
        sMixState = (counter + 73) % 128;
        int j = sFlowCounter + 107;
        sFlowState = j % 128;
        if (j % 2 != 0) {
            return;
        }
        ((WindowManagerImpl) null).superHashCode();
    }

    /**
     * Any exception from installSession propagates to the caller and skips the counter update at
     * the end.
     */
    static void callInstallSession(WindowManagerImpl impl) throws Exception {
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
        impl.installSession();
        if (trap) {
            int result = 54 / 0;
        }
        sFlowCounter = (sFlowState + 117) % 128;
    }
}
