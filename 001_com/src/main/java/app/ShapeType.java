/*
 * Lists three shape kinds, with ordinals Rect 0, RoundRect 1, Oval 2.
 */
package app;

public enum ShapeType {
    Rect,
    RoundRect,
    Oval
}
