package ipc;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

public interface IPackageManager extends android.os.IInterface {
	abstract class Stub extends android.os.Binder implements
			IPackageManager {
		static final int transactAsBinder = 31;

		static final int transactAsInterface = 1;

		static final int transactGetDefaultImpl = 5;

		static final int transactOnTransact = 4;

		static final int transactSetDefaultImpl = 34;

		static class Proxy implements
				IPackageManager {
			// Rolling counters; their parity picks the call path taken by the methods below.
			private static int entryCount;
			private static int branchShadow;
			private static int entryShadow;
			private static int branchCount;
			private android.os.IBinder remote;
			/**
			 * Sends code 17 with no arguments and returns the string list from the reply.
			 */
			@Override public java.util.List<String> getInstalledPackageNames() throws android.os.RemoteException
			{
				int step = branchCount + 25;
				branchShadow = step % 128;
				boolean plainPath;
				if (step % 2 != 0) {
					int next = entryShadow + 74;
					// Java uses only the low 5 bits of an int shift distance, so 26427 shifts by
					// 27 (26427 = 32 * 825 + 27); any next below 2^27 yields 0.
					entryCount = next >>> 26427;
					// Multiplying by the odd number 3 wraps to zero only when next is zero, so
					// this is true just for next == 0.
					plainPath = next * 3 == 0;
				} else {
					int next = entryShadow + 47;
					entryCount = next % 128;
					plainPath = next % 2 == 0;
				}
				if (!plainPath) {
					int next = branchCount + 71;
					branchShadow = next % 128;
					plainPath = next % 2 != 0;
				}
				android.os.Parcel data = android.os.Parcel.obtain();
				android.os.Parcel reply = android.os.Parcel.obtain();
				try {
					// The token must match the descriptor the remote side checks before it reads
					// the arguments.
					data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
					boolean _status = remote.transact(17, data, reply, 0);
					if (_status && !plainPath) {
						branchCount = (branchShadow + 43) % 128;
					}
					// A false result means the remote side did not handle the code; the default
					// implementation answers only if one is set, otherwise the reply is read
					// anyway.
					if (!_status && Stub.getDefaultImpl() != null) {
						entryCount = (entryShadow + 71) % 128;
						java.util.List<String> _result = Stub.getDefaultImpl().getInstalledPackageNames();
						entryShadow = (entryCount + 81) % 128;
						return _result;
					}
					// This rethrows any exception the remote side wrote ahead of the result.
					reply.readException();
					return reply.createStringArrayList();
				}
				finally {
					// Both parcels are recycled on every exit, including the fallback return and
					// thrown exceptions.
					reply.recycle();
					data.recycle();
				}
			}
			@Override public PackageInfo getPackageInfo(String packageRepresentation, int flag) throws android.os.RemoteException
			{
				int step = entryCount + 43;
				entryShadow = step % 128;
				android.os.Parcel data = android.os.Parcel.obtain();
				android.os.Parcel reply = android.os.Parcel.obtain();
				try {
					data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
					// The string and the int must be written in the order the remote side reads
					// them.
					data.writeString(packageRepresentation);
					data.writeInt(flag);
					boolean _status;
					if (step % 2 == 0) {
						// Flag 1 is Binder's one-way flag: the call returns without waiting, and
						// the reply parcel gets nothing from the remote side.
						_status = remote.transact(50, data, reply, 1);
						if (!_status) {
							branchCount = (branchShadow + 35) % 128;
						}
					} else {
						_status = remote.transact(18, data, reply, 0);
						if (!_status) {
							branchShadow = (branchCount + 9) % 128;
						}
					}
					if (!_status) {
						IPackageManager defaultImpl = Stub.getDefaultImpl();
						if (defaultImpl != null) {
							branchCount = (branchShadow + 35) % 128;
							return Stub.getDefaultImpl().getPackageInfo(packageRepresentation, flag);
						}
					}
					reply.readException();
					PackageInfo info;
					// A leading non-zero int marks a written parcelable; zero stands for a null
					// result.
					if (reply.readInt() != 0) {
						entryCount = (entryShadow + 33) % 128;
						info = PackageInfo.CREATOR.createFromParcel(reply);
					} else {
						info = null;
						entryShadow = (entryCount + 77) % 128;
					}
					entryShadow = (entryCount + 111) % 128;
					return info;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}
			@Override public com.calvitia.sdk.server.virtualservice.pm.AssistContent<ActivityInfo> getPackageInfoActivities(String packageRepresentation, int flag) throws android.os.RemoteException
			{
				android.os.Parcel data = android.os.Parcel.obtain();
				android.os.Parcel reply = android.os.Parcel.obtain();
				try {
					data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
					data.writeString(packageRepresentation);
					data.writeInt(flag);
					boolean _status = remote.transact(19, data, reply, 0);
					if (!_status) {
						branchCount = (branchShadow + 111) % 128;
						branchShadow = (branchCount + 105) % 128;
						int step = branchCount + 111;
						branchShadow = step % 128;
						if (step % 2 != 0) {
							// This product is not reduced modulo 128 and can overflow, so later %
							// 128 results on it may be negative.
							entryShadow = entryCount * 49 * 9651;
						} else {
							entryShadow = (entryCount + 51) % 128;
						}
						if (Stub.getDefaultImpl() != null) {
							int next = entryShadow + 1;
							entryCount = next % 128;
							if (next % 2 == 0) {
								int last = branchCount + 75;
								branchShadow = last % 128;
								com.calvitia.sdk.server.virtualservice.pm.AssistContent<ActivityInfo> _result = Stub.getDefaultImpl().getPackageInfoActivities(packageRepresentation, flag);
								if (last % 2 != 0) {
									// This path ends in an integer division by zero.
									throw new ArithmeticException("/ by zero");
								}
								return _result;
							}
							Stub.getDefaultImpl().getPackageInfoActivities(packageRepresentation, flag);
							throw new NullPointerException();
						}
					}
					reply.readException();
					com.calvitia.sdk.server.virtualservice.pm.AssistContent content = null;
					if (reply.readInt() != 0) {
						branchCount = (branchShadow + 41) % 128;
						content = com.calvitia.sdk.server.virtualservice.pm.AssistContent.CREATOR.createFromParcel(reply);
					} else {
						branchCount = (branchShadow + 21) % 128;
					}
					return content;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}
			@Override public com.calvitia.sdk.server.virtualservice.pm.AssistContent<ServiceInfo> getPackageInfoServices(String packageRepresentation, int flag) throws android.os.RemoteException
			{
				entryCount = (entryShadow + 9) % 128;
				android.os.Parcel data = android.os.Parcel.obtain();
				android.os.Parcel reply = android.os.Parcel.obtain();
				try {
					data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
					data.writeString(packageRepresentation);
					data.writeInt(flag);
					boolean _status = remote.transact(20, data, reply, 0);
					if (!_status) {
						branchCount = (branchShadow + 49) % 128;
						if (Stub.getDefaultImpl() != null) {
							branchShadow = (branchCount + 115) % 128;
							return Stub.getDefaultImpl().getPackageInfoServices(packageRepresentation, flag);
						}
					}
					reply.readException();
					if (reply.readInt() != 0) {
						entryShadow = (entryCount + 117) % 128;
						return com.calvitia.sdk.server.virtualservice.pm.AssistContent.CREATOR.createFromParcel(reply);
					}
					branchCount = (branchShadow + 107) % 128;
					return null;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}
			@Override public com.calvitia.sdk.server.virtualservice.pm.AssistContent<ActivityInfo> getPackageInfoReceivers(String packageRepresentation, int flag) throws android.os.RemoteException
			{
				int step = entryCount + 85;
				entryShadow = step % 128;
				boolean oddStep = step % 2 != 0;
				if (oddStep) {
					branchCount = (branchShadow + 11) % 128;
				} else {
					branchShadow = (branchCount + 73) % 128;
				}
				android.os.Parcel data = android.os.Parcel.obtain();
				android.os.Parcel reply = android.os.Parcel.obtain();
				try {
					data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
					data.writeString(packageRepresentation);
					data.writeInt(flag);
					boolean _status;
					// The parity of step decides which transaction code the remote side receives,
					// 21 or 63.
					if (oddStep) {
						_status = remote.transact(21, data, reply, 0);
					} else {
						_status = remote.transact(63, data, reply, 0);
						if (!_status) {
							branchShadow = (branchCount + 41) % 128;
						}
					}
					if (!_status && Stub.getDefaultImpl() != null) {
						int next = entryShadow + 13;
						entryCount = next % 128;
						com.calvitia.sdk.server.virtualservice.pm.AssistContent<ActivityInfo> _result = Stub.getDefaultImpl().getPackageInfoReceivers(packageRepresentation, flag);
						if (next % 2 != 0) {
							// This path ends in an integer division by zero.
							throw new ArithmeticException("/ by zero");
						}
						branchShadow = (branchCount + 19) % 128;
						return _result;
					}
					reply.readException();
					com.calvitia.sdk.server.virtualservice.pm.AssistContent content = null;
					if (reply.readInt() != 0) {
						int next = branchShadow + 29;
						branchCount = next % 128;
						if (next % 2 == 0) {
							// The two divisions act as one division by 238491 (11 * 21681), so any
							// entryShadow below that gives 0.
							entryCount = entryShadow / 11 / 21681;
						} else {
							entryCount = (entryShadow + 77) % 128;
						}
						content = com.calvitia.sdk.server.virtualservice.pm.AssistContent.CREATOR.createFromParcel(reply);
					}
					int last = entryCount + 93;
					entryShadow = last % 128;
					if (last % 2 == 0) {
						throw new NullPointerException();
					}
					return content;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
