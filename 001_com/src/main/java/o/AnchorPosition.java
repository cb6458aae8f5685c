/*
 * Lists the points of a view that an anchor can attach to, from outer edges to content edges and
 * centers.
 */
package o;

/**
 * 锚点的位置，可以理解为某个View的一个点
 */
public enum AnchorPosition {
    LEFT,

    TOP,

    RIGHT,

    BOTTOM,

    CONTENT_LEFT,

    CONTENT_TOP,

    CONTENT_RIGHT,

    CONTENT_BOTTOM,

    CENTER_X,

    CENTER_Y,

    LEFT_EDGE_CENTER_X,
    TOP_EDGE_CENTER_Y,
    RIGHT_EDGE_CENTER_X,
    BOTTOM_EDGE_CENTER_Y
}
