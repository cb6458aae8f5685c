package common

/**
 * Stand-in for refreshing home-screen widgets; the app declares no widget, so there is nothing to refresh.
 */
class WidgetRefresher private constructor() {

    fun refresh() {
    }

    companion object {
        val instance: WidgetRefresher by lazy { WidgetRefresher() }
    }
}
