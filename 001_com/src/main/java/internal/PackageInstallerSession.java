package internal;
import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.IPackageInstallerSession;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import java.util.ArrayList;

/**
 * Binder-side session whose id, flags and params stay fixed once constructed.
 */
public class PackageInstallerSession extends IPackageInstallerSession.Stub {
    // Static scratch state that arithmetic elsewhere in this class reads and writes.
    private static int mixedState;
    private static int stepCounter;
    private static int seedState;
    private static int stepParity;
    static final String METADATA_KEY = "app.metadata";
    private ArrayList<SessionFile> pendingFiles;
    private boolean sealed;
    final SessionParams sessionParams;
    final int sessionId;
    final int flags;

    @Override
    public void abandon() throws RemoteException {
        // A sealed session ignores abandon, so it neither releases resources nor reports a second
        // finish; only an unsealed session reports the abort.
        if (this.sealed) {
            return;
        }
        releaseResources();
        // -115 is PackageManager.INSTALL_FAILED_ABORTED
        dispatchSessionFinished(-115, "Session was abandoned", null);
    }

    @Override
    public boolean isMultiPackage() throws RemoteException {
        return this.sessionParams.isMultiPackage;
    }

    @Override
    public DataLoaderParamsParcel getDataLoaderParams() throws RemoteException {
        DataLoaderParams params = this.sessionParams.dataLoaderParams;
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
        SdkLog.log("PackageInstallerSession#write empty implements ");
    }
}
