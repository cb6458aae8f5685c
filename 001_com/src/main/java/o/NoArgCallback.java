package o;

/**
 * A single callback with no arguments and no result.
 */
public interface NoArgCallback {
    void onTransact();
}
