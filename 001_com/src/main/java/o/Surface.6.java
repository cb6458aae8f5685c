package o;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface Surface extends IInterface {

    abstract class Activity extends Binder implements Surface {
        static final int TRANSACTION_asBinder = 31;
        static final int TRANSACTION_asInterface = 1;
        static final int TRANSACTION_getDefaultImpl = 5;
        static final int TRANSACTION_onTransact = 4;
        static final int TRANSACTION_setDefaultImpl = 34;

        /**
         * Client-side proxy: each method packs its arguments into a Parcel, sends it to remote,
         * and reads the reply. When transact returns false, the call goes to
         * Surface.Activity.getDefaultImpl() instead, if one is set.
         */
        static class TaskDescription implements Surface {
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
             * Every transaction in this class is sent to this binder.
             */
            private IBinder remote;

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
                                if (Surface.Activity.getDefaultImpl() == null) {
                                    break readResult;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            branchSeed = (branchCounter + 63) % 128;
                            String serverPackageName;
                            try {
                                serverPackageName = Surface.Activity.getDefaultImpl().getServerPackageName();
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
                                    ((TaskDescription) null).superHashCode();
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
                    throw rethrowUnchecked(thrown);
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
                                hasDefault = Surface.Activity.getDefaultImpl() != null;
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
                                        packageUid = Surface.Activity.getDefaultImpl().getPackageUid(packageName, flags, userId);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    reply.recycle();
                                    data.recycle();
                                } else {
                                    try {
                                        packageUid = Surface.Activity.getDefaultImpl().getPackageUid(packageName, flags, userId);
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
                    throw rethrowUnchecked(thrown);
                }
            }

            @Override
            public SurfaceHolder getPackageInstaller() throws RemoteException {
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
                            Surface defaultImpl;
                            try {
                                defaultImpl = Surface.Activity.getDefaultImpl();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            if (defaultImpl != null) {
                                flowSeed = (flowCounter + 19) % 128;
                                SurfaceHolder packageInstaller;
                                try {
                                    packageInstaller = Surface.Activity.getDefaultImpl().getPackageInstaller();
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
                        SurfaceHolder holder;
                        try {
                            reply.readException();
                            // The reply carries a binder rather than a value. It is wrapped with
                            // SurfaceHolder.StateListAnimator.asInterface.
                            holder = SurfaceHolder.StateListAnimator.asInterface(reply.readStrongBinder());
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
                    throw rethrowUnchecked(thrown);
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
                            Surface defaultImpl;
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                data.writeString(packageName);
                                if (remote.transact(15, data, reply, 0)) {
                                    break readResult;
                                }
                                // The default implementation is looked up only after code 15 came
                                // back unhandled.
                                defaultImpl = Surface.Activity.getDefaultImpl();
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
                                        launchIntentForPackage = Surface.Activity.getDefaultImpl()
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
                    throw rethrowUnchecked(thrown);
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
                            Surface defaultImpl;
                            try {
                                defaultImpl = Surface.Activity.getDefaultImpl();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            if (defaultImpl != null) {
                                flowSeed = (flowCounter + 57) % 128;
                                ParceledListSlice<PackageInfo> installedPackages;
                                try {
                                    installedPackages = Surface.Activity.getDefaultImpl().getInstalledPackages(flags);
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
                    throw rethrowUnchecked(thrown);
                }
            }
        }
    }
}
