/*
 * Defines a Binder interface of ten remote calls and its plumbing. Stub turns incoming
 * transactions into calls on a local implementation, Proxy turns calls into transactions on a
 * remote IBinder, and DefaultImpl supplies inert answers. Both halves share one wire layout per
 * call: the DESCRIPTOR token first, then the arguments in declared order. Each nullable parcelable
 * is preceded by an int flag of 1 or 0, and each boolean travels as an int. Replies start with an
 * exception header before any result. A Proxy whose transact returns false hands the call to the
 * process-wide default, if setDefaultImpl installed one.
 */
package o;

import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.List;

public interface VirtualClient extends IInterface {

    /**
     * Sent as a string, a strong binder and a flagged Intent; a null Intent is read back as null
     * by the Stub.
     */
    void handleNewIntent(String userId, IBinder reason, Intent args) throws RemoteException;

    /**
     * className travels behind a flag, so a null name reaches the implementation as null; the
     * returned binder comes back through the reply.
     */
    IBinder createProxyService(ComponentName className, IBinder service) throws RemoteException;

    /**
     * provider is sent behind a 1 or 0 flag, so null is carried as just the flag.
     */
    IBinder acquireProviderClient(ProviderInfo provider) throws RemoteException;

    IBinder getAppThread() throws RemoteException;

    /**
     * Carried as 1 or 0, and the Proxy reads any non-zero int as true.
     */
    boolean isAppRunning() throws RemoteException;

    /**
     * Through a Proxy, the list is rebuilt from a typed list in the reply, and a null list written
     * by the Stub comes back as null.
     */
    List<RunningServiceInfoEx> getServices() throws RemoteException;

    /**
     * resultTo is sent as a strong binder; the boolean answer comes back as an int.
     */
    boolean finishReceiver(IBinder resultTo) throws RemoteException;

    void finishActivity(IBinder resultTo) throws RemoteException;

    void finishAffinityActivitiesAndRemoveTask() throws RemoteException;

    /**
     * Carries the most arguments: a string, three flagged parcelables and two binders that the
     * Stub wraps with the platform interfaces' asInterface helpers.
     */
    void bindApplicationFromInstrumentation(String packageName, ApplicationInfo info, ComponentName instrumentationName, Bundle instrumentationArgs, IInstrumentationWatcher watcher, IUiAutomationConnection connection) throws RemoteException;

    /**
     * Server half of the interface: a subclass implements the ten methods, and onTransact decodes
     * each incoming code into one of those calls.
     */
    abstract class Stub extends Binder implements VirtualClient
    {
        /**
         * The token is written first by every Proxy call and checked by every numbered case in
         * onTransact, so both halves must agree on it or enforceInterface rejects the parcel.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.client.IVirtualClient";
        /**
         * Codes 1 to 10 are sent by Proxy and switched on by onTransact, so renumbering one side
         * alone routes calls to the wrong method.
         */
        static final int TRANSACTION_handleNewIntent = 1;
        static final int TRANSACTION_createProxyService = 2;
        static final int TRANSACTION_acquireProviderClient = 3;
        static final int TRANSACTION_getAppThread = 4;
        static final int TRANSACTION_isAppRunning = 5;
        static final int TRANSACTION_getServices = 6;
        static final int TRANSACTION_finishReceiver = 7;
        static final int TRANSACTION_finishActivity = 8;
        static final int TRANSACTION_finishAffinityActivitiesAndRemoveTask = 9;
        static final int TRANSACTION_bindApplicationFromInstrumentation = 10;

        /**
         * attachInterface records this object under DESCRIPTOR, which is what lets
         * queryLocalInterface in asInterface find it again.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. If queryLocalInterface finds a VirtualClient attached under
         * DESCRIPTOR, that object is returned directly and calls skip parceling. Otherwise the
         * binder is wrapped in a new Proxy.
         */
        public static VirtualClient asInterface(IBinder obj) {
            if ((obj == null)) return null;
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            return ((iIn != null) && (iIn instanceof VirtualClient))
                    ? (VirtualClient) iIn : new Proxy(obj);
        }

