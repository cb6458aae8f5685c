package common

/**
 * Stand-in for the refresh that the main screen runs each time it resumes; the tree holds no trace of its work, so it does nothing.
 */
class StateRefresher private constructor() {

    fun refresh() {
    }

    companion object {
        val instance: StateRefresher by lazy { StateRefresher() }
    }
}
