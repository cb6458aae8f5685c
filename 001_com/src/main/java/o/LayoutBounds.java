/*
 * Holds the outer rectangle of a view and an inner rectangle without padding, with helpers that
 * derive sizes and centers from them.
 */
package o;

/**
 * 指示器，标题相关的位置信息
 */
public class LayoutBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int innerLeft;
    public int innerTop;
    public int innerRight;
    public int innerBottom;

    /*对应View的宽度 */
    public int width() {
        return right - left;
    }

    /* 对应View的高度 */
    public int height() {
        return bottom - top;
    }

    /*内部View的宽度 (no padding)*/
    public int innerWidth() {
        return innerRight - innerLeft;
    }

    /*内部View的高度(no padding) */
    public int innerHeight() {
        return innerBottom - innerTop;
    }

    /*中点  水平方向上的中心点 */
    public int centerX() {
        // Integer division rounds down, so left 10 and right 15 give 10 + 5 / 2 = 12; both centers
        // use only the outer bounds, not the inner ones.
        return left + width() / 2;
    }

    /* 垂直方向上的中心点*/
    public int centerY() {
        return top + height() / 2;
    }
}
