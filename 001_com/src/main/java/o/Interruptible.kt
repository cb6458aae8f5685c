package o

/**
 * Something that can report whether it was interrupted.
 */
interface Interruptible {
    /**
     * Returns true if this was interrupted.
     */
    fun isInterrupted(): Boolean
}
