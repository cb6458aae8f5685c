package installer;

import android.content.pm.IPackageInstallerSession;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Staging side of one install session: hands out write and read descriptors for files in
 * stagingDir while the session is prepared and not yet committed.
 */
public class InstallerSession extends IPackageInstallerSession.Stub {

    // Opaque branch state that steers the control flow of the methods below.
    private static int mixValue;
    private static final FileFilter stagedFileFilter;
    private static int flowToggle;
    private static int mixSeed;
    private static int flowCounter;
    private File cachedDir;
    /**
     * Guards prepared, committed, cachedDir and the bridge list.
     */
    private final Object lock;
    private boolean prepared;
    private boolean committed;
    /**
     * Every bridge handed out by openWrite is added here and never removed in this class.
     */
    private ArrayList<FileBridge> globals;
    final String name;
    final int sessionId;
    final int userId;
    final SessionParams params;
    final File stagingDir;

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
                ((InstallerSession) null).superHashCode();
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
                File file = this.stagingDir;
                if (file != null) {
                    this.cachedDir = file;
                    // Creates the directory only on the first resolution; later calls return the
                    // cached File without checking that it still exists.
                    if (!file.exists()) {
                        this.stagingDir.mkdirs();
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
     * file. If the open, allocation or seek fails, the bridge stays in the list without a
     * descriptor.
     */
    private ParcelFileDescriptor openForWrite(String fileName, long offset, long length) throws IOException {
        // Validation runs before the lock is taken, so a bad name never registers a bridge.
        if (!isValidFileName(fileName)) {
            throw new IllegalArgumentException("Invalid name: " + fileName);
        }
        FileBridge sessionInfo;
        synchronized (this.lock) {
            // The caller already holds the lock, and the lock is re-entrant, so checkOpen cannot
            // see a state change between its test and the bridge being added.
            checkOpen("openWrite");
            sessionInfo = new FileBridge();
            this.globals.add(sessionInfo);
        }
        try {
            File file = new File(getInstallDir(), fileName);
            // 0640 for the app metadata file, 0644 for everything else
            int mode = fileName.equals("app.metadata") ? 416 : 420;
            // There is no O_TRUNC, so an existing file keeps its bytes past whatever the client
            // writes. Reopening a name with a shorter payload leaves the old tail behind.
            FileDescriptor open = Os.open(file.getAbsolutePath(), OsConstants.O_CREAT | OsConstants.O_WRONLY, mode);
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
                descriptor = openForRead(fileName);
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
}
