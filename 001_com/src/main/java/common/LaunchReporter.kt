package common

/**
 * Stand-in for the analytics report sent once the user agrees to the privacy terms, which can't run here: it does nothing.
 */
object LaunchReporter {

    @JvmStatic
    fun report() {
    }
}
