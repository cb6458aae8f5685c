package o;

import androidx.annotation.NonNull;

/**
 * Final and holding one constant, so it cannot be subclassed.
 */
public final class TelConstants {

    @NonNull
    public static final String TEL = "TEL";
}
