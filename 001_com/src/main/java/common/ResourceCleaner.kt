package common

/**
 * Stand-in for the clean-up run when the main screen is destroyed; the tree holds no trace of its
 * work, so it does nothing.
 */
object ResourceCleaner {

    @JvmStatic
    fun release() {
    }
}
