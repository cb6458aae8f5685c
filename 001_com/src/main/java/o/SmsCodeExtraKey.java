package o;

import androidx.annotation.NonNull;

public final class SmsCodeExtraKey {

    /**
     * The value matches the field name.
     */
    @NonNull
    public static final String MSG_CODE = "MSG_CODE";
}
