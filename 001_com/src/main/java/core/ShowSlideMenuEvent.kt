package core

/** EventBus event for the app's pages; goHome true asks the desk to load its apps again. */
class ShowSlideMenuEvent(private val goHome: Boolean? = null) {
    fun isGoHome(): Boolean? = goHome
}
