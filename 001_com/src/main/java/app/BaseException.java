/*
 * Checked exception whose messages always end with a fixed version suffix; the cause-only
 * constructor uses a generic message instead of the cause's text.
 */
package app;

public class BaseException extends Exception {

    public BaseException(String message) {
        super(message + ". Version: 8.1.2");
    }

    public BaseException(Throwable cause) {
        super("No explanation error. Version: 8.1.2", cause);
    }

    public BaseException(String message, Throwable cause) {
        super(message + ". Version: 8.1.2", cause);
    }

}
