package internal;

import android.content.Intent;
import android.content.IntentFilter;

import com.calvitia.sdk.receiver.PackageChangeReceiver;
import com.calvitia.sdk.server.ServerGuardService;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManager;
import com.calvitia.sdk.server.virtualservice.permission.PermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager;

import common.LogUtils;
import o.ServerConnection;
import o.HostEnvironment;
import server.ServerServices;

/**
 * Setup of the host's main process, which hosts the engine's server: the virtual services are
 * created and entered in the service table the clients look up, then the host connects to them.
 */
public final class MainProcessSetup {
    private static final MainProcessSetup INSTANCE = new MainProcessSetup();

    public static MainProcessSetup getInstance() {
        return INSTANCE;
    }

    public void setUp() {
        ServerServices server = ServerServices.get();
        server.registerService("package", VirtualPackageManager.get());
        server.registerService("activity", VirtualActivityManager.get());
        server.registerService("permission", PermissionManagerService.get());
        server.registerService("location", core.LocationServiceProxy.getDefault());
        server.registerService("user_service_config", "o.ConfigurationManager");
        server.registerService("user_service_broadcast", "app.VirtualBroadcastManager");
        server.registerService("jobscheduler", "com.calvitia.sdk.server.virtualservice.job.VirtualJobSchedulerService");
        server.setPrepared();
        // Apps a removed host app installed go with it.
        IntentFilter removed = new IntentFilter(Intent.ACTION_PACKAGE_FULLY_REMOVED);
        removed.addDataScheme("package");
        HostEnvironment.getContext().registerReceiver(new PackageChangeReceiver(), removed);
        LogUtils.logInfo("engine server ready: " + server.isPrepared());
        // The guard keeps the process that hosts the server running.
        try {
            HostEnvironment.getContext().startService(new Intent(HostEnvironment.getContext(), ServerGuardService.class));
        } catch (Exception e) {
            LogUtils.logError("start server guard failed: " + e);
        }
        ServerConnection.setDefaultImpl().asBinder();
    }
}
