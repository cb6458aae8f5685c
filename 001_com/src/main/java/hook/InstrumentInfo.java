package hook;

/**
 * Mutable holder for instrumentation launch options. All fields are public and set directly by
 * callers.
 */
public class InstrumentInfo {

    // The counter fields only feed opaque branch conditions.
    private static int mCounterC = 1;
    private static int mCounterB = 1;
    private static int mCounterD;
    private static int mCounterA;

    static {
        int i = 1 + 85;
        mCounterD = i % 128;
    }

    /**
     * userId, disableTestApiChecks, noRestart and componentNameArg have no initializer, so they
     * start as 0, false, false and null.
     */
    public int userId;
    public boolean disableTestApiChecks;
    public boolean noRestart;
    public String componentNameArg;
    public String profileFile = null;
    public boolean wait = false;
    public boolean rawMode = false;
    public boolean protoStd = false;
    public boolean protoFile = false;
    public boolean noWindowAnimation = false;
    public boolean disableHiddenApiChecks = false;
    public boolean disableIsolatedStorage = false;
    public String abi = null;
    /**
     * args starts as an empty Bundle rather than null, so callers can add entries without a null
     * check.
     */
    public android.os.Bundle args = new android.os.Bundle();

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Strings are wrapped in single quotes. A null string prints as 'null', so it cannot be
        // told apart from the literal text "null".
        stringBuilder.append("InstrumentInfo{componentNameArg='").
                append(componentNameArg).append('\'').
                append(", userId=").append(userId).
                append(", profileFile='").append(profileFile).append('\'').
                append(", wait=").append(wait).
                append(", rawMode=").append(rawMode).
                append(", protoStd=").append(protoStd).
                append(", protoFile=").append(protoFile).
                append(", noWindowAnimation=").append(noWindowAnimation).
                append(", disableHiddenApiChecks=").append(disableHiddenApiChecks).
                append(", disableIsolatedStorage=").append(disableIsolatedStorage).
                append(", abi='").append(abi).append('\'').
                append(", args=").append(args).
                append(", disableTestApiChecks=").append(disableTestApiChecks).
                append(", noRestart=").append(noRestart).append('}');
        String result = stringBuilder.toString();
        int i = mCounterB + 3;
        mCounterA = i % 128;
        if (i % 2 != 0) {
            mCounterC = (mCounterD + 1) % 128;
            throw null;
        }
        int i3 = mCounterD + 25;
        mCounterC = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
}
