/*
 * Wraps the storage service registered as "mount" in a lazily created singleton and exposes its
 * volume list through IStorageManager.
 */
package app;

import o.ServiceProxy;
import core.CrashReporter;
import android.os.IBinder;
import android.os.IInterface;
import android.os.storage.IStorageManager;
import android.os.storage.VolumeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageManagerProxy extends ServiceProxy {
    private static StorageManagerProxy sInstance;

    @Override
    public IInterface createInterface(IBinder binder) {
        return asInterface(binder);
    }

    public static StorageManagerProxy getInstance() {
        if (sInstance == null) {
            createInstance();
        }
        return sInstance;
    }

    static void createInstance() {
        sInstance = new StorageManagerProxy();
    }

    protected StorageManagerProxy() {
        super("mount");
    }

    public IStorageManager asInterface(IBinder obj) {
        return IStorageManager.Stub.asInterface(obj);
    }

    /**
     * A null array from the service makes Arrays.asList throw, which is caught, logged and turned
     * into an empty ArrayList. On success the list is fixed-size and backed by the returned array.
     */
    public List<VolumeInfo> getVolumes() {
        try {
            return Arrays.asList(((IStorageManager) getService()).getVolumes(0));
        } catch (Throwable e) {
            CrashReporter.log(e);
            return new ArrayList<>();
        }
    }
}
