package o;

/**
 * Plain entries with no payload; ordinals follow declaration order.
 */
public enum MineAfterLoginAction {
    MINE_COLLECTION,
    MINE_FEEDBACK,
    MINE_LOGIN
}
