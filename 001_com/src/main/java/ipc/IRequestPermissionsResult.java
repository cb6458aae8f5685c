/*
 * Delivers the outcome of a permission request across a binder: a request code, the permission
 * names and their grant results, answered with a boolean. A caller holding an IBinder gets an
 * object through Stub.asInterface, which returns a local implementation or a Proxy. Proxy.onResult
 * writes the three arguments into a Parcel and sends transaction 1, and Stub.onTransact on the
 * receiving side reads them back in the same order and calls the subclass's onResult. When the
 * transaction is not handled, Proxy falls back to the object registered once through
 * Stub.setDefaultImpl. Each nested class also keeps its own static int fields that most methods
 * rewrite, and their parity picks between branches.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Implementations return a boolean that travels back to the caller as an int, 1 for true and 0 for
 * false.
 */
public interface IRequestPermissionsResult extends IInterface {
    /**
     * Proxy writes both arrays as given and Stub.onTransact rebuilds them with createStringArray
     * and createIntArray, so a null array arrives as null.
     */
    boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException;

    /**
     * Answers every call without a binder: asBinder gives null and onResult gives false.
     */
    class DefaultImpl implements IRequestPermissionsResult {
        private static int sMask;
        private static int sIndex = 1;
        private static int sCursor = 1;
        private static int sCounter;

        static {
            // sCounter starts at 74, so a first asBinder call computes 74 + 65 = 139, stores 11 in
            // sCursor and, 139 being odd, takes the second branch, setting sIndex to (0 + 39) %
            // 128 = 39 while sMask is still 0.
            int i = 1 + 73;
            sCounter = i % 128;
        }

        @Override
        public IBinder asBinder() {
            int i = sCounter + 65;
            sCursor = i % 128;
            if (i % 2 == 0) {
                int mask = sMask;
                sIndex = mask / 94 % 5906;
                sIndex = mask + 46 >>> 24258;
            } else {
                int mask = sMask;
                sIndex = (mask + 47) % 128;
                sIndex = (mask + 39) % 128;
            }
            int i1 = sCounter + 89;
            sCursor = i1 % 128;
            // The result is null whichever branch ran; the counter updates above do not change it.
            return null;
        }

