/*
 * Defines a Binder IPC contract with three shortcut calls: adding a list of dynamic shortcuts for
 * a package, fetching that list, and asking to pin one shortcut. Stub is the serving side:
 * onTransact checks the interface token, reads the arguments from the data parcel in a fixed
 * order, calls the abstract methods, and writes an exception marker and the result into the reply.
 * Proxy is the calling side and writes the same layout, falling back to a process-wide default
 * implementation when transact returns false. asInterface hands back a same-process object
 * directly and wraps anything else in a Proxy, while Default answers without any IPC. Each class
 * keeps static int counters that are advanced modulo 128 on most calls and shared by every
 * instance and thread, and their parity picks between branches.
 */
package o;

import android.content.pm.ParceledListSlice;

/**
 * Three calls make up the contract; each may throw RemoteException when it crosses a Binder, and
 * asBinder comes from IInterface.
 */
public interface IVirtualShortcutManager extends android.os.IInterface
{
    /**
     * Returns the boolean the serving side produced; over Binder it travels as an int, non-zero
     * meaning true, and a null list travels as a zero flag with no payload.
     */
    boolean addDynamicShortcuts(java.lang.String packageName, ParceledListSlice<android.content.pm.ShortcutInfo> shortcutInfoList) throws android.os.RemoteException;

    /**
     * May return null: the reply then carries a zero flag instead of a list.
     */
    ParceledListSlice<android.content.pm.ShortcutInfo> getDynamicShortcuts(java.lang.String packageName) throws android.os.RemoteException;

    /**
     * Both shortcut and resultIntent may be null; a null argument is sent as a zero flag with
     * nothing after it.
     */
    boolean requestPinShortcut(java.lang.String packageName, android.content.pm.ShortcutInfo shortcut, android.content.IntentSender resultIntent) throws android.os.RemoteException;

    /**
     * Default implementation for IVirtualShortcutManager.
     */
    public static class Default implements IVirtualShortcutManager
    {
        // Counters driving the obfuscated control flow.
        private static int flowState = 1;
        /**
         * Read by addDynamicShortcuts, getDynamicShortcuts and requestPinShortcut to pick a
         * branch, and written by asBinder and getDynamicShortcuts, so calling those shifts the
         * answers the others give.
         */
        private static int flowSeed;
        /**
         * Starts at 0; addDynamicShortcuts and requestPinShortcut read it, and several methods
         * advance it.
         */
        private static int loopState;
        /**
         * Set to 53 by the static block below; its parity decides whether addDynamicShortcuts can
         * return true.
         */
        private static int loopSeed;

        static {
            loopSeed = 1;
            int i = 0 + 53;
            // 0 + 53 is 53, so loopSeed becomes 53 % 128 = 53; 53 is odd, so the block below is
            // skipped when the class loads.
            loopSeed = i % 128;
            if (i % 2 == 0) {
                ((Default) null).hashCode();
            }
        }

        @Override
        public boolean addDynamicShortcuts(java.lang.String packageName, ParceledListSlice<android.content.pm.ShortcutInfo> shortcutInfoList) throws android.os.RemoteException
        {
            // Nothing is sent anywhere, and the arguments are ignored; the answer comes only from
            // the counters. With fresh counters flowSeed is 0, so i is 29, which is odd, and the
            // else branch makes declined true, giving false.
            int i = flowSeed + 29;
            flowState = i % 128;
            boolean declined;
            if (i % 2 == 0) {
                int i1 = loopSeed + 75;
                loopState = i1 % 128;
                // declined is false, and the result true, only when both sums are even, for
                // example with flowSeed odd and loopSeed 53: 53 + 75 = 128, which gives 0 mod 128
                // and is even.
                declined = i1 % 2 != 0;
            } else {
                declined = true;
            }
            boolean result = !declined;
            // These steps run on every call and only move loopSeed on; they do not change result.
            int i2 = loopState + 21;
            loopSeed = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }

        @Override
        public android.os.IBinder asBinder()
        {
            // Only counters change here; whichever return is reached, the caller gets null,
            // because a Default has no Binder behind it.
            flowSeed = (flowState + 109) % 128;
            int i = flowSeed + 95;
            flowState = i % 128;
            int i1;
            if (i % 2 == 0) {
                int i2 = loopState + 11;
                loopSeed = i2 % 128;
                int i3 = i2 % 2;
                i1 = 0;
            } else {
                i1 = 1;
            }
            if (i1 != 1) {
                int i4 = loopSeed + 77;
                loopState = i4 % 128;
                if (i4 % 2 != 0) {
                    return null;
                }
                int i5 = 99 / 0;
            }
            return null;
        }

        @Override
        public ParceledListSlice<android.content.pm.ShortcutInfo> getDynamicShortcuts(java.lang.String packageName) throws android.os.RemoteException
        {
            // packageName is never read; when this method returns, it returns null, and the path
            // it takes depends on the counter parities below.
            int i = flowSeed + 105;
            int i1 = i % 128;
            flowState = i1;
            int i2 = 24;
            if (i % 2 == 0) {
                int i3 = loopSeed + 59;
                loopState = i3 % 128;
                if (i3 % 2 == 0) {
                    i2 = 49;
                }
            } else {
                i2 = 11;
            }
            // i2 is 49 only when i and loopSeed + 59 are both even; that path skips the inner
            // block entirely.
            if (i2 != 49) {
                int i4 = loopSeed + 9;
                loopState = i4 % 128;
                int i5;
                if (i4 % 2 != 0) {
                    int i6 = i1 >> 94;
                    flowSeed = i6 / 5782;
                    i5 = i6 + 2 == 0 ? 1 : 0;
                } else {
                    i1 += 15;
                    flowSeed = i1 % 128;
                    // Here i1 is flowState + 15; an even sum sets i5 to 1, and the method returns
                    // null.
                    i5 = i1 % 2 == 0 ? 1 : 0;
                }
                if (i5 == 1) {
                    return null;
                }
                int i7 = loopSeed + 1;
                loopState = i7 % 128;
                int i8 = i7 % 2;
            }
            throw null;
        }

