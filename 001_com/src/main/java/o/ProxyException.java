/*
 * Checked exception built from a message string alone.
 */
package o;

public class ProxyException extends Exception {
    public ProxyException(String message) {
        super(message);
    }
}
