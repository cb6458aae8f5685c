/*
 * Declares an empty final class that cannot be instantiated elsewhere.
 */
package o;

public final class ComponentCallbacks2 {
    /**
     * A private constructor means no code outside this class can create instances.
     */
    private ComponentCallbacks2() {}
}
