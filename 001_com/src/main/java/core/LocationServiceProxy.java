/*
 * Forwards location calls from this process to the system ILocationManager binder, through the
 * host's location service proxy (o.LocationManagerProxy), which picks the call form of each
 * Android version. Each
 * caller listener is wrapped once in a LocationListenerProxy, and that proxy is what the system
 * service sees. Proxies are stored in listenerProxies under the listener's binder, so repeated
 * requests reuse one proxy and the remove paths can find it again. Calls pass
 * the host's package name where the framework takes a package name, and the caller's
 * packageName is ignored. Most paths log a SecurityException as a warning and any other exception
 * as an error instead of rethrowing it, and the value-returning methods then give null.
 */
package core;

import common.LogUtils;
import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.ILocationManager;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

import o.LocationManagerProxy;
import o.HostEnvironment;

/**
 * Forwards location calls to the system location manager, wrapping each listener in a proxy.
 */
public class LocationServiceProxy extends location.LocationManagerApi.Stub {
    /**
     * Created on the first getDefault call and kept for the life of the process; the constructor
     * is private, so getDefault is the only way to obtain one.
     */
    private static LocationServiceProxy instance;

    /**
     * Every forwarded call goes through this binder interface. It is fixed when the instance is
     * built, so if the framework later swaps its service object, this reference does not follow.
     */
    private final LocationManagerProxy locationManager;
    /**
     * Keys are always IBinder values from listener.asBinder(), never the listener objects, so two
     * ILocationListener wrappers around the same binder share one entry. All reads and writes lock
     * on this map. The LinkedHashMap size is what the log lines report as count.
     */
    private final Map<Object, LocationListenerProxy> listenerProxies = new LinkedHashMap<>();
    // Death recipients linked for each listener binder, guarded by the listenerProxies lock.
    private final Map<Object, IBinder.DeathRecipient> deathRecipients = new LinkedHashMap<>();
    // Counters stepped by the arithmetic guards spread through this class.
    private static int queueIndex = 1;
    private static int readIndex;
    private static int writeValue = 0;
    private static int writeIndex = 1;

