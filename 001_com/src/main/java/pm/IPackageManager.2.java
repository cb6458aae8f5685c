package pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Binder interface of the virtual package manager service.
public interface IPackageManager extends IInterface {

    /**
     * Transaction codes for this interface. The proxy in getServiceInfo sends 31, the same value
     * as TRANSACTION_getServiceInfo. The other proxy methods pass their codes as literals.
     */
    abstract class Stub extends Binder implements IPackageManager {
        static final int TRANSACTION_getServiceInfo = 31;
        static final int TRANSACTION_CODE_1 = 1;
        static final int TRANSACTION_CODE_5 = 5;
        static final int TRANSACTION_CODE_4 = 4;
        static final int TRANSACTION_CODE_34 = 34;

        // Client side: marshals the package queries over the remote binder.
        static class Proxy implements IPackageManager {
            // Counters that drive the opaque branch choices below.
            private static int seedCounter;
            /**
             * stepMirror, seedMirror and stepCounter change during every call. None of them is
             * ever written to a parcel or returned. They are static, so every Proxy instance
             * shares them.
             */
            private static int stepMirror;
            private static int seedMirror;
            private static int stepCounter;

            /**
             * Remote binder. Every request below goes out through its transact, and a false return
             * from transact triggers the fallback described at each method.
             */
            private IBinder mRemote;

