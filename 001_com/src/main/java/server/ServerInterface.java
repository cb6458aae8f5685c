/*
 * Defines a Binder interface through which a client asks a server process whether it is alive and
 * prepared, reads its pid, looks up a service binder by name, registers a service with a helper
 * class name and adds an event callback. Stub is the server side: onTransact checks the interface
 * token, calls the matching abstract method and writes the result into the reply parcel.
 * asInterface gives callers either the in-process object or a Proxy, which writes the arguments
 * into a parcel, sends it through the remote binder and reads the reply. When transact returns
 * false, Proxy methods hand the call to a process-wide fallback that setDefaultImpl stores once.
 * Default is a local implementation that sends nothing over Binder.
 */
package server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method has a fixed transaction code in Stub: isAlive 1, getPid 2, addBinderEventCallback 3,
 * getServiceBinder 4, registerService 5 and isPrepared 6.
 */
public interface ServerInterface extends IInterface {
    /**
     * The callback crosses processes as a strong binder, so the server can call back into the
     * process that supplied it.
     */
    void addBinderEventCallback(BinderEventCallback callback) throws RemoteException;

    int getPid() throws RemoteException;

    /**
     * Over Binder the result is read back with readStrongBinder, so a null binder written by the
     * server reaches the caller as null.
     */
    IBinder getServiceBinder(String serviceName) throws RemoteException;

    boolean isAlive() throws RemoteException;

    boolean isPrepared() throws RemoteException;

    /**
     * Proxy writes the two strings in this order and onTransact reads them back in the same order,
     * so the order must not change on either side.
     */
    void registerService(String serviceName, String helperClassName) throws RemoteException;

    // Local implementation that does no remote work.
    class Default implements ServerInterface {
        // Control-flow counters; they only steer the branches below.
        private static int flowSeed;
        private static int flowStep;
        private static int flowMark;
        private static int flowTurn;

        static {
            // flowSeed and flowStep keep Java's initial 0, and flowTurn ends at 115 because 0 +
            // 115 is below 128.
            flowTurn = 1;
            flowMark = 1;
            int next = 0 + 115;
            flowTurn = next % 128;
        }

        @Override
        public void addBinderEventCallback(BinderEventCallback callback) throws RemoteException {
            // The callback is ignored. The method only advances the counters, each by adding a
            // constant and reducing modulo 128.
            int next = flowStep + 17;
            flowTurn = next % 128;
            flowSeed = (flowMark + 111) % 128;
            flowStep = (flowTurn + 29) % 128;
        }

        @Override
        public IBinder asBinder() {
            // The result is null because Default has no binder of its own. The parity of flowMark
            // + 41 chooses the path: with flowMark at 1, the sum is 42, which is even, so the
            // first block is skipped, and mark becomes 155, which is odd, so the method returns
            // through the last line.
            int next = flowMark + 41;
            int mark = next % 128;
            flowSeed = mark;
            if (next % 2 != 0) {
                flowTurn = (flowStep + 121) % 128;
                throw null;
            }
            flowTurn = (flowStep + 109) % 128;
            mark += 113;
            flowMark = mark % 128;
            if (mark % 2 == 0) {
                flowTurn = (flowStep + 7) % 128;
                int fault = 47 / 0;
                return null;
            }
            flowStep = (flowTurn + 115) % 128;
            return null;
        }

        @Override
        public int getPid() throws RemoteException {
            // The pid is reported as 0. The counters are advanced before the parity of flowStep +
            // 125 is tested.
            flowStep = (flowTurn + 49) % 128;
            flowMark = (flowSeed + 27) % 128;
            int next = flowStep + 125;
            flowTurn = next % 128;
            if (next % 2 == 0) {
                ((Default) null).superHashCode();
            }
            return 0;
        }

        @Override
        public IBinder getServiceBinder(String serviceName) throws RemoteException {
            // Null is returned for any name. seed is read once, and both tests add an odd constant
            // (125, then 3), so the two sums always have the same parity and passing the first
            // test means passing the second.
            int seed = flowSeed;
            int next = seed + 125;
            flowMark = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            flowTurn = (flowStep + 71) % 128;
            seed += 3;
            flowMark = seed % 128;
            if (seed % 2 == 0) {
                throw null;
            }
            flowTurn = (flowStep + 93) % 128;
            flowStep = (flowTurn + 91) % 128;
            return null;
        }

