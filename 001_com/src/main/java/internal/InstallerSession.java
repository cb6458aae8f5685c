package internal;

import android.content.pm.IPackageInstallerSession;
import android.os.RemoteException;
import android.util.SparseIntArray;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

/**
 * Installer session binder that keeps track of its child sessions.
 */
public class InstallerSession extends IPackageInstallerSession.Stub {

    // Rolling counters updated on almost every call; their parity selects the branches below.
    private static int stateA;
    private static final int NO_FLAG = 0;
    static final String APP_METADATA_KEY = "app.metadata";
    private static int stateC;
    private static int stateB;
    private static int stateD;

    private final Object lock;

    // Keys - child session ID, value - 0 or 1 as stored by updateChildState.
    private SparseIntArray childStates;

    final SessionParams params;

    private SessionManager sessionManager;

    private int parentId;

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
        final InstallerSession session = sessionManager.getSession(sessionId);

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
        return parentId;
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
}
