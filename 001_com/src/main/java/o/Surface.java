package o;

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
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.AssistContent;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.List;

/**
 * Binder-style package query, install and uninstall operations. Being an IInterface, an
 * implementation must supply asBinder, and every call may throw RemoteException.
 */
public interface Surface extends IInterface {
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

    AssistContent<PackageDetailInfo> getInstalledPackageDetails(int i) throws RemoteException;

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

    AssistContent<ActivityInfo> getPackageInfoActivities(String str, int i) throws RemoteException;

    PackageInfo getPackageInfoAsUser(String str, int i, int i2) throws RemoteException;

    AssistContent<ProviderInfo> getPackageInfoProviders(String str, int i) throws RemoteException;

    AssistContent<ActivityInfo> getPackageInfoReceivers(String str, int i) throws RemoteException;

    AssistContent<ServiceInfo> getPackageInfoServices(String str, int i) throws RemoteException;

    SurfaceHolder getPackageInstaller() throws RemoteException;

    int getPackageUid(String str, int i, int i2) throws RemoteException;

    String[] getPackagesForUid(int i) throws RemoteException;

    PermissionGroupInfo getPermissionGroupInfo(String str, int i) throws RemoteException;

    PermissionInfo getPermissionInfo(String str, int i) throws RemoteException;

    ProviderInfo getProviderInfo(ComponentName componentName, int i, int i2) throws RemoteException;

    ActivityInfo getReceiverInfo(ComponentName componentName, int i, int i2) throws RemoteException;

    ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int i, int i2) throws RemoteException;

    AssistContent<ReceiverInfo> getReceiverInfos(String str, String str2, int i, boolean z) throws RemoteException;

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

    /**
     * Every override ignores its arguments. It returns a fixed false, 0 or null, or throws, and
     * which one happens depends only on the four static counters it steps on the way. The counters
     * are plain static ints with no locking, so calls on several threads can interleave updates
     * and change which branch a call takes.
     */
    public static class Application implements Surface {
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
                    ((Surface.Application) null).super$hashCode();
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
                    asBinder = Surface.Application.asBinder;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                // For example, asBinder 1 sets onTransact to 106 and asBinder to 211 % 128 = 83.
                // The method returns false on every path that completes.
                int i2 = (asBinder + 105) % 128;
                try {
                    onTransact = i2;
                    Surface.Application.asBinder = (i2 + 105) % 128;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i3 = asInterface + 81;
                setDefaultImpl = i3 % 128;
                int i4 = i3 % 2;
                return false;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        @Override // o.Surface
        public IBinder asBinder() {
            int onTransact;
            try {
                onTransact = Surface.Application.onTransact;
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
                        ((Surface.Application) null).super$hashCode();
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
                    onTransact = Surface.Application.onTransact;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                // asBinder becomes (onTransact + 111) % 128, and i1 adds 29 to it. For example,
                // onTransact 0 gives asBinder 111 and i1 140.
                int i1 = (asBinder = (onTransact + 111) % 128) + 29;
                Surface.Application.onTransact = i1 % 128;
                int i2;
                Exception e1;
                // An odd i1 sets i2 to 0 and ends in throw null. An even i1, as in 140, returns 0.
                // Either way the exception goes through rethrow$, and whatever that returns is
                // thrown.
                if ((i1 % 2 != 0 ? 1 : 0) != 0) {
                    int setDefaultImpl;
                    try {
                        setDefaultImpl = Surface.Application.setDefaultImpl;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i3 = setDefaultImpl + 77;
                    int i4 = i3 % 128;
                    try {
                        Surface.Application.asInterface = i4;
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
                        asInterface = Surface.Application.asInterface;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i3 = asInterface + 69;
                    int i4 = i3 % 128;
                    try {
                        Surface.Application.setDefaultImpl = i4;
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
                throw rethrow$(thrown);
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
                ((Surface.Application) null).super$hashCode();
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
                    onTransact = Surface.Application.onTransact;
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
                    Surface.Application.onTransact = i4;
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
                throw rethrow$(thrown);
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
                    onTransact = Surface.Application.onTransact;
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
                throw rethrow$(thrown);
            }
        }

        @Override // o.Surface
        public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId)
                throws RemoteException {
            try {
                int setDefaultImpl;
                Exception e;
                try {
                    setDefaultImpl = Surface.Application.setDefaultImpl;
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
                    int i4 = Surface.Application.setDefaultImpl + 107;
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
                throw rethrow$(thrown);
            }
        }

        @Override // o.Surface
        public ApplicationInfo getApplicationInfo(String pkg, int flags) throws RemoteException {
            int i1 = setDefaultImpl + 55;
            asInterface = i1 % 128;
            int asBinder;
            int i2;
            if (i1 % 2 == 0) {
                asBinder = Surface.Application.asBinder;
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
                asBinder = Surface.Application.asBinder;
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
                    int i3 = Surface.Application.setDefaultImpl + 17;
                    asInterface = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    i1 = 67;
                }
                if ((i1 == 67 ? 1 : 0) == 1) {
                    int setDefaultImpl;
                    Exception e;
                    try {
                        setDefaultImpl = Surface.Application.setDefaultImpl;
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
                throw rethrow$(thrown);
            }
        }

        @Override // o.Surface
        public String getHostPackageName(String pkg) throws RemoteException {
            try {
                int setDefaultImpl;
                Exception e;
                try {
                    setDefaultImpl = Surface.Application.setDefaultImpl;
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
                    Surface.Application.setDefaultImpl = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = asInterface + 91;
                    Surface.Application.setDefaultImpl = i5 % 128;
                    int i6 = i5 % 2;
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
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
    }
}
