package o;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVirtualConnectivityManager extends IInterface {
    /**
     * The proxy sends this as transaction 2. It returns the NetworkRequest written by the service,
     * or null when the service wrote a 0 flag.
     */
    NetworkRequest listenForNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, String text) throws RemoteException;

    /**
     * The proxy sends this as transaction 3; the result crosses the binder as int 1 or 0.
     */
    boolean releaseNetworkRequest(NetworkRequest request) throws RemoteException;

    /**
     * The proxy sends this as transaction 1; value is carried as a plain int between binder and
     * text.
     */
    NetworkRequest requestNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, int value, String text) throws RemoteException;

    // Binder stub; incoming transactions are dispatched in onTransact.
    abstract class Stub extends Binder implements IVirtualConnectivityManager {
        // Scrambled call counters; their parity decides which branch runs.
        private static int stateA = 1;
        private static int stateB;
        private static int stateC;
        private static int stateD;
        /**
         * Every proxy call sends this as its interface token, and enforceInterface checks it in
         * onTransact. Both ends must use this exact string, or each call fails with
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager";
        /**
         * The proxy passes 1, 2 and 3 as literals, so these values and those literals must change
         * together.
         */
        static final int TRANSACTION_listenForNetwork = 2;
        static final int TRANSACTION_releaseNetworkRequest = 3;
        static final int TRANSACTION_requestNetwork = 1;

        static {
            stateD = 1;
            // (x & k) + (x | k) equals x + k, so i = 0x79 = 121 and stateD ends as 121.
            int i = (0 & 0x79) + (0 | 0x79);
            stateD = i % 128;
            int i2 = i % 2;
        }

        public static IVirtualConnectivityManager asInterface(IBinder obj) {
            int startC = stateC;
            int i = 1;
            // ((x | k) << 1) - (x ^ k) equals x + k, so this is startC + 0x77. For example, startC
            // = 0 gives 238 - 119 = 119, so stateD = 119 and i2 = 1.
            int i1 = ((startC | 0x77) << 1) - (startC ^ 0x77);
            stateD = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            int i4;
            int i5;
            if (i2 == 0) {
                int i6 = stateB >> 96;
                i4 = (i6 & 0) + (i6 | 0);
                i5 = (i4 ^ 0xffff9bbe) + ((i4 & ~0x6441) << 1);
            } else {
                // This is stateB + 125; with stateB = 0, i4 = 125 and i5 = 125 % 128 = 125.
                i4 = stateB + 127 - 1 - 0 - 1;
                i5 = i4 % 128;
            }
            int nextC = stateC;
            int i6 = ((nextC | 0x29) << 1) - (nextC ^ 0x29);
            stateD = i6 % 128;
            int i7;
            int i8;
            checkParity: {
                if (i6 % 2 == 0) {
                    stateA = i5;
                    if ((i4 % 2 == 0 ? 1 : 0) != 0) {
                        i7 = 1;
                        i8 = 1;
                        break checkParity;
                    }
                    i7 = 1;
                } else {
                    stateA = i5;
                    if ((i4 % 2 == 0 ? 1 : 0) != 0) {
                        i7 = 0;
                        i8 = 1;
                        break checkParity;
                    }
                    i7 = 0;
                }
                int i9 = stateD + 28 - 1;
                stateC = i9 % 128;
                int i11 = i9 % 2;
                i8 = 0;
            }
            if (i8 != 1) {
                int i9;
                // A null obj selects i9 = 98, which skips the lookup and ends in the null return
                // below.
                if ((obj == null ? 0 : 1) != 1) {
                    int prevC = stateC;
                    int i10 = (prevC & 0x4d) + (prevC | 0x4d);
                    stateD = i10 % 128;
                    int i12 = i10 % 2;
                    i9 = 98;
                } else {
                    i9 = 49;
                    int prevC = stateC;
                    int i10 = ((prevC | 0x11) << 1) - (prevC ^ 0x11);
                    stateD = i10 % 128;
                    int i11 = i10 % 2;
                }
                if ((i9 != 98 ? 0 : 1) != 1) {
                    // A Binder in this process registered under DESCRIPTOR, as the constructor
                    // does, is found here. A binder from another process yields null.
                    IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                    int i10 = iin != null ? 56 : 62;
                    int i11;
                    if (i10 != 56) {
                        i11 = 24;
                    } else {
                        int prevD = stateD;
                        int i12 = ((prevD | 0x4d) << 1) - (prevD ^ 0x4d);
                        stateC = i12 % 128;
                        i11 = i12 % 2 != 0 ? 2 : 81;
                        int i13 = stateD + 37;
                        stateC = i13 % 128;
                        int i14 = i13 % 2;
                    }
                    if (i11 == 81) {
                        int prevB = stateB;
                        int i12 = prevB & 0x27;
                        int i13 = (prevB | 0x27) & ~i12;
                        int i14 = i12 << 1;
                        // i13 is prevB ^ 0x27 and i14 is twice prevB & 0x27, so their sum is prevB
                        // + 0x27. For example, prevB = 0 gives 39.
                        int i15 = ((i13 ^ i14) + ((i13 & i14) << 1)) % 128;
                        stateA = i15;
                        int i16;
                        // A local object of some other type is not cast; it falls through to a new
                        // proxy around obj.
                        if (iin instanceof IVirtualConnectivityManager) {
                            int prevC = stateC;
                            int i17 = (prevC ^ 0x23) + ((prevC & 0x23) << 1);
                            stateD = i17 % 128;
                            if (i17 % 2 == 0) {
                            }
                            i16 = 0;
                        } else {
                            int prevD = stateD;
                            int i17 = prevD + 7;
                            stateC = i17 % 128;
                            int i19 = i17 % 2;
                            i16 = 1;
                        }
                        int i17 = 14;
                        if ((i16 != 1 ? 14 : 10) != 10) {
                            int prevD = stateD;
                            int i18 = (prevD ^ 0x39) + ((prevD & 0x39) << 1);
                            stateC = i18 % 128;
                            int i20 = i18 % 2;
                            int i21;
                            if (i20 != 0) {
                                int i22 = (i15 ^ 6 | i15 & 6) * 0;
                                int i23 = -(i15 & ~0x46 | ~i15 & 0x46);
                                i21 = ((i22 | i23) << 1) - (i22 ^ i23);
                            } else {
                                i21 = ((i15 ^ 9 | i15 & 9) << 1) - ~-(i15 & ~9 | ~i15 & 9) - 1;
                            }
                            int i22 = i21 % 128;
                            stateB = i22;
                            int i23 = stateC + 7;
                            stateD = i23 % 128;
                            int i24 = i23 % 2;
                            int i25 = i21 % 2 != 0 ? 66 : 42;
                            int i26 = 53;
                            if (i25 == 66) {
                                int i27 = stateD + 53;
                                stateC = i27 % 128;
                                int i28 = i27 % 2;
                                i7 = 1;
                            }
                            IVirtualConnectivityManager local = (IVirtualConnectivityManager) iin;
                            int i27 = i7 == 1 ? 1 : i3;
                            if (i27 != 1) {
                                // ~-y equals y - 1, so the whole expression reduces to i22 + 0x4b.
                                int i28 = ((i22 | 0x4b) << 1) - ~-(i22 ^ 0x4b) - 1;
                                stateA = i28 % 128;
                                if (((i28 % 2 != 0 ? 39 : i26) == 39 ? 23 : i17) == 23) {
                                    return local;
                                }
                                throw null;
                            }
                            throw null;
                        }
                    }
                    // Each call wraps obj in a fresh proxy; nothing is cached.
                    return new Stub.Proxy(obj);
                }
                int i10 = i5 ^ 0x5f;
                int i11 = (i5 & 0x5f | i10) << 1;
                int i12 = -i10;
                int i13 = (i11 & i12) + (i12 | i11);
                int i14 = stateC + 5;
                stateD = i14 % 128;
                stateB = (i14 % 2 == 0 ? 0 : i) != 0 ? i13 % 128 : i13 / 2218;
                // A null binder ends here with a null result.
                return null;
            }
            throw null;
        }

        public Stub() {
            // attachInterface makes queryLocalInterface(DESCRIPTOR) on this binder return this
            // object, so same-process callers of asInterface can get the stub back instead of a
            // proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The stub is its own binder, so every return below yields this.
         */
        @Override
        public IBinder asBinder() {
            int prevC = stateC;
            int i = (prevC ^ 0x5f) + ((prevC & 0x5f) << 1);
            stateD = i % 128;
            int i2 = i % 2;
            int prevA = stateA;
            int i3 = (prevA & 0x7b) + (prevA | 0x7b);
            int prevD = stateD;
            int i4 = (prevD ^ 0x7d) + ((prevD & 0x7d) << 1);
            stateC = i4 % 128;
            int i6 = i4 % 2 != 0 ? 88 : 26;
            int i7 = 128;
            int i8;
            if (i6 != 26) {
                stateB = i3 + 128;
                int i9 = (prevA & 0xc1) + (prevA | 0xc1);
                i8 = (i9 ^ 0xffffffb6) + ((i9 & ~0x49) << 1);
                i7 = 28093;
            } else {
                stateB = i3 % 128;
                i8 = ((prevA | 0x35) << 1) - (prevA ^ 0x35);
            }
            stateB = i8 % i7;
            int i9 = i8 % 2;
            int i10 = 0;
            int i11;
            if ((i9 != 0 ? 0 : 1) != 0) {
                i11 = 1;
            } else {
                int prevD2 = stateD;
                int i12 = ((prevD2 | 0x4f) << 1) - (prevD2 ^ 0x4f);
                stateC = i12 % 128;
                int i13 = i12 % 2;
                int i14 = stateD + 108 - 1;
                stateC = i14 % 128;
                int i15 = i14 % 2;
                i11 = 0;
            }
            if ((i11 != 0 ? 1 : i10) != 1) {
                throw null;
            }
            int prevC2 = stateC;
            int i12 = (prevC2 & 0x4f) + (prevC2 | 0x4f);
            stateD = i12 % 128;
            int i14 = i12 % 2 == 0 ? 36 : 88;
            if (i14 != 88) {
                int length = ((Object[]) null).length;
                return this;
            }
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int startD = stateD;
            int i2 = ((startD | 0x71) << 1) - (startD ^ 0x71);
            stateC = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 90;
            int i5;
            notRequest: {
                int i6;
                int i7;
                if (i3 != 0) {
                    int prevB = stateB;
                    int i8 = prevB ^ 0x57 | prevB & 0x57;
                    i6 = (prevB ^ 0x64 | prevB & 0x64) - ~-(-((i8 ^ 1) + ((i8 & 1) << 1))) - 1 >>> 10706;
                    stateA = i6;
                    if (code == 0) {
                        i5 = 8;
                        break notRequest;
                    }
                    i7 = 1;
                } else {
                    int prevB = stateB;
                    int i8 = prevB ^ 0x57;
                    int i9 = (prevB & 0x57) << 1;
                    // This reduces to (prevB + 0x57) % 128. For example, prevB = 0x57 gives 174 %
                    // 128 = 46.
                    i6 = ((i8 & i9) + (i8 | i9)) % 128;
                    stateA = i6;
                    // Code 1, TRANSACTION_requestNetwork, leaves the labelled block and reads its
                    // arguments in the requestNetwork section after it.
                    if ((code != 1 ? 71 : 30) == 30) {
                        i5 = 93;
                        break notRequest;
                    }
                    i7 = 0;
                }
                int i8 = i6 & 0x2d;
                int i9 = ~i8 & (i6 | 0x2d);
                int i10 = -(-(i8 << 1));
                // i9 is i6 ^ 0x2d and i10 is twice i6 & 0x2d, so i11 is i6 + 0x2d. For example, i6
                // = 0 gives 45.
                int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
                int i12 = stateC + 7;
                stateD = i12 % 128;
                int i13 = i12 % 2;
                int i14 = 3;
                notListen: {
                    decideListen: {
                        oddCheck: {
                            if (i13 == 0) {
                                stateB = i11 << 22109;
                                if (i11 >>> 4 == 0) {
                                    break oddCheck;
                                }
                            } else {
                                stateB = i11 % 128;
                                if (i11 % 2 == 0) {
                                    break oddCheck;
                                }
                            }
                            int prevC = stateC;
                            int i15 = ((prevC | 0x1d) << 1) - (prevC ^ 0x1d);
                            stateD = i15 % 128;
                            if ((i15 % 2 == 0 ? 37 : 46) != 46 ? code != 4 : code != 2) {
                                break notListen;
                            }
                            break decideListen;
                        }
                        int i15;
                        // Code 2 sets i15 = 24. That is not 14, so control reaches the listen
                        // reader.
                        if (code != 2) {
                            int prevC = stateC;
                            int i16 = ((prevC | 0x2f) << 1) - (prevC ^ 0x2f);
                            stateD = i16 % 128;
                            i15 = (i16 % 2 == 0 ? 68 : 90) != 90 ? 111 : 14;
                        } else {
                            i15 = 24;
                        }
                        if (i15 == 14) {
                            break notListen;
                        }
                    }
                    // This throws SecurityException unless the caller wrote DESCRIPTOR as its
                    // token. It also moves the read position past that token, so it must come
                    // before every argument read.
                    data.enforceInterface(DESCRIPTOR);
                    NetworkCapabilities capabilities;
                    // A nonzero int flag means a NetworkCapabilities body follows; zero means the
                    // argument was null and no body was written.
                    if (((data.readInt() != 0 ? 67 : 53) != 67 ? 1 : 0) != 1) {
                        int prevC = stateC;
                        int i15 = ((prevC | 0x57) << 1) - (prevC ^ 0x57);
                        stateD = i15 % 128;
                        stateB = i15 % 2 == 0 ? stateA * 7 + 19296 - 1 : (stateA + 55) % 128;
                        capabilities = NetworkCapabilities.CREATOR.createFromParcel(data);
                    } else {
                        int prevB = stateB;
                        int i15 = prevB & 0x61;
                        int i16 = prevB ^ 0x61 | i15;
                        stateA = ((i15 ^ i16) + ((i16 & i15) << 1)) % 128;
                        capabilities = null;
                    }
                    Messenger messenger;
                    // The same presence flag, for the Messenger, is read after the capabilities
                    // body.
                    if ((data.readInt() != 0 ? 0 : 1) != 1) {
                        int prevB = stateB;
                        int i15 = prevB & ~0x21 | ~prevB & 0x21;
                        int i16 = (prevB & 0x21) << 1;
                        int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
                        int prevC = stateC;
                        int i18 = (prevC & 0x15) + (prevC | 0x15);
                        stateD = i18 % 128;
                        if (i18 % 2 == 0) {
                            stateA = i17 >> 8787;
                        } else {
                            stateA = i17 % 128;
                        }
                        messenger = Messenger.CREATOR.createFromParcel(data);
                    } else {
                        int prevB = stateB;
                        int i15 = prevB & 0x5d;
                        int i16 = -(-(prevB | 0x5d));
                        int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
                        int prevC = stateC;
                        int i18 = (prevC & 1) + (prevC | 1);
                        stateD = i18 % 128;
                        if ((i18 % 2 == 0 ? 9 : 21) != 9) {
                            stateA = i17 % 128;
                        } else {
                            stateA = i17 << 3953;
                        }
                        messenger = null;
                    }
                    // Java evaluates arguments left to right, so readStrongBinder runs before
                    // readString, matching the proxy's writeStrongBinder then writeString order.
                    // Pulling these into locals must keep that order.
                    NetworkRequest request = listenForNetwork(capabilities, messenger, data.readStrongBinder(), data.readString());
                    // writeNoException must come first, because the proxy's readException consumes
                    // it before reading the result flag.
                    reply.writeNoException();
                    int i15;
                    // A null result is sent as a lone 0; otherwise 1 is written, followed by the
                    // parcelled request.
                    if ((request == null ? 17 : i14) != 17) {
                        int prevC = stateC;
                        int i16 = (prevC & 0x33) + (prevC | 0x33);
                        stateD = i16 % 128;
                        i15 = (i16 % 2 == 0 ? 53 : 74) != 74 ? 123 : 77;
                    } else {
                        i15 = 47;
                    }
                    if (i15 != 47) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, used when writing a
                        // return value.
                        request.writeToParcel(reply, 1);
                        int prevA = stateA;
                        int i16 = stateD + 124 - 1;
                        stateC = i16 % 128;
                        if ((i16 % 2 != 0 ? 96 : 49) != 96) {
                            prevA += 3;
                            int i17 = prevA - 1;
                            stateB = ((i17 & ~0) + (i17 | 0xffffffff)) % 128;
                        } else {
                            int i17 = prevA / 5 % 0;
                            stateB = (i17 ^ 0x5af9) + ((i17 & 0x5af9) << 1);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Code 3 ends with 65, which selects the release path; every other code gives 3
                // and skips it.
                if ((((code != 3 ? 1 : 0) != 0 ? 20 : 41) != 41 ? 3 : 65) != 3) {
                    data.enforceInterface(DESCRIPTOR);
                    NetworkRequest request;
                    // A nonzero flag means a NetworkRequest body follows; zero passes null on.
                    if (((data.readInt() != 0 ? 91 : 75) != 91 ? 1 : 0) != 1) {
                        int prevA = stateA;
                        int i15 = prevA & 5;
                        stateB = (i15 - ~(prevA ^ 5 | i15) - 1) % 128;
                        int prevC = stateC;
                        int i16 = (prevC & 0xf) + (prevC | 0xf);
                        stateD = i16 % 128;
                        int nextA;
                        if (i16 % 2 == 0) {
                            request = NetworkRequest.CREATOR.createFromParcel(data);
                            nextA = stateA;
                            ((Object) null).hashCode();
                        } else {
                            request = NetworkRequest.CREATOR.createFromParcel(data);
                            nextA = stateA;
                        }
                        int i17 = nextA & 0x49;
                        int i18 = -(-(nextA ^ 0x49 | i17));
                        stateB = ((i17 ^ i18) + ((i17 & i18) << 1)) % 128;
                    } else {
                        int prevB = stateB;
                        int i15 = (prevB & 0x6e) + (prevB | 0x6e) - 1;
                        int prevC = stateC;
                        int i16 = (prevC ^ 0x49) + ((prevC & 0x49) << 1);
                        stateD = i16 % 128;
                        if (i16 % 2 == 0) {
                            i15 += 128;
                            stateA = i15;
                        } else {
                            stateA = i15 % 128;
                        }
                        request = null;
                    }
                    // The boolean travels as int 1 or 0 after the no-exception marker, and the
                    // proxy reads it back the same way.
                    int result = releaseNetworkRequest(request) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // 1598968902 is IBinder.INTERFACE_TRANSACTION. Its reply carries DESCRIPTOR as a
                // string, so a caller can check which interface the binder implements.
                if (((code != 1598968902 ? 0 : 1) != 1 ? 1 : i7) != 1) {
                    int prevD = stateD;
                    int i15 = ((prevD | 3) << 1) - (prevD ^ 3);
                    stateC = i15 % 128;
                    if (i15 % 2 != 0) {
                        reply.writeString(DESCRIPTOR);
                        return true;
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Codes not handled above go to Binder.onTransact, which returns false for codes
                // it does not know.
                return super.onTransact(code, data, reply, flags);
            }
            // Reads follow the order the proxy's requestNetwork writes: token, capabilities flag
            // and body, messenger flag and body, binder, int, string.
            data.enforceInterface(DESCRIPTOR);
            int i6;
            if ((data.readInt() != 0 ? 1 : 0) != 0) {
                int i7 = stateC + 27;
                stateD = i7 % 128;
                i6 = 27;
                int i8 = stateC + 8 - 1;
                stateD = i8 % 128;
                int i9 = i8 % 2;
            } else {
                i6 = 39;
            }
            NetworkCapabilities capabilities;
            if ((i6 != 27 ? 6 : 57) != 57) {
                capabilities = null;
            } else {
                int prevA = stateA;
                int i7 = (prevA & 0x3c) + (prevA | 0x3c);
                int i8 = stateD + 93;
                stateC = i8 % 128;
                int i9 = i8 % 2;
                stateB = (~i7 + ((i7 & ~0) << 1)) % 128;
                capabilities = NetworkCapabilities.CREATOR.createFromParcel(data);
                int prevC = stateC;
                int i10 = (prevC ^ 0x11) + ((prevC & 0x11) << 1);
                stateD = i10 % 128;
                if (i10 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            // This second presence flag is for the Messenger.
            if ((data.readInt() != 0 ? 1 : 0) == 1) {
                i5 = 86;
                int prevD = stateD;
                int i7 = (prevD & 0x21) + (prevD | 0x21);
                stateC = i7 % 128;
                int i8 = i7 % 2;
            }
            Messenger messenger;
            readMessenger: {
                // i5 arrives here as 8 or 93, so only a nonzero flag above turns it into 86 and
                // sends control to the read branch.
                if (i5 != 86) {
                    int i7 = stateD + 95;
                    stateC = i7 % 128;
                    if ((i7 % 2 != 0 ? 20 : 1) != 1) {
                        messenger = null;
                        int length = ((Object[]) null).length;
                    } else {
                        messenger = null;
                    }
                    int prevC = stateC;
                    int i8 = (prevC & 0x37) + (prevC | 0x37);
                    stateD = i8 % 128;
                    int i9 = i8 % 2;
                } else {
                    int i7 = stateA + 123;
                    int i8 = stateD + 67;
                    stateC = i8 % 128;
                    if ((i8 % 2 != 0 ? 80 : 68) != 68) {
                        stateB = i7 / 128;
                        if ((i7 & 4) + (i7 | 4) == 0) {
                            messenger = Messenger.CREATOR.createFromParcel(data);
                            break readMessenger;
                        }
                    } else {
                        stateB = i7 % 128;
                        if ((i7 % 2 != 0 ? 65 : i4) != 65) {
                            messenger = Messenger.CREATOR.createFromParcel(data);
                            break readMessenger;
                        }
                    }
                    messenger = Messenger.CREATOR.createFromParcel(data);
                    int i9 = stateC + 95;
                    stateD = i9 % 128;
                    int i10 = i9 % 2;
                    int i11 = 80 / 0;
                }
            }
            // Binder, then int, then string is the order the proxy's requestNetwork writes them
            // after the messenger. Reordering either side shifts every later read.
            IBinder binder = data.readStrongBinder();
            int value = data.readInt();
            String text = data.readString();
            int lastC = stateC;
            int i7 = ((lastC | 5) << 1) - (lastC ^ 5);
            stateD = i7 % 128;
            int i8 = i7 % 2;
            NetworkRequest request = requestNetwork(capabilities, messenger, binder, value, text);
            int lastD = stateD;
            int i9 = ((lastD | 0x37) << 1) - (lastD ^ 0x37);
            stateC = i9 % 128;
            int i10 = i9 % 2;
            // The reply layout matches the listen path: no-exception marker, presence int, then
            // the request written as a return value.
            reply.writeNoException();
            if (request != null) {
                reply.writeInt(1);
                request.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        /**
         * This installs the fallback that proxy calls use when transact returns false. It can be
         * set only once: a second call while one is stored throws IllegalStateException, and a
         * null impl returns false without storing anything.
         */
        public static boolean setDefaultImpl(IVirtualConnectivityManager impl) {
            int prevB = stateB;
            int i = prevB & 0xf;
            int i1 = 15;
            int i2 = -(-(prevB ^ 0xf | i));
            int i3 = 1;
            int prevD = stateD;
            int i4 = (prevD & 0x5f) + (prevD | 0x5f);
            stateC = i4 % 128;
            int i5 = i4 % 2;
            // i2 is prevB | 0xf, so stateA becomes (prevB + 15) % 128; prevB = 0 gives 15.
            stateA = ((i ^ i2) + ((i2 & i) << 1)) % 128;
            int i6;
            if ((Stub.Proxy.sDefaultImpl == null ? 1 : 0) != 1) {
                i6 = 0;
            } else {
                int prevC = stateC;
                int i7 = (prevC ^ 0x3d) + ((prevC & 0x3d) << 1);
                stateD = i7 % 128;
                int i8 = i7 % 2;
                i6 = 1;
            }
            if ((i6 != 0 ? 1 : 0) == 0) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int prevD2 = stateD;
            int i7 = (prevD2 & 0xb) + (prevD2 | 0xb);
            stateC = i7 % 128;
            int i8 = i7 % 2;
            int prevA = stateA;
            int i9 = prevA & 0x15;
            int i10 = ~i9 & (prevA | 0x15);
            int i11 = -(-(i9 << 1));
            int i12 = (i10 & i11) + (i11 | i10);
            int i13 = i12 % 128;
            stateB = i13;
            int prevD3 = stateD;
            int i14 = (prevD3 & 0x1b) + (prevD3 | 0x1b);
            stateC = i14 % 128;
            int i15 = i14 % 2;
            int i16;
            if ((i12 % 2 != 0 ? 0 : 1) != 0) {
                i16 = 0;
            } else {
                int i17 = stateD + 17;
                stateC = i17 % 128;
                int i18 = i17 % 2;
                int prevC = stateC;
                int i19 = (prevC & 9) + (prevC | 9);
                stateD = i19 % 128;
                int i20 = i19 % 2;
                i16 = 1;
            }
            if (i16 != 0) {
                throw null;
            }
            int i17;
            if ((impl != null ? 0 : 1) != 1) {
                int i18 = stateD + 112 - 1;
                stateC = i18 % 128;
                int i19 = i18 % 2;
                i17 = 0;
            } else {
                i17 = 1;
            }
            if ((i17 != 0 ? 60 : i1) == 60) {
                int prevD4 = stateD;
                int i18 = ((prevD4 | 0x45) << 1) - (prevD4 ^ 0x45);
                stateC = i18 % 128;
                int i20 = i18 % 2;
                int i21 = prevA & 0x39;
                int i22 = (prevA | 0x39) & ~i21;
                int i23 = -(-(i21 << 1));
                stateB = ((i22 ^ i23) + ((i23 & i22) << 1)) % 128;
                int i25 = stateD + 73;
                stateC = i25 % 128;
                if ((i25 % 2 != 0 ? 0 : i3) != 0) {
                    return false;
                }
                int length = ((Object[]) null).length;
                return false;
            }
            // This is (i13 + 0x13) % 128; for example, i13 = 0 gives 19.
            int i18 = ((i13 ^ 0x13) + ((i13 & 0x13) << 1)) % 128;
            stateA = i18;
            // The impl is stored only after the once-only and null checks above. The return value
            // then follows the parity of stateD + 5: true when even, false when odd.
            Stub.Proxy.sDefaultImpl = impl;
            int prevB2 = stateB;
            int i19 = prevB2 & 0x6f;
            int i20 = -(-(prevB2 ^ 0x6f | i19));
            int i21 = (i19 ^ i20) + ((i20 & i19) << 1);
            int prevD5 = stateD;
            int i22 = ((prevD5 | 5) << 1) - (prevD5 ^ 5);
            stateC = i22 % 128;
            if ((i22 % 2 != 0 ? 76 : 51) != 76) {
                stateA = i21 % 128;
                return true;
            }
            stateA = i21 * 128;
            return false;
        }

        /**
         * Returns whatever setDefaultImpl stored, or null if nothing was set. The proxies call
         * this again at the point of use rather than keeping the result.
         */
        public static IVirtualConnectivityManager getDefaultImpl() {
            int i = stateD + 73;
            stateC = i % 128;
            int i1 = i % 2;
            int prevB = stateB;
            int i2 = ((prevB | 0x69) << 1) - (prevB ^ 0x69);
            int i3 = i2 % 128;
            int i4 = stateD + 114 - 1;
            stateC = i4 % 128;
            int i5 = i4 % 2;
            int i6 = 97;
            int i7;
            if ((i5 != 0 ? 3 : 97) != 3) {
                stateA = i3;
                int i8 = i2 % 2 == 0 ? 0 : 1;
                if (i8 != 0) {
                    i7 = 0;
                } else {
                    i7 = 1;
                }
            } else {
                stateA = i3;
                if ((i2 % 3 == 0 ? 36 : 10) == 10) {
                    i7 = 0;
                } else {
                    i7 = 1;
                }
            }
            IVirtualConnectivityManager impl;
            if ((i7 != 1 ? 33 : i6) != 33) {
                impl = Stub.Proxy.sDefaultImpl;
                int i8 = 9 / 0;
                int i9 = stateD + 71;
                stateC = i9 % 128;
                int i10 = i9 % 2;
            } else {
                impl = Stub.Proxy.sDefaultImpl;
                int i8 = stateC + 101;
                stateD = i8 % 128;
                int i9 = i8 % 2;
            }
            int prevC = stateC;
            int i8 = (prevC ^ 0x4d) + ((prevC & 0x4d) << 1);
            stateD = i8 % 128;
            int i10 = i8 % 2;
            return impl;
        }

        // Client-side proxy that marshals calls to the remote binder.
        static class Proxy implements IVirtualConnectivityManager {
            public static IVirtualConnectivityManager sDefaultImpl;
            private static int stateA = 1;
            private static int stateB;
            private static int stateC;
            private static int stateD;
            private IBinder remote;

            static {
                stateD = 1;
                // 85 is odd, so the block below is not entered while the class loads.
                int i = 0 + 85;
                stateD = i % 128;
                if ((i % 2 == 0 ? 55 : 51) != 51) {
                    int length = ((Object[]) null).length;
                }
            }

            /**
             * Returns DESCRIPTOR, the same token written at the start of every call.
             */
            public String getInterfaceDescriptor() {
                int i = stateA + 79;
                stateB = i % 128;
                int i1;
                if ((i % 2 != 0 ? 94 : 76) != 76) {
                    int i2 = stateC + 95;
                    stateD = i2 % 128;
                    int i4 = i2 % 2;
                    i1 = 59;
                } else {
                    i1 = 64;
                }
                if ((i1 != 59 ? 90 : 85) == 90) {
                    int i2 = stateD + 45;
                    stateC = i2 % 128;
                    if (i2 % 2 != 0) {
                        int length = ((Object[]) null).length;
                        return Stub.DESCRIPTOR;
                    }
                    return Stub.DESCRIPTOR;
                }
                throw null;
            }

            /**
             * Hands back the remote binder given to the constructor, not this proxy.
             */
            @Override
            public IBinder asBinder() {
                int i = stateC + 15;
                stateD = i % 128;
                int i1 = i % 2;
                int prevA = stateA;
                stateB = (prevA + 93) % 128;
                IBinder binder = this.remote;
                stateB = (prevA + 95) % 128;
                int i2 = stateC + 101;
                stateD = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                    ((Object) null).hashCode();
                    return binder;
                }
                return binder;
            }

            /**
             * asInterface never reaches this with a null binder, because null returns earlier. Any
             * other caller passing null makes each call fail at remote.transact with a
             * NullPointerException.
             */
            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public NetworkRequest listenForNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, String text) throws RemoteException {
                // Both parcels come from the shared pool and are recycled on every exit below,
                // including exception paths. Neither may be used after recycle.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                NetworkRequest request = null;
                boolean delegated = false;
                boolean present = false;
                try {
                    // The token must be written first, since onTransact's enforceInterface reads
                    // it before any argument.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (capabilities == null) {
                        data.writeInt(0);
                    } else {
                        int i = stateC + 95;
                        stateD = i % 128;
                        int i1 = i % 2;
                        int i2 = stateA + 121;
                        stateB = i2 % 128;
                        if (i2 % 2 != 0) {
                            int i3 = stateD + 9;
                            stateC = i3 % 128;
                            int i4 = i3 % 2;
                            data.writeInt(1);
                        } else {
                            data.writeInt(1);
                        }
                        capabilities.writeToParcel(data, 0);
                    }
                    // A null messenger becomes a lone 0; otherwise 1 is written, followed by the
                    // Messenger, matching the server's flag check.
                    if (messenger == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        messenger.writeToParcel(data, 0);
                        stateA = (stateB + 117) % 128;
                    }
                    // Binder then string is the order the server's inline reads consume them.
                    data.writeStrongBinder(binder);
                    data.writeString(text);
                    // Literal 2 must equal TRANSACTION_listenForNetwork, and flags 0 makes this a
                    // two-way call that waits for the reply. A false result means the remote did
                    // not handle the code. The call then goes to getDefaultImpl() if one is set,
                    // and the reply parcel is left unread.
                    if (!remote.transact(2, data, reply, 0)) {
                        stateA = (stateB + 77) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            request = Stub.getDefaultImpl().listenForNetwork(capabilities, messenger, binder, text);
                            delegated = true;
                        }
                    }
                    if (!delegated) {
                        // This rethrows any exception the server wrote in place of the
                        // no-exception marker, before the result flag is read.
                        reply.readException();
                        present = reply.readInt() != 0;
                    }
                } catch (Throwable t) {
                    // Recycles both parcels and rethrows the same throwable unchanged.
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                if (!delegated) {
                    boolean create;
                    if (present) {
                        int i3 = stateC + 75;
                        stateD = i3 % 128;
                        create = true;
                    } else {
                        create = false;
                    }
                    if (create) {
                        int i3 = stateC + 5;
                        stateD = i3 % 128;
                        int i4 = i3 % 2;
                        int i5 = stateA + 17;
                        stateB = i5 % 128;
                        int i6 = i5 % 2;
                        try {
                            request = NetworkRequest.CREATOR.createFromParcel(reply);
                        } catch (Throwable t) {
                            reply.recycle();
                            data.recycle();
                            throw t;
                        }
                        if (i6 != 0) {
                            int i7 = 48 / 0;
                            int i8 = stateC + 39;
                            stateD = i8 % 128;
                            int i9 = i8 % 2;
                        }
                    } else {
                        request = null;
                        stateA = (stateB + 49) % 128;
                    }
                }
                // Every non-throwing path reaches this, delegated or not, so each parcel is
                // recycled exactly once.
                reply.recycle();
                data.recycle();
                return request;
            }

            @Override
            public NetworkRequest requestNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, int value, String text) throws RemoteException {
                stateA = (stateB + 91) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean delegated;
                int readInt = 0;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (capabilities == null) {
                        data.writeInt(0);
                    } else {
                        int i1 = stateD + 111;
                        stateC = i1 % 128;
                        boolean flagged;
                        if (i1 % 2 != 0) {
                            int i2 = stateB / 15;
                            stateA = i2 % 27477;
                            flagged = i2 - 4 != 0;
                        } else {
                            int i3 = stateB + 37;
                            stateA = i3 % 128;
                            flagged = i3 % 2 != 0;
                        }
                        if (flagged) {
                            data.writeInt(1);
                            int i2 = stateD + 117;
                            stateC = i2 % 128;
                            int i3 = i2 % 2;
                        } else {
                            data.writeInt(1);
                        }
                        capabilities.writeToParcel(data, 0);
                    }
                    if (messenger == null) {
                        data.writeInt(0);
                    } else {
                        int i1 = stateC + 1;
                        stateD = i1 % 128;
                        int i2 = i1 % 2;
                        stateB = (stateA + 33) % 128;
                        data.writeInt(1);
                        messenger.writeToParcel(data, 0);
                    }
                    data.writeStrongBinder(binder);
                    // value sits between binder and text here, as it does in the server's reads.
                    data.writeInt(value);
                    data.writeString(text);
                    // Literal 1 must equal TRANSACTION_requestNetwork; flags 0 waits for the
                    // reply.
                    boolean transact = remote.transact(1, data, reply, 0);
                    // Delegation happens only when transact returned false and a default
                    // implementation exists. In every other case the reply is parsed, even after a
                    // false transact.
                    delegated = !transact && Stub.getDefaultImpl() != null;
                    if (!delegated) {
                        reply.readException();
                        // Zero means the service returned null and no request body follows.
                        readInt = reply.readInt();
                    }
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                if (!delegated) {
                    NetworkRequest request = null;
                    if (readInt != 0) {
                        int i2 = stateD + 3;
                        stateC = i2 % 128;
                        int i3 = i2 % 2;
                        try {
                            request = NetworkRequest.CREATOR.createFromParcel(reply);
                        } catch (Throwable t) {
                            reply.recycle();
                            data.recycle();
                            throw t;
                        }
                    } else {
                        int i2 = stateC + 51;
                        stateD = i2 % 128;
                        if (i2 % 2 == 0) {
                            int i3 = 79 / 0;
                        }
                    }
                    reply.recycle();
                    data.recycle();
                    return request;
                }
                int i1 = stateD + 111;
                stateC = i1 % 128;
                int i2;
                if (i1 % 2 != 0) {
                    int i3 = stateA - 97;
                    stateB = i3 % 14162;
                    i2 = i3 / 3 == 0 ? 44 : 32;
                } else {
                    int i3 = stateA + 79;
                    stateB = i3 % 128;
                    i2 = i3 % 2 == 0 ? 44 : 32;
                }
                NetworkRequest request;
                try {
                    // This is reached only when delegated was set, which required getDefaultImpl()
                    // to be non-null just before. The parcels are still recycled after the call.
                    request = Stub.getDefaultImpl().requestNetwork(capabilities, messenger, binder, value, text);
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                reply.recycle();
                data.recycle();
                if (i2 != 44) {
                    throw null;
                }
                return request;
            }

            @Override
            public boolean releaseNetworkRequest(NetworkRequest request) throws RemoteException {
                int i = stateA + 103;
                stateB = i % 128;
                if (i % 2 == 0) {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean transacted;
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        // A null request is sent as a lone 0; otherwise 1 is written, followed by
                        // its body.
                        if (request == null) {
                            data.writeInt(0);
                        } else {
                            data.writeInt(1);
                            request.writeToParcel(data, 0);
                        }
                        // Literal 3 must equal TRANSACTION_releaseNetworkRequest.
                        transacted = remote.transact(3, data, reply, 0);
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    // When transact returns false, the default implementation, if any, is
                    // consulted instead of the reply.
                    if (!transacted) {
                        int i2 = stateC + 109;
                        stateD = i2 % 128;
                        if (i2 % 2 == 0) {
                            stateA = stateB - 86 >>> 11168;
                        } else {
                            stateA = (stateB + 75) % 128;
                        }
                        boolean hasDefault;
                        try {
                            hasDefault = Stub.getDefaultImpl() != null;
                        } catch (Throwable t) {
                            reply.recycle();
                            data.recycle();
                            throw t;
                        }
                        if (hasDefault) {
                            int i3 = stateA + 115;
                            stateB = i3 % 128;
                            if (i3 % 2 == 0) {
                                int i4 = stateC + 87;
                                stateD = i4 % 128;
                                int i5 = i4 % 2;
                                boolean result;
                                try {
                                    result = Stub.getDefaultImpl().releaseNetworkRequest(request);
                                } catch (Throwable t) {
                                    reply.recycle();
                                    data.recycle();
                                    throw t;
                                }
                                reply.recycle();
                                data.recycle();
                                if (i5 == 0) {
                                    int length = ((Object[]) null).length;
                                }
                                return result;
                            }
                            try {
                                Stub.getDefaultImpl().releaseNetworkRequest(request);
                            } catch (Throwable t) {
                                reply.recycle();
                                data.recycle();
                                throw t;
                            }
                            reply.recycle();
                            data.recycle();
                            throw null;
                        }
                    }
                    int readInt;
                    try {
                        reply.readException();
                        readInt = reply.readInt();
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    boolean released = true;
                    // Any nonzero int maps to true, and 0 maps to false.
                    if (readInt != 0) {
                        int i2 = stateC + 45;
                        stateD = i2 % 128;
                        int i3 = i2 % 2;
                        stateA = (stateB + 95) % 128;
                    } else {
                        released = false;
                    }
                    reply.recycle();
                    data.recycle();
                    return released;
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }
                reply.recycle();
                data.recycle();
                throw null;
            }
        }
    }

    // Default implementation that returns no request.
    class Default implements IVirtualConnectivityManager {
        private static int stateA = 1;
        private static int stateB;
        private static int stateC;
        private static int stateD = 1;

        static {
            // 1 + 105 = 106 is even, so stateC starts as 106 and the block below is skipped.
            int i = 1 + 105;
            stateC = i % 128;
            if ((i % 2 != 0 ? 94 : 7) != 7) {
                ((Object) null).hashCode();
            }
        }

        /**
         * No binder backs this default, and the returning path yields null.
         */
        @Override
        public IBinder asBinder() {
            int current = stateB;
            int i = current + 31;
            stateA = i % 128;
            int i1;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                i1 = 34;
            } else {
                int i2 = stateD + 107;
                stateC = i2 % 128;
                i1 = (i2 % 2 != 0 ? 33 : 90) != 90 ? 3 : 5;
            }
            if ((i1 != 5 ? 7 : 89) == 7) {
                current += 115;
                stateA = current % 128;
                int i3 = stateD + 35;
                stateC = i3 % 128;
                int i5 = i3 % 2;
                return null;
            }
            throw null;
        }

        /**
         * Nothing is registered here; the returning path yields null.
         */
        @Override
        public NetworkRequest listenForNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, String text) throws RemoteException {
            int i = stateD + 13;
            stateC = i % 128;
            int i1;
            resolve: {
                if ((i % 2 != 0 ? 90 : 14) != 90) {
                    int i2 = stateA + 97;
                    stateB = i2 % 128;
                    if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                        i1 = 35;
                        break resolve;
                    }
                } else {
                    int i2 = stateA - 53;
                    stateB = i2 - 12786;
                    if (i2 * 4 != 0) {
                        i1 = 35;
                        break resolve;
                    }
                }
                i1 = 31;
                int i2 = stateD + 27;
                stateC = i2 % 128;
                int i4 = i2 % 2;
            }
            if (i1 != 35) {
                int i2 = stateD + 39;
                stateC = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
            throw null;
        }

        @Override
        public NetworkRequest requestNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, int value, String text) throws RemoteException {
            int i1 = 39;
            int i2 = stateB + 39;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = stateD + 123;
                stateC = i3 % 128;
                i1 = i3 % 2 != 0 ? 96 : 6;
            }
            if ((i1 != 6 ? 97 : 68) == 97) {
                int i4 = stateD + 29;
                stateC = i4 % 128;
                if ((i4 % 2 != 0 ? 1 : 0) == 1) {
                    ((Object) null).hashCode();
                }
                return null;
            }
            throw null;
        }

        /**
         * Always returns false, because no request is tracked here and so none can be released.
         */
        @Override
        public boolean releaseNetworkRequest(NetworkRequest request) throws RemoteException {
            int i = stateD + 77;
            stateC = i % 128;
            int i2 = i % 2;
            int current = stateB;
            stateA = (current + 7) % 128;
            stateA = (current + 33) % 128;
            int i4 = stateC + 121;
            stateD = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
    }
}
