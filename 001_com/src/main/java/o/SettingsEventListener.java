package o;

/**
 * Both callbacks take the same code and text pair, plus an extra pair.
 */
public interface SettingsEventListener {
    void onTransact(int code, String text, int extraCode, String extraText);

    void setDefaultImpl(int code, String text, int extraCode, String extraText);
}
