package pm;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for package queries. Stub is the receiving side, and Proxy turns each call into
 * a Parcel transaction on the held binder.
 */
public interface IVirtualPackageManager extends IInterface {
    abstract class Stub extends Binder implements IVirtualPackageManager {
        static final int CODE_31 = 31;
        static final int CODE_1 = 1;
        static final int CODE_5 = 5;
        static final int CODE_4 = 4;
        static final int CODE_34 = 34;
        /**
         * The four static counters are shared by every Proxy and updated without synchronization.
         * Each update takes a non-negative sum modulo 128, so the values stay in 0..127, and their
         * parity picks between branches.
         */
        static class Proxy implements IVirtualPackageManager {
            private static int outerTick;
            private static int innerTick;
            private static int outerTock;
            private static int innerTock;
            private IBinder binder;

            @Override
            public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                try {
                    // Example: if outerTock is 20, then outerTick becomes (20 + 115) % 128 = 7.
                    outerTick = (outerTock + 115) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ResolveInfo resolveInfo = null;
                    boolean delegated = false;
                    try {
                        // The interface token goes first so the receiver can check that the caller
                        // targets this interface before it reads any arguments.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The int marker (1 or 0) lets the receiver tell a null Intent apart from
                        // a written one. A null Intent writes only the 0.
                        if (intent != null) {
                            _data.writeInt(1);
                            int i3 = innerTick + 117;
                            innerTock = i3 % 128;
                            if (i3 % 2 == 0) {
                                intent.writeToParcel(_data, 1);
                            } else {
                                intent.writeToParcel(_data, 0);
                            }
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeString(resolvedType);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // transact returns false when the remote object does not handle this code.
                        // In that case a registered default implementation answers instead, and
                        // the reply parcel is never read.
                        if (!this.binder.transact(36, _data, _reply, 0)) {
                            int i4 = innerTock + 51;
                            innerTick = i4 % 128;
                            if (i4 % 2 != 0) {
                                // Because outerTock stays in 0..127, dividing by 43 and then by
                                // 28983 always gives 0.
                                outerTick = (outerTock / 43) / 28983;
                            } else {
                                outerTick = (outerTock + 69) % 128;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                int i5 = innerTick + 73;
                                innerTock = i5 % 128;
                                resolveInfo = Stub.getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
                                delegated = true;
                            }
                        }
                        if (!delegated) {
                            // The exception header must be read before the result. This rethrows
                            // an exception written by the remote side, and keeps the header from
                            // being taken as the result marker.
                            _reply.readException();
                            // The reply holds 0 for a null result, or 1 followed by the
                            // ResolveInfo fields.
                            if (_reply.readInt() != 0) {
                                int i6 = innerTick + 27;
                                innerTock = i6 % 128;
                                resolveInfo = ResolveInfo.CREATOR.createFromParcel(_reply);
                            }
                        }
                    } finally {
                        // Both parcels go back to the pool on every exit path, including
                        // exceptions and early returns. They must not be touched after this point.
                        _reply.recycle();
                        _data.recycle();
                    }
                    if (delegated) {
                        int i7 = outerTick + 35;
                        outerTock = i7 % 128;
                        if (i7 % 2 == 0) {
                            // always throws ArithmeticException
                            int i8 = 59 / 0;
                            int i9 = innerTock + 101;
                            innerTick = i9 % 128;
                            if (i9 % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                    }
                    return resolveInfo;
                } catch (Throwable undeclared) {
                    // Every throwable, checked or not, is passed to rethrow$, and the value it
                    // returns is what gets thrown.
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                try {
                    int i;
                    int i2 = innerTock + 67;
                    innerTick = i2 % 128;
                    int i3 = i2 % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean recycleParcels = true;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (i3 != 0) {
                            // always throws NullPointerException and leaves the parcels unrecycled
                            recycleParcels = false;
                            ((Proxy) null).super$hashCode();
                        }
                        // Tags 47 and 60 only record whether an Intent is present. Tag 47 writes
                        // marker 1 plus the Intent, and any other tag writes marker 0.
                        if (intent != null) {
                            i = 47;
                        } else {
                            i = 60;
                        }
                        if (i != 47) {
                            int i4 = innerTock + 35;
                            innerTick = i4 % 128;
                            if (i4 % 2 != 0) {
                                _data.writeInt(0);
                            } else {
                                _data.writeInt(0);
                            }
                        } else {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                        }
                        _data.writeString(resolvedType);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        if (!this.binder.transact(37, _data, _reply, 0)) {
                            int i5 = innerTock + 31;
                            innerTick = i5 % 128;
                            int i6 = outerTick + 67;
                            outerTock = i6 % 128;
                            if (i6 % 2 == 0) {
                                int i7 = innerTick + 81;
                                innerTock = i7 % 128;
                                IVirtualPackageManager defaultImpl = Stub.getDefaultImpl();
                                // always throws ArithmeticException
                                int i8 = 18 / 0;
                                if (defaultImpl != null) {
                                    // A result from the default implementation is returned
                                    // directly. The finally block still recycles the parcels.
                                    return Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                                }
                            } else if (Stub.getDefaultImpl() != null) {
                                ResolveInfo resolveService = Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                                return resolveService;
                            }
                        }
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            int i9 = innerTick + 73;
                            innerTock = i9 % 128;
                            outerTock = (outerTick + 67) % 128;
                            ResolveInfo resolveInfo = ResolveInfo.CREATOR.createFromParcel(_reply);
                            return resolveInfo;
                        }
                        return null;
                    } finally {
                        // Parcels are recycled only while recycleParcels is still true.
                        if (recycleParcels) {
                            _reply.recycle();
                            _data.recycle();
                        }
                    }
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
                try {
                    int i = innerTick + 37;
                    innerTock = i % 128;
                    int i2 = i % 2;
                    int i3 = (outerTock + 1) % 128;
                    outerTick = i3;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(pkg1);
                        _data.writeString(pkg2);
                        if (!this.binder.transact(38, _data, _reply, 0)) {
                            // branch starts at 81. It changes to 72 or 29 only when i4 is odd, and
                            // only the value 29 takes the else path.
                            int branch = 81;
                            int i4 = outerTock + 81;
                            outerTick = i4 % 128;
                            if (i4 % 2 != 0) {
                                int i5 = innerTock + 23;
                                innerTick = i5 % 128;
                                branch = i5 % 2 != 0 ? 72 : 29;
                            }
                            if (branch != 29) {
                                int i6 = innerTock + 15;
                                innerTick = i6 % 128;
                                if (Stub.getDefaultImpl() != null) {
                                    outerTock = (outerTick + 59) % 128;
                                    return Stub.getDefaultImpl().checkSignatures(pkg1, pkg2);
                                }
                            } else {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                        }
                        _reply.readException();
                        // The result is read only after readException, so a remote exception
                        // surfaces before any int is consumed.
                        _result = _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    // The counter update happens after the parcels are recycled, and it does not
                    // affect the returned result.
                    outerTock = (outerTick + 13) % 128;
                    return _result;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
                try {
                    int i = innerTick + 87;
                    innerTock = i % 128;
                    int i2 = i % 2;
                    int i4 = outerTick + 91;
                    outerTock = i4 % 128;
                    // selects transaction 58 (one-way) instead of 39
                    boolean alternateCall = i4 % 2 == 0;
                    if (alternateCall) {
                        int i5 = innerTick + 71;
                        innerTock = i5 % 128;
                        int i6 = innerTick + 107;
                        innerTock = i6 % 128;
                    } else {
                        int i7 = innerTick + 33;
                        innerTock = i7 % 128;
                    }
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(uid1);
                        _data.writeInt(uid2);
                        boolean transacted;
                        if (!alternateCall) {
                            transacted = this.binder.transact(39, _data, _reply, 0);
                        } else {
                            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting
                            // for the remote side to fill in the reply.
                            transacted = this.binder.transact(58, _data, _reply, 1);
                        }
                        if (!transacted) {
                            int i8 = outerTock + 75;
                            outerTick = i8 % 128;
                            if (i8 % 2 != 0) {
                                int i9 = innerTick + 69;
                                innerTock = i9 % 128;
                                IVirtualPackageManager defaultImpl = Stub.getDefaultImpl();
                                // always throws ArithmeticException
                                int i10 = 52 / 0;
                                if (defaultImpl != null) {
                                    return Stub.getDefaultImpl().checkUidSignatures(uid1, uid2);
                                }
                            } else {
                                int i11 = innerTock + 69;
                                innerTick = i11 % 128;
                                if (i11 % 2 != 0) {
                                    IVirtualPackageManager defaultImpl = Stub.getDefaultImpl();
                                    // always throws ArithmeticException
                                    int i12 = 34 / 0;
                                    if (defaultImpl != null) {
                                        return Stub.getDefaultImpl().checkUidSignatures(uid1, uid2);
                                    }
                                } else if (Stub.getDefaultImpl() != null) {
                                    return Stub.getDefaultImpl().checkUidSignatures(uid1, uid2);
                                }
                            }
                        }
                        // Reached when the transaction was handled, or when no default
                        // implementation is registered.
                        _reply.readException();
                        return _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }
        }
    }
}
