package internal;

/**
 * Whether the host has turned the engine on (Activity.Api26Impl()).
 */
public final class SdkSwitch {
    private static volatile boolean enabled;

    private SdkSwitch() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
