package internal;

import android.app.Activity;

import core.ActivityCallbackDelegate;
import o.ServiceConfigManager;

/**
 * The host's module in a virtual app's process: the ActivityCallbackDelegate that the package's
 * configuration names, told about the app's activities, and whose class loader reads the values it
 * keeps in their saved state.
 */
public final class ModuleRegistry {
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInst() {
        return INSTANCE;
    }

    public void beforeActivityOnCreate(Activity activity) {
        ActivityCallbackDelegate module = ServiceConfigManager.getInstance().getActivityCallbackDelegate();
        if (module != null) {
            module.beforeActivityOnCreate(activity);
        }
    }

    public void callActivityOnDestroy(Activity activity) {
        ActivityCallbackDelegate module = ServiceConfigManager.getInstance().getActivityCallbackDelegate();
        if (module != null) {
            module.callActivityOnDestroy(activity);
        }
    }

    /** The module's class loader, else the engine's own. */
    public ClassLoader getClassLoader() {
        ActivityCallbackDelegate module = ServiceConfigManager.getInstance().getActivityCallbackDelegate();
        return (module != null ? module.getClass() : ModuleRegistry.class).getClassLoader();
    }
}
