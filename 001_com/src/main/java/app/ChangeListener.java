/*
 * Callback contract receiving an int and two floats per change, then a finish call.
 */
package app;

public interface ChangeListener {
    void onChanged(final int p0, final float p1, final float p2);

    void onFinished();
}
