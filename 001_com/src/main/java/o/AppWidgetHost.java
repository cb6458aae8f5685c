/*
 * Declares an empty final class with no fields, methods or state to maintain.
 */
package o;

public final class AppWidgetHost {
}
