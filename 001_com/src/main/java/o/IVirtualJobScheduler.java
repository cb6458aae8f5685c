package o;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the virtual job scheduler service.
 */
public interface IVirtualJobScheduler extends IInterface {
    /**
     * Each call takes the user id first, so the service can keep a separate job set per user.
     */
    void cancel(int userId, int jobId) throws RemoteException;

    void cancelAll(int userId) throws RemoteException;

    /**
     * Takes an optional work item in addition to the job. Either argument may cross the binder as
     * null.
     */
    int enqueue(int userId, JobInfo jobInfo, JobWorkItem jobWorkItem) throws RemoteException;

    /**
     * The jobs come back as a ParceledListSlice, which can hold lists larger than a single
     * transaction allows.
     */
    ParceledListSlice getAllPendingJobs(int userId) throws RemoteException;

    JobInfo getPendingJob(int userId, int jobId) throws RemoteException;

    /**
     * Returns an int result that the stub writes after the exception header.
     */
    int schedule(int userId, JobInfo jobInfo) throws RemoteException;

    /**
     * Default implementation; only updates its state counters, some of which raise exceptions on certain parities.
     */
    class Default implements IVirtualJobScheduler {
        private static int asBinderCounter = 1;
        private static int onTransactCounter = 1;
        private static int setDefaultImplCounter;
        private static int getDefaultImplCounter;

        static {
            // 1 + 119 = 120, and 120 % 128 keeps it at 120. Since 120 is even the branch is
            // skipped, and the counter starts at 120.
            int next = 1 + 119;
            getDefaultImplCounter = next % 128;
            if (next % 2 != 0) {
                int fault = 4 / 0;
            }
        }

        @Override
        public IBinder asBinder() {
            int step = setDefaultImplCounter + 29;
            onTransactCounter = step % 128;
            if (step % 2 == 0) {
                int next = getDefaultImplCounter + 57;
                asBinderCounter = next % 128;
                int fault = 54 / 0;
            }
            return null;
        }

        @Override
        public void cancel(int userId, int jobId) throws RemoteException {
            int step = getDefaultImplCounter + 89;
            asBinderCounter = step % 128;
            onTransactCounter = (setDefaultImplCounter + 63) % 128;
            int next = asBinderCounter + 103;
            getDefaultImplCounter = next % 128;
            if (next % 2 != 0) {
                Object absent = null;
                absent.hashCode();
            }
        }

        @Override
        public void cancelAll(int userId) throws RemoteException {
            int step = asBinderCounter + 41;
            getDefaultImplCounter = step % 128;
            onTransactCounter = (setDefaultImplCounter + 111) % 128;
            int next = getDefaultImplCounter + 85;
            asBinderCounter = next % 128;
        }

        @Override
        public int enqueue(int userId, JobInfo jobInfo, JobWorkItem jobWorkItem) throws RemoteException {
            int step = onTransactCounter + 41;
            int reduced = step % 128;
            setDefaultImplCounter = reduced;
            int result = 0;
            if (step % 2 != 0) {
                int next = getDefaultImplCounter + 3;
                asBinderCounter = next % 128;
                result = 1;
            }
            reduced += 11;
            onTransactCounter = reduced % 128;
            boolean faulty = false;
            if (reduced % 2 == 0) {
                int next = getDefaultImplCounter + 29;
                asBinderCounter = next % 128;
                faulty = next % 2 != 0;
            }
            if (faulty) {
                throw null;
            }
            return result;
        }

        @Override
        public ParceledListSlice getAllPendingJobs(int userId) throws RemoteException {
            int step = asBinderCounter + 85;
            getDefaultImplCounter = step % 128;
            setDefaultImplCounter = (onTransactCounter + 9) % 128;
            onTransactCounter = (setDefaultImplCounter + 39) % 128;
            int next = getDefaultImplCounter + 3;
            asBinderCounter = next % 128;
            return null;
        }

