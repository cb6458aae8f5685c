package o;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.pm.AssistContent;

/**
 * Binder interface whose calls travel as Parcels. Any method can throw RemoteException when the
 * remote process fails.
 */
public interface Surface extends IInterface {
    public static abstract class Activity extends Binder implements Surface {
        static final int asBinder = 31;
        static final int asInterface = 1;
        static final int getDefaultImpl = 5;
        static final int onTransact = 4;
        static final int setDefaultImpl = 34;

        /**
         * Client-side proxy. Each method writes its arguments into a Parcel, sends them over
         * asBinder and unpacks the reply.
         */
        static class TaskDescription implements Surface {
            /**
             * These counters are static, so every proxy instance and every thread updates the same
             * values without locking.
             */
            private static int getDefaultImpl;
            private static int onTransact;
            private static int setDefaultImpl;
            private static int asInterface;
            private IBinder asBinder;

            @Override
            public AssistContent<ProviderInfo> getPackageInfoProviders(String str, int i) throws RemoteException {
                try {
                    onTransact = (asInterface + 11) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The token must equal the descriptor the receiving side checks. The
                        // arguments below must be written in the order the receiver reads them.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(str);
                        data.writeInt(i);
                        // Code 22 selects this method on the receiving side. Flags 0 make the call
                        // synchronous, so it blocks until the reply arrives. A false result means
                        // the receiver did not recognise the code.
                        boolean handled = this.asBinder.transact(22, data, reply, 0);
                        if (!handled) {
                            onTransact = (asInterface + 13) % 128;
                            setDefaultImpl = (getDefaultImpl + 97) % 128;
                            // Remote side did not handle the call: fall back to the default implementation.
                            if (Activity.getDefaultImpl() != null) {
                                setDefaultImpl = (getDefaultImpl + 29) % 128;
                                return Activity.getDefaultImpl().getPackageInfoProviders(str, i);
                            }
                        }
                        // readException must come before any payload read. It rethrows an
                        // exception sent back by the remote method; otherwise it consumes the
                        // status header so the payload can be read.
                        reply.readException();
                        // A leading 0 marks a null result. Any other value means a parcelled
                        // object follows.
                        if (reply.readInt() != 0) {
                            return AssistContent.CREATOR.createFromParcel(reply);
                        }
                        onTransact = (asInterface + 43) % 128;
                        onTransact = (asInterface + 19) % 128;
                        setDefaultImpl = (getDefaultImpl + 117) % 128;
                        return null;
                    } finally {
                        // Recycling in finally returns both Parcels to the pool on every path.
                        // That includes the early return through the default implementation and
                        // thrown exceptions.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    // Every failure, RemoteException included, leaves through rethrow.
                    throw rethrow(thrown);
                }
            }

