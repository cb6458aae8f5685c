package common

/**
 * Stand-in for the visit report sent when the app-page config arrives; analytics can't run here, so it does nothing.
 */
class PageVisitReporter private constructor() {

    fun reportVisit() {
    }

    companion object {
        val instance: PageVisitReporter by lazy { PageVisitReporter() }
    }
}
