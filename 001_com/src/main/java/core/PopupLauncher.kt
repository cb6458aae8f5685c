package core

import com.lxj.xpopup.XPopup
import android.app.Activity
import com.lxj.xpopup.core.BasePopupView

object PopupLauncher {
    /**
     * Returns the view passed in, not the result of asCustom.
     */
    fun showPopup(
        view: BasePopupView,
        activity: Activity,
        z: Boolean = true,
        function: (XPopup.Builder) -> Unit = {}
    ): BasePopupView {
        val application = XPopup.Builder(activity)
        // The configure callback runs before asCustom so its options apply to this popup.
        function.invoke(application)
        val basePopupView = application.asCustom(view)
        finishIfNeeded(basePopupView, z)
        return view
    }

    fun showWithActivity(
        activity: Activity? = null,
        view: BasePopupView,
        z: Boolean = true,
        function: (XPopup.Builder) -> Unit = {}
    ): BasePopupView? {
        // A null activity returns null and nothing is set up.
        val suoManipulator: XPopup.Builder = createApplication(activity, function) ?: return null
        val basePopupView = suoManipulator.asCustom(view)
        finishIfNeeded(basePopupView, z)
        return view
    }

    fun createApplication(
        activity: Activity? = null,
        function: (XPopup.Builder) -> Unit = {}
    ): XPopup.Builder? {
        // Without an activity the configure callback is never invoked.
        if (activity != null) {
            val suoManipulator = XPopup.Builder(activity)
            function.invoke(suoManipulator)
            return suoManipulator
        }
        return null
    }

    fun finishIfNeeded(basePopupView: BasePopupView, z: Boolean = true) {
        // The popup is shown only when z is true and it is not showing yet.
        if (z && !basePopupView.isShow) {
            basePopupView.show()
        }
    }
}
