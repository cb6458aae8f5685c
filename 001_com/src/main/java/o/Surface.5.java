package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.server.virtualservice.pm.AssistContent;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

/**
 * Binder interface whose proxy sends package-manager calls to a remote service, one transaction
 * code per call.
 */
public interface Surface extends IInterface {

    abstract class Activity extends Binder implements Surface {
        static final int TRANSACTION_ASBINDER = 31;
        static final int TRANSACTION_INTERFACE = 1;
        static final int TRANSACTION_DEFAULT = 5;
        static final int TRANSACTION_TRANSACT = 4;
        static final int TRANSACTION_SETDEFAULT = 34;

        /**
         * Client proxy. Each call writes the interface token and then its arguments in a fixed
         * order and transacts on remote. Only when transact returns false may the call go to
         * Activity.getDefaultImpl().
         */
        static class TaskDescription implements Surface {
            // Rolling counters that steer the branch checks in the calls below.
            private static int guardCounter;
            private static int stepCounter;
            private static int turnCounter;
            private static int roundCounter;
            /**
             * The binder every call transacts on. It must be set before any call is made.
             */
            private IBinder remote;

            @Override
            public AssistContent<ReceiverInfo> getReceiverInfos(String packageName, String processName, int flags, boolean active)
                    throws RemoteException {
                // Both parcels come from the pool. The finally block recycles them on every path,
                // including early returns and exceptions, so the result has to be read out of
                // _reply before the method leaves the try.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                AssistContent<ReceiverInfo> _result;
                try {
                    // The token and the write order must match what the service reads for code 6.
                    // Reordering these writes breaks unmarshalling on the other side.
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    _data.writeString(processName);
                    _data.writeInt(flags);
                    // The boolean travels as an int, 1 for true and 0 for false.
                    _data.writeInt(active ? 1 : 0);
                    // A false return means the remote side did not handle the code. With no
                    // default implementation set, execution falls through and reads the reply
                    // anyway.
                    boolean _status = remote.transact(6, _data, _reply, 0);
                    if (!_status) {
                        // The % 128 keeps each counter in 0..127 while its inputs stay
                        // non-negative. For example, stepCounter 100 gives (100 + 41) % 128 = 13.
                        roundCounter = (stepCounter + 41) % 128;
                        int guard = guardCounter + 79;
                        turnCounter = guard % 128;
                        if (guard % 2 == 0) {
                            Activity.getDefaultImpl();
                            int trap = 22 / 0;
                        }
                        if (Activity.getDefaultImpl() != null) {
                            _result = Activity.getDefaultImpl().getReceiverInfos(packageName, processName, flags, active);
                            int check = guardCounter + 99;
                            turnCounter = check % 128;
                            if (check % 2 == 0) {
                                stepCounter = (roundCounter + 99) % 128;
                                int trap = 52 / 0;
                            }
                            roundCounter = (stepCounter + 99) % 128;
                            return _result;
                        }
                    }
                    // Rethrows any exception the service wrote into the reply, before the result
                    // is read.
                    _reply.readException();
                    // A non-zero marker means an AssistContent follows in the reply. Zero means
                    // the result is null.
                    if (_reply.readInt() != 0) {
                        _result = AssistContent.CREATOR.createFromParcel(_reply);
                        guardCounter = (turnCounter + 125) % 128;
                    } else {
                        _result = null;
                        roundCounter = (stepCounter + 121) % 128;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Runs only on the normal path, after the parcels are recycled.
                guardCounter = (turnCounter + 111) % 128;
                return _result;
            }

            @Override
            public String[] getDangerousPermissions(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    boolean _status = remote.transact(8, _data, _reply, 0);
                    if (!_status) {
                        int guard = guardCounter + 83;
                        turnCounter = guard % 128;
                        if (guard % 2 == 0) {
                            Activity.getDefaultImpl();
                            throw null;
                        }
                        roundCounter = (stepCounter + 47) % 128;
                        // The default implementation is used only when it is set and step is odd.
                        // Otherwise the reply is read as if the call had gone through.
                        boolean useDefault = false;
                        if (Activity.getDefaultImpl() != null) {
                            int step = stepCounter + 77;
                            roundCounter = step % 128;
                            useDefault = step % 2 != 0;
                        }
                        if (useDefault) {
                            guardCounter = (turnCounter + 5) % 128;
                            String[] _result = Activity.getDefaultImpl().getDangerousPermissions(packageName);
                            stepCounter = (roundCounter + 113) % 128;
                            return _result;
                        }
                    }
                    _reply.readException();
                    // A null array written by the service comes back as null, not as an empty
                    // array.
                    return _reply.createStringArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getUidForSharedUser(String packageName) throws RemoteException {
                int round = roundCounter + 47;
                stepCounter = round % 128;
                // The parity of round picks the transaction: code 106 with flags 1, or code 9 with
                // flags 0.
                boolean alternate = round % 2 != 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    boolean _status = alternate
                            ? this.remote.transact(106, _data, _reply, 1)
                            : this.remote.transact(9, _data, _reply, 0);
                    if (!_status) {
                        int guard = turnCounter + 125;
                        guardCounter = guard % 128;
                        if (guard % 2 != 0) {
                            Activity.getDefaultImpl();
                            throw null;
                        }
                        roundCounter = (stepCounter + 47) % 128;
                        if (Activity.getDefaultImpl() != null) {
                            int _result = Activity.getDefaultImpl().getUidForSharedUser(packageName);
                            int check = turnCounter + 51;
                            guardCounter = check % 128;
                            // The default result is returned when alternate is true or check is
                            // even.
                            boolean done = alternate;
                            if (check % 2 == 0) {
                                roundCounter = (stepCounter + 31) % 128;
                                done = true;
                            }
                            if (done) {
                                stepCounter = (roundCounter + 23) % 128;
                                return _result;
                            }
                            throw null;
                        }
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getReferrer(String packageName) throws RemoteException {
                stepCounter = (roundCounter + 79) % 128;
                int guard = turnCounter + 125;
                guardCounter = guard % 128;
                // The parity of guard picks code 28 with flags 1, or code 10 with flags 0. The
                // same flag also selects which counter update runs after a failed transact.
                boolean alternate = guard % 2 != 0;
                if (alternate) {
                    stepCounter = (roundCounter + 119) % 128;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    boolean _status;
                    if (alternate) {
                        _status = this.remote.transact(28, _data, _reply, 1);
                        if (!_status) {
                            roundCounter = (stepCounter + 45) % 128;
                        }
                    } else {
                        _status = this.remote.transact(10, _data, _reply, 0);
                        if (!_status) {
                            roundCounter = (stepCounter + 97) % 128;
                        }
                    }
                    if (!_status) {
                        turnCounter = (guardCounter + 67) % 128;
                        if (Activity.getDefaultImpl() != null) {
                            int check = guardCounter + 7;
                            turnCounter = check % 128;
                            // An odd check returns the default implementation's answer directly.
                            if (check % 2 != 0) {
                                return Activity.getDefaultImpl().getReferrer(packageName);
                            }
                            Activity.getDefaultImpl().getReferrer(packageName);
                            throw null;
                        }
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getHostPackageName(String packageName) throws RemoteException {
                int step = roundCounter + 113;
                stepCounter = step % 128;
                boolean alternate;
                // The parity of step decides how alternate is derived. In the odd case, integer
                // division by 33 yields 0 for guardCounter 0..32, which makes alternate true. For
                // guardCounter 40 the quotient is 1, so alternate is false and turnCounter becomes
                // 1 - 467 = -466.
                if (step % 2 == 0) {
                    int guard = guardCounter + 85;
                    turnCounter = guard % 128;
                    alternate = guard % 2 == 0;
                } else {
                    int guard = guardCounter / 33;
                    turnCounter = guard - 467;
                    alternate = (guard << 3) == 0;
                }
                if (alternate) {
                    stepCounter = (roundCounter + 23) % 128;
                } else {
                    roundCounter = (stepCounter + 11) % 128;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    boolean _status;
                    if (alternate) {
                        // When alternate is true the call uses code 21 with flags 1. Otherwise it
                        // uses code 11 with flags 0.
                        _status = this.remote.transact(21, _data, _reply, 1);
                        if (!_status) {
                            int check = roundCounter + 1;
                            stepCounter = check % 128;
                            if (check % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                    } else {
                        _status = this.remote.transact(11, _data, _reply, 0);
                    }
                    if (!_status) {
                        guardCounter = (turnCounter + 67) % 128;
                        if (Activity.getDefaultImpl() != null) {
                            int check = stepCounter + 1;
                            roundCounter = check % 128;
                            if (check % 2 != 0) {
                                return Activity.getDefaultImpl().getHostPackageName(packageName);
                            }
                            String hostPackageName = Activity.getDefaultImpl().getHostPackageName(packageName);
                            ((TaskDescription) null).superHashCode();
                            return hostPackageName;
                        }
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                guardCounter = (turnCounter + 15) % 128;
                return _result;
            }

        }
    }
}
