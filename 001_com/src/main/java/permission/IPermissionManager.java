/*
 * Defines a cross-process binder contract for asking whether a package holds permissions and for
 * passing permission grant results between processes. Callers turn an IBinder into this interface
 * through Stub.asInterface. That call returns the local object when the binder lives in the same
 * process and otherwise wraps the binder in Proxy. Proxy writes an interface token and the
 * arguments into a Parcel, sends them under a numeric transaction code, and reads the reply. On
 * the receiving side, Stub.onTransact checks the token, reads the arguments in the same order and
 * calls the concrete implementation.
 */
package permission;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPermissionManager extends android.os.IInterface {
    int checkPermission(String packageName, String permission) throws android.os.RemoteException;

    int[] checkPermissions(String packageName, String[] permissions) throws android.os.RemoteException;

    void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws android.os.RemoteException;

    void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws android.os.RemoteException;

    // Does nothing and answers with default values.
    class Default implements IPermissionManager {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // permission.IPermissionManager
        public int checkPermission(String packageName, String permission) throws RemoteException {
            return 0;
        }

        @Override // permission.IPermissionManager
        public int[] checkPermissions(String packageName, String[] permissions) throws RemoteException {
            // Returns null rather than an empty array, so callers of checkPermissions must handle
            // a null result.
            return null;
        }

        @Override // permission.IPermissionManager
        public void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException {
        }

        @Override // permission.IPermissionManager
        public void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws RemoteException {
        }
    }

    /**
     * Concrete services extend this class and implement the four operations. The constructor
     * registers the object under DESCRIPTOR so that queryLocalInterface finds it when the caller
     * is in the same process.
     */
    abstract class Stub extends Binder implements IPermissionManager {
        /**
         * Both sides must use this exact string. Proxy writes it as the first item of each
         * request, and enforceInterface rejects any parcel whose token differs.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager";
        /**
         * These codes are the wire identifiers that Proxy passes to transact and that onTransact
         * switches on. setPermissionResults is 3 and onRequestPermissionsResult is 4, so any
         * renumbering must be made on both sides together.
         */
        static final int TRANSACTION_checkPermission = 1;
        static final int TRANSACTION_checkPermissions = 2;
        static final int TRANSACTION_onRequestPermissionsResult = 4;
        static final int TRANSACTION_setPermissionResults = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A same-process binder returns its own object, so calls are
         * direct and nothing is parcelled. Any other binder is wrapped in a new Proxy.
         */
        public static IPermissionManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IPermissionManager)) {
                return (IPermissionManager) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // IBinder.INTERFACE_TRANSACTION
            if (code == IBinder.INTERFACE_TRANSACTION) {
                // This is the system query for the interface name. It is answered before the
                // switch and without enforceInterface.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1:
                    // Reads must mirror Proxy's writes exactly: the token first, then the package
                    // name, then the permission. Any mismatch misreads every later field.
                    data.enforceInterface(DESCRIPTOR);
                    int checkPermission = checkPermission(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(checkPermission);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // writeIntArray encodes a null result as length -1, and Proxy's createIntArray
                    // turns that back into null.
                    int[] checkPermissions = checkPermissions(data.readString(), data.createStringArray());
                    reply.writeNoException();
                    reply.writeIntArray(checkPermissions);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    // The argument order is string, string array, int array, matching
                    // Proxy.setPermissionResults.
                    setPermissionResults(packageName, data.createStringArray(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    onRequestPermissionsResult(data.createStringArray(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                default:
                    // Unrecognised codes are handed to Binder's own handling. When that reports
                    // false, the calling Proxy sees transact fail.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements IPermissionManager {
            /**
             * This is a process-wide fallback shared by every Proxy instance. It is assigned only
             * through Stub.setDefaultImpl.
             */
            public static IPermissionManager sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override // permission.IPermissionManager
            public int checkPermission(String packageName, String permission) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(permission);
                    // transact returns false when the remote side does not handle the code. Only
                    // then, and only if a fallback was registered, is the call served locally
                    // instead.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkPermission(packageName, permission);
                    }
                    // The remote side wrote an exception marker first through writeNoException, so
                    // readException must run before the result is read. If that marker carries an
                    // exception, readException rethrows it here.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // The finally block returns both parcels to the pool on every path, including
                    // the early fallback return and any thrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // permission.IPermissionManager
            public int[] checkPermissions(String packageName, String[] permissions) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeStringArray(permissions);
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkPermissions(packageName, permissions);
                    }
                    reply.readException();
                    // A reply array of length -1 becomes null here, so callers of the proxy can
                    // receive null just as they can from Default.
                    return reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // permission.IPermissionManager
            public void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeStringArray(permissions);
                    data.writeIntArray(grantResults);
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setPermissionResults(packageName, permissions, grantResults);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // permission.IPermissionManager
            public void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(permissions);
                    data.writeIntArray(grantResults);
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onRequestPermissionsResult(permissions, grantResults);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Once a non-null implementation is stored, any later call throws, even one passing null.
         * Passing null while nothing is set returns false and leaves the slot open for a later
         * call.
         */
        public static boolean setDefaultImpl(IPermissionManager iPermissionManager) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iPermissionManager != null) {
                Proxy.sDefaultImpl = iPermissionManager;
                return true;
            }
            return false;
        }

        public static IPermissionManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
