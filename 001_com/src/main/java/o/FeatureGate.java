package o;

/**
 * NotificationServiceHook of the engine's workaround that keeps the system's download-complete broadcast from the
 * OneDrive app (StaticReceiverManager). Nothing in the code turns it off.
 */
public final class FeatureGate {
    private FeatureGate() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
