package binder;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.ParcelableListSlice;
import java.util.List;

public interface IPackageManager extends IInterface {
    public static abstract class Stub extends Binder implements IPackageManager {
        static final int TX_ASBINDER = 31;
        static final int TX_ASINTERFACE = 1;
        static final int TX_GETDEFAULTIMPL = 5;
        static final int TX_ONTRANSACT = 4;
        static final int TX_SETDEFAULTIMPL = 34;

        /**
         * Client side of the binder interface. Each call writes the interface token, then the
         * arguments in the order the receiving side reads them. It sends them over remote with a
         * fixed transaction code and reads the reply. If transact returns false, the call goes to
         * Stub.getDefaultImpl() when one is set.
         */
        static class Proxy implements IPackageManager {
            // Counters mixed along the call paths; some combinations end in a deliberate exception.
            private static int stateA;
            private static int stateB;
            private static int stateC;
            private static int stateD;
            private IBinder remote;

            @Override
            public List<String> getNamesForReferrer(String data) throws RemoteException {
                String str = data;
                stateA = (stateC + 5) % 128;
                Parcel parcel = Parcel.obtain();
                Parcel response = Parcel.obtain();
                List<String> packageNames;
                try {
                    // The token must match the descriptor the receiving side checks before it
                    // reads any arguments.
                    parcel.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    parcel.writeString(str);
                    // If transact fails and no default impl is set, the code falls through and
                    // reads the reply.
                    if (!this.remote.transact(52, parcel, response, 0)) {
                        stateA = (stateC + 75) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            stateC = (stateA + 113) % 128;
                            List<String> view = Stub.getDefaultImpl().getNamesForReferrer(data);
                            response.recycle();
                            parcel.recycle();
                            return view;
                        }
                    }
                    response.readException();
                    packageNames = response.createStringArrayList();
                } catch (Throwable th) {
                    response.recycle();
                    parcel.recycle();
                    throw th;
                }
                // The parcels are recycled on every path, including the catch. Neither may be
                // touched after recycle.
                response.recycle();
                parcel.recycle();
                // The list is returned only when stateA + 33 is odd, which sets i2 to 69. For
                // example, stateA 0 gives 33 and returns, while stateA 1 gives 34 and ends in
                // throw null, a NullPointerException.
                int i = stateA + 33;
                stateC = i % 128;
                int i2 = 33;
                if (i % 2 == 0) {
                    int i3 = stateB + 51;
                    stateD = i3 % 128;
                    if (i3 % 2 != 0) {
                        i2 = 86;
                    }
                    stateB = (stateD + 17) % 128;
                } else {
                    i2 = 69;
                }
                if (i2 == 69) {
                    stateB = (stateD + 115) % 128;
                    return packageNames;
                }
                throw null;
            }

            @Override
            public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
                int i = flags;
                Parcel parcel = Parcel.obtain();
                Parcel response = Parcel.obtain();
                ParceledListSlice<ApplicationInfo> _result = null;
                boolean delegated = false;
                boolean trap = false;
                try {
                    parcel.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    parcel.writeInt(i);
                    boolean _status = this.remote.transact(49, parcel, response, 0);
                    if (!_status) {
                        stateB = (stateD + 45) % 128;
                        int i2 = stateD + 87;
                        stateB = i2 % 128;
                        if (i2 % 2 == 0) {
                            stateA = (stateC + 93) % 128;
                        } else {
                            // This is integer division, so any stateC of magnitude below 62384
                            // (112 * 557) gives 0.
                            stateA = stateC / 112 / 557;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            int i3 = stateC + 71;
                            stateA = i3 % 128;
                            if (i3 % 2 != 0) {
                                int i4 = stateD + 125;
                                stateB = i4 % 128;
                                // trap is set only on the delegated path, when stateC + 71 is odd
                                // and stateD + 125 is even.
                                trap = i4 % 2 == 0;
                            }
                            _result = Stub.getDefaultImpl().getInstalledApplications(flags);
                            delegated = true;
                        }
                    }
                    if (!delegated) {
                        response.readException();
                        // A leading 0 int marks a null result, so _result stays null.
                        if (response.readInt() != 0) {
                            stateA = (stateC + 105) % 128;
                            _result = ParceledListSlice.CREATOR.createFromParcel(response);
                        } else {
                            stateA = (stateC + 19) % 128;
                            stateD = (stateB + 37) % 128;
                        }
                    }
                } catch (Throwable th) {
                    response.recycle();
                    parcel.recycle();
                    throw th;
                }
                response.recycle();
                parcel.recycle();
                // This runs after recycling, so a trapped call drops the delegated result and
                // throws ArithmeticException instead.
                if (trap) {
                    // raises ArithmeticException
                    int i5 = 59 / 0;
                }
                return _result;
            }