        @Override
        public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
            int i = sCounter + 11;
            sCursor = i % 128;
            int i2;
            if (i % 2 == 0) {
                int index = sIndex;
                sMask = index * 38 * 18787;
                i2 = (index + 45) / 11166;
            } else {
                int index = sIndex;
                sMask = (index + 105) % 128;
                i2 = (index + 63) % 128;
            }
            sMask = i2;
            // The result is false on every call and the arguments are never read.
            return false;
        }
    }

    /**
     * A subclass supplies onResult; onTransact unpacks incoming transaction 1 and calls it.
     */
    abstract class Stub extends Binder implements IRequestPermissionsResult {
        /**
         * Proxy.onResult sends the literal 1 and onTransact compares against 1, so all three must
         * stay equal.
         */
        static final int TRANSACTION_onResult = 1;
        private static int sCursor = 1;
        private static int sCounter;
        /**
         * The constructor registers this token, Proxy writes it first in every request and
         * onTransact checks it with enforceInterface, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IRequestPermissionsResult";
        private static int sIndex = 1;
        private static int sMask;

        static {
            // i is 78, so sMask starts at 78 and, 78 being even, the block below is skipped.
            int i = 1 + 77;
            sMask = i % 128;
            if (i % 2 != 0) {
                int i1 = 81 / 0;
            }
        }

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return this
            // object, so asInterface in the same process can avoid a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IRequestPermissionsResult asInterface(IBinder iBinder) {
            int i = sIndex + 65;
            sMask = i % 128;
            if (i % 2 != 0) {
                sCounter = sCursor * 43 >>> 11559;
                // A null binder yields null on either branch.
                if (iBinder == null) {
                    return null;
                }
            } else {
                sCounter = (sCursor + 115) % 128;
                if (iBinder == null) {
                    return null;
                }
            }
            // Finds an object registered in this process under DESCRIPTOR; a binder from another
            // process gives null here, which leads straight to the Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            boolean z;
            if (queryLocalInterface != null) {
                int i4 = sMask + 19;
                sIndex = i4 % 128;
                z = i4 % 2 != 0;
            } else {
                z = false;
            }
            // The local object is returned directly only when it was found, the counter checks let
            // it through and it implements this interface; in every other case the binder is
            // wrapped in a new Proxy.
            if (z) {
                int i4 = sIndex + 13;
                sMask = i4 % 128;
                boolean isLocal = queryLocalInterface instanceof IRequestPermissionsResult;
                if (i4 % 2 != 0) {
                    int i7 = 7 / 0;
                }
                if (isLocal) {
                    int i5 = sIndex + 73;
                    sMask = i5 % 128;
                    int i7 = (sCounter + 107) % 128;
                    sCursor = i7;
                    IRequestPermissionsResult iRequestPermissionsResult = (IRequestPermissionsResult) queryLocalInterface;
                    sCounter = (i7 + 63) % 128;
                    int i8 = sIndex + 93;
                    sMask = i8 % 128;
                    if (i8 % 2 != 0) {
                        ((Stub) null).hashCode();
                    }
                    return iRequestPermissionsResult;
                }
            }
            Proxy proxy = new Proxy(iBinder);
            sCounter = (sCursor + 57) % 128;
            return proxy;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = sIndex + 113;
            sMask = i3 % 128;
            boolean z;
            if (i3 % 2 != 0) {
                sCursor = sCounter % 19 * 7211;
                // Both branches test the code against TRANSACTION_onResult the same way; only the
                // counter update differs.
                z = i == 1;
            } else {
                sCursor = (sCounter + 113) % 128;
                z = i == 1;
            }
            if (z) {
                // Throws SecurityException when the caller's token differs from DESCRIPTOR, before
                // any argument is read.
                parcel.enforceInterface(DESCRIPTOR);
                // Reads in the order Proxy wrote them: int, string array, int array; changing one
                // side alone misaligns the parcel.
                boolean onResult = onResult(parcel.readInt(), parcel.createStringArray(), parcel.createIntArray());
                // Written before the result so the caller's readException sees success and then
                // reads the int.
                parcel2.writeNoException();
                parcel2.writeInt(onResult ? 1 : 0);
                return true;
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION
            if (i == 1598968902) {
                int i6 = sIndex + 69;
                sMask = i6 % 128;
                parcel2.writeString(DESCRIPTOR);
                int i7 = sCounter + 87;
                sCursor = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = sMask + 77;
                    sIndex = i8 % 128;
                    return i8 % 2 != 0;
                }
                throw null;
            }
            int i6 = sMask + 35;
            sIndex = i6 % 128;
            // Any other code goes to Binder's own handling of the standard codes.
            boolean onTransact = super.onTransact(i, parcel, parcel2, i2);
            int i7 = sCursor + 109;
            sCounter = i7 % 128;
            if (i7 % 2 != 0) {
                int i8 = 25 / 0;
            }
            return onTransact;
        }

        public static boolean setDefaultImpl(IRequestPermissionsResult iRequestPermissionsResult) {
            int i = sMask + 55;
            sIndex = i % 128;
            boolean proceed;
            if (i % 2 != 0) {
                int i1 = sCounter + 109;
                sCursor = i1 % 128;
                proceed = i1 % 2 != 0;
            } else {
                int i1 = sCounter - 50;
                sCursor = i1 % 3215;
                proceed = i1 - 5 != 0;
            }
            if (!proceed) {
                throw null;
            }
            int i2 = sMask + 31;
            sIndex = i2 % 128;
            boolean alreadySet;
            if (i2 % 2 == 0) {
                IRequestPermissionsResult current = Proxy.sDefaultImpl;
                ((Stub) null).hashCode();
                alreadySet = current != null;
            } else {
                alreadySet = Proxy.sDefaultImpl != null;
            }
            // A second registration is refused with an exception, even when the argument is null,
            // because this check runs before the null check.
            if (alreadySet) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // A null argument leaves the slot empty and reports false.
            if (iRequestPermissionsResult == null) {
                return false;
            }
            int i3 = sIndex + 31;
            sMask = i3 % 128;
            sCursor = (sCounter + 99) % 128;
            // Stored on Proxy, where onResult reads it back through getDefaultImpl.
            Proxy.sDefaultImpl = iRequestPermissionsResult;
            sCursor = (sCounter + 55) % 128;
            int i4 = sIndex + 53;
            sMask = i4 % 128;
            return true;
        }

        public static IRequestPermissionsResult getDefaultImpl() {
            int i = sCursor + 9;
            sCounter = i % 128;
            if (i % 2 != 0) {
                int i4 = sIndex + 73;
                sMask = i4 % 128;
                throw null;
            }
            int i4 = sIndex + 25;
            sMask = i4 % 128;
            // Null until a setDefaultImpl call has succeeded.
            IRequestPermissionsResult current = Proxy.sDefaultImpl;
            boolean ready;
            if (i4 % 2 == 0) {
                int i6 = sCursor + 17;
                sCounter = i6 % 128;
                ready = i6 % 2 == 0;
            } else {
                int i6 = sCursor * 49;
                sCounter = i6 / 28467;
                ready = i6 + 2 == 0;
            }
            if (ready) {
                return current;
            }
            int i6 = sMask + 1;
            sIndex = i6 % 128;
            throw null;
        }

        @Override
        public IBinder asBinder() {
            int i = sMask + 45;
            sIndex = i % 128;
            int i2 = sCursor + 15;
            sCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i7 = sMask + 123;
                sIndex = i7 % 128;
                // The stub is itself the Binder, so it is the object sent across.
                return this;
            }
            int i7 = sIndex + 89;
            sMask = i7 % 128;
            throw null;
        }

        // Forwards calls to a remote binder.
        static class Proxy implements IRequestPermissionsResult {
            private static int sMask = 1;
            private static int sIndex;
            private static int sCursor;
            /**
             * Public and static, so one registered object serves every Proxy.
             */
            public static IRequestPermissionsResult sDefaultImpl;
            private static int sCounter;
            /**
             * Binder given to the constructor; every transaction of this proxy goes through it.
             */
            private IBinder mRemote;

            static {
                sCounter = 1;
                int i = 0 + 49;
                sCounter = i % 128;
            }

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int i = sMask + 73;
                sIndex = i % 128;
                if (i % 2 != 0) {
                    int i2 = sCounter + 69;
                    sCursor = i2 % 128;
                    IBinder remote = this.mRemote;
                    int i3 = 49 / 0;
                    return remote;
                }
                IBinder remote = this.mRemote;
                int i2 = sCursor + 3;
                sCounter = i2 % 128;
                return remote;
            }

            public String getInterfaceDescriptor() {
                int i = sCursor + 99;
                sCounter = i % 128;
                boolean trap;
                if (i % 2 == 0) {
                    int i3 = sIndex % 2;
                    sMask = i3 - 25920;
                    trap = i3 + 3 == 0;
                } else {
                    int i3 = sIndex + 5;
                    sMask = i3 % 128;
                    trap = i3 % 2 == 0;
                }
                if (trap) {
                    int i3 = sCursor + 1;
                    sCounter = i3 % 128;
                    int i4 = 17 / 0;
                }
                // The same token onResult writes first.
                return Stub.DESCRIPTOR;
            }

            @Override
            public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
                int i1 = sCursor + 105;
                sCounter = i1 % 128;
                // One parcel for the request and one for the reply; the finally block recycles
                // both on every exit, including the fallback return and exceptions.
                Parcel obtain = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                boolean z;
                try {
                    // Token first so enforceInterface on the receiving side can check it before
                    // reading arguments.
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(requestCode);
                    obtain.writeStringArray(permissions);
                    obtain.writeIntArray(grantResults);
                    // Flag 0 makes the call synchronous: transact returns once the reply parcel is
                    // filled.
                    boolean transact = this.mRemote.transact(1, obtain, parcel2, 0);
                    // false means the receiving side did not handle code 1; with a registered
                    // fallback the call is answered locally, otherwise the reply is still read
                    // below.
                    if (!transact) {
                        int i5 = sCounter + 103;
                        sCursor = i5 % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int i6 = sCursor + 49;
                            sCounter = i6 % 128;
                            if (i6 % 2 != 0) {
                                sIndex = (sMask + 69) % 128;
                            } else {
                                sIndex = sMask + 60 >> 1342;
                            }
                            return Stub.getDefaultImpl().onResult(requestCode, permissions, grantResults);
                        }
                    } else {
                        int i5 = sCounter + 23;
                        sCursor = i5 % 128;
                    }
                    // Rethrows an exception the remote side wrote in place of writeNoException,
                    // before the result int is read.
                    parcel2.readException();
                    int readInt = parcel2.readInt();
                    // Any non-zero int counts as true, matching the 1 that onTransact writes for
                    // true.
                    if (readInt != 0) {
                        int i5 = sCounter + 39;
                        sCursor = i5 % 128;
                        sIndex = (sMask + 35) % 128;
                        int i7 = sCounter + 97;
                        sCursor = i7 % 128;
                        z = true;
                    } else {
                        sIndex = (sMask + 81) % 128;
                        int i5 = sCursor + 59;
                        sCounter = i5 % 128;
                        z = false;
                    }
                } finally {
                    parcel2.recycle();
                    obtain.recycle();
                }
                sMask = (sIndex + 69) % 128;
                return z;
            }
        }
    }
}
