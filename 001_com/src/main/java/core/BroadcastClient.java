package core;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Client for the "user_service_broadcast" service. All receiver bookkeeping goes through one
 * ReceiverRegistry per client.
 */
public class BroadcastClient extends ServiceClient {
    private static BroadcastClient instance = null;
    private final ReceiverRegistry broadcastHelper = new ReceiverRegistry();

    @Override
    public IInterface createInterface(IBinder iBinder) {
        return toBroadcastService(iBinder);
    }

    /**
     * Lazily created under the class lock, so concurrent first calls share one instance.
     */
    public static BroadcastClient getInstance() {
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

    public BroadcastService toBroadcastService(IBinder iBinder) {
        return BroadcastService.Stub.asInterface(iBinder);
    }

    /**
     * The service is set again on every call, so the registry always uses the current value of
     * getService.
     */
    public ReceiverRegistry getHelper() {
        this.broadcastHelper.setService((BroadcastService) getService());
        return this.broadcastHelper;
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        getHelper().registerReceiver(broadcastReceiver, intentFilter);
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, String... actions) {
        getHelper().registerReceiverForActions(broadcastReceiver, actions);
    }

    public void registerApp(AppReceivers.Application application, String... actions) {
        getHelper().registerApplication(application, actions);
    }

    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        getHelper().unregisterReceiver(broadcastReceiver);
    }

    public void unregisterApp(AppReceivers.Application application) {
        getHelper().unregisterApplication(application);
    }

    /**
     * Failures are reported, not thrown. This overload passes false as the flag.
     */
    public void sendBroadcast(Intent intent) {
        try {
            ((BroadcastService) getService()).sendBroadcast(intent, false);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public void sendBroadcast(Intent intent, boolean z) {
        try {
            ((BroadcastService) getService()).sendBroadcast(intent, z);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
