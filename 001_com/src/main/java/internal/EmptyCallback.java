/*
 * Callback that does nothing: reset and save ignore their arguments, and load always returns null.
 */
package internal;

public class EmptyCallback implements Callback {
    @Override
    public void reset() {

    }

    @Override
    public CallbackInfo load(String reason) {
        return null;
    }

    @Override
    public void save(String reason, CallbackInfo info) {

    }
}
