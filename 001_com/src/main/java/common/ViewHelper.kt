package common

import android.view.View

/** Small view helpers of the app's screens. */
object ViewHelper {

    /** Hides [view] (GONE) once [delayMs] have passed; a view already gone stays gone. */
    @JvmStatic
    fun hideDelayed(view: View, delayMs: Long) {
        view.postDelayed({ view.visibility = View.GONE }, delayMs)
    }
}
