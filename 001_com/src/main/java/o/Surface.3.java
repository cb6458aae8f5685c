package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IInterface;
import android.os.RemoteException;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.AssistContent;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

public interface Surface extends IInterface {

    // Default implementation: every query returns null, false or a fixed value.
    class Application implements Surface {

        /**
         * These four static counters are shared by every instance and every method. Each method
         * advances some of them, and its return value depends on the parity of a counter sum,
         * never on its arguments. asBinder starts at 1 and the other three start at 0. Most
         * updates store a sum modulo 128.
         */
        private static int asBinder = 1;
        private static int onTransact;
        private static int setDefaultImpl;
        private static int asInterface;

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
                    int asBinder = Surface.Application.asBinder;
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
                        int asBinder = Surface.Application.asBinder;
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
                        ((Surface.Application) null).super$hashCode();
                        return null;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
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
                    setDefaultImpl = Surface.Application.setDefaultImpl;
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
                int onTransact = Surface.Application.onTransact;
                asBinder = (onTransact + 43) % 128;
                int i4 = onTransact + 123;
                asBinder = i4 % 128;
                int i5 = i4 % 2;
                int i6 = 0;
                // This condition holds exactly when i5 is odd. Only then does i6 become 1, so that
                // null is returned. Worked number: with onTransact at 0, i4 is 123, which is odd.
                if ((i5 == 0 ? 0 : 1) != 0) {
                    int i7 = asInterface + 101;
                    Surface.Application.setDefaultImpl = i7 % 128;
                    int i8 = i7 % 2;
                    i6 = 1;
                } else {
                    int i7 = asInterface + 27;
                    Surface.Application.setDefaultImpl = i7 % 128;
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
                throw rethrow$(thrown);
            }
        }

        @Override
        public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
            try {
                int asBinder = Surface.Application.asBinder;
                onTransact = (asBinder + 73) % 128;
                int i2 = asBinder + 57;
                onTransact = i2 % 128;
                int i3;
                // Breaking out of this labelled block skips the default i3 = 16 below. The default
                // is reached only when i2 is even.
                checked: {
                    if ((i2 % 2 != 0 ? 13 : 96) == 13) {
                        int i4 = Surface.Application.asInterface + 15;
                        setDefaultImpl = i4 % 128;
                        i3 = i4 % 2 != 0 ? 24 : 79;
                        int asInterface;
                        Exception e;
                        try {
                            asInterface = Surface.Application.asInterface;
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
                    Surface.Application.asInterface = i4 % 128;
                    int i5 = i4 % 2;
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

        @Override
        public AssistContent<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId,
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
                    Surface.Application.setDefaultImpl = i3 % 128;
                    if (i3 % 2 != 0) {}
                    i2 = 1;
                }
                if (i2 != 1) {
                    int i3 = asInterface + 83;
                    Surface.Application.setDefaultImpl = i3 % 128;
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
                    setDefaultImpl = Surface.Application.setDefaultImpl;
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
                throw rethrow$(thrown);
            }
        }

        @Override
        public String getReferrer(String packageName) throws RemoteException {
            try {
                int asInterface;
                Exception e;
                try {
                    asInterface = Surface.Application.asInterface;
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
                        int asBinder = Surface.Application.asBinder;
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
                        int asBinder = Surface.Application.asBinder;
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
                    int i3 = Surface.Application.asInterface + 85;
                    setDefaultImpl = i3 % 128;
                    int i4 = i3 % 2;
                }
                // null is returned only when i2 is 31.
                if ((i2 != 81 ? 1 : 0) != 0) {
                    int i3 = Surface.Application.asInterface + 93;
                    setDefaultImpl = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = Surface.Application.asInterface + 99;
                    setDefaultImpl = i5 % 128;
                    if (i5 % 2 != 0) {
                        try {
                            ((Surface.Application) null).super$hashCode();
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
                throw rethrow$(thrown);
            }
        }

        @Override
        public String getServerPackageName() throws RemoteException {
            // This local copy shadows the static field. Later changes to asBinder in this method
            // do not write the field back.
            int asBinder = Surface.Application.asBinder;
            int i = asBinder + 15;
            onTransact = i % 128;
            int i1 = i % 2 != 0 ? 45 : 95;
            int i2 = 0;
            if ((i1 != 45 ? 1 : 0) == 1) {
                int setDefaultImpl;
                try {
                    setDefaultImpl = Surface.Application.setDefaultImpl;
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
                    Surface.Application.setDefaultImpl = i6 % 128;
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
                onTransact = Surface.Application.onTransact;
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
                    asInterface = Surface.Application.asInterface;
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
                Surface.Application.asInterface = i3 % 128;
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
                throw rethrow$(thrown);
            }
        }

        @Override
        public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
            try {
                int onTransact;
                Exception e;
                try {
                    onTransact = Surface.Application.onTransact;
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
                throw rethrow$(thrown);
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
                                setDefaultImpl = Surface.Application.setDefaultImpl;
                                break fromDefault;
                            }
                            i4 = 1;
                            asInterface = Surface.Application.asInterface;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int i5 = asInterface + 15;
                        int i6 = i5 % 128;
                        try {
                            Surface.Application.setDefaultImpl = i6;
                            int i7 = i5 % 2;
                            break checked;
                        } catch (Exception e1) {
                            throw e1;
                        }
                    }
                    int i5 = setDefaultImpl + 21;
                    int i6 = i5 % 128;
                    try {
                        Surface.Application.asInterface = i6;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    i4 = (i5 % 2 == 0 ? 32 : 5) != 32 ? 34 : 36;
                }
                // Every i4 except 34 returns null, including the 1 from the even path.
                if (i4 != 34) {
                    int i5 = Surface.Application.asInterface + 109;
                    Surface.Application.setDefaultImpl = i5 % 128;
                    int i6 = i5 % 2;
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
                        ((Surface.Application) null).super$hashCode();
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
    }
}