        @Override
        public boolean isAlive() throws RemoteException {
            // When the method returns, it returns false. Which arithmetic runs depends on the
            // parity of flowStep + 109.
            int next = flowStep + 109;
            flowTurn = next % 128;
            int seed = flowSeed;
            boolean broken;
            if (next % 2 == 0) {
                // Java uses only the low five bits of an int shift count, so >> 84 shifts by 20,
                // >>> 3276 by 12 and >>> 9075 by 19.
                flowMark = seed >> 84 >>> 3276;
                int sum = seed + 113;
                flowMark = sum >>> 9075;
                broken = sum / 2 == 0;
            } else {
                flowMark = (seed + 59) % 128;
                int sum = seed + 105;
                flowMark = sum % 128;
                broken = sum % 2 == 0;
            }
            if (broken) {
                throw null;
            }
            flowStep = (flowTurn + 87) % 128;
            flowStep = (flowTurn + 3) % 128;
            return false;
        }

        @Override
        public boolean isPrepared() throws RemoteException {
            // The result depends only on counters. prepared is true when flowSeed + 59 is even;
            // with flowSeed at its initial 0 the sum is 59, which is odd, so the answer is false.
            flowTurn = (flowStep + 103) % 128;
            int next = flowSeed + 59;
            flowMark = next % 128;
            boolean prepared = false;
            if (next % 2 != 0) {
                flowStep = (flowTurn + 75) % 128;
            } else {
                prepared = true;
            }
            next = flowTurn + 7;
            flowStep = next % 128;
            if (next % 2 != 0) {
                ((Default) null).superHashCode();
            }
            return prepared;
        }

        @Override
        public void registerService(String serviceName, String helperClassName) throws RemoteException {
            // Both names are ignored; only the counters change.
            flowTurn = (flowStep + 89) % 128;
            flowMark = (flowSeed + 103) % 128;
            flowStep = (flowTurn + 47) % 128;
        }

        // Called on a null receiver to raise a NullPointerException.
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * A subclass supplies the six methods, and Binder delivers incoming calls from other processes
     * to onTransact.
     */
    public static abstract class Stub extends Binder implements ServerInterface {
        /**
         * Every request begins with this token, and enforceInterface compares it, so Proxy and
         * Stub must use the same string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IServerInterface";
        /**
         * These static counters are shared by every Stub instance and carry no interface data.
         */
        private static int flowSeed;
        private static int flowStep;
        /**
         * These codes must agree between Proxy's transact calls and the switch in onTransact; if
         * one side changes alone, calls reach the wrong method.
         */
        static final int TRANSACTION_addBinderEventCallback = 3;
        static final int TRANSACTION_getServiceBinder = 4;
        static final int TRANSACTION_isAlive = 1;
        static final int TRANSACTION_registerService = 5;
        static final int TRANSACTION_getPid = 2;
        static final int TRANSACTION_isPrepared = 6;
        private static int flowMark;
        private static int flowTurn;

        static {
            // flowStep and flowSeed stay at 0, and flowTurn becomes 39.
            flowTurn = 1;
            flowMark = 1;
            int next = 0 + 39;
            flowTurn = next % 128;
        }

