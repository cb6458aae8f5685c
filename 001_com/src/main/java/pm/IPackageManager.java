package pm;
import android.content.pm.ResolveInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

/**
 * Binder interface for the virtual package manager service. Stub holds the transaction codes that
 * the proxy sends.
 */
public interface IPackageManager extends android.os.IInterface {

    abstract class Stub extends android.os.Binder implements IPackageManager {
        /**
         * CODE_4 and CODE_5 are each sent by two different proxy methods, so changing either value
         * affects both callers.
         */
        static final int CODE_5 = 0x5;
        static final int CODE_1 = 0x1;
        static final int CODE_34 = 0x22;
        static final int CODE_4 = 0x4;
        static final int CODE_31 = 0x1f;

        /**
         * Client-side proxy that packs each call into a Parcel for the binder. The four static
         * counters are shared by every instance and thread and are updated without locking. Their
         * parity chooses some branches, so the path a call takes depends on earlier calls.
         */
        static class Proxy implements IPackageManager {
            private static int stateA;
            private static int stateB;
            private static int stateC;
            private static int stateD;

            /**
             * Remote end of every call. All methods go through transact on it.
             */
            private android.os.IBinder binder;

            @Override
            public ResultParcel installPackage(String packageName, InstallConfig installConfig, String installerName)  throws android.os.RemoteException {
                try  {
                    int counter = stateB + 43;
                    stateD = counter % 128;
                    stateA = (stateC + 73) % 128;

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    ResultParcel _result = null;
                    boolean delegated = false;
                    try {
                        // The token has to match the descriptor the receiving side checks, or the
                        // call is refused.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // A null config is sent as a single 0 int with no body. The reader must
                        // check this marker before reading a parcelable.
                        if ((installConfig == null)) {
                            _data.writeInt(0x0);
                        } else {
                            int branch = stateB + 41;
                            stateD = branch % 128;
                            boolean flagged;
                            // Counter parity chooses between the two paths. For example, with
                            // stateB = 0, branch = 41 is odd, so the second path runs.
                            if (branch % 2 == 0) {
                                int scrambled = stateA / 123;
                                stateC = scrambled - 20600;
                                flagged = scrambled - 2 == 0;
                            } else {
                                int scrambled = stateA + 21;
                                stateC = scrambled % 128;
                                flagged = scrambled % 2 == 0;
                            }
                            // The marker int and the writeToParcel flags written before the body
                            // depend on this counter-derived flag, not on the config.
                            if (flagged) {
                                _data.writeInt(0);
                                installConfig.writeToParcel(_data, 0x1);
                            } else {
                                _data.writeInt(1);
                                installConfig.writeToParcel(_data, 0);
                            }
                        }
                        _data.writeString(installerName);
                        // transact returns false when the remote side does not handle the code. In
                        // that case the default implementation, if one is set, supplies the result
                        // and the reply is never read.
                        boolean _status = binder.transact(Stub.CODE_1, _data, _reply, 0x0);
                        if (!_status && IPackageManager.Stub.getDefaultImpl() != null) {
                            stateB = (stateD + 119) % 128;
                            _result = IPackageManager.Stub.getDefaultImpl().installPackage(packageName, installConfig, installerName);
                            delegated = true;
                        } else {
                            // readException rethrows any exception sent back by the remote side.
                            // It has to run before the marker int is read.
                            _reply.readException();
                            int _resultParcel = _reply.readInt();
                            // A 0 marker means the result is null and no ResultParcel follows.
                            if (0x0 != _resultParcel) {
                                stateD = (stateB + 119) % 128;
                                _result = ResultParcel.CREATOR.createFromParcel(_reply);
                            }
                        }
                    } catch (java.lang.Throwable tr)  {
                        // Both parcels are recycled on the error path before rethrowing. They must
                        // not be used after recycle.
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (!delegated) {
                        stateC = (stateA + 115) % 128;
                    }
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    // Any throwable leaves through sneakyThrow, including checked ones.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public boolean uninstallPackage(String packageName, boolean forAllUsers)  throws android.os.RemoteException {
                try  {
                    int counter = stateA + 119;
                    stateC = counter % 128;
                    if (counter % 2 == 0) {
                        stateD = (stateB + 33) % 128;
                    }

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    boolean _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // The boolean goes over the wire as the int 1 or 0.
                        _data.writeInt((forAllUsers ? 0x1 : 0x0));
                        boolean _status = binder.transact(2, _data, _reply, 0x0);
                        if (!_status && IPackageManager.Stub.getDefaultImpl() != null) {
                            stateA = (stateC + 47) % 128;
                            _result = IPackageManager.Stub.getDefaultImpl().uninstallPackage(packageName, forAllUsers);
                        } else {
                        	_reply.readException();
                        	// Any nonzero reply int counts as true.
                        	if (0x0 != _reply.readInt()) {
                        		stateB = (stateD + 109) % 128;
                        		stateA = (stateC + 125) % 128;
                        		_result = true;
                        	} else {
                        		_result = false;
                        	}
                        }
                    } catch (java.lang.Throwable tr)  {
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public boolean isPackageInstalled(String packageName)  throws android.os.RemoteException {
                try  {
                    int counter = stateA + 107;
                    stateC = counter % 128;
                    // The result starts as true and becomes false only when the reply int is 0.
                    boolean _result = true;
                    boolean delegated = false;

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        boolean _status;
                        // Counter parity chooses the code. For example, with stateA = 0, counter =
                        // 107 is odd, so code 3 is sent. An even counter sends CODE_4.
                        if (counter % 2 != 0) {
                            _status = binder.transact(3, _data, _reply, 0x0);
                        } else {
                            _status = binder.transact(Stub.CODE_4, _data, _reply, 0x0);
                        }
                        // If transact fails and no default implementation exists, the reply is
                        // still read below.
                        if (!_status) {
                            stateC = (stateA + 55) % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                stateA = (stateC + 49) % 128;
                                _result = IPackageManager.Stub.getDefaultImpl().isPackageInstalled(packageName);
                                delegated = true;
                            }
                        }
                        if (!delegated) {
                            _reply.readException();
                            if (_reply.readInt() != 0) {
                                stateD = (stateB + 9) % 128;
                            } else {
                            	_result = false;
                            }
                        }
                    } catch (java.lang.Throwable tr)  {
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (delegated) {
                        int check = stateC + 111;
                        stateA = check % 128;
                        if (check % 2 != 0) {
                            // throws NullPointerException
                            throw null;
                        }
                        stateD = (stateB + 83) % 128;
                        return _result;
                    }
                    stateA = (stateC + 21) % 128;
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName)  throws android.os.RemoteException {
                try  {
                    int counter = stateD + 51;
                    stateB = counter % 128;

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    LaunchActivityInfo _result = null;
                    boolean delegated = false;
                    boolean failOnReturn = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        boolean _status;
                        // only the reply of the first transaction form is parsed
                        boolean parseResult;
                        // For example, with stateD = 0, counter = 51 is odd. That sends CODE_5
                        // with flag 0x1 (one-way), and the reply is not parsed.
                        if (counter % 2 == 0) {
                            _status = binder.transact(Stub.CODE_4, _data, _reply, 0x0);
                            parseResult = true;
                        } else {
                            _status = binder.transact(Stub.CODE_5, _data, _reply, 0x1);
                            parseResult = false;
                        }
                        // If transact fails and no default implementation is set, the reply is
                        // still read below.
                        if (!_status) {
                            stateD = (stateB + 111) % 128;
                            stateC = (stateA + 53) % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                int check = stateB + 95;
                                stateD = check % 128;
                                _result = IPackageManager.Stub.getDefaultImpl().getLaunchActivityInfoForPackage(packageName);
                                delegated = true;
                                failOnReturn = check % 2 == 0;
                            }
                        } else {
                            stateD = (stateB + 91) % 128;
                        }
                        if (!delegated) {
                            _reply.readException();
                            // A LaunchActivityInfo is read only when the marker is nonzero and the
                            // first transaction form was used. Otherwise the result stays null.
                            if (_reply.readInt() != 0 && parseResult) {
                                stateC = (stateA + 63) % 128;
                                _result = LaunchActivityInfo.CREATOR.createFromParcel(_reply);
                            }
                        }
                    } catch (java.lang.Throwable tr)  {
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (failOnReturn) {
                        // throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public ResolveInfo resolveActivityAsUser(android.content.Intent intent, int userId, int flags)  throws android.os.RemoteException {
                try  {
                    stateB = (stateD + 85) % 128;

                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    ResolveInfo _result = null;
                    boolean delegated = false;
                    boolean failOnReturn = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A nonnull intent is sent as marker 1 followed by its body, and a null
                        // intent as a single 0.
                        if (intent != null) {
                            stateD = (stateB + 51) % 128;
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                        } else {
                        	_data.writeInt(0x0);
                        }
                        // userId and flags go out after the intent in this order. The receiver
                        // must read them in the same order.
                        _data.writeInt(userId);
                        _data.writeInt(flags);
                        boolean _status = binder.transact(Stub.CODE_5, _data, _reply, 0x0);
                        if (!_status) {
                            int check = stateC + 115;
                            stateA = check % 128;
                            IPackageManager defaultImpl = IPackageManager.Stub.getDefaultImpl();
                            if (check % 2 != 0) {
                                // throws ArithmeticException
                                int zero = 13 / 0;
                            }
                            if (defaultImpl != null) {
                                int next = stateA + 99;
                                stateC = next % 128;
                                if (next % 2 == 0) {
                                    stateB = (stateD + 41) % 128;
                                    failOnReturn = true;
                                }
                                _result = IPackageManager.Stub.getDefaultImpl().resolveActivityAsUser(intent, userId, flags);
                                delegated = true;
                            }
                        }
                        if (!delegated) {
                            _reply.readException();
                            // A 0 marker yields a null ResolveInfo.
                            if (_reply.readInt() != 0) {
                                _result = ResolveInfo.CREATOR.createFromParcel(_reply);
                            } else {
                                _result = null;
                            }
                        }
                    } catch (java.lang.Throwable tr)  {
                        _reply.recycle();
                        _data.recycle();
                        throw tr;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (delegated) {
                        if (failOnReturn) {
                            // throws ArithmeticException
                            int zero = 63 / 0;
                        }
                        return _result;
                    }
                    int check = stateC + 89;
                    stateA = check % 128;
                    if (check % 2 != 0) {
                        // throws NullPointerException
                        throw null;
                    }
                    int last = stateD + 53;
                    stateB = last % 128;
                    if (last % 2 != 0) {
                        // throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    return _result;
                } catch (java.lang.Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

        }

    }

}
