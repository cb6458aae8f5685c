package pm;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ParceledListSlice;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the package-manager service. The nested Proxy marshals each call into a
 * numbered transaction on a remote IBinder.
 */
public interface VirtualPackageManager extends IInterface {

    abstract class Stub extends Binder implements VirtualPackageManager {
        static final int CODE_31 = 31;
        static final int CODE_1 = 1;
        static final int CODE_5 = 5;
        static final int CODE_4 = 4;
        static final int CODE_34 = 34;

        /**
         * Client-side proxy. Each method obtains a data and a reply parcel, writes its arguments,
         * transacts, and recycles both parcels on every exit it reaches normally.
         */
        static class Proxy implements VirtualPackageManager {
            // Counters that drive the opaque branches of the proxy methods.
            private static int flowState;
            private static int flowTick;
            /**
             * These counters are static, so all Proxy instances and threads share them. Each
             * update reduces modulo 128; for example, (100 + 63) % 128 = 35.
             */
            private static int flowSeed;
            private static int flowStep;
            /**
             * Every call dereferences this binder, so it must be set before the first call.
             */
            private IBinder binder;

            /**
             * Uses transaction code 45. A null reply marker yields a null slice.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String type, int flags,
                    int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<ResolveInfo> slice = null;
                    unrecycledFault: {
                        recycledFault: {
                            try {
                                // The token must match the descriptor the service checks on its
                                // side, or every transaction on it fails.
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // A presence marker comes before every nullable parcelable. 0
                                // means null and nothing follows; 1 means the object's fields
                                // follow. The receiver reads the marker first, so marker and
                                // object must stay together and in this order.
                                if (intent == null) {
                                    data.writeInt(0);
                                } else {
                                    flowState = (flowSeed + 23) % 128;
                                    data.writeInt(1);
                                    intent.writeToParcel(data, 0);
                                }
                                // Arguments are written in the order the service reads them:
                                // marker and intent, type, flags, userId. Reordering or adding a
                                // write shifts every later field.
                                data.writeString(type);
                                data.writeInt(flags);
                                data.writeInt(userId);
                                // transact returns false when the remote side did not handle code
                                // 45. The call then goes to Stub.getDefaultImpl() instead of the
                                // reply. With no default implementation, execution falls through
                                // and reads the reply as usual.
                                if (!binder.transact(45, data, reply, 0) && Stub.getDefaultImpl() != null) {
                                    flowStep = (flowTick + 63) % 128;
                                    int roll = flowSeed + 97;
                                    flowState = roll % 128;
                                    if (roll % 2 == 0) {
                                        slice = Stub.getDefaultImpl().queryIntentServices(intent, type, flags, userId);
                                        reply.recycle();
                                        data.recycle();
                                        flowSeed = (flowState + 85) % 128;
                                        return slice;
                                    }
                                    flowTick = (flowStep + 27) % 128;
                                    Stub.getDefaultImpl().queryIntentServices(intent, type, flags, userId);
                                    break recycledFault;
                                }
                                // readException must run before any payload read, because it
                                // consumes the reply's exception header and throws when the
                                // service reported an error.
                                reply.readException();
                                // A reply marker of 0 means the service returned null, so slice
                                // stays null.
                                if (reply.readInt() != 0) {
                                    flowTick = (flowStep + 107) % 128;
                                    int roll = flowSeed + 111;
                                    flowState = roll % 128;
                                    if (roll % 2 != 0) {
                                        ParceledListSlice.CREATOR.createFromParcel(reply);
                                        break unrecycledFault;
                                    }
                                    slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                                }
                            } catch (Throwable t) {
                                reply.recycle();
                                data.recycle();
                                throw t;
                            }
                            reply.recycle();
                            data.recycle();
                            return slice;
                        }
                        reply.recycle();
                        data.recycle();
                    }
                    // Deliberate fault branch.
                    throw null;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Uses transaction code 46, with the same argument and reply layout as
             * queryIntentServices.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String type, int flags,
                    int userId) throws RemoteException {
                try {
                    flowSeed = (flowState + 15) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<ResolveInfo> slice;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (intent == null) {
                            data.writeInt(0);
                        } else {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                            flowStep = (flowTick + 11) % 128;
                        }
                        data.writeString(type);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // If the service did not handle the code and a default implementation
                        // exists, its result is returned and the reply is never read.
                        if (!binder.transact(46, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            flowSeed = (flowState + 9) % 128;
                            slice = Stub.getDefaultImpl().queryIntentReceivers(intent, type, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                flowTick = (flowStep + 79) % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                            } else {
                                slice = null;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    return slice;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Uses transaction code 47, with the same argument and reply layout as the other query
             * methods.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String type,
                    int flags, int userId) throws RemoteException {
                try {
                    int mixed = flowState + 77;
                    flowSeed = mixed % 128;
                    ParceledListSlice<ResolveInfo> slice = null;
                    Parcel data;
                    Parcel reply;
                    if (mixed % 2 != 0) {
                        flowTick = (flowStep + 113) % 128;
                        int next = flowTick + 41;
                        flowStep = next % 128;
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        } catch (Throwable t) {
                            reply.recycle();
                            data.recycle();
                            throw t;
                        }
                        if (next % 2 == 0) {
                            // Deliberate fault; the parcels are left unrecycled.
                            int length = ((Object[]) null).length;
                        }
                    } else {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // Deliberate fault.
                            int fault = 21 / 0;
                        } catch (Throwable t) {
                            reply.recycle();
                            data.recycle();
                            throw t;
                        }
                        if (intent != null) {
                            flowTick = (flowStep + 11) % 128;
                        }
                    }
                    try {
                        if (intent == null) {
                            data.writeInt(0);
                        } else {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                            flowSeed = (flowState + 111) % 128;
                        }
                        data.writeString(type);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // This flag stops the reply from being read once the default
                        // implementation has answered. The reply parcel holds nothing in that
                        // case.
                        boolean delegated = false;
                        if (!binder.transact(47, data, reply, 0)) {
                            int roll = flowSeed + 71;
                            flowState = roll % 128;
                            boolean fault = false;
                            if (roll % 2 != 0) {
                                int step = flowTick + 105;
                                flowStep = step % 128;
                                fault = step % 2 != 0;
                            }
                            if (fault) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                slice = Stub.getDefaultImpl().queryIntentContentProviders(intent, type, flags, userId);
                                delegated = true;
                            }
                        }
                        if (!delegated) {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                int step = flowTick + 119;
                                flowStep = step % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                                if (step % 2 == 0) {
                                    ((Proxy) null).superHashCode();
                                }
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    return slice;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Uses transaction code 48. It writes a marker and the component name, a marker and
             * the intent, then the type. Unlike the query methods, it sends no flags or userId.
             */
            @Override
            public boolean activitySupportsIntent(ComponentName name, Intent intent, String type)
                    throws RemoteException {
                try {
                    flowTick = (flowStep + 31) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    // The result starts as true. A reply marker of 0 turns it into false.
                    boolean supported = true;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (name == null) {
                            data.writeInt(0);
                        } else {
                            int roll = flowTick + 95;
                            flowStep = roll % 128;
                            if (roll % 2 == 0) {
                                flowState = (flowSeed >> 54) * 24165;
                                data.writeInt(0);
                            } else {
                                flowState = (flowSeed + 79) % 128;
                                data.writeInt(1);
                            }
                            name.writeToParcel(data, 0);
                        }
                        // The intent marker is written here independently of the name marker, so
                        // the receiver reads two separate markers in sequence.
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(type);
                        // When the code is not handled and a default implementation exists, both
                        // parcels are recycled before that implementation's answer is returned.
                        if (!binder.transact(48, data, reply, 0)) {
                            flowSeed = (flowState + 33) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                flowStep = (flowTick + 53) % 128;
                                supported = Stub.getDefaultImpl().activitySupportsIntent(name, intent, type);
                                reply.recycle();
                                data.recycle();
                                flowTick = (flowStep + 91) % 128;
                                return supported;
                            }
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            flowStep = (flowTick + 97) % 128;
                            int roll = flowSeed + 89;
                            flowState = roll % 128;
                            if (roll % 2 != 0) {
                                flowTick = (flowStep + 125) % 128;
                                flowStep = (flowTick + 111) % 128;
                                supported = false;
                            }
                        } else {
                            supported = false;
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    return supported;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }
        }
    }
}