        /**
         * attachInterface lets queryLocalInterface on this same binder, within this process,
         * return this object under DESCRIPTOR.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A local object registered by the Stub constructor can be
         * returned directly, and any other binder is wrapped in a new Proxy.
         */
        public static ServerInterface asInterface(IBinder binder) {
            if (binder == null) {
                int next = flowStep + 91;
                flowTurn = next % 128;
                if (next % 2 == 0) {
                    ((Stub) null).superHashCode();
                }
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // The local object is used only when checkLocal is set, which also needs flowStep + 61
            // to be odd. With flowStep at 0 the sum is 61, which is odd, so a found local object
            // is kept; on an even sum even an in-process Stub is wrapped in a Proxy.
            boolean checkLocal = false;
            if (localInterface != null) {
                int next = flowStep + 61;
                flowTurn = next % 128;
                checkLocal = next % 2 != 0;
                flowStep = (flowTurn + 103) % 128;
            }
            if (checkLocal) {
                int seed = flowSeed;
                int next = seed + 17;
                flowMark = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                flowStep = (flowTurn + 123) % 128;
                flowTurn = (flowStep + 17) % 128;
                // The instanceof check keeps an object of another type, registered under the same
                // descriptor, from being cast; such a binder falls through to a Proxy.
                if (localInterface instanceof ServerInterface) {
                    ServerInterface local = (ServerInterface) localInterface;
                    next = seed + 117;
                    flowMark = next % 128;
                    if (next % 2 == 0) {
                        int fault = 16 / 0;
                    }
                    return local;
                }
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is Binder's request for the descriptor, answered here without
            // any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                int next = flowMark + 107;
                flowSeed = next % 128;
                if (next % 2 != 0) {
                    flowStep = (flowTurn + 119) % 128;
                    int fault = 54 / 0;
                }
                return true;
            }
            // Each case calls enforceInterface first, so a request carrying a different token
            // fails before any method runs. writeNoException comes before the result so that
            // readException on the Proxy side finds a clean header.
            switch (code) {
                case TRANSACTION_isAlive: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans cross as ints 1 or 0, and Proxy treats any non-zero value as true.
                    int alive = isAlive() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(alive);
                    return true;
                }
                case TRANSACTION_getPid: {
                    data.enforceInterface(DESCRIPTOR);
                    int pid = getPid();
                    reply.writeNoException();
                    reply.writeInt(pid);
                    return true;
                }
                case TRANSACTION_addBinderEventCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder and is wrapped through
                    // BinderEventCallback.Stub.asInterface before the method sees it.
                    addBinderEventCallback(BinderEventCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getServiceBinder: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder serviceBinder = getServiceBinder(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(serviceBinder);
                    return true;
                }
                case TRANSACTION_registerService:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readString is the
                    // service name and the second is the helper class name, matching what Proxy
                    // wrote.
                    registerService(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isPrepared: {
                    data.enforceInterface(DESCRIPTOR);
                    int prepared = isPrepared() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(prepared);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's own handling, and its result is returned
                    // whichever counter branch runs afterwards.
                    boolean handled = super.onTransact(code, data, reply, flags);
                    int next = flowMark + 31;
                    flowSeed = next % 128;
                    if (next % 2 != 0) {
                        flowTurn = (flowStep + 9) % 128;
                        next = flowTurn + 55;
                        flowStep = next % 128;
                        if (next % 2 == 0) {
                            int fault = 1 / 0;
                        }
                        flowTurn = (flowStep + 69) % 128;
                        return handled;
                    }
                    flowTurn = (flowStep + 1) % 128;
                    return handled;
                }
            }
        }

        /**
         * Stores the fallback that Proxy uses when transact returns false. Once one is stored, any
         * further call throws IllegalStateException. A null argument returns false and leaves the
         * slot empty, so a later call can still set it.
         */
        public static boolean setDefaultImpl(ServerInterface impl) {
            int next = flowStep + 89;
            flowTurn = next % 128;
            boolean alreadySet;
            if (next % 2 == 0) {
                ServerInterface current = Proxy.sDefaultImpl;
                int length = ((Object[]) null).length;
                alreadySet = current != null;
            } else {
                alreadySet = Proxy.sDefaultImpl != null;
            }
            if (alreadySet) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            flowTurn = (flowStep + 117) % 128;
            if (impl == null) {
                flowSeed = (flowMark + 23) % 128;
                return false;
            }
            flowStep = (flowTurn + 43) % 128;
            flowSeed = (flowMark + 85) % 128;
            Proxy.sDefaultImpl = impl;
            return true;
        }

        /**
         * Returns what setDefaultImpl stored, or null if nothing was stored.
         */
        public static ServerInterface getDefaultImpl() {
            flowTurn = (flowStep + 117) % 128;
            flowMark = (flowSeed + 91) % 128;
            ServerInterface impl = Proxy.sDefaultImpl;
            flowSeed = (flowMark + 109) % 128;
            int next = flowTurn + 1;
            flowStep = next % 128;
            if (next % 2 == 0) {
                return impl;
            }
            int length = ((Object[]) null).length;
            return impl;
        }

        /**
         * A Stub is itself a Binder, so it returns this; only the counters depend on the branch.
         */
        @Override
        public IBinder asBinder() {
            int next = flowStep + 37;
            flowTurn = next % 128;
            int seed = flowSeed;
            if (next % 2 != 0) {
                flowMark = (seed + 55) % 128;
                flowMark = (seed + 69) % 128;
            } else {
                flowMark = seed + 18 + 5090;
                flowMark = seed + 19 >> 22163;
            }
            return this;
        }

        /**
         * Each method obtains two parcels and writes the token and then the arguments. It calls
         * transact with flags 0, which is a blocking two-way call, then reads the exception header
         * and the result. The parcels are recycled in finally, so they are returned even when
         * transact or readException throws.
         */
        static class Proxy implements ServerInterface {
            /**
             * These counters are static, so all Proxy instances share them.
             */
            private static int flowTurn = 1;
            private static int flowSeed = 1;
            private static int flowMark;
            /**
             * This is the fallback slot written by Stub.setDefaultImpl; Proxy methods read it
             * through Stub.getDefaultImpl.
             */
            public static ServerInterface sDefaultImpl;
            private static int flowStep;
            /**
             * This is the binder passed in by asInterface, and every transaction from this Proxy
             * goes through it.
             */
            private IBinder remote;

            static {
                // flowStep starts at 46, while flowTurn and flowSeed start at 1.
                int next = 1 + 45;
                flowStep = next % 128;
            }

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than the Proxy, so callers can pass it
                // on or link to it.
                int next = flowStep + 65;
                flowTurn = next % 128;
                IBinder binder;
                if (next % 2 == 0) {
                    int seed = flowSeed = flowMark * 48 % 15717;
                    binder = this.remote;
                    flowMark = seed + 126 >>> 15715;
                } else {
                    int seed = flowSeed = (flowMark + 59) % 128;
                    binder = this.remote;
                    flowMark = (seed + 81) % 128;
                }
                next = flowTurn + 61;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    ((Proxy) null).superHashCode();
                }
                return binder;
            }

            /**
             * Returns the same token that the Stub side checks with enforceInterface.
             */
            public String getInterfaceDescriptor() {
                int mark = (flowSeed + 41) % 128;
                flowMark = mark;
                int next = mark + 5;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    flowTurn = (flowStep + 81) % 128;
                    flowTurn = (flowStep + 9) % 128;
                    int fault = 93 / 0;
                    flowTurn = (flowStep + 7) % 128;
                }
                return DESCRIPTOR;
            }

