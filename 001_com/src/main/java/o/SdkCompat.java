package o;

/** Differences between Android versions that the engine's receivers care about. */
public final class SdkCompat {
    private SdkCompat() {
    }

    /**
     * True where a PendingResult's token can't be read on this Android version: the result is then
     * finished by a delayed message instead of being tracked by its token.
     */
    public static boolean useMessageDelivery() {
        return ReflectedFields.TokenAccess.mToken == null;
    }
}
