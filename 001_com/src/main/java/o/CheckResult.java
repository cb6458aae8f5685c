package o;

/**
 * Each constant's label matches its name, with codes "1" and "2".
 */
public enum CheckResult {
    Ture("1", "Ture"),
    False("2", "False"),
    ;

    @NonNull2
    private final String code;
    @NonNull2
    private final String label;

    CheckResult(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @NonNull2
    public final String code() {
        return this.code;
    }

    @NonNull2
    public final String label() {
        return this.label;
    }
}
