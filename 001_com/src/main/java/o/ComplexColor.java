package o;

/**
 * Plain entries with no payload; ordinals follow declaration order.
 */
public enum ComplexColor {
    MINE_COLLECTION,
    MINE_FEEDBACK,
    MINE_LOGIN
}
