package virtualservice;

import android.content.ComponentName;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for a package-manager service. The Stub side receives calls and the Proxy side
 * sends them.
 */
public interface IPackageManager extends IInterface {

    abstract class Stub extends Binder implements IPackageManager {
        static final int CODE_31 = 31;
        static final int CODE_1 = 1;
        static final int CODE_5 = 5;
        static final int CODE_4 = 4;
        static final int CODE_34 = 34;

        /**
         * Client side of the interface. Each method writes its arguments into a parcel, sends it
         * over remote with a fixed transaction code, and reads the result from the reply. If
         * transact returns false and a default implementation is set, that implementation answers
         * instead.
         */
        static class Proxy implements IPackageManager {
            // Counters that only steer which of the equivalent branches below is taken.
            private static int flowState;
            private static int branchState;
            private static int flowSeed;
            private static int branchSeed;
            private IBinder remote;

            @Override
            public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId)
                    throws RemoteException {
                try {
                    int seed = flowSeed + 73;
                    flowState = seed % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The descriptor must match the one the service side enforces, or the call
                        // is rejected before any argument is read.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (seed % 2 != 0) {
                            // Always fails with ArithmeticException.
                            int trap = 91 / 0;
                        }
                        // A leading int of 1 or 0 tells the reader whether a ComponentName
                        // follows. The service reads the fields in this exact order, so reordering
                        // or dropping a write shifts every later field.
                        if (componentName != null) {
                            data.writeInt(1);
                            componentName.writeToParcel(data, 0);
                            branchState = (branchSeed + 45) % 128;
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(newState);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Transaction code 40 must match the number the service side assigns to
                        // this method. Flag 0 makes the call synchronous, so the reply is filled
                        // when transact returns.
                        if (!remote.transact(40, data, reply, 0)) {
                            branchState = (branchSeed + 67) % 128;
                            int next = flowSeed + 67;
                            flowState = next % 128;
                            if (next % 2 != 0) {
                                branchSeed = (branchState + 79) % 128;
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            if (defaultImpl != null) {
                                int step = flowSeed + 111;
                                flowState = step % 128;
                                Stub.getDefaultImpl().setComponentEnabledSetting(componentName, newState, flags, userId);
                                if (step % 2 != 0) {
                                    throw null;
                                }
                                // The default implementation has answered, so the empty reply is
                                // never read.
                                return;
                            }
                            branchState = (branchSeed + 53) % 128;
                        }
                        // Any exception the service recorded sits at the head of the reply, so
                        // this must run before any result is read.
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    // Every throwable, including a RemoteException from readException, goes
                    // through sneakyThrow.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public int getComponentEnabledSetting(ComponentName componentName, int userId)
                    throws RemoteException {
                try {
                    branchState = (branchSeed + 71) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (componentName != null) {
                            data.writeInt(1);
                            componentName.writeToParcel(data, 0);
                            branchState = (branchSeed + 55) % 128;
                        } else {
                            data.writeInt(0);
                            branchState = (branchSeed + 49) % 128;
                        }
                        data.writeInt(userId);
                        // When transact fails and no default implementation exists, the reply is
                        // still read, so the result comes from whatever the reply parcel holds.
                        if (!remote.transact(41, data, reply, 0)) {
                            branchSeed = (branchState + 93) % 128;
                            int step = flowState + 67;
                            flowSeed = step % 128;
                            if (step % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            branchState = (branchSeed + 41) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                branchState = (branchSeed + 93) % 128;
                                int componentEnabledSetting = Stub.getDefaultImpl()
                                        .getComponentEnabledSetting(componentName, userId);
                                flowState = (flowSeed + 33) % 128;
                                return componentEnabledSetting;
                            }
                        }
                        reply.readException();
                        // The enabled state is the single int that follows the exception header.
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                try {
                    flowSeed = (flowState + 57) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeInt(uid);
                        if (!remote.transact(42, data, reply, 0)) {
                            int step = flowSeed + 51;
                            flowState = step % 128;
                            if (step % 2 != 0) {
                                branchSeed = (branchState + 1) % 128;
                                branchState = (branchSeed + 97) % 128;
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            branchSeed = (branchState + 7) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().getPackagesForUid(uid);
                            }
                        }
                        reply.readException();
                        // The reply holds a length-prefixed string array, which is rebuilt here.
                        return reply.createStringArray();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String getNameForUid(int uid) throws RemoteException {
                try {
                    int seed = branchState + 77;
                    branchSeed = seed % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeInt(uid);
                        boolean useDefault;
                        if (seed % 2 == 0) {
                            useDefault = !remote.transact(80, data, reply, 1);
                        } else {
                            useDefault = !remote.transact(43, data, reply, 0);
                        }
                        if (useDefault) {
                            branchSeed = (branchState + 65) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                flowState = (flowSeed + 37) % 128;
                                String nameForUid = Stub.getDefaultImpl().getNameForUid(uid);
                                flowState = (flowSeed + 11) % 128;
                                return nameForUid;
                            }
                            branchSeed = (branchState + 27) % 128;
                        }
                        reply.readException();
                        // The name may come back null if the service wrote a null string.
                        String name = reply.readString();
                        int step = flowState + 83;
                        flowSeed = step % 128;
                        if (step % 2 == 0) {
                            // Always fails with ArithmeticException.
                            int trap = 83 / 0;
                        }
                        return name;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public ProviderInfo resolveContentProvider(String name, int flags, int userId)
                    throws RemoteException {
                try {
                    branchState = (branchSeed + 49) % 128;
                    int seed = flowState + 93;
                    flowSeed = seed % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // name is written as a nullable string, so null is carried to the service
                        // as such.
                        data.writeString(name);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        boolean useDefault;
                        if (seed % 2 != 0) {
                            if (!remote.transact(44, data, reply, 0)) {
                                int step = branchState + 55;
                                branchSeed = step % 128;
                                useDefault = step % 2 != 0;
                            } else {
                                useDefault = false;
                            }
                            if (!useDefault) {
                                branchSeed = (branchState + 43) % 128;
                            }
                        } else {
                            useDefault = !remote.transact(31, data, reply, 0);
                            if (!useDefault) {
                                branchSeed = (branchState + 125) % 128;
                            }
                        }
                        // The default implementation is used only when transact reported failure
                        // and one is set. Otherwise the reply is parsed normally.
                        if (useDefault && Stub.getDefaultImpl() != null) {
                            branchSeed = (branchState + 43) % 128;
                            return Stub.getDefaultImpl().resolveContentProvider(name, flags, userId);
                        }
                        reply.readException();
                        // The service writes 0 when no provider matches, and 1 followed by the
                        // ProviderInfo otherwise. A 0 yields null without touching the rest of the
                        // reply.
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        // The CREATOR reads the remaining fields in the order ProviderInfo wrote
                        // them.
                        ProviderInfo info = ProviderInfo.CREATOR.createFromParcel(reply);
                        flowSeed = (flowState + 11) % 128;
                        return info;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        }
    }
}
