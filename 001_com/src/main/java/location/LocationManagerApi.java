/*
 * Declares a binder interface for location queries and listener registration, and implements it
 * three ways: an implementation that talks to no binder, a server-side Stub that decodes incoming
 * transactions, and a client-side Proxy that encodes calls into parcels. A caller gets a
 * LocationManagerApi from Stub.asInterface. That returns the Stub itself when the binder lives in the
 * same process and a Proxy otherwise. Each Proxy method writes the interface token and its
 * arguments in a fixed order and sends them under a numeric transaction code; Stub.onTransact
 * reads the same fields in the same order and dispatches to the abstract methods. One static
 * default implementation, shared by every Proxy, takes over a call whenever the remote side
 * reports its code as unhandled.
 */
package location;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method may throw RemoteException because a Proxy forwards it across a binder. The
 * transaction code for each method is fixed in Stub, and the order of each signature's parameters
 * is the order in which its fields travel in the parcel.
 */
public interface LocationManagerApi extends IInterface {
    /**
     * Sent as code 3: a presence flag with the request, then the two strings. A null result comes
     * back as a lone zero flag in the reply, which the caller sees as null.
     */
    Location getLastLocation(LocationRequest request, String s, String s1) throws RemoteException;

    /**
     * Sent as code 5. Unlike getLastLocation, the provider string goes first, ahead of the
     * request's presence flag, and is followed by s1 and s2.
     */
    Location getLastLocationApi31(String s, LastLocationRequest request, String s1, String s2)
            throws RemoteException;

    /**
     * Sent as code 2 and carries only the listener's binder, which may be null.
     */
    void locationCallbackFinished(ILocationListener locationListener) throws RemoteException;

    /**
     * Sent as code 6: string s, the request with its presence flag, the listener binder, then s1,
     * s2 and s3 in that order.
     */
    void registerLocationListener(String s, LocationRequest request,
            ILocationListener locationListener, String s1, String s2, String s3)
            throws RemoteException;

    /**
     * Sent as code 1: the listener binder, then a presence flag with the pending intent, then s.
     * Both the listener and the intent may be null on the wire.
     */
    void removeUpdates(ILocationListener locationListener, PendingIntent pendingIntent, String s)
            throws RemoteException;

    /**
     * Sent as code 4: the request with its presence flag, the listener binder, the pending intent
     * with its presence flag, then s, s1 and s2. One registration can therefore carry a listener,
     * an intent, both or neither.
     */
    void requestLocationUpdates(LocationRequest request, ILocationListener listener,
            PendingIntent intent, String s, String s1, String s2) throws RemoteException;

    /**
     * Sent as code 7 and carries only the listener's binder.
     */
    void unregisterLocationListener(ILocationListener locationListener) throws RemoteException;

    /**
     * Implementation that never talks to a binder. Each method only advances the static counters
     * below, and the getters hand back null whenever they return. asBinder also yields null, so
     * this object has no binder of its own to send.
     */
    class DefaultImpl implements LocationManagerApi {
        // Rolling counters; their parity picks some of the branches below
        private static int mSeqB = 1;
        /**
         * Static, so all DefaultImpl instances and calls share and advance the same values. Most
         * updates reduce modulo 128, keeping a value in 0..127; for example 120 + 11 = 131 becomes
         * 3.
         */
        private static int mSeqB2;
        private static int mSeqC;
        private static int mSeqD;

        static {
            // Runs once when the class loads: mSeqD starts at 1 and is then overwritten with 81 %
            // 128 = 81. Since 81 is odd, the block below is not entered.
            mSeqD = 1;
            int i = 0 + 81;
            mSeqD = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // Has no binder to expose, so the only value this method can return is null.
            int i = mSeqB2 + 11;
            mSeqD = i % 128;
            int i2 = mSeqB;
            mSeqC = (i2 + 59) % 128;
            int i3 = i2 + 15;
            mSeqC = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = mSeqD + 21;
                mSeqB2 = i4 % 128;
                return null;
            }
            throw new NullPointerException();
        }

        @Override
        public Location getLastLocation(LocationRequest request, String callingPackage, String callingAttribution) throws RemoteException {
            // Never reads the request or the two strings. The only value it can return is null,
            // which a Stub caller encodes as an absent location.
            int i = mSeqB + 111;
            int i2 = i % 128;
            mSeqC = i2;
            if (i % 2 != 0) {
                int i3 = mSeqD + 99;
                mSeqB2 = i3 % 128;
                if (i3 % 2 == 0) {
                    throw new NullPointerException();
                }
            }
            i2 += 81;
            mSeqB = i2 % 128;
            if (i2 % 2 == 0) {
                throw new NullPointerException();
            }
            int i4 = mSeqD + 73;
            mSeqB2 = i4 % 128;
            if (i4 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return null;
        }

        @Override
        public Location getLastLocationApi31(String provider, LastLocationRequest request, String callingPackage, String callingAttribution) throws RemoteException {
            // All four arguments are ignored, and null is the only value it can return; only
            // mSeqB2, mSeqC and mSeqD change.
            int i = mSeqD + 57;
            mSeqB2 = i % 128;
            int i2 = mSeqB;
            mSeqC = (i2 + 33) % 128;
            mSeqC = (i2 + 19) % 128;
            int i3 = mSeqB2 + 19;
            mSeqD = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 6 / 0;
                return null;
            }
            return null;
        }

