package server;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the server hands engine events (package installed or removed, …)
 * to a process that registered it with ServerInterface.addBinderEventCallback.
 */
public interface BinderEventCallback extends IInterface {
    void onReceivedEvent(int code, Bundle extras) throws RemoteException;

    abstract class Stub extends Binder implements BinderEventCallback {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IBinderEventCallback";
        static final int TRANSACTION_onReceivedEvent = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static BinderEventCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof BinderEventCallback) {
                return (BinderEventCallback) local;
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
            if (code == TRANSACTION_onReceivedEvent) {
                data.enforceInterface(DESCRIPTOR);
                int eventCode = data.readInt();
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onReceivedEvent(eventCode, extras);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements BinderEventCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceivedEvent(int code, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way: the server does not wait for the receiving process.
                    remote.transact(TRANSACTION_onReceivedEvent, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
