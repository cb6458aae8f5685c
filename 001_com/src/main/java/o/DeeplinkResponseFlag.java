package o;

import androidx.annotation.NonNull;

/**
 * Each constant's label matches its name, with codes "1" and "2".
 */
public enum DeeplinkResponseFlag {
    Ture("1", "Ture"),
    False("2", "False"),
    ;

    @NonNull
    private final String code;
    @NonNull
    private final String label;

    DeeplinkResponseFlag(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @NonNull
    public final String code() {
        return this.code;
    }

    @NonNull
    public final String label() {
        return this.label;
    }
}
