package o;

/**
 * ViewPager 的事件状态
 */
public interface ScrollState {
    /**
     * 空闲状态
     */
    int SCROLL_IDLE = 0;

    /**
     * 拖动状态
     */
    int SCROLL_DRAGGING = 1;

    /**
     * 滚动过程中状态，手指抬起时为SCROLL_SETTLING状态
     */
    int SCROLL_SETTLING = 2;
}
