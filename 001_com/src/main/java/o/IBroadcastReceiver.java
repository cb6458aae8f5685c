package o;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder receiver of the engine's own broadcasts: a process registers one with the broadcast
 * service (BroadcastManager.registerReceiver) for a set of actions, and the service calls
 * onReceive for each matching intent sent in the virtual space. Stub is the receiving side.
 */
public interface IBroadcastReceiver extends IInterface {
    String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver";
    int TRANSACTION_onReceive = 1;

    void onReceive(Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IBroadcastReceiver {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBroadcastReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBroadcastReceiver) {
                return (IBroadcastReceiver) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onReceive) {
                data.enforceInterface(DESCRIPTOR);
                onReceive(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IBroadcastReceiver {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceive(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onReceive, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
