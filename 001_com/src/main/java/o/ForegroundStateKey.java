package o;

public class ForegroundStateKey {
    /**
     * SmsCodeExtraKey string that matches the constant name in lower case.
     */
    public static final String IS_FOREGROUND = "is_foreground";
}
