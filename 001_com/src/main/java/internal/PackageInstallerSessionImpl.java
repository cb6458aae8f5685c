package internal;

import android.content.pm.IPackageInstallerSession;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

public class PackageInstallerSessionImpl extends IPackageInstallerSession.Stub {
    // Control-flow state shared by the members of this class.
    private static int sGuardState;
    private static int sFlowStateAlt;
    private static int sGuardStateAlt;
    private static int sFlowState;

    private final Object lock;

    final int sessionId;
    final int userId;
    final SessionParams params;
    final File stagingDir;

    private ParcelFileDescriptor openReadInternal(String name) throws IOException {
        checkSessionState("openRead");
        if (!FileNameValidator.isValid(name)) {
            throw new IllegalArgumentException("Invalid name: " + name);
        }
        try {
            // Read-only without O_CREAT, so a missing file fails here and surfaces as IOException.
            FileDescriptor descriptor = Os.open(new File(resolveStageDir(), name).getAbsolutePath(),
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
        if (!FileNameValidator.isValid(marker)) {
            throw new IllegalArgumentException("Invalid marker: " + marker);
        }
        // An empty marker file without permissions flags the split as removed.
        File file = new File(resolveStageDir(), marker);
        try {
            // An existing marker makes this return false, which is ignored, so removing a split
            // twice still succeeds and reapplies mode 0.
            file.createNewFile();
            Os.chmod(file.getAbsolutePath(), 0);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }
}
