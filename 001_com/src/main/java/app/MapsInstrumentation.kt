/*
 * Wraps an Instrumentation so that, for activities of the Maps package only, a new intent is
 * delivered between a pause and a resume. Other activities take the proxy's default path, and any
 * exception is logged rather than thrown.
 */
package app

import common.LogUtils
import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import com.calvitia.sdk.application.InstrumentationProxy

class MapsInstrumentation(instrumentation: Instrumentation?) : InstrumentationProxy(instrumentation) {
    override fun callActivityOnNewIntent(activity: Activity?, intent: Intent?) {
        try {
            if ("com.google.android.apps.maps" == activity?.packageName) {
                // 先暂停再分发 onNewIntent，之后恢复
                baseInstrumentation.callActivityOnPause(activity)
                // Because of this ordering, the activity handles the new intent while paused and
                // is resumed only afterwards.
                baseInstrumentation.callActivityOnNewIntent(activity, intent)
                baseInstrumentation.callActivityOnResume(activity)
            } else {
                super.callActivityOnNewIntent(activity, intent)
            }
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }
}
