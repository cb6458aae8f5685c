package internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import com.calvitia.sdk.model.DeviceEnvInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import common.LogUtils;
import o.ActivityManagerProxy;
import o.EnvInfoProcessor;
import o.IntentMirror;
import o.ServiceConfigManager;
import o.DeviceEnvStore;
import o.UserIntentExtras;

/**
 * The steps the engine's Instrumentation runs in a virtual app's process: reporting each activity
 * to the engine's activity manager, and giving the app the device the host chose (DeviceEnvInfo:
 * android.os.Build values), read, passed through the package's overrider, then applied.
 */
public final class HookSupport {
    /** The device environment between prepareEnvironment and applyEnvironment. */
    private static DeviceEnvInfo environment;

    private HookSupport() {
    }

    /**
     * Tells the engine's activity manager that the stub this activity runs in is now showing it,
     * in the task of the activity that started it (the caller token the stub intent carries).
     */
    public static void attachActivity(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        UserIntentExtras extras = new UserIntentExtras(intent);
        IBinder caller = IntentMirror.getIBinderExtra.invoke(intent, "_calvitia_caller_act_");
        ActivityManagerProxy.getInst().activityCreated(activity.getActivityToken(), caller, extras.userId);
    }

    /** The device the host set for the space (an empty one is the real device). */
    public static void prepareEnvironment() {
        environment = DeviceEnvStore.getDefaultImpl().setDefaultImpl();
    }

    /** The package's device-environment overrider, when the host names one, has the last word. */
    public static void updateEnvironment() {
        EnvInfoProcessor overrider = ServiceConfigManager.getInstance().getDeviceEnvOverrider();
        if (overrider != null && environment != null) {
            DeviceEnvInfo processed = overrider.processEnvInfo(environment);
            if (processed != null) {
                environment = processed;
            }
        }
    }

    /** Writes each value over the android.os.Build field of the same name; other names are skipped. */
    public static void applyEnvironment() {
        if (environment == null) {
            return;
        }
        for (Map.Entry<String, String> entry : environment.getBuildFields().entrySet()) {
            try {
                Field field = Build.class.getDeclaredField(entry.getKey());
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                    field.setAccessible(true);
                    field.set(null, entry.getValue());
                }
            } catch (NoSuchFieldException e) {
                // Not a Build field (DEVICE_NAME is the user-visible name), answered elsewhere.
            } catch (Exception e) {
                LogUtils.warn(e);
            }
        }
    }

    /**
     * The stub process was started with the host's target SDK, under which handing out a file://
     * URI kills the app; apps written for older rules get the older behaviour.
     */
    public static void applyCompatFix() {
        try {
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        } catch (Exception e) {
            LogUtils.warn(e);
        }
    }
}
