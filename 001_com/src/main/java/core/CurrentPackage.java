package core;

import o.HostEnvironment;
import o.StubProcessClient;

/**
 * The package this process acts for: the virtual app it runs, or else the host.
 */
public final class CurrentPackage {
    private CurrentPackage() {
    }

    public static String getName() {
        StubProcessClient client = StubProcessClient.getInst();
        return client.hasInit() ? client.getVirtualClientPkgName() : HostEnvironment.getHostPackageName();
    }
}
