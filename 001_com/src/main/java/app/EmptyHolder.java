/*
 * A final class whose only constructor is private, so it cannot be instantiated.
 */
package app;

public final class EmptyHolder {
    private EmptyHolder() {
    }
}
