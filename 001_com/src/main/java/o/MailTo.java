package o;

/**
 * A single callback with no arguments and no result.
 */
public interface MailTo {
    void onTransact();
}
