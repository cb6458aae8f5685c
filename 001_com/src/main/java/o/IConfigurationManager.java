/*
 * Exposes a configuration service over Android Binder, where a whole ConfigurationContext and
 * per-package PackageConfiguration objects can each be set along with a boolean flag and read
 * back. Callers obtain a IConfigurationManager through Stub.asInterface. It returns the local
 * object when the binder lives in the same process; otherwise it wraps the binder in a
 * Proxy proxy, which marshals each call into a Parcel and sends it with transaction
 * codes 1 to 4. On the serving side, a Stub subclass receives those codes in
 * onTransact, reads the arguments back in the same order and calls its own implementation. A
 * process-wide default implementation can be installed once and is used by proxies when the remote
 * side does not handle a transaction.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

public interface IConfigurationManager
extends IInterface {
    public void setConfiguration(ConfigurationContext context, boolean flag) throws RemoteException;

    public ConfigurationContext getConfiguration() throws RemoteException;

    public void setPackageConfiguration(String packageName, PackageConfiguration configuration, boolean flag) throws RemoteException;

    public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements IConfigurationManager {
        /**
         * Every proxy call writes this string as the interface token, and every server case checks
         * it with enforceInterface, so both sides must hold the identical descriptor or calls are
         * rejected.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.config.IConfigurationManager";
        static final int CODE_ONE = 1;
        static final int CODE_TWO = 2;
        static final int CODE_THREE = 3;
        static final int CODE_FOUR = 4;

        public Stub() {
            // Registering the descriptor is what lets queryLocalInterface in asInterface find this
            // object for callers in the same process, so their calls skip marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null; a matching local object is returned as is; any other binder
         * gets a fresh proxy on each call.
         */
        public static IConfigurationManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof IConfigurationManager) {
                return (IConfigurationManager) iInterface;
            }
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // IBinder.INTERFACE_TRANSACTION
            if (code == 1598968902) {
                // This descriptor query is answered before any interface token check, since the
                // caller is asking which interface this binder implements.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    ConfigurationContext configurationContext = null;
                    // Nullable objects travel behind an int marker, where 1 means an object
                    // follows and 0 means null, so a null configuration from the proxy arrives
                    // here as null.
                    if (data.readInt() != 0) {
                        configurationContext = ConfigurationContext.CREATOR.createFromParcel(data);
                    }
                    // The flag is sent as an int, so any nonzero value reads as true.
                    boolean flag = data.readInt() != 0;
                    this.setConfiguration(configurationContext, flag);
                    // The no-exception header is written before any result so that the proxy's
                    // readException consumes it first and then finds the marker.
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    ConfigurationContext configurationContext = this.getConfiguration();
                    reply.writeNoException();
                    if (configurationContext != null) {
                        reply.writeInt(1);
                        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks the object as being
                        // written as a return value; the proxy writes arguments with 0 instead.
                        configurationContext.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    // The package name comes before the configuration marker, mirroring
                    // setPackageConfiguration in the proxy.
                    String packageName = data.readString();
                    PackageConfiguration packageConfiguration = null;
                    if (data.readInt() != 0) {
                        packageConfiguration = PackageConfiguration.CREATOR.createFromParcel(data);
                    }
                    boolean flag = data.readInt() != 0;
                    this.setPackageConfiguration(packageName, packageConfiguration, flag);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    PackageConfiguration packageConfiguration = this.getPackageConfiguration(packageName);
                    reply.writeNoException();
                    if (packageConfiguration != null) {
                        reply.writeInt(1);
                        packageConfiguration.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes outside 1 to 4 fall back to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Only the first non-null implementation is stored. Passing null returns false and leaves
         * the slot empty, but once the slot is filled any later call throws, even
         * setDefaultImpl(null).
         */
        public static boolean setDefaultImpl(IConfigurationManager timeUtils) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (timeUtils != null) {
                Proxy.sDefaultImpl = timeUtils;
                return true;
            }
            return false;
        }

        public static IConfigurationManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        static class Proxy
        implements IConfigurationManager {
            /**
             * This field is shared by every proxy instance and is read whenever a transaction
             * returns false.
             */
            public static IConfigurationManager sDefaultImpl;
            /**
             * This is the binder handed to asInterface; every call is sent through it, and
             * asBinder returns it.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void setConfiguration(ConfigurationContext configurationContext, boolean flag) throws RemoteException {
                // The first Parcel carries the request and the second receives the reply; the
                // finally block recycles both on every path, including the early return and thrown
                // exceptions.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (configurationContext != null) {
                        parcel.writeInt(1);
                        configurationContext.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeInt(flag ? 1 : 0);
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default implementation exists, is the call redirected to
                    // it instead.
                    if (!this.remote.transact(1, parcel, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setConfiguration(configurationContext, flag);
                        return;
                    }
                    // Rethrows any exception the server recorded in the reply, so a failure there
                    // surfaces here as a thrown exception.
                    parcel2.readException();
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean flag) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The write order of name, marker, object and flag must match case 3 of
                    // onTransact.
                    parcel.writeString(packageName);
                    if (packageConfiguration != null) {
                        parcel.writeInt(1);
                        packageConfiguration.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeInt(flag ? 1 : 0);
                    if (!this.remote.transact(3, parcel, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setPackageConfiguration(packageName, packageConfiguration, flag);
                        return;
                    }
                    parcel2.readException();
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public ConfigurationContext getConfiguration() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Returning from inside try still runs finally, so both parcels are recycled
                    // before the default implementation's result reaches the caller.
                    if (!this.remote.transact(2, parcel, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getConfiguration();
                    }
                    // The exception header must be consumed before the result marker; otherwise
                    // the marker would be read from the wrong position.
                    parcel2.readException();
                    ConfigurationContext configurationContext = null;
                    // A marker of 0 from the server, meaning its getConfiguration returned null,
                    // gives null here.
                    if (parcel2.readInt() != 0) {
                        configurationContext = ConfigurationContext.CREATOR.createFromParcel(parcel2);
                    }
                    return configurationContext;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null packageName is written as a null string and reaches the server's
                    // getPackageConfiguration as null.
                    parcel.writeString(packageName);
                    if (!this.remote.transact(4, parcel, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPackageConfiguration(packageName);
                    }
                    parcel2.readException();
                    PackageConfiguration packageConfiguration = null;
                    if (parcel2.readInt() != 0) {
                        // The object is rebuilt from the reply, so the caller receives a new
                        // instance, not the server's own object.
                        packageConfiguration = PackageConfiguration.CREATOR.createFromParcel(parcel2);
                    }
                    return packageConfiguration;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }
    }

    /**
     * Every getter returns null and every setter does nothing, and asBinder returns null, so this
     * implementation has no binder to hand to asInterface and can only be used within the process.
     */
    public static class Default
    implements IConfigurationManager {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public ConfigurationContext getConfiguration() throws RemoteException {
            return null;
        }

        @Override
        public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public void setConfiguration(ConfigurationContext configurationContext, boolean flag) throws RemoteException {
        }

        @Override
        public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean flag) throws RemoteException {
        }
    }
}
