package o;

/**
 * Plain states with no payload; ordinals follow declaration order.
 */
public enum LoadMoreState {
    Complete,
    Loading,
    Fail,
    End
}
