/*
 * Wraps the system service named android.security.keystore. It gets a KeystoreInterface from the
 * inherited getInterface and forwards list, insert and delete to it. Each forwarded call catches
 * any Throwable, reports it to CrashReporter and falls back instead of propagating. One instance
 * is created lazily under a class lock.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;

public class KeystoreServiceBinder extends SystemServiceBinder {
    private static KeystoreServiceBinder sInstance = null;

    public static KeystoreServiceBinder get() {
        synchronized (KeystoreServiceBinder.class) {
            if (sInstance == null) {
                sInstance = new KeystoreServiceBinder();
            }
        }
        return sInstance;
    }

    public KeystoreServiceBinder() {
        super("android.security.keystore");
    }

    public String[] list(String[] entries, int uid, String prefix) {
        try {
            return ((KeystoreInterface) getInterface()).list(entries, uid, prefix);
        } catch (Throwable th) {
            CrashReporter.report(th);
            // On failure the input array is returned as is, so callers get their own entries back
            // rather than null.
            return entries;
        }
    }

    @Override // core.SystemServiceBinder
    public IInterface createInterface(IBinder binder) {
        // Converts the raw binder through KeystoreInterface.Stub.asInterface, yielding the
        // KeystoreInterface type that list, insert and delete cast to.
        return asKeystore(binder);
    }

    public void insert(String key, int uid, String value) {
        try {
            ((KeystoreInterface) getInterface()).insert(key, uid, value);
        } catch (Throwable th) {
            CrashReporter.report(th);
        }
    }

    /**
     * Forwards to del. Failures are only reported, so the caller cannot tell whether the entry was
     * removed.
     */
    public void delete(String key, int uid, String value) {
        try {
            ((KeystoreInterface) getInterface()).del(key, uid, value);
        } catch (Throwable th) {
            CrashReporter.report(th);
        }
    }

    public KeystoreInterface asKeystore(IBinder binder) {
        return KeystoreInterface.Stub.asInterface(binder);
    }
}