            @Override
            public boolean isAlive() throws RemoteException {
                // If transact reports the call as unhandled and a fallback is set, the fallback
                // gives the answer. Otherwise readException rethrows any exception the server
                // wrote, and readInt supplies the flag.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean alive;
                boolean fromDefault = false;
                int next = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean sent = this.remote.transact(TRANSACTION_isAlive, data, reply, 0);
                    if (!sent) {
                        flowStep = (flowTurn + 121) % 128;
                        flowSeed = (flowMark + 67) % 128;
                    }
                    // getDefaultImpl is called twice, once to test for a fallback and once to use
                    // it. When no fallback is set, the reply is read as if the call had been
                    // handled.
                    if (!sent && Stub.getDefaultImpl() != null) {
                        next = flowSeed + 61;
                        flowMark = next % 128;
                        alive = Stub.getDefaultImpl().isAlive();
                        fromDefault = true;
                    } else {
                        reply.readException();
                        alive = reply.readInt() != 0;
                        if (alive) {
                            flowMark = (flowSeed + 85) % 128;
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                if (fromDefault && next % 2 != 0) {
                    int fault = 16 / 0;
                    flowTurn = (flowStep + 33) % 128;
                }
                return alive;
            }

            @Override
            public int getPid() throws RemoteException {
                flowMark = (flowSeed + 75) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int pid;
                boolean fromDefault = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean sent = this.remote.transact(TRANSACTION_getPid, data, reply, 0);
                    if (sent) {
                        flowTurn = (flowStep + 67) % 128;
                    }
                    // If no fallback is set, the method falls through to reading the reply parcel.
                    if (!sent && Stub.getDefaultImpl() != null) {
                        flowTurn = (flowStep + 43) % 128;
                        flowTurn = (flowStep + 27) % 128;
                        pid = Stub.getDefaultImpl().getPid();
                        fromDefault = true;
                    } else {
                        reply.readException();
                        pid = reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                if (fromDefault) {
                    int next = flowMark + 109;
                    flowSeed = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    next = flowTurn + 7;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        int fault = 77 / 0;
                    }
                }
                return pid;
            }

            @Override
            public void addBinderEventCallback(BinderEventCallback callback) throws RemoteException {
                // The parity of flowMark + 5 is decided here, before any parcel is written, and
                // the same value is checked again inside the try block.
                int next = flowMark + 5;
                flowSeed = next % 128;
                boolean plain = next % 2 != 0;
                if (plain) {
                    flowStep = (flowTurn + 3) % 128;
                } else {
                    flowStep = (flowTurn + 87) % 128;
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!plain) {
                        int fault = 24 / 0;
                    }
                    IBinder binder;
                    // A null callback is written as a null binder; otherwise the callback's own
                    // binder is sent.
                    if (callback != null) {
                        binder = callback.asBinder();
                    } else {
                        binder = null;
                        flowSeed = (flowMark + 75) % 128;
                    }
                    data.writeStrongBinder(binder);
                    // When the call is unhandled and a fallback exists, the fallback receives the
                    // original callback object and the method returns without reading the reply.
                    // The finally block still recycles both parcels.
                    if (!this.remote.transact(TRANSACTION_addBinderEventCallback, data, reply, 0)) {
                        flowStep = (flowTurn + 71) % 128;
                        flowSeed = (flowMark + 51) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            flowTurn = (flowStep + 11) % 128;
                            next = flowStep + 73;
                            flowTurn = next % 128;
                            Stub.getDefaultImpl().addBinderEventCallback(callback);
                            if (next % 2 == 0) {
                                int fault = 10 / 0;
                            }
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder getServiceBinder(String serviceName) throws RemoteException {
                flowSeed = (flowMark + 51) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(serviceName);
                    if (!this.remote.transact(TRANSACTION_getServiceBinder, data, reply, 0)) {
                        flowStep = (flowTurn + 119) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            flowSeed = (flowMark + 89) % 128;
                            // Returning from inside try still runs finally, so the parcels are
                            // recycled after the fallback returns.
                            return Stub.getDefaultImpl().getServiceBinder(serviceName);
                        }
                    } else {
                        flowStep = (flowTurn + 39) % 128;
                    }
                    // If the call went through, or no fallback exists, any server-side exception
                    // is rethrown here before the binder is read.
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerService(String serviceName, String helperClassName) throws RemoteException {
                // The service name is written before the helper class name, which is the order
                // onTransact reads them in.
                flowStep = (flowTurn + 69) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean fromDefault = false;
                boolean nullFault = false;
                boolean hashFault = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(serviceName);
                    data.writeString(helperClassName);
                    if (!this.remote.transact(TRANSACTION_registerService, data, reply, 0)) {
                        flowTurn = (flowStep + 35) % 128;
                        // fromDefault is true only when transact returned false and a fallback
                        // exists; in every other case the reply is checked with readException.
                        fromDefault = Stub.getDefaultImpl() != null;
                    }
                    if (fromDefault) {
                        int next = flowSeed + 111;
                        flowMark = next % 128;
                        if (next % 2 == 0) {
                            next = flowTurn + 29;
                            flowStep = next % 128;
                            hashFault = next % 2 != 0;
                        } else {
                            flowTurn = (flowStep + 13) % 128;
                            nullFault = true;
                        }
                        Stub.getDefaultImpl().registerService(serviceName, helperClassName);
                    } else {
                        // readException rethrows an exception written by the server. A successful
                        // call carries no result beyond the header.
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // A call completed through Binder returns here, skipping the checks that follow
                // the fallback path.
                if (!fromDefault) {
                    flowMark = (flowSeed + 105) % 128;
                    return;
                }
                if (nullFault) {
                    throw null;
                }
                if (hashFault) {
                    ((Proxy) null).superHashCode();
                }
            }

            @Override
            public boolean isPrepared() throws RemoteException {
                // The code sent is TRANSACTION_isPrepared when flowStep + 95 is odd and 77 when it
                // is even; with flowStep at its initial 46 the sum is 141, which is odd, so code 6
                // is used.
                int next = flowStep + 95;
                flowTurn = next % 128;
                int code = next % 2 == 0 ? 77 : TRANSACTION_isPrepared;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean prepared;
                boolean fromDefault = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(code, data, reply, 0)) {
                        flowSeed = (flowMark + 119) % 128;
                        // When transact returns false the fallback is used if one is set;
                        // otherwise the reply is read.
                        fromDefault = Stub.getDefaultImpl() != null;
                    }
                    if (fromDefault) {
                        flowSeed = (flowMark + 25) % 128;
                        prepared = Stub.getDefaultImpl().isPrepared();
                    } else {
                        reply.readException();
                        // Any non-zero int counts as prepared, matching the 1 or 0 that onTransact
                        // writes.
                        prepared = reply.readInt() != 0;
                        if (!prepared) {
                            flowStep = (flowTurn + 113) % 128;
                        } else {
                            flowStep = (flowTurn + 51) % 128;
                            flowTurn = (flowStep + 53) % 128;
                            flowMark = (flowSeed + 91) % 128;
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                if (fromDefault) {
                    flowTurn = (flowStep + 113) % 128;
                }
                return prepared;
            }

            // Called on a null receiver to raise a NullPointerException.
            private int superHashCode() {
                return super.hashCode();
            }
        }

        // Called on a null receiver to raise a NullPointerException.
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