        @Override
        public JobInfo getPendingJob(int userId, int jobId) throws RemoteException {
            int step = asBinderCounter + 73;
            getDefaultImplCounter = step % 128;
            int base = setDefaultImplCounter;
            onTransactCounter = (base + 53) % 128;
            int next = base + 65;
            onTransactCounter = next % 128;
            boolean passing = true;
            if (next % 2 != 0) {
                int other = getDefaultImplCounter + 37;
                asBinderCounter = other % 128;
            } else {
                int other = getDefaultImplCounter + 25;
                asBinderCounter = other % 128;
                if (other % 2 != 0) {
                    passing = false;
                }
            }
            if (!passing) {
                throw null;
            }
            int last = getDefaultImplCounter + 15;
            asBinderCounter = last % 128;
            return null;
        }

        @Override
        public int schedule(int userId, JobInfo jobInfo) throws RemoteException {
            int step = getDefaultImplCounter + 77;
            asBinderCounter = step % 128;
            int result = 0;
            int base = setDefaultImplCounter;
            boolean skip;
            if (step % 2 == 0) {
                int quotient = base / 68;
                onTransactCounter = quotient * 8311;
                skip = quotient >>> 3 != 0;
            } else {
                int next = base + 27;
                onTransactCounter = next % 128;
                skip = next % 2 != 0;
            }
            if (!skip) {
                int next = asBinderCounter + 125;
                getDefaultImplCounter = next % 128;
                if (next % 2 == 0) {
                    result = 1;
                }
            }
            base += 15;
            onTransactCounter = base % 128;
            int last = getDefaultImplCounter + 19;
            asBinderCounter = last % 128;
            if (last % 2 == 0) {
                Object absent = null;
                absent.hashCode();
            }
            return result;
        }
    }

