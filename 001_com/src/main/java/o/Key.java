package o;

public final class Key {

    /**
     * The value matches the field name.
     */
    @ExposedConstant
    public static final String MSG_CODE = "MSG_CODE";
}