        @Override
        public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
            // The listener is ignored; the call only advances mSeqD, mSeqC and possibly mSeqB2.
            int i = mSeqB2 + 125;
            mSeqD = i % 128;
            int i2 = mSeqB + 89;
            mSeqC = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = mSeqD + 83;
                mSeqB2 = i3 % 128;
                int i4 = mSeqD + 33;
                mSeqB2 = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 53 / 0;
                }
            }
        }

        @Override
        public void registerLocationListener(String s, LocationRequest request, ILocationListener listener, String callingPackage, String callingAttribution, String listenerId) throws RemoteException {
            // No registration is stored anywhere. The method only recomputes mSeqD and mSeqB from
            // the other counters, and the parity of mSeqB2 + 119 picks the formula.
            int i = mSeqB2 + 119;
            mSeqD = i % 128;
            if (!(i % 2 == 0)) {
                mSeqB = (mSeqC + 29) % 128;
            } else {
                mSeqB = (mSeqC + 42) % 2647;
            }
        }

        @Override
        public void removeUpdates(ILocationListener listener, PendingIntent intent, String listenerId) throws RemoteException {
            // Nothing is removed, since this class never stores anything. Only mSeqB2 and mSeqB
            // change.
            int i = mSeqD + 21;
            mSeqB2 = i % 128;
            mSeqB = i % 2 != 0 ? mSeqC * 80 >>> 28212 : (mSeqC + 31) % 128;
            int i3 = mSeqD + 79;
            mSeqB2 = i3 % 128;
            if (!(i3 % 2 == 0)) {
                int i4 = 46 / 0;
            }
        }

        @Override
        public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String callingPackage, String callingAttribution, String listenerId) throws RemoteException {
            // Records nothing about the request, listener or intent. It only sets mSeqD and mSeqC,
            // and parity checks on those values decide whether it returns normally.
            int i = mSeqB2 + 101;
            mSeqD = i % 128;
            boolean fail = true;
            if (i % 2 == 0) {
                int i2 = mSeqB << 76;
                mSeqC = i2 << 24424;
                if (i2 * 2 == 0) {
                    fail = false;
                }
            } else {
                int i2 = mSeqB + 67;
                mSeqC = i2 % 128;
                if (i2 % 2 == 0) {
                    fail = false;
                }
            }
            if (!fail) {
                int i3 = mSeqB2 + 87;
                mSeqD = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 17 / 0;
                    return;
                }
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
            // Only the counters change. For example, with mSeqB at 0, mSeqB + 65 = 65 is odd, so
            // the inner block also updates mSeqD before the final check.
            int i = mSeqD + 53;
            mSeqB2 = i % 128;
            int i2 = mSeqB + 65;
            mSeqC = i2 % 128;
            boolean fail = false;
            if (i2 % 2 != 0) {
                int i3 = mSeqB2 + 49;
                mSeqD = i3 % 128;
                fail = i3 % 2 != 0;
                int i4 = mSeqB2 + 101;
                mSeqD = i4 % 128;
            }
            if (fail) {
                throw new NullPointerException();
            }
        }
    }

    /**
     * Server side. It extends Binder so incoming calls arrive at onTransact, which unpacks them
     * and invokes the abstract methods a subclass supplies. The Stub's counters are separate
     * fields from those in DefaultImpl and Proxy, even where the names match.
     */
    public static abstract class Stub extends Binder implements LocationManagerApi {
        /**
         * The interface token that every Proxy call writes first and that enforceInterface checks
         * in onTransact. attachInterface registers this same string and queryLocalInterface looks
         * it up, so both sides must use the identical value.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.location.ILocationManager";
        // Rolling counters; their parity picks some of the branches below
        private static int mSeqA;
        private static int mSeqB;
        private static int mSeqC;
        private static int mSeqD;
        /**
         * Transaction codes shared with Proxy: each Proxy method passes its code to transact, and
         * onTransact switches on the same numbers. Renumbering one side without the other routes
         * calls to the wrong method. The switch uses the literals 1 to 7 rather than these names.
         */
        static final int TRANSACTION_getLastLocation = 3;
        static final int TRANSACTION_getLastLocationApi31 = 5;
        static final int TRANSACTION_locationCallbackFinished = 2;
        static final int TRANSACTION_registerLocationListener = 6;
        static final int TRANSACTION_removeUpdates = 1;
        static final int TRANSACTION_requestLocationUpdates = 4;
        static final int TRANSACTION_unregisterLocationListener = 7;

        /**
         * Registers this object as the local implementation of DESCRIPTOR. That lets asInterface
         * in the same process return it directly instead of wrapping it in a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        static {
            // Class-load values: mSeqC and mSeqD start at 1, then mSeqC becomes 61 % 128 = 61.
            mSeqC = 1;
            mSeqD = 1;
            int i = 0 + 61;
            mSeqC = i % 128;
        }

        /**
         * Converts a binder into a LocationManagerApi. A null binder leads to the null-result path at
         * the end. A binder whose local interface is a LocationManagerApi is returned as that same
         * object. Any other binder is wrapped in a new Proxy that marshals every call.
         */
        public static LocationManagerApi asInterface(IBinder obj) {
            int i = mSeqA + 5;
            mSeqC = i % 128;
            int i2 = mSeqB;
            mSeqA = (mSeqC + 55) % 128;
            int i4 = i2 + 87;
            int i5 = i4 % 128;
            mSeqA = (mSeqC + 3) % 128;
            mSeqD = i5;
            if (i4 % 2 == 0) {
                mSeqA = (mSeqC + 55) % 128;
                mSeqC = (mSeqA + 113) % 128;
                int i6 = 72 / 0;
            } else if (obj == null) {
                mSeqA = (mSeqC + 111) % 128;
            }
            if (obj != null) {
                // Asks the binder whether an object registered under DESCRIPTOR lives in this
                // process; a Stub constructed here answers with itself.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null) {
                    int i7 = mSeqC + 89;
                    mSeqA = i7 % 128;
                    int i8;
                    int i9;
                    if (i7 % 2 == 0) {
                        int i10 = mSeqD;
                        i8 = i10 & 107;
                        i9 = i10 | 107;
                    } else {
                        int i10 = mSeqD;
                        i8 = i10 & 103;
                        i9 = i10 ^ 21;
                    }
                    int i11 = i8 + i9;
                    int i12 = i11 % 128;
                    mSeqB = i12;
                    if (i11 % 2 != 0) {
                        mSeqC = (mSeqA + 57) % 128;
                        throw new NullPointerException();
                    }
                    mSeqA = (mSeqC + 85) % 128;
                    int i13 = mSeqA + 121;
                    mSeqC = i13 % 128;
                    if (i13 % 2 == 0) {
                        throw new NullPointerException();
                    }
                    // The instanceof check guards the cast: a local interface registered under the
                    // same descriptor but of another type falls through to the Proxy path.
                    if (iin instanceof LocationManagerApi) {
                        i12 += 27;
                        mSeqD = (i12 - 2) % 128;
                        return (LocationManagerApi) iin;
                    }
                }
                // Remote binder: each call on the returned Proxy becomes a transact on obj. A new
                // Proxy is built on every call and none is cached.
                Proxy proxy = new Proxy(obj);
                int i14 = mSeqB;
                mSeqC = (mSeqA + 13) % 128;
                int i15 = i14 + 41;
                mSeqC = (mSeqA + 101) % 128;
                mSeqD = i15 % 128;
                return proxy;
            }
            // Reached only when obj is null, and the only value returned from here is null.
            int i16 = i5 + 71;
            mSeqB = i16 % 128;
            int i17 = mSeqC + 17;
            mSeqA = i17 % 128;
            boolean fail = true;
            if (i17 % 2 == 0) {
                if (i16 % 2 == 0) {
                    fail = false;
                }
            } else {
                i16 -= 4;
                if (i16 - 1 == 0) {
                    fail = false;
                }
            }
            if (!fail) {
                return null;
            }
            throw new NullPointerException();
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // The Stub is itself the Binder, so this is the only value this method can return.
            int i = mSeqB;
            int i2 = i + 125;
            int i3 = mSeqC + 43;
            mSeqA = i3 % 128;
            boolean skip;
            if (i3 % 2 != 0) {
                mSeqD = i2 + 128;
                skip = i2 >> 4 == 0;
            } else {
                mSeqD = i2 % 128;
                skip = i2 % 2 == 0;
            }
            if (!skip) {
                mSeqA = (mSeqC + 121) % 128;
                int i4 = i + 69;
                mSeqD = i4 % 128;
                if (i4 % 2 != 0) {
                    mSeqC = (mSeqA + 121) % 128;
                    int i5 = mSeqC + 45;
                    mSeqA = i5 % 128;
                    if (i5 % 2 == 0) {
                        return this;
                    }
                    Object obj = null;
                    obj.hashCode();
                    return this;
                }
                mSeqA = (mSeqC + 43) % 128;
            }
            throw new NullPointerException();
        }

        /**
         * Installs the fallback that every Proxy uses when transact reports a code as unhandled.
         * The slot can be filled only once. A null impl leaves it empty and returns false, while a
         * non-null impl is stored in Proxy.sDefaultImpl on both of the branches below.
         */
        public static boolean setDefaultImpl(LocationManagerApi impl) {
            boolean z = true;
            int i = mSeqC + 99;
            mSeqA = i % 128;
            int i2 = mSeqB;
            int i3 = i2 & 19;
            int i4 = i2 ^ 19;
            int i5 = mSeqA + 59;
            mSeqC = i5 % 128;
            int i6;
            int i7;
            if (i5 % 2 == 0) {
                i6 = i4 - (i3 >>> 1);
                mSeqD = i6 / 9802;
                i7 = 5;
            } else {
                i6 = i4 + (i3 << 1);
                mSeqD = i6 % 128;
                i7 = 2;
            }
            if (i6 % i7 == 0) {
                throw new NullPointerException();
            }
            int i8 = mSeqC + 67;
            mSeqA = i8 % 128;
            if (i8 % 2 != 0) {
                throw new NullPointerException();
            }
            // This check runs before the null test, so once a default is installed even
            // setDefaultImpl(null) throws instead of returning false.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i9 = mSeqD;
            int i10 = mSeqA + 51;
            mSeqC = i10 % 128;
            int i11;
            if (i10 % 2 == 0) {
                i11 = (i9 + 13) / 13098;
            } else {
                i11 = (i9 + 13) % 128;
            }
            mSeqB = i11;
            // Null is rejected without touching Proxy.sDefaultImpl, so a later non-null call can
            // still install a default.
            if (impl == null) {
                mSeqC = (mSeqA + 39) % 128;
                mSeqC = (mSeqA + 105) % 128;
                mSeqC = (mSeqA + 15) % 128;
                mSeqB = (i9 + 67) % 128;
                return false;
            }
            mSeqA = (mSeqC + 117) % 128;
            mSeqD = (i11 + 67) % 128;
            int i12 = mSeqC + 31;
            mSeqA = i12 % 128;
            // Both branches store impl; they differ only in the value reported back through z.
            if (i12 % 2 == 0) {
                Proxy.sDefaultImpl = impl;
            } else {
                Proxy.sDefaultImpl = impl;
                z = false;
            }
            int i13 = mSeqC + 31;
            mSeqA = i13 % 128;
            if (i13 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return z;
            }
            return z;
        }

        /**
         * Reads the static slot shared with every Proxy. It returns null until setDefaultImpl has
         * stored a non-null value, and it can be called before any Proxy exists.
         */
        public static LocationManagerApi getDefaultImpl() {
            mSeqA = (mSeqC + 81) % 128;
            int i = (mSeqD + 81) % 128;
            mSeqA = (mSeqC + 93) % 128;
            mSeqB = i;
            LocationManagerApi impl = Proxy.sDefaultImpl;
            int i2 = mSeqD;
            mSeqC = (mSeqA + 87) % 128;
            mSeqB = (i2 + 75) % 128;
            int i3 = mSeqC + 117;
            mSeqA = i3 % 128;
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return impl;
            }
            return impl;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i = mSeqA + 41;
            mSeqC = i % 128;
            int i2 = mSeqB;
            int i3;
            if (i % 2 == 0) {
                i3 = 0;
            } else {
                i3 = (i2 | 15) << 1;
            }
            int i4 = i3 - (i2 ^ 15);
            mSeqD = i4 % 128;
            if (i4 % 2 != 0) {
                // INTERFACE_TRANSACTION is Binder's built-in query for the interface name. It
                // carries no token, so it is answered before the switch by writing DESCRIPTOR, and
                // enforceInterface is not called for it.
                if (code != INTERFACE_TRANSACTION) {
                    mSeqC = (mSeqA + 75) % 128;
                } else {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            } else {
                int i5 = mSeqA + 65;
                mSeqC = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 27 / 0;
                }
                if (code == INTERFACE_TRANSACTION) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            switch (code) {
                case 1: {
                    // enforceInterface reads the token that writeInterfaceToken wrote and throws
                    // SecurityException on a mismatch, so no arguments are read from a parcel
                    // meant for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a raw binder and is turned back into an
                    // ILocationListener, so calls on it travel back to the sender.
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    mSeqA = (mSeqC + 83) % 128;
                    PendingIntent intent = null;
                    // A zero flag means the sender passed no pending intent, and intent stays
                    // null. Any other value means a PendingIntent follows in the parcel.
                    if (data.readInt() != 0) {
                        int i7 = mSeqB + 53;
                        mSeqD = i7 % 128;
                        if (i7 % 2 == 0) {
                            mSeqC = (mSeqA + 53) % 128;
                            PendingIntent.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        int i8 = mSeqA + 77;
                        mSeqC = i8 % 128;
                        if (i8 % 2 == 0) {
                            intent = PendingIntent.CREATOR.createFromParcel(data);
                            Object obj = null;
                            obj.hashCode();
                        } else {
                            intent = PendingIntent.CREATOR.createFromParcel(data);
                        }
                        mSeqD = (mSeqB + 73) % 128;
                    }
                    // The trailing string is read here, after the optional intent, matching the
                    // order in which Proxy.removeUpdates writes it.
                    removeUpdates(listener, intent, data.readString());
                    int i9 = mSeqA + 1;
                    mSeqC = i9 % 128;
                    if (i9 % 2 == 0) {
                        reply.writeNoException();
                        return true;
                    }
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    ILocationListener listener2 = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    mSeqC = (mSeqA + 3) % 128;
                    // Only a listener binder was read, and the reply carries nothing but the
                    // exception header.
                    locationCallbackFinished(listener2);
                    reply.writeNoException();
                    mSeqC = (mSeqA + 57) % 128;
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    LocationRequest request = null;
                    // A nonzero flag means a LocationRequest follows. With zero, the request is
                    // passed on as null and the next read is already the first string.
                    if (data.readInt() != 0) {
                        request = LocationRequest.CREATOR.createFromParcel(data);
                    } else {
                        mSeqB = (mSeqD + 87) % 128;
                    }
                    // Arguments are evaluated left to right, so the first string read becomes
                    // callingPackage and the second callingAttribution. writeNoException comes
                    // before the result so that the client's readException finds the header ahead
                    // of the result flag.
                    Location result = getLastLocation(request, data.readString(), data.readString());
                    reply.writeNoException();
                    if (result != null) {
                        mSeqA = (mSeqC + 95) % 128;
                        int i10 = mSeqB + 95;
                        mSeqD = i10 % 128;
                        boolean present = true;
                        if (i10 % 2 == 0) {
                            int i11 = mSeqA + 119;
                            mSeqC = i11 % 128;
                            if (i11 % 2 != 0) {
                                present = true;
                            }
                        }
                        if (!present) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        result.writeToParcel(reply, 1);
                    } else {
                        // A null result is sent as a lone zero flag, which Proxy.getLastLocation
                        // turns back into null.
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    LocationRequest request;
                    // Fields are read strictly in the order Proxy.requestLocationUpdates writes
                    // them: request flag and body, listener binder, intent flag and body, then
                    // three strings.
                    if (data.readInt() != 0) {
                        int i12 = mSeqD + 97;
                        mSeqB = i12 % 128;
                        if (i12 % 2 == 0) {
                            request = LocationRequest.CREATOR.createFromParcel(data);
                        } else {
                            mSeqA = (mSeqC + 71) % 128;
                            request = LocationRequest.CREATOR.createFromParcel(data);
                            int i13 = 90 / 0;
                        }
                    } else {
                        request = null;
                    }
                    ILocationListener listener3 = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    PendingIntent intent3 = null;
                    if (data.readInt() != 0) {
                        intent3 = PendingIntent.CREATOR.createFromParcel(data);
                    }
                    // Read into locals before the call so the three strings are consumed in parcel
                    // order: callingPackage, callingAttribution, then listenerId.
                    String _arg4 = data.readString();
                    String _arg5 = data.readString();
                    String _arg6 = data.readString();
                    int i14 = mSeqC + 95;
                    mSeqA = i14 % 128;
                    if (i14 % 2 == 0) {
                        requestLocationUpdates(request, listener3, intent3, _arg4, _arg5, _arg6);
                    } else {
                        requestLocationUpdates(request, listener3, intent3, _arg4, _arg5, _arg6);
                        int i15 = 24 / 0;
                    }
                    int i16 = mSeqA + 117;
                    mSeqC = i16 % 128;
                    // Only the exception header is written, since the method returns nothing.
                    reply.writeNoException();
                    int i17 = mSeqB;
                    int i18 = i16 % 2 == 0 ? 0 : (i17 | 43) << 1;
                    int i19 = i18 - (i17 ^ 43);
                    mSeqD = i19 % 128;
                    if (i19 % 2 != 0) {
                        int i20 = mSeqC + 105;
                        mSeqA = i20 % 128;
                        if (i20 % 2 != 0) {
                            Object obj = null;
                            obj.hashCode();
                            return true;
                        }
                        return true;
                    }
                    int i21 = 99 / 0;
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    // The provider string comes before the request's presence flag here, unlike
                    // code 3 where the flag comes first.
                    String _arg0 = data.readString();
                    LastLocationRequest request = null;
                    // A zero flag means no LastLocationRequest follows, so request stays null and
                    // the next read is the first trailing string.
                    if (data.readInt() == 0) {
                        mSeqC = (mSeqA + 31) % 128;
                        int i22 = mSeqA + 65;
                        mSeqC = i22 % 128;
                        if (i22 % 2 == 0) {
                            mSeqB = mSeqD >> 127 >>> 0 >>> 9315;
                        } else {
                            mSeqB = (mSeqD + 63) % 128;
                        }
                    } else {
                        mSeqC = (mSeqA + 23) % 128;
                        int i23 = mSeqD + 71;
                        mSeqA = (mSeqC + 101) % 128;
                        mSeqB = i23 % 128;
                        boolean fail = false;
                        if (i23 % 2 != 0) {
                            int i24 = mSeqC + 97;
                            mSeqA = i24 % 128;
                            fail = i24 % 2 == 0;
                        }
                        if (fail) {
                            LastLocationRequest.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        request = LastLocationRequest.CREATOR.createFromParcel(data);
                    }
                    // The reply layout matches code 3: exception header, then a flag, then the
                    // location's parcel form when one exists.
                    Location result2 = getLastLocationApi31(_arg0, request, data.readString(), data.readString());
                    reply.writeNoException();
                    if (result2 != null) {
                        int i25 = mSeqA + 97;
                        mSeqC = i25 % 128;
                        boolean present = true;
                        if (i25 % 2 != 0) {
                            int i26 = mSeqD + 13;
                            mSeqB = i26 % 128;
                            if (i26 % 2 == 0) {
                                present = true;
                            }
                        } else {
                            int i27 = mSeqD;
                            int i28 = (i27 & 80) % ((i27 & 18) | 1);
                            mSeqB = i28 + ~0x3dd8;
                            if (i28 + 4 == 0) {
                                present = true;
                            }
                        }
                        if (!present) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        result2.writeToParcel(reply, 1);
                        mSeqC = (mSeqA + 113) % 128;
                        mSeqD = (mSeqB + 61) % 128;
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads s first, then the optional request, then the listener binder and three
                    // strings. These are read inline as call arguments, evaluated left to right.
                    String _arg02 = data.readString();
                    LocationRequest request;
                    if (data.readInt() == 0) {
                        request = null;
                    } else {
                        mSeqA = (mSeqC + 109) % 128;
                        mSeqD = (mSeqB + 93) % 128;
                        request = LocationRequest.CREATOR.createFromParcel(data);
                    }
                    registerLocationListener(_arg02, request, ILocationListener.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString(), data.readString());
                    mSeqC = (mSeqA + 23) % 128;
                    reply.writeNoException();
                    return true;
                }
                case 7:
                    // Carries only the listener binder; nothing is written to the reply beyond the
                    // exception header.
                    data.enforceInterface(DESCRIPTOR);
                    unregisterLocationListener(ILocationListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default: {
                    // Unknown codes are handed to Binder, which handles its own reserved codes and
                    // returns false otherwise. A false result tells the caller's transact that the
                    // code was not handled.
                    boolean onTransact = super.onTransact(code, data, reply, flags);
                    mSeqB = (mSeqD + 37) % 128;
                    return onTransact;
                }
            }
        }

        /**
         * Client side of the interface, wrapping a remote binder. Each method obtains two pooled
         * parcels, writes the token and arguments, and calls transact synchronously with flags 0.
         * It then reads the reply, or, when transact returns false and a default is installed,
         * repeats the call on that default instead. Both parcels are recycled in finally blocks,
         * so neither may be kept after the method returns.
         */
        static class Proxy implements LocationManagerApi {
            // Rolling counters; their parity picks some of the branches below
            private static int mSeqA;
            private static int mSeqB = 1;
            private static int mSeqC;
            private static int mSeqD;
            /**
             * Public static slot filled by Stub.setDefaultImpl. Every Proxy shares it, so
             * installing a default affects all remote wrappers at once.
             */
            public static LocationManagerApi sDefaultImpl;
            /**
             * The remote binder that every call is sent through. It is set once in the constructor
             * and never replaced.
             */
            private IBinder mRemote;

            static {
                // mSeqD ends at 13 % 128 = 13. Since 13 is odd, the block below is skipped.
                mSeqD = 1;
                int i = 0 + 13;
                mSeqD = i % 128;
                if (i % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            }

            /**
             * Only stores the binder; it neither checks it for null nor queries its descriptor. A
             * mismatched binder surfaces later, when enforceInterface on the far side rejects the
             * token.
             */
            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                // The value handed back on every path is mRemote, the binder this Proxy was built
                // from.
                IBinder iBinder;
                int i = mSeqB + 65;
                mSeqA = i % 128;
                if (i % 2 == 0) {
                    return this.mRemote;
                }
                int i2 = mSeqC + 71;
                mSeqD = i2 % 128;
                int i3 = mSeqD + 115;
                mSeqC = i3 % 128;
                if (i3 % 2 != 0) {
                    iBinder = this.mRemote;
                } else {
                    iBinder = this.mRemote;
                    int i4 = 51 / 0;
                }
                int i5 = mSeqD + 109;
                mSeqC = i5 % 128;
                return iBinder;
            }

            /**
             * Reports the same token that every call writes first.
             */
            public String getInterfaceDescriptor() {
                int i = mSeqC + 71;
                mSeqD = i % 128;
                int i2 = mSeqA + 1;
                mSeqB = i2 % 128;
                if (i2 % 2 == 0) {
                    mSeqC = (mSeqD + 87) % 128;
                    throw new NullPointerException();
                }
                int i3 = mSeqD + 3;
                mSeqC = i3 % 128;
                if (i3 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return Stub.DESCRIPTOR;
            }

            @Override
            public void removeUpdates(ILocationListener listener, PendingIntent intent, String listenerId) throws RemoteException {
                int i = mSeqD + 15;
                mSeqC = i % 128;
                mSeqA = (mSeqB + 3) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean writeBinder = false;
                    if (listener != null) {
                        int i2 = mSeqD + 109;
                        mSeqC = i2 % 128;
                        writeBinder = true;
                    }
                    IBinder binder = null;
                    if (writeBinder) {
                        binder = listener.asBinder();
                    } else {
                        int i3 = mSeqC + 15;
                        mSeqD = i3 % 128;
                        if (i3 % 2 == 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                    }
                    // writeStrongBinder accepts null, and the receiving side reads it back as a
                    // null binder.
                    _data.writeStrongBinder(binder);
                    if (intent != null) {
                        mSeqD = (mSeqC + 1) % 128;
                        int i4 = mSeqB + 33;
                        mSeqA = i4 % 128;
                        if (i4 % 2 != 0) {
                            mSeqD = (mSeqC + 109) % 128;
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                        }
                    } else {
                        // With no intent only a zero flag is written, so the receiver reads the
                        // next field as the listenerId string.
                        _data.writeInt(0);
                        mSeqA = (mSeqB + 103) % 128;
                    }
                    _data.writeString(listenerId);
                    // transact returns false when the receiver did not handle code 1. Only then,
                    // and only if a default is installed, is the call rerouted to
                    // Stub.getDefaultImpl(). Otherwise readException rethrows any exception the
                    // server wrote.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().removeUpdates(listener, intent, listenerId);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Recycled in finally so the pooled parcels are returned even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Location getLastLocation(LocationRequest request, String callingPackage, String callingAttribution) throws RemoteException {
                int i = mSeqD + 109;
                mSeqC = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (i2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    if (request != null) {
                        int i3 = mSeqB + 41;
                        mSeqA = i3 % 128;
                        if (i3 % 2 == 0) {
                            _data.writeInt(1);
                            request.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(1);
                            request.writeToParcel(_data, 1);
                        }
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(callingPackage);
                    _data.writeString(callingAttribution);
                    // If the remote did not handle the code and a default exists, the default's
                    // answer is returned and the reply is never read. With no default, the reply
                    // is read as usual.
                    if (!this.mRemote.transact(3, _data, _reply, 0)) {
                        mSeqA = (mSeqB + 49) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            mSeqC = (mSeqD + 35) % 128;
                            mSeqD = (mSeqC + 1) % 128;
                            return Stub.getDefaultImpl().getLastLocation(request, callingPackage, callingAttribution);
                        }
                    }
                    _reply.readException();
                    Location location = null;
                    // Example: a server result of null arrives as a single 0, so this branch is
                    // skipped and null is returned.
                    if (_reply.readInt() != 0) {
                        mSeqC = (mSeqD + 29) % 128;
                        location = Location.CREATOR.createFromParcel(_reply);
                        mSeqC = (mSeqD + 101) % 128;
                    } else {
                        mSeqA = (mSeqB + 111) % 128;
                    }
                    return location;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String callingPackage, String callingAttribution, String listenerId) throws RemoteException {
                mSeqD = (mSeqC + 71) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (request != null) {
                        mSeqC = (mSeqD + 29) % 128;
                        int i = mSeqD + 109;
                        mSeqC = i % 128;
                        if (i % 2 != 0) {
                            mSeqA = mSeqB * 18 % 13175;
                            _data.writeInt(1);
                            request.writeToParcel(_data, 1);
                        } else {
                            mSeqA = (mSeqB + 125) % 128;
                            _data.writeInt(1);
                            request.writeToParcel(_data, 0);
                        }
                    } else {
                        _data.writeInt(0);
                        mSeqB = (mSeqA + 125) % 128;
                    }
                    IBinder binder;
                    if (listener != null) {
                        mSeqC = (mSeqD + 119) % 128;
                        binder = listener.asBinder();
                    } else {
                        mSeqC = (mSeqD + 105) % 128;
                        binder = null;
                    }
                    _data.writeStrongBinder(binder);
                    if (intent != null) {
                        int i2 = mSeqA + 35;
                        mSeqB = i2 % 128;
                        if (i2 % 2 != 0) {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                            mSeqC = (mSeqD + 45) % 128;
                        } else {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 1);
                        }
                    } else {
                        _data.writeInt(0);
                        mSeqA = (mSeqB + 23) % 128;
                    }
                    _data.writeString(callingPackage);
                    _data.writeString(callingAttribution);
                    _data.writeString(listenerId);
                    // Both the unhandled-without-default case and the handled case end in
                    // readException, so a server exception is rethrown on either path.
                    if (!this.mRemote.transact(4, _data, _reply, 0)) {
                        mSeqA = (mSeqB + 121) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().requestLocationUpdates(request, listener, intent, callingPackage, callingAttribution, listenerId);
                        } else {
                            _reply.readException();
                        }
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i3 = mSeqD + 97;
                mSeqC = i3 % 128;
                if (i3 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            }

            @Override
            public Location getLastLocationApi31(String provider, LastLocationRequest request, String callingPackage, String callingAttribution) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Location location;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(provider);
                    if (request != null) {
                        mSeqC = (mSeqD + 77) % 128;
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                        mSeqC = (mSeqD + 39) % 128;
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(callingPackage);
                    _data.writeString(callingAttribution);
                    // When a default takes over, its result is returned from inside the try block,
                    // and finally still recycles both parcels.
                    if (!this.mRemote.transact(5, _data, _reply, 0)) {
                        mSeqC = (mSeqD + 99) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int i = mSeqD + 33;
                            mSeqC = i % 128;
                            Location result = Stub.getDefaultImpl().getLastLocationApi31(provider, request, callingPackage, callingAttribution);
                            if (i % 2 == 0) {
                                mSeqA = (mSeqB + 103) % 128;
                            } else {
                                mSeqA = (mSeqB >>> 64) * 16907;
                            }
                            return result;
                        }
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        mSeqC = (mSeqD + 41) % 128;
                        location = Location.CREATOR.createFromParcel(_reply);
                    } else {
                        int i2 = mSeqD + 7;
                        mSeqC = i2 % 128;
                        mSeqB = i2 % 2 != 0 ? mSeqA / 57 >> 5679 : (mSeqA + 79) % 128;
                        mSeqD = (mSeqC + 35) % 128;
                        location = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i3 = mSeqB + 45;
                mSeqA = i3 % 128;
                if (i3 % 2 == 0) {
                    mSeqD = (mSeqC + 87) % 128;
                    return location;
                }
                throw new NullPointerException();
            }

            @Override
            public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
                int i = mSeqD + 67;
                mSeqC = i % 128;
                int i2 = mSeqB + 87;
                mSeqA = i2 % 128;
                boolean odd = i2 % 2 != 0;
                if (odd) {
                    mSeqD = (mSeqC + 95) % 128;
                } else {
                    mSeqC = (mSeqD + 83) % 128;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (odd) {
                        int i3 = 29 / 0;
                    }
                    IBinder binder;
                    if (listener != null) {
                        binder = listener.asBinder();
                    } else {
                        binder = null;
                        mSeqB = (mSeqA + 65) % 128;
                    }
                    _data.writeStrongBinder(binder);
                    // Same fallback rule as the other calls. The default receives the original
                    // listener object, not the binder written above.
                    if (!this.mRemote.transact(2, _data, _reply, 0)) {
                        mSeqD = (mSeqC + 121) % 128;
                        mSeqB = (mSeqA + 93) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            mSeqC = (mSeqD + 33) % 128;
                            Stub.getDefaultImpl().locationCallbackFinished(listener);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i4 = mSeqD + 121;
                mSeqC = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 5 / 0;
                }
            }

            @Override
            public void registerLocationListener(String s, LocationRequest request, ILocationListener listener, String callingPackage, String callingAttribution, String listenerId) throws RemoteException {
                int i = mSeqC + 1;
                mSeqD = i % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(s);
                    if (i % 2 == 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    if (request != null) {
                        mSeqC = (mSeqD + 115) % 128;
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                    } else {
                        mSeqC = (mSeqD + 67) % 128;
                        mSeqD = (mSeqC + 77) % 128;
                        _data.writeInt(0);
                    }
                    IBinder binder = null;
                    if (listener != null) {
                        mSeqC = (mSeqD + 65) % 128;
                        int i2 = mSeqC + 117;
                        mSeqD = i2 % 128;
                        if (i2 % 2 == 0) {
                            mSeqA = mSeqB >> 22 << 31706;
                        } else {
                            mSeqA = (mSeqB + 53) % 128;
                        }
                        binder = listener.asBinder();
                    } else {
                        mSeqB = (mSeqA + 13) % 128;
                    }
                    _data.writeStrongBinder(binder);
                    _data.writeString(callingPackage);
                    _data.writeString(callingAttribution);
                    _data.writeString(listenerId);
                    // Returning from inside try still runs finally, so the parcels are recycled on
                    // the fallback path too.
                    if (!this.mRemote.transact(6, _data, _reply, 0)) {
                        mSeqB = (mSeqA + 87) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().registerLocationListener(s, request, listener, callingPackage, callingAttribution, listenerId);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
                mSeqC = (mSeqD + 81) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    IBinder binder;
                    if (listener == null) {
                        binder = null;
                    } else {
                        int i = mSeqD + 13;
                        mSeqC = i % 128;
                        if (i % 2 != 0) {
                            mSeqB = (mSeqA + 42) * 17195;
                        } else {
                            mSeqB = (mSeqA + 97) % 128;
                        }
                        binder = listener.asBinder();
                    }
                    _data.writeStrongBinder(binder);
                    if (!this.mRemote.transact(7, _data, _reply, 0)) {
                        mSeqB = (mSeqA + 65) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            mSeqC = (mSeqD + 77) % 128;
                            mSeqD = (mSeqC + 75) % 128;
                            Stub.getDefaultImpl().unregisterLocationListener(listener);
                            return;
                        }
                    }
                    // Rethrows any exception the server recorded. On success the reply holds
                    // nothing else to read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                mSeqB = (mSeqA + 1) % 128;
                mSeqD = (mSeqC + 99) % 128;
            }
        }
    }
}
