package internal;

import android.app.ActivityThread;
import android.app.Instrumentation;

import java.lang.reflect.Field;

import common.LogUtils;

/**
 * Setup of a stub process that runs a virtual app: the engine's Instrumentation
 * (InstrumentationLiteApp) replaces the process's own, so the stub components it is started with
 * become the app's real ones. The app's identity arrives later with the server's init call.
 */
public final class AppProcessSetup {
    private static final String ENGINE_INSTRUMENTATION = "com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp";

    private AppProcessSetup() {
    }

    public static void setUp() {
        try {
            Instrumentation engine = (Instrumentation) Class.forName(ENGINE_INSTRUMENTATION)
                    .getMethod("getDefault").invoke(null);
            Field field = ActivityThread.class.getDeclaredField("mInstrumentation");
            field.setAccessible(true);
            field.set(ActivityThread.currentActivityThread(), engine);
        } catch (ReflectiveOperationException e) {
            LogUtils.logError("engine instrumentation not installed: " + e);
        }
    }
}