    static {
        // Seeds readIndex at class load: (1 ^ 0x1f) is 30, (1 & 0x1f) << 1 is 2, so i is 32 and
        // readIndex starts at 32.
        int i = (1 ^ 0x1f) + ((1 & 0x1f) << 1);
        readIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * The check and the construction both run under the class lock, so concurrent first calls
     * still build exactly one instance. The read of instance at the return happens after that
     * block.
     */
    public static LocationServiceProxy getDefault() {
        synchronized (LocationServiceProxy.class) {
            if (instance == null) {
                instance = new LocationServiceProxy();
            }
        }
        return instance;
    }

    private LocationServiceProxy() {
        // The host's proxy of the system "location" service (Context.LOCATION_SERVICE).
        this.locationManager = LocationManagerProxy.getInstance();
    }

    /**
     * Returns the binder that all forwarding uses; the counter arithmetic around it never changes
     * the result.
     */
    public ILocationManager getHost() {
        // Equivalent to queueIndex + 85: with queueIndex at 1, i is 86 and readIndex becomes 86.
        int i = queueIndex + 86 - 1;
        readIndex = i % 128;
        int i1 = i % 2;
        int i2 = writeIndex;
        int i3 = i2 ^ 0x5f;
        int i4 = queueIndex;
        // ((x | 3) << 1) - (x ^ 3) is x + 3, because twice the OR minus the XOR equals the sum;
        // for x = 1 that is 6 - 2 = 4.
        int i5 = ((i4 | 3) << 1) - (i4 ^ 3);
        readIndex = i5 % 128;
        int i6 = i5 % 2;
        // Reduces to (writeIndex + 0x5f) % 128. The OR of (i2 & 0x5f) with i3 is i2 | 0x5f, and
        // ~-i3 is i3 - 1, so with writeIndex at 1 the result is 2*95 - 94 = 96.
        writeValue = (((i2 & 0x5f | i3) << 1) - ~-i3 - 1) % 128;
        ILocationManager manager = (ILocationManager) this.locationManager.getService();
        int i7 = queueIndex;
        // (x & 0x71) + (x | 0x71) is x + 0x71, since the AND plus the OR counts every bit of both
        // operands once; the parity of the sum picks the branch below.
        int i8 = (i7 & 0x71) + (i7 | 0x71);
        readIndex = i8 % 128;
        int i9;
        if ((i8 % 2 != 0 ? 2 : 34) != 2) {
            int i10 = ((i2 | 0x36) << 1) - (i2 ^ 0x36);
            i9 = ((i10 & ~0) + (i10 | 0xffffffff)) % 128;
        } else {
            i9 = (((i2 | 0x77) << 1) - (i2 ^ 0x77) << 1) * 18838;
        }
        int i10 = readIndex + 43;
        queueIndex = i10 % 128;
        int i11 = i10 % 2;
        writeValue = i9;
        int index = readIndex;
        int i12 = (index ^ 0x39) + ((index & 0x39) << 1);
        queueIndex = i12 % 128;
        int i13 = i12 % 2;
        return manager;
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId) throws RemoteException {
        int index = readIndex;
        // Same sum identity: with readIndex at 32, (43 << 1) - 11 = 75 = 32 + 43, so queueIndex
        // becomes 75 and the odd remainder makes i2 equal to 1.
        int i = ((index | 0x2b) << 1) - (index ^ 0x2b);
        queueIndex = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        int i3;
        guard: {
            if (i2 != 1) {
                int i4 = (writeValue + 19) % 0;
                writeIndex = i4 * 19521;
                if ((i4 << 2 == 0 ? 54 : 62) != 54) {
                    i3 = 20;
                    break guard;
                }
            } else {
                int value = writeValue;
                int i4 = ((value | 0x7e) << 1) - (value ^ 0x7e) - 1;
                writeIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    i3 = 20;
                    break guard;
                }
            }
            int i4 = queueIndex + 60 - 1;
            readIndex = i4 % 128;
            int i5 = i4 % 2;
            i3 = 19;
        }
        // The listener handling below runs when the guard block left i3 at 20.
        if ((i3 != 19 ? 45 : 12) == 45) {
            int i4 = queueIndex + 38 - 1;
            readIndex = i4 % 128;
            if ((i4 % 2 != 0 ? 71 : 24) != 24) {
                ((LocationServiceProxy) null).superHashCode();
                // A null listener returns before anything is read, registered or logged. Only a
                // PendingIntent was supplied, and this method does not forward that case.
                if (listener == null) {
                    return;
                }
            } else if (listener == null) {
                return;
            }
            update: {
                try {
                    // Math.max clamps the interval read through ReflectionUtils.getInterval at 0,
                    // so a negative value such as -5 becomes 0 and goes down the same path as
                    // zero.
                    long max = Math.max(0L, ReflectionUtils.getInterval.invoke(request).longValue());
                    // A non-positive interval skips wrapping, registration and logging. Control
                    // leaves the update block and only counters change afterwards.
                    if (max <= 0L) {
                        break update;
                    }
                    // The provider read via ReflectionUtils.mProvider is only used when this
                    // listener binder has no proxy yet. A later request that reuses the proxy
                    // keeps the provider recorded the first time.
                    LocationListenerProxy proxy = wrapListener(listener, ReflectionUtils.mProvider.get(request));
                    int i5 = Build.VERSION.SDK_INT;
                    int i6;
                    // Below SDK 30, i6 is always 1, so older platforms only reach the
                    // four-argument requestLocationUpdates without attributionTag and listenerId.
                    // The six-argument form is only reachable from SDK 30 upward.
                    if (i5 >= 30) {
                        int i7 = queueIndex + 14 - 1;
                        readIndex = i7 % 128;
                        if ((i7 % 2 != 0 ? 1 : 0) == 0) {
                            i6 = 0;
                        } else {
                            i6 = 1;
                        }
                    } else {
                        i6 = 1;
                    }
                    // i6 of 0 selects the six-argument overload that passes attributionTag and
                    // listenerId, and i6 of 1 selects the four-argument overload.
                    if ((i6 != 0 ? 1 : 0) != 1) {
                        int i7 = writeValue + 19;
                        writeIndex = i7 % 128;
                        int index1 = readIndex;
                        int i8 = ((index1 | 0x6d) << 1) - (index1 ^ 0x6d);
                        queueIndex = i8 % 128;
                        int i9 = i8 % 2;
                        int i10;
                        if ((i7 % 2 == 0 ? 1 : 0) != 0) {
                            int i11 = queueIndex;
                            int i12 = i11 + 101;
                            readIndex = i12 % 128;
                            i10 = i12 % 2 != 0 ? 65 : 23;
                        } else {
                            int i11 = readIndex + 100 - 1;
                            queueIndex = i11 % 128;
                            int i12 = i11 % 2;
                            i10 = 19;
                        }
                        if (i10 != 19) {
                            // The proxy is what the system service receives, so location callbacks
                            // go to LocationListenerProxy rather than straight to the caller's
                            // listener.
                            this.locationManager.requestLocationUpdatesSafe(request, proxy, intent, HostEnvironment.getHostPackageName(), attributionTag, listenerId);
                            throw null;
                        }
                        int i11 = queueIndex + 121;
                        readIndex = i11 % 128;
                        int i12 = i11 % 2;
                        if ((i12 != 0 ? 1 : 0) == 0) {
                            this.locationManager.requestLocationUpdatesSafe(request, proxy, intent, HostEnvironment.getHostPackageName(), attributionTag, listenerId);
                        } else {
                            this.locationManager.requestLocationUpdatesSafe(request, proxy, intent, HostEnvironment.getHostPackageName(), attributionTag, listenerId);
                            int length = ((Object[]) null).length;
                        }
                    } else {
                        int i7 = readIndex + 115;
                        queueIndex = i7 % 128;
                        int i8 = i7 % 2;
                        if ((i8 == 0 ? 1 : 0) == 0) {
                            // Older overload: request, proxy, intent and the host package name, with
                            // no attribution data.
                            this.locationManager.requestLocationUpdatesSafe(request, proxy, intent, HostEnvironment.getHostPackageName(), null, null);
                        } else {
                            this.locationManager.requestLocationUpdatesSafe(request, proxy, intent, HostEnvironment.getHostPackageName(), null, null);
                            int length = ((Object[]) null).length;
                        }
                        int value = writeValue;
                        int i9 = (value ^ 0x40) + ((value & 0x40) << 1);
                        int i10 = (~i9 + ((i9 & ~0) << 1)) % 128;
                        int i11 = queueIndex;
                        int i12 = (i11 ^ 0x31) + ((i11 & 0x31) << 1);
                        readIndex = i12 % 128;
                        int i13 = i12 % 2;
                        writeIndex = i10;
                    }
                    // The count is read after wrapListener, so a listener's first request already
                    // includes its own new entry.
                    StringBuilder builder = new StringBuilder()
                            .append("LocationService requestLocationUpdates count = ")
                            .append(this.listenerProxies.size()).append(", interval = ")
                            .append(max).append(", callingPid = ");
                    // Binder.getCallingPid gives the pid of the process whose binder transaction
                    // is being served, or this process's own pid when no transaction is in
                    // progress.
                    int callingPid = Binder.getCallingPid();
                    int i7 = queueIndex;
                    int i8 = (i7 ^ 0x71) + ((i7 & 0x71) << 1);
                    readIndex = i8 % 128;
                    int i9 = i8 % 2;
                    StringBuilder detailBuilder = builder.append(callingPid).append(" , proxy = ").append(proxy)
                            .append(", listener = ").append(listener);
                    int i10 = readIndex + 16 - 1;
                    queueIndex = i10 % 128;
                    int i11 = i10 % 2;
                    // listener.asBinder() is logged next to the proxy so the log can be matched
                    // with the listenerProxies key.
                    String message = detailBuilder.append(", listenerBinder = ").append(listener.asBinder()).toString();
                    int index1 = readIndex;
                    int i12 = (index1 & 0x19) + (index1 | 0x19);
                    queueIndex = i12 % 128;
                    int i13 = i12 % 2;
                    int i14;
                    int i15;
                    if ((i13 == 0 ? 0 : 1) != 1) {
                        LogUtils.d(message);
                        i14 = writeValue >> 125;
                        i15 = 7931;
                    } else {
                        LogUtils.d(message);
                        int value = writeValue;
                        i14 = (value | 0x5d) + (value & 0x5d);
                        i15 = 128;
                    }
                    int i16 = i14 % i15;
                    writeIndex = i16;
                    int i17 = queueIndex;
                    int i18 = ((i17 | 0x7d) << 1) - (i17 ^ 0x7d);
                    readIndex = i18 % 128;
                    int i19 = i18 % 2;
                } catch (SecurityException e) {
                    LogUtils.w("requestLocationUpdates -> " + e.getClass().getName() + ": " + e.getMessage());
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                int value = writeValue;
                int i5 = value & 0x63;
                int i6 = value ^ 0x63 | i5;
                int index1 = readIndex;
                int i7 = (index1 ^ 0x61) + ((index1 & 0x61) << 1);
                queueIndex = i7 % 128;
                if ((i7 % 2 == 0 ? 67 : 96) != 96) {
                    writeIndex = i5 << i6 >> 13961;
                } else {
                    writeIndex = (i5 - ~-(-i6) - 1) % 128;
                }
                int index2 = readIndex;
                int i8 = (index2 ^ 0x6f) + ((index2 & 0x6f) << 1);
                queueIndex = i8 % 128;
                if (i8 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // Normal exit after a registration attempt, whether or not it succeeded.
                return;
            }
            // Reached only when the interval was zero or negative; the steps below change counters
            // and register nothing.
            int i6 = writeIndex;
            int i7 = i6 & 0x27;
            int i8 = -(-(i6 ^ 0x27 | i7));
            writeValue = ((i7 & i8) + (i8 | i7)) % 128;
            int index1 = readIndex;
            int i9 = (index1 ^ 0xb) + ((index1 & 0xb) << 1);
            queueIndex = i9 % 128;
            if ((i9 % 2 == 0 ? 25 : 14) != 25) {
                return;
            }
            int i10 = 21 / 0;
            return;
        }
        throw null;
    }

    @Override
    public void removeUpdates(ILocationListener listener, PendingIntent intent, String attributionTag) throws RemoteException {
        int i = queueIndex;
        int i1 = i + 25;
        readIndex = i1 % 128;
        int i3 = i1 % 2;
        int i4 = 0;
        int i5 = 128;
        int i6;
        int i7;
        if ((i3 != 0 ? 1 : 0) != 1) {
            int value = writeValue;
            i6 = (value & 0x55) + (value | 0x55);
            i7 = 128;
        } else {
            i6 = writeValue - 33;
            i7 = 7543;
        }
        writeIndex = i6 % i7;
        // Removal and its error logging happen entirely inside removeListenerInternal, so no
        // exception from the system service reaches the caller.
        removeListenerInternal(listener, intent);
        int i8 = writeIndex;
        int i9 = readIndex + 73;
        queueIndex = i9 % 128;
        int i10;
        if ((i9 % 2 == 0 ? 0 : 1) != 1) {
            i10 = (i8 >> 51) * 0;
            i5 = 12069;
        } else {
            i8 += 60;
            i10 = (i8 | 0xffffffff) + (i8 & ~0);
        }
        int index = readIndex;
        int i11 = ((index | 0x61) << 1) - (index ^ 0x61);
        queueIndex = i11 % 128;
        int i13 = i11 % 2;
        check: {
            if (i13 == 0) {
                writeValue = i10 - ~-(-i5) - 1;
                if ((i10 << 4 != 0 ? 28 : 52) != 28) {
                    int i14 = readIndex + 71;
                    queueIndex = i14 % 128;
                    int i15 = i14 % 2;
                    i4 = 1;
                    break check;
                }
            } else {
                int i15 = i10 % i5;
                writeValue = i15;
                int i16 = i10 % 2 != 0 ? 1 : 0;
                if (i16 == 0) {
                    int i14 = readIndex + 71;
                    queueIndex = i14 % 128;
                    int i17 = i14 % 2;
                    i4 = 1;
                    break check;
                }
            }
            int i15 = queueIndex + 15;
            readIndex = i15 % 128;
            if ((i15 % 2 != 0 ? 0 : 1) != 1) {
                i4 = 1;
            }
        }
        if (i4 == 1) {
            return;
        }
        throw null;
    }

    /**
     * Shared removal path for removeUpdates, unregisterLocationListener and
     * unregisterListenerQuietly. intent is only passed on to the two removeUpdates forms.
     */
    private void removeListenerInternal(ILocationListener listener, PendingIntent intent) {
        if (listener == null) {
            return;
        }
        try {
            // Taking the map lock around both the removal and the system call keeps wrapListener
            // from putting a new proxy for the same binder while the old one is still being
            // unregistered.
            synchronized (this.listenerProxies) {
                // The lookup uses the binder, so any ILocationListener wrapper around the same
                // binder finds the proxy.
                LocationListenerProxy proxy = this.listenerProxies.remove(listener.asBinder());
                IBinder.DeathRecipient recipient = this.deathRecipients.remove(listener.asBinder());
                if (recipient != null) {
                    listener.asBinder().unlinkToDeath(recipient, 0);
                }
                LogUtils.d("LocationService removeUpdatesInternal count = " + this.listenerProxies.size() + ", proxy = " + proxy + ", listener = " + listener);
                // A listener that was never wrapped, or was already removed, only produces the log
                // line; nothing is sent to the system service.
                if (proxy != null) {
                    // The proxy picks the removal form by Android version:
                    // unregisterLocationListener, then the two-argument removeUpdates, otherwise
                    // the three-argument removeUpdates carrying the host's package name.
                    this.locationManager.removeUpdates(proxy, intent, HostEnvironment.getHostPackageName());
                }
            }
        } catch (Exception e) {
            // Exceptions from the system call are logged and not rethrown; the map entry has
            // already been removed by then.
            LogUtils.e(e);
        }
    }

    @Override
    public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
        int i = readIndex + 54;
        int i1 = 1;
        int i2 = i - 1;
        queueIndex = i2 % 128;
        int i3;
        int i4;
        if ((i2 % 2 == 0 ? 22 : 58) != 58) {
            i3 = writeIndex >>> 92 >> 1;
            i4 = 17124;
        } else {
            int i5 = writeIndex;
            int i6 = ((i5 | 0x36) << 1) - (i5 ^ 0x36);
            i3 = ((i6 | 0xffffffff) << 1) - ~i6;
            i4 = 128;
        }
        writeValue = i3 % i4;
        // This is the only effect of the method; the counter updates before and after it do not
        // change what is forwarded.
        this.locationManager.notifyLocationCallbackFinished(listener);
        int i5 = queueIndex;
        int i6 = (i5 & 0x3f) + (i5 | 0x3f);
        readIndex = i6 % 128;
        int value;
        int i7;
        int i8;
        if ((i6 % 2 != 0 ? 0 : 1) != 1) {
            value = writeValue;
            i7 = (value & ~0x66 | ~value & 0x66) >> 1;
            i8 = 5;
        } else {
            value = writeValue;
            i7 = (value | 0x13) << 1;
            i8 = 19;
        }
        int i9 = -(~value & i8 | ~i8 & value);
        writeIndex = (((i7 | i9) << 1) - (i9 ^ i7)) % 128;
        int i10 = queueIndex;
        int i11 = ((i10 | 0x4f) << 1) - (i10 ^ 0x4f);
        readIndex = i11 % 128;
        if ((i11 % 2 == 0 ? 0 : i1) != 0) {
            ((LocationServiceProxy) null).superHashCode();
        }
    }

    @Override
    public Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException {
        int i = queueIndex + 52 - 1;
        readIndex = i % 128;
        int i2 = i % 2 != 0 ? 1 : 0;
        int i3 = 99;
        int i4;
        int i5;
        if (i2 != 1) {
            i4 = writeIndex;
            i5 = i4 & ~0x63 | ~i4 & 0x63;
        } else {
            i4 = writeIndex;
            i5 = (i4 | 5) & ~(i4 & 5);
            i3 = 118;
        }
        int i6 = queueIndex + 95;
        readIndex = i6 % 128;
        int i7 = i6 % 2;
        // Counter step only; the location lookup does not read writeValue.
        writeValue = (i5 - ~((i3 & i4) << 1) - 1) % 128;
        int i8 = readIndex + 91;
        queueIndex = i8 % 128;
        int i9 = i8 % 2;
        Location lastLocation;
        try {
            int i10;
            // With SDK_INT below 12 both comparisons send control to the two-argument
            // getLastLocation.
            if ((i9 == 0 ? 0 : 1) != 1
                    ? (Build.VERSION.SDK_INT >= 12 ? 96 : 61) == 61
                    : (Build.VERSION.SDK_INT >= 30 ? 76 : 80) != 76) {
                i10 = 31;
            } else {
                i10 = 16;
                int i11 = queueIndex + 98 - 1;
                readIndex = i11 % 128;
                int i13 = i11 % 2;
            }
            // i10 of 16 selects the three-argument getLastLocation with attributionTag; 31 selects
            // the two-argument form without it.
            if ((i10 != 31 ? 1 : 0) != 0) {
                int i11 = queueIndex;
                int i12 = ((i11 | 0x21) << 1) - (i11 ^ 0x21);
                readIndex = i12 % 128;
                int i13 = i12 % 2;
                i4 += 64;
                int i14 = ~i4 + ((i4 & ~0) << 1);
                int index = readIndex;
                int i15 = (index ^ 0x31) + ((index & 0x31) << 1);
                queueIndex = i15 % 128;
                int i16 = i15 % 2;
                writeValue = i14 % 128;
                int i17;
                if ((i14 % 2 != 0 ? 1 : 0) != 0) {
                    int i18 = queueIndex;
                    int i19 = (i18 ^ 0x25) + ((i18 & 0x25) << 1);
                    readIndex = i19 % 128;
                    if (i19 % 2 != 0) {
                    }
                    int index1 = readIndex;
                    int i20 = ((index1 | 0x4f) << 1) - (index1 ^ 0x4f);
                    queueIndex = i20 % 128;
                    int i21 = i20 % 2;
                    i17 = 1;
                } else {
                    i17 = 0;
                }
                if (i17 != 1) {
                    int index1 = readIndex;
                    int i18 = (index1 ^ 3) + ((index1 & 3) << 1);
                    queueIndex = i18 % 128;
                    int i19 = i18 % 2;
                    // The request is forwarded unchanged, and the host package name takes the package
                    // argument's place.
                    lastLocation = this.locationManager.getLastLocationForRequest(request, HostEnvironment.getHostPackageName(), attributionTag);
                } else {
                    lastLocation = this.locationManager.getLastLocationForRequest(request, HostEnvironment.getHostPackageName(), attributionTag);
                    int i20 = queueIndex;
                    int i18 = (i20 & 0x6d) + (i20 | 0x6d);
                    readIndex = i18 % 128;
                    int i19 = i18 % 2;
                    int i21 = 54 / 0;
                }
                int i18 = writeIndex;
                int i19 = (((i18 ^ 0x3f | i18 & 0x3f) << 1) - ~-(~i18 & 0x3f | i18 & ~0x3f) - 1) % 128;
                writeValue = i19;
            } else {
                // Form without attributionTag: only the request and the host package name are sent.
                lastLocation = this.locationManager.getLastLocationForRequest(request, HostEnvironment.getHostPackageName(), null);
                int value = writeValue;
                int i11 = value & 0x79;
                writeIndex = (((value | 0x79) & ~i11) - ~(i11 << 1) - 1) % 128;
            }
        } catch (SecurityException e) {
            // A SecurityException becomes a null result after a warning, so a caller without
            // permission cannot tell it apart from having no fix.
            LogUtils.w("getLastLocation -> " + e.getClass().getName() + ": " + e.getMessage());
            return null;
        } catch (Exception e) {
            // Any other failure, including a RemoteException from the system service, is logged
            // and also yields null.
            LogUtils.e(e);
            return null;
        }
        int value = writeValue;
        int i11 = value & ~0x55 | ~value & 0x55;
        int i12 = -(-((value & 0x55) << 1));
        writeIndex = ((i11 ^ i12) + ((i11 & i12) << 1)) % 128;
        int i13 = value ^ 0x67;
        int i14 = (value & 0x67 | i13) << 1;
        int i15 = -i13;
        int i16 = ((i14 | i15) << 1) - (i14 ^ i15);
        writeIndex = i16 % 128;
        int i17;
        if (i16 % 2 == 0) {
            int i18 = queueIndex;
            int i19 = (i18 ^ 0x69) + ((i18 & 0x69) << 1);
            readIndex = i19 % 128;
            i17 = i19 % 2 != 0 ? 70 : 10;
        } else {
            i17 = 36;
            int i18 = queueIndex + 122 - 1;
            readIndex = i18 % 128;
            int i19 = i18 % 2;
        }
        if ((i17 != 10 ? 24 : 74) == 24) {
            int index = readIndex;
            int i18 = (index & 0x6d) + (index | 0x6d);
            queueIndex = i18 % 128;
            int i19 = i18 % 2;
            // Normal exit, returning whatever the system service gave back, which may itself be
            // null.
            return lastLocation;
        }
        throw null;
    }

    @Override
    public Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String attributionTag) throws RemoteException {
        int index = readIndex;
        int i = 1;
        int i1 = (index ^ 0x43) + ((index & 0x43) << 1);
        queueIndex = i1 % 128;
        int i2;
        if ((i1 % 2 == 0 ? 40 : 5) != 5) {
            int i3 = writeIndex;
            i2 = (i3 & ~0x4e | ~i3 & 0x4e) >>> (i3 & 0x57);
        } else {
            int i3 = writeIndex;
            int i4 = i3 & 7;
            i2 = i4 - ~-(-(i3 ^ 7 | i4)) - 1;
        }
        int index1 = readIndex;
        int i3 = (index1 ^ 0x61) + ((index1 & 0x61) << 1);
        queueIndex = i3 % 128;
        int i4;
        select: {
            if ((i3 % 2 == 0 ? 53 : 91) != 53) {
                writeValue = i2 % 128;
                if (i2 % 2 == 0) {
                    i4 = 1;
                    break select;
                }
            } else {
                writeValue = i2 / 5014;
                if ((i2 >> 2 != 0 ? 0 : 1) != 0) {
                    i4 = 1;
                    break select;
                }
            }
            int index2 = readIndex;
            int i5 = (index2 ^ 0x77) + ((index2 & 0x77) << 1);
            queueIndex = i5 % 128;
            int i7 = i5 % 2;
            i4 = 0;
        }
        try {
            if ((i4 == 1 ? 77 : 42) != 77) {
                this.locationManager.getLastLocation(provider, request, HostEnvironment.getHostPackageName(), attributionTag);
                int i5 = queueIndex + 19;
                readIndex = i5 % 128;
                int i7 = i5 % 2;
                if (i7 != 0) {
                    ((LocationServiceProxy) null).superHashCode();
                    throw null;
                }
                throw null;
            } else {
                int index2 = readIndex;
                int i5 = (index2 & 0x5d) + (index2 | 0x5d);
                queueIndex = i5 % 128;
                if ((i5 % 2 == 0 ? 50 : 68) == 50) {
                    Location lastLocation = this.locationManager.getLastLocation(provider, request, HostEnvironment.getHostPackageName(), attributionTag);
                    int i6 = 69 / 0;
                    return lastLocation;
                } else {
                    // Normal path: the system service's result is returned directly.
                    return this.locationManager.getLastLocation(provider, request, HostEnvironment.getHostPackageName(), attributionTag);
                }
            }
        } catch (SecurityException e) {
            // Permission failures are logged as warnings; control then falls through to the
            // counter steps and the null return below.
            LogUtils.w("getLastLocationApi31 -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            // Every other exception is logged with Logger.e and also ends in null.
            LogUtils.e(e);
        }
        int i5 = writeValue + 36 - 1;
        int i6 = queueIndex;
        int i7 = (i6 & 0x2f) + (i6 | 0x2f);
        readIndex = i7 % 128;
        if ((i7 % 2 != 0 ? 0 : i) != 0) {
            writeIndex = i5 % 128;
        } else {
            writeIndex = i5 >> 128;
        }
        // Only reached after one of the catch blocks above, so null here always means the
        // forwarded call failed.
        return null;
    }

    @Override
    public void registerLocationListener(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerId) throws RemoteException {
        int i = writeIndex;
        int i1 = i & 0xd;
        int i2 = queueIndex + 67;
        readIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            int i3 = -(-(i ^ 0xd | i1));
            writeValue = ((i1 ^ i3) + ((i3 & i1) << 1)) % 128;
        } else {
            int i3 = i1 % (i ^ 0xd | i1);
            writeValue = (i3 ^ 0xffff9086) + ((i3 & ~0x6f79) << 1);
        }
        int i3 = queueIndex;
        int i4 = (i3 & 0x1f) + (i3 | 0x1f);
        readIndex = i4 % 128;
        int i5 = i4 % 2;
        Long interval;
        try {
            // Both branches of the conditional read the interval the same way. The read sits in
            // its own try, so a reflection failure returns before any proxy is created.
            interval = (Long) ((i5 != 0 ? 1 : 0) != 1 ? ReflectionUtils.getInterval.invoke(request)
                    : ReflectionUtils.getInterval.invoke(request));
        } catch (SecurityException e) {
            LogUtils.w("registerLocationListener -> " + e.getClass().getName() + ": " + e.getMessage());
            return;
        } catch (Exception e) {
            LogUtils.e(e);
            return;
        }
        int i6 = queueIndex;
        int i7 = (i6 & 0x11) + (i6 | 0x11);
        readIndex = i7 % 128;
        int i8 = i7 % 2;
        register: {
            try {
                // A null interval throws NullPointerException on longValue; the general catch
                // below logs it and returns with nothing registered.
                long max = Math.max(0L, interval.longValue());
                // As in requestLocationUpdates, a zero or negative interval leaves the block
                // without wrapping or registering, and only counters change afterwards.
                if ((max <= 0L ? 15 : 44) != 44) {
                    break register;
                }
                // wrapListener stores the proxy before the system call, so a failing registration
                // below still leaves the entry in listenerProxies.
                LocationListenerProxy proxy = wrapListener(listener, ReflectionUtils.mProvider.get(request));
                // The proxy replaces the caller's listener, and the explicit provider argument is
                // passed through as given.
                this.locationManager.registerLocationListener(provider, request, proxy, HostEnvironment.getHostPackageName(), attributionTag, listenerId);
                LogUtils.d("LocationService requestLocationUpdates count = " + this.listenerProxies.size() + ", interval = " + max + ", callingPid = " + Binder.getCallingPid() + " , proxy = " + proxy + ", listener = " + listener + ", listenerBinder = " + listener.asBinder());
            } catch (SecurityException e) {
                // A permission failure is logged as a warning and the method returns without
                // rethrowing.
                LogUtils.w("registerLocationListener -> " + e.getClass().getName() + ": " + e.getMessage());
                return;
            } catch (Exception e) {
                LogUtils.e(e);
                return;
            }
            int value = writeValue;
            int i9 = value & 0x6f;
            int i10 = (value | 0x6f) & ~i9;
            int i13 = queueIndex;
            int i11 = (i13 & 0x7d) + (i13 | 0x7d);
            readIndex = i11 % 128;
            int i12 = i11 % 2;
            writeIndex = (i10 + (i9 << 1)) % 128;
            int i14 = queueIndex;
            int i15 = (i14 ^ 0x37) + ((i14 & 0x37) << 1);
            readIndex = i15 % 128;
            int i16 = i15 % 2;
            return;
        }
        int i9 = queueIndex + 96 - 1;
        readIndex = i9 % 128;
        int i10 = i9 % 2;
        int i13 = writeIndex;
        int i11 = i13 & 0x25;
        int i12 = (i13 | 0x25) & ~i11;
        int index = readIndex;
        int i14 = ((index | 0x47) << 1) - (index ^ 0x47);
        queueIndex = i14 % 128;
        int i15 = i14 % 2;
        int i16 = -(-(i11 << 1));
        writeValue = ((i12 & i16) + (i12 | i16)) % 128;
    }

