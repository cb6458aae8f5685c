package pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.ParcelableList;
import com.calvitia.sdk.server.virtualservice.pm.StaticReceiverInfo;
import java.util.List;

/**
 * Binder interface of the virtual package manager service: package query, install and uninstall
 * operations. Being an IInterface, an implementation must supply asBinder, and every call may throw
 * RemoteException. Stub is the receiving side, and Proxy turns each call into a Parcel transaction
 * on the held binder.
 */
public interface IVirtualPackageManager extends IInterface {
    boolean activitySupportsIntent(ComponentName componentName, Intent intent, String str) throws RemoteException;

    int checkPermission(String str, String str2, int i) throws RemoteException;

    int checkSignatures(String str, String str2) throws RemoteException;

    int checkUidPermission(String str, int i, String str2) throws RemoteException;

    int checkUidSignatures(int i, int i2) throws RemoteException;

    void clearApplicationUserData(String str, IPackageDataObserver iPackageDataObserver, int i) throws RemoteException;

    ActivityInfo getActivityInfo(ComponentName componentName, int i, int i2) throws RemoteException;

    ApplicationInfo getApplicationInfo(String str, int i) throws RemoteException;

    ApplicationInfo getApplicationInfoAsUser(String str, int i, int i2) throws RemoteException;

    int getComponentEnabledSetting(ComponentName componentName, int i) throws RemoteException;

    String[] getDangerousPermissions(String str) throws RemoteException;

    String getHostPackageName(String str) throws RemoteException;

