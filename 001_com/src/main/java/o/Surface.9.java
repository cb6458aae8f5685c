package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;

public interface Surface extends IInterface {

    static abstract class Stub extends Binder implements Surface {
        static final int TRANSACTION_1 = 1;

        static final int TRANSACTION_4 = 4;
        static final int TRANSACTION_5 = 5;

        static final int TRANSACTION_31 = 31;
        static final int TRANSACTION_34 = 34;

        static class Proxy implements Surface {
            // Counters that only steer which branches run; they carry no data.
            private static int spareCounter;
            private static int mixCounter;
            private static int stepCounter;
            private static int seedCounter;
            private IBinder remote;

            @Override
            public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
                int i = seedCounter + 27;
                // Taking % 128 keeps a counter in 0..127 while it stays non-negative. For example,
                // 120 + 27 = 147 gives 19.
                mixCounter = i % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                EnvironmentInfo info;
                try {
                    // The token must equal the descriptor the receiving stub checks. The writes
                    // after it must keep this order, because the other side reads the arguments
                    // back in the same order.
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    obtain.writeString(packageName);
                    // Code 58 must match the number the service side dispatches for this call.
                    // transact returns false only when the remote does not handle the code, and
                    // then the reply holds nothing to read.
                    boolean transacted = this.remote.transact(58, obtain, obtain2, 0);
                    boolean tryDefault = false;
                    if (!transacted) {
                        int i3 = seedCounter + 117;
                        mixCounter = i3 % 128;
                        tryDefault = i3 % 2 == 0;
                    }
                    if (tryDefault) {
                        Surface defaultImpl = Surface.Stub.getDefaultImpl();
                        boolean useDefault = false;
                        if (defaultImpl != null) {
                            int i4 = seedCounter + 1;
                            mixCounter = i4 % 128;
                            useDefault = i4 % 2 == 0;
                        }
                        if (useDefault) {
                            spareCounter = (stepCounter + 67) % 128;
                            return Surface.Stub.getDefaultImpl().getPackageEnvironmentInfo(packageName);
                        }
                    }
                    // This must come before any other read. It rethrows an exception the service
                    // wrote into the reply, so a failed call never parses a result.
                    obtain2.readException();
                    // A non-zero int means a parcelable follows. Zero means the service returned
                    // null, so nothing more is read.
                    if (obtain2.readInt() != 0) {
                        int i4 = mixCounter + 69;
                        seedCounter = i4 % 128;
                        info = EnvironmentInfo.CREATOR.createFromParcel(obtain2);
                    } else {
                        stepCounter = (spareCounter + 47) % 128;
                        info = null;
                    }
                } finally {
                    // Both parcels came from the shared pool and go back here on every exit,
                    // including the early return through the default implementation.
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = stepCounter + 69;
                spareCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    int i6 = mixCounter + 35;
                    seedCounter = i6 % 128;
                    throw null;
                }
                int i6 = seedCounter + 13;
                mixCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    int trap = 74 / 0;
                }
                return info;
            }

            @Override
            public PackageDetailInfo getPackageDetailInfo(String packageName, int flag) throws RemoteException {
                int i1 = mixCounter + 9;
                seedCounter = i1 % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                PackageDetailInfo info = null;
                // On one failing path the parcels are left as they are.
                boolean keepParcels = false;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    obtain.writeString(packageName);
                    obtain.writeInt(flag);
                    // Code 59 carries the package name and then the flag. The service must read
                    // them in that same order.
                    if (!this.remote.transact(59, obtain, obtain2, 0)) {
                        int i3 = mixCounter + 23;
                        seedCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            // A remainder modulo 114 has magnitude below 114, so dividing it by
                            // 3240 always yields 0.
                            spareCounter = stepCounter % 114 / 3240;
                        } else {
                            spareCounter = (stepCounter + 107) % 128;
                        }
                        if (Surface.Stub.getDefaultImpl() != null) {
                            int i4 = mixCounter + 115;
                            seedCounter = i4 % 128;
                            boolean failAfterCall;
                            if (i4 % 2 == 0) {
                                // The shift count 100 is masked to 4, so this is stepCounter >>>
                                // 4.
                                int i5 = stepCounter >>> 100;
                                spareCounter = i5 % 11543;
                                failAfterCall = i5 + 4 != 0;
                            } else {
                                int i5 = stepCounter + 61;
                                spareCounter = i5 % 128;
                                failAfterCall = i5 % 2 != 0;
                            }
                            if (!failAfterCall) {
                                return Surface.Stub.getDefaultImpl().getPackageDetailInfo(packageName, flag);
                            }
                            Surface.Stub.getDefaultImpl().getPackageDetailInfo(packageName, flag);
                            throw null;
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        int i2 = seedCounter + 111;
                        mixCounter = i2 % 128;
                        int i4 = stepCounter + 31;
                        spareCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            PackageDetailInfo.CREATOR.createFromParcel(obtain2);
                            keepParcels = true;
                            throw null;
                        }
                        info = PackageDetailInfo.CREATOR.createFromParcel(obtain2);
                    } else {
                        spareCounter = (stepCounter + 69) % 128;
                    }
                } finally {
                    // Recycling is skipped only when keepParcels was set just before the throw in
                    // the result branch. Every other exit recycles both parcels.
                    if (!keepParcels) {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                return info;
            }

            @Override
            public ResultParcel uninstallPackageFromConfig(String packageName, String configName) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                ResultParcel result = null;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    obtain.writeString(packageName);
                    obtain.writeString(configName);
                    // Code 60 carries the package name and then the config name, in that order.
                    if (!this.remote.transact(60, obtain, obtain2, 0)) {
                        int i2 = mixCounter + 89;
                        seedCounter = i2 % 128;
                        stepCounter = (spareCounter + 81) % 128;
                        if (Surface.Stub.getDefaultImpl() != null) {
                            int i3 = spareCounter + 111;
                            stepCounter = i3 % 128;
                            if (i3 % 2 != 0) {
                                return Surface.Stub.getDefaultImpl().uninstallPackageFromConfig(packageName, configName);
                            }
                            Surface.Stub.getDefaultImpl().uninstallPackageFromConfig(packageName, configName);
                            throw null;
                        }
                    } else {
                        int i2 = mixCounter + 73;
                        seedCounter = i2 % 128;
                    }
                    obtain2.readException();
                    // With a zero flag, result stays null. That is what a null from the service
                    // looks like to the caller.
                    if (obtain2.readInt() != 0) {
                        int i3 = seedCounter + 7;
                        mixCounter = i3 % 128;
                        if (i3 % 2 != 0) {
                            // Java uses only the low five bits of an int shift count, so 24921
                            // shifts by 25.
                            spareCounter = stepCounter * 52 >>> 24921;
                            result = ResultParcel.CREATOR.createFromParcel(obtain2);
                            spareCounter = (stepCounter + 120) * 15764;
                        } else {
                            spareCounter = (stepCounter + 65) % 128;
                            result = ResultParcel.CREATOR.createFromParcel(obtain2);
                            spareCounter = (stepCounter + 79) % 128;
                        }
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                return result;
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The unchecked cast is erased at runtime, so the original throwable propagates
                // unchanged, checked or not.
                throw (T) thrown;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