            /**
             * Writes intent, resolvedType, flags and userId, and returns the slice read from the
             * reply, or null when the reply's marker int is zero. If transact returns false and
             * Stub.getDefaultImpl() is set, that implementation answers instead and the reply is
             * not read.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags,
                    int userId) throws RemoteException {
                try {
                    // Both parcels come from the shared pool. Every exit path below recycles both,
                    // including the paths where a write, transact or read throws.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    l1: {
                        Exception error;
                        l2: {
                            int fallbackFlag;
                            try {
                                // The interface token has to be written first, because the
                                // receiving stub checks it before it reads any argument.
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                fallbackFlag = 1;
                                // A null intent is sent as a lone 0 with no body. A non-null
                                // intent is sent as 1 followed by the parcelable. The reader uses
                                // this int to know whether an Intent follows.
                                if ((intent != null ? 31 : 33) != 31) {
                                    data.writeInt(0);
                                } else {
                                    data.writeInt(1);
                                    intent.writeToParcel(data, 0);
                                }
                                // The rest must be written in the order the stub reads it:
                                // resolvedType, then flags, then userId.
                                data.writeString(resolvedType);
                                data.writeInt(flags);
                                data.writeInt(userId);
                                // A true transact maps to 2, then 53, which jumps to reading the
                                // reply. A false transact maps to 20, then 50, and goes on to the
                                // default-implementation check.
                                if (((!mRemote.transact(27, data, reply, 0) ? 20 : 2) != 2 ? 50 : 53) != 50) {
                                    break l2;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            // Example: stepCounter 103 gives step 128, stepMirror 0 and the even
                            // branch. In both branches the call delegates only when
                            // getDefaultImpl() is non-null, and otherwise falls through to reading
                            // the reply.
                            int step = stepCounter + 25;
                            stepMirror = step % 128;
                            if (step % 2 != 0) {
                                try {
                                    // This product is not reduced modulo 128 and is negative
                                    // whenever seedCounter is below 54. Later "% 128" sums built
                                    // on it can therefore also be negative.
                                    seedMirror = (seedCounter - 54) * 6077;
                                } catch (Exception caught) {
                                    error = caught;
                                    throw error;
                                }
                                try {
                                    if ((Stub.getDefaultImpl() != null ? 0 : fallbackFlag) != 0) {
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                            } else {
                                seedMirror = (seedCounter + 105) % 128;
                                try {
                                    if ((Stub.getDefaultImpl() != null ? 44 : 68) != 44) {
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                            }
                            ParceledListSlice<ResolveInfo> slice;
                            try {
                                // Delegated result. The reply parcel is only recycled on this
                                // path, never read.
                                slice = Stub.getDefaultImpl().queryIntentActivities(intent, resolvedType, flags, userId);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            try {
                                reply.recycle();
                                data.recycle();
                                return slice;
                            } catch (Exception caught) {
                                throw caught;
                            }
                        }
                        int hasResult;
                        try {
                            // readException has to come before any result read, since it throws
                            // when the remote side wrote an exception into the reply.
                            reply.readException();
                            // A nonzero value means a ParceledListSlice follows in the reply. Zero
                            // stands for a null result and nothing more is read.
                            hasResult = reply.readInt();
                        } catch (Throwable caught) {
                            failure = caught;
                            break l1;
                        }
                        ParceledListSlice slice;
                        if (hasResult != 0) {
                            int step = stepMirror + 51;
                            stepCounter = step % 128;
                            int parity = step % 2;
                            try {
                                slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            seedMirror = (seedCounter + 25) % 128;
                        } else {
                            slice = null;
                        }
                        try {
                            reply.recycle();
                            data.recycle();
                            return slice;
                        } catch (Exception caught) {
                            error = caught;
                        }
                        throw error;
                    }
                    // Reached only through break l1 after something was thrown. Both parcels are
                    // recycled before the throwable is passed on, so neither stays out of the
                    // pool.
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    // Every throwable leaves through rethrow$, and its result is what gets thrown.
                    // This lets undeclared checked exceptions pass the RemoteException signature.
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Writes componentName, flags and userId, and returns the ActivityInfo from the reply,
             * or null when the reply's marker int is zero. If transact returns false and a default
             * implementation is set, the call delegates to it.
             */
            @Override
            public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId)
                    throws RemoteException {
                try {
                    int step = stepMirror + 101;
                    stepCounter = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    l1: {
                        int present;
                        l2: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                present = 1;
                                // A non-null componentName maps 42, 78, 3, so there is no break
                                // and 1 plus the parcelable is written below. A null one maps 36,
                                // 9, 54, so a lone 0 is written and the parcelable is skipped.
                                if ((((componentName != null ? 42 : 36) != 42 ? 9 : 78) != 9 ? 3 : 54) == 54) {
                                    data.writeInt(0);
                                    break l2;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            seedMirror = (seedCounter + 25) % 128;
                            try {
                                data.writeInt(1);
                                componentName.writeToParcel(data, 0);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                        }
                        ActivityInfo info;
                        l3: {
                            l4: {
                                try {
                                    data.writeInt(flags);
                                    data.writeInt(userId);
                                    // A true transact jumps straight to reading the reply. A false
                                    // one checks for a default implementation and, when none is
                                    // set (route 85), still reads the reply.
                                    int delivered = !mRemote.transact(30, data, reply, 0) ? 0 : 1;
                                    info = null;
                                    if (delivered != 0) {
                                        break l4;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                                seedMirror = (seedCounter + 101) % 128;
                                IPackageManager defaultImpl;
                                try {
                                    defaultImpl = Stub.getDefaultImpl();
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                                int route;
                                if (defaultImpl != null) {
                                    route = 34;
                                    int next = stepCounter + 55;
                                    stepMirror = next % 128;
                                    int nextParity = next % 2;
                                } else {
                                    route = 85;
                                }
                                if (route != 85) {
                                    int next = stepMirror + 85;
                                    stepCounter = next % 128;
                                    int nextParity = next % 2;
                                    try {
                                        if (nextParity == 0) {
                                            info = Stub.getDefaultImpl().getReceiverInfo(componentName, flags, userId);
                                            int length = ((Object[]) null).length;
                                        } else {
                                            info = Stub.getDefaultImpl().getReceiverInfo(componentName, flags, userId);
                                        }
                                        break l3;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l1;
                                    }
                                }
                            }
                            try {
                                reply.readException();
                                // A nonzero marker maps through 0 and 56 to present (1), and the
                                // ActivityInfo is read. A zero marker maps to 20 and then 0, which
                                // leaves info null.
                                if ((((reply.readInt() != 0 ? 0 : 1) != 0 ? 20 : 56) != 56 ? 0 : present) != 0) {
                                    info = ActivityInfo.CREATOR.createFromParcel(reply);
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                        }
                        try {
                            reply.recycle();
                            data.recycle();
                            return info;
                        } catch (Exception caught) {
                            throw caught;
                        }
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Request layout, fallback and reply handling follow getReceiverInfo, with ServiceInfo
             * as the result type.
             */
            @Override
            public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId)
                    throws RemoteException {
                try {
                    int step = stepMirror + 57;
                    stepCounter = step % 128;
                    int parity = step % 2;
                    int zero = 0;
                    Parcel data;
                    Parcel reply;
                    Throwable failure;
                    l1: {
                        int assumePresent;
                        l2: {
                            l3: {
                                if (parity == 0) {
                                    // An int shift in Java uses only the low five bits of its
                                    // distance, and 1440 & 31 is 0. The result is therefore
                                    // seedMirror % 53; for example, seedMirror 60 stores 7.
                                    seedCounter = seedMirror % 53 >> 1440;
                                    data = Parcel.obtain();
                                    reply = Parcel.obtain();
                                    try {
                                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        assumePresent = 1;
                                        // A null componentName skips to the lone 0 presence marker
                                        // written further down.
                                        if (componentName == null) {
                                            break l3;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l1;
                                    }
                                } else {
                                    try {
                                        seedCounter = (seedMirror + 85) % 128;
                                        data = Parcel.obtain();
                                        reply = Parcel.obtain();
                                    } catch (Exception caught) {
                                        throw caught;
                                    }
                                    try {
                                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        assumePresent = 0;
                                        if (componentName == null) {
                                            break l3;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l1;
                                    }
                                }
                                int next = stepCounter + 39;
                                stepMirror = next % 128;
                                int nextParity = next % 2;
                                try {
                                    if (nextParity != 0) {
                                        data.writeInt(0);
                                        componentName.writeToParcel(data, 1);
                                        break l2;
                                    }
                                    data.writeInt(1);
                                    componentName.writeToParcel(data, 0);
                                    break l2;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                            }
                            try {
                                data.writeInt(0);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                        }
                        ServiceInfo serviceInfo;
                        l4: {
                            l5: {
                                int route;
                                l6: {
                                    try {
                                        data.writeInt(flags);
                                        data.writeInt(userId);
                                        // A true transact jumps to reading the reply. On false, a
                                        // missing default implementation gives route 69 and the
                                        // reply is still read, while a set one gives route 58 and
                                        // the call delegates.
                                        if ((mRemote.transact(31, data, reply, 0) ? 1 : zero) != 0) {
                                            break l5;
                                        }
                                        if ((Stub.getDefaultImpl() != null ? 81 : 72) != 81) {
                                            route = 69;
                                            break l6;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l1;
                                    }
                                    int first = stepCounter + 117;
                                    stepMirror = first % 128;
                                    int firstParity = first % 2;
                                    int second = stepCounter + 31;
                                    stepMirror = second % 128;
                                    int secondParity = second % 2;
                                    try {
                                        route = 58;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l1;
                                    }
                                }
                                try {
                                    if (route == 58) {
                                        serviceInfo = Stub.getDefaultImpl().getServiceInfo(componentName, flags, userId);
                                        break l4;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                            }
                            try {
                                // As elsewhere, readException runs before the marker int and the
                                // ServiceInfo are read.
                                reply.readException();
                                if ((reply.readInt() != 0 ? 1 : assumePresent) == 1) {
                                    serviceInfo = ServiceInfo.CREATOR.createFromParcel(reply);
                                    break l4;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            serviceInfo = null;
                            seedCounter = (seedMirror + 81) % 128;
                        }
                        reply.recycle();
                        data.recycle();
                        return serviceInfo;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Writes name, flags and userId, and returns the provider slice from the reply, or
             * null when the marker int is zero. Depending on the path, a false transact may end in
             * delegation to the default implementation.
             */
            @Override
            public ParceledListSlice<ProviderInfo> queryContentProviders(String name, int flags, int userId)
                    throws RemoteException {
                try {
                    // Example: seedCounter 35 gives seed 128, seedMirror 0 and route 63, which is
                    // mode 0. An odd seed gives route 83 and mode 1. The mode only selects which
                    // of the two request branches below runs.
                    int seed = seedCounter + 93;
                    seedMirror = seed % 128;
                    int route = seed % 2 == 0 ? 63 : 83;
                    int zero = 0;
                    int mode;
                    if (route != 83) {
                        int step = stepMirror + 83;
                        stepCounter = step % 128;
                        int stepParity = step % 2;
                        mode = 0;
                    } else {
                        mode = 1;
                    }
                    int fallbackMarker = 8;
                    Parcel data;
                    Parcel reply;
                    Throwable failure;
                    l1: {
                        l2: {
                            if (mode == 0) {
                                Exception error;
                                try {
                                    data = Parcel.obtain();
                                    reply = Parcel.obtain();
                                } catch (Exception caught) {
                                    error = caught;
                                    throw error;
                                }
                                int outcome;
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeString(name);
                                    data.writeInt(flags);
                                    data.writeInt(userId);
                                    outcome = !mRemote.transact(92, data, reply, 0) ? 37 : 32;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                                int marker;
                                // A true transact gives marker 8 and leads to reading the reply.
                                // After a false transact, an even step (81) also reads the reply.
                                // Only an odd step (58) moves on to the default-implementation
                                // check.
                                if (outcome != 37) {
                                    marker = 8;
                                } else {
                                    try {
                                        int step = stepMirror + 39;
                                        stepCounter = step % 128;
                                        marker = step % 2 == 0 ? 81 : 58;
                                    } catch (Exception caught) {
                                        error = caught;
                                        throw error;
                                    }
                                }
                                if (marker != 58) {
                                    int step = stepCounter + 73;
                                    stepMirror = step % 128;
                                    int stepParity = step % 2;
                                    break l2;
                                }
                            } else {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeString(name);
                                    data.writeInt(flags);
                                    data.writeInt(userId);
                                    if (mRemote.transact(28, data, reply, 0)) {
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                            }
                            try {
                                // fallbackMarker is 8 and never equals 42, so a set default
                                // implementation always takes the call here. A missing one sends
                                // the code on to read the reply anyway.
                                if ((Stub.getDefaultImpl() == null ? 42 : fallbackMarker) == 42) {
                                    break l2;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            seedCounter = (seedMirror + 83) % 128;
                            ParceledListSlice<ProviderInfo> slice;
                            try {
                                slice = Stub.getDefaultImpl().queryContentProviders(name, flags, userId);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            reply.recycle();
                            data.recycle();
                            return slice;
                        }
                        int hasResult;
                        try {
                            reply.readException();
                            hasResult = reply.readInt();
                        } catch (Throwable caught) {
                            failure = caught;
                            break l1;
                        }
                        // slice stays null when the marker int is zero.
                        ParceledListSlice slice = null;
                        l3: {
                            if (hasResult != 0) {
                                int next = seedCounter + 1;
                                seedMirror = next % 128;
                                int nextParity = next % 2;
                                try {
                                    if ((nextParity != 0 ? 1 : zero) == 1) {
                                        slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                                        break l3;
                                    }
                                    ParceledListSlice discarded = ParceledListSlice.CREATOR.createFromParcel(reply);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                                try {
                                    throw null;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                        }
                        reply.recycle();
                        data.recycle();
                        // This updates a counter only and does not touch the returned slice.
                        seedMirror = (seedCounter + 67) % 128;
                        return slice;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Writes name and flags, and returns the PermissionInfo from the reply, or null when
             * the marker int is zero.
             */
            @Override
            public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
                try {
                    // An even seed selects mode 1 and an odd seed mode 0. For example, seedCounter
                    // 1 gives seed 20, seedMirror 20 and mode 1.
                    int seed = seedCounter + 19;
                    seedMirror = seed % 128;
                    int parity = seed % 2;
                    int slowPath = 0;
                    int mode;
                    Exception error;
                    Exception counterError;
                    if ((parity == 0 ? 1 : 0) != 1) {
                        int current;
                        try {
                            current = stepMirror;
                        } catch (Exception caught) {
                            counterError = caught;
                            throw counterError;
                        }
                        int step = current + 23;
                        int wrapped = step % 128;
                        try {
                            stepCounter = wrapped;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        int stepParity = step % 2;
                        mode = 0;
                    } else {
                        int step = stepCounter + 91;
                        stepMirror = step % 128;
                        int stepParity = step % 2;
                        mode = 1;
                    }
                    Parcel data;
                    Parcel reply;
                    Throwable failure;
                    l1: {
                        l2: {
                            if (mode != 0) {
                                int step = stepCounter + 49;
                                stepMirror = step % 128;
                                int stepParity = step % 2;
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeString(name);
                                    data.writeInt(flags);
                                    if (mRemote.transact(30, data, reply, 1)) {
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                            } else {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeString(name);
                                    data.writeInt(flags);
                                    if (mRemote.transact(29, data, reply, 0)) {
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                            }
                            IPackageManager defaultImpl;
                            try {
                                defaultImpl = Stub.getDefaultImpl();
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            int route;
                            // A set default implementation is used only when step is even (64,
                            // then route 15). An odd step gives 68, and the reply is read instead,
                            // which is also what happens when no implementation is set (route 1).
                            if (defaultImpl != null) {
                                int step = stepCounter + 79;
                                stepMirror = step % 128;
                                route = (step % 2 != 0 ? 86 : 64) != 86 ? 15 : 68;
                            } else {
                                route = 1;
                            }
                            if (route == 15) {
                                PermissionInfo permissionInfo;
                                try {
                                    permissionInfo = Stub.getDefaultImpl().getPermissionInfo(name, flags);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                                reply.recycle();
                                data.recycle();
                                return permissionInfo;
                            }
                        }
                        int hasResult;
                        try {
                            // readException runs first. A nonzero int after it means a
                            // PermissionInfo follows.
                            reply.readException();
                            hasResult = reply.readInt();
                        } catch (Throwable caught) {
                            failure = caught;
                            break l1;
                        }
                        int present;
                        if (hasResult != 0) {
                            int step = stepCounter + 65;
                            stepMirror = step % 128;
                            int stepParity = step % 2;
                            present = 1;
                        } else {
                            present = 0;
                        }
                        // info stays null unless the marker int was nonzero.
                        PermissionInfo info = null;
                        if ((present != 1 ? 1 : 0) != 0) {
                            seedCounter = (seedMirror + 83) % 128;
                        } else {
                            int current;
                            try {
                                current = seedMirror;
                            } catch (Exception caught) {
                                counterError = caught;
                                throw counterError;
                            }
                            int step = current + 19;
                            int wrapped = step % 128;
                            try {
                                seedCounter = wrapped;
                            } catch (Exception caught) {
                                counterError = caught;
                                throw counterError;
                            }
                            if ((step % 2 != 0 ? 1 : 0) != 0) {
                                int inner = stepMirror + 23;
                                stepCounter = inner % 128;
                                int innerParity = inner % 2;
                                slowPath = 1;
                            }
                            if (slowPath == 1) {
                                try {
                                    PermissionInfo discarded = PermissionInfo.CREATOR.createFromParcel(reply);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                                try {
                                    throw null;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            try {
                                int inner = stepMirror + 27;
                                stepCounter = inner % 128;
                                int innerParity = inner % 2;
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            try {
                                info = PermissionInfo.CREATOR.createFromParcel(reply);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                        }
                        // The counter update comes after both parcels are recycled and has no
                        // effect on the returned info.
                        reply.recycle();
                        data.recycle();
                        seedCounter = (seedMirror + 119) % 128;
                        return info;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }
        }
    }
}
