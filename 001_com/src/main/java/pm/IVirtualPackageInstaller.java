package pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the virtual package installer that IVirtualPackageManager.getPackageInstaller
 * hands out. It travels as a strong binder; asInterface wraps the binder read from a reply.
 */
public interface IVirtualPackageInstaller extends IInterface {

    abstract class Stub extends Binder implements IVirtualPackageInstaller {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IVirtualPackageInstaller asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IVirtualPackageInstaller) {
                return (IVirtualPackageInstaller) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static class Proxy implements IVirtualPackageInstaller {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
