package ipc;

/**
 * Client-side contract of the package manager service, whose calls are carried over a Binder
 * connection.
 */
public interface IPackageManager extends android.os.IInterface {
    abstract class Stub extends android.os.Binder implements ipc.IPackageManager {
        /**
         * Transaction codes are matched against the remote stub's dispatch table, so each must
         * stay equal to the code the server assigns to the same method.
         */
        static final int TRANSACTION_THIRTY_FIRST = 31;
        static final int TRANSACTION_FIRST = 1;
        static final int TRANSACTION_FIFTH = 5;
        static final int TRANSACTION_FOURTH = 4;
        static final int TRANSACTION_THIRTY_FOURTH = 34;

        /**
         * Marshals each call into a request parcel and sends it through remote. The counters below
         * are static, so every Proxy instance shares and advances them.
         */
        static class Proxy implements ipc.IPackageManager {
            // Control-flow counters, stepped on every call
            private static int branchSeed;
            private static int flowState;
            private static int branchState;
            private static int flowSeed;
            private android.os.IBinder remote;

            @Override
            public int checkPermission(String str, String str2, int i) throws android.os.RemoteException {
                try {
                    branchSeed = (branchState + 9) % 128;
                    android.os.Parcel obtain = android.os.Parcel.obtain();
                    android.os.Parcel obtain2 = android.os.Parcel.obtain();
                    int result;
                    boolean delegated = false;
                    boolean evenRound = false;
                    try {
                        // The interface token must come first and equal the descriptor the remote
                        // side enforces, or the remote rejects the call.
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The write order (str, str2, i) must mirror the order the remote reads
                        // them for code 34.
                        obtain.writeString(str);
                        obtain.writeString(str2);
                        obtain.writeInt(i);
                        // transact returns false when the remote does not handle the code; only
                        // then is the default implementation considered.
                        if (!this.remote.transact(34, obtain, obtain2, 0)) {
                            branchState = (branchSeed + 117) % 128;
                            delegated = Stub.getDefaultImpl() != null;
                        }
                        // The call is delegated only when the transaction was not handled and a
                        // default implementation exists. Otherwise the reply is read even if
                        // transact returned false.
                        if (delegated) {
                            flowSeed = (flowState + 53) % 128;
                            int i2 = branchState + 121;
                            branchSeed = i2 % 128;
                            // The parity of branchState + 121 picks which offset feeds flowSeed
                            // and which branch runs after the parcels are released.
                            evenRound = i2 % 2 == 0;
                            if (evenRound) {
                                flowSeed = (flowState + 53) % 128;
                            } else {
                                flowSeed = (flowState + 111) % 128;
                            }
                            result = Stub.getDefaultImpl().checkPermission(str, str2, i);
                        } else {
                            // readException must precede readInt so that an exception written by
                            // the remote is rethrown here instead of being read as the result.
                            obtain2.readException();
                            result = obtain2.readInt();
                        }
                    } catch (Throwable th) {
                        // Both pooled parcels are returned on every exit path, including failures,
                        // before the exception propagates.
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    // The result was already copied into a local, so returning after recycle reads
                    // no released parcel.
                    if (delegated) {
                        if (evenRound) {
                            flowState = (flowSeed + 49) % 128;
                        } else {
                            // Decoy: throws ArithmeticException
                            int unused = 2 / 0;
                        }
                        return result;
                    }
                    int i3 = flowSeed + 101;
                    flowState = i3 % 128;
                    if (i3 % 2 != 0) {
                        // Decoy: throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    return result;
                } catch (Throwable thrown) {
                    // Every Throwable from the body, RemoteException included, leaves through
                    // rethrowUnchecked.
                    throw rethrowUnchecked(thrown);
                }
            }

            @Override
            public int checkUidPermission(String str, int i, String str2) throws android.os.RemoteException {
                try {
                    flowState = (flowSeed + 9) % 128;
                    branchState = (branchSeed + 95) % 128;
                    android.os.Parcel obtain = android.os.Parcel.obtain();
                    android.os.Parcel obtain2 = android.os.Parcel.obtain();
                    int result;
                    boolean delegated;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        // For code 35 the argument order is str, i, str2, unlike checkPermission.
                        obtain.writeString(str2);
                        boolean transact = this.remote.transact(35, obtain, obtain2, 0);
                        if (!transact) {
                            flowSeed = (flowState + 15) % 128;
                        }
                        // A false transact without a default implementation still falls through to
                        // reading the reply parcel.
                        delegated = !transact && Stub.getDefaultImpl() != null;
                        if (delegated) {
                            result = Stub.getDefaultImpl().checkUidPermission(str, i, str2);
                        } else {
                            obtain2.readException();
                            result = obtain2.readInt();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (delegated) {
                        int i2 = branchState + 107;
                        branchSeed = i2 % 128;
                        if (i2 % 2 != 0) {
                            // Decoy: throws ArithmeticException
                            int unused = 17 / 0;
                        }
                        flowSeed = (flowState + 29) % 128;
                        return result;
                    }
                    int i3 = branchSeed + 109;
                    branchState = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            @Override
            public android.content.pm.PermissionGroupInfo getPermissionGroupInfo(String str, int i) throws android.os.RemoteException {
                try {
                    android.os.Parcel obtain = android.os.Parcel.obtain();
                    android.os.Parcel obtain2 = android.os.Parcel.obtain();
                    android.content.pm.PermissionGroupInfo permissionGroupInfo = null;
                    boolean transact;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        // Parcels are released only in the catch here; on success they stay live
                        // until one of the later paths recycles them.
                        transact = this.remote.transact(33, obtain, obtain2, 0);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    if (!transact) {
                        int i2 = flowSeed + 17;
                        flowState = i2 % 128;
                        ipc.IPackageManager defaultImpl;
                        try {
                            defaultImpl = Stub.getDefaultImpl();
                        } catch (Throwable th) {
                            obtain2.recycle();
                            obtain.recycle();
                            throw th;
                        }
                        if (i2 % 2 != 0) {
                            // Decoy: null receiver throws before the parcels are released
                            ((Proxy) null).superHashCode();
                        }
                        int i3;
                        if (defaultImpl != null) {
                            int i4 = flowState + 11;
                            flowSeed = i4 % 128;
                            // Only 42 leads to delegation. 93 (odd round) and 21 (no default
                            // implementation) both fall through to reading the reply. For example,
                            // flowState 10 gives 21 % 2 != 0, so 42.
                            i3 = i4 % 2 != 0 ? 42 : 93;
                        } else {
                            i3 = 21;
                        }
                        if (i3 == 42) {
                            int i5 = branchSeed + 31;
                            branchState = i5 % 128;
                            boolean keepResult = false;
                            // An even i5 runs the delegated call but discards its result. An odd
                            // i5 keeps the returned PermissionGroupInfo.
                            if (i5 % 2 == 0) {
                                int i6 = flowSeed + 19;
                                flowState = i6 % 128;
                                int i7 = flowState + 117;
                                flowSeed = i7 % 128;
                            } else {
                                keepResult = true;
                            }
                            try {
                                if (keepResult) {
                                    permissionGroupInfo = Stub.getDefaultImpl().getPermissionGroupInfo(str, i);
                                } else {
                                    Stub.getDefaultImpl().getPermissionGroupInfo(str, i);
                                }
                            } catch (Throwable th) {
                                obtain2.recycle();
                                obtain.recycle();
                                throw th;
                            }
                            obtain2.recycle();
                            obtain.recycle();
                            if (!keepResult) {
                                throw null;
                            }
                            return permissionGroupInfo;
                        }
                    }
                    try {
                        obtain2.readException();
                        // A leading int of 0 means the remote returned null; any other value means
                        // a PermissionGroupInfo follows in the reply.
                        if (obtain2.readInt() != 0) {
                            branchState = (branchSeed + 55) % 128;
                            permissionGroupInfo = android.content.pm.PermissionGroupInfo.CREATOR.createFromParcel(obtain2);
                        } else {
                            branchSeed = (branchState + 35) % 128;
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    flowSeed = (flowState + 5) % 128;
                    return permissionGroupInfo;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            @Override
            public android.content.pm.ProviderInfo getProviderInfo(android.content.ComponentName componentName, int i, int i2) throws android.os.RemoteException {
                try {
                    int i3 = flowSeed + 67;
                    flowState = i3 % 128;
                    android.os.Parcel obtain = android.os.Parcel.obtain();
                    android.os.Parcel obtain2 = android.os.Parcel.obtain();
                    android.content.pm.ProviderInfo providerInfo = null;
                    boolean failAfterRecycle = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    if (i3 % 2 != 0) {
                        // Decoy: throws ArithmeticException before the parcels are released
                        int unused = 96 / 0;
                    }
                    try {
                        // A nullable parcelable is sent as a presence flag (1 or 0), with the
                        // object following only when it is present. The remote reads the flag
                        // first.
                        if (componentName != null) {
                            obtain.writeInt(1);
                            componentName.writeToParcel(obtain, 0);
                            branchState = (branchSeed + 11) % 128;
                        } else {
                            obtain.writeInt(0);
                        }
                        // i and i2 follow the component, in the order the remote reads them for
                        // code 32.
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        boolean delegated = false;
                        if (!this.remote.transact(32, obtain, obtain2, 0)) {
                            flowState = (flowSeed + 95) % 128;
                            int i4 = flowSeed + 113;
                            flowState = i4 % 128;
                            boolean passed;
                            if (i4 % 2 != 0) {
                                int i5 = branchState;
                                branchSeed = i5 * 5480;
                                passed = i5 / 4 == 0;
                            } else {
                                int i5 = branchState + 1;
                                branchSeed = i5 % 128;
                                passed = i5 % 2 == 0;
                            }
                            // When the selected parity check fails, the call ends in a throw
                            // without delegating, and the outer catch then recycles both parcels.
                            if (!passed) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            flowState = (flowSeed + 21) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                delegated = true;
                                int i6 = branchSeed + 103;
                                branchState = i6 % 128;
                                if (i6 % 2 != 0) {
                                    flowSeed = (flowState + 15) % 128;
                                    providerInfo = Stub.getDefaultImpl().getProviderInfo(componentName, i, i2);
                                } else {
                                    Stub.getDefaultImpl().getProviderInfo(componentName, i, i2);
                                    // The delegated call ran, but its result is dropped; the flag
                                    // defers the throw until after both parcels are recycled.
                                    failAfterRecycle = true;
                                }
                            }
                        }
                        // The reply is parsed only when no default implementation handled the
                        // call, so a delegated result is never overwritten.
                        if (!delegated) {
                            obtain2.readException();
                            // A zero presence int leaves providerInfo null, which is what the
                            // method then returns.
                            if (obtain2.readInt() != 0) {
                                int i7 = flowState + 13;
                                flowSeed = i7 % 128;
                                if (i7 % 2 != 0) {
                                    branchSeed = (branchState + 7) % 128;
                                } else {
                                    branchSeed = branchState << 58 << 25360;
                                }
                                providerInfo = android.content.pm.ProviderInfo.CREATOR.createFromParcel(obtain2);
                            }
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (failAfterRecycle) {
                        throw null;
                    }
                    return providerInfo;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }
        }
    }
}
