/*
 * Declares a final class whose only member is a private constructor, so code outside it cannot
 * create instances.
 */
package o;

public final class ApplicationInfo {
    private ApplicationInfo() {
    }
}
