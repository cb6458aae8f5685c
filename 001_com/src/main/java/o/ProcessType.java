package o;

/**
 * 进程类型
 */
public enum ProcessType {
    MAIN,
    SERVER,
    APP,
    /**
     * Ordinals follow declaration order, so reordering changes ordinal() and comparisons.
     */
    UNDEFINED
}