            @Override
            public PackageInfo getPackageInfoAsUser(String str, int i, int i2) throws RemoteException {
                try {
                    asInterface = (onTransact + 15) % 128;
                    getDefaultImpl = (setDefaultImpl + 67) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    PackageInfo packageInfo;
                    boolean oddCounter = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(str);
                        data.writeInt(i);
                        data.writeInt(i2);
                        // Each method uses its own code, from 22 to 26. Changing one here without
                        // the receiver breaks the pairing.
                        boolean handled = this.asBinder.transact(23, data, reply, 0);
                        if (!handled && Activity.getDefaultImpl() != null) {
                            int counter = setDefaultImpl + 71;
                            getDefaultImpl = counter % 128;
                            if (counter % 2 != 0) {
                                asInterface = (onTransact + 15) % 128;
                                oddCounter = true;
                            }
                            // The default implementation receives the same three arguments, so the
                            // caller sees the same contract either way.
                            packageInfo = Activity.getDefaultImpl().getPackageInfoAsUser(str, i, i2);
                        } else {
                            if (handled) {
                                asInterface = (onTransact + 77) % 128;
                            }
                            reply.readException();
                            // A 0 marker yields null rather than an empty PackageInfo.
                            if (reply.readInt() == 0) {
                                packageInfo = null;
                            } else {
                                setDefaultImpl = (getDefaultImpl + 41) % 128;
                                packageInfo = PackageInfo.CREATOR.createFromParcel(reply);
                            }
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (oddCounter) {
                        int result = 52 / 0;
                    }
                    return packageInfo;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ApplicationInfo getApplicationInfo(String str, int i) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(str);
                        data.writeInt(i);
                        boolean handled = this.asBinder.transact(24, data, reply, 0);
                        if (!handled) {
                            onTransact = (asInterface + 105) % 128;
                            setDefaultImpl = (getDefaultImpl + 43) % 128;
                            if (Activity.getDefaultImpl() != null) {
                                int counter = onTransact + 93;
                                asInterface = counter % 128;
                                // Only an odd counter takes the default implementation. An even
                                // one falls through to read the reply.
                                if (counter % 2 != 0) {
                                    return Activity.getDefaultImpl().getApplicationInfo(str, i);
                                }
                            }
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            asInterface = (onTransact + 39) % 128;
                            return ApplicationInfo.CREATOR.createFromParcel(reply);
                        }
                        getDefaultImpl = (setDefaultImpl + 109) % 128;
                        return null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ApplicationInfo getApplicationInfoAsUser(String str, int i, int i2) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ApplicationInfo info = null;
                    boolean fromDefault = false;
                    boolean throwNull = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(str);
                        data.writeInt(i);
                        data.writeInt(i2);
                        boolean handled = this.asBinder.transact(25, data, reply, 0);
                        if (!handled) {
                            onTransact = (asInterface + 27) % 128;
                            int counter = asInterface + 45;
                            onTransact = counter % 128;
                            boolean skipTrap;
                            if (counter % 2 != 0) {
                                int next = getDefaultImpl - 127;
                                setDefaultImpl = next + 18060;
                                skipTrap = next + 3 != 0;
                            } else {
                                int next = getDefaultImpl + 121;
                                setDefaultImpl = next % 128;
                                skipTrap = next % 2 != 0;
                            }
                            Surface defaultImpl = Activity.getDefaultImpl();
                            if (!skipTrap) {
                                int result = 59 / 0;
                            }
                            if (defaultImpl != null) {
                                info = Activity.getDefaultImpl().getApplicationInfoAsUser(str, i, i2);
                                fromDefault = true;
                            } else {
                                asInterface = (onTransact + 107) % 128;
                            }
                        }
                        if (!fromDefault) {
                            reply.readException();
                            if (reply.readInt() == 0) {
                                asInterface = (onTransact + 47) % 128;
                            } else {
                                int counter = setDefaultImpl + 69;
                                getDefaultImpl = counter % 128;
                                if (counter % 2 != 0) {
                                    ApplicationInfo.CREATOR.createFromParcel(reply);
                                    throwNull = true;
                                } else {
                                    info = ApplicationInfo.CREATOR.createFromParcel(reply);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // Here the Parcels are recycled on the exception path and again after the
                        // normal path, rather than in a finally block.
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    if (throwNull) {
                        throw null;
                    }
                    reply.recycle();
                    data.recycle();
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ActivityInfo getActivityInfo(ComponentName componentName, int i, int i2) throws RemoteException {
                try {
                    int counter = setDefaultImpl + 61;
                    getDefaultImpl = counter % 128;
                    if (counter % 2 != 0) {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            throw null;
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                    ActivityInfo info = null;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A null ComponentName is sent as a single 0. Otherwise a 1 precedes the
                        // flattened component, the same marker scheme the reply uses.
                        if (componentName == null) {
                            data.writeInt(0);
                        } else {
                            int next = asInterface + 33;
                            onTransact = next % 128;
                            if (next % 2 != 0) {
                                // Java uses only the low five bits of an int shift distance, so
                                // >>> 5831 shifts by 7 (5831 = 182 * 32 + 7).
                                getDefaultImpl = setDefaultImpl * 40 >>> 5831;
                            } else {
                                getDefaultImpl = (setDefaultImpl + 21) % 128;
                            }
                            data.writeInt(1);
                            componentName.writeToParcel(data, 0);
                        }
                        // Both ints follow the marker and the optional component, so the receiver
                        // must read them in that order.
                        data.writeInt(i);
                        data.writeInt(i2);
                        // Code 26. When the call is unhandled and a default implementation exists,
                        // its result is returned and the reply is never read.
                        if (!this.asBinder.transact(26, data, reply, 0)) {
                            asInterface = (onTransact + 55) % 128;
                            getDefaultImpl = (setDefaultImpl + 91) % 128;
                            if (Activity.getDefaultImpl() != null) {
                                asInterface = (onTransact + 119) % 128;
                                return Activity.getDefaultImpl().getActivityInfo(componentName, i, i2);
                            }
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            info = ActivityInfo.CREATOR.createFromParcel(reply);
                            setDefaultImpl = (getDefaultImpl + 105) % 128;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }
    }
}
