package internal;

import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManager;
import com.calvitia.sdk.server.virtualservice.permission.PermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager;

import common.LogUtils;
import o.PidHealthStats;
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
        server.registerService("user_service_config", "o.ConfigurationManager");
        server.registerService("user_service_broadcast", "app.VirtualBroadcastManager");
        server.setPrepared();
        LogUtils.logInfo("engine server ready: " + server.isPrepared());
        PidHealthStats.setDefaultImpl().asBinder();
    }
}
