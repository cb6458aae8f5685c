package o;

import core.CrashReporter;

public class ServiceHolder {
    private static IMainService sService;

    public static void register(String serviceName, android.os.IBinder binder) {
        try {
            // Unknown names make valueOf throw; ErrorHandler handles that along with other
            // failures.
            ServiceType service = ServiceType.valueOf(serviceName);
            if (ServiceType.MAIN != service) {
                return;
            }

            sService = IMainService.Stub.asInterface(binder);
            if (sService == null) {
                return;
            }
            // When the remote process dies the reference is cleared, so getService may return
            // null.
            binder.linkToDeath(() -> ServiceHolder.onBinderDied(), 0);
        } catch (Throwable e) {
            CrashReporter.handle(e);
        }
    }

    private static void onBinderDied() {
        sService = null;
    }

    public static IMainService getService() {
        return sService;
    }
}
