package o;

/**
 * Final and holding one constant, so it cannot be subclassed.
 */
public final class TelConstants {

    @abi
    public static final String TEL = "TEL";
}