    abstract class Stub extends Binder implements IVirtualJobScheduler {
        /**
         * Codes 1 to 6 identify each call on the wire. The proxy's transact code and the stub's
         * switch case must agree for every method, so renumbering one side alone routes calls to
         * the wrong handler.
         */
        static final int TRANSACTION_schedule = 1;
        static final int TRANSACTION_enqueue = 2;
        static final int TRANSACTION_cancel = 3;
        static final int TRANSACTION_cancelAll = 4;
        static final int TRANSACTION_getAllPendingJobs = 5;
        static final int TRANSACTION_getPendingJob = 6;
        /**
         * The proxy writes this token as the first value of every request and each stub case
         * checks it with enforceInterface, so both sides must use exactly this string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.job.IJobScheduler";
        // State counters; certain parities raise exceptions
        private static int primaryCounter;
        private static int secondaryCounter;
        private static int readCounter;
        private static int transactCounter;

        static {
            primaryCounter = 1;
            readCounter = 1;
            // (0 & 0x4f) is 0 and (0 | 0x4f) is 79, so seed is 79 and primaryCounter starts at 79
            // % 128 = 79.
            int seed = (0 & 0x4f) + (0 | 0x4f);
            primaryCounter = seed % 128;
        }

        /**
         * Registering under DESCRIPTOR is what lets asInterface hand back this object instead of a
         * proxy when the caller is in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when the binder lives in this process
         * and was attached under DESCRIPTOR, and otherwise a proxy that forwards each call across
         * the binder.
         */
        public static IVirtualJobScheduler asInterface(IBinder binder) {
            int step = secondaryCounter + 125;
            primaryCounter = step % 128;
            int mixed;
            int reduced;
            if (step % 2 == 0) {
                mixed = readCounter % 18;
                reduced = mixed % 10856;
            } else {
                mixed = readCounter + 22 - 1;
                reduced = mixed % 128;
            }
            transactCounter = reduced;
            if (mixed % 2 != 0) {
                throw null;
            }
            int next = primaryCounter + 0x65;
            secondaryCounter = next % 128;
            if (binder == null) {
                int other = reduced + 0x59;
                readCounter = other % 128;
                if (other % 2 == 0) {
                    int further = primaryCounter + 9;
                    secondaryCounter = further % 128;
                    int fault = 87 / 0;
                }
                int further = primaryCounter + 0xb;
                secondaryCounter = further % 128;
                if (further % 2 != 0) {
                    int fault = 70 / 0;
                }
                return null;
            }
            // Only a binder that registered itself through attachInterface with this descriptor
            // yields a local object, so calls reach it directly without any parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local != null) {
                int other = primaryCounter + 95;
                secondaryCounter = other % 128;
                int shifted = secondaryCounter + 0x47;
                primaryCounter = shifted % 128;
                int base = readCounter;
                transactCounter = (base + 32 - 1) % 128;
                if (local instanceof IVirtualJobScheduler) {
                    int sum = base + 0x2f;
                    transactCounter = sum % 128;
                    if (sum % 2 != 0) {
                        int further = primaryCounter + 32 - 1;
                        secondaryCounter = further % 128;
                        if (further % 2 != 0) {
                            Object absent = null;
                            absent.hashCode();
                        }
                        throw null;
                    }
                    int further = secondaryCounter + 0x4b;
                    primaryCounter = further % 128;
                    return (IVirtualJobScheduler) local;
                }
            }
            // A remote binder, or a local one under another descriptor, is wrapped in a proxy that
            // parcels every call.
            return new Stub.Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This is the framework's descriptor query, IBinder.INTERFACE_TRANSACTION. It is
            // answered with the descriptor alone, with no interface token and no exception header.
            if (code != 1598968902) {
                int step = secondaryCounter + 0x3b;
                primaryCounter = step % 128;
            } else {
                int step = primaryCounter + 0x4d;
                secondaryCounter = step % 128;
                reply.writeString(DESCRIPTOR);
                return true;
            }
            transactCounter = (readCounter + 0x61) % 128;
            JobWorkItem jobWorkItem = null;
            JobInfo jobInfo = null;
            switch (code) {
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    int userId = data.readInt();
                    // Nullable parcelables travel as a presence int, 0 for null and nonzero when
                    // the object follows. When the flag is 0, jobInfo stays null and schedule
                    // receives null.
                    if (data.readInt() != 0) {
                        readCounter = (transactCounter + 0x43) % 128;
                        jobInfo = JobInfo.CREATOR.createFromParcel(data);
                    } else {
                        transactCounter = (readCounter + 9) % 128;
                    }
                    int result = schedule(userId, jobInfo);
                    // The exception header has to precede the result because the proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    int userId = data.readInt();
                    // enqueue carries two presence-flagged parcelables, jobInfo first and then the
                    // work item. They must be read in the same order the proxy writes them.
                    if (data.readInt() == 0) {
                        int step = secondaryCounter + 13;
                        primaryCounter = step % 128;
                        int mixed = (readCounter + 0x21) % 128;
                        int next = secondaryCounter + 0x31;
                        primaryCounter = next % 128;
                        transactCounter = mixed;
                    } else {
                        int step = primaryCounter + 0x5d;
                        secondaryCounter = step % 128;
                        int mixed = readCounter + 0x5d;
                        transactCounter = mixed % 128;
                        if (mixed % 2 == 0) {
                            jobInfo = JobInfo.CREATOR.createFromParcel(data);
                            int next = secondaryCounter + 0x71;
                            primaryCounter = next % 128;
                        } else {
                            int next = primaryCounter + 0x5b;
                            secondaryCounter = next % 128;
                            jobInfo = JobInfo.CREATOR.createFromParcel(data);
                            if (next % 2 != 0) {
                                int fault = 14 / 0;
                            }
                            int fault = 17 / 0;
                        }
                    }
                    // A 0 flag leaves jobWorkItem null, so enqueue can be called with no work
                    // item.
                    if (data.readInt() == 0) {
                        int mixed = (readCounter + 6 - 1) % 128;
                        int next = secondaryCounter + 77;
                        primaryCounter = next % 128;
                        transactCounter = mixed;
                    } else {
                        int mixed = transactCounter + 0x7b;
                        readCounter = mixed % 128;
                        if (mixed % 2 == 0) {
                            JobWorkItem.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        jobWorkItem = JobWorkItem.CREATOR.createFromParcel(data);
                        int previous = transactCounter;
                        int next = secondaryCounter + 28 - 1;
                        primaryCounter = next % 128;
                        readCounter = (previous + 52 - 1) % 128;
                    }
                    int result = enqueue(userId, jobInfo, jobWorkItem);
                    int last = secondaryCounter + 105;
                    primaryCounter = last % 128;
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // userId is read before jobId, matching the order the proxy writes them.
                    // Swapping either side silently swaps the two values.
                    cancel(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    cancelAll(data.readInt());
                    int step = secondaryCounter + 97;
                    primaryCounter = step % 128;
                    int mixed;
                    int modulus = 128;
                    if (step % 2 != 0) {
                        reply.writeNoException();
                        mixed = transactCounter + 48 - 1;
                    } else {
                        reply.writeNoException();
                        mixed = transactCounter >> 62 << 1;
                        modulus = 31658;
                    }
                    readCounter = mixed % modulus;
                    if (mixed % 2 == 0) {
                        int fault = 38 / 0;
                    }
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    int userId = data.readInt();
                    int step = primaryCounter + 0x47;
                    secondaryCounter = step % 128;
                    ParceledListSlice allPendingJobs = getAllPendingJobs(userId);
                    reply.writeNoException();
                    if (step % 2 != 0) {
                        Object absent = null;
                        absent.hashCode();
                    }
                    // A null list goes back as a single 0 and a present one as 1 followed by its
                    // contents, the same convention used for requests.
                    if (allPendingJobs == null) {
                        reply.writeInt(0);
                    } else {
                        transactCounter = (readCounter + 0x61) % 128;
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                        // object as a return value rather than an argument.
                        allPendingJobs.writeToParcel(reply, 1);
                        readCounter = (transactCounter + 93) % 128;
                        int next = primaryCounter + 0x21;
                        secondaryCounter = next % 128;
                    }
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    JobInfo pendingJob = getPendingJob(data.readInt(), data.readInt());
                    int step = secondaryCounter + 0x59;
                    primaryCounter = step % 128;
                    reply.writeNoException();
                    if (pendingJob != null) {
                        int next = secondaryCounter + 0x15;
                        primaryCounter = next % 128;
                        int other = secondaryCounter + 70 - 1;
                        primaryCounter = other % 128;
                        reply.writeInt(1);
                        pendingJob.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Codes not listed here go to Binder.onTransact, which answers the framework's
                // built-in codes and returns false for anything else. A false return is what makes
                // the proxy fall back to the default implementation.
                default: {
                    boolean result = super.onTransact(code, data, reply, flags);
                    int next = secondaryCounter + 0x63;
                    primaryCounter = next % 128;
                    return result;
                }
            }
        }

        public static boolean setDefaultImpl(IVirtualJobScheduler impl) {
            int step = secondaryCounter + 32 - 1;
            primaryCounter = step % 128;
            int mixed = transactCounter + 0x11;
            int next = primaryCounter + 0x3b;
            secondaryCounter = next % 128;
            if (next % 2 != 0) {
                readCounter = mixed >>> 14130;
            } else {
                readCounter = mixed % 128;
            }
            // The default can be set only once. A second call throws instead of replacing the
            // first.
            if (Stub.Proxy.sDefaultImpl != null) {
                int other = secondaryCounter + 0x45;
                primaryCounter = other % 128;
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int other = primaryCounter + 0x17;
            secondaryCounter = other % 128;
            int further = secondaryCounter + 0x5b;
            primaryCounter = further % 128;
            int shifted;
            int modulus;
            if (further % 2 != 0) {
                shifted = transactCounter + 108 - 1;
                modulus = 128;
            } else {
                shifted = transactCounter << 16 << 0;
                modulus = 11259;
            }
            int reduced = shifted % modulus;
            readCounter = reduced;
            if (shifted % 2 == 0) {
                throw null;
            }
            int check = secondaryCounter + 0x29;
            primaryCounter = check % 128;
            if (check % 2 == 0) {
                int fault = 56 / 0;
            }
            boolean reject = true;
            // A null impl is never stored. In that case the method returns false and leaves the
            // slot empty.
            if (impl != null) {
                int probe = secondaryCounter + 101;
                primaryCounter = probe % 128;
                reject = probe % 2 == 0;
            }
            if (reject) {
                int sum = reduced + 0x73;
                transactCounter = sum % 128;
                int probe = secondaryCounter + 0x5b;
                primaryCounter = probe % 128;
                if (sum % 2 != 0) {
                    int fault = 5 / 0;
                }
                int closing = secondaryCounter + 0x63;
                primaryCounter = closing % 128;
                return false;
            }
            // Stored only after the single-set check, so a proxy that reads this field sees either
            // nothing or the first implementation registered.
            Stub.Proxy.sDefaultImpl = impl;
            transactCounter = (readCounter + 42 - 1) % 128;
            int closing = primaryCounter + 9;
            secondaryCounter = closing % 128;
            if (closing % 2 != 0) {
                Object absent = null;
                absent.hashCode();
            }
            return true;
        }

        /**
         * Returns the shared fallback, which may be null. Callers in the proxy test it for null
         * before delegating.
         */
        public static IVirtualJobScheduler getDefaultImpl() {
            int step = primaryCounter + 0x33;
            secondaryCounter = step % 128;
            int base = transactCounter;
            int shifted;
            int mask;
            if (step % 2 == 0) {
                shifted = (base | 0x2d) << 1;
                mask = 45;
            } else {
                shifted = (base & 0x24) % 0;
                mask = 13;
            }
            int next = secondaryCounter + 0x6d;
            primaryCounter = next % 128;
            int mixed = shifted - (base ^ mask);
            readCounter = mixed % 128;
            int other = secondaryCounter + 0x23;
            primaryCounter = other % 128;
            boolean faulty;
            if (other % 2 == 0) {
                faulty = mixed / 2 == 0;
            } else {
                faulty = mixed % 2 == 0;
            }
            IVirtualJobScheduler impl;
            if (!faulty) {
                int further = primaryCounter + 0x6f;
                secondaryCounter = further % 128;
                impl = Stub.Proxy.sDefaultImpl;
                int after = primaryCounter + 68 - 1;
                secondaryCounter = after % 128;
            } else {
                int further = primaryCounter + 0x67;
                secondaryCounter = further % 128;
                impl = Stub.Proxy.sDefaultImpl;
                int fault = 42 / 0;
            }
            readCounter = (transactCounter + 0x2d) % 128;
            int closing = secondaryCounter + 10 - 1;
            primaryCounter = closing % 128;
            return impl;
        }

        @Override
        public IBinder asBinder() {
            int step = secondaryCounter + 0x5d;
            primaryCounter = step % 128;
            int base = readCounter;
            int incremented = base + 1;
            int next = secondaryCounter + 0x41;
            primaryCounter = next % 128;
            int mixed;
            int modulus = 128;
            if (next % 2 == 0) {
                transactCounter = incremented * 128;
                mixed = base + 0x2b;
                modulus = 5395;
            } else {
                transactCounter = incremented % 128;
                mixed = base + 29;
            }
            transactCounter = mixed % modulus;
            if (mixed % 2 != 0) {
                int other = secondaryCounter + 0x7b;
                primaryCounter = other % 128;
                if (other % 2 != 0) {
                    throw null;
                }
            }
            int other = secondaryCounter + 0x37;
            primaryCounter = other % 128;
            int closing = secondaryCounter + 114 - 1;
            primaryCounter = closing % 128;
            // The stub is its own binder, so asInterface can give back this object when it runs in
            // the same process.
            return this;
        }

        static class Proxy implements IVirtualJobScheduler {
            /**
             * The fallback is static, so one instance is shared by every proxy in the process. A
             * proxy uses it only when transact reports that the remote did not handle the code.
             */
            public static IVirtualJobScheduler sDefaultImpl;
            private static int getDefaultImplCounter;
            private static int onTransactCounter;
            private static int setDefaultImplCounter;
            private static int asBinderCounter;
            private IBinder remote;

            static {
                asBinderCounter = 1;
                getDefaultImplCounter = 1;
                // seed is 71, and 71 % 128 leaves asBinderCounter at 71.
                int seed = 0 + 71;
                asBinderCounter = seed % 128;
            }

            /**
             * The proxy holds the remote binder for its whole life, and every call is sent through
             * it.
             */
            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                int step = onTransactCounter + 13;
                int reduced = step % 128;
                getDefaultImplCounter = reduced;
                if (step % 2 != 0) {
                    int next = setDefaultImplCounter + 87;
                    asBinderCounter = next % 128;
                } else {
                    int next = asBinderCounter + 107;
                    setDefaultImplCounter = next % 128;
                    int fault = 6 / 0;
                }
                // The proxy's binder is the remote object it was built around, not the proxy
                // itself.
                IBinder binder = this.remote;
                reduced += 105;
                onTransactCounter = reduced % 128;
                return binder;
            }

            public String getInterfaceDescriptor() {
                int step = asBinderCounter + 103;
                setDefaultImplCounter = step % 128;
                int base = getDefaultImplCounter;
                if (step % 2 != 0) {
                    onTransactCounter = base / 62 << 9081;
                    onTransactCounter = base + 90 >>> 26018;
                } else {
                    onTransactCounter = (base + 9) % 128;
                    onTransactCounter = (base + 37) % 128;
                }
                int next = setDefaultImplCounter + 37;
                asBinderCounter = next % 128;
                if (next % 2 != 0) {
                    // Reports the same descriptor the stub registers and answers with.
                    return Stub.DESCRIPTOR;
                }
                Object absent = null;
                absent.hashCode();
                return Stub.DESCRIPTOR;
            }

            @Override
            public int schedule(int userId, JobInfo jobInfo) throws RemoteException {
                // Both parcels are pooled, so each one must be recycled exactly once on every exit
                // path: normal return, delegated return and exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The request is written in the order the stub reads it: interface token,
                    // userId, presence flag, then the JobInfo when it is not null.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    if (jobInfo == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        // Flag 0 writes the JobInfo as an argument, not a return value.
                        jobInfo.writeToParcel(data, 0);
                        getDefaultImplCounter = (onTransactCounter + 117) % 128;
                        int step = setDefaultImplCounter + 15;
                        asBinderCounter = step % 128;
                    }
                    // A false result means the remote did not handle code 1. The call then goes to
                    // the default implementation if one is set, and otherwise drops through to
                    // read the reply.
                    if (!remote.transact(1, data, reply, 0)) {
                        int step = getDefaultImplCounter + 69;
                        onTransactCounter = step % 128;
                        if (step % 2 != 0) {
                            int other = asBinderCounter + 83;
                            setDefaultImplCounter = other % 128;
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        int next = setDefaultImplCounter + 95;
                        asBinderCounter = next % 128;
                        if (next % 2 == 0) {
                            Stub.getDefaultImpl();
                            int fault = 52 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            int further = asBinderCounter + 99;
                            setDefaultImplCounter = further % 128;
                            // The delegated result is returned directly, so the parcels are
                            // recycled here because this path skips the recycle calls below.
                            int delegated = Stub.getDefaultImpl().schedule(userId, jobInfo);
                            reply.recycle();
                            data.recycle();
                            return delegated;
                        }
                    }
                    // readException rethrows any exception the remote wrote with writeException,
                    // so it has to come before the result is read.
                    reply.readException();
                    int result = reply.readInt();
                    reply.recycle();
                    data.recycle();
                    getDefaultImplCounter = (onTransactCounter + 117) % 128;
                    int step = asBinderCounter + 103;
                    setDefaultImplCounter = step % 128;
                    return result;
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
            }

            @Override
            public int enqueue(int userId, JobInfo jobInfo, JobWorkItem jobWorkItem) throws RemoteException {
                int step = asBinderCounter + 119;
                setDefaultImplCounter = step % 128;
                if (step % 2 != 0) {
                    onTransactCounter = (getDefaultImplCounter >>> 113) + 32707;
                } else {
                    onTransactCounter = (getDefaultImplCounter + 31) % 128;
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                boolean faulty = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    if (jobInfo != null) {
                        int next = asBinderCounter + 39;
                        setDefaultImplCounter = next % 128;
                        onTransactCounter = (getDefaultImplCounter + 37) % 128;
                        data.writeInt(1);
                        jobInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Without a work item only the 0 flag is written. The stub then passes null to
                    // enqueue.
                    if (jobWorkItem == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        jobWorkItem.writeToParcel(data, 0);
                        getDefaultImplCounter = (onTransactCounter + 95) % 128;
                    }
                    // The fallback is used only when the remote rejects code 2 and a default is
                    // set. Otherwise the reply is read, which throws if the remote reported an
                    // exception.
                    if (!remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int next = setDefaultImplCounter + 125;
                        asBinderCounter = next % 128;
                        result = Stub.getDefaultImpl().enqueue(userId, jobInfo, jobWorkItem);
                        faulty = next % 2 == 0;
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                reply.recycle();
                data.recycle();
                if (faulty) {
                    int fault = 86 / 0;
                }
                return result;
            }

            @Override
            public void cancel(int userId, int jobId) throws RemoteException {
                int step = asBinderCounter + 23;
                setDefaultImplCounter = step % 128;
                boolean altCall;
                if (step % 2 != 0) {
                    int quotient = getDefaultImplCounter / 10;
                    onTransactCounter = quotient >> 14179;
                    altCall = quotient - 3 != 0;
                } else {
                    int next = getDefaultImplCounter + 125;
                    onTransactCounter = next % 128;
                    altCall = next % 2 != 0;
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    data.writeInt(jobId);
                    boolean handled;
                    if (altCall) {
                        handled = remote.transact(5, data, reply, 1);
                    } else {
                        handled = remote.transact(3, data, reply, 0);
                    }
                    // The default implementation is called only when the transaction was not
                    // handled. A handled call reads the reply to surface any remote exception.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        int next = setDefaultImplCounter + 103;
                        asBinderCounter = next % 128;
                        getDefaultImplCounter = (onTransactCounter + 89) % 128;
                        Stub.getDefaultImpl().cancel(userId, jobId);
                        delegated = true;
                    } else {
                        reply.readException();
                    }
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                reply.recycle();
                data.recycle();
                if (delegated) {
                    int next = asBinderCounter + 3;
                    setDefaultImplCounter = next % 128;
                    if (next % 2 != 0) {
                        Object absent = null;
                        absent.hashCode();
                    }
                }
            }

            @Override
            public void cancelAll(int userId) throws RemoteException {
                int step = getDefaultImplCounter + 9;
                onTransactCounter = step % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean faulty = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    boolean handled;
                    if (step % 2 == 0) {
                        handled = remote.transact(4, data, reply, 0);
                        if (!handled) {
                            int next = setDefaultImplCounter + 27;
                            asBinderCounter = next % 128;
                        }
                    } else {
                        handled = remote.transact(5, data, reply, 0);
                    }
                    // A handled call still reads the exception header, because cancelAll returns
                    // nothing else that would show a remote failure.
                    if (handled) {
                        reply.readException();
                    } else {
                        onTransactCounter = (getDefaultImplCounter + 69) % 128;
                        if (Stub.getDefaultImpl() == null) {
                            reply.readException();
                        } else {
                            int next = onTransactCounter + 55;
                            getDefaultImplCounter = next % 128;
                            if (next % 2 == 0) {
                                int other = setDefaultImplCounter + 75;
                                asBinderCounter = other % 128;
                                faulty = other % 2 != 0;
                            }
                            Stub.getDefaultImpl().cancelAll(userId);
                        }
                    }
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                reply.recycle();
                data.recycle();
                if (faulty) {
                    int fault = 52 / 0;
                }
            }

            @Override
            public ParceledListSlice getAllPendingJobs(int userId) throws RemoteException {
                int step = getDefaultImplCounter + 81;
                onTransactCounter = step % 128;
                boolean altCall = step % 2 != 0;
                if (altCall) {
                    int next = asBinderCounter + 27;
                    setDefaultImplCounter = next % 128;
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ParceledListSlice slice = null;
                boolean faulty = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    boolean handled;
                    if (altCall) {
                        handled = remote.transact(3, data, reply, 1);
                    } else {
                        handled = remote.transact(5, data, reply, 0);
                    }
                    if (!handled) {
                        getDefaultImplCounter = (onTransactCounter + 27) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int next = setDefaultImplCounter + 29;
                            asBinderCounter = next % 128;
                            int further = setDefaultImplCounter + 81;
                            asBinderCounter = further % 128;
                            getDefaultImplCounter = (onTransactCounter + 119) % 128;
                            ParceledListSlice delegated = Stub.getDefaultImpl().getAllPendingJobs(userId);
                            reply.recycle();
                            data.recycle();
                            return delegated;
                        }
                    }
                    // Reached when the remote handled the call, or when it did not and no default
                    // is set. The reply is read in both cases.
                    reply.readException();
                    // A 0 flag means the remote returned a null list, so slice stays null.
                    if (reply.readInt() != 0) {
                        int next = setDefaultImplCounter + 123;
                        asBinderCounter = next % 128;
                        int other = onTransactCounter + 9;
                        getDefaultImplCounter = other % 128;
                        if (other % 2 != 0) {
                            slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                        } else {
                            ParceledListSlice.CREATOR.createFromParcel(reply);
                            faulty = true;
                        }
                    }
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                if (faulty) {
                    throw null;
                }
                reply.recycle();
                data.recycle();
                return slice;
            }

            @Override
            public JobInfo getPendingJob(int userId, int jobId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                JobInfo jobInfo = null;
                boolean faulty = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    data.writeInt(jobId);
                    // Code 6 asks for a single job by userId and jobId, written in the order the
                    // stub reads them.
                    if (!remote.transact(6, data, reply, 0)) {
                        int step = setDefaultImplCounter + 61;
                        asBinderCounter = step % 128;
                        if (step % 2 == 0) {
                            Stub.getDefaultImpl();
                            Object absent = null;
                            absent.hashCode();
                        }
                        if (Stub.getDefaultImpl() != null) {
                            JobInfo pendingJob = Stub.getDefaultImpl().getPendingJob(userId, jobId);
                            reply.recycle();
                            data.recycle();
                            return pendingJob;
                        }
                    }
                    reply.readException();
                    // A 0 flag means no pending job matched, and the method returns null.
                    if (reply.readInt() == 0) {
                        getDefaultImplCounter = (onTransactCounter + 115) % 128;
                    } else {
                        int step = asBinderCounter + 29;
                        setDefaultImplCounter = step % 128;
                        if (step % 2 != 0) {
                            int high = getDefaultImplCounter >> 31;
                            onTransactCounter = high << 18561;
                            faulty = high >>> 2 != 0;
                        } else {
                            int next = getDefaultImplCounter + 103;
                            onTransactCounter = next % 128;
                            faulty = next % 2 != 0;
                        }
                        if (faulty) {
                            int further = setDefaultImplCounter + 59;
                            asBinderCounter = further % 128;
                        }
                        // The JobInfo is read from the reply only after the exception header and
                        // the presence flag, in the order the stub wrote them.
                        jobInfo = JobInfo.CREATOR.createFromParcel(reply);
                    }
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                if (faulty) {
                    int fault = 61 / 0;
                }
                reply.recycle();
                data.recycle();
                return jobInfo;
            }
        }
    }
}
