package o;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import server.BinderCalls;

/**
 * What a stub service hands to a binding client in place of a virtual app's service binder: the
 * app's real component and the binder its service returned. The client unpacks it before its
 * connection sees it (ActivityManagerProxy.ServiceConnectionWrapper).
 */
public interface ProxyServiceInfo extends IInterface {
    String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.am.IProxyServiceInfo";

    ComponentName getComponent() throws RemoteException;

    IBinder getService() throws RemoteException;

    abstract class Stub extends Binder implements ProxyServiceInfo {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for any binder that is not a ProxyServiceInfo. */
        public static ProxyServiceInfo asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ProxyServiceInfo) {
                return (ProxyServiceInfo) local;
            }
            try {
                if (!DESCRIPTOR.equals(binder.getInterfaceDescriptor())) {
                    return null;
                }
            } catch (RemoteException e) {
                return null;
            }
            return BinderCalls.proxy(ProxyServiceInfo.class, DESCRIPTOR, binder);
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
            if (code == BinderCalls.TRANSACTION_CALL && BinderCalls.dispatch(this, ProxyServiceInfo.class, DESCRIPTOR, data, reply)) {
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