    @Override
    public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
        int index = readIndex;
        int i = ((index | 0x51) << 1) - (index ^ 0x51);
        queueIndex = i % 128;
        int i2 = i % 2;
        int i3 = writeIndex;
        int i4 = (i3 ^ 0x19 | i3 & 0x19) << 1;
        int i5 = -(~i3 & 0x19 | i3 & ~0x19);
        int i6 = (i4 & i5) + (i5 | i4);
        int i7 = queueIndex + 57;
        readIndex = i7 % 128;
        int i8;
        check: {
            if ((i7 % 2 != 0 ? 84 : 92) != 92) {
                writeValue = i6 % 12381;
                if (i6 * 2 == 0) {
                    i8 = 94;
                    break check;
                }
            } else {
                writeValue = i6 % 128;
                if ((i6 % 2 != 0 ? 30 : 80) != 30) {
                    i8 = 94;
                    break check;
                }
            }
            int i11 = queueIndex;
            int i9 = (i11 & 0x31) + (i11 | 0x31);
            readIndex = i9 % 128;
            int i10 = i9 % 2;
            int i13 = queueIndex;
            int i12 = i13 + 113;
            readIndex = i12 % 128;
            int i14 = i12 % 2;
            i8 = 8;
        }
        // Removal runs on every path before the counter checks below, so it always happens once
        // per call.
        removeListenerInternal(listener, null);
        if ((i8 != 8 ? 30 : 9) == 30) {
            int index1 = readIndex;
            int i9 = (index1 & 0x57) + (index1 | 0x57);
            queueIndex = i9 % 128;
            int i11;
            int i12;
            if ((i9 % 2 == 0 ? 0 : 1) != 0) {
                int value = writeValue;
                int i13 = value & 0x47;
                i11 = (value ^ 0x47 | i13) << 1;
                i12 = (value | 0x47) & ~i13;
            } else {
                int value = writeValue;
                i11 = (~(value & 0xd) & (value | 0xd)) >>> 0;
                i12 = ~value & 0x76 | value & ~0x76;
            }
            int i13 = -i12;
            writeIndex = ((i11 & i13) + (i13 | i11)) % 128;
            int i14 = queueIndex;
            int i15 = (i14 & 0x51) + (i14 | 0x51);
            readIndex = i15 % 128;
            int i16 = i15 % 2;
            return;
        }
        throw null;
    }

    /**
     * Returns the one proxy for this listener's binder, creating and storing it on first use.
     * Creation and insertion happen under the map lock, so concurrent calls for the same binder
     * always get the same proxy.
     */
    private LocationListenerProxy wrapListener(ILocationListener listener, String callerId) {
        synchronized (this.listenerProxies) {
            // A null listener throws NullPointerException here. Both registration callers catch
            // it, but requestLocationUpdates has already returned for null before reaching this
            // point.
            IBinder iBinder = listener.asBinder();
            LocationListenerProxy proxy = this.listenerProxies.get(iBinder);
            if (proxy == null) {
                proxy = new LocationListenerProxy(listener, callerId);
                try {
                    // The death recipient gets this service and the listener, so it can reach
                    // onBinderDied. If the binder is already dead, linkToDeath fails; the error is
                    // logged and the proxy is still stored.
                    IBinder.DeathRecipient recipient = new DeathRecipientImpl(this, listener);
                    iBinder.linkToDeath(recipient, 0);
                    this.deathRecipients.put(iBinder, recipient);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                // The entry is keyed by the binder and stays until one of the removal paths takes
                // it out.
                this.listenerProxies.put(iBinder, proxy);
            }
            return proxy;
        }
    }

    /**
     * Removes a listener with no PendingIntent and never lets an exception escape, because
     * removeListenerInternal catches and logs everything.
     */
    private void unregisterListenerQuietly(ILocationListener listener) {
        int index = readIndex;
        int i = (index ^ 0x25) + ((index & 0x25) << 1);
        queueIndex = i % 128;
        int i4 = i % 2;
        int i2 = 0;
        int i3 = i4 == 0 ? 1 : 0;
        if (i3 != 0) {
            writeValue = writeIndex >>> 5 >> 2618;
        } else {
            int i5 = writeIndex;
            writeValue = (((i5 | 0x3f) << 1) - (i5 ^ 0x3f)) % 128;
        }
        int i5 = readIndex + 44 - 1;
        queueIndex = i5 % 128;
        int i6 = i5 % 2 == 0 ? 1 : i2;
        int i7;
        int i8;
        if (i6 != 1) {
            // Both parity branches remove the listener the same way and differ only in how they
            // compute the next counter value.
            removeListenerInternal(listener, null);
            i7 = writeIndex;
            i8 = i7 & 0x2b;
        } else {
            removeListenerInternal(listener, null);
            i7 = writeIndex;
            i8 = i7 ^ 0x11 | i7 & 0x11;
        }
        int i9 = queueIndex;
        int i10 = (i9 & 0x5d) + (i9 | 0x5d);
        readIndex = i10 % 128;
        int i11 = i10 % 2;
        int i12 = -(-(i7 & 0x2b | i7 ^ 0x2b));
        writeValue = ((i8 ^ i12) + ((i12 & i8) << 1)) % 128;
        int index1 = readIndex;
        int i13 = (index1 ^ 0x45) + ((index1 & 0x45) << 1);
        queueIndex = i13 % 128;
        if ((i13 % 2 == 0 ? 3 : 98) != 3) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Static entry point that takes the service explicitly and drops the listener's proxy through
     * unregisterListenerQuietly.
     */
    public static void onBinderDied(LocationServiceProxy service, ILocationListener listener) {
        int i = queueIndex + 105;
        readIndex = i % 128;
        int i1 = i % 2 != 0 ? 88 : 92;
        // The listener's binder is dead at this point, but removal still works: the map key is
        // that same binder object, and the system call goes to the stored proxy.
        service.unregisterListenerQuietly(listener);
        if (i1 == 88) {
            int i2 = 79 / 0;
        }
        int index = readIndex;
        int i2 = (index ^ 0x4f) + ((index & 0x4f) << 1);
        queueIndex = i2 % 128;
        int i4 = i2 % 2 == 0 ? 54 : 64;
        if (i4 != 54) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Gives the hashCode inherited from the superclass, which skips any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
