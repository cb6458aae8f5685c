package internal;

/**
 * Whether the hooks in a virtual app's process log what they intercept.
 */
public final class HookLogConfig {
    public static volatile boolean enabled;

    private HookLogConfig() {
    }
}
