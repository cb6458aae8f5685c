package o;

/**
 * Plain states with no payload; ordinals follow declaration order.
 */
public enum CompletionInfo {
    Complete,
    Loading,
    Fail,
    End
}
