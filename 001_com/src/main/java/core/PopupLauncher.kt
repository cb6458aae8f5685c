package core

import com.lxj.xpopup.XPopup
import android.app.Activity
import com.lxj.xpopup.core.BasePopupView

object PopupLauncher {
    /**
     * Returns the view passed in, not the result of setup.
     */
    fun showPopup(
        view: BasePopupView,
        activity: Activity,
        z: Boolean = true,
        function: (XPopup.Builder) -> Unit = {}
    ): BasePopupView {
        val application = XPopup.Builder(activity)
        // The configure callback runs before setup so its options apply to this popup.
        function.invoke(application)
        val basePopupView = application.setup(view)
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
        val basePopupView = suoManipulator.setup(view)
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
        // The extra step runs only when z is true and initViewTreeOwners returns false.
        if (z && !basePopupView.initViewTreeOwners()) {
            basePopupView.`_lambda$new$1`()
        }
    }
}
