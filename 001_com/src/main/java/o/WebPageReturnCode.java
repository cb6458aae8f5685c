package o;

import androidx.annotation.NonNull;

/**
 * Values are negative numeric codes stored as strings.
 */
public enum WebPageReturnCode {
    _1001("-1001", "H5通知页面返回"),
    _1002("-1002", "web页手动返回");

    @NonNull
    private final String value;

    @NonNull
    public final String getValue() {
        return this.value;
    }

    // The description is accepted but not stored.
    WebPageReturnCode(String value, String description) {
        this.value = value;
    }
}