    ParceledListSlice<ApplicationInfo> getInstalledApplications(int i) throws RemoteException;

    ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int i) throws RemoteException;

    List<String> getInstalledPackageNames() throws RemoteException;

    ParceledListSlice<PackageInfo> getInstalledPackages(int i) throws RemoteException;

    String getInstallerPackageName(String str) throws RemoteException;

    InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int i) throws RemoteException;

    LaunchActivityInfo getLaunchActivityInfoForPackage(String str) throws RemoteException;

    Intent getLaunchIntentForPackage(String str) throws RemoteException;

    String getNameForUid(int i) throws RemoteException;

    List<String> getNamesForReferrer(String str) throws RemoteException;

    PackageDetailInfo getPackageDetailInfo(String str, int i) throws RemoteException;

    EnvironmentInfo getPackageEnvironmentInfo(String str) throws RemoteException;

    PackageInfo getPackageInfo(String str, int i) throws RemoteException;

    ParcelableList<ActivityInfo> getPackageInfoActivities(String str, int i) throws RemoteException;

    PackageInfo getPackageInfoAsUser(String str, int i, int i2) throws RemoteException;

    ParcelableList<ProviderInfo> getPackageInfoProviders(String str, int i) throws RemoteException;

    ParcelableList<ActivityInfo> getPackageInfoReceivers(String str, int i) throws RemoteException;

    ParcelableList<ServiceInfo> getPackageInfoServices(String str, int i) throws RemoteException;

    IVirtualPackageInstaller getPackageInstaller() throws RemoteException;

    int getPackageUid(String str, int i, int i2) throws RemoteException;

    String[] getPackagesForUid(int i) throws RemoteException;

    PermissionGroupInfo getPermissionGroupInfo(String str, int i) throws RemoteException;

    PermissionInfo getPermissionInfo(String str, int i) throws RemoteException;

    ProviderInfo getProviderInfo(ComponentName componentName, int i, int i2) throws RemoteException;

    ActivityInfo getReceiverInfo(ComponentName componentName, int i, int i2) throws RemoteException;

    StaticReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int i, int i2) throws RemoteException;

    ParcelableList<StaticReceiverInfo> getReceiverInfos(String str, String str2, int i, boolean z) throws RemoteException;

    String getReferrer(String str) throws RemoteException;

    String getServerPackageName() throws RemoteException;

    ServiceInfo getServiceInfo(ComponentName componentName, int i, int i2) throws RemoteException;

    int getUidForSharedUser(String str) throws RemoteException;

    ResultParcel installPackage(String str, InstallConfig installConfig, String str2) throws RemoteException;

    ResultParcel installPackageFromConfig(String str, String str2, String str3) throws RemoteException;

    boolean isPackageInstallationInProgress(String str) throws RemoteException;

    boolean isPackageInstalled(String str) throws RemoteException;

    ParceledListSlice<ProviderInfo> queryContentProviders(String str, int i, int i2) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String str, int i, int i2) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String str, int i, int i2) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String str, int i, int i2) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String str, int i, int i2) throws RemoteException;

    ResolveInfo resolveActivityAsUser(Intent intent, int i, int i2) throws RemoteException;

    ProviderInfo resolveContentProvider(String str, int i, int i2) throws RemoteException;

    ResolveInfo resolveIntent(Intent intent, String str, int i, int i2) throws RemoteException;

    ResolveInfo resolveService(Intent intent, String str, int i, int i2) throws RemoteException;

    void setComponentEnabledSetting(ComponentName componentName, int i, int i2, int i3) throws RemoteException;

    boolean uninstallPackage(String str, boolean z) throws RemoteException;

    ResultParcel uninstallPackageFromConfig(String str, String str2) throws RemoteException;

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Default implementation. Every override ignores its arguments. It returns a fixed false, 0 or
     * null, or throws, and which one happens depends only on the four static counters it steps on
     * the way. The counters are plain static ints with no locking, so calls on several threads can
     * interleave updates and change which branch a call takes.
     */
    public static class Default implements IVirtualPackageManager {
        private static int asBinder = 1;

        private static int onTransact;

        private static int setDefaultImpl;

        private static int asInterface;

        static {
            // Sets asInterface to 49. Since 49 is odd, the branch below is skipped when the class
            // loads.
            asInterface = 1;
            int i = 0 + 49;
            asInterface = i % 128;
            if ((i % 2 == 0 ? 1 : 0) == 1) {
                try {
                    ((IVirtualPackageManager.Default) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override // o.Surface
        public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType)
                throws RemoteException {
            try {
                int i = setDefaultImpl + 69;
                asInterface = i % 128;
                int i1 = i % 2;
                int asBinder;
                Exception e;
                try {
                    asBinder = IVirtualPackageManager.Default.asBinder;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                // For example, asBinder 1 sets onTransact to 106 and asBinder to 211 % 128 = 83.
                // The method returns false on every path that completes.
                int i2 = (asBinder + 105) % 128;
                try {
                    onTransact = i2;
                    IVirtualPackageManager.Default.asBinder = (i2 + 105) % 128;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i3 = asInterface + 81;
                setDefaultImpl = i3 % 128;
                int i4 = i3 % 2;
                return false;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // o.Surface
        public IBinder asBinder() {
            int onTransact;
            try {
                onTransact = IVirtualPackageManager.Default.onTransact;
            } catch (Exception e) {
                throw e;
            }
            // A null return needs onTransact + 61 to be odd, which means onTransact is even; for
            // example 0 gives 61. An even sum picks i3 52 or 102, so the call ends in throw null,
            // which raises NullPointerException.
            int i = onTransact + 61;
            int i1 = i % 128;
            int i2;
            try {
                asBinder = i1;
                i2 = i % 2;
            } catch (Exception e) {
                throw e;
            }
            int i3;
            if (i2 == 0) {
                int i4 = setDefaultImpl + 105;
                asInterface = i4 % 128;
                i3 = (i4 % 2 == 0 ? 81 : 68) != 81 ? 52 : 102;
            } else {
                i3 = 56;
            }
            if ((i3 == 56 ? 1 : 0) != 0) {
                int i4 = setDefaultImpl + 23;
                asInterface = i4 % 128;
                int i5 = i4 % 2;
                int i6 = setDefaultImpl + 47;
                asInterface = i6 % 128;
                if (i6 % 2 == 0) {
                    try {
                        ((IVirtualPackageManager.Default) null).superHashCode();
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // o.Surface
        public int checkPermission(String permName, String pkg, int userId) throws RemoteException {
            try {
                int onTransact;
                Exception e;
                try {
                    onTransact = IVirtualPackageManager.Default.onTransact;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                // asBinder becomes (onTransact + 111) % 128, and i1 adds 29 to it. For example,
                // onTransact 0 gives asBinder 111 and i1 140.
                int i1 = (asBinder = (onTransact + 111) % 128) + 29;
                IVirtualPackageManager.Default.onTransact = i1 % 128;
                int i2;
                Exception e1;
                // An odd i1 sets i2 to 0 and ends in throw null. An even i1, as in 140, returns 0.
                // Either way the exception goes through rethrow$, and whatever that returns is
                // thrown.
                if ((i1 % 2 != 0 ? 1 : 0) != 0) {
                    int setDefaultImpl;
                    try {
                        setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i3 = setDefaultImpl + 77;
                    int i4 = i3 % 128;
                    try {
                        IVirtualPackageManager.Default.asInterface = i4;
                        int i5 = i3 % 2;
                        i2 = 0;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                } else {
                    i2 = 1;
                }
                if (i2 == 1) {
                    int asInterface;
                    try {
                        asInterface = IVirtualPackageManager.Default.asInterface;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i3 = asInterface + 69;
                    int i4 = i3 % 128;
                    try {
                        IVirtualPackageManager.Default.setDefaultImpl = i4;
                        int i5 = i3 % 2;
                        return 0;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                }
                try {
                    throw null;
                } catch (Throwable e2) {
                    throw e2;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // o.Surface
        public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
            int i = setDefaultImpl + 115;
            asInterface = i % 128;
            int i1 = i % 2;
            asBinder = (onTransact + 87) % 128;
            int i2 = setDefaultImpl + 59;
            asInterface = i2 % 128;
            // An odd sum returns 0 at once; an even sum first calls super$hashCode through a null
            // reference.
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                return 0;
            }
            try {
                ((IVirtualPackageManager.Default) null).superHashCode();
                return 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // o.Surface
        public int checkUidPermission(String permName, int uid, String pkg) throws RemoteException {
            try {
                int i1 = setDefaultImpl + 105;
                asInterface = i1 % 128;
                int i2 = i1 % 2;
                int onTransact;
                Exception e;
                try {
                    onTransact = IVirtualPackageManager.Default.onTransact;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i3 = (onTransact + 105) % 128;
                Exception e1;
                try {
                    asBinder = i3;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                // For example, onTransact 0 sets asBinder to 105 and onTransact to 90.
                int i4 = (i3 + 113) % 128;
                try {
                    IVirtualPackageManager.Default.onTransact = i4;
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                try {
                    int i5 = setDefaultImpl + 17;
                    asInterface = i5 % 128;
                    // An odd setDefaultImpl + 17 returns 0. An even one divides by zero, and the
                    // resulting ArithmeticException is passed through rethrow$.
                    if ((i5 % 2 == 0 ? 1 : 0) == 0) {
                        return 0;
                    }
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    int i5 = 3 / 0;
                    return 0;
                } catch (Throwable e2) {
                    throw e2;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // o.Surface
        public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
            int i2 = asInterface + 119;
            setDefaultImpl = i2 % 128;
            // This method always returns 0; only the counter update differs between the two
            // branches.
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                try {
                    onTransact = (asBinder + 61) % 128;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                // The remainder by 106 is already smaller than 26513, so the second % has no
                // effect. For example, asBinder 110 gives 4.
                onTransact = asBinder % 106 % 26513;
            }
            int i3 = setDefaultImpl + 21;
            asInterface = i3 % 128;
            int i4 = i3 % 2;
            return 0;
        }

        /**
         * observer is never called, so a caller waiting on it gets no callback.
         */
        @Override // o.Surface
        public void clearApplicationUserData(String pkg, IPackageDataObserver observer, int userId)
                throws RemoteException {
            try {
                int i1 = asInterface + 3;
                setDefaultImpl = i1 % 128;
                int i2 = i1 % 2;
                int onTransact;
                Exception e;
                try {
                    onTransact = IVirtualPackageManager.Default.onTransact;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i3 = (onTransact + 81) % 128;
                try {
                    asBinder = i3;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i4 = asInterface + 19;
                setDefaultImpl = i4 % 128;
                // An odd setDefaultImpl sum reads length of a null array and throws
                // NullPointerException through rethrow$. An even sum returns normally.
                if ((i4 % 2 != 0 ? 97 : 11) != 11) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // o.Surface
        public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId)
                throws RemoteException {
            try {
                int setDefaultImpl;
                Exception e;
                try {
                    setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2 = setDefaultImpl + 23;
                int i3 = i2 % 128;
                Exception e1;
                try {
                    asInterface = i3;
                    int i4 = i2 % 2;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    // The assignments run inner first: asBinder becomes (onTransact + 91) % 128,
                    // then onTransact becomes (asBinder + 39) % 128. For example, onTransact 0
                    // gives asBinder 91 and onTransact 2.
                    onTransact = ((asBinder = (onTransact + 91) % 128) + 39) % 128;
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                try {
                    int i4 = IVirtualPackageManager.Default.setDefaultImpl + 107;
                    asInterface = i4 % 128;
                    // An odd sum selects 82 and returns null; an even sum reads length of a null
                    // array and throws.
                    if ((i4 % 2 == 0 ? 50 : 82) == 82) {
                        return null;
                    }
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e2) {
                    throw e2;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // o.Surface
        public ApplicationInfo getApplicationInfo(String pkg, int flags) throws RemoteException {
            int i1 = setDefaultImpl + 55;
            asInterface = i1 % 128;
            int asBinder;
            int i2;
            if (i1 % 2 == 0) {
                asBinder = IVirtualPackageManager.Default.asBinder;
                int i3 = asBinder + 84;
                // Multiplying by 29290 leaves the counter far outside 0..127; asBinder 0 gives
                // 2,460,360. With asBinder in 0..127 the product stays below 6,200,000, so int
                // does not overflow.
                onTransact = i3 * 29290;
                // For asBinder in 0..127, i3 is at least 84, so i3 / 5 is nonzero and this branch
                // ends in throw null.
                if ((i3 / 5 != 0 ? 67 : 28) == 28) {
                    i2 = 73;
                } else {
                    i2 = 6;
                }
            } else {
                asBinder = IVirtualPackageManager.Default.asBinder;
                int i3 = asBinder + 101;
                onTransact = i3 % 128;
                // With an odd i1, the call returns null only when asBinder + 101 is even; an odd
                // sum throws.
                if ((i3 % 2 != 0 ? 0 : 1) == 1) {
                    i2 = 73;
                } else {
                    i2 = 6;
                }
            }
            if ((i2 != 6 ? 69 : 25) != 25) {
                int i3 = asInterface + 79;
                setDefaultImpl = i3 % 128;
                int i4 = i3 % 2;
                // asBinder is raised by 33 without being reduced, so it can pass 127. Only
                // onTransact is taken modulo 128.
                asBinder += 33;
                onTransact = asBinder % 128;
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // o.Surface
        public ApplicationInfo getApplicationInfoAsUser(String pkg, int flags, int userId) throws RemoteException {
            int i2 = setDefaultImpl + 121;
            asInterface = i2 % 128;
            int i3 = i2 % 2;
            int i4 = (asBinder = (onTransact + 67) % 128) + 35;
            onTransact = i4 % 128;
            int i5;
            // i4 is odd here, sets i5 to 87 and leads to the division below; an even i4 returns
            // null.
            if (i4 % 2 != 0) {
                i5 = 87;
                try {
                    int i6 = asInterface + 43;
                    setDefaultImpl = i6 % 128;
                    int i7 = i6 % 2;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                i5 = 46;
            }
            if ((i5 != 46 ? 0 : 1) != 0) {
                return null;
            }
            try {
                // Here 59 / 0 throws ArithmeticException straight to the caller, since no
                // enclosing catch hands it to rethrow$.
                int i6 = 59 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * This method always returns 0 unless a counter access throws.
         */
        @Override // o.Surface
        public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
            int i1 = setDefaultImpl + 113;
            asInterface = i1 % 128;
            int i2 = i1 % 2;
            try {
                asBinder = (onTransact + 35) % 128;
            } catch (Exception e) {
                throw e;
            }
            try {
                int i3 = asInterface + 91;
                setDefaultImpl = i3 % 128;
                int i4 = i3 % 2;
                return 0;
            } catch (Exception e) {
                throw e;
            }
        }

        @Override // o.Surface
        public String[] getDangerousPermissions(String group) throws RemoteException {
            try {
                int i = onTransact = (asBinder + 61) % 128;
                int i1 = 79;
                int i2 = i + 79;
                asBinder = i2 % 128;
                // An even i2 keeps i1 at 79 and ends in throw null; an odd i2 returns null. For
                // example, asBinder 0 gives 61 + 79 = 140 and throws, while asBinder 1 gives 141
                // and returns null.
                if (i2 % 2 == 0) {
                    int i3 = IVirtualPackageManager.Default.setDefaultImpl + 17;
                    asInterface = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    i1 = 67;
                }
                if ((i1 == 67 ? 1 : 0) == 1) {
                    int setDefaultImpl;
                    Exception e;
                    try {
                        setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i3 = setDefaultImpl + 57;
                    int i4 = i3 % 128;
                    try {
                        asInterface = i4;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i5 = i3 % 2;
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // o.Surface
        public String getHostPackageName(String pkg) throws RemoteException {
            try {
                int setDefaultImpl;
                Exception e;
                try {
                    setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i = setDefaultImpl + 103;
                int i1 = i % 128;
                int i2;
                l1: {
                    l2: {
                        int i3;
                        try {
                            asInterface = i1;
                            // An even i takes the shift branch at l2. An odd i adds 53 to
                            // asBinder: an odd sum leads to throw null, an even sum to a null
                            // return.
                            if (i % 2 == 0) {
                                break l2;
                            }
                            int i4 = asBinder + 53;
                            onTransact = i4 % 128;
                            i3 = i4 % 2 != 0 ? 71 : 94;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        if (i3 != 94) {
                            i2 = 15;
                            break l1;
                        }
                        i2 = 39;
                        break l1;
                    }
                    // Java masks an int shift distance to its low five bits, so ">> 98" shifts by
                    // 2. For example, asBinder 100 gives i3 25.
                    int i3 = asBinder >> 98;
                    // This stores a negative value whenever i3 is below 14962, so onTransact can
                    // leave 0..127 here. Java's % keeps the sign of the dividend, so later
                    // "(onTransact + k) % 128" stays negative. For example, -14952 + 61 = -14891,
                    // and -14891 % 128 is -43.
                    onTransact = i3 - 14962;
                    // i3 >>> 4 is nonzero once i3 reaches 16, which means asBinder 64 or more.
                    // That sets i2 to 15 and ends in throw null. Below 64 the call returns null.
                    if ((i3 >>> 4 != 0 ? 0 : 1) == 0) {
                        i2 = 15;
                    } else {
                        i2 = 39;
                    }
                }
                if (i2 != 15) {
                    int i3 = asInterface + 99;
                    IVirtualPackageManager.Default.setDefaultImpl = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = asInterface + 91;
                    IVirtualPackageManager.Default.setDefaultImpl = i5 % 128;
                    int i6 = i5 % 2;
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // o.Surface
        public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
            int i1;
            try {
                int i2 = asBinder + 29;
                onTransact = i2 % 128;
                // An odd asBinder + 29 picks 8 and later divides 12 by zero, throwing
                // ArithmeticException. An even sum returns null; for example, asBinder 1 gives 30.
                i1 = i2 % 2 != 0 ? 8 : 97;
            } catch (Exception e) {
                throw e;
            }
            int i2;
            if (i1 != 97) {
                int i3 = asInterface + 85;
                setDefaultImpl = i3 % 128;
                int i4 = i3 % 2;
                i2 = 32;
            } else {
                i2 = 53;
                int i3 = asInterface + 41;
                setDefaultImpl = i3 % 128;
                int i4 = i3 % 2;
            }
            if (i2 != 32) {
                int i3 = setDefaultImpl + 35;
                asInterface = i3 % 128;
                int i4 = i3 % 2;
            } else {
                try {
                    int i3 = 12 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public com.calvitia.sdk.server.virtualservice.pm.ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags)
            throws android.os.RemoteException
        {
          try
          {
            // A null result needs asBinder + 33 to be even, which gives i3 = 73 and then i4 = 29. An
            // odd sum gives i3 = 8 and ends in the throw below. With the initial asBinder of 1, 1 + 33
            // = 34, so the first call returns null.
            int i1 = IVirtualPackageManager.Default.setDefaultImpl + 11;
            asInterface = i1 % 128;
            int i2 = i1 % 2;
            int i3;
            try
            {
              int i4 = asBinder + 33;
              onTransact = i4 % 128;
              i3 = i4 % 2 != 0 ? 8 : 73;
            }
            catch (Exception e)
            {
              throw e;
            }
            int i4;
            l1:
            {
              if (i3 != 8)
              {
                int setDefaultImpl;
                Exception e;
                try
                {
                  setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                }
                catch (Exception e1)
                {
                  e = e1;
                  throw e;
                }
                int i5 = setDefaultImpl + 115;
                int i6 = i5 % 128;
                try
                {
                  asInterface = i6;
                  int i7 = i5 % 2;
                  i4 = 29;
                  break l1;
                }
                catch (Exception e1)
                {
                  e = e1;
                }
                throw e;
              }
              i4 = 97;
            }
            if (i4 == 29)
            {
              int i5 = IVirtualPackageManager.Default.setDefaultImpl + 29;
              asInterface = i5 % 128;
              int i6 = i5 % 2;
              return null;
            }
            try
            {
              throw null;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          catch (Throwable undeclared)
          {
            throw rethrow(undeclared);
          }
        }

        @Override
        public java.util.List<String> getInstalledPackageNames() throws android.os.RemoteException
        {
          // Only an odd i here leads to i1 = 37. With the initial asBinder of 1, onTransact becomes 16
          // and i = 131, which is odd.
          int i = (onTransact = (asBinder + 15) % 128) + 115;
          asBinder = i % 128;
          int i1;
          if ((i % 2 != 0 ? 27 : 15) != 27)
          {
            int i2 = setDefaultImpl + 35;
            asInterface = i2 % 128;
            i1 = i2 % 2 == 0 ? 34 : 19;
          }
          else
          {
            i1 = 37;
          }
          if ((i1 == 37 ? 57 : 18) == 57)
          {
            // A null result also needs this sum to be odd. With setDefaultImpl at 0 it is 119, so a
            // first call returns null.
            int i2 = setDefaultImpl + 119;
            asInterface = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 1)
            {
              return null;
            }
            try
            {
              int i3 = 43 / 0;
              return null;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          try
          {
            throw null;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }

        @Override
        public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws android.os.RemoteException
        {
          // An even sum returns null. An odd one sets i2 = 27 and ends in the division below. With
          // onTransact at 0 the sum is 29.
          int i1 = onTransact + 29;
          asBinder = i1 % 128;
          int i2;
          if ((i1 % 2 == 0 ? 1 : 0) != 1)
          {
            i2 = 98;
            int i3 = asInterface + 41;
            setDefaultImpl = i3 % 128;
            int i4 = i3 % 2;
          }
          else
          {
            int i3 = asInterface + 69;
            setDefaultImpl = i3 % 128;
            int i4 = i3 % 2;
            i2 = 27;
          }
          if (i2 == 27)
          {
            try
            {
              int i3 = 31 / 0;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          return null;
        }

        @Override
        public String getInstallerPackageName(String packageName) throws android.os.RemoteException
        {
          // Whichever branch runs, this method only moves counters and always returns null.
          int i = asInterface + 125;
          setDefaultImpl = i % 128;
          // An int shift uses only the low five bits of its count. So >> 109 shifts by 13 and << 3151
          // shifts by 15. << also binds looser than +, so the sum is shifted, not the 1.
          onTransact = (i % 2 != 0 ? 73 : 59) != 73 ? ((asBinder = (onTransact + 41) % 128) + 113) % 128
              : (asBinder = (onTransact >> 109) * 8237) + 1 << 3151;
          return null;
        }

        @Override
        public InstrumentationInfo getInstrumentationInfo(android.content.ComponentName name, int flags)
            throws android.os.RemoteException
        {
          // An odd i1 sets i2 = 40, the only value that returns null. Even i1 leaves i2 at 3 or 4,
          // which reach the throw.
          int i1 = (onTransact = (asBinder + 15) % 128) + 13;
          asBinder = i1 % 128;
          int i2;
          if (i1 % 2 == 0)
          {
            try
            {
              int i3 = asInterface + 49;
              setDefaultImpl = i3 % 128;
              i2 = (i3 % 2 != 0 ? 65 : 63) != 65 ? 3 : 4;
            }
            catch (Exception e)
            {
              throw e;
            }
          }
          else
          {
            int i3 = asInterface + 27;
            setDefaultImpl = i3 % 128;
            int i4 = i3 % 2;
            i2 = 40;
          }
          if ((i2 == 40 ? 0 : 1) != 1)
          {
            int i3 = setDefaultImpl + 91;
            asInterface = i3 % 128;
            int i4 = i3 % 2;
            return null;
          }
          try
          {
            throw null;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }

        @Override
        public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws android.os.RemoteException
        {
          // No branch here can end early, so the result is always null.
          int i = setDefaultImpl + 81;
          asInterface = i % 128;
          int i1 = i % 2;
          try
          {
            asBinder = ((onTransact = (asBinder + 3) % 128) + 97) % 128;
          }
          catch (Exception e)
          {
            throw e;
          }
          int i2 = setDefaultImpl + 7;
          asInterface = i2 % 128;
          int i3 = i2 % 2;
          return null;
        }

        @Override
        public android.content.Intent getLaunchIntentForPackage(String packageName) throws android.os.RemoteException
        {
          int setDefaultImpl;
          try
          {
            setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
          }
          catch (Exception e)
          {
            throw e;
          }
          int i = setDefaultImpl + 41;
          int i1 = i % 128;
          int i2;
          int i3;
          l1:
          {
            l2:
            {
              l3:
              {
                int i4;
                try
                {
                  asInterface = i1;
                  int i5 = i % 2;
                  // i2 stays 0 on every path. The test further down therefore passes only when i3 is
                  // 1.
                  i2 = 0;
                  if (i5 != 0)
                  {
                    break l3;
                  }
                  i4 = asBinder + 19;
                  // The shift count 15587 is masked to its low five bits, so this shifts by 3.
                  onTransact = i4 >> 15587;
                }
                catch (Exception e)
                {
                  throw e;
                }
                if (i4 * 2 != 0)
                {
                  break l2;
                }
                i3 = 1;
                break l1;
              }
              int i4 = asBinder + 7;
              onTransact = i4 % 128;
              if ((i4 % 2 != 0 ? 13 : 23) == 23)
              {
                i3 = 1;
                break l1;
              }
            }
            int i4 = IVirtualPackageManager.Default.setDefaultImpl + 103;
            asInterface = i4 % 128;
            if (i4 % 2 == 0)
            {
            }
            i3 = 0;
          }
          // Only i3 == 1 gets past this test. The parity of asInterface + 63 then decides between
          // returning null and the array access below.
          if ((i3 == 0 ? 1 : i2) == 0)
          {
            int i4 = asInterface + 63;
            IVirtualPackageManager.Default.setDefaultImpl = i4 % 128;
            if (i4 % 2 != 0)
            {
              try
              {
                int length = ((Object[]) null).length;
                return null;
              }
              catch (Throwable e)
              {
                throw e;
              }
            }
            return null;
          }
          try
          {
            throw null;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }

        @Override
        public String getNameForUid(int uid) throws android.os.RemoteException
        {
          // Both parity branches only move counters, so this method always returns null unless a
          // counter access fails.
          try
          {
            int i1 = asInterface + 77;
            setDefaultImpl = i1 % 128;
            l1:
            {
              if ((i1 % 2 != 0 ? 1 : 0) != 1)
              {
                int onTransact;
                Exception e;
                try
                {
                  onTransact = IVirtualPackageManager.Default.onTransact;
                }
                catch (Exception e1)
                {
                  e = e1;
                  throw e;
                }
                int i2 = (onTransact + 45) % 128;
                try
                {
                  asBinder = i2;
                  asBinder = (onTransact + 7) % 128;
                  break l1;
                }
                catch (Exception e1)
                {
                  e = e1;
                }
                throw e;
              }
              int onTransact = IVirtualPackageManager.Default.onTransact;
              asBinder = (onTransact >> 44) * 25983;
              asBinder = (onTransact + 33) / 4779;
            }
            int i2 = asInterface + 11;
            setDefaultImpl = i2 % 128;
            int i3 = i2 % 2;
            return null;
          }
          catch (Throwable undeclared)
          {
            throw rethrow(undeclared);
          }
        }

        @Override
        public java.util.List<String> getNamesForReferrer(String referrer) throws android.os.RemoteException
        {
          try
          {
            int setDefaultImpl;
            Exception e;
            try
            {
              setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
            }
            catch (Exception e1)
            {
              e = e1;
              throw e;
            }
            int i = setDefaultImpl + 93;
            int i1 = i % 128;
            try
            {
              asInterface = i1;
            }
            catch (Exception e1)
            {
              e = e1;
              throw e;
            }
            int i2;
            // An i2 of 87 leads toward null and 30 toward the division. Which one depends on the
            // branch taken here and on asBinder + 61 or asBinder + 99.
            if (i % 2 == 0)
            {
              int asBinder = IVirtualPackageManager.Default.asBinder;
              // Shift counts are masked to five bits: >> 22 then >>> 12, and below, >> 26.
              onTransact = asBinder >> 22 >>> 18412;
              int i3 = asBinder + 61;
              onTransact = i3 >> 346;
              if ((i3 + 5 != 0 ? 0 : 1) != 0)
              {
                i2 = 87;
              }
              else
              {
                i2 = 30;
              }
            }
            else
            {
              int asBinder = IVirtualPackageManager.Default.asBinder;
              onTransact = (asBinder + 7) % 128;
              int i3 = asBinder + 99;
              onTransact = i3 % 128;
              if ((i3 % 2 != 0 ? 80 : 55) == 55)
              {
                i2 = 87;
              }
              else
              {
                i2 = 30;
              }
            }
            if (i2 != 30)
            {
              int i3 = asInterface + 103;
              IVirtualPackageManager.Default.setDefaultImpl = i3 % 128;
              // On the 87 path, an even asInterface + 103 returns null directly.
              if ((i3 % 2 != 0 ? 91 : 63) != 63)
              {
                try
                {
                  ((IVirtualPackageManager.Default) null).superHashCode();
                }
                catch (Throwable e1)
                {
                  throw e1;
                }
              }
              return null;
            }
            try
            {
              int i3 = 4 / 0;
              return null;
            }
            catch (Throwable e1)
            {
              throw e1;
            }
          }
          catch (Throwable undeclared)
          {
            throw rethrow(undeclared);
          }
        }

        @Override
        public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws android.os.RemoteException
        {
          try
          {
            int i1 = asInterface + 119;
            setDefaultImpl = i1 % 128;
            int i2 = i1 % 2;
          }
          catch (Exception e)
          {
            throw e;
          }
          // This local copy shadows the static field of the same name. Later updates in this method go
          // to the copy.
          int onTransact = IVirtualPackageManager.Default.onTransact;
          int i1 = onTransact + 39;
          asBinder = i1 % 128;
          int i2;
          // An odd sum sets i2 = 37 and skips to the return. An even one sets 82, which leads to the
          // division.
          if (i1 % 2 == 0)
          {
            i2 = 82;
            int i3 = asInterface + 33;
            setDefaultImpl = i3 % 128;
            int i4 = i3 % 2;
          }
          else
          {
            i2 = 37;
          }
          if ((i2 != 37 ? 58 : 80) == 58)
          {
            int i3 = setDefaultImpl + 23;
            asInterface = i3 % 128;
            int i4 = i3 % 2;
            try
            {
              int i5 = 16 / 0;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          // This adds to the local copy read above, not to the static field. Only asBinder receives
          // the result.
          onTransact += 23;
          asBinder = onTransact % 128;
          return null;
        }

        @Override
        public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws android.os.RemoteException
        {
          // No branch here, so the result is always null.
          int i = asInterface + 87;
          setDefaultImpl = i % 128;
          int i1 = i % 2;
          onTransact = ((asBinder = (onTransact + 55) % 128) + 25) % 128;
          int i2 = asInterface + 97;
          setDefaultImpl = i2 % 128;
          int i3 = i2 % 2;
          return null;
        }

        @Override
        public PackageInfo getPackageInfo(String packageName, int flags) throws android.os.RemoteException
        {
          try
          {
            int i1 = asInterface + 47;
            IVirtualPackageManager.Default.setDefaultImpl = i1 % 128;
            Exception e;
            if ((i1 % 2 != 0 ? 56 : 97) != 56)
            {
              int onTransact;
              try
              {
                onTransact = IVirtualPackageManager.Default.onTransact;
              }
              catch (Exception e1)
              {
                e = e1;
                throw e;
              }
              int i2 = (onTransact + 121) % 128;
              try
              {
                asBinder = i2;
                asBinder = (onTransact + 73) % 128;
              }
              catch (Exception e1)
              {
                e = e1;
                throw e;
              }
            }
            else
            {
              // Local copy shadowing the field. The masked shifts below are << 27 and >>> 5, applied
              // after the division and the addition.
              int onTransact = IVirtualPackageManager.Default.onTransact;
              asBinder = onTransact / 31 << 7387;
              asBinder = onTransact + 52 >>> 25829;
            }
            int setDefaultImpl;
            try
            {
              setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
            }
            catch (Exception e1)
            {
              e = e1;
              throw e;
            }
            int i2 = setDefaultImpl + 123;
            int i3 = i2 % 128;
            try
            {
              asInterface = i3;
            }
            catch (Exception e1)
            {
              e = e1;
              throw e;
            }
            int i4 = i2 % 2;
            return null;
          }
          catch (Throwable undeclared)
          {
            throw rethrow(undeclared);
          }
        }

        @Override
        public com.calvitia.sdk.server.virtualservice.pm.ParcelableList<ActivityInfo> getPackageInfoActivities(String packageName,
            int flags) throws android.os.RemoteException
        {
          // Either branch ends in a null return. Only the counter updates differ.
          int setDefaultImpl;
          try
          {
            setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
          }
          catch (Exception e)
          {
            throw e;
          }
          int i1 = setDefaultImpl + 15;
          int i2 = i1 % 128;
          try
          {
            asInterface = i2;
          }
          catch (Exception e)
          {
            throw e;
          }
          int i3;
          if ((i1 % 2 == 0 ? 25 : 94) != 25)
          {
            int asBinder = IVirtualPackageManager.Default.asBinder;
            onTransact = (asBinder + 61) % 128;
            i3 = (asBinder + 49) % 128;
          }
          else
          {
            int asBinder = IVirtualPackageManager.Default.asBinder;
            onTransact = (asBinder >> 44) * 8512;
            i3 = (asBinder + 78) * 4549;
          }
          // This overwrites the onTransact value set in the branch above. Only i3 remains.
          onTransact = i3;
          return null;
        }

        @Override
        public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws android.os.RemoteException
        {
          try
          {
            // An odd onTransact + 93 leaves i4 at 0 and returns null. An even sum sets i4 = 1 and
            // reaches the throw.
            int i2 = onTransact + 93;
            asBinder = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 0;
            Exception e;
            if ((i3 == 0 ? 1 : 0) == 1)
            {
              int setDefaultImpl;
              try
              {
                setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
              }
              catch (Exception e1)
              {
                e = e1;
                throw e;
              }
              int i5 = setDefaultImpl + 75;
              int i6 = i5 % 128;
              try
              {
                IVirtualPackageManager.Default.asInterface = i6;
              }
              catch (Exception e1)
              {
                e = e1;
                throw e;
              }
              int i7 = i5 % 2;
              i4 = 1;
            }
            else
            {
              int asInterface;
              try
              {
                asInterface = IVirtualPackageManager.Default.asInterface;
              }
              catch (Exception e1)
              {
                throw e1;
              }
              int i5 = asInterface + 19;
              int i6 = i5 % 128;
              try
              {
                IVirtualPackageManager.Default.setDefaultImpl = i6;
              }
              catch (Exception e1)
              {
                e = e1;
                throw e;
              }
              int i7 = i5 % 2;
            }
            if ((i4 != 1 ? 88 : 91) == 88)
            {
              return null;
            }
            try
            {
              throw null;
            }
            catch (Throwable e1)
            {
              throw e1;
            }
          }
          catch (Throwable undeclared)
          {
            throw rethrow(undeclared);
          }
        }

        @Override
        public com.calvitia.sdk.server.virtualservice.pm.ParcelableList<android.content.pm.ProviderInfo> getPackageInfoProviders(String packageName,
            int flags) throws android.os.RemoteException
        {
          int i1 = setDefaultImpl + 33;
          asInterface = i1 % 128;
          int i2 = i1 % 2;
          // An odd i3 selects 80 and the null-returning side. An even i3 selects 22 and the throw.
          int i3 = onTransact + 49;
          asBinder = i3 % 128;
          int i4;
          if ((i3 % 2 == 0 ? 0 : 1) != 0)
          {
            i4 = 80;
          }
          else
          {
            i4 = 22;
            int i5 = asInterface + 81;
            setDefaultImpl = i5 % 128;
            int i6 = i5 % 2;
          }
          if ((i4 == 80 ? 17 : 4) != 4)
          {
            int i5 = asInterface + 31;
            setDefaultImpl = i5 % 128;
            // On that side, an even asInterface + 31 returns null and an odd one takes the array
            // access.
            if (i5 % 2 != 0)
            {
              try
              {
                int length = ((Object[]) null).length;
              }
              catch (Throwable e)
              {
                throw e;
              }
            }
            return null;
          }
          try
          {
            throw null;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }

        @Override
        public com.calvitia.sdk.server.virtualservice.pm.ParcelableList<ActivityInfo> getPackageInfoReceivers(String packageName,
            int flags) throws android.os.RemoteException
        {
          try
          {
            int i1 = asInterface + 15;
            setDefaultImpl = i1 % 128;
            int i2 = i1 % 2;
            int asBinder;
            Exception e;
            try
            {
              asBinder = IVirtualPackageManager.Default.asBinder;
            }
            catch (Exception e1)
            {
              e = e1;
              throw e;
            }
            int i3 = (asBinder + 89) % 128;
            try
            {
              onTransact = i3;
              onTransact = (asBinder + 77) % 128;
            }
            catch (Exception e1)
            {
              e = e1;
              throw e;
            }
            // An odd asInterface + 61 returns null. An even one goes through the array access.
            int i4 = setDefaultImpl + 61;
            asInterface = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : 0) != 0)
            {
              try
              {
                int length = ((Object[]) null).length;
                return null;
              }
              catch (Throwable e1)
              {
                throw e1;
              }
            }
            return null;
          }
          catch (Throwable undeclared)
          {
            throw rethrow(undeclared);
          }
        }

        @Override
        public com.calvitia.sdk.server.virtualservice.pm.ParcelableList<ServiceInfo> getPackageInfoServices(String packageName, int flags)
            throws android.os.RemoteException
        {
          try
          {
            Exception e;
            l1:
            {
              // A failed counter read leaves via break l1 and is rethrown after the block. So every
              // exception here ends at the same throw e.
              int asInterface;
              try
              {
                asInterface = IVirtualPackageManager.Default.asInterface;
              }
              catch (Exception e1)
              {
                e = e1;
                break l1;
              }
              int i1 = asInterface + 5;
              IVirtualPackageManager.Default.setDefaultImpl = i1 % 128;
              int i2 = i1 % 2;
              int i3 = 0;
              int i4;
              l2:
              {
                // i4 = 0 is the only outcome that returns null. With i2 even, asBinder + 117 must be
                // even. With i2 odd, the masked shifts are >>> 29 and << 26, and i5 / 4 must be 0, so
                // i5 must lie in -3..3.
                if ((i2 != 0 ? 0 : 1) != 0)
                {
                  int asBinder = IVirtualPackageManager.Default.asBinder;
                  onTransact = (asBinder + 3) % 128;
                  int i5 = asBinder + 117;
                  onTransact = i5 % 128;
                  if (i5 % 2 == 0)
                  {
                    i4 = 0;
                    break l2;
                  }
                }
                else
                {
                  int asBinder = IVirtualPackageManager.Default.asBinder;
                  onTransact = asBinder * 5 >>> 23645;
                  int i5 = asBinder + 117;
                  onTransact = i5 << 4122;
                  if ((i5 / 4 != 0 ? 0 : 1) != 0)
                  {
                    i4 = 0;
                    break l2;
                  }
                }
                int asInterface1;
                try
                {
                  asInterface1 = IVirtualPackageManager.Default.asInterface;
                }
                catch (Exception e1)
                {
                  e = e1;
                  break l1;
                }
                int i5 = asInterface1 + 13;
                int i6 = i5 % 128;
                try
                {
                  IVirtualPackageManager.Default.setDefaultImpl = i6;
                }
                catch (Exception e1)
                {
                  e = e1;
                  break l1;
                }
                int i7 = i5 % 2;
                i4 = 1;
              }
              // i3 is always 0, so this test passes exactly when i4 is 0.
              if ((i4 != 0 ? 1 : i3) != 1)
              {
                int setDefaultImpl;
                try
                {
                  setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                }
                catch (Exception e1)
                {
                  e = e1;
                  break l1;
                }
                int i5 = setDefaultImpl + 3;
                int i6 = i5 % 128;
                try
                {
                  IVirtualPackageManager.Default.asInterface = i6;
                }
                catch (Exception e1)
                {
                  e = e1;
                  break l1;
                }
                int i7 = i5 % 2;
                return null;
              }
              try
              {
                throw null;
              }
              catch (Throwable e1)
              {
                throw e1;
              }
            }
            throw e;
          }
          catch (Throwable undeclared)
          {
            throw rethrow(undeclared);
          }
        }

        @Override
        public IVirtualPackageInstaller getPackageInstaller() throws android.os.RemoteException
        {
          try
          {
            // Both blocks only advance counters, so the result is always null.
            int i = asInterface + 55;
            setDefaultImpl = i % 128;
            int i1 = i % 2;
          }
          catch (Exception e)
          {
            throw e;
          }
          int onTransact = IVirtualPackageManager.Default.onTransact;
          asBinder = (onTransact + 71) % 128;
          asBinder = (onTransact + 93) % 128;
          int i = asInterface + 3;
          setDefaultImpl = i % 128;
          int i1 = i % 2;
          return null;
        }

        @Override
        public int getPackageUid(String packageName, int flags, int userId) throws android.os.RemoteException
        {
          int i2 = onTransact + 53;
          int i3 = i2 % 128;
          asBinder = i3;
          int i4 = i2 % 2;
          // i5 becomes 1 only when onTransact + 53 is even. Otherwise it becomes 0.
          int i5 = 1;
          int i6;
          if ((i4 == 0 ? 0 : 1) != 1)
          {
            int i7 = asInterface + 3;
            setDefaultImpl = i7 % 128;
            int i8 = i7 % 2;
            i6 = 71;
          }
          else
          {
            i6 = 59;
          }
          if ((i6 != 59 ? 25 : 22) != 22)
          {
            int i7 = setDefaultImpl + 47;
            asInterface = i7 % 128;
            int i8 = i7 % 2;
          }
          else
          {
            i5 = 0;
          }
          // i3 keeps the parity of i2, and adding 79 flips it. So an even i2, the case where i5 is 1,
          // always reaches the division. A normal return therefore always yields 0. Example:
          // onTransact 0 gives i2 = 53, i5 = 0 and i3 = 132, which is even, so the method returns 0.
          i3 += 79;
          onTransact = i3 % 128;
          if ((((i3 % 2 != 0 ? 31 : 78) != 31 ? 35 : 73) != 73 ? 37 : 23) != 23)
          {
            return i5;
          }
          try
          {
            int i7 = 19 / 0;
            return i5;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }

        @Override
        public String[] getPackagesForUid(int uid) throws RemoteException {
            // These catch blocks rethrow the same exception unchanged, so behaviour matches an
            // uncaught exception. Precise rethrow lets this compile under a RemoteException-only
            // throws clause, because the try body throws no checked exceptions.
            try {
                // Worked number: with asInterface at 0, i1 is 125, so setDefaultImpl becomes 125.
                int i1 = asInterface + 125;
                setDefaultImpl = i1 % 128;
                int i2 = i1 % 2;
            } catch (Exception e) {
                throw e;
            }
            // The inner assignment runs first. Worked number: with asBinder at 1, onTransact
            // becomes 122 and i1 is 241, so asBinder becomes 241 % 128 = 113.
            int i1 = (onTransact = (asBinder + 121) % 128) + 119;
            asBinder = i1 % 128;
            int i2;
            // The sentinel pair only encodes a parity test: the condition holds exactly when i1 is
            // even. An odd i1, as in the example above, sets i2 to 11, and null is returned next.
            if ((i1 % 2 == 0 ? 71 : 41) != 41) {
                try {
                    int i3 = setDefaultImpl + 105;
                    asInterface = i3 % 128;
                    i2 = (i3 % 2 == 0 ? 1 : 0) != 1 ? 48 : 19;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                i2 = 11;
            }
            // Only i2 == 11 returns here. Both values set in the even branch, 48 and 19, carry on
            // past this point.
            if ((i2 != 11 ? 56 : 5) != 56) {
                return null;
            }
            int i3 = setDefaultImpl + 5;
            asInterface = i3 % 128;
            int i4 = i3 % 2;
            try {
                int i5 = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
            int i5 = asInterface + 51;
            setDefaultImpl = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
            try {
                int i1 = asInterface + 41;
                setDefaultImpl = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 1;
                Exception e;
                if (i2 != 0) {
                    int asBinder = IVirtualPackageManager.Default.asBinder;
                    // Java masks int shift distances to their low five bits, so >> 121 shifts by
                    // 25. For asBinder in 0..127 this gives 0, so onTransact is -28177 until the
                    // next line overwrites it.
                    onTransact = (asBinder >> 121) - 28177;
                    int i4 = asBinder + 17;
                    // The shift distance 4752 is masked to 16. For i4 in 17..144 the result is 0.
                    onTransact = i4 >>> 4752;
                    // i3 drops to 0 once i4 >> 5 is non-zero, which for a non-negative i4 means i4
                    // >= 32.
                    if ((i4 >> 5 != 0 ? 89 : 30) == 89) {
                        i3 = 0;
                    }
                } else {
                    int i4;
                    try {
                        int asBinder = IVirtualPackageManager.Default.asBinder;
                        onTransact = (asBinder + 89) % 128;
                        int i5 = asBinder + 61;
                        onTransact = i5 % 128;
                        i4 = i5 % 2 != 0 ? 0 : 1;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    if (i4 != 1) {
                        i3 = 0;
                    }
                }
                if ((i3 != 0 ? 49 : 23) != 49) {
                    try {
                        int i4 = 14 / 0;
                        return null;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int i4;
                try {
                    int i5 = asInterface + 11;
                    setDefaultImpl = i5 % 128;
                    i4 = i5 % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if (i4 != 0) {
                    try {
                        ((IVirtualPackageManager.Default) null).superHashCode();
                        return null;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
            int i1;
            try {
                int i2 = asInterface + 29;
                setDefaultImpl = i2 % 128;
                i1 = i2 % 2;
            } catch (Exception e) {
                throw e;
            }
            int i2;
            if (i1 != 0) {
                // This result is not reduced modulo 128, so onTransact can leave 0..127. Worked
                // number: asBinder 50 gives i3 = 1 and onTransact = 5020.
                int i3 = asBinder % 49;
                onTransact = i3 * 5020;
                // Multiples of 5, including 0, set i2 to 1, and only i2 == 1 goes straight to
                // return null.
                if (i3 % 5 == 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
            } else {
                int i3 = asBinder + 15;
                onTransact = i3 % 128;
                if (i3 % 2 == 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
            }
            if ((i2 != 1 ? 0 : 1) != 1) {
                int i3 = setDefaultImpl + 43;
                asInterface = i3 % 128;
                int i4 = i3 % 2 == 0 ? 17 : 53;
                try {
                    if (i4 != 17) {
                        int i5 = 75 / 0;
                    } else {
                        int i5 = 121 / 0;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            int i2 = asInterface + 39;
            setDefaultImpl = i2 % 128;
            // An odd i2 takes the second expression. There % binds tighter than >>, and 21820 is
            // masked to 28, so onTransact is 0 and asBinder is (0 + 20) / 11333 = 0. Worked
            // number: with asInterface at 0, i2 is 39, which is odd, so both counters end at 0.
            asBinder = (i2 % 2 != 0 ? 65 : 13) != 65 ? ((onTransact = (asBinder + 53) % 128) + 57) % 128
                    : ((onTransact = asBinder % 78 >> 21820) + 20) / 11333;
            return null;
        }

        @Override
        public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            try {
                int setDefaultImpl;
                Exception e;
                try {
                    setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2 = setDefaultImpl + 29;
                int i3 = i2 % 128;
                try {
                    asInterface = i3;
                    int i4 = i2 % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int onTransact = IVirtualPackageManager.Default.onTransact;
                asBinder = (onTransact + 43) % 128;
                int i4 = onTransact + 123;
                asBinder = i4 % 128;
                int i5 = i4 % 2;
                int i6 = 0;
                // This condition holds exactly when i5 is odd. Only then does i6 become 1, so that
                // null is returned. Worked number: with onTransact at 0, i4 is 123, which is odd.
                if ((i5 == 0 ? 0 : 1) != 0) {
                    int i7 = asInterface + 101;
                    IVirtualPackageManager.Default.setDefaultImpl = i7 % 128;
                    int i8 = i7 % 2;
                    i6 = 1;
                } else {
                    int i7 = asInterface + 27;
                    IVirtualPackageManager.Default.setDefaultImpl = i7 % 128;
                    int i8 = i7 % 2;
                }
                if ((i6 != 0 ? 56 : 77) == 56) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public StaticReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
            try {
                int asBinder = IVirtualPackageManager.Default.asBinder;
                onTransact = (asBinder + 73) % 128;
                int i2 = asBinder + 57;
                onTransact = i2 % 128;
                int i3;
                // Breaking out of this labelled block skips the default i3 = 16 below. The default
                // is reached only when i2 is even.
                checked: {
                    if ((i2 % 2 != 0 ? 13 : 96) == 13) {
                        int i4 = IVirtualPackageManager.Default.asInterface + 15;
                        setDefaultImpl = i4 % 128;
                        i3 = i4 % 2 != 0 ? 24 : 79;
                        int asInterface;
                        Exception e;
                        try {
                            asInterface = IVirtualPackageManager.Default.asInterface;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int i5 = asInterface + 33;
                        int i6 = i5 % 128;
                        try {
                            setDefaultImpl = i6;
                            int i7 = i5 % 2;
                            break checked;
                        } catch (Exception e1) {
                            e = e1;
                        }
                        throw e;
                    }
                    i3 = 16;
                }
                // Any i3 other than 79 returns null. The value 79 is set only when i4 is even.
                if ((i3 != 79 ? 1 : 0) != 0) {
                    int i4 = setDefaultImpl + 83;
                    IVirtualPackageManager.Default.asInterface = i4 % 128;
                    int i5 = i4 % 2;
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public ParcelableList<StaticReceiverInfo> getReceiverInfos(String packageName, String processName, int userId,
                boolean enabledOnly) throws RemoteException {
            try {
                int i1 = onTransact + 95;
                asBinder = i1 % 128;
                int i2;
                // This test holds exactly when i1 is odd. It leaves i2 at 0, and the path returns
                // null.
                if ((i1 % 2 == 0 ? 26 : 27) != 26) {
                    i2 = 0;
                } else {
                    int i3 = asInterface + 89;
                    IVirtualPackageManager.Default.setDefaultImpl = i3 % 128;
                    if (i3 % 2 != 0) {}
                    i2 = 1;
                }
                if (i2 != 1) {
                    int i3 = asInterface + 83;
                    IVirtualPackageManager.Default.setDefaultImpl = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    try {
                        int i3 = 9 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int setDefaultImpl;
                Exception e;
                try {
                    setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i3 = setDefaultImpl + 1;
                int i4 = i3 % 128;
                try {
                    asInterface = i4;
                    int i5 = i3 % 2;
                    return null;
                } catch (Exception e1) {
                    e = e1;
                }
                throw e;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public String getReferrer(String packageName) throws RemoteException {
            try {
                int asInterface;
                Exception e;
                try {
                    asInterface = IVirtualPackageManager.Default.asInterface;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i = asInterface + 83;
                int i1 = i % 128;
                try {
                    setDefaultImpl = i1;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2;
                checked: {
                    if (i % 2 != 0) {
                        int asBinder = IVirtualPackageManager.Default.asBinder;
                        // (asBinder - 121) is shifted by 7179 masked to 11. For asBinder in 0..120
                        // the difference is negative, so the result is -1.
                        onTransact = asBinder - 121 >> 7179;
                        int i3 = asBinder + 88;
                        onTransact = i3 / 10338;
                        // i3 + 3 is zero only when asBinder is -91. For any non-negative asBinder
                        // this branch therefore sets i2 to 81.
                        if (i3 + 3 != 0) {
                            i2 = 81;
                            break checked;
                        }
                    } else {
                        int asBinder = IVirtualPackageManager.Default.asBinder;
                        onTransact = (asBinder + 23) % 128;
                        int i3 = asBinder + 119;
                        onTransact = i3 % 128;
                        if ((i3 % 2 != 0 ? 94 : 91) != 91) {
                            i2 = 81;
                            break checked;
                        }
                    }
                    // The value 31 is reached only from the even branch when asBinder + 119 is
                    // even.
                    i2 = 31;
                    int i3 = IVirtualPackageManager.Default.asInterface + 85;
                    setDefaultImpl = i3 % 128;
                    int i4 = i3 % 2;
                }
                // null is returned only when i2 is 31.
                if ((i2 != 81 ? 1 : 0) != 0) {
                    int i3 = IVirtualPackageManager.Default.asInterface + 93;
                    setDefaultImpl = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = IVirtualPackageManager.Default.asInterface + 99;
                    setDefaultImpl = i5 % 128;
                    if (i5 % 2 != 0) {
                        try {
                            ((IVirtualPackageManager.Default) null).superHashCode();
                            return null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public String getServerPackageName() throws RemoteException {
            // This local copy shadows the static field. Later changes to asBinder in this method
            // do not write the field back.
            int asBinder = IVirtualPackageManager.Default.asBinder;
            int i = asBinder + 15;
            onTransact = i % 128;
            int i1 = i % 2 != 0 ? 45 : 95;
            int i2 = 0;
            if ((i1 != 45 ? 1 : 0) == 1) {
                int setDefaultImpl;
                try {
                    setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                } catch (Exception e) {
                    throw e;
                }
                int i3 = setDefaultImpl + 23;
                int i4 = i3 % 128;
                try {
                    asInterface = i4;
                } catch (Exception e) {
                    throw e;
                }
                int i5 = i3 % 2;
                // This branch requires asBinder + 15 to be even, so asBinder is odd and asBinder +
                // 115 is even. The parity test that follows therefore always holds, and null is
                // returned.
                asBinder += 115;
                onTransact = asBinder % 128;
                if ((((asBinder % 2 != 0 ? 77 : 90) != 77 ? 0 : 1) == 1 ? 1 : i2) != 1) {
                    int i6 = asInterface + 101;
                    IVirtualPackageManager.Default.setDefaultImpl = i6 % 128;
                    int i7 = i6 % 2;
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            int i2 = asInterface + 109;
            setDefaultImpl = i2 % 128;
            int i3 = i2 % 2;
            int onTransact;
            try {
                onTransact = IVirtualPackageManager.Default.onTransact;
            } catch (Exception e) {
                throw e;
            }
            int i4 = onTransact + 81;
            int i5 = i4 % 128;
            try {
                asBinder = i5;
            } catch (Exception e) {
                throw e;
            }
            int i6 = i4 % 2;
            int i7 = 1;
            // This test holds exactly when i4 is even. An odd i4 leaves i7 at 1 and returns null.
            if ((i6 == 0 ? 0 : 1) != 1) {
                int i8 = asInterface + 29;
                setDefaultImpl = i8 % 128;
                int i9 = i8 % 2;
                i7 = 0;
            }
            if (i7 == 0) {
                try {
                    int i8 = 63 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public int getUidForSharedUser(String sharedUserName) throws RemoteException {
            // asBinder is assigned first and then read back. Worked number: with onTransact at 0,
            // asBinder is 91, i is 128, and onTransact becomes 0.
            int i = (asBinder = (onTransact + 91) % 128) + 37;
            onTransact = i % 128;
            int i1;
            if (i % 2 != 0) {
                int i2 = asInterface + 59;
                setDefaultImpl = i2 % 128;
                int i3 = i2 % 2;
                try {
                    int i4 = asInterface + 61;
                    setDefaultImpl = i4 % 128;
                    int i5 = i4 % 2;
                    i1 = 0;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                i1 = 1;
            }
            // The result is 1 when asInterface + 43 is odd and 0 otherwise, whatever
            // sharedUserName is. Worked number: with asInterface at 0 the method returns 1.
            if ((i1 == 1 ? 57 : 70) == 57) {
                int i2 = asInterface + 43;
                setDefaultImpl = i2 % 128;
                if (i2 % 2 != 0) {
                    return 1;
                }
                return 0;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ResultParcel installPackage(String installPath, InstallConfig config, String appInstallResult) throws RemoteException {
            int i = setDefaultImpl + 61;
            asInterface = i % 128;
            int i1 = i % 2;
            // Worked number: with asBinder at 1, onTransact becomes 38 and i2 is 65. 65 is odd, so
            // i3 is set to 6 and null is returned.
            int i2 = (onTransact = (asBinder + 37) % 128) + 27;
            asBinder = i2 % 128;
            int i3;
            if ((i2 % 2 == 0 ? 7 : 78) != 7) {
                i3 = 6;
                int i4 = asInterface + 103;
                setDefaultImpl = i4 % 128;
                int i5 = i4 % 2;
            } else {
                int i4 = asInterface + 107;
                setDefaultImpl = i4 % 128;
                int i5 = i4 % 2;
                i3 = 79;
            }
            // Only i3 == 6, set when i2 is odd, returns null here.
            if ((i3 != 79 ? 0 : 1) != 1) {
                return null;
            }
            try {
                int i4 = 61 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ResultParcel installPackageFromConfig(String configPath, String appName, String appInstallResult) throws RemoteException {
            try {
                int asInterface;
                Exception e;
                try {
                    asInterface = IVirtualPackageManager.Default.asInterface;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i = asInterface + 9;
                int i1 = i % 128;
                try {
                    setDefaultImpl = i1;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2 = i % 2;
                // asBinder is set first from the old onTransact, and then onTransact is set from
                // the new asBinder. Worked number: with onTransact at 0, asBinder becomes 103 and
                // onTransact becomes 112.
                onTransact = ((asBinder = (onTransact + 103) % 128) + 9) % 128;
                int i3 = setDefaultImpl + 45;
                IVirtualPackageManager.Default.asInterface = i3 % 128;
                // The condition holds when i3 is odd, and null is returned directly.
                if ((i3 % 2 == 0 ? 2 : 32) != 2) {
                    return null;
                }
                try {
                    int i4 = 35 / 0;
                    return null;
                } catch (Throwable e1) {
                    throw e1;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
            try {
                int onTransact;
                Exception e;
                try {
                    onTransact = IVirtualPackageManager.Default.onTransact;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i = onTransact + 123;
                int i1 = i % 128;
                int i2;
                try {
                    asBinder = i1;
                    // The result is true exactly when onTransact + 123 is even, that is, when
                    // onTransact is odd, whatever packageName is. Worked number: with onTransact
                    // at 0 the method returns false.
                    i2 = i % 2 == 0 ? 53 : 17;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                boolean z = false;
                int i3;
                if (i2 != 17) {
                    int i4 = setDefaultImpl + 115;
                    asInterface = i4 % 128;
                    int i5 = i4 % 2;
                    i3 = 0;
                } else {
                    i3 = 1;
                }
                if ((i3 != 1 ? 55 : 26) == 55) {
                    int i4 = setDefaultImpl + 63;
                    asInterface = i4 % 128;
                    int i5 = i4 % 2;
                    z = true;
                }
                return z;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public boolean isPackageInstalled(String packageName) throws RemoteException {
            boolean z;
            int i;
            try {
                int i1 = asInterface + 101;
                setDefaultImpl = i1 % 128;
                int i2 = i1 % 2;
                z = false;
                // The result is true exactly when asInterface + 101 is odd, that is, when
                // asInterface is even, whatever packageName is. Worked number: with asInterface at
                // 0 the method returns true.
                i = i2 != 0 ? 0 : 1;
            } catch (Exception e) {
                throw e;
            }
            if (i != 0) {
                onTransact = (asBinder + 105) % 128;
            } else {
                // For a non-negative asBinder the first remainder is already below 47, so % 9041
                // leaves it unchanged.
                onTransact = asBinder % 47 % 9041;
                z = true;
            }
            return z;
        }

        @Override
        public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException {
            try {
                int i2 = asBinder + 67;
                onTransact = i2 % 128;
                int i3 = i2 % 2;
                int i4;
                checked: {
                    int setDefaultImpl;
                    Exception e;
                    // An odd i3 leaves this inner block early, and i4 then comes from the parity
                    // of setDefaultImpl + 21 (even gives 36, odd gives 34). An even i3 sets i4 to
                    // 1 and leaves the outer block directly.
                    fromDefault: {
                        int asInterface;
                        try {
                            if (i3 != 0) {
                                setDefaultImpl = IVirtualPackageManager.Default.setDefaultImpl;
                                break fromDefault;
                            }
                            i4 = 1;
                            asInterface = IVirtualPackageManager.Default.asInterface;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int i5 = asInterface + 15;
                        int i6 = i5 % 128;
                        try {
                            IVirtualPackageManager.Default.setDefaultImpl = i6;
                            int i7 = i5 % 2;
                            break checked;
                        } catch (Exception e1) {
                            throw e1;
                        }
                    }
                    int i5 = setDefaultImpl + 21;
                    int i6 = i5 % 128;
                    try {
                        IVirtualPackageManager.Default.asInterface = i6;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    i4 = (i5 % 2 == 0 ? 32 : 5) != 32 ? 34 : 36;
                }
                // Every i4 except 34 returns null, including the 1 from the even path.
                if (i4 != 34) {
                    int i5 = IVirtualPackageManager.Default.asInterface + 109;
                    IVirtualPackageManager.Default.setDefaultImpl = i5 % 128;
                    int i6 = i5 % 2;
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int i2 = setDefaultImpl + 75;
            asInterface = i2 % 128;
            int i3 = i2 % 2;
            // Worked number: with asBinder at 1, onTransact becomes 24 and asBinder becomes 107.
            asBinder = ((onTransact = (asBinder + 23) % 128) + 83) % 128;
            int i4;
            try {
                int i5 = asInterface + 51;
                setDefaultImpl = i5 % 128;
                i4 = i5 % 2 != 0 ? 52 : 99;
            } catch (Exception e) {
                throw e;
            }
            // An i4 of 99, from an even asInterface + 51, skips this block and returns null.
            if (i4 != 99) {
                try {
                    int i5 = 60 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int i2 = asBinder + 109;
            onTransact = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 1;
            if ((i3 != 0 ? 0 : 1) != 0) {
                i4 = 0;
            } else {
                int i5 = asInterface + 107;
                setDefaultImpl = i5 % 128;
                int i6 = i5 % 2;
            }
            // i4 is 0 exactly when asBinder + 109 is even. Inside this block, an odd
            // setDefaultImpl + 35 returns null directly.
            if (i4 == 0) {
                int i5 = setDefaultImpl + 35;
                asInterface = i5 % 128;
                if ((i5 % 2 == 0 ? 67 : 8) != 8) {
                    try {
                        int i6 = 80 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int i2;
            try {
                int i3 = setDefaultImpl + 49;
                asInterface = i3 % 128;
                i2 = i3 % 2;
            } catch (Exception e) {
                throw e;
            }
            int i3;
            if (i2 == 0) {
                // This product is neither reduced modulo 128 nor protected from int overflow.
                // Worked number: with onTransact at 0, asBinder is -1054260, i4 is -1054259, and
                // onTransact is i4 % 11963 = -1515, since Java's % keeps the dividend's sign.
                // After this path, later x % 128 steps can yield values in -127..127.
                int i4 = (asBinder = (onTransact - 36) * 29285) + 1;
                onTransact = i4 % 11963;
                // i4 + 5 is zero only when i4 is -5, so this branch almost always sets i3 to 0.
                if (i4 + 5 != 0) {
                    i3 = 0;
                } else {
                    i3 = 1;
                }
            } else {
                int i4 = (asBinder = (onTransact + 121) % 128) + 25;
                onTransact = i4 % 128;
                if ((i4 % 2 != 0 ? 73 : 92) == 73) {
                    i3 = 0;
                } else {
                    i3 = 1;
                }
            }
            // null is returned only when i3 is 1, which comes from an odd i2 together with an even
            // i4.
            if ((i3 == 1 ? 52 : 97) == 52) {
                int i4 = asInterface + 115;
                setDefaultImpl = i4 % 128;
                if (i4 % 2 != 0) {
                    try {
                        ((IVirtualPackageManager.Default) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // The Default calls below have no counter steps: each returns the empty answer, null,
        // false or nothing, as a default binder implementation does.
        @Override
        public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId)
                throws RemoteException {
            return null;
        }

        @Override
        public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId)
                throws RemoteException {
        }

        @Override
        public boolean uninstallPackage(String packageName, boolean forAllUsers) throws RemoteException {
            return false;
        }

        @Override
        public ResultParcel uninstallPackageFromConfig(String packageName, String configName) throws RemoteException {
            return null;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Server-side dispatcher for this interface. Subclasses supply the IVirtualPackageManager
     * methods, and onTransact reads each call's arguments in the exact order the caller wrote them,
     * then writes the result back.
     */
    public static abstract class Stub extends Binder implements IVirtualPackageManager {
        /**
         * These four counters are static, so every instance and thread shares them. Each call
         * rewrites them, and their values decide which branch a call takes.
         */
        private static int sCursor;
        private static int sTokenB = 1;
        private static int sTokenA;
        private static int sSlot = 1;
        static final int setDefaultImpl = 34;
        static final int getDefaultImpl = 5;
        static final int asInterface = 1;
        static final int onTransact = 4;
        static final int asBinder = 31;
        static final int TRANSACTION_ASBINDER = 31;
        static final int TRANSACTION_INTERFACE = 1;
        static final int TRANSACTION_DEFAULT = 5;
        static final int TRANSACTION_TRANSACT = 4;
        static final int TRANSACTION_SETDEFAULT = 34;
        static final int TRANSACTION_asBinder = 31;
        static final int TRANSACTION_asInterface = 1;
        static final int TRANSACTION_getDefaultImpl = 5;
        static final int TRANSACTION_onTransact = 4;
        static final int TRANSACTION_setDefaultImpl = 34;
        static final int TRANSACTION_1 = 1;
        static final int TRANSACTION_4 = 4;
        static final int TRANSACTION_5 = 5;
        static final int TRANSACTION_31 = 31;
        static final int TRANSACTION_34 = 34;
        // Rolling state consulted by the parity checks in onTransact.
        private static int stateA;
        /**
         * All four state fields are static, so every Stub instance and every incoming call reads
         * and updates the same values.
         */
        private static int stateB = 1;
        /**
         * These constants must equal the case labels they name: getServiceInfo is dispatched by
         * case 31, installPackage by case 1 and getLaunchActivityInfoForPackage by case 4.
         * Changing one without its case breaks the match with callers.
         */
        static final int TRANSACTION_getServiceInfo = 31;
        static final int TRANSACTION_installPackage = 1;
        static final int TRANSACTION_getLaunchActivityInfoForPackage = 4;
        private static int phase = 1;
        private static int counter;
        static final int transactAsBinder = 31;
        static final int transactAsInterface = 1;
        static final int transactGetDefaultImpl = 5;
        static final int transactOnTransact = 4;
        static final int transactSetDefaultImpl = 34;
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
         * CODE_4 and CODE_5 are each sent by two different proxy methods, so changing either value
         * affects both callers.
         */
        static final int CODE_5 = 0x5;
        static final int CODE_1 = 0x1;
        static final int CODE_34 = 0x22;
        static final int CODE_4 = 0x4;
        static final int CODE_31 = 0x1f;
        static final int TRANSACTION_CODE_1 = 1;
        static final int TRANSACTION_CODE_5 = 5;
        static final int TRANSACTION_CODE_4 = 4;
        static final int TRANSACTION_CODE_34 = 34;
        static final int TX_ASBINDER = 31;
        static final int TX_ASINTERFACE = 1;
        static final int TX_GETDEFAULTIMPL = 5;
        static final int TX_ONTRANSACT = 4;
        static final int TX_SETDEFAULTIMPL = 34;

        public Stub() {
            attachInterface(this, "com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
        }

        /**
         * Wraps a binder as this interface: the local Stub itself when it lives in this process,
         * otherwise a Proxy that transacts on it. A null binder gives null.
         */
        public static IVirtualPackageManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
            if (iin instanceof IVirtualPackageManager) {
                return (IVirtualPackageManager) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Client proxy. Each call writes the interface token and then its arguments in a fixed
         * order and transacts on remote. Only when transact returns false may the call go to
         * Stub.getDefaultImpl().
         */
        static class Proxy implements IVirtualPackageManager {
            /**
             * Process-wide fallback implementation. It is written only by setDefaultImpl, which
             * accepts it only while it is still null.
             */
            public static IVirtualPackageManager sDefaultImpl;
            private static int sCountA;
            private static int sCountD = 1;
            private static int sCountB;
            private static int sCountC = 1;
            private android.os.IBinder remote;
            // Rolling counters that steer the branch checks in the calls below.
            private static int guardCounter;
            private static int stepCounter;
            private static int turnCounter;
            private static int roundCounter;
            // Counters whose parity decides which branch each call takes.
            private static int branchCounter;
            /**
             * All four counters start at 0 and are only ever set to a sum of non-negative values
             * taken % 128, so they stay within 0..127. They are static, so every proxy instance
             * shares them.
             */
            private static int flowCounter;
            private static int branchSeed;
            private static int flowSeed;
            /**
             * These counters are static, so every proxy instance and every thread updates the same
             * values without locking.
             */
            private static int getDefaultImpl;
            private static int onTransact;
            private static int setDefaultImpl;
            private static int asInterface;
            // Counters that only steer which branches run; they carry no data.
            private static int spareCounter;
            private static int mixCounter;
            private static int seedCounter;
            // Rolling counters; their parity picks the call path taken by the methods below.
            private static int entryCount;
            private static int branchShadow;
            private static int entryShadow;
            private static int branchCount;
            private static int flowState;
            private static int branchState;
            private static int stateA;
            private static int stateB;
            private static int stateC;
            private static int stateD;
            /**
             * stepMirror, seedMirror and stepCounter change during every call. None of them is
             * ever written to a parcel or returned. They are static, so every Proxy instance
             * shares them.
             */
            private static int stepMirror;
            private static int seedMirror;
            private static int outerTick;
            private static int innerTick;
            private static int outerTock;
            private static int innerTock;
            private static int flowTick;
            private static int flowStep;

            static {
                // step is always 39, so sCountD starts at 39.
                int step = 0 + 39;
                sCountD = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    int length = ((Object[]) null).length;
                }
            }

            /**
             * Client-side wrapper around a remote binder; the binder is kept unchanged and handed
             * back by asBinder.
             */
            Proxy(android.os.IBinder binder) {
                this.remote = binder;
            }

            @Override
            public android.os.IBinder asBinder() {
                // The binder field is read once here; the counter updates around it do not change
                // which object is returned.
                int mark = sCountC = (sCountA + 15) % 128;
                android.os.IBinder binder = this.remote;
                int next = mark + 49;
                sCountA = next % 128;
                int odd = next % 2;
                int one = 1;
                int branch;
                if (odd != 0) {
                    int turn = sCountD + 43;
                    sCountB = turn % 128;
                    branch = turn % 2 != 0 ? 65 : 70;
                } else {
                    branch = 1;
                }
                if ((branch != 1 ? 0 : one) != 0) {
                    int turn = sCountD + 15;
                    sCountB = turn % 128;
                    int parity = turn % 2 != 0 ? 41 : 61;
                    if (parity != 41) {
                        return binder;
                    }
                    int trap = 3 / 0;
                    return binder;
                }
                throw null;
            }

            /**
             * Whatever path completes returns the same fixed descriptor string, whatever the
             * counter values.
             */
            public String getInterfaceDescriptor() {
                int step = sCountB + 117;
                sCountD = step % 128;
                int stepRest = step % 2;
                int count = sCountA;
                sCountC = (count + 115) % 128;
                int next = count + 73;
                sCountC = next % 128;
                int flag;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    int turn = sCountB + 103;
                    sCountD = turn % 128;
                    if (turn % 2 != 0) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                } else {
                    flag = 0;
                }
                if ((flag != 1 ? 40 : 96) != 96) {
                    int turn = sCountD + 5;
                    sCountB = turn % 128;
                    if (turn % 2 != 0) {
                        int trap = 19 / 0;
                        return "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
                    }
                    return "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
                }
                throw null;
            }

            @Override
            public ParcelableList<StaticReceiverInfo> getReceiverInfos(String packageName, String processName, int flags, boolean active)
                    throws RemoteException {
                // Both parcels come from the pool. The finally block recycles them on every path,
                // including early returns and exceptions, so the result has to be read out of
                // _reply before the method leaves the try.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ParcelableList<StaticReceiverInfo> _result;
                try {
                    // The token and the write order must match what the service reads for code 6.
                    // Reordering these writes breaks unmarshalling on the other side.
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    _data.writeString(processName);
                    _data.writeInt(flags);
                    // The boolean travels as an int, 1 for true and 0 for false.
                    _data.writeInt(active ? 1 : 0);
                    // A false return means the remote side did not handle the code. With no
                    // default implementation set, execution falls through and reads the reply
                    // anyway.
                    boolean _status = remote.transact(6, _data, _reply, 0);
                    if (!_status) {
                        // The % 128 keeps each counter in 0..127 while its inputs stay
                        // non-negative. For example, stepCounter 100 gives (100 + 41) % 128 = 13.
                        roundCounter = (stepCounter + 41) % 128;
                        int guard = guardCounter + 79;
                        turnCounter = guard % 128;
                        if (guard % 2 == 0) {
                            Stub.getDefaultImpl();
                            int trap = 22 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().getReceiverInfos(packageName, processName, flags, active);
                            int check = guardCounter + 99;
                            turnCounter = check % 128;
                            if (check % 2 == 0) {
                                stepCounter = (roundCounter + 99) % 128;
                                int trap = 52 / 0;
                            }
                            roundCounter = (stepCounter + 99) % 128;
                            return _result;
                        }
                    }
                    // Rethrows any exception the service wrote into the reply, before the result
                    // is read.
                    _reply.readException();
                    // A non-zero marker means an ParcelableList follows in the reply. Zero means
                    // the result is null.
                    if (_reply.readInt() != 0) {
                        _result = ParcelableList.CREATOR.createFromParcel(_reply);
                        guardCounter = (turnCounter + 125) % 128;
                    } else {
                        _result = null;
                        roundCounter = (stepCounter + 121) % 128;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Runs only on the normal path, after the parcels are recycled.
                guardCounter = (turnCounter + 111) % 128;
                return _result;
            }

            @Override
            public String[] getDangerousPermissions(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    boolean _status = remote.transact(8, _data, _reply, 0);
                    if (!_status) {
                        int guard = guardCounter + 83;
                        turnCounter = guard % 128;
                        if (guard % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        roundCounter = (stepCounter + 47) % 128;
                        // The default implementation is used only when it is set and step is odd.
                        // Otherwise the reply is read as if the call had gone through.
                        boolean useDefault = false;
                        if (Stub.getDefaultImpl() != null) {
                            int step = stepCounter + 77;
                            roundCounter = step % 128;
                            useDefault = step % 2 != 0;
                        }
                        if (useDefault) {
                            guardCounter = (turnCounter + 5) % 128;
                            String[] _result = Stub.getDefaultImpl().getDangerousPermissions(packageName);
                            stepCounter = (roundCounter + 113) % 128;
                            return _result;
                        }
                    }
                    _reply.readException();
                    // A null array written by the service comes back as null, not as an empty
                    // array.
                    return _reply.createStringArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getUidForSharedUser(String packageName) throws RemoteException {
                int round = roundCounter + 47;
                stepCounter = round % 128;
                // The parity of round picks the transaction: code 106 with flags 1, or code 9 with
                // flags 0.
                boolean alternate = round % 2 != 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    boolean _status = alternate
                            ? this.remote.transact(106, _data, _reply, 1)
                            : this.remote.transact(9, _data, _reply, 0);
                    if (!_status) {
                        int guard = turnCounter + 125;
                        guardCounter = guard % 128;
                        if (guard % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        roundCounter = (stepCounter + 47) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int _result = Stub.getDefaultImpl().getUidForSharedUser(packageName);
                            int check = turnCounter + 51;
                            guardCounter = check % 128;
                            // The default result is returned when alternate is true or check is
                            // even.
                            boolean done = alternate;
                            if (check % 2 == 0) {
                                roundCounter = (stepCounter + 31) % 128;
                                done = true;
                            }
                            if (done) {
                                stepCounter = (roundCounter + 23) % 128;
                                return _result;
                            }
                            throw null;
                        }
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getReferrer(String packageName) throws RemoteException {
                stepCounter = (roundCounter + 79) % 128;
                int guard = turnCounter + 125;
                guardCounter = guard % 128;
                // The parity of guard picks code 28 with flags 1, or code 10 with flags 0. The
                // same flag also selects which counter update runs after a failed transact.
                boolean alternate = guard % 2 != 0;
                if (alternate) {
                    stepCounter = (roundCounter + 119) % 128;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    boolean _status;
                    if (alternate) {
                        _status = this.remote.transact(28, _data, _reply, 1);
                        if (!_status) {
                            roundCounter = (stepCounter + 45) % 128;
                        }
                    } else {
                        _status = this.remote.transact(10, _data, _reply, 0);
                        if (!_status) {
                            roundCounter = (stepCounter + 97) % 128;
                        }
                    }
                    if (!_status) {
                        turnCounter = (guardCounter + 67) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int check = guardCounter + 7;
                            turnCounter = check % 128;
                            // An odd check returns the default implementation's answer directly.
                            if (check % 2 != 0) {
                                return Stub.getDefaultImpl().getReferrer(packageName);
                            }
                            Stub.getDefaultImpl().getReferrer(packageName);
                            throw null;
                        }
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getHostPackageName(String packageName) throws RemoteException {
                int step = roundCounter + 113;
                stepCounter = step % 128;
                boolean alternate;
                // The parity of step decides how alternate is derived. In the odd case, integer
                // division by 33 yields 0 for guardCounter 0..32, which makes alternate true. For
                // guardCounter 40 the quotient is 1, so alternate is false and turnCounter becomes
                // 1 - 467 = -466.
                if (step % 2 == 0) {
                    int guard = guardCounter + 85;
                    turnCounter = guard % 128;
                    alternate = guard % 2 == 0;
                } else {
                    int guard = guardCounter / 33;
                    turnCounter = guard - 467;
                    alternate = (guard << 3) == 0;
                }
                if (alternate) {
                    stepCounter = (roundCounter + 23) % 128;
                } else {
                    roundCounter = (stepCounter + 11) % 128;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    boolean _status;
                    if (alternate) {
                        // When alternate is true the call uses code 21 with flags 1. Otherwise it
                        // uses code 11 with flags 0.
                        _status = this.remote.transact(21, _data, _reply, 1);
                        if (!_status) {
                            int check = roundCounter + 1;
                            stepCounter = check % 128;
                            if (check % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                    } else {
                        _status = this.remote.transact(11, _data, _reply, 0);
                    }
                    if (!_status) {
                        guardCounter = (turnCounter + 67) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int check = stepCounter + 1;
                            roundCounter = check % 128;
                            if (check % 2 != 0) {
                                return Stub.getDefaultImpl().getHostPackageName(packageName);
                            }
                            String hostPackageName = Stub.getDefaultImpl().getHostPackageName(packageName);
                            ((Proxy) null).superHashCode();
                            return hostPackageName;
                        }
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                guardCounter = (turnCounter + 15) % 128;
                return _result;
            }

            @Override
            public String getServerPackageName() throws RemoteException {
                try {
                    // Example: with branchSeed 0, step is 107, which is odd, so the call goes out
                    // as code 28. With branchSeed 1, step is 108, which is even, and code 12 is
                    // used.
                    int step = branchSeed + 107;
                    branchCounter = step % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable failure;
                    // Label roles: "failed" recycles both parcels and rethrows, "readResult" reads
                    // the reply, and "useDefault" falls through to the default implementation.
                    failed: {
                        readResult: {
                            useDefault: {
                                if (step % 2 == 0) {
                                    data = Parcel.obtain();
                                    reply = Parcel.obtain();
                                    try {
                                        // The interface token must come first and match the
                                        // server's descriptor, because the receiving stub checks
                                        // it before reading anything else.
                                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // A false return means the remote did not handle this
                                        // code, so the call is answered by the default
                                        // implementation.
                                        if (!remote.transact(12, data, reply, 0)) {
                                            break useDefault;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    flowCounter = (flowSeed + 13) % 128;
                                    break readResult;
                                }
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                boolean handled;
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    handled = remote.transact(28, data, reply, 1);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                if (handled) {
                                    break readResult;
                                }
                                flowSeed = (flowCounter + 87) % 128;
                                flowSeed = (flowCounter + 47) % 128;
                                flowCounter = (flowSeed + 95) % 128;
                            }
                            // If no default implementation is set, the reply of the unhandled call
                            // is read anyway.
                            try {
                                if (IVirtualPackageManager.Stub.getDefaultImpl() == null) {
                                    break readResult;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            branchSeed = (branchCounter + 63) % 128;
                            String serverPackageName;
                            try {
                                serverPackageName = IVirtualPackageManager.Stub.getDefaultImpl().getServerPackageName();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // Each exit path recycles both parcels exactly once, including the one
                            // that returns the default implementation's value.
                            reply.recycle();
                            data.recycle();
                            step = branchSeed + 35;
                            branchCounter = step % 128;
                            if (step % 2 == 0) {
                                step = flowSeed + 57;
                                flowCounter = step % 128;
                                if (step % 2 != 0) {
                                    ((Proxy) null).superHashCode();
                                }
                                return serverPackageName;
                            }
                            throw null;
                        }
                        String result;
                        try {
                            // readException must run before the return value is read. It rethrows
                            // any exception the server wrote at the head of the reply.
                            reply.readException();
                            result = reply.readString();
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return result;
                    }
                    // Parcels are recycled before the captured failure is rethrown, so a failed
                    // transact does not leave them outstanding.
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable thrown) {
                    // Everything thrown here passes through rethrowUnchecked, including the
                    // checked failure rethrown just above.
                    throw rethrow(thrown);
                }
            }

            @Override
            public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
                try {
                    // Example: with flowSeed 0, step is 11, which is odd, so the first branch
                    // below decides between codes 96 and 13.
                    int step = flowSeed + 11;
                    flowCounter = step % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable failure;
                    failed: {
                        readResult: {
                            useDefault: {
                                secondTransaction: {
                                    if (step % 2 != 0) {
                                        // branchCounter is in 0..127, so mixed is in 0..85.
                                        int mixed = branchCounter % 86;
                                        // Java masks an int shift distance to its low five bits.
                                        // 4793 & 31 is 25, and any value up to 85 shifted right by
                                        // 25 is 0, so branchSeed becomes 0 here.
                                        branchSeed = mixed >>> 4793;
                                        // Any non-zero mixed sends the call as code 13. Only mixed
                                        // == 0 reaches code 96.
                                        if (mixed * 2 != 0) {
                                            break secondTransaction;
                                        }
                                    } else {
                                        // Example: with branchCounter 0, next is 71, which is odd,
                                        // so code 13 is used. With branchCounter 1, next is 72,
                                        // which is even, and code 96 is used.
                                        int next = branchCounter + 71;
                                        branchSeed = next % 128;
                                        if (next % 2 != 0) {
                                            break secondTransaction;
                                        }
                                    }
                                    data = Parcel.obtain();
                                    reply = Parcel.obtain();
                                    boolean handled;
                                    try {
                                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // Arguments are written as packageName, flags, userId. The
                                        // server reads them in this same order, and the code 13
                                        // path below writes the same layout.
                                        data.writeString(packageName);
                                        data.writeInt(flags);
                                        data.writeInt(userId);
                                        handled = remote.transact(96, data, reply, 0);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    if (!handled) {
                                        flowCounter = (flowSeed + 95) % 128;
                                        break useDefault;
                                    }
                                    break readResult;
                                }
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeString(packageName);
                                    data.writeInt(flags);
                                    data.writeInt(userId);
                                    if (remote.transact(13, data, reply, 0)) {
                                        break readResult;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                int next = flowCounter + 55;
                                flowSeed = next % 128;
                                if (next % 2 == 0) {
                                    int fault = 35 / 0;
                                }
                            }
                            // Reached when whichever code was chosen came back unhandled.
                            boolean hasDefault;
                            try {
                                hasDefault = IVirtualPackageManager.Stub.getDefaultImpl() != null;
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            if (hasDefault) {
                                flowCounter = (flowSeed + 57) % 128;
                                int next = branchCounter + 101;
                                branchSeed = next % 128;
                                int packageUid;
                                if (next % 2 != 0) {
                                    flowSeed = (flowCounter + 65) % 128;
                                    try {
                                        packageUid = IVirtualPackageManager.Stub.getDefaultImpl().getPackageUid(packageName, flags, userId);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    reply.recycle();
                                    data.recycle();
                                } else {
                                    try {
                                        packageUid = IVirtualPackageManager.Stub.getDefaultImpl().getPackageUid(packageName, flags, userId);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    reply.recycle();
                                    data.recycle();
                                    int fault = 8 / 0;
                                }
                                return packageUid;
                            }
                        }
                        int result;
                        try {
                            // The int result follows the exception header in the reply.
                            reply.readException();
                            result = reply.readInt();
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        branchCounter = (branchSeed + 61) % 128;
                        flowSeed = (flowCounter + 69) % 128;
                        return result;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public IVirtualPackageInstaller getPackageInstaller() throws RemoteException {
                try {
                    // Example: with branchSeed 0, step is 47, which is odd, so code 35 is sent.
                    // With branchSeed 1, step is 48, which is even, and code 14 is sent.
                    int step = branchSeed + 47;
                    branchCounter = step % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable failure;
                    failed: {
                        readResult: {
                            if (step % 2 != 0) {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                boolean handled;
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    handled = remote.transact(35, data, reply, 1);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                // On an unhandled code 35 call, the default implementation is used
                                // only when flowSeed + 125 is even. For example, flowSeed 1 gives
                                // 126 and uses the default, while flowSeed 0 gives 125 and reads
                                // the reply instead.
                                boolean useDefault = false;
                                if (!handled) {
                                    int next = flowSeed + 125;
                                    flowCounter = next % 128;
                                    useDefault = next % 2 == 0;
                                }
                                if (!useDefault) {
                                    break readResult;
                                }
                                flowSeed = (flowCounter + 29) % 128;
                            } else {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                boolean handled;
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    handled = remote.transact(14, data, reply, 0);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                if (handled) {
                                    break readResult;
                                }
                                // Only the code 14 path always falls back when its call is
                                // unhandled.
                                flowSeed = (flowCounter + 27) % 128;
                            }
                            IVirtualPackageManager defaultImpl;
                            try {
                                defaultImpl = IVirtualPackageManager.Stub.getDefaultImpl();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            if (defaultImpl != null) {
                                flowSeed = (flowCounter + 19) % 128;
                                IVirtualPackageInstaller packageInstaller;
                                try {
                                    packageInstaller = IVirtualPackageManager.Stub.getDefaultImpl().getPackageInstaller();
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                reply.recycle();
                                data.recycle();
                                branchCounter = (branchSeed + 37) % 128;
                                return packageInstaller;
                            }
                        }
                        IVirtualPackageInstaller holder;
                        try {
                            reply.readException();
                            // The reply carries a binder rather than a value. It is wrapped with
                            // SurfaceHolder.StateListAnimator.asInterface.
                            holder = IVirtualPackageInstaller.Stub.asInterface(reply.readStrongBinder());
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return holder;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
                try {
                    int step = flowCounter + 49;
                    flowSeed = step % 128;
                    branchSeed = (branchCounter + 125) % 128;
                    // Unlike the other methods, the parcels are obtained once before any try
                    // block. Every exit below still recycles both.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    failed: {
                        readResult: {
                            IVirtualPackageManager defaultImpl;
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                data.writeString(packageName);
                                if (remote.transact(15, data, reply, 0)) {
                                    break readResult;
                                }
                                // The default implementation is looked up only after code 15 came
                                // back unhandled.
                                defaultImpl = IVirtualPackageManager.Stub.getDefaultImpl();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // Even with a default implementation set, it is used only when
                            // flowSeed + 31 is even. For example, flowCounter 0 makes flowSeed 49
                            // and next 80, so the default answers. Otherwise the reply of the
                            // unhandled call is read.
                            if (defaultImpl != null) {
                                int next = flowSeed + 31;
                                flowCounter = next % 128;
                                if (next % 2 == 0) {
                                    flowSeed = (flowCounter + 35) % 128;
                                    Intent launchIntentForPackage;
                                    try {
                                        launchIntentForPackage = IVirtualPackageManager.Stub.getDefaultImpl()
                                                .getLaunchIntentForPackage(packageName);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    reply.recycle();
                                    data.recycle();
                                    flowCounter = (flowSeed + 57) % 128;
                                    return launchIntentForPackage;
                                }
                            }
                        }
                        boolean hasIntent;
                        try {
                            reply.readException();
                            // An int precedes the Intent. Zero means no Intent follows and null is
                            // returned, and the parcel is not read further.
                            hasIntent = reply.readInt() != 0;
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        Intent intent = null;
                        if (hasIntent) {
                            int next = branchSeed + 79;
                            branchCounter = next % 128;
                            if (next % 2 != 0) {
                                try {
                                    Intent.CREATOR.createFromParcel(reply);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                throw null;
                            }
                            next = flowCounter + 117;
                            flowSeed = next % 128;
                            try {
                                if (next % 2 != 0) {
                                    intent = Intent.CREATOR.createFromParcel(reply);
                                } else {
                                    intent = Intent.CREATOR.createFromParcel(reply);
                                    int fault = 39 / 0;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        reply.recycle();
                        data.recycle();
                        step = flowSeed + 49;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {
                            int fault = 32 / 0;
                            return intent;
                        }
                        return intent;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
                try {
                    // Example: with branchSeed 0, step is 55, which is odd, so code 31 is sent.
                    // With branchSeed 1, step is 56, which is even, and code 16 is sent.
                    int step = branchSeed + 55;
                    branchCounter = step % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable failure;
                    failed: {
                        readResult: {
                            if (step % 2 == 0) {
                                flowCounter = (flowSeed + 25) % 128;
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    // flags is the only argument and follows the interface token.
                                    data.writeInt(flags);
                                    if (remote.transact(16, data, reply, 0)) {
                                        break readResult;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            } else {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                boolean handled;
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeInt(flags);
                                    handled = remote.transact(31, data, reply, 0);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                if (handled) {
                                    int next = flowCounter + 65;
                                    flowSeed = next % 128;
                                    if (next % 2 == 0) {
                                        int fault = 35 / 0;
                                    }
                                    break readResult;
                                }
                            }
                            // Reached only when the chosen code came back unhandled. Both branches
                            // share this fallback.
                            branchSeed = (branchCounter + 69) % 128;
                            IVirtualPackageManager defaultImpl;
                            try {
                                defaultImpl = IVirtualPackageManager.Stub.getDefaultImpl();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            if (defaultImpl != null) {
                                flowSeed = (flowCounter + 57) % 128;
                                ParceledListSlice<PackageInfo> installedPackages;
                                try {
                                    installedPackages = IVirtualPackageManager.Stub.getDefaultImpl().getInstalledPackages(flags);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                reply.recycle();
                                data.recycle();
                                branchSeed = (branchCounter + 77) % 128;
                                return installedPackages;
                            }
                        }
                        boolean hasSlice;
                        try {
                            reply.readException();
                            // A non-zero int means a ParceledListSlice follows, and zero returns
                            // null.
                            hasSlice = reply.readInt() != 0;
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        // The slice is created with the raw ParceledListSlice type and returned
                        // unchecked as ParceledListSlice<PackageInfo>. The element type is not
                        // verified here.
                        ParceledListSlice slice;
                        if (hasSlice) {
                            int next = flowSeed + 1;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                try {
                                    slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                int fault = 75 / 0;
                            } else {
                                try {
                                    slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                        } else {
                            slice = null;
                        }
                        reply.recycle();
                        data.recycle();
                        return slice;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ParcelableList<ProviderInfo> getPackageInfoProviders(String str, int i) throws RemoteException {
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
                        boolean handled = this.remote.transact(22, data, reply, 0);
                        if (!handled) {
                            onTransact = (asInterface + 13) % 128;
                            setDefaultImpl = (getDefaultImpl + 97) % 128;
                            // Remote side did not handle the call: fall back to the default implementation.
                            if (Stub.getDefaultImpl() != null) {
                                setDefaultImpl = (getDefaultImpl + 29) % 128;
                                return Stub.getDefaultImpl().getPackageInfoProviders(str, i);
                            }
                        }
                        // readException must come before any payload read. It rethrows an
                        // exception sent back by the remote method; otherwise it consumes the
                        // status header so the payload can be read.
                        reply.readException();
                        // A leading 0 marks a null result. Any other value means a parcelled
                        // object follows.
                        if (reply.readInt() != 0) {
                            return ParcelableList.CREATOR.createFromParcel(reply);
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
                        boolean handled = this.remote.transact(23, data, reply, 0);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            int counter = setDefaultImpl + 71;
                            getDefaultImpl = counter % 128;
                            if (counter % 2 != 0) {
                                asInterface = (onTransact + 15) % 128;
                                oddCounter = true;
                            }
                            // The default implementation receives the same three arguments, so the
                            // caller sees the same contract either way.
                            packageInfo = Stub.getDefaultImpl().getPackageInfoAsUser(str, i, i2);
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
                        boolean handled = this.remote.transact(24, data, reply, 0);
                        if (!handled) {
                            onTransact = (asInterface + 105) % 128;
                            setDefaultImpl = (getDefaultImpl + 43) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                int counter = onTransact + 93;
                                asInterface = counter % 128;
                                // Only an odd counter takes the default implementation. An even
                                // one falls through to read the reply.
                                if (counter % 2 != 0) {
                                    return Stub.getDefaultImpl().getApplicationInfo(str, i);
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
                        boolean handled = this.remote.transact(25, data, reply, 0);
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
                            IVirtualPackageManager defaultImpl = Stub.getDefaultImpl();
                            if (!skipTrap) {
                                int result = 59 / 0;
                            }
                            if (defaultImpl != null) {
                                info = Stub.getDefaultImpl().getApplicationInfoAsUser(str, i, i2);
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
                        if (!this.remote.transact(26, data, reply, 0)) {
                            asInterface = (onTransact + 55) % 128;
                            getDefaultImpl = (setDefaultImpl + 91) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                asInterface = (onTransact + 119) % 128;
                                return Stub.getDefaultImpl().getActivityInfo(componentName, i, i2);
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

            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                // Stays false unless the reply carries a nonzero int.
                boolean value = false;
                // Both parcels are recycled in the finally block, so they are released on every
                // return path, including the default-implementation return and a thrown
                // RemoteException.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side checks this token, so it must match the descriptor string
                    // exactly.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    // An unhandled transaction falls back to the default implementation, if one is set.
                    if (!this.remote.transact(54, data, reply, 0)) {
                        setDefaultImpl = (getDefaultImpl + 83) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            asInterface = (onTransact + 23) % 128;
                            int check = getDefaultImpl + 101;
                            setDefaultImpl = check % 128;
                            if (check % 2 != 0) {
                                value = Stub.getDefaultImpl().isPackageInstallationInProgress(packageName);
                                onTransact = (asInterface + 73) % 128;
                                return value;
                            }
                            check = asInterface + 105;
                            onTransact = check % 128;
                            value = Stub.getDefaultImpl().isPackageInstallationInProgress(packageName);
                            if (check % 2 == 0) {
                                int i = 63 / 0;
                            }
                            return value;
                        }
                    }
                    // Rethrows any exception the remote side wrote into the reply. It must run
                    // before the payload is read, because the exception header comes first in the
                    // parcel.
                    reply.readException();
                    // The boolean travels as an int: 0 means false and any other value means true.
                    if (reply.readInt() != 0) {
                        getDefaultImpl = (setDefaultImpl + 109) % 128;
                        setDefaultImpl = (getDefaultImpl + 1) % 128;
                        asInterface = (onTransact + 57) % 128;
                        value = true;
                    }
                    return value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getInstallerPackageName(String packageName) throws RemoteException {
                int check = setDefaultImpl + 17;
                getDefaultImpl = check % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    boolean _status;
                    if (check % 2 != 0) {
                        _status = this.remote.transact(37, data, reply, 1);
                        if (!_status) {
                            asInterface = (onTransact + 109) % 128;
                        } else {
                            asInterface = (onTransact + 57) % 128;
                        }
                    } else {
                        _status = this.remote.transact(55, data, reply, 0);
                        if (!_status) {
                            check = asInterface + 37;
                            onTransact = check % 128;
                            if (check % 2 != 0) {
                                int i = 14 / 0;
                            }
                        }
                    }
                    if (!_status) {
                        setDefaultImpl = (getDefaultImpl + 13) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            check = onTransact + 43;
                            asInterface = check % 128;
                            boolean proceed;
                            if (check % 2 == 0) {
                                int shifted = setDefaultImpl >>> 66;
                                getDefaultImpl = shifted % 11113;
                                proceed = shifted % 3 == 0;
                            } else {
                                int next = setDefaultImpl + 23;
                                getDefaultImpl = next % 128;
                                proceed = next % 2 == 0;
                            }
                            if (!proceed) {
                                Stub.getDefaultImpl().getInstallerPackageName(packageName);
                                throw null;
                            }
                            String value = Stub.getDefaultImpl().getInstallerPackageName(packageName);
                            getDefaultImpl = (setDefaultImpl + 91) % 128;
                            check = asInterface + 39;
                            onTransact = check % 128;
                            if (check % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            return value;
                        }
                    }
                    reply.readException();
                    // Returns whatever string the remote side wrote, which may be null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public StaticReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int userId, int flags) throws RemoteException {
                // Stays null when the reply's presence flag is 0.
                StaticReceiverInfo _result = null;
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A nullable parcelable is sent as a presence flag and then its fields only if
                    // present. A non-null component writes 1 followed by the component, and null
                    // writes just 0, so the stub reads the flag before deciding whether to
                    // unparcel.
                    if (componentName != null) {
                        onTransact = (asInterface + 11) % 128;
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                        onTransact = (asInterface + 11) % 128;
                    } else {
                        data.writeInt(0);
                    }
                    // userId and flags are both plain ints, so swapping their order would go
                    // undetected and silently exchange their meanings on the remote side.
                    data.writeInt(userId);
                    data.writeInt(flags);
                    // If the remote side does not handle the code, the call goes to the default
                    // implementation when one is set. Otherwise it continues to read the reply as
                    // if it had been handled.
                    if (!this.remote.transact(56, data, _reply, 0)) {
                        setDefaultImpl = (getDefaultImpl + 11) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int check = getDefaultImpl + 105;
                            setDefaultImpl = check % 128;
                            if (check % 2 == 0) {
                                check = asInterface + 123;
                                onTransact = check % 128;
                                StaticReceiverInfo result = Stub.getDefaultImpl().getReceiverInfoFromComponent(componentName, userId, flags);
                                if (check % 2 == 0) {
                                    int i = 20 / 0;
                                }
                                return result;
                            }
                            return Stub.getDefaultImpl().getReceiverInfoFromComponent(componentName, userId, flags);
                        }
                    }
                    _reply.readException();
                    // The result mirrors the request encoding: a leading 0 means no ReceiverInfo,
                    // and null is returned.
                    if (_reply.readInt() != 0) {
                        _result = StaticReceiverInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        getDefaultImpl = (setDefaultImpl + 63) % 128;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) throws RemoteException {
                // Stays null when the reply's presence flag is 0.
                InstrumentationInfo instrumentationInfo = null;
                setDefaultImpl = (getDefaultImpl + 123) % 128;
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Same null encoding as for the receiver lookup: 1 plus the component, or 0
                    // alone.
                    if (componentName != null) {
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        onTransact = (asInterface + 15) % 128;
                    }
                    data.writeInt(flags);
                    // Unhandled code 57 falls back to the default implementation when one is set.
                    if (!this.remote.transact(57, data, _reply, 0)) {
                        onTransact = (asInterface + 25) % 128;
                        int check = getDefaultImpl + 103;
                        setDefaultImpl = check % 128;
                        if (check % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            check = asInterface + 81;
                            onTransact = check % 128;
                            InstrumentationInfo result = Stub.getDefaultImpl().getInstrumentationInfo(componentName, flags);
                            if (check % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            return result;
                        }
                    }
                    _reply.readException();
                    // A nonzero flag means an InstrumentationInfo follows and is built with its
                    // CREATOR. Otherwise null is returned.
                    if (_reply.readInt() != 0) {
                        int check = onTransact + 33;
                        asInterface = check % 128;
                        if (check % 2 != 0) {
                            getDefaultImpl = (setDefaultImpl + 53) % 128;
                            instrumentationInfo = InstrumentationInfo.CREATOR.createFromParcel(_reply);
                        } else {
                            getDefaultImpl = setDefaultImpl >> 119 << 37;
                            instrumentationInfo = InstrumentationInfo.CREATOR.createFromParcel(_reply);
                        }
                    } else {
                        getDefaultImpl = (setDefaultImpl + 79) % 128;
                    }
                    return instrumentationInfo;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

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
                        IVirtualPackageManager defaultImpl = IVirtualPackageManager.Stub.getDefaultImpl();
                        boolean useDefault = false;
                        if (defaultImpl != null) {
                            int i4 = seedCounter + 1;
                            mixCounter = i4 % 128;
                            useDefault = i4 % 2 == 0;
                        }
                        if (useDefault) {
                            spareCounter = (stepCounter + 67) % 128;
                            return IVirtualPackageManager.Stub.getDefaultImpl().getPackageEnvironmentInfo(packageName);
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
                        if (IVirtualPackageManager.Stub.getDefaultImpl() != null) {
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
                                return IVirtualPackageManager.Stub.getDefaultImpl().getPackageDetailInfo(packageName, flag);
                            }
                            IVirtualPackageManager.Stub.getDefaultImpl().getPackageDetailInfo(packageName, flag);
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
                        if (IVirtualPackageManager.Stub.getDefaultImpl() != null) {
                            int i3 = spareCounter + 111;
                            stepCounter = i3 % 128;
                            if (i3 % 2 != 0) {
                                return IVirtualPackageManager.Stub.getDefaultImpl().uninstallPackageFromConfig(packageName, configName);
                            }
                            IVirtualPackageManager.Stub.getDefaultImpl().uninstallPackageFromConfig(packageName, configName);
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

            /**
             * Sends code 17 with no arguments and returns the string list from the reply.
             */
            @Override public java.util.List<String> getInstalledPackageNames() throws android.os.RemoteException
            {
                int step = branchCount + 25;
                branchShadow = step % 128;
                boolean plainPath;
                if (step % 2 != 0) {
                    int next = entryShadow + 74;
                    // Java uses only the low 5 bits of an int shift distance, so 26427 shifts by
                    // 27 (26427 = 32 * 825 + 27); any next below 2^27 yields 0.
                    entryCount = next >>> 26427;
                    // Multiplying by the odd number 3 wraps to zero only when next is zero, so
                    // this is true just for next == 0.
                    plainPath = next * 3 == 0;
                } else {
                    int next = entryShadow + 47;
                    entryCount = next % 128;
                    plainPath = next % 2 == 0;
                }
                if (!plainPath) {
                    int next = branchCount + 71;
                    branchShadow = next % 128;
                    plainPath = next % 2 != 0;
                }
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // The token must match the descriptor the remote side checks before it reads
                    // the arguments.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    boolean _status = remote.transact(17, data, reply, 0);
                    if (_status && !plainPath) {
                        branchCount = (branchShadow + 43) % 128;
                    }
                    // A false result means the remote side did not handle the code; the default
                    // implementation answers only if one is set, otherwise the reply is read
                    // anyway.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        entryCount = (entryShadow + 71) % 128;
                        java.util.List<String> _result = Stub.getDefaultImpl().getInstalledPackageNames();
                        entryShadow = (entryCount + 81) % 128;
                        return _result;
                    }
                    // This rethrows any exception the remote side wrote ahead of the result.
                    reply.readException();
                    return reply.createStringArrayList();
                }
                finally {
                    // Both parcels are recycled on every exit, including the fallback return and
                    // thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override public PackageInfo getPackageInfo(String packageRepresentation, int flag) throws android.os.RemoteException
            {
                int step = entryCount + 43;
                entryShadow = step % 128;
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The string and the int must be written in the order the remote side reads
                    // them.
                    data.writeString(packageRepresentation);
                    data.writeInt(flag);
                    boolean _status;
                    if (step % 2 == 0) {
                        // Flag 1 is Binder's one-way flag: the call returns without waiting, and
                        // the reply parcel gets nothing from the remote side.
                        _status = remote.transact(50, data, reply, 1);
                        if (!_status) {
                            branchCount = (branchShadow + 35) % 128;
                        }
                    } else {
                        _status = remote.transact(18, data, reply, 0);
                        if (!_status) {
                            branchShadow = (branchCount + 9) % 128;
                        }
                    }
                    if (!_status) {
                        IVirtualPackageManager defaultImpl = Stub.getDefaultImpl();
                        if (defaultImpl != null) {
                            branchCount = (branchShadow + 35) % 128;
                            return Stub.getDefaultImpl().getPackageInfo(packageRepresentation, flag);
                        }
                    }
                    reply.readException();
                    PackageInfo info;
                    // A leading non-zero int marks a written parcelable; zero stands for a null
                    // result.
                    if (reply.readInt() != 0) {
                        entryCount = (entryShadow + 33) % 128;
                        info = PackageInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                        entryShadow = (entryCount + 77) % 128;
                    }
                    entryShadow = (entryCount + 111) % 128;
                    return info;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override public com.calvitia.sdk.server.virtualservice.pm.ParcelableList<ActivityInfo> getPackageInfoActivities(String packageRepresentation, int flag) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageRepresentation);
                    data.writeInt(flag);
                    boolean _status = remote.transact(19, data, reply, 0);
                    if (!_status) {
                        branchCount = (branchShadow + 111) % 128;
                        branchShadow = (branchCount + 105) % 128;
                        int step = branchCount + 111;
                        branchShadow = step % 128;
                        if (step % 2 != 0) {
                            // This product is not reduced modulo 128 and can overflow, so later %
                            // 128 results on it may be negative.
                            entryShadow = entryCount * 49 * 9651;
                        } else {
                            entryShadow = (entryCount + 51) % 128;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            int next = entryShadow + 1;
                            entryCount = next % 128;
                            if (next % 2 == 0) {
                                int last = branchCount + 75;
                                branchShadow = last % 128;
                                com.calvitia.sdk.server.virtualservice.pm.ParcelableList<ActivityInfo> _result = Stub.getDefaultImpl().getPackageInfoActivities(packageRepresentation, flag);
                                if (last % 2 != 0) {
                                    // This path ends in an integer division by zero.
                                    throw new ArithmeticException("/ by zero");
                                }
                                return _result;
                            }
                            Stub.getDefaultImpl().getPackageInfoActivities(packageRepresentation, flag);
                            throw new NullPointerException();
                        }
                    }
                    reply.readException();
                    com.calvitia.sdk.server.virtualservice.pm.ParcelableList content = null;
                    if (reply.readInt() != 0) {
                        branchCount = (branchShadow + 41) % 128;
                        content = com.calvitia.sdk.server.virtualservice.pm.ParcelableList.CREATOR.createFromParcel(reply);
                    } else {
                        branchCount = (branchShadow + 21) % 128;
                    }
                    return content;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override public com.calvitia.sdk.server.virtualservice.pm.ParcelableList<ServiceInfo> getPackageInfoServices(String packageRepresentation, int flag) throws android.os.RemoteException
            {
                entryCount = (entryShadow + 9) % 128;
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageRepresentation);
                    data.writeInt(flag);
                    boolean _status = remote.transact(20, data, reply, 0);
                    if (!_status) {
                        branchCount = (branchShadow + 49) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            branchShadow = (branchCount + 115) % 128;
                            return Stub.getDefaultImpl().getPackageInfoServices(packageRepresentation, flag);
                        }
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        entryShadow = (entryCount + 117) % 128;
                        return com.calvitia.sdk.server.virtualservice.pm.ParcelableList.CREATOR.createFromParcel(reply);
                    }
                    branchCount = (branchShadow + 107) % 128;
                    return null;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override public com.calvitia.sdk.server.virtualservice.pm.ParcelableList<ActivityInfo> getPackageInfoReceivers(String packageRepresentation, int flag) throws android.os.RemoteException
            {
                int step = entryCount + 85;
                entryShadow = step % 128;
                boolean oddStep = step % 2 != 0;
                if (oddStep) {
                    branchCount = (branchShadow + 11) % 128;
                } else {
                    branchShadow = (branchCount + 73) % 128;
                }
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageRepresentation);
                    data.writeInt(flag);
                    boolean _status;
                    // The parity of step decides which transaction code the remote side receives,
                    // 21 or 63.
                    if (oddStep) {
                        _status = remote.transact(21, data, reply, 0);
                    } else {
                        _status = remote.transact(63, data, reply, 0);
                        if (!_status) {
                            branchShadow = (branchCount + 41) % 128;
                        }
                    }
                    if (!_status && Stub.getDefaultImpl() != null) {
                        int next = entryShadow + 13;
                        entryCount = next % 128;
                        com.calvitia.sdk.server.virtualservice.pm.ParcelableList<ActivityInfo> _result = Stub.getDefaultImpl().getPackageInfoReceivers(packageRepresentation, flag);
                        if (next % 2 != 0) {
                            // This path ends in an integer division by zero.
                            throw new ArithmeticException("/ by zero");
                        }
                        branchShadow = (branchCount + 19) % 128;
                        return _result;
                    }
                    reply.readException();
                    com.calvitia.sdk.server.virtualservice.pm.ParcelableList content = null;
                    if (reply.readInt() != 0) {
                        int next = branchShadow + 29;
                        branchCount = next % 128;
                        if (next % 2 == 0) {
                            // The two divisions act as one division by 238491 (11 * 21681), so any
                            // entryShadow below that gives 0.
                            entryCount = entryShadow / 11 / 21681;
                        } else {
                            entryCount = (entryShadow + 77) % 128;
                        }
                        content = com.calvitia.sdk.server.virtualservice.pm.ParcelableList.CREATOR.createFromParcel(reply);
                    }
                    int last = entryCount + 93;
                    entryShadow = last % 128;
                    if (last % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return content;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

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
                    throw rethrow(thrown);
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
                    throw rethrow(thrown);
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
                        IVirtualPackageManager defaultImpl;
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
                    throw rethrow(thrown);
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
                    throw rethrow(thrown);
                }
            }

            @Override
            public ResultParcel installPackage(String packageName, InstallConfig installConfig, String installerName)  throws android.os.RemoteException {
                try  {
                    int counter = stateB + 43;
                    stateD = counter % 128;
                    stateA = (stateC + 73) % 128;

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    ResultParcel _result = null;
                    boolean delegated = false;
                    try {
                        // The token has to match the descriptor the receiving side checks, or the
                        // call is refused.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // A null config is sent as a single 0 int with no body. The reader must
                        // check this marker before reading a parcelable.
                        if ((installConfig == null)) {
                            _data.writeInt(0x0);
                        } else {
                            int branch = stateB + 41;
                            stateD = branch % 128;
                            boolean flagged;
                            // Counter parity chooses between the two paths. For example, with
                            // stateB = 0, branch = 41 is odd, so the second path runs.
                            if (branch % 2 == 0) {
                                int scrambled = stateA / 123;
                                stateC = scrambled - 20600;
                                flagged = scrambled - 2 == 0;
                            } else {
                                int scrambled = stateA + 21;
                                stateC = scrambled % 128;
                                flagged = scrambled % 2 == 0;
                            }
                            // The marker int and the writeToParcel flags written before the body
                            // depend on this counter-derived flag, not on the config.
                            if (flagged) {
                                _data.writeInt(0);
                                installConfig.writeToParcel(_data, 0x1);
                            } else {
                                _data.writeInt(1);
                                installConfig.writeToParcel(_data, 0);
                            }
                        }
                        _data.writeString(installerName);
                        // transact returns false when the remote side does not handle the code. In
                        // that case the default implementation, if one is set, supplies the result
                        // and the reply is never read.
                        boolean _status = remote.transact(Stub.CODE_1, _data, _reply, 0x0);
                        if (!_status && IVirtualPackageManager.Stub.getDefaultImpl() != null) {
                            stateB = (stateD + 119) % 128;
                            _result = IVirtualPackageManager.Stub.getDefaultImpl().installPackage(packageName, installConfig, installerName);
                            delegated = true;
                        } else {
                            // readException rethrows any exception sent back by the remote side.
                            // It has to run before the marker int is read.
                            _reply.readException();
                            int _resultParcel = _reply.readInt();
                            // A 0 marker means the result is null and no ResultParcel follows.
                            if (0x0 != _resultParcel) {
                                stateD = (stateB + 119) % 128;
                                _result = ResultParcel.CREATOR.createFromParcel(_reply);
                            }
                        }
                    } catch (java.lang.Throwable tr)  {
                        // Both parcels are recycled on the error path before rethrowing. They must
                        // not be used after recycle.
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (!delegated) {
                        stateC = (stateA + 115) % 128;
                    }
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    // Any throwable leaves through sneakyThrow, including checked ones.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public boolean uninstallPackage(String packageName, boolean forAllUsers)  throws android.os.RemoteException {
                try  {
                    int counter = stateA + 119;
                    stateC = counter % 128;
                    if (counter % 2 == 0) {
                        stateD = (stateB + 33) % 128;
                    }

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    boolean _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // The boolean goes over the wire as the int 1 or 0.
                        _data.writeInt((forAllUsers ? 0x1 : 0x0));
                        boolean _status = remote.transact(2, _data, _reply, 0x0);
                        if (!_status && IVirtualPackageManager.Stub.getDefaultImpl() != null) {
                            stateA = (stateC + 47) % 128;
                            _result = IVirtualPackageManager.Stub.getDefaultImpl().uninstallPackage(packageName, forAllUsers);
                        } else {
                            _reply.readException();
                            // Any nonzero reply int counts as true.
                            if (0x0 != _reply.readInt()) {
                                stateB = (stateD + 109) % 128;
                                stateA = (stateC + 125) % 128;
                                _result = true;
                            } else {
                                _result = false;
                            }
                        }
                    } catch (java.lang.Throwable tr)  {
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public boolean isPackageInstalled(String packageName)  throws android.os.RemoteException {
                try  {
                    int counter = stateA + 107;
                    stateC = counter % 128;
                    // The result starts as true and becomes false only when the reply int is 0.
                    boolean _result = true;
                    boolean delegated = false;

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        boolean _status;
                        // Counter parity chooses the code. For example, with stateA = 0, counter =
                        // 107 is odd, so code 3 is sent. An even counter sends CODE_4.
                        if (counter % 2 != 0) {
                            _status = remote.transact(3, _data, _reply, 0x0);
                        } else {
                            _status = remote.transact(Stub.CODE_4, _data, _reply, 0x0);
                        }
                        // If transact fails and no default implementation exists, the reply is
                        // still read below.
                        if (!_status) {
                            stateC = (stateA + 55) % 128;
                            if (IVirtualPackageManager.Stub.getDefaultImpl() != null) {
                                stateA = (stateC + 49) % 128;
                                _result = IVirtualPackageManager.Stub.getDefaultImpl().isPackageInstalled(packageName);
                                delegated = true;
                            }
                        }
                        if (!delegated) {
                            _reply.readException();
                            if (_reply.readInt() != 0) {
                                stateD = (stateB + 9) % 128;
                            } else {
                                _result = false;
                            }
                        }
                    } catch (java.lang.Throwable tr)  {
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (delegated) {
                        int check = stateC + 111;
                        stateA = check % 128;
                        if (check % 2 != 0) {
                            // throws NullPointerException
                            throw null;
                        }
                        stateD = (stateB + 83) % 128;
                        return _result;
                    }
                    stateA = (stateC + 21) % 128;
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName)  throws android.os.RemoteException {
                try  {
                    int counter = stateD + 51;
                    stateB = counter % 128;

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    LaunchActivityInfo _result = null;
                    boolean delegated = false;
                    boolean failOnReturn = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        boolean _status;
                        // only the reply of the first transaction form is parsed
                        boolean parseResult;
                        // For example, with stateD = 0, counter = 51 is odd. That sends CODE_5
                        // with flag 0x1 (one-way), and the reply is not parsed.
                        if (counter % 2 == 0) {
                            _status = remote.transact(Stub.CODE_4, _data, _reply, 0x0);
                            parseResult = true;
                        } else {
                            _status = remote.transact(Stub.CODE_5, _data, _reply, 0x1);
                            parseResult = false;
                        }
                        // If transact fails and no default implementation is set, the reply is
                        // still read below.
                        if (!_status) {
                            stateD = (stateB + 111) % 128;
                            stateC = (stateA + 53) % 128;
                            if (IVirtualPackageManager.Stub.getDefaultImpl() != null) {
                                int check = stateB + 95;
                                stateD = check % 128;
                                _result = IVirtualPackageManager.Stub.getDefaultImpl().getLaunchActivityInfoForPackage(packageName);
                                delegated = true;
                                failOnReturn = check % 2 == 0;
                            }
                        } else {
                            stateD = (stateB + 91) % 128;
                        }
                        if (!delegated) {
                            _reply.readException();
                            // A LaunchActivityInfo is read only when the marker is nonzero and the
                            // first transaction form was used. Otherwise the result stays null.
                            if (_reply.readInt() != 0 && parseResult) {
                                stateC = (stateA + 63) % 128;
                                _result = LaunchActivityInfo.CREATOR.createFromParcel(_reply);
                            }
                        }
                    } catch (java.lang.Throwable tr)  {
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (failOnReturn) {
                        // throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public ResolveInfo resolveActivityAsUser(android.content.Intent intent, int userId, int flags)  throws android.os.RemoteException {
                try  {
                    stateB = (stateD + 85) % 128;

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    ResolveInfo _result = null;
                    boolean delegated = false;
                    boolean failOnReturn = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A nonnull intent is sent as marker 1 followed by its body, and a null
                        // intent as a single 0.
                        if (intent != null) {
                            stateD = (stateB + 51) % 128;
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0x0);
                        }
                        // userId and flags go out after the intent in this order. The receiver
                        // must read them in the same order.
                        _data.writeInt(userId);
                        _data.writeInt(flags);
                        boolean _status = remote.transact(Stub.CODE_5, _data, _reply, 0x0);
                        if (!_status) {
                            int check = stateC + 115;
                            stateA = check % 128;
                            IVirtualPackageManager defaultImpl = IVirtualPackageManager.Stub.getDefaultImpl();
                            if (check % 2 != 0) {
                                // throws ArithmeticException
                                int zero = 13 / 0;
                            }
                            if (defaultImpl != null) {
                                int next = stateA + 99;
                                stateC = next % 128;
                                if (next % 2 == 0) {
                                    stateB = (stateD + 41) % 128;
                                    failOnReturn = true;
                                }
                                _result = IVirtualPackageManager.Stub.getDefaultImpl().resolveActivityAsUser(intent, userId, flags);
                                delegated = true;
                            }
                        }
                        if (!delegated) {
                            _reply.readException();
                            // A 0 marker yields a null ResolveInfo.
                            if (_reply.readInt() != 0) {
                                _result = ResolveInfo.CREATOR.createFromParcel(_reply);
                            } else {
                                _result = null;
                            }
                        }
                    } catch (java.lang.Throwable tr)  {
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (delegated) {
                        if (failOnReturn) {
                            // throws ArithmeticException
                            int zero = 63 / 0;
                        }
                        return _result;
                    }
                    int check = stateC + 89;
                    stateA = check % 128;
                    if (check % 2 != 0) {
                        // throws NullPointerException
                        throw null;
                    }
                    int last = stateD + 53;
                    stateB = last % 128;
                    if (last % 2 != 0) {
                        // throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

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
                                if (((!remote.transact(27, data, reply, 0) ? 20 : 2) != 2 ? 50 : 53) != 50) {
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
                    throw rethrow(undeclared);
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
                                    int delivered = !remote.transact(30, data, reply, 0) ? 0 : 1;
                                    info = null;
                                    if (delivered != 0) {
                                        break l4;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                                seedMirror = (seedCounter + 101) % 128;
                                IVirtualPackageManager defaultImpl;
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
                    throw rethrow(undeclared);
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
                                        if ((remote.transact(31, data, reply, 0) ? 1 : zero) != 0) {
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
                    throw rethrow(undeclared);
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
                                    outcome = !remote.transact(92, data, reply, 0) ? 37 : 32;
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
                                    if (remote.transact(28, data, reply, 0)) {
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
                    throw rethrow(undeclared);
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
                                    if (remote.transact(30, data, reply, 1)) {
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
                                    if (remote.transact(29, data, reply, 0)) {
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l1;
                                }
                            }
                            IVirtualPackageManager defaultImpl;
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
                    throw rethrow(undeclared);
                }
            }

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
            public ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
                Parcel parcel;
                Parcel response;
                ParcelableList<PackageDetailInfo> _result;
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
                            ParcelableList<PackageDetailInfo> _result2 = Stub.getDefaultImpl().getInstalledPackageDetails(flags);
                            response.recycle();
                            parcel.recycle();
                            stateA = (stateC + 95) % 128;
                            return _result2;
                        }
                    }
                    response.readException();
                    if (response.readInt() != 0) {
                        _result = ParcelableList.CREATOR.createFromParcel(response);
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
                            IVirtualPackageManager defaultImpl = Stub.getDefaultImpl();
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
                        if (!remote.transact(36, _data, _reply, 0)) {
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
                    throw rethrow(undeclared);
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
                            ((Proxy) null).superHashCode();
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
                        if (!remote.transact(37, _data, _reply, 0)) {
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
                                return Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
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
                    throw rethrow(undeclared);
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
                        if (!remote.transact(38, _data, _reply, 0)) {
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
                    throw rethrow(undeclared);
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
                            transacted = remote.transact(39, _data, _reply, 0);
                        } else {
                            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting
                            // for the remote side to fill in the reply.
                            transacted = remote.transact(58, _data, _reply, 1);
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
                    throw rethrow(undeclared);
                }
            }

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
                                if (!remote.transact(45, data, reply, 0) && Stub.getDefaultImpl() != null) {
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
                        if (!remote.transact(46, data, reply, 0) && Stub.getDefaultImpl() != null) {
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
                        if (!remote.transact(47, data, reply, 0)) {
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
                        if (!remote.transact(48, data, reply, 0)) {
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

        /**
         * Every path that completes returns this stub itself.
         */
        @Override
        public android.os.IBinder asBinder() {
            int cursor = sCursor;
            int one = 1;
            int step = cursor + 4 - 1;
            sSlot = step % 128;
            int stepRest = step % 2;
            int tokenValue = sTokenA;
            // (a ^ b) + ((a & b) << 1) equals a + b, so sum is tokenValue + 0x70. For tokenValue
            // 0, sum is 112.
            int sum = (tokenValue ^ 0x70) + ((tokenValue & 0x70) << 1);
            // (sum | -1) is -1 and ~sum is -sum - 1, so this is sum - 1. With sum 112, value is
            // 111.
            int value = ((sum | 0xffffffff) << 1) - ~sum;
            int cursorNow = sCursor;
            int stepped = (cursorNow ^ 0x19) + ((cursorNow & 0x19) << 1);
            sSlot = stepped % 128;
            int mixed;
            if ((stepped % 2 == 0 ? 22 : 38) != 22) {
                value %= 128;
                sTokenB = value;
                mixed = value ^ 0x65;
            } else {
                // This can make value negative. Java's % keeps the dividend's sign, so the
                // counters are not limited to 0..127.
                value -= 128;
                sTokenB = value;
                mixed = value | 0x16;
            }
            int carry = (value & 0x65) << 1;
            int total = (mixed & carry) + (carry | mixed);
            int cursorLater = sCursor;
            int bumped = (cursorLater ^ 0x63) + ((cursorLater & 0x63) << 1);
            sSlot = bumped % 128;
            int bumpedRest = bumped % 2;
            sTokenA = total % 128;
            int even = total % 2 != 0 ? 0 : 1;
            int flag;
            if (even != 0) {
                int turn = sSlot + 62 - 1;
                sCursor = turn % 128;
                int turnRest = turn % 2;
                flag = 1;
            } else {
                int current = sCursor;
                int turn = (current & 0x53) + (current | 0x53);
                sSlot = turn % 128;
                int turnRest = turn % 2;
                flag = 0;
            }
            if ((flag == 1 ? 0 : one) != 0) {
                int trap = 81 / 0;
                return this;
            }
            int last = sCursor + 123;
            sSlot = last % 128;
            int lastRest = last % 2;
            return this;
        }

        /**
         * Stores surface as the default implementation only when it is non-null. Returns true once
         * stored, returns false for null without storing, and throws if a default is already set.
         */
        public static boolean setDefaultImpl(IVirtualPackageManager surface) {
            int token = sTokenB;
            int orNine = token | 9;
            int doubled = orNine << 1;
            int exclusive = ~(token & 9) & orNine;
            int step = sSlot + 98 - 1;
            sCursor = step % 128;
            int passed;
            check: {
                if (step % 2 != 0) {
                    int mixed = doubled << exclusive;
                    sTokenA = mixed / 31835;
                    // (mixed & ~4) + (mixed | ~4) equals mixed + ~4, which is mixed - 5. The check
                    // passes only when mixed is 5.
                    if (((mixed & ~4) + (mixed | 0xfffffffb) != 0 ? 0 : 1) != 0) {
                        passed = 1;
                        break check;
                    }
                } else {
                    int mixed = doubled - exclusive;
                    sTokenA = mixed % 128;
                    int parity = mixed % 2 != 0 ? 21 : 70;
                    if (parity == 70) {
                        passed = 1;
                        break check;
                    }
                }
                int slotValue = sSlot;
                int sumValue = (slotValue & 0x73) + (slotValue | 0x73);
                sCursor = sumValue % 128;
                int sumRest = sumValue % 2;
                passed = 0;
            }
            if (passed != 1) {
                IVirtualPackageManager current = Proxy.sDefaultImpl;
                throw null;
            }
            int next = sCursor + 57;
            sSlot = next % 128;
            int odd = next % 2 == 0 ? 0 : 1;
            int fallback = 66;
            int unset;
            lookup: {
                if (odd != 1) {
                    IVirtualPackageManager current = Proxy.sDefaultImpl;
                    ((IVirtualPackageManager.Stub) null).superHashCode();
                    int state = current == null ? 93 : 66;
                    if (state != 93) {
                        unset = 0;
                        break lookup;
                    }
                } else if (Proxy.sDefaultImpl != null) {
                    unset = 0;
                    break lookup;
                }
                int cursor = sCursor;
                int sumValue = ((cursor | 0x45) << 1) - (cursor ^ 0x45);
                sSlot = sumValue % 128;
                int sumRest = sumValue % 2;
                unset = 1;
            }
            // This guard runs before the store below, so an existing default is never overwritten.
            if ((unset != 0 ? 87 : 99) == 99) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int slot = sSlot;
            int sum = (slot ^ 0x6f) + ((slot & 0x6f) << 1);
            sCursor = sum % 128;
            int base;
            int masked;
            int width;
            if ((sum % 2 != 0 ? 43 : 69) != 43) {
                base = sTokenB;
                masked = base & 0x77;
                width = 119;
            } else {
                base = sTokenB;
                masked = base | 0x23;
                width = 127;
            }
            int turn = sCursor + 77;
            sSlot = turn % 128;
            int modulus = 128;
            if (turn % 2 == 0) {
                // (width & base) | (base ^ width) is width | base. A Java int shift uses only its
                // low five bits.
                sTokenA = (masked >>> (width & base | base ^ width)) - 8286 - 1;
            } else {
                int joined = width | base;
                sTokenA = ((masked ^ joined) + ((masked & joined) << 1)) % 128;
            }
            int marker;
            // A null surface takes the marker-81 path, which leaves sDefaultImpl untouched and
            // ends in return false.
            if ((surface != null ? 1 : 0) != 1) {
                marker = 81;
            } else {
                int advance = sSlot + 16 - 1;
                sCursor = advance % 128;
                int advanceRest = advance % 2;
                int cursor = sCursor;
                int mixed = ((cursor | 0x21) << 1) - (cursor ^ 0x21);
                sSlot = mixed % 128;
                int mixedRest = mixed % 2;
                marker = 83;
            }
            if (marker == 83) {
                base += 92;
                // (base & ~0) + (base | -1) is base - 1, so after the += 92 above this stores
                // (base + 91) % 128.
                sTokenA = ((base & ~0) + (base | 0xffffffff)) % 128;
                int slotValue = sSlot;
                int outcome = 73;
                int stepped = (slotValue ^ 0x49) + ((slotValue & 0x49) << 1);
                sCursor = stepped % 128;
                int steppedRest = stepped % 2;
                // This is the only place the default is assigned, and it is reached only for a
                // non-null surface.
                Proxy.sDefaultImpl = surface;
                int tokenValue = sTokenA;
                int low = tokenValue & 0x2d;
                // Double negation cancels, so high is tokenValue | 0x2d, and low + high is
                // tokenValue + 0x2d.
                int high = -(-(tokenValue | 0x2d));
                int total = (low & high) + (high | low);
                sTokenB = total % 128;
                if (total % 2 == 0) {
                    int slotNow = sSlot;
                    int bumped = (slotNow ^ 1) + ((slotNow & 1) << 1);
                    sCursor = bumped % 128;
                    if ((bumped % 2 == 0 ? 90 : fallback) == 90) {
                        outcome = 64;
                    }
                } else {
                    outcome = 69;
                }
                if ((outcome == 69 ? 2 : 6) == 2) {
                    int finish = sCursor + 48 - 1;
                    sSlot = finish % 128;
                    int finishRest = finish % 2;
                    return true;
                }
                throw null;
            }
            int last = sSlot + 115;
            sCursor = last % 128;
            int result;
            if ((last % 2 != 0 ? 1 : 0) != 0) {
                int part = base & 0x50;
                result = ((part | 1) << 1) - (part ^ 1) >> (base & 3);
                modulus = 19556;
            } else {
                int shiftedPart = (base ^ 0x4b | base & 0x4b) << 1;
                int negated = -(~base & 0x4b | base & ~0x4b);
                result = ((shiftedPart | negated) << 1) - (shiftedPart ^ negated);
            }
            sTokenA = result % modulus;
            return false;
        }

        /**
         * Returns whatever setDefaultImpl stored, which is null until a non-null surface has been
         * accepted.
         */
        public static IVirtualPackageManager getDefaultImpl() {
            int step = sSlot + 14 - 1;
            sCursor = step % 128;
            int stepRest = step % 2;
            int tokenValue = sTokenA;
            sTokenB = ((tokenValue ^ 0x63) + ((tokenValue & 0x63) << 1)) % 128;
            // The default is read before any branching, so every path that returns gives this same
            // reference.
            IVirtualPackageManager impl = Proxy.sDefaultImpl;
            int cursor = sCursor;
            int sum = (cursor & 0x1b) + (cursor | 0x1b);
            sSlot = sum % 128;
            int sumRest = sum % 2;
            int bumped = sTokenA + 125;
            sTokenB = bumped % 128;
            int cursorNow = sCursor;
            int mixed = (cursorNow & 0x5d) + (cursorNow | 0x5d);
            sSlot = mixed % 128;
            int marker;
            if ((mixed % 2 == 0 ? 88 : 66) != 88 ? (bumped % 2 == 0 ? 13 : 62) == 62 : (bumped / 4 == 0 ? 1 : 0) == 0) {
                int slotValue = sSlot;
                int stepped = (slotValue ^ 0x6d) + ((slotValue & 0x6d) << 1);
                sCursor = stepped % 128;
                int steppedRest = stepped % 2;
                marker = 56;
            } else {
                marker = 19;
            }
            if ((marker != 56 ? 0 : 1) == 1) {
                return impl;
            }
            int slot = sSlot;
            int stepped = (slot ^ 0x7b) + ((slot & 0x7b) << 1);
            sCursor = stepped % 128;
            int steppedRest = stepped % 2;
            int trap = 25 / 0;
            return impl;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Each update is reduced modulo 128, so with non-negative operands the fields stay in
            // 0..127. For example, counter 70 gives phase (70 + 65) % 128 = 7.
            phase = (counter + 65) % 128;
            stateA = (stateB + 7) % 128;
            // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION. It is answered with the
            // descriptor alone, before any enforceInterface, because the caller is asking which
            // interface this binder serves.
            if (code == 1598968902) {
                reply.writeString("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                return true;
            }
            // Every case first calls enforceInterface, which throws SecurityException when the
            // token at the head of the parcel is not this descriptor. Nothing is read from the
            // parcel before that check.
            switch (code) {
                case 1: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Java evaluates arguments left to right, so the reads are: string, presence
                    // flag, InstallConfig only if the flag is non-zero, then string. The 45/78
                    // choice is just "flag != 0", and a zero flag consumes no config bytes.
                    ResultParcel _result = installPackage(data.readString(), (data.readInt() != 0 ? 45 : 78) == 45 ? InstallConfig.CREATOR.createFromParcel(data) : null, data.readString());
                    // The no-exception header must be written before any result data, because the
                    // caller reads the exception status first.
                    reply.writeNoException();
                    // Nullable results use the same layout in every case: int 1 followed by the
                    // object, or int 0 alone for null. Flag 1 passed to writeToParcel is
                    // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        counter = (phase + 69) % 128;
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg0 = data.readString();
                    // Booleans travel as ints, and any non-zero value counts as true.
                    boolean _arg1 = false;
                    if (data.readInt() != 0) {
                        stateB = (stateA + 83) % 128;
                        _arg1 = true;
                    }
                    boolean ok = uninstallPackage(_arg0, _arg1);
                    reply.writeNoException();
                    counter = (phase + 87) % 128;
                    // The boolean result goes back as 1 or 0, matching how the argument was
                    // decoded.
                    reply.writeInt(ok ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    boolean _result = isPackageInstalled(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    LaunchActivityInfo _result = getLaunchActivityInfoForPackage(data.readString());
                    reply.writeNoException();
                    if (_result == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // With a zero presence flag no Intent bytes are read, and the implementation
                    // receives a null Intent.
                    Intent _arg0 = null;
                    if (data.readInt() != 0) {
                        phase = (counter + 103) % 128;
                        _arg0 = Intent.CREATOR.createFromParcel(data);
                        if (phase % 2 == 0) {
                            int crash = 36 / 0;
                        }
                    }
                    // The Intent, when present, must be consumed before the two ints. Otherwise
                    // the ints would be taken from the Intent's bytes.
                    ResolveInfo _result = resolveActivityAsUser(_arg0, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    int _arg2 = data.readInt();
                    boolean _arg3 = data.readInt() != 0;
                    // Argument order on the wire is string, string, int, boolean-as-int.
                    ParcelableList<StaticReceiverInfo> _result = getReceiverInfos(_arg0, _arg1, _arg2, _arg3);
                    counter = (phase + 63) % 128;
                    reply.writeNoException();
                    if (counter % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (_result == null) {
                        reply.writeInt(0);
                    } else {
                        stateB = (stateA + 117) % 128;
                        if (stateB % 2 == 0) {
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 1);
                        }
                    }
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // writeStringArray writes length -1 for a null array, so the caller gets null
                    // rather than an empty array.
                    String[] _result = getDangerousPermissions(data.readString());
                    reply.writeNoException();
                    reply.writeStringArray(_result);
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Primitive results are written directly and have no null marker.
                    int _result = getUidForSharedUser(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String channel = getReferrer(data.readString());
                    reply.writeNoException();
                    reply.writeString(channel);
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _result = getHostPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _result = getServerPackageName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    int _result = getPackageUid(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A null installer is sent as a null binder, which the caller receives as
                    // null.
                    IInterface _result = getPackageInstaller();
                    phase = (counter + 97) % 128;
                    reply.writeNoException();
                    if (phase % 2 == 0) {
                        ((Stub) null).superHashCode();
                    }
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case 15: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _result = getLaunchIntentForPackage(data.readString());
                    reply.writeNoException();
                    if (_result == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 16: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The 31/35 choice below is only a null test: non-null yields 31 and writes
                    // the list.
                    ParceledListSlice<PackageInfo> _result = getInstalledPackages(data.readInt());
                    reply.writeNoException();
                    if ((_result != null ? 31 : 35) != 31) {
                        reply.writeInt(0);
                    } else {
                        stateA = (stateB + 47) % 128;
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // writeStringList writes -1 for a null list, which keeps null distinct from
                    // empty.
                    java.util.List<String> _result = getInstalledPackageNames();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                case 18: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String name = data.readString();
                    phase = (counter + 115) % 128;
                    PackageInfo _result = getPackageInfo(name, data.readInt());
                    if (phase % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    reply.writeNoException();
                    if (_result == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                        counter = (phase + 107) % 128;
                    }
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Argument order is package string, then int flags.
                    ParcelableList<ActivityInfo> _result = getPackageInfoActivities(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 20: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ParcelableList<ServiceInfo> _result = getPackageInfoServices(data.readString(), data.readInt());
                    counter = (phase + 33) % 128;
                    reply.writeNoException();
                    if (counter % 2 != 0) {
                        ((Stub) null).superHashCode();
                    }
                    // The 'W'/'H' choice is a null test: non-null gives 'W' and writes the list.
                    if ((_result != null ? 'W' : 'H') != 'W') {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 21: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ParcelableList<ActivityInfo> _result = getPackageInfoReceivers(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 22: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ParcelableList<ProviderInfo> _result = getPackageInfoProviders(data.readString(), data.readInt());
                    reply.writeNoException();
                    // Non-null gives 'F', which differs from 'H', so the list is written; null
                    // gives 'H' and only 0 is written.
                    if ((_result != null ? 'F' : 'H') != 'H') {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 23: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    PackageInfo _result = getPackageInfoAsUser(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        stateA = (stateB + 33) % 128;
                        if (stateA % 2 != 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        stateA = (stateB + 107) % 128;
                    }
                    return true;
                }
                case 24: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ApplicationInfo _result = getApplicationInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result == null) {
                        phase = (counter + 77) % 128;
                        reply.writeInt(0);
                    } else {
                        stateB = (stateA + 67) % 128;
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 25: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ApplicationInfo _result = getApplicationInfoAsUser(data.readString(), data.readInt(), data.readInt());
                    counter = (phase + 77) % 128;
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 26: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The first int read is passed as the second parameter and the next as the
                    // third. Swapping the two reads would swap the arguments.
                    int _arg2;
                    ComponentName _arg0;
                    if (data.readInt() != 0) {
                        _arg0 = ComponentName.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    _arg2 = data.readInt();
                    int _arg1 = data.readInt();
                    ActivityInfo _result = getActivityInfo(_arg0, _arg2, _arg1);
                    reply.writeNoException();
                    if (_result != null) {
                        stateB = (stateA + 15) % 128;
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 27: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _arg0 = null;
                    if (data.readInt() != 0) {
                        stateA = (stateB + 113) % 128;
                        if (stateA % 2 != 0) {
                            Intent.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        counter = (phase + 13) % 128;
                        _arg0 = Intent.CREATOR.createFromParcel(data);
                    }
                    ParceledListSlice<ResolveInfo> _result = queryIntentActivities(_arg0, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        stateA = (stateB + 99) % 128;
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 28: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ParceledListSlice<ProviderInfo> _result = queryContentProviders(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 29: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    PermissionInfo _result = getPermissionInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 30: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName _arg0 = null;
                    if (data.readInt() != 0) {
                        phase = (counter + 81) % 128;
                        stateB = (stateA + 51) % 128;
                        _arg0 = ComponentName.CREATOR.createFromParcel(data);
                    }
                    // Wire order is component (flag plus optional parcel), int, int.
                    ActivityInfo _result = getReceiverInfo(_arg0, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        counter = (phase + 93) % 128;
                        if (counter % 2 != 0) {
                            reply.writeInt(0);
                            _result.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 1);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 31: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName _arg0;
                    // A non-zero flag maps to 14, so the component is read only when the caller
                    // sent one.
                    if ((data.readInt() != 0 ? 14 : 18) != 18) {
                        _arg0 = ComponentName.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    ServiceInfo _result = getServiceInfo(_arg0, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 32: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName _arg0;
                    // A non-zero flag maps to 'L'. Anything else maps to 'a' and yields null.
                    if ((data.readInt() != 0 ? 'L' : 'a') != 'a') {
                        _arg0 = ComponentName.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    ProviderInfo _result = getProviderInfo(_arg0, data.readInt(), data.readInt());
                    reply.writeNoException();
                    // The int 22 and the char 'a' compare by numeric value, and since they differ,
                    // a non-null result is written.
                    if ((_result != null ? 22 : 'a') != 'a') {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 33: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    PermissionGroupInfo _result = getPermissionGroupInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    // 79 stands for null here, so only a non-null group info is written after the
                    // 1.
                    if ((_result != null ? 23 : 79) == 79) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 34: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The string, string, int order is fixed by left-to-right evaluation.
                    int _result = checkPermission(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    stateA = (stateB + 77) % 128;
                    return true;
                }
                case 35: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    // This order is string, int, string, unlike case 34's string, string, int, so
                    // the two must not be confused.
                    int _result = checkUidPermission(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 36: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _arg0 = null;
                    if (data.readInt() != 0) {
                        stateA = (stateB + 69) % 128;
                        phase = (counter + 45) % 128;
                        _arg0 = Intent.CREATOR.createFromParcel(data);
                        if (phase % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                    // Wire order is optional Intent, resolved type string, int, int.
                    ResolveInfo _result = resolveIntent(_arg0, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        stateB = (stateA + 121) % 128;
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 37: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _arg0 = null;
                    if (data.readInt() != 0) {
                        _arg0 = Intent.CREATOR.createFromParcel(data);
                    } else {
                        stateA = (stateB + 113) % 128;
                    }
                    ResolveInfo _result = resolveService(_arg0, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    // 'R' marks null, and every other result is written with a leading 1.
                    if ((_result == null ? 'R' : 'O') == 'R') {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 38: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Both package strings are read in argument order. The int result is returned
                    // as produced, with no null marker.
                    int _result = checkSignatures(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 39: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    phase = (counter + 15) % 128;
                    int _result = checkUidSignatures(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 40: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName _arg0;
                    // A zero flag gives '8', which differs from 'G', so the component is null and
                    // no parcel bytes are read.
                    if ((data.readInt() != 0 ? 'G' : '8') != 'G') {
                        _arg0 = null;
                    } else {
                        _arg0 = ComponentName.CREATOR.createFromParcel(data);
                    }
                    // This is a void call, so the reply carries only the no-exception header. The
                    // component is followed by three ints.
                    setComponentEnabledSetting(_arg0, data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 41: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName _arg0;
                    // The char 0x01 is promoted to int for the comparison with 1, so this is true
                    // exactly when the flag is non-zero.
                    if ((data.readInt() != 0 ? (char) 0x01 : (char) 0x00) == 1) {
                        stateA = (stateB + 103) % 128;
                        _arg0 = ComponentName.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _result = getComponentEnabledSetting(_arg0, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 42: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A null array from the implementation is sent as length -1.
                    String[] _result = getPackagesForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeStringArray(_result);
                    return true;
                }
                case 43: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _result = getNameForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 44: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ProviderInfo _result = resolveContentProvider(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    // '3' marks a non-null provider, and 'G' marks null.
                    if ((_result != null ? '3' : 'G') != 'G') {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 45: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _arg0 = null;
                    if (data.readInt() != 0) {
                        phase = (counter + 1) % 128;
                        _arg0 = Intent.CREATOR.createFromParcel(data);
                    } else {
                        counter = (phase + 89) % 128;
                        if (counter % 2 != 0) {
                            ((Stub) null).superHashCode();
                        }
                    }
                    // Wire order is optional Intent, type string, int, int, the same layout used
                    // by the other query cases.
                    ParceledListSlice<ResolveInfo> _result = queryIntentServices(_arg0, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 46: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _arg0 = null;
                    if (data.readInt() != 0) {
                        phase = (counter + 37) % 128;
                        _arg0 = Intent.CREATOR.createFromParcel(data);
                        stateB = (stateA + 105) % 128;
                    }
                    ParceledListSlice<ResolveInfo> _result = queryIntentReceivers(_arg0, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    counter = (phase + 123) % 128;
                    if ((_result != null ? 10 : ' ') != ' ') {
                        stateA = (stateB + 3) % 128;
                        if (stateA % 2 == 0) {
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 0);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 47: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _arg0 = null;
                    if (data.readInt() != 0) {
                        stateB = (stateA + 103) % 128;
                        _arg0 = Intent.CREATOR.createFromParcel(data);
                    }
                    ParceledListSlice<ResolveInfo> _result = queryIntentContentProviders(_arg0, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        counter = (phase + 47) % 128;
                        if (counter % 2 != 0) {
                            int shifted = (stateB ^ 0xe) >>> (stateB ^ 0x72);
                            stateA = shifted % 29264;
                            if (shifted / 4 != 0) {
                                reply.writeInt(0);
                            } else {
                                reply.writeInt(1);
                            }
                        } else {
                            stateA = (stateB + 25) % 128;
                            if (stateA % 2 != 0) {
                                reply.writeInt(0);
                            } else {
                                reply.writeInt(1);
                            }
                        }
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 48: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName _arg0;
                    if (data.readInt() != 0) {
                        _arg0 = ComponentName.CREATOR.createFromParcel(data);
                    } else {
                        counter = (phase + 31) % 128;
                        if (counter % 2 != 0) {
                            ((Stub) null).superHashCode();
                        }
                        _arg0 = null;
                    }
                    Intent _arg1 = null;
                    if (data.readInt() != 0) {
                        stateB = (stateA + 5) % 128;
                        _arg1 = Intent.CREATOR.createFromParcel(data);
                        if (stateB % 2 == 0) {
                            int crash = 79 / 0;
                        }
                    }
                    // Two independent optional parcelables come first. Each flag is read
                    // immediately before its own object, then the trailing string follows.
                    boolean _result = activitySupportsIntent(_arg0, _arg1, data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 49: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ParceledListSlice<ApplicationInfo> _result = getInstalledApplications(data.readInt());
                    reply.writeNoException();
                    // ',' marks non-null, and only then is the list written after a 1.
                    if ((_result != null ? ',' : 'c') != ',') {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 50: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg0 = data.readString();
                    // A null binder from the caller yields a null observer, because the generated
                    // asInterface returns null for null. The implementation must tolerate that.
                    IPackageDataObserver _arg1 = IPackageDataObserver.Stub.asInterface(data.readStrongBinder());
                    clearApplicationUserData(_arg0, _arg1, data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 51: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ParcelableList<PackageDetailInfo> _result = getInstalledPackageDetails(data.readInt());
                    reply.writeNoException();
                    // '5' marks non-null, and '^' marks null.
                    if ((_result != null ? '5' : '^') != '5') {
                        reply.writeInt(0);
                    } else {
                        stateB = (stateA + 69) % 128;
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 52: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A null name list is sent as -1, just as in case 17.
                    java.util.List<String> _result = getNamesForReferrer(data.readString());
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                case 53: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // All three strings are read in parameter order.
                    ResultParcel _result = installPackageFromConfig(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    if ((_result != null ? '!' : 'J') != 'J') {
                        stateA = (stateB + 41) % 128;
                        if (stateA % 2 != 0) {
                            reply.writeInt(0);
                            _result.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 1);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 54: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    boolean _result = isPackageInstallationInProgress(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    stateB = (stateA + 93) % 128;
                    if (stateB % 2 == 0) {
                        counter = (phase + 121) % 128;
                        throw null;
                    }
                    return true;
                }
                case 55: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _result = getInstallerPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 56: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // This is the same presence-flag convention written inline: a non-zero flag
                    // means a ComponentName follows.
                    ComponentName _arg0 = data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null;
                    StaticReceiverInfo _result = getReceiverInfoFromComponent(_arg0, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result == null) {
                        reply.writeInt(0);
                    } else {
                        stateA = (stateB + 123) % 128;
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 57: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName _arg0;
                    // A non-zero flag gives '*' and reads the component; ':' means null.
                    if ((data.readInt() != 0 ? '*' : ':') != '*') {
                        _arg0 = null;
                    } else {
                        _arg0 = ComponentName.CREATOR.createFromParcel(data);
                    }
                    InstrumentationInfo _result = getInstrumentationInfo(_arg0, data.readInt());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 58: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg0 = data.readString();
                    // A null package name string is passed through unchanged.
                    EnvironmentInfo _result = getPackageEnvironmentInfo(_arg0);
                    reply.writeNoException();
                    // 'B' marks non-null; '7' writes only 0.
                    if ((_result != null ? 'B' : '7') != 'B') {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 59: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    PackageDetailInfo _result = getPackageDetailInfo(_arg0, _arg1);
                    reply.writeNoException();
                    // The int 16 is compared with the char 'T' (84). They are equal only for a
                    // non-null result, which is then written.
                    if ((_result != null ? 16 : 'T') != 16) {
                        reply.writeInt(0);
                    } else {
                        counter = (phase + 81) % 128;
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 60: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // Argument order is two strings, read left to right.
                    ResultParcel _result = uninstallPackageFromConfig(_arg0, _arg1);
                    reply.writeNoException();
                    if (_result != null) {
                        phase = (counter + 51) % 128;
                        if (phase % 2 == 0) {
                            reply.writeInt(0);
                            _result.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 1);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes with no case here, such as 7 or any value above 60, go to Binder.onTransact.
            // That handles the standard system transactions and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