        /**
         * Stub is itself the Binder, so it returns itself; Proxy instead returns the remote binder
         * it wraps.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each numbered case checks the token and reads the arguments in exactly the order Proxy
         * wrote them. It then calls the implementation and writes a no-exception header followed
         * by any result; returning true marks the code as handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code)
            {
                // Binder's own descriptor query is answered with DESCRIPTOR alone and needs no
                // token check.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_handleNewIntent:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    IBinder _arg1 = data.readStrongBinder();
                    Intent _arg2;
                    // The flag int says whether an Intent follows; 0 means the caller passed null
                    // and nothing more was written for it.
                    if ((0 != data.readInt())) _arg2 = Intent.CREATOR.createFromParcel(data);
                    else _arg2 = null;
                    handleNewIntent(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_createProxyService:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName _arg0;
                    if ((0 != data.readInt())) _arg0 = ComponentName.CREATOR.createFromParcel(data);
                    else _arg0 = null;
                    IBinder _arg1 = data.readStrongBinder();
                    IBinder _result = createProxyService(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
                case TRANSACTION_acquireProviderClient:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ProviderInfo _arg0;
                    if ((0 != data.readInt())) _arg0 = ProviderInfo.CREATOR.createFromParcel(data);
                    else _arg0 = null;
                    IBinder _result = acquireProviderClient(_arg0);
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
                case TRANSACTION_getAppThread:
                {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _result = getAppThread();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
                case TRANSACTION_isAppRunning:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isAppRunning();
                    reply.writeNoException();
                    // Encoded as 1 for true and 0 for false, matching the Proxy's non-zero test.
                    reply.writeInt(_result?1:0);
                    return true;
                }
                case TRANSACTION_getServices:
                {
                    data.enforceInterface(DESCRIPTOR);
                    List<RunningServiceInfoEx> _result = getServices();
                    reply.writeNoException();
                    // Written as a typed list, which Proxy.getServices reads back with
                    // createTypedArrayList.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_finishReceiver:
                {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _arg0 = data.readStrongBinder();
                    boolean _result = finishReceiver(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                }
                case TRANSACTION_finishActivity:
                {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _arg0 = data.readStrongBinder();
                    finishActivity(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_finishAffinityActivitiesAndRemoveTask:
                {
                    data.enforceInterface(DESCRIPTOR);
                    finishAffinityActivitiesAndRemoveTask();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_bindApplicationFromInstrumentation:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    ApplicationInfo _arg1;
                    if ((0 != data.readInt())) _arg1 = ApplicationInfo.CREATOR.createFromParcel(data);
                    else _arg1 = null;
                    ComponentName _arg2;
                    if ((0 != data.readInt())) _arg2 = ComponentName.CREATOR.createFromParcel(data);
                    else _arg2 = null;
                    Bundle _arg3;
                    if ((0 != data.readInt())) _arg3 = Bundle.CREATOR.createFromParcel(data);
                    else _arg3 = null;
                    // Both binders are wrapped as platform interfaces before the call; a null
                    // binder yields a null interface.
                    IInstrumentationWatcher _arg4 = IInstrumentationWatcher.Stub.asInterface(data.readStrongBinder());
                    IUiAutomationConnection _arg5 = IUiAutomationConnection.Stub.asInterface(data.readStrongBinder());
                    bindApplicationFromInstrumentation(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's default handling, which returns false for
            // codes it does not recognise.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client half of the interface. Each method packs its arguments into a fresh _data parcel
         * and sends a transaction with flags 0, so the caller blocks until the reply arrives, then
         * unpacks _reply. Both parcels are recycled in finally on every path, including delegation
         * to the default and thrown exceptions.
         */
        static class Proxy implements VirtualClient
        {
            /**
             * A fallback shared by every Proxy in the process; it is written only through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static VirtualClient sDefaultImpl;

            /**
             * The remote object that every transaction of this proxy targets, also returned by
             * asBinder.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Not part of the interface; reports the token this proxy writes before each call.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void bindApplicationFromInstrumentation(String packageName, ApplicationInfo info, ComponentName instrumentationName, Bundle instrumentationArgs, IInstrumentationWatcher watcher, IUiAutomationConnection connection) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The write order must mirror the reads in onTransact: token, package name,
                    // the three flagged parcelables, then the two binders.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((instrumentationName != null)) {
                        _data.writeInt(1);
                        instrumentationName.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((instrumentationArgs != null)) {
                        _data.writeInt(1);
                        instrumentationArgs.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null watcher or connection is sent as a null binder instead of calling
                    // asBinder() on it.
                    _data.writeStrongBinder((((watcher != null)) ? (watcher.asBinder()) : (null)));
                    _data.writeStrongBinder((((connection != null)) ? (connection.asBinder()) : (null)));
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only with a default installed, is the call handed to the default
                    // instead of reading the reply.
                    boolean _status = remote.transact(TRANSACTION_bindApplicationFromInstrumentation, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        VirtualClient.Stub.getDefaultImpl().bindApplicationFromInstrumentation(packageName, info, instrumentationName, instrumentationArgs, watcher, connection);
                        return;
                    }
                    // Rethrows an exception the remote side recorded in the reply header;
                    // otherwise the call simply completes.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getAppThread() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_getAppThread, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        // The default's answer replaces the reply, and _reply is left unread.
                        _result = VirtualClient.Stub.getDefaultImpl().getAppThread();
                    } else {
                        _reply.readException();
                        // The exception header must be consumed first, because the binder follows
                        // it in the reply.
                        _result = _reply.readStrongBinder();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void finishAffinityActivitiesAndRemoveTask() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_finishAffinityActivitiesAndRemoveTask, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        VirtualClient.Stub.getDefaultImpl().finishAffinityActivitiesAndRemoveTask();
                        return;
                    } else {
                        // No result follows the header, so checking for a remote exception is all
                        // that is left.
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void finishActivity(IBinder resultTo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // resultTo is sent as a binder token and read back by readStrongBinder in the
                    // matching onTransact case.
                    _data.writeStrongBinder(resultTo);
                    boolean _status = remote.transact(TRANSACTION_finishActivity, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        VirtualClient.Stub.getDefaultImpl().finishActivity(resultTo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean finishReceiver(IBinder resultTo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(resultTo);
                    boolean _status = remote.transact(TRANSACTION_finishReceiver, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        _result = VirtualClient.Stub.getDefaultImpl().finishReceiver(resultTo);
                        // Returning from inside try still runs finally, so both parcels are
                        // recycled before the value leaves.
                        return _result;
                    }
                    _reply.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 the Stub writes.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<RunningServiceInfoEx> getServices() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<RunningServiceInfoEx> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_getServices, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        _result = VirtualClient.Stub.getDefaultImpl().getServices();
                    } else {
                        _reply.readException();
                        // Rebuilds the list with RunningServiceInfoEx.CREATOR; a null list written
                        // by the Stub comes back as null.
                        _result = _reply.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isAppRunning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_isAppRunning, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        _result = VirtualClient.Stub.getDefaultImpl().isAppRunning();
                        return _result;
                    }
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IBinder acquireProviderClient(ProviderInfo provider) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 1 followed by the ProviderInfo, or flag 0 alone for null, matching the
                    // Stub's readInt check.
                    if ((provider != null)) {
                        _data.writeInt(1);
                        provider.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(TRANSACTION_acquireProviderClient, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        _result = VirtualClient.Stub.getDefaultImpl().acquireProviderClient(provider);
                    } else {
                        _reply.readException();
                        _result = _reply.readStrongBinder();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IBinder createProxyService(ComponentName className, IBinder service) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((className != null)) {
                        _data.writeInt(1);
                        className.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The service binder follows the flagged ComponentName, the same order the
                    // Stub reads.
                    _data.writeStrongBinder(service);
                    boolean _status = remote.transact(TRANSACTION_createProxyService, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        _result = VirtualClient.Stub.getDefaultImpl().createProxyService(className, service);
                    } else {
                        _reply.readException();
                        _result = _reply.readStrongBinder();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void handleNewIntent(String userId, IBinder reason, Intent args) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Order is string, binder, then the flagged Intent, the same order onTransact
                    // reads them.
                    _data.writeString(userId);
                    _data.writeStrongBinder(reason);
                    if ((args != null)) {
                        _data.writeInt(1);
                        args.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(TRANSACTION_handleNewIntent, _data, _reply, 0);
                    if (!_status && VirtualClient.Stub.getDefaultImpl() != null) {
                        VirtualClient.Stub.getDefaultImpl().handleNewIntent(userId, reason, args);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        /**
         * Installs the process-wide fallback once. The already-set check comes first, so any call
         * after a success throws IllegalStateException, even one passing null. While none is set,
         * a null argument returns false and installs nothing.
         */
        public static boolean setDefaultImpl(VirtualClient sDefaultImpl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (sDefaultImpl != null) {
                Proxy.sDefaultImpl = sDefaultImpl;
                return true;
            }
            return false;
        }