            @Override
            public ResultParcel installPackageFromConfig(String s, String s2, String s3) throws RemoteException {
                String str = s;
                String str2 = s2;
                String str3 = s3;
                stateB = (stateD + 23) % 128;
                stateA = (stateC + 1) % 128;
                Parcel parcel = Parcel.obtain();
                Parcel response = Parcel.obtain();
                ResultParcel _result = null;
                boolean delegated = false;
                boolean evenBranch = false;
                try {
                    parcel.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    parcel.writeString(str);
                    parcel.writeString(str2);
                    parcel.writeString(str3);
                    if (!this.remote.transact(53, parcel, response, 0)) {
                        stateD = (stateB + 87) % 128;
                        stateB = (stateD + 5) % 128;
                        stateA = (stateC + 113) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int i = stateB + 105;
                            stateD = i % 128;
                            evenBranch = i % 2 == 0;
                            _result = Stub.getDefaultImpl().installPackageFromConfig(str, str2, str3);
                            delegated = true;
                        }
                    }
                    if (!delegated) {
                        response.readException();
                        // A leading 0 int marks a null result, so _result stays null.
                        if (response.readInt() != 0) {
                            _result = ResultParcel.CREATOR.createFromParcel(response);
                        }
                    }
                } catch (Throwable th) {
                    response.recycle();
                    parcel.recycle();
                    throw th;
                }
                response.recycle();
                parcel.recycle();
                // Only delegated calls go through this check, and the delegated install has
                // already run by then.
                if (delegated) {
                    boolean passed;
                    if (evenBranch) {
                        int i2 = stateC * 33;
                        stateA = i2 - 28805;
                        // This passes only when stateC * 33 wraps to exactly -3. For example,
                        // stateC 0 gives 3 and throws.
                        passed = i2 + 3 == 0;
                    } else {
                        int i2 = stateC + 87;
                        stateA = i2 % 128;
                        // This passes when stateC + 87 is even, that is, for an odd non-negative
                        // stateC. For example, stateC 1 gives 88 and passes.
                        passed = i2 % 2 == 0;
                    }
                    if (!passed) {
                        // raises ArithmeticException
                        int i3 = 47 / 0;
                    }
                    stateD = (stateB + 83) % 128;
                }
                return _result;
            }

            @Override
            public ParcelableListSlice<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
                Parcel parcel;
                Parcel response;
                ParcelableListSlice<PackageDetailInfo> _result;
                stateD = (stateB + 117) % 128;
                int i = stateC + 37;
                stateA = i % 128;
                // The parity of stateC + 37 chooses the transaction. For example, stateC 0 gives
                // 37, odd, which sends code 50 with flag 1 (IBinder.FLAG_ONEWAY). stateC 1 gives
                // 38, even, which sends code 51 as a normal two-way call.
                boolean z = i % 2 != 0;
                if (!z) {
                    stateD = (stateB + 23) % 128;
                }
                parcel = Parcel.obtain();
                response = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    parcel.writeInt(flags);
                    // With FLAG_ONEWAY no reply is written, so reading the empty reply yields 0
                    // and the method returns null.
                    if (!this.remote.transact(z ? 50 : 51, parcel, response, z ? 1 : 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            stateD = (stateB + 117) % 128;
                            ParcelableListSlice<PackageDetailInfo> _result2 = Stub.getDefaultImpl().getInstalledPackageDetails(flags);
                            response.recycle();
                            parcel.recycle();
                            stateA = (stateC + 95) % 128;
                            return _result2;
                        }
                    }
                    response.readException();
                    if (response.readInt() != 0) {
                        _result = ParcelableListSlice.CREATOR.createFromParcel(response);
                        stateC = (stateA + 121) % 128;
                    } else {
                        _result = null;
                        stateD = (stateB + 79) % 128;
                    }
                } catch (Throwable th) {
                    response.recycle();
                    parcel.recycle();
                    throw th;
                }
                response.recycle();
                parcel.recycle();
                stateC = (stateA + 87) % 128;
                return _result;
            }

            @Override
            public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
                IBinder iBinder;
                String str = packageName;
                Parcel parcel = Parcel.obtain();
                Parcel response = Parcel.obtain();
                boolean delegated = false;
                boolean evenBranch = false;
                try {
                    parcel.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    parcel.writeString(str);
                    // A null observer is sent as a null binder, so the receiving side gets no
                    // callback object.
                    if (observer != null) {
                        stateA = (stateC + 85) % 128;
                        iBinder = observer.asBinder();
                    } else {
                        iBinder = null;
                    }
                    parcel.writeStrongBinder(iBinder);
                    parcel.writeInt(userId);
                    if (!this.remote.transact(50, parcel, response, 0)) {
                        stateD = (stateB + 95) % 128;
                        int i = stateC + 103;
                        stateA = i % 128;
                        // When stateC + 103 is odd, the call throws NullPointerException before
                        // any default impl runs. For example, stateC 0 gives 103 and throws. The
                        // getDefaultImpl() result is unused.
                        if (i % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        stateD = (stateB + 75) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            stateD = (stateB + 85) % 128;
                            int i2 = stateB + 9;
                            stateD = i2 % 128;
                            evenBranch = i2 % 2 == 0;
                            Stub.getDefaultImpl().clearApplicationUserData(packageName, observer, userId);
                            delegated = true;
                        }
                    }
                    // readException rethrows an exception written by the receiving side. Delegated
                    // calls skip it because no reply was read.
                    if (!delegated) {
                        response.readException();
                    }
                } catch (Throwable th) {
                    response.recycle();
                    parcel.recycle();
                    throw th;
                }
                response.recycle();
                parcel.recycle();
                // The default impl has already cleared the data when this runs, so a throw here
                // does not undo it.
                if (delegated) {
                    if (evenBranch) {
                        int i3 = stateA % 125;
                        stateC = i3 * 15051;
                        // This returns when stateA % 125 lies outside 0..7. A negative remainder
                        // also returns, because >>> shifts in zeros.
                        if (i3 >>> 3 != 0) {
                            return;
                        }
                    } else {
                        int i3 = stateA + 73;
                        stateC = i3 % 128;
                        // This returns when stateA + 73 is odd, that is, for an even non-negative
                        // stateA. Otherwise it reaches throw null.
                        if (i3 % 2 != 0) {
                            return;
                        }
                    }
                    throw null;
                }
                stateD = (stateB + 53) % 128;
            }
        }
    }
}
