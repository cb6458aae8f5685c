package o;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BroadcastManager extends IInterface {
    void registerReceiver(String[] actions, IBinder receiver) throws RemoteException;

    void sendBroadcast(Intent intent, boolean flag) throws RemoteException;

    void unregisterReceiver(IBinder receiver) throws RemoteException;

    /**
     * No-op implementation with no binder behind it, since asBinder returns null.
     */
    class DefaultBroadcastManager implements BroadcastManager {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void registerReceiver(String[] actions, IBinder receiver) throws RemoteException {
        }

        @Override
        public void unregisterReceiver(IBinder receiver) throws RemoteException {
        }

        @Override
        public void sendBroadcast(Intent intent, boolean flag) throws RemoteException {
        }
    }

    abstract class Stub extends Binder implements BroadcastManager {
        static final int TRANSACTION_registerReceiver = 1;
        /**
         * Codes must stay identical to the literals in the Proxy transact calls and the onTransact
         * cases; register is 1, unregister 2, send 3.
         */
        static final int TRANSACTION_sendBroadcast = 3;
        static final int TRANSACTION_unregisterReceiver = 2;

        /**
         * Returns null for a null binder. A binder from this process yields its local object
         * directly, so calls skip parceling; any other binder gets wrapped in a Proxy.
         */
        public static BroadcastManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
            if (queryLocalInterface != null && queryLocalInterface instanceof BroadcastManager) {
                return (BroadcastManager) queryLocalInterface;
            }
            return new Proxy(binder);
        }

        static class Proxy implements BroadcastManager {
            public static BroadcastManager sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager";
            }

            @Override
            public void registerReceiver(String[] actions, IBinder receiver) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
                    obtain.writeStringArray(actions);
                    obtain.writeStrongBinder(receiver);
                    // If the remote side does not handle the code and a default implementation is
                    // set, the call goes to that implementation and no reply exception is read.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && BroadcastManager.Stub.getDefaultImpl() != null) {
                        BroadcastManager.Stub.getDefaultImpl().registerReceiver(actions, receiver);
                        return;
                    }
                    // Rethrows an exception that the remote side wrote into the reply.
                    obtain2.readException();
                } finally {
                    // Both parcels are recycled on every path, including early return and
                    // exceptions.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void unregisterReceiver(IBinder receiver) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
                    obtain.writeStrongBinder(receiver);
                    if (!this.remote.transact(2, obtain, obtain2, 0) && BroadcastManager.Stub.getDefaultImpl() != null) {
                        BroadcastManager.Stub.getDefaultImpl().unregisterReceiver(receiver);
                        return;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void sendBroadcast(Intent intent, boolean flag) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
                    // A leading 1 or 0 marks whether an Intent follows. This order (marker,
                    // Intent, flag) must match the reads in onTransact case 3.
                    if (intent != null) {
                        obtain.writeInt(1);
                        intent.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeInt(flag ? 1 : 0);
                    if (!this.remote.transact(3, obtain, obtain2, 0) && BroadcastManager.Stub.getDefaultImpl() != null) {
                        BroadcastManager.Stub.getDefaultImpl().sendBroadcast(intent, flag);
                        return;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Rejects data whose interface token differs from the one the Proxy writes.
                    data.enforceInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
                    registerReceiver(data.createStringArray(), data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
                    unregisterReceiver(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 3: {
                    data.enforceInterface("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
                    Intent intent = null;
                    // A 0 marker means the caller passed a null Intent, so the implementation
                    // receives null.
                    if (data.readInt() != 0) {
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    sendBroadcast(intent, data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                // IBinder.INTERFACE_TRANSACTION: reply with the interface descriptor
                case 1598968902:
                    reply.writeString("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
                    return true;
                default:
                    // Codes not listed here are left to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public Stub() {
            // Registering the descriptor lets asInterface find this object through
            // queryLocalInterface.
            attachInterface(this, "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
        }

        /**
         * Can be set only once; a second non-null set throws. Passing null returns false and
         * leaves nothing set.
         */
        public static boolean setDefaultImpl(BroadcastManager defaultImpl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (defaultImpl != null) {
                Proxy.sDefaultImpl = defaultImpl;
                return true;
            }
            return false;
        }

        public static BroadcastManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
