package common

/**
 * Stand-in for the analytics SDK's launch-intent tracking (channel and campaign of the intent that opened the app), which can't run here: it does nothing.
 */
class IntentTracker private constructor() {

    fun handleIntent(intent: android.content.Intent?) {
    }

    companion object {
        private val tracker: IntentTracker by lazy { IntentTracker() }

        @JvmStatic
        fun getInstance(): IntentTracker = tracker
    }
}