        /**
         * Null until setDefaultImpl succeeds; each Proxy method checks it only after transact
         * returns false.
         */
        public static VirtualClient getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Void calls here do nothing, object results are null and booleans are false, so it can be
     * installed as a fallback that answers without failing. asBinder returns null, so it has no
     * binder of its own to send.
     */
    class DefaultImpl implements VirtualClient
    {

        @Override
        public void handleNewIntent(String userId, IBinder reason, Intent args) throws RemoteException {

        }

        @Override
        public IBinder createProxyService(ComponentName className, IBinder service) throws RemoteException {
            return null;
        }

        @Override
        public IBinder acquireProviderClient(ProviderInfo provider) throws RemoteException {
            return null;
        }

        @Override
        public IBinder getAppThread() throws RemoteException {
            return null;
        }

        @Override
        public boolean isAppRunning() throws RemoteException {
            return false;
        }

        @Override
        public List<RunningServiceInfoEx> getServices() throws RemoteException {
            return null;
        }

        @Override
        public boolean finishReceiver(IBinder resultTo) throws RemoteException {
            return false;
        }

        @Override
        public void finishActivity(IBinder resultTo) throws RemoteException {

        }

        @Override
        public void finishAffinityActivitiesAndRemoveTask() throws RemoteException {

        }

        @Override
        public void bindApplicationFromInstrumentation(String packageName, ApplicationInfo info, ComponentName instrumentationName, Bundle instrumentationArgs, IInstrumentationWatcher watcher, IUiAutomationConnection connection) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
