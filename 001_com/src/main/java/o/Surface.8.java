package o;
import android.content.ComponentName;
import android.content.pm.InstrumentationInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

/**
 * Binder interface whose proxy sends package-manager queries to a remote service and unpacks the
 * replies.
 */
public interface Surface extends IInterface {
    abstract class Activity extends Binder implements Surface {
        static final int asBinder = 31;
        static final int asInterface = 1;
        static final int getDefaultImpl = 5;
        static final int onTransact = 4;
        static final int setDefaultImpl = 34;

        /**
         * Proxy side. Each method writes the interface token and then the arguments in a fixed
         * order, calls transact, and reads the exception before the result. The remote stub reads
         * in the same order, so reordering a write or read on one side only corrupts every field
         * after it.
         */
        static class TaskDescription implements Surface {
            private static int getDefaultImpl;
            private static int onTransact;
            private static int setDefaultImpl;
            private static int asInterface;
            /**
             * Remote binder that every transaction below is sent to.
             */
            private IBinder asBinder;

            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                // Stays false unless the reply carries a nonzero int.
                boolean value = false;
                // Both parcels are recycled in the finally block, so they are released on every
                // return path, including the default-implementation return and a thrown
                // RemoteException.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side checks this token, so it must match the descriptor string
                    // exactly.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    // An unhandled transaction falls back to the default implementation, if one is set.
                    if (!this.asBinder.transact(54, data, reply, 0)) {
                        setDefaultImpl = (getDefaultImpl + 83) % 128;
                        if (Activity.getDefaultImpl() != null) {
                            asInterface = (onTransact + 23) % 128;
                            int check = getDefaultImpl + 101;
                            setDefaultImpl = check % 128;
                            if (check % 2 != 0) {
                                value = Activity.getDefaultImpl().isPackageInstallationInProgress(packageName);
                                onTransact = (asInterface + 73) % 128;
                                return value;
                            }
                            check = asInterface + 105;
                            onTransact = check % 128;
                            value = Activity.getDefaultImpl().isPackageInstallationInProgress(packageName);
                            if (check % 2 == 0) {
                                int i = 63 / 0;
                            }
                            return value;
                        }
                    }
                    // Rethrows any exception the remote side wrote into the reply. It must run
                    // before the payload is read, because the exception header comes first in the
                    // parcel.
                    reply.readException();
                    // The boolean travels as an int: 0 means false and any other value means true.
                    if (reply.readInt() != 0) {
                        getDefaultImpl = (setDefaultImpl + 109) % 128;
                        setDefaultImpl = (getDefaultImpl + 1) % 128;
                        asInterface = (onTransact + 57) % 128;
                        value = true;
                    }
                    return value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getInstallerPackageName(String packageName) throws RemoteException {
                int check = setDefaultImpl + 17;
                getDefaultImpl = check % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    boolean _status;
                    if (check % 2 != 0) {
                        _status = this.asBinder.transact(37, data, reply, 1);
                        if (!_status) {
                            asInterface = (onTransact + 109) % 128;
                        } else {
                            asInterface = (onTransact + 57) % 128;
                        }
                    } else {
                        _status = this.asBinder.transact(55, data, reply, 0);
                        if (!_status) {
                            check = asInterface + 37;
                            onTransact = check % 128;
                            if (check % 2 != 0) {
                                int i = 14 / 0;
                            }
                        }
                    }
                    if (!_status) {
                        setDefaultImpl = (getDefaultImpl + 13) % 128;
                        if (Activity.getDefaultImpl() != null) {
                            check = onTransact + 43;
                            asInterface = check % 128;
                            boolean proceed;
                            if (check % 2 == 0) {
                                int shifted = setDefaultImpl >>> 66;
                                getDefaultImpl = shifted % 11113;
                                proceed = shifted % 3 == 0;
                            } else {
                                int next = setDefaultImpl + 23;
                                getDefaultImpl = next % 128;
                                proceed = next % 2 == 0;
                            }
                            if (!proceed) {
                                Activity.getDefaultImpl().getInstallerPackageName(packageName);
                                throw null;
                            }
                            String value = Activity.getDefaultImpl().getInstallerPackageName(packageName);
                            getDefaultImpl = (setDefaultImpl + 91) % 128;
                            check = asInterface + 39;
                            onTransact = check % 128;
                            if (check % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            return value;
                        }
                    }
                    reply.readException();
                    // Returns whatever string the remote side wrote, which may be null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int userId, int flags) throws RemoteException {
                // Stays null when the reply's presence flag is 0.
                ReceiverInfo _result = null;
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A nullable parcelable is sent as a presence flag and then its fields only if
                    // present. A non-null component writes 1 followed by the component, and null
                    // writes just 0, so the stub reads the flag before deciding whether to
                    // unparcel.
                    if (componentName != null) {
                        onTransact = (asInterface + 11) % 128;
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                        onTransact = (asInterface + 11) % 128;
                    } else {
                        data.writeInt(0);
                    }
                    // userId and flags are both plain ints, so swapping their order would go
                    // undetected and silently exchange their meanings on the remote side.
                    data.writeInt(userId);
                    data.writeInt(flags);
                    // If the remote side does not handle the code, the call goes to the default
                    // implementation when one is set. Otherwise it continues to read the reply as
                    // if it had been handled.
                    if (!this.asBinder.transact(56, data, _reply, 0)) {
                        setDefaultImpl = (getDefaultImpl + 11) % 128;
                        if (Activity.getDefaultImpl() != null) {
                            int check = getDefaultImpl + 105;
                            setDefaultImpl = check % 128;
                            if (check % 2 == 0) {
                                check = asInterface + 123;
                                onTransact = check % 128;
                                ReceiverInfo result = Activity.getDefaultImpl().getReceiverInfoFromComponent(componentName, userId, flags);
                                if (check % 2 == 0) {
                                    int i = 20 / 0;
                                }
                                return result;
                            }
                            return Activity.getDefaultImpl().getReceiverInfoFromComponent(componentName, userId, flags);
                        }
                    }
                    _reply.readException();
                    // The result mirrors the request encoding: a leading 0 means no ReceiverInfo,
                    // and null is returned.
                    if (_reply.readInt() != 0) {
                        _result = ReceiverInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        getDefaultImpl = (setDefaultImpl + 63) % 128;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) throws RemoteException {
                // Stays null when the reply's presence flag is 0.
                InstrumentationInfo instrumentationInfo = null;
                setDefaultImpl = (getDefaultImpl + 123) % 128;
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Same null encoding as for the receiver lookup: 1 plus the component, or 0
                    // alone.
                    if (componentName != null) {
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        onTransact = (asInterface + 15) % 128;
                    }
                    data.writeInt(flags);
                    // Unhandled code 57 falls back to the default implementation when one is set.
                    if (!this.asBinder.transact(57, data, _reply, 0)) {
                        onTransact = (asInterface + 25) % 128;
                        int check = getDefaultImpl + 103;
                        setDefaultImpl = check % 128;
                        if (check % 2 == 0) {
                            Activity.getDefaultImpl();
                            throw null;
                        }
                        if (Activity.getDefaultImpl() != null) {
                            check = asInterface + 81;
                            onTransact = check % 128;
                            InstrumentationInfo result = Activity.getDefaultImpl().getInstrumentationInfo(componentName, flags);
                            if (check % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            return result;
                        }
                    }
                    _reply.readException();
                    // A nonzero flag means an InstrumentationInfo follows and is built with its
                    // CREATOR. Otherwise null is returned.
                    if (_reply.readInt() != 0) {
                        int check = onTransact + 33;
                        asInterface = check % 128;
                        if (check % 2 != 0) {
                            getDefaultImpl = (setDefaultImpl + 53) % 128;
                            instrumentationInfo = InstrumentationInfo.CREATOR.createFromParcel(_reply);
                        } else {
                            getDefaultImpl = setDefaultImpl >> 119 << 37;
                            instrumentationInfo = InstrumentationInfo.CREATOR.createFromParcel(_reply);
                        }
                    } else {
                        getDefaultImpl = (setDefaultImpl + 79) % 128;
                    }
                    return instrumentationInfo;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
