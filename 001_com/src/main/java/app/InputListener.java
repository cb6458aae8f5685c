/*
 * Single-method callback that receives one String of input.
 */
package app;

public interface InputListener {
    void onInput(String p0);
}
