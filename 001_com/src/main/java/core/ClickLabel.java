/*
 * Pairs each of two integer codes with a display label for a click action, exposed through
 * read-only getters on each constant.
 */
package core;

import androidx.annotation.NonNull;

public enum ClickLabel {

    //@formatter:off
    _110(110, "点击下载"),
    _120(120, "点击重试"),
    ;
    //@formatter:on

    private final int code;
    @NonNull
    private final String label;

    ClickLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public final int getCode() {
        return code;
    }

    public final @NonNull String getLabel() {
        return label;
    }
}
