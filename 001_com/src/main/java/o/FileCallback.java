/*
 * Binder interface with one call, onSnapshot, that delivers a MessageSnapshot across processes. A
 * receiver extends Stub, whose onTransact unpacks the parcel and calls its own onSnapshot. A
 * sender gets a FileCallback from asInterface, which returns the local object when the binder is
 * in the same process and otherwise wraps it in a Proxy that writes the snapshot into a parcel and
 * transacts. When a transaction is not handled, Proxy falls back to a default implementation
 * shared by all proxies and registered through setDefaultImpl.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface FileCallback extends IInterface {
    void onSnapshot(MessageSnapshot snapshot) throws RemoteException;

    /**
     * No-op implementation: asBinder returns null and every snapshot is dropped.
     */
    class Default implements FileCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSnapshot(MessageSnapshot snapshot) throws RemoteException {
        }
    }

    abstract class Stub extends Binder implements FileCallback {
        static final int TRANSACTION_onSnapshot = 1;
        /**
         * Proxy writes this as the interface token and onTransact checks it, so both sides must
         * use the same string or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static FileCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A null or non-FileCallback local interface means the binder is not a local Stub, so
            // calls go through a Proxy instead.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof FileCallback)) {
                return new Proxy(iBinder);
            }
            return (FileCallback) queryLocalInterface;
        }

        public static boolean setDefaultImpl(FileCallback fileCallback) {
            // The existing-default check runs first, so once a default is set any later call
            // throws, even with null; before that, null is refused with false and nothing is
            // stored.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (fileCallback == null) {
                return false;
            }
            Proxy.sDefaultImpl = fileCallback;
            return true;
        }

        public static FileCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 is onSnapshot; any other code except 1598968902 goes to Binder's own
            // handling, and that one is answered by writing the descriptor into the reply.
            if (i != 1) {
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            // The leading int mirrors Proxy: 0 means a null snapshot, anything else means a
            // MessageSnapshot follows in the parcel.
            onSnapshot(parcel.readInt() != 0 ? MessageSnapshot.CREATOR.createFromParcel(parcel) : null);
            return true;
        }

        static class Proxy implements FileCallback {
            /**
             * Static, so every Proxy shares it; it is set only through Stub.setDefaultImpl.
             */
            public static FileCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSnapshot(MessageSnapshot snapshot) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag so the receiver can tell a null snapshot from a written one.
                    if (snapshot != null) {
                        obtain.writeInt(1);
                        snapshot.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Sent with flag 1 and no reply parcel, so nothing is read back; if transact
                    // returns false and a default exists, the snapshot goes to that default
                    // locally instead.
                    if (!this.mRemote.transact(1, obtain, null, 1)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onSnapshot(snapshot);
                            return;
                        }
                        return;
                    }
                } finally {
                    // Runs on every path, including the early returns and a thrown
                    // RemoteException, so the obtained parcel is always recycled.
                    obtain.recycle();
                }
            }
        }
    }
}
