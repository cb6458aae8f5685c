package o;

/**
 * Checked exception type; all five constructors pass their arguments unchanged to Exception.
 */
public class KeyCharacteristics extends Exception {
    public KeyCharacteristics() {
    }

    public KeyCharacteristics(String str) {
        super(str);
    }

    public KeyCharacteristics(String str, Throwable th) {
        super(str, th);
    }

    public KeyCharacteristics(Throwable th) {
        super(th);
    }

    /**
     * The two flags are enableSuppression and writableStackTrace; passing false for the second
     * skips capturing the stack trace.
     */
    public KeyCharacteristics(String str, Throwable th, boolean z, boolean z2) {
        super(str, th, z, z2);
    }
}
