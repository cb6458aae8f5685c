package o;

/**
 * Checked exception type; all five constructors pass their arguments unchanged to Exception.
 */
public class CheckedException extends Exception {
    public CheckedException() {
    }

    public CheckedException(String str) {
        super(str);
    }

    public CheckedException(String str, Throwable th) {
        super(str, th);
    }

    public CheckedException(Throwable th) {
        super(th);
    }

    /**
     * The two flags are enableSuppression and writableStackTrace; passing false for the second
     * skips capturing the stack trace.
     */
    public CheckedException(String str, Throwable th, boolean z, boolean z2) {
        super(str, th, z, z2);
    }
}
