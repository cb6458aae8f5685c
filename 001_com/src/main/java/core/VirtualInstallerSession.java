package core;
import android.content.IntentSender;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import java.io.IOException;
import java.util.ArrayList;

public class VirtualInstallerSession extends IPackageInstallerSession.Stub {
    // Counters that drive the opaque branch predicates.
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    static final String APP_METADATA_NAME = "app.metadata";

    /**
     * Guards cancel, dirty and pending; destroyInternal changes them only while holding this lock.
     */
    private final Object lock;
    final int mode;
    final int size;
    final String metadataName;
    final java.io.File file;

    private boolean cancel;
    private boolean dirty;
    private ArrayList<SessionFileBridge> pending;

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
        Logger.trace("PackageInstallerSession#getAppMetadataFd", os);
        java.io.File metadataFile;
        try {
            // A failure to resolve the metadata file is logged and reported as a null descriptor
            // rather than thrown back to the caller.
            metadataFile = getMetadataFile();
        } catch (Throwable throwable) {
            Logger.error(throwable);
            return null;
        }
        if (i4 % 2 == 0) {
            // The receiver is null, so this always throws.
            ((VirtualInstallerSession) null).superHashCode();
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
            Logger.error(throwable);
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
            Logger.trace("PackageInstallerSession#openWriteAppMetadata");
        } else {
            int onCreate = stateD;
            int i4 = ((onCreate | 0x73) << 1) - (onCreate ^ 0x73);
            stateB = i4 % 128;
            if (i4 % 2 != 0) {
                Logger.trace("PackageInstallerSession#openWriteAppMetadata");
            } else {
                Logger.trace("PackageInstallerSession#openWriteAppMetadata", new Object[1]);
            }
        }
        ParcelFileDescriptor pfd;
        try {
            // The write starts at offset 0 under the fixed metadata name, so repeated calls target
            // the same entry.
            pfd = openWriteInternal(APP_METADATA_NAME, 0L, -1L);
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
                Logger.trace("PackageInstallerSession#removeAppMetadata", new Object[0]);
                // A null file means there is no metadata, and the delete step below is skipped.
                metadataFile = getMetadataFile();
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
                    Logger.trace("PackageInstallerSession#removeAppMetadata", new Object[0]);
                } else {
                    Logger.trace("PackageInstallerSession#removeAppMetadata");
                }
                metadataFile = getMetadataFile();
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
            Logger.error(e);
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
            Logger.trace("PackageInstallerSession#requestUserPreapproval empty implements ",
                    new Object[1]);
            int onActivityResult = stateB;
            int i8 = (onActivityResult & 0x41) + (onActivityResult | 0x41);
            stateD = i8 % 128;
        } else {
            Logger.trace("PackageInstallerSession#requestUserPreapproval empty implements ");
        }
    }

    /**
     * Marks the session cancelled and releases every open file bridge, then optionally removes the
     * session directory.
     */
    private void destroyInternal() {
        // The cancel and dirty flags and the force-closing of pending bridges happen under one
        // lock, so code holding the same lock never sees a cancelled session that still has open
        // bridges.
        synchronized (lock) {
            cancel = true;
            dirty = true;
            // Bridges are closed but not removed from pending; the list keeps its entries after
            // destruction.
            for (SessionFileBridge bridge : pending) {
                bridge.forceClose();
            }
        }
        // Deletion runs outside the lock so slow file system work does not block other threads
        // waiting on it.
        if (!AppRuntime.getDefault().getConfiguration().isKeepPackageSessionCache()) {
            // When the runtime is configured to keep package session cache, the session files
            // under file stay on disk.
            FileUtils.deleteRecursively(file);
        }
    }

}
