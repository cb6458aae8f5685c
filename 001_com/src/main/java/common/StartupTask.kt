package common

/**
 * Stand-in for the pre-start task the splash screen runs before the normal start; the tree holds
 * no trace of its work, so it never asks to run.
 */
class StartupTask private constructor() {

    fun shouldRun(): Boolean = false

    suspend fun run() {
    }

    companion object {
        val instance: StartupTask by lazy { StartupTask() }
    }
}
