package hook;

/**
 * Binder interface with one accessibility-event callback. Stub receives calls on the serving side
 * and Proxy marshals them on the calling side.
 */
public interface ILiteAccessibilityEventListener extends android.os.IInterface {

    /**
     * The event may be null. The wire format carries a presence flag ahead of the event so that
     * null arrives as null.
     */
    void onAccessibilityEventListener(android.view.accessibility.AccessibilityEvent event)
            throws android.os.RemoteException;

    // No-op implementation; the counter fields only feed opaque branch conditions.
    class Default implements ILiteAccessibilityEventListener {

        private static int mCounterA;
        private static int mCounterB;
        private static int mCounterC;
        private static int mCounterD;

        static {
            mCounterD = 1;
            mCounterB = 1;
            int i = 0 + 3;
            mCounterD = i % 128;
            if (i % 2 == 0) {
                ((Default) null).superHashCode();
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            int i = mCounterA + 17;
            mCounterB = i % 128;
            if (i % 2 == 0) {
                mCounterC = (mCounterD + 3) % 128;
                int i2 = 78 / 0;
            }
            mCounterC = (mCounterD + 89) % 128;
            return null;
        }

        @Override
        public void onAccessibilityEventListener(android.view.accessibility.AccessibilityEvent event)
                throws android.os.RemoteException {
            int i = mCounterC + 103;
            mCounterD = i % 128;
            mCounterB = (mCounterA + 91) % 128;
            int i3 = mCounterD + 107;
            mCounterC = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Serving side: subclasses implement onAccessibilityEventListener, and onTransact unparcels
     * incoming calls into it.
     */
    abstract class Stub extends android.os.Binder implements ILiteAccessibilityEventListener {

        /**
         * Both ends must use the same string. Proxy writes it as the interface token, and
         * enforceInterface rejects any other token.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityEventListener";
        // The counter fields only feed opaque branch conditions.
        private static int mCounterD;
        private static int mCounterC = 1;
        private static int mCounterB = 1;
        private static int mCounterA;
        /**
         * Code of the single method. onTransact and Proxy use the literal 1, so all three must
         * stay equal.
         */
        static final int TRANSACTION_CODE = 1;

        static {
            int i = 1 + 51;
            mCounterA = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface returns it to callers
            // in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Hands back the local object when obj lives in this process; otherwise it wraps obj in a
         * Proxy that parcels every call.
         */
        public static ILiteAccessibilityEventListener asInterface(android.os.IBinder obj) {
            int i = mCounterD + 23;
            int i1 = i % 128;
            mCounterC = i1;
            if (i % 2 == 0) {
                throw null;
            }
            if (obj == null) {
                mCounterB = (mCounterA + 71) % 128;
                i1 += 109;
                mCounterD = i1 % 128;
                if (i1 % 2 == 0) {
                    return null;
                }
                throw null;
            }
            // A non-null result means the binder belongs to this process, so calls can skip
            // parcelling.
            android.os.IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                mCounterB = (mCounterA + 11) % 128;
                int i4 = mCounterC + 61;
                mCounterD = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                if (queryLocalInterface instanceof ILiteAccessibilityEventListener) {
                    return (ILiteAccessibilityEventListener) queryLocalInterface;
                }
            } else {
                mCounterA = (mCounterB + 47) % 128;
            }
            // Reached for remote binders and for a local interface of another type. Both go
            // through transact.
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if (code == 1) {
                // Throws SecurityException when the caller's token differs from DESCRIPTOR, before
                // any argument is read.
                data.enforceInterface(DESCRIPTOR);
                android.view.accessibility.AccessibilityEvent _arg0 = null;
                // A leading non-zero int marks a parcelled event.
                if (data.readInt() != 0) {
                    boolean flag = false;
                    int i5 = mCounterD + 87;
                    mCounterC = i5 % 128;
                    if (i5 % 2 == 0) {
                        mCounterB = (mCounterA + 71) % 128;
                        flag = true;
                    }
                    // The event is read right after the flag. This order must mirror Proxy's
                    // writeInt followed by writeToParcel.
                    android.view.accessibility.AccessibilityEvent event = android.view.accessibility.AccessibilityEvent.CREATOR.createFromParcel(data);
                    if (flag) {
                        throw null;
                    }
                    int i6 = mCounterA + 81;
                    mCounterB = i6 % 128;
                    _arg0 = event;
                    if (i6 % 2 == 0) {
                        ((Stub) null).superHashCode();
                    }
                }
                onAccessibilityEventListener(_arg0);
                // The method returns void, so the reply holds only the exception status.
                reply.writeNoException();
                return true;
            }
            mCounterB = (mCounterA + 67) % 128;
            // Codes other than the method and the descriptor query go to Binder's default
            // handling.
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            // Answers the descriptor query with the same string the token check uses.
            reply.writeString(DESCRIPTOR);
            mCounterD = (mCounterC + 125) % 128;
            return true;
        }

        @Override
        public android.os.IBinder asBinder() {
            mCounterA = (mCounterB + 5) % 128;
            mCounterD = (mCounterC + 61) % 128;
            mCounterC = (mCounterD + 35) % 128;
            int i = mCounterB + 71;
            mCounterA = i % 128;
            if (i % 2 == 0) {
                return this;
            }
            int length = ((Object[]) null).length;
            return this;
        }

        /**
         * Installs the process-wide fallback used by Proxy. Only a non-null impl is stored, so a
         * call with null does not block a later one.
         */
        public static boolean setDefaultImpl(ILiteAccessibilityEventListener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            mCounterB = (mCounterA + 105) % 128;
            if (impl != null) {
                mCounterA = (mCounterB + 107) % 128;
                mCounterC = (mCounterD + 113) % 128;
                Proxy.sDefaultImpl = impl;
                int i2 = mCounterD + 39;
                mCounterC = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = mCounterB + 27;
                    mCounterA = i3 % 128;
                    return i3 % 2 == 0;
                }
                throw null;
            }
            mCounterB = (mCounterA + 101) % 128;
            mCounterB = (mCounterA + 63) % 128;
            mCounterD = (mCounterC + 19) % 128;
            return false;
        }

        /**
         * Returns null while no fallback is installed.
         */
        public static ILiteAccessibilityEventListener getDefaultImpl() {
            boolean z = false;
            int i = mCounterD + 121;
            mCounterC = i % 128;
            if (i % 2 == 0) {
                int i2 = mCounterA + 61;
                mCounterB = i2 % 128;
                if (i2 % 2 == 0) {
                    z = true;
                }
            } else {
                z = true;
            }
            if (!z) {
                throw null;
            }
            mCounterB = (mCounterA + 109) % 128;
            return Proxy.sDefaultImpl;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        static class Proxy implements ILiteAccessibilityEventListener {
            /**
             * Static, so a single fallback serves every Proxy in the process.
             */
            public static ILiteAccessibilityEventListener sDefaultImpl;
            private android.os.IBinder remote;
            private static int mCounterC = 1;
            private static int mCounterD = 0;
            private static int mCounterA = 1;
            private static int mCounterB = 0;

            static {
                int i = 1 + 23;
                mCounterB = i % 128;
                if (i % 2 != 0) {
                    ((Proxy) null).superHashCode();
                }
            }

            Proxy(android.os.IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public android.os.IBinder asBinder() {
                int counter = mCounterA;
                mCounterD = (counter + 39) % 128;
                android.os.IBinder remote2 = this.remote;
                int i = counter + 67;
                mCounterD = i % 128;
                if (i % 2 != 0) {
                    int i2 = 85 / 0;
                    mCounterC = (mCounterB + 121) % 128;
                    return remote2;
                }
                mCounterB = (mCounterC + 65) % 128;
                int i3 = mCounterB + 17;
                mCounterC = i3 % 128;
                if (i3 % 2 != 0) {
                    return remote2;
                }
                ((Proxy) null).superHashCode();
                return remote2;
            }

            public String getInterfaceDescriptor() {
                mCounterB = (mCounterC + 89) % 128;
                mCounterA = (mCounterD + 67) % 128;
                mCounterD = (mCounterA + 103) % 128;
                mCounterC = (mCounterB + 107) % 128;
                return DESCRIPTOR_VALUE;
            }

            private static final String DESCRIPTOR_VALUE = "com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityEventListener";

            @Override
            public void onAccessibilityEventListener(android.view.accessibility.AccessibilityEvent mEvent) throws android.os.RemoteException {
                mCounterA = (mCounterD + 11) % 128;
                // Both parcels come from the shared pool. The finally block recycles them on every
                // path, including when transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token goes first so the Stub's enforceInterface check can succeed.
                    _data.writeInterfaceToken(DESCRIPTOR_VALUE);
                    if (mEvent != null) {
                        // Flag 1 precedes the event body. The Stub reads the flag and then the
                        // event in the same order.
                        _data.writeInt(1);
                        mEvent.writeToParcel(_data, 0);
                    } else {
                        int i = mCounterC + 47;
                        mCounterB = i % 128;
                        if (i % 2 != 0) {
                            _data.writeInt(1);
                            mCounterA = mCounterD * 2 >> 32230;
                        } else {
                            // 0 tells the Stub that no event follows, so it passes null to the
                            // method.
                            _data.writeInt(0);
                            mCounterA = (mCounterD + 5) % 128;
                        }
                    }
                    // Flags 0 make this a two-way call that blocks until the reply arrives.
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    // A false status means the remote side did not handle code 1, so the
                    // registered default, if any, runs locally instead.
                    if (!_status) {
                        mCounterA = (mCounterD + 97) % 128;
                        // Fall back to the registered default implementation.
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onAccessibilityEventListener(mEvent);
                            mCounterC = (mCounterB + 93) % 128;
                            return;
                        }
                    }
                    // Rethrows on this side any exception the remote method wrote into the reply.
                    _reply.readException();
                    mCounterA = (mCounterD + 115) % 128;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

    }
}