        @Override
        public boolean requestPinShortcut(java.lang.String packageName, android.content.pm.ShortcutInfo shortcut, android.content.IntentSender resultIntent) throws android.os.RemoteException
        {
            // The arguments are ignored. Traced from fresh counters: loopState 0 gives i = 41, and
            // flowSeed 0 gives i2 = 93, which is odd, so i3 is 0 and result is false.
            int i = loopState + 41;
            loopSeed = i % 128;
            int i1 = i % 2;
            int seed = flowSeed;
            int i2 = seed + 93;
            flowState = i2 % 128;
            int i3;
            if (i2 % 2 == 0) {
                int i4 = loopSeed + 103;
                loopState = i4 % 128;
                int i5 = i4 % 2;
                i3 = 1;
            } else {
                i3 = 0;
            }
            // result is true only when flowSeed + 93 is even, that is, when flowSeed is odd.
            boolean result = i3 == 1;
            seed += 21;
            flowState = seed % 128;
            int i6 = 0;
            // An odd seed + 21, as with fresh counters where it is 21, leaves i6 at 0 and leads to
            // the return below.
            if (seed % 2 == 0) {
                int i7 = loopSeed + 47;
                loopState = i7 % 128;
                int i8 = i7 % 2;
                i6 = 1;
            }
            if (i6 == 0) {
                int i9 = loopState + 79;
                loopSeed = i9 % 128;
                if (i9 % 2 == 0) {
                    ((Default) null).hashCode();
                }
                // From fresh counters loopState + 79 is 79, which is odd, so false is returned.
                return result;
            }
            throw null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IVirtualShortcutManager
    {
        /**
         * Sent as the first item of every request by writeInterfaceToken and checked by
         * enforceInterface; it is also the key for attachInterface and queryLocalInterface. Both
         * ends must hold the same string, or calls are rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";

        // Counters driving the obfuscated control flow.
        private static int flowSeed;
        private static int flowState;
        private static int loopSeed;
        private static int loopState;

        static {
            flowSeed = 1;
            loopSeed = 1;
            // 0 - -60 - 1 is 59, so flowSeed starts at 59 and loopSeed at 1.
            int i = 0 - -60 - 1;
            flowSeed = i % 128;
            int i1 = i % 2;
        }

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub()
        {
            // Registering this object under DESCRIPTOR lets asInterface, in the same process, get
            // it back from queryLocalInterface and call it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * FIRST_CALL_TRANSACTION is 1, so add is 2, get is 3 and requestPinShortcut is 1. These
         * numbers must match on both ends, since Proxy sends them and onTransact branches on them.
         */
        static final int TRANSACTION_addDynamicShortcuts = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_getDynamicShortcuts = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_requestPinShortcut = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Cast an IBinder object into an IVirtualShortcutManager interface,
         * generating a proxy if needed.
         */
        public static IVirtualShortcutManager asInterface(android.os.IBinder obj)
        {
            // flowSeed + 102 - 1 is flowSeed + 101; with the starting value 59 that is 160, which
            // gives flowState 32.
            int i = flowSeed + 102;
            int i1 = 1;
            int i2 = i - 1;
            flowState = i2 % 128;
            int i3;
            if (i2 % 2 == 0) {
                int state = loopState;
                int i4 = state & 0x37;
                int i5 = state ^ 0x37 | i4;
                // The bit steps reduce to a sum: (s ^ c) | (s & c) is s | c, and (s | c) * 2 - (s
                // ^ c) is s + c, so i3 is loopState + 0x37. The same form recurs throughout this
                // class.
                i3 = ((i4 | i5) << 1) - (i5 ^ i4);
            } else {
                int state = loopState;
                // Here the formula gives (loopState | 6) * (loopState | 0x7f), a product rather
                // than a sum.
                i3 = (state ^ 6 | state & 6) * (state & 0x7f | state ^ 0x7f);
            }
            int i6 = flowSeed;
            // Same identity as above: i7 is flowSeed + 0x6b.
            int i7 = ((i6 | 0x6b) << 1) - (i6 ^ 0x6b);
            flowState = i7 % 128;
            int i8;
            int i9;
            if (i7 % 2 != 0) {
                i8 = i3 >>> 30282;
                loopSeed = i8;
                i9 = 1;
            } else {
                i8 = i3 % 128;
                loopSeed = i8;
                i9 = 0;
            }
            // A null binder gives null; the counters still move first.
            if (obj == null) {
                int i10 = (((i8 | 0x5d) << 1) - (i8 ^ 0x5d)) % 128;
                loopState = i10;
                loopSeed = ((i10 ^ 0x2e) + ((i10 & 0x2e) << 1) - 1) % 128;
                return null;
            }
            int i11 = flowState + 123;
            flowSeed = i11 % 128;
            int i12 = i11 % 2;
            // A non-null answer means the binder is an object in this process that was registered
            // with the same descriptor.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null) {
                int i13 = flowSeed;
                int i14 = (i13 ^ 0x71) + ((i13 & 0x71) << 1);
                flowState = i14 % 128;
                int i15 = i14 % 2;
            } else {
                int i16 = flowState;
                int i17 = (i16 & 0x73) + (i16 | 0x73);
                flowSeed = i17 % 128;
                int i18;
                if (i17 % 2 != 0) {
                    int seed = loopSeed;
                    int i19 = seed & 0x3f;
                    int i20 = seed ^ 0x3f | i19;
                    i18 = (i19 ^ i20) + ((i20 & i19) << 1);
                } else {
                    int seed = loopSeed;
                    i18 = (seed ^ 0x50 | seed & 0x50) % (seed & 0x34);
                }
                int i21 = flowSeed;
                int i22 = (i21 ^ 0x6d) + ((i21 & 0x6d) << 1);
                flowState = i22 % 128;
                int i23 = i22 % 2;
                int i24 = i18 % 128;
                loopState = i24;
                int i25 = flowSeed;
                int i26 = ((i25 | 0x53) << 1) - (i25 ^ 0x53);
                flowState = i26 % 128;
                int i27 = i26 % 2;
                int i28;
                // Only a local object that implements IVirtualShortcutManager can be returned as is; when
                // it does not, or when flowState + 0x43 is even, the code goes on to wrap the
                // binder in a Proxy.
                if (iin instanceof IVirtualShortcutManager) {
                    int i29 = flowState;
                    int i30 = ((i29 | 0x43) << 1) - (i29 ^ 0x43);
                    flowSeed = i30 % 128;
                    i28 = i30 % 2 == 0 ? 0 : 1;
                    int i31 = flowSeed;
                    int i32 = (i31 ^ 0x13) + ((i31 & 0x13) << 1);
                    flowState = i32 % 128;
                    int i33 = i32 % 2;
                } else {
                    i28 = 0;
                }
                if (i28 != 0) {
                    int i34 = flowState + 91;
                    flowSeed = i34 % 128;
                    int i35 = i34 % 2;
                    int i36 = i24 & 0x55;
                    int i37 = (i24 ^ 0x55 | i36) << 1;
                    int i38 = -(~i36 & (i24 | 0x55));
                    int i39 = ((i37 | i38) << 1) - (i37 ^ i38);
                    int i40 = flowSeed + 89;
                    flowState = i40 % 128;
                    IVirtualShortcutManager local;
                    int i41;
                    int i42;
                    if (i40 % 2 == 0) {
                        loopSeed = i39 % 128;
                        local = (IVirtualShortcutManager) iin;
                        i41 = ((i24 | 0x52) << 1) - (i24 ^ 0x52);
                        i42 = 1;
                    } else {
                        loopSeed = i39 * 128;
                        local = (IVirtualShortcutManager) iin;
                        i41 = i24 % 72;
                        i42 = 0;
                    }
                    int i43 = flowSeed + 107;
                    flowState = i43 % 128;
                    int i44 = i43 % 2;
                    int i45 = -i42;
                    int i46 = (i41 ^ i45) + ((i41 & i45) << 1);
                    loopSeed = i46 % 128;
                    if (i46 % 2 != 0) {
                        i1 = 0;
                    } else {
                        int i47 = flowState + 69;
                        flowSeed = i47 % 128;
                        int i48 = i47 % 2;
                    }
                    if (i1 == 0) {
                        int i49 = flowState + 33;
                        flowSeed = i49 % 128;
                        int i50 = i49 % 2;
                        // The local object is handed back directly, so calls on it run on the
                        // caller's thread without parceling.
                        return local;
                    }
                    throw null;
                }
            }
            // Remote binders, and local ones passed over above, are wrapped so that each call
            // becomes a transact with parcels.
            Proxy proxy = new Proxy(obj);
            int seed = loopSeed;
            int i51 = flowSeed;
            int i52 = (i51 & 0x17) + (i51 | 0x17);
            flowState = i52 % 128;
            int i53;
            if (i52 % 2 != 0) {
                i53 = (seed | 0x7f) / ((seed & 0x40) >>> 1);
            } else {
                i53 = (seed & ~0x6b | ~seed & 0x6b) + ((seed & 0x6b) << 1);
            }
            loopState = i53 % 128;
            if (i53 % 2 != 0) {
                int i54 = flowState + 7;
                flowSeed = i54 % 128;
                int i55 = i54 % 2;
            } else {
                int i56 = flowSeed + 99;
                flowState = i56 % 128;
                int i57 = i56 % 2;
                i9 = 1;
            }
            // i9 is 1 either from the odd branch earlier or from the even branch just above; only
            // then is the proxy returned.
            if (i9 == 1) {
                return proxy;
            }
            throw null;
        }

        /**
         * Set the default implementation for IVirtualShortcutManager.
         */
        public static boolean setDefaultImpl(IVirtualShortcutManager impl) {
            // (a ^ b) + ((a & b) << 1) is a + b, and (i & ~0) + (i | 0xffffffff) is i + (-1), so
            // loopState ends as (loopSeed + 1) % 128.
            int seed = loopSeed;
            int i = (seed ^ 2) + ((seed & 2) << 1);
            loopState = ((i & ~0) + (i | 0xffffffff)) % 128;
            int i1;
            // sDefaultImpl is static, so the default is set once per process. The call goes on
            // only when none is stored and flowSeed + 59 is even (i1 is 64); otherwise it throws
            // IllegalStateException.
            if (Stub.Proxy.sDefaultImpl == null) {
                int i2 = flowSeed + 59;
                flowState = i2 % 128;
                i1 = i2 % 2 != 0 ? 71 : 64;
            } else {
                i1 = 81;
                int i3 = flowState + 33;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
            }
            if (i1 != 64) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i5 = flowState;
            int i6 = (i5 & 0x77) + (i5 | 0x77);
            flowSeed = i6 % 128;
            int i7 = i6 % 2;
            int state = loopState;
            int i8 = flowState + 55;
            flowSeed = i8 % 128;
            int i9 = i8 % 2;
            int i10 = (((state | 0x78) << 1) - (state ^ 0x78) - 0 - 1) % 128;
            loopSeed = i10;
            // A non-null impl is stored and true is returned on both branches; the parity test
            // only picks which counter updates run.
            if (impl != null) {
                int i11 = state & ~0x1f | ~state & 0x1f;
                int i12 = (state & 0x1f) << 1;
                int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
                int i14 = flowState + 46 - 1;
                flowSeed = i14 % 128;
                int i15 = i14 % 2;
                loopSeed = i13 % 128;
                if (i13 % 2 != 0) {
                    Stub.Proxy.sDefaultImpl = impl;
                    return true;
                }
                int i16 = flowState;
                int i17 = ((i16 | 0x53) << 1) - (i16 ^ 0x53);
                flowSeed = i17 % 128;
                int i18 = i17 % 2;
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            // A null impl stores nothing and returns false, so the default stays unset and a later
            // call may still set it.
            int i19 = flowSeed;
            int i20 = ((i19 | 0x39) << 1) - (i19 ^ 0x39);
            flowState = i20 % 128;
            if (i20 % 2 == 0) {
                loopState = ((i10 ^ 0xd) + ((i10 & 0xd) << 1)) % 128;
                return false;
            }
            loopState = i10 % 17 % 22518;
            return false;
        }

        /**
         * Return the default implementation.
         */
        public static IVirtualShortcutManager getDefaultImpl() {
            // flowSeed + 110 - 1 is flowSeed + 109.
            int i = flowSeed + 110 - 1;
            flowState = i % 128;
            int i1;
            if (i % 2 != 0) {
                i1 = (loopSeed << 36) + 1;
            } else {
                int seed = loopSeed;
                int i2 = ((seed | 0x48) << 1) - (seed ^ 0x48);
                // ((s | 0x48) << 1) - (s ^ 0x48) is s + 0x48, and adding (i2 | 0xffffffff), which
                // is -1, makes i1 equal to loopSeed + 0x47.
                i1 = (i2 & ~0) + (i2 | 0xffffffff);
            }
            loopState = i1 % 128;
            IVirtualShortcutManager impl;
            if (i1 % 2 != 0) {
                int i3 = flowState;
                int i4 = ((i3 | 0x73) << 1) - (i3 ^ 0x73);
                flowSeed = i4 % 128;
                int i5 = i4 % 2;
                int i6 = flowState + 85;
                flowSeed = i6 % 128;
                int i7 = i6 % 2;
                impl = Stub.Proxy.sDefaultImpl;
                int i8 = 98 / 0;
                int i9 = flowSeed;
                int i10 = ((i9 | 0x53) << 1) - (i9 ^ 0x53);
                flowState = i10 % 128;
                int i11 = i10 % 2;
            } else {
                // Reads the shared field in Proxy; the value is null when setDefaultImpl was never
                // called or was given null.
                impl = Stub.Proxy.sDefaultImpl;
                int i12 = flowSeed + 47;
                flowState = i12 % 128;
                int i13 = i12 % 2;
            }
            int i14 = flowSeed;
            int i15 = ((i14 | 0x7b) << 1) - (i14 ^ 0x7b);
            flowState = i15 % 128;
            if (i15 % 2 != 0) {
                int i16 = 6 / 0;
            }
            return impl;
        }

        @Override
        public android.os.IBinder asBinder()
        {
            // i is loopSeed + 0x74, and ~i + (i << 1) is i - 1, so loopState becomes (loopSeed +
            // 0x73) % 128.
            int seed = loopSeed;
            int i = (seed ^ 0x74) + ((seed & 0x74) << 1);
            int i1 = (~i + ((i & ~0) << 1)) % 128;
            int i2 = flowState;
            int i3 = ((i2 | 0x11) << 1) - (i2 ^ 0x11);
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
            loopState = i1;
            int i5 = i1 - 8 - 1;
            int i6 = (i5 ^ 0x46) + ((i5 & 0x46) << 1);
            loopSeed = i6 % 128;
            int i7 = flowState + 7;
            flowSeed = i7 % 128;
            int i8 = i7 % 2;
            if (i6 % 2 == 0) {
                int i9 = flowState + 17;
                flowSeed = i9 % 128;
                boolean failing = i9 % 2 != 0;
                int i10 = flowState;
                int i11 = (i10 & 0x15) + (i10 | 0x15);
                flowSeed = i11 % 128;
                int i12 = i11 % 2;
                if (failing) {
                    int i13 = 54 / 0;
                    return this;
                }
            }
            // Every return gives this, the Stub itself, which is the Binder a client reaches.
            int i14 = flowState;
            int i15 = (i14 ^ 0x27) + ((i14 & 0x27) << 1);
            flowSeed = i15 % 128;
            if (i15 % 2 != 0) {
                return this;
            }
            ((Stub) null).hashCode();
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            // (a & b) + (a | b) equals a + b, so i is loopState + 0x5d; seed keeps this value for
            // later steps in this method.
            int state = loopState;
            int i = (state & 0x5d) + (state | 0x5d);
            int seed = i % 128;
            loopSeed = seed;
            int i1 = flowSeed + 8 - 1;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            int i3;
            if (i % 2 == 0) {
                i3 = 77;
            } else {
                i3 = 54;
                int i4 = flowSeed;
                int i5 = ((i4 | 0x7b) << 1) - (i4 ^ 0x7b);
                flowState = i5 % 128;
                int i6 = i5 % 2;
            }
            int i7 = flowSeed;
            int i8 = (i7 & 0x1b) + (i7 | 0x1b);
            flowState = i8 % 128;
            // Leaving this block continues with the requestPinShortcut transaction.
            dispatch: {
                // Leaving the labeled block sends the request to the requestPinShortcut path. That
                // happens when the code matches TRANSACTION_requestPinShortcut, and also on
                // counter parity (an even flowState + 61, or code 0 in the other branch); in those
                // cases the parcel is read as requestPinShortcut whatever its code.
                if (i8 % 2 != 0 || i3 != 77) {
                    if (code == TRANSACTION_requestPinShortcut) {
                        break dispatch;
                    }
                    int i9 = flowState + 62 - 1;
                    flowSeed = i9 % 128;
                    if (i9 % 2 == 0) {
                        break dispatch;
                    }
                } else if (code == 0) {
                    break dispatch;
                }
                // Arguments come off the parcel in the order Proxy wrote them: interface token,
                // package name, presence flag, and then the list only when the flag is non-zero.
                if (code == TRANSACTION_addDynamicShortcuts) {
                    // enforceInterface rejects a parcel whose leading token is not DESCRIPTOR, so
                    // no argument is read from a request meant for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String packageName = data.readString();
                    int i10;
                    // Zero means the caller sent null and nothing follows; a non-zero flag selects
                    // 3 or 4, and either value is treated as present.
                    if (data.readInt() != 0) {
                        int i11 = flowState;
                        int i12 = (i11 ^ 0x17) + ((i11 & 0x17) << 1);
                        flowSeed = i12 % 128;
                        i10 = i12 % 2 == 0 ? 3 : 4;
                    } else {
                        i10 = 32;
                    }
                    ParceledListSlice shortcutInfoList;
                    if (i10 != 32) {
                        int seedNow = loopSeed;
                        int i13 = ((seedNow | 0x7d) << 1) - (seedNow ^ 0x7d);
                        loopState = i13 % 128;
                        int i14 = flowState + 51;
                        flowSeed = i14 % 128;
                        boolean readable = i14 % 2 == 0
                                ? (i13 ^ 3) + ((i13 & 3) << 1) == 0
                                : i13 % 2 == 0;
                        // readable holds on the even path when i13 + 3 is 0, and on the odd path
                        // when i13 is even.
                        if (!readable) {
                            ParceledListSlice.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        int i15 = flowSeed + 20 - 1;
                        flowState = i15 % 128;
                        if (i15 % 2 != 0) {
                            shortcutInfoList = ParceledListSlice.CREATOR.createFromParcel(data);
                            loopSeed = loopState / 108 << 6539;
                        } else {
                            shortcutInfoList = ParceledListSlice.CREATOR.createFromParcel(data);
                            int stateNow = loopState;
                            loopSeed = ((stateNow ^ 0x21) + ((stateNow & 0x21) << 1)) % 128;
                        }
                    } else {
                        int seedNow = loopSeed;
                        int i16 = flowState;
                        int i17 = (i16 ^ 0x4b) + ((i16 & 0x4b) << 1);
                        flowSeed = i17 % 128;
                        int i18 = i17 % 2;
                        loopState = ((seedNow & 0x1b) + (seedNow | 0x1b)) % 128;
                        shortcutInfoList = null;
                    }
                    // The answer is written after writeNoException; Proxy consumes that marker
                    // with readException before it reads this int.
                    boolean result = addDynamicShortcuts(packageName, shortcutInfoList);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                int i19 = flowSeed + 100 - 1;
                flowState = i19 % 128;
                int i20 = i19 % 2;
                int i21 = flowState;
                int i22 = ((i21 | 0x4d) << 1) - (i21 ^ 0x4d);
                flowSeed = i22 % 128;
                // By this point TRANSACTION_addDynamicShortcuts has been ruled out, so when i22 is
                // even the test holds for every code; getDynamicShortcuts is served below only
                // when i22 is odd and the code matches.
                if (i22 % 2 == 0 ? code != TRANSACTION_addDynamicShortcuts : code != TRANSACTION_getDynamicShortcuts) {
                    int i23 = flowSeed + 69;
                    flowState = i23 % 128;
                    int i24 = i23 % 2;
                    int i25 = seed & 0x7b;
                    int i26 = i25 + (seed ^ 0x7b | i25);
                    loopState = i26 % 128;
                    int i27 = flowSeed;
                    int i28 = ((i27 | 0x67) << 1) - (i27 ^ 0x67);
                    flowState = i28 % 128;
                    boolean blocked = i28 % 2 != 0
                            ? ((i26 | 0xfffffffc) << 1) - (i26 ^ 0xfffffffc) != 0
                            : i26 % 2 != 0;
                    if (blocked) {
                        throw null;
                    }
                    int i29 = flowState + 51;
                    flowSeed = i29 % 128;
                    if (i29 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    boolean answerDescriptor;
                    // INTERFACE_TRANSACTION asks which interface this binder serves, and the
                    // answer is DESCRIPTOR; other codes also get this answer when flowSeed + 0x73
                    // is odd.
                    if (code == android.os.IBinder.INTERFACE_TRANSACTION) {
                        int i30 = flowSeed + 9;
                        flowState = i30 % 128;
                        int i31 = i30 % 2;
                        answerDescriptor = true;
                    } else {
                        int i32 = flowSeed;
                        int i33 = ((i32 | 0x73) << 1) - (i32 ^ 0x73);
                        flowState = i33 % 128;
                        answerDescriptor = i33 % 2 != 0;
                    }
                    if (answerDescriptor) {
                        reply.writeString(DESCRIPTOR);
                        int stateNow = loopState;
                        int i34 = stateNow & 0x27;
                        int i35 = i34 + (stateNow ^ 0x27 | i34);
                        loopSeed = i35 % 128;
                        if (i35 % 2 == 0) {
                            int i36 = flowState + 18 - 1;
                            flowSeed = i36 % 128;
                            throw null;
                        }
                        return true;
                    }
                    // The expression reduces to seed + 0x29: the left part is (seed | 0x29) * 2
                    // and the right part is seed ^ 0x29.
                    int i37 = ((seed ^ 0x29 | seed & 0x29) << 1) - (~seed & 0x29 | seed & ~0x29);
                    loopState = i37 % 128;
                    if (i37 % 2 == 0) {
                        int i38 = flowSeed + 75;
                        flowState = i38 % 128;
                        if (i38 % 2 != 0) {
                            // Codes not handled here go to Binder.onTransact, which handles the
                            // platform's own codes and returns false for codes it does not know.
                            boolean handled = super.onTransact(code, data, reply, flags);
                            ((Stub) null).hashCode();
                            return handled;
                        }
                        return super.onTransact(code, data, reply, flags);
                    }
                    super.onTransact(code, data, reply, flags);
                    throw null;
                }
                // For getDynamicShortcuts only the token and the package name are read, because
                // there is no object argument.
                data.enforceInterface(DESCRIPTOR);
                java.lang.String packageName = data.readString();
                int i39 = flowState;
                int i40 = (i39 ^ 0x4d) + ((i39 & 0x4d) << 1);
                flowSeed = i40 % 128;
                int i41 = i40 % 2;
                ParceledListSlice<android.content.pm.ShortcutInfo> result = getDynamicShortcuts(packageName);
                reply.writeNoException();
                // The reply holds an exception marker, then a flag, then the list; Proxy reads the
                // list only when the flag is non-zero.
                if (result != null) {
                    int i42 = flowState;
                    int i43 = (i42 & 0x29) + (i42 | 0x29);
                    flowSeed = i43 % 128;
                    int i44;
                    if (i43 % 2 != 0) {
                        int stateNow = loopState;
                        int i45 = stateNow & 0x19;
                        int i46 = -(-(stateNow ^ 0x19 | i45));
                        i44 = ((i45 | i46) << 1) - (i46 ^ i45);
                    } else {
                        int stateNow = loopState;
                        i44 = (stateNow & 0x7a) >>> (stateNow | 0x78);
                    }
                    loopSeed = i44 % 128;
                    if (i44 % 2 != 0) {
                        reply.writeInt(1);
                        // Flag 1 passed to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE, which
                        // marks the list as a return value.
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        result.writeToParcel(reply, 0);
                    }
                } else {
                    // A null result writes only the zero flag.
                    reply.writeInt(0);
                    loopSeed = (loopState + 111) % 128;
                }
                return true;
            }
            // For requestPinShortcut, the token and package name are followed by two optional
            // objects, shortcut and then resultIntent, each preceded by its own presence flag.
            data.enforceInterface(DESCRIPTOR);
            java.lang.String packageName = data.readString();
            android.content.pm.ShortcutInfo shortcut;
            if (data.readInt() != 0) {
                int seedNow = loopSeed;
                int i47 = seedNow & ~0x77 | ~seedNow & 0x77;
                int i48 = -(-((seedNow & 0x77) << 1));
                int i49 = (i47 ^ i48) + ((i48 & i47) << 1);
                loopState = i49 % 128;
                if (i49 % 2 != 0) {
                    android.content.pm.ShortcutInfo.CREATOR.createFromParcel(data);
                    throw null;
                }
                int i50 = flowState + 118 - 1;
                flowSeed = i50 % 128;
                if (i50 % 2 == 0) {
                    shortcut = android.content.pm.ShortcutInfo.CREATOR.createFromParcel(data);
                    int stateNow = loopState;
                    int i51 = (~(stateNow & 1) & (stateNow | 1)) + (((stateNow | 8) & ~(stateNow & 8)) >>> 1);
                    loopSeed = ((i51 | 0x4eca) << 1) - (i51 ^ 0x4eca);
                } else {
                    shortcut = android.content.pm.ShortcutInfo.CREATOR.createFromParcel(data);
                    int stateNow = loopState;
                    loopSeed = ((stateNow & ~0x41 | ~stateNow & 0x41) - ~-(-((stateNow & 0x41) << 1)) - 1) % 128;
                }
            } else {
                shortcut = null;
            }
            android.content.IntentSender resultIntent;
            // Second flag: non-zero means an IntentSender follows, and zero leaves resultIntent
            // null.
            if (data.readInt() != 0) {
                int seedNow = loopSeed;
                int i52 = seedNow & 0x5d;
                int i53 = (seedNow | 0x5d) & ~i52;
                int i54 = -(-(i52 << 1));
                int i55 = flowSeed;
                int i56 = (i55 & 0x47) + (i55 | 0x47);
                flowState = i56 % 128;
                int i57 = i56 % 2;
                loopState = ((i53 & i54) + (i53 | i54)) % 128;
                resultIntent = android.content.IntentSender.CREATOR.createFromParcel(data);
                int i58 = flowSeed + 93;
                flowState = i58 % 128;
                if (i58 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                int stateNow = loopState;
                int i59 = stateNow & 0x45;
                int i60 = flowState;
                int i61 = (i60 ^ 0x23) + ((i60 & 0x23) << 1);
                flowSeed = i61 % 128;
                int i62 = i61 % 2;
                loopSeed = (i59 + (stateNow ^ 0x45 | i59)) % 128;
                int i63 = flowSeed + 46 - 1;
                flowState = i63 % 128;
                if (i63 % 2 != 0) {
                    int i64 = 80 / 0;
                }
                resultIntent = null;
            }
            // The implementation is called with whatever arguments were decoded, nulls included.
            boolean result = requestPinShortcut(packageName, shortcut, resultIntent);
            int i65 = flowSeed;
            int i66 = ((i65 | 9) << 1) - (i65 ^ 9);
            flowState = i66 % 128;
            // The reply gets the exception marker and the boolean as 1 or 0 either way; only the
            // value onTransact returns depends on the parity.
            if (i66 % 2 != 0) {
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return false;
            } else {
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        }

        /**
         * The calling side: each method writes its arguments into a fresh data parcel, sends it
         * through remote with the matching transaction code and reads the reply. The layout must
         * mirror Stub.onTransact.
         */
        static class Proxy implements IVirtualShortcutManager
        {

            /**
             * Process-wide fallback, set by Stub.setDefaultImpl and read through
             * Stub.getDefaultImpl; it is used when transact returns false.
             */
            public static IVirtualShortcutManager sDefaultImpl;

            // Counters driving the obfuscated control flow.
            private static int flowState = 1;

            private static int loopSeed = 1;

            private static int loopState;

            /**
             * Set to 28 by the static block below (1 + 27), while flowState and loopSeed start at
             * 1.
             */
            private static int flowSeed;

            /**
             * The binder every call goes through, set once in the constructor.
             */
            private android.os.IBinder remote;

            static {
                int i = 1 + 27;
                flowSeed = i % 128;
                int i1 = i % 2;
            }

            /**
             * Built by Stub.asInterface for binders that have no local IVirtualShortcutManager.
             */
            Proxy(android.os.IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                int i = flowSeed + 109;
                flowState = i % 128;
                int i1 = i % 2;
                int i2 = loopSeed + 55;
                loopState = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = flowState + 41;
                    flowSeed = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                }
                // Returns the binder given to the constructor, unchanged.
                android.os.IBinder binder = this.remote;
                int i4 = flowSeed + 65;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                return binder;
            }

            public java.lang.String getInterfaceDescriptor()
            {
                // Only counters change before the constant is returned; the result never depends
                // on them.
                int i = flowState + 77;
                flowSeed = i % 128;
                if (i % 2 == 0) {
                    loopSeed = (loopState + 89) % 128;
                    loopState = (loopSeed + 31) % 128;
                } else {
                    loopSeed = loopState % 83 >> 16803;
                    loopState = (loopSeed + 127) * 18886;
                }
                return DESCRIPTOR;
            }

            @Override
            public ParceledListSlice<android.content.pm.ShortcutInfo> getDynamicShortcuts(java.lang.String packageName) throws android.os.RemoteException
            {
                // Both parcels come from the platform pool and are returned through recycle in the
                // finally block, on success and on exception alike, so they must not be used after
                // that.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                ParceledListSlice<android.content.pm.ShortcutInfo> result = null;
                boolean delegated = false;
                boolean failAfter = false;
                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The default implementation is asked only when transact returns false and one
                    // is set. Otherwise readException rethrows any exception the server recorded,
                    // and a non-zero flag means a list follows.
                    if (!this.remote.transact(Stub.TRANSACTION_getDynamicShortcuts, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int i = flowState + 81;
                        flowSeed = i % 128;
                        if (i % 2 != 0) {
                            int i1 = loopState + 9;
                            loopSeed = i1 >>> 14584;
                            failAfter = i1 >>> 3 == 0;
                        } else {
                            int i2 = loopState + 47;
                            loopSeed = i2 % 128;
                            failAfter = i2 % 2 == 0;
                        }
                        // The fallback gets the same packageName, and its answer becomes the
                        // result as is.
                        result = Stub.getDefaultImpl().getDynamicShortcuts(packageName);
                        delegated = true;
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            loopState = (loopSeed + 61) % 128;
                            result = ParceledListSlice.CREATOR.createFromParcel(reply);
                        }
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                // delegated marks the fallback path; on the transact path the list read from the
                // reply, or null, is returned.
                if (delegated) {
                    if (failAfter) {
                        int i3 = 43 / 0;
                        return result;
                    }
                    int i4 = flowSeed + 83;
                    flowState = i4 % 128;
                    if (i4 % 2 == 0) {
                        ((Proxy) null).hashCode();
                    }
                }
                return result;
            }

            @Override
            public boolean requestPinShortcut(java.lang.String packageName, android.content.pm.ShortcutInfo shortcut, android.content.IntentSender resultIntent) throws android.os.RemoteException
            {
                int i = flowSeed + 33;
                flowState = i % 128;
                int i1 = i % 2;
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                // Writing the token or the package name can fail; the catch returns both parcels
                // to the pool before rethrowing, because the try with its finally below has not
                // started yet.
                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                }
                catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                if (i1 == 0) {
                    int i2 = 45 / 0;
                }
                boolean delegated = false;
                boolean result;
                try
                {
                    // A non-null shortcut is followed by its own parcel data, while null writes
                    // only a zero flag.
                    if (shortcut != null) {
                        int i3 = flowState + 51;
                        flowSeed = i3 % 128;
                        if (i3 % 2 != 0) {
                            data.writeInt(0);
                        } else {
                            data.writeInt(1);
                        }
                        shortcut.writeToParcel(data, 0);
                        int i4 = flowSeed + 87;
                        flowState = i4 % 128;
                        int i5 = i4 % 2;
                    } else {
                        data.writeInt(0);
                    }
                    // resultIntent follows the same rule: a flag, and then the object when it is
                    // present.
                    if (resultIntent == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        resultIntent.writeToParcel(data, 0);
                        loopSeed = (loopState + 53) % 128;
                    }
                    // As in getDynamicShortcuts, the default implementation is used only when
                    // transact returns false and one is set.
                    if (!this.remote.transact(Stub.TRANSACTION_requestPinShortcut, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().requestPinShortcut(packageName, shortcut, resultIntent);
                        delegated = true;
                    } else {
                        // readException rethrows a server-side exception; otherwise the int is the
                        // boolean, non-zero meaning true.
                        reply.readException();
                        result = reply.readInt() != 0;
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                if (delegated) {
                    int i6 = loopSeed + 11;
                    loopState = i6 % 128;
                    if (i6 % 2 == 0) {
                        int i7 = flowState + 97;
                        flowSeed = i7 % 128;
                        if (i7 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        return result;
                    }
                    throw null;
                }
                if (result) {
                    loopSeed = (loopState + 5) % 128;
                }
                return result;
            }

            @Override
            public boolean addDynamicShortcuts(java.lang.String packageName, ParceledListSlice<android.content.pm.ShortcutInfo> shortcutInfoList) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                // Stays true unless the reply int is zero.
                boolean result = true;
                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The list is written after a presence flag; null writes a zero flag and no
                    // list.
                    if (shortcutInfoList != null) {
                        int i = flowState + 25;
                        flowSeed = i % 128;
                        int i1 = i % 2;
                        int i2 = flowSeed + 105;
                        flowState = i2 % 128;
                        int i3 = i2 % 2;
                        int i4 = loopSeed + 125;
                        loopState = i4 % 128;
                        if (i4 % 2 != 0) {
                            data.writeInt(0);
                            shortcutInfoList.writeToParcel(data, 1);
                        } else {
                            data.writeInt(1);
                            shortcutInfoList.writeToParcel(data, 0);
                        }
                    } else {
                        data.writeInt(0);
                    }
                    // When transact returns false and a default is set, its answer is returned
                    // straight from inside the try, and the finally block still recycles both
                    // parcels.
                    if (!this.remote.transact(Stub.TRANSACTION_addDynamicShortcuts, data, reply, 0)) {
                        int i5 = flowState + 125;
                        flowSeed = i5 % 128;
                        boolean hasDefault;
                        if (i5 % 2 != 0) {
                            IVirtualShortcutManager defaultImpl = Stub.getDefaultImpl();
                            int i6 = 37 / 0;
                            hasDefault = defaultImpl != null;
                        } else {
                            hasDefault = Stub.getDefaultImpl() != null;
                        }
                        if (hasDefault) {
                            int i7 = flowState + 59;
                            flowSeed = i7 % 128;
                            int i8 = i7 % 2;
                            return Stub.getDefaultImpl().addDynamicShortcuts(packageName, shortcutInfoList);
                        }
                    }
                    // Reached when transact returned true, or returned false with no default set;
                    // readException rethrows any exception written by the server.
                    reply.readException();
                    // A zero int turns result false, and any other value keeps it true.
                    if (reply.readInt() != 0) {
                        int i9 = flowSeed + 43;
                        flowState = i9 % 128;
                        int i10 = i9 % 2;
                        loopState = (loopSeed + 65) % 128;
                        loopSeed = (loopState + 107) % 128;
                    } else {
                        int i11 = flowSeed + 87;
                        flowState = i11 % 128;
                        int i12 = i11 % 2;
                        result = false;
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                int i13 = flowState + 45;
                flowSeed = i13 % 128;
                if (i13 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }
        }
    }
}
