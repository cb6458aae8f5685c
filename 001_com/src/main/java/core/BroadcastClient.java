/*
 * Single shared client for a remote broadcast service registered under the name
 * "user_service_broadcast". Receiver registration and removal go through a ReceiverRegistry that
 * getHelper updates with the current remote interface before every call. Sending goes directly to
 * that interface, and failures go to CrashReporter instead of reaching the caller.
 */
package core;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.IInterface;

import o.BroadcastManager;
import o.VirtualServiceClient;
import o.ReceiverRegistry;
import o.IBroadcastReceiver;

public class BroadcastClient extends VirtualServiceClient {
    private static BroadcastClient instance = null;
    private final ReceiverRegistry broadcastHelper = new ReceiverRegistry();

    @Override
    public IInterface setDefaultImpl(IBinder iBinder) {
        return toBroadcastService(iBinder);
    }

    public static BroadcastClient getInstance() {
        // Locking on the class means concurrent first calls still create only one instance.
        synchronized (BroadcastClient.class) {
            if (instance == null) {
                instance = new BroadcastClient();
            }
        }
        return instance;
    }

    public BroadcastClient() {
        super("user_service_broadcast");
    }

    /**
     * Turns the raw binder into the BroadcastManager proxy, and setDefaultImpl reuses this
     * conversion.
     */
    public BroadcastManager toBroadcastService(IBinder iBinder) {
        return BroadcastManager.Stub.asInterface(iBinder);
    }

    public ReceiverRegistry getHelper() {
        // The registrar is set again on every access, so a registry call always targets whatever
        // asInterface currently returns.
        this.broadcastHelper.setRegistrar((BroadcastManager) asInterface());
        return this.broadcastHelper;
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        getHelper().registerReceiver(broadcastReceiver, intentFilter);
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, String... actions) {
        getHelper().registerReceiver(broadcastReceiver, actions);
    }

    /**
     * Registers a binder-side receiver stub for the given actions, in place of a local
     * BroadcastReceiver.
     */
    public void registerApp(IBroadcastReceiver.Stub application, String... actions) {
        getHelper().registerActions(application, actions);
    }

    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        getHelper().unregisterReceiver(broadcastReceiver);
    }

    public void unregisterApp(IBroadcastReceiver.Stub application) {
        getHelper().unregisterReceiver(application);
    }

    public void sendBroadcast(Intent intent) {
        // Same as the two-argument form with the flag false; an exception is reported rather than
        // rethrown.
        try {
            ((BroadcastManager) asInterface()).sendBroadcast(intent, false);
        } catch (Exception e) {
            CrashReporter.report(e);
        }
    }

    public void sendBroadcast(Intent intent, boolean z) {
        try {
            ((BroadcastManager) asInterface()).sendBroadcast(intent, z);
        } catch (Exception e) {
            CrashReporter.report(e);
        }
    }
}
